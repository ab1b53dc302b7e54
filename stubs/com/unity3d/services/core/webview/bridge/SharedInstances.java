// Stand-in for a Unity Ads SDK internal, used only by unreachable parts of AppCallbackHandler.
package com.unity3d.services.core.webview.bridge;

public class SharedInstances {
    public static void a(Invocation invocation) {}
}
