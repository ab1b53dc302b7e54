// Stand-in for a Unity Ads SDK internal, implemented only by unreachable parts of AppCallbackHandler.
package com.unity3d.services.core.webview.bridge;

public interface IInvocationCallbackInvoker {
    void invokeCallback(Invocation invocation);
}
