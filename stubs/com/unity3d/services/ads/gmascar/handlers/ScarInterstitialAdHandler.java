// Stand-in for the Unity Ads SCAR interstitial handler, used only by unreachable kinds (16, 17) of AdStateListener.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarInterstitialAdHandler {
    public void onAdClicked() {}
    public void onAdClosed() {}
    public void onAdFailedToLoad(int code, String message) {}
    public void onAdOpened() {}
    public void onAdLoaded() {}
}
