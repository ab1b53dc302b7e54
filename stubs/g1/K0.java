// Stand-in for an internal Mobile Ads client runnable holder, used only by an unreachable branch of BackgroundTask.
package g1;

public class K0 {
    public Holder b;

    public static class Holder { public x_2 b; }
}
