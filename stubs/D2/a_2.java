// Stand-in for Room's internal SimpleSQLiteQuery, used only by unreachable parts of BackgroundTask.
package D2;

public class a_2 {
    public a_2(String sql, int kind) {}
}
