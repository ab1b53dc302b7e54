// Stand-in for a Unity Ads SCAR adapter listener wrapper (c = the wrapped listener), used only by unreachable branches of AdCallback2.
package N2;

public class e_2 {
    public Listener c;

    public interface Listener {
        void onAdClicked();
        void onAdClosed();
        void onAdFailedToShow(int code, String message);
        void onAdImpression();
        void onAdOpened();
    }
}
