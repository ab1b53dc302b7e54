/*
 * Receives full-screen ad events for PlayLevelsWrite and keeps its interstitialAd and rewardedAd
 * fields in step with them. Action 0 serves the level-end interstitial: it clears the field when
 * the ad shows, and it opens resultIntent once the ad is dismissed or fails to show. Any other
 * action serves the rewarded ad, whose dismissal clears rewardedAd and hands control back through
 * continueAfterAd. Its show and failure events are only logged.
 */
package app.quiz.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayLevelsWrite;

public final class PlayLevelsWriteAdCallback extends FullScreenContentCallback {
    /**
     * Only 0 is tested, so all nonzero actions take the rewarded-ad branches.
     */
    public final int action;
    public final PlayLevelsWrite activity;

    public PlayLevelsWriteAdCallback(PlayLevelsWrite playLevelsWrite, int i) {
        this.action = i;
        this.activity = playLevelsWrite;
    }

    private final void handleAdError(AdError adError) {
    }

    /**
     * Action 0 is the interstitial shown at level end, and any other action is the rewarded ad.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        PlayLevelsWrite playLevelsWrite;
        switch (this.action) {
            case 0:
                // The reference is dropped so the ad is not shown twice. resultIntent must already
                // be set, as PlayLevelsWriteDialogListener does before showing the ad.
                this.activity.interstitialAd = null;
                playLevelsWrite = this.activity;
                playLevelsWrite.startActivity(playLevelsWrite.resultIntent);
                return;
            default:
                Log.d("test", "Ad was dismissed.");
                // With rewardedAd null, the offer in PlayLevelsWriteDialogListener shows a message
                // instead of an ad.
                this.activity.rewardedAd = null;
                playLevelsWrite = this.activity;
                playLevelsWrite.continueAfterAd();
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.action) {
            case 0:
                // The game screen waits on the ad, so a failed show moves on as a dismissal would.
                onAdDismissedFullScreenContent();
                return;
            default:
                // A failed rewarded show leaves rewardedAd set and does not call continueAfterAd,
                // so the game is not moved on from here.
                Log.d("test", "Ad failed to show.");
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.action) {
            case 0:
                this.activity.interstitialAd = null;
                return;
            default:
                Log.d("test", "Ad was shown.");
                return;
        }
    }
}
