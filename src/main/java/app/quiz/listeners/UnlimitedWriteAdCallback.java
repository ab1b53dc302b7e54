/*
 * Reacts to full-screen ad events for the UnlimitedWrite screen, with mode choosing which ad field
 * of that activity is handled. Mode 0 handles interstitialAd: it clears the field on show and on
 * dismissal and then opens resultIntent, and a failed show takes the same path as a dismissal. Any
 * other mode handles rewardedAd: it logs events, and after a dismissal it clears the field and
 * calls loadRewarded.
 */
package app.quiz.listeners;

import android.util.Log;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;

import com.soldemex.guess.animal.logo.trivia.quiz.UnlimitedWrite;

public final class UnlimitedWriteAdCallback extends FullScreenContentCallback {
    /**
     * 0 selects the interstitial path; every other value takes the rewarded path.
     */
    public final int mode;
    public final UnlimitedWrite write;

    public UnlimitedWriteAdCallback(UnlimitedWrite write, int guard) {
        this.mode = guard;
        this.write = write;
    }

    private void ignoreError(AdError adError) {
    }


    @Override
    public void onAdDismissedFullScreenContent() {
        // Mode 0 clears interstitialAd and opens resultIntent. Other modes clear
        // rewardedAd and call loadRewarded.
        switch (this.mode) {
            case 0:
                this.write.interstitialAd = null;
                // Also reached from onAdFailedToShowFullScreenContent, so resultIntent opens
                // whether the ad was closed or never shown.
                this.write.startActivity(this.write.resultIntent);
                return;
            default:

                Log.d("test", "Ad was dismissed.");

                this.write.rewardedAd = null;
                // Cleared before loadRewarded is called.
                this.write.loadRewarded();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.mode) {
            case 0:
                // The game screen waits on the ad, so a failed show moves on as a dismissal would.
                onAdDismissedFullScreenContent();
                break;
            default:
                // A failed rewarded show only logs; rewardedAd is kept and no reload starts here.
                Log.d("test", "Ad failed to show.");
        }
    }


    @Override
    public void onAdShowedFullScreenContent() {
        switch (this.mode) {
            case 0:

                // interstitialAd is cleared as soon as it shows, and again on dismissal.
                this.write.interstitialAd = null;
                return;
            default:
                Log.d("test", "Ad was shown.");
        }
    }
}
