// Stand-in for the Mobile Ads MediationInterstitialListener, named only by the unreachable type-5 constructor of AdCallback2.
package m1;

public interface q_2 {}
