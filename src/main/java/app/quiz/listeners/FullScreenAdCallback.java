/*
 * Reacts to a full-screen ad's lifecycle for a PlayType screen, with mode choosing between two
 * flows. Mode 0 treats the ad as an interstitial: it drops the reference once the ad is shown and
 * starts the screen's stored intent when the ad is dismissed. Any other mode treats it as a
 * rewarded ad, logging each event and, on dismissal, clearing the reference and loading a fresh
 * one.
 */
package app.quiz.listeners;

import android.util.Log;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;

import com.soldemex.guess.animal.logo.trivia.quiz.PlayType;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final int mode;
    public final PlayType playType;

    public FullScreenAdCallback(PlayType playType, int i) {
        this.mode = i;
        this.playType = playType;
    }

    private final void ignoreAdError(AdError adError) {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (mode) {
            case 0:
                PlayType playType = this.playType;
                // Drops the used ad before moving on to the screen held in playType.intent.
                playType.interstitialAd = null;
                playType.startActivity(playType.intent);
                return;
            default:
                Log.d("test", "Ad was dismissed.");
                PlayType playType2 = this.playType;
                playType2.rewardedAd = null;
                // A rewarded ad object is used for one showing, so the field is cleared and a new
                // ad is requested for the next offer.
                playType2.loadRewardedAd();
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (mode) {
            case 0:
                // The game screen waits on the ad, so a failed show moves on as a dismissal would.
                onAdDismissedFullScreenContent();
                return;
            default:
                Log.d("test", "Ad failed to show.");
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (mode) {
            case 0:
                PlayType playType = this.playType;
                playType.interstitialAd = null;
                return;
            default:
                Log.d("test", "Ad was shown.");
                return;
        }
    }
}
