// Stand-in for an AppLovin SDK internal, used only by an unreachable branch of AppCallbackHandler.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.tl;

public class AppLovinNativeAdImpl {
    public static Object x(tl value) { return null; }
}
