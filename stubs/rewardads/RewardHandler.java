// Stand-in for a mediation adapter's reward forwarder, used only by unreachable kinds of MultiCallback.onUserEarnedReward.
package rewardads;

public class RewardHandler {
    public rewarded.RewardedHandler.Callback callback;
}
