/*
 * Handles full-screen ad events for the level-play screen, with mode picking the ad type. In mode
 * 0 (interstitial), showing or closing the ad clears the activity's interstitial reference.
 * Closing the ad, or failing to show it, then starts the result screen intent prepared by
 * PlayLevelsDialogListener. In mode 1 (rewarded), events are logged, and a dismissal clears the
 * rewarded ad and loads the next one.
 */
package app.quiz.listeners;

import android.util.Log;

import com.soldemex.guess.animal.logo.trivia.quiz.PlayLevels;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class PlayLevelsAdCallback extends FullScreenContentCallback {
    public final PlayLevels levels;
    public final int mode; // 0=interstitial, 1=rewarded

    public PlayLevelsAdCallback(PlayLevels activity, int mode) {
        this.mode = mode;
        this.levels = activity;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
            switch (mode) {
                case 0 -> handleAdError(adError);
                default -> Log.d("test", "Ad failed to show.");
            }
    }

    @Override
    public void onAdShowedFullScreenContent() {
            switch (mode) {
                // Once the ad is shown, the screen no longer holds it, so the same interstitial is
                // not shown twice.
                case 0 -> levels.interstitialAd = null;
                default -> Log.d("test", "Ad was shown.");
            }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
            switch (mode) {
                case 0 -> {
                    levels.interstitialAd = null;
                    // levels.intent is set by PlayLevelsDialogListener before it shows the
                    // interstitial, so the result screen opens only after the ad closes.
                    levels.startActivity(levels.intent);
                }
                default -> {
                    Log.d("test", "Ad was dismissed.");
                    levels.rewardedAd = null;
                    // A shown rewarded ad is single-use, so a new one is loaded right away for the
                    // next request.
                    levels.loadRewardedAd();
                }
            }
    }

    private void handleAdError(AdError adError) {
        // The level screen waits on the ad, so a failed show moves on as a dismissal would.
        onAdDismissedFullScreenContent();
    }
}
