// Stand-in for Play Billing's internal log-event builder, used only by an unreachable branch of BackgroundTask.
package J0;

public class v_2 {
    public static Object a(int reason, int operation, f result) { return null; }
}
