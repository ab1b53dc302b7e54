// Stand-in for Room's internal RoomDatabase (h = close lock, f = WAL flag, c = open helper, g = query), used only by unreachable parts of BackgroundTask.
package i0;

import android.database.Cursor;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public class g {
    public final ReentrantReadWriteLock h = new ReentrantReadWriteLock();
    public boolean f;
    public OpenHelper c;

    public Cursor g(D2.a_2 query) { return null; }

    public interface OpenHelper { n0.b_2 w(); }
}
