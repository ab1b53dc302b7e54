// Stand-in for a Unity Ads SDK internal, used only by unreachable parts of AppCallbackHandler.
package com.unity3d.services.ads.token;

public class InMemoryTokenStorage {
    public static void a(String token) {}
}
