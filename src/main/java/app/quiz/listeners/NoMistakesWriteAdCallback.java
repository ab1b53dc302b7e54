/*
 * Receives full-screen ad events for the PlayNoMistakesWrite screen and keeps the activity's ad
 * fields in step with them. In mode 0 the callback clears interstitialAd and, on dismissal or a
 * failed show, starts the activity's launchIntent, so launchIntent must be set before the
 * interstitial is shown. In any other mode, a dismissal clears rewardedAd and asks the activity to
 * load a new one, while show and failure events are only logged.
 */
package app.quiz.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.soldemex.guess.animal.logo.trivia.quiz.PlayNoMistakesWrite;

/**
 * Mode 0 drives the interstitial shown before leaving the screen. Any other mode drives the
 * rewarded ad.
 */
public final class NoMistakesWriteAdCallback extends FullScreenContentCallback {
    /**
     * Only 0 is tested, so every nonzero mode behaves the same.
     */
    public final int mode;
    public final PlayNoMistakesWrite activity;

    public NoMistakesWriteAdCallback(PlayNoMistakesWrite playNoMistakesWrite, int i) {
        super();
        this.mode = i;
        this.activity = playNoMistakesWrite;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (mode) {
            case 0: {
                // In mode 0, onAdShowedFullScreenContent has usually cleared interstitialAd
                // already, so clearing it here matters when the show failed and this method is
                // reached from onAdFailedToShowFullScreenContent.
                PlayNoMistakesWrite playNoMistakesWrite = this.activity;
                // The interstitial is dropped before navigating, so a finished ad is not shown
                // again.
                playNoMistakesWrite.interstitialAd = null;
                playNoMistakesWrite.startActivity(playNoMistakesWrite.launchIntent);
                return;
            }
            default: {
                Log.d("test", "Ad was dismissed.");
                PlayNoMistakesWrite playNoMistakesWrite = this.activity;
                playNoMistakesWrite.rewardedAd = null;
                // The rewarded ad is cleared and then reloaded, so the next reward request has a
                // fresh ad.
                playNoMistakesWrite.loadRewardedAd();
                return;
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (mode) {
            case 0:
                // The interstitial is cleared as soon as it shows. A second show attempt during
                // the ad finds null.
                activity.interstitialAd = null;
                return;
            default:
                Log.d("test", "Ad was shown.");
                return;
        }
    }

    private void handleAdError(AdError adError) {}

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (mode) {
            case 0:
                // The screen waits on the ad, so a failed show moves on as a dismissal would.
                onAdDismissedFullScreenContent();
                break;
            default:
                // A failed rewarded show only logs: rewardedAd keeps its reference and no reload
                // is requested.
                Log.d("test", "Ad failed to show.");
                break;
        }
    }
}
