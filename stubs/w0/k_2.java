// Stand-in for WorkManager's internal WorkManagerImpl (Q = getInstance, f = work database), used only by an unreachable branch of BackgroundTask.
package w0;

import android.content.Context;

public class k_2 {
    public final Database f = new Database();

    public static k_2 Q(Context context) { return new k_2(); }

    public static class Database { public SpecDao n() { return new SpecDao(); } }
    /**
     * Always null here, even for an id whose work spec exists in WorkManager's database.
     */
    public static class SpecDao { public E0.i_2 h(String id) { return null; } }
}
