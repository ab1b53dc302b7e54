// Stand-in for an internal Mobile Ads completion callback, used only by an unreachable branch of BackgroundTask.
package com.google.android.gms.internal.ads;

import java.util.List;

public interface ta {
    void p1(List list);
}
