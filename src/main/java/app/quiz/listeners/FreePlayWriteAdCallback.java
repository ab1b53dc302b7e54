/*
 * Reacts to full-screen ad events for the write game, with one instance per kind of ad. For the
 * interstitial, showing clears the stored ad, and dismissing it or failing to show it opens the
 * result screen. For the rewarded ad, events are logged, and only dismissal clears the stored ad
 * and asks the activity to load the next one.
 */
package app.quiz.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.soldemex.guess.animal.logo.trivia.quiz.FreePlayWrite;

/**
 * Full-screen ad callbacks of {@link FreePlayWrite}: index 0 for the interstitial ad,
 * any other index for the rewarded ad.
 */
public final class FreePlayWriteAdCallback extends FullScreenContentCallback {
    /**
     * 0 for the interstitial, anything else for the rewarded ad.
     */
    public final int index;
    public final FreePlayWrite playWrite;

    public FreePlayWriteAdCallback(FreePlayWrite playWrite, int index) {
        super();
        this.index = index;
        this.playWrite = playWrite;
    }

    private final void onAdError(AdError adError) {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.index) {
            case 0:
                FreePlayWrite playWrite = this.playWrite;
                // Drops the used interstitial. The result screen opens here, after dismissal or a
                // failed show, using the resultIntent built before the ad was shown.
                playWrite.interstitialAd = null;
                // resultIntent must be set before the interstitial is shown, because this is the
                // only place in this class that starts it.
                playWrite.startActivity(playWrite.resultIntent);
                return;
            default:
                Log.d("test", "Ad was dismissed.");
                FreePlayWrite freePlayWrite = this.playWrite;
                freePlayWrite.rewardedAd = null;
                // Drops the used rewarded ad and loads a new one, so a later offer has one ready.
                freePlayWrite.loadRewarded();
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.index) {
            case 0:
                // The game screen waits on the ad, so a failed show moves on as a dismissal would.
                onAdDismissedFullScreenContent();
                return;
            default:
                // A failed rewarded show only logs. rewardedAd keeps its value and no reload is
                // requested here.
                Log.d("test", "Ad failed to show.");
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.index) {
            case 0:
                // Cleared as soon as it shows, so the same instance is not shown a second time.
                this.playWrite.interstitialAd = null;
                return;
            default:
                // Nothing changes when the rewarded ad shows; it is cleared only once it is
                // dismissed.
                Log.d("test", "Ad was shown.");
                return;
        }
    }
}
