// Stand-in for an internal Mobile Ads ad-load listener, used only by unreachable branches of BackgroundTask.
package g1;

public interface x_2 {
    void k(int errorCode);
}
