// Stand-in for the Mobile Ads mediation AbstractAdViewAdapter, named only by the unreachable type-5 constructor of AdCallback2.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {}
