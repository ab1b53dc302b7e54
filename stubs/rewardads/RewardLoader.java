// Stand-in for a library registry value, used only by the never-called MultiCallback.dspatch.
package rewardads;

public class RewardLoader {}
