/*
 * Receives full-screen ad events for the true-false game screen, where type 0 serves the
 * interstitial and any other type serves the rewarded ad. The interstitial path starts the
 * activity's stored intent when the ad closes or fails to show. The rewarded path clears the used
 * ad on dismissal and loads another.
 */
package app.quiz.listeners;

import android.util.Log;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;

import com.soldemex.guess.animal.logo.trivia.quiz.PlayTrueFalse;

public final class PlayTrueFalseAdCallback extends FullScreenContentCallback {
    public final PlayTrueFalse activity;
    public final int type;

    public PlayTrueFalseAdCallback(PlayTrueFalse playTrueFalse, int type) {
        super();
        this.type = type;
        this.activity = playTrueFalse;
    }

    private final void handleShowError(AdError error) {}

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.type) {
            case 0:
                PlayTrueFalse activity = this.activity;
                activity.interstitialAd = null;
                // activity.intent is the result intent that the quit dialog builds before it shows
                // the ad, so it is set by the time this runs.
                activity.startActivity(activity.intent);
                break;
            default:
                Log.d("test", "Ad was dismissed.");
                PlayTrueFalse activity2 = this.activity;
                activity2.rewardedAd = null;
                activity2.loadRewardedAd();
        }
    }

    public final void onAdFailedToShowFullScreenContent(AdError error) {
        switch (this.type) {
            case 0:
                // The game screen waits on the ad, so a failed show moves on as a dismissal would.
                onAdDismissedFullScreenContent();
                return;
            default:

                Log.d("test", "Ad failed to show.");
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.type) {
            case 0:
                // Clearing the reference once the ad is shown makes later checks treat the
                // interstitial as absent.
                this.activity.interstitialAd = null;
                return;
            default:
                Log.d("test", "Ad was shown.");

        }
    }
}
