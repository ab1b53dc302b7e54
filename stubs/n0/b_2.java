// Stand-in for Room's internal SupportSQLiteDatabase (a/H/D = begin/success/end transaction), used only by an unreachable branch of BackgroundTask.
package n0;

import android.database.sqlite.SQLiteDatabase;

public class b_2 {
    public SQLiteDatabase c;

    public void a() { c.beginTransaction(); }
    public void H() { c.setTransactionSuccessful(); }
    public void D() { c.endTransaction(); }
}
