// Stand-in for an internal GoogleApiManager connection callback holder, used only by an unreachable branch of BackgroundTask.
package com.google.android.gms.common.api.internal;

public class t_2 {
    public Listener i;

    public interface Listener { void b(com.google.android.gms.common.ConnectionResult result); }
}
