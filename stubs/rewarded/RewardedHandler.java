// Stand-in for a mediation adapter's reward forwarder, used only by unreachable kinds of MultiCallback.onUserEarnedReward.
package rewarded;

public class RewardedHandler {
    public Callback callback;

    public interface Callback { void onUserEarnedReward(); }
}
