// Stand-in for Play Billing's internal BillingClientImpl state (a = client state, g = service, l = log), used only by an unreachable branch of BackgroundTask.
package J0;

public class a_2 {
    public int a;
    public Object g;
    public void l(Object event) {}
}
