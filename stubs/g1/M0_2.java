// Stand-in for an internal Mobile Ads client runnable holder, used only by an unreachable branch of BackgroundTask.
package g1;

public class M0_2 {
    public x_2 b;
}
