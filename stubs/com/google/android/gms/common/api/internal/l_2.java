// Stand-in for an internal GoogleApiManager client holder (c = client), used only by unreachable branches of BackgroundTask.
package com.google.android.gms.common.api.internal;

public class l_2 {
    public z1.c_2 c;

    public void e() {}
}
