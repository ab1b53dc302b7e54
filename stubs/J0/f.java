// Stand-in for Play Billing's internal BillingResult holder, used only by an unreachable branch of BackgroundTask.
package J0;

public class f {}
