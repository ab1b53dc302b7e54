// Stand-in for Play Billing's internal canned BillingResults, used only by an unreachable branch of BackgroundTask.
package J0;

public class x_2 {
    public static final f k = new f();
}
