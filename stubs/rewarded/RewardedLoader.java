// Stand-in for a library registry value, used only by the never-called MultiCallback.dspatch.
package rewarded;

public class RewardedLoader {}
