// Stand-in for an internal Mobile Ads ad callback, used only by an unreachable branch of BackgroundTask.
package com.google.android.gms.internal.ads;

public interface Bd {
    void k(int errorCode);
}
