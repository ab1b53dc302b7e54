// Stand-in for an internal Mobile Ads mediation listener (b = closed, s = opened), used only by unreachable branches of AdCallback2.
package com.google.android.gms.internal.ads;

public class Vt {
    public void b() {}
    public void s() {}
}
