/*
 * Handles the end of a full-screen ad shown from PlayTime. In mode 0 it drops the interstitial and
 * moves on to the intent PlayTime already holds. In mode 1 it drops the rewarded ad and asks
 * PlayTime for a new one.
 */
package app.quiz.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.soldemex.guess.animal.logo.trivia.quiz.PlayTime;

/**
 * PlayTime's full-screen ad callback. Mode 0 (interstitial) drops the ad once shown and opens the
 * waiting Result intent when it is dismissed or fails to show; mode 1 (rewarded) drops the used ad
 * and loads another.
 */
public final class PlayTimeAdCallback extends FullScreenContentCallback {
    public final int mode;
    public final PlayTime playTime;

    public PlayTimeAdCallback(PlayTime playTime, int mode) {
        this.mode = mode;
        this.playTime = playTime;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        if (mode == 0) {
            playTime.interstitialAd = null;
            // playTime.intent is started with no null check, so it must be set before the
            // interstitial is shown.
            playTime.startActivity(playTime.intent);
        } else {
            playTime.rewardedAd = null;
            playTime.loadRewardedAd();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // The game screen waits on the interstitial, so a failed show moves on as a dismissal would.
        if (mode == 0) onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Clearing the field on show means a later show call cannot reach this same ad.
        if (mode == 0) playTime.interstitialAd = null;
    }
}
