/*
 * Handles full-screen ad events for one FreePlay screen, with mode 0 meaning its interstitial and
 * any other mode its rewarded ad. For the interstitial, showing or dismissing clears the screen's
 * ad reference, and dismissing or failing to show starts the activity held in the screen's intent.
 * For the rewarded ad, dismissal clears the reference and loads the next one, while showing and
 * failing only log under the tag test.
 */
package app.quiz.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.soldemex.guess.animal.logo.trivia.quiz.FreePlay;

public final class FreePlayAdCallback extends FullScreenContentCallback {
    public final int mode;
    public final FreePlay play;

    public FreePlayAdCallback(FreePlay freePlay, int i) {
        super();
        this.mode = i;
        this.play = freePlay;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (mode) {
            case 0: {
                FreePlay freePlay = this.play;
                freePlay.interstitialAd = null;
                freePlay.startActivity(freePlay.intent);
                return;
            }
            default: {
                Log.d("test", "Ad was dismissed.");
                FreePlay freePlay = this.play;
                freePlay.rewardedAd = null;
                freePlay.loadRewardedAd();
                return;
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (mode) {
            case 0:
                play.interstitialAd = null;
                return;
            default:
                Log.d("test", "Ad was shown.");
                return;
        }
    }

    private void handleAdError(AdError adError) {
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (mode) {
            case 0:
                // The game screen waits on the ad, so a failed show moves on as a dismissal would.
                onAdDismissedFullScreenContent();
                break;
            default:
                // A rewarded ad that fails to show keeps its reference and triggers no reload
                // here.
                Log.d("test", "Ad failed to show.");
                break;
        }
    }
}
