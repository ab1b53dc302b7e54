/*
 * Follows a full-screen ad shown from PlayTimeWrite. Mode 0 belongs to the interstitial: it drops
 * the reference when the ad shows and starts resultIntent when the ad closes or fails to show.
 * Every other mode belongs to the rewarded ad. There, closing the ad drops the used one and calls
 * loadRewardedAd, while a show or a failure only writes a debug log.
 */
package app.quiz.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayTimeWrite;

public final class PlayTimeWriteAdCallback extends FullScreenContentCallback {
    public final int mode;
    public final PlayTimeWrite quiz;

    public PlayTimeWriteAdCallback(PlayTimeWrite quiz, int mode) {
        super();
        this.mode = mode;
        this.quiz = quiz;
    }

    private final void ignoreAdError(AdError adError) {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.mode) {
            // Mode 0 drops the used interstitial and opens resultIntent, which must already be set
            // when the ad is dismissed.
            case 0:
                PlayTimeWrite quiz0 = this.quiz;
                quiz0.interstitialAd = null;
                quiz0.startActivity(quiz0.resultIntent);
                return;

            default:
                Log.d("test", "Ad was dismissed.");
                PlayTimeWrite quiz1 = this.quiz;
                // Other modes drop the used rewarded ad and load a fresh one.
                quiz1.rewardedAd = null;
                // The field is cleared before loadRewardedAd runs, so code that checks rewardedAd
                // for null sees no ad during the reload.
                quiz1.loadRewardedAd();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.mode) {
            case 0:
                // The game screen waits on the ad, so a failed show moves on as a dismissal would.
                onAdDismissedFullScreenContent();
                return;
            default:
                // A failed rewarded show leaves quiz.rewardedAd as it is and loads nothing new.
                Log.d("test", "Ad failed to show.");
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.mode) {
            case 0:
                // The interstitial reference is cleared as soon as the ad shows, so the same ad
                // cannot be shown twice.
                this.quiz.interstitialAd = null;
                return;
            default:
                Log.d("test", "Ad was shown.");
                return;
        }
    }
}
