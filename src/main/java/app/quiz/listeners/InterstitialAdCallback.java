/*
 * Receives full-screen ad events for a PlayNativePlace screen. Index 0 marks the interstitial
 * shown before leaving the screen, and any other index marks the rewarded ad. Clearing the
 * screen's ad field after use keeps a shown ad from being reused, and the rewarded path loads a
 * fresh ad once it is dismissed.
 */
package app.quiz.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayNativePlace;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final int index;
    public final PlayNativePlace place;

    public InterstitialAdCallback(PlayNativePlace place, int i) {
        super();
        this.index = i;
        this.place = place;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        if (index != 0) {
            Log.d("test", "Ad was dismissed.");
            place.rewardedAd = null;
            place.loadRewardedAd();
        } else {
            place.interstitialAd = null;
            // Navigation waits for dismissal, so the screen's stored intent starts only after the
            // interstitial closes.
            place.startActivity(place.intent);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // The screen waits on the interstitial, so a failed show moves on as a dismissal would.
        if (index == 0) {
            onAdDismissedFullScreenContent();
            return;
        }
        Log.d("test", "Ad failed to show.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        if (index != 0) {
            Log.d("test", "Ad was shown.");
            return;
        }
        place.interstitialAd = null;
    }
}
