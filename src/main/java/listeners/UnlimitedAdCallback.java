package listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.soldemex.guess.animal.logo.trivia.quiz.Unlimited;

/**
 * Unlimited's full-screen ad callback. Mode 0 is the interstitial shown when the player quits: on
 * dismiss it opens the result screen. Mode 1 is the rewarded ad for hints: on dismiss the next one
 * is loaded.
 */
public final class UnlimitedAdCallback extends FullScreenContentCallback {
    public final Unlimited unlimited;
    public final int mode;

    public UnlimitedAdCallback(Unlimited unlimited, int mode) {
        this.unlimited = unlimited;
        this.mode = mode;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (mode == 0) {
            unlimited.interstitialAd = null;
            unlimited.startActivity(unlimited.resultIntent);
        } else {
            Log.d("test", "Ad was dismissed.");
            unlimited.rewardedAd = null;
            unlimited.loadRewarded();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The game screen waits on the interstitial, so a failed show moves on as a dismissal would.
        if (mode == 0) onAdDismissedFullScreenContent();
        Log.d("test", "Ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        if (mode == 0) {
            unlimited.interstitialAd = null;
        } else {
            Log.d("test", "Ad was shown.");
        }
    }
}
