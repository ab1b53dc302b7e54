// Stand-in for a Unity Ads SDK internal, implemented only by unreachable parts of AppCallbackHandler.
package com.unity3d.services.ads.token;

public interface INativeTokenGeneratorListener {
    void onReady(String token);
}
