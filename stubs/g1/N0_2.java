// Stand-in for an internal Mobile Ads client runnable holder, used only by an unreachable branch of BackgroundTask.
package g1;

public class N0_2 {
    public com.google.android.gms.internal.ads.ta b;
}
