// Stand-in for Play Billing's internal service-connection timeout holder, used only by an unreachable branch of BackgroundTask.
package J0;

public class u_2 {
    public a_2 d;
    public void a(f result) {}
}
