// Stand-in for the Unity Ads SCAR banner/interstitial listener holder, used only by unreachable kinds (16, 17) of AdStateListener.
package ads;

public class AdWrapper {
    public Object handler;
    public Object readyListener;
}
