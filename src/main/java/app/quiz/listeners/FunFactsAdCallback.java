/*
 * Reacts to full-screen ad events for the fun-facts screen, choosing its behaviour by the kind
 * fixed at construction. Kind 0 drives the interstitial shown at the end of a round. Its shown
 * event drops the activity's interstitialAd reference, and dismissal or a failed show starts the
 * result screen from the intent the activity prepared beforehand. Any other kind serves the
 * rewarded ad: dismissal drops rewardedAd and asks the activity to load a fresh one, while the
 * shown and failed events are only logged.
 */
package app.quiz.listeners;

import android.util.Log;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;

import com.soldemex.guess.animal.logo.trivia.quiz.PlayFunFacts;

public final class FunFactsAdCallback extends FullScreenContentCallback {
    public final int kind;

    public final PlayFunFacts activity;

    private final void handleAdError(AdError adError) {}

    @Override
    public final void onAdDismissedFullScreenContent() {

        switch (kind) {
            case 0:
                activity.interstitialAd = null;
                activity.startActivity(activity.resultIntent);
                break;
            default: {
                Log.d("test", "Ad was dismissed.");
                activity.rewardedAd = null;
                activity.loadRewardedAd();
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {

        switch (kind) {
            case 0:
                // The game screen waits on the ad, so a failed show moves on as a dismissal would.
                onAdDismissedFullScreenContent();
                break;
            default: {
                Log.d("test", "Ad failed to show.");
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {

        switch (kind) {
            case 0:
                activity.interstitialAd = null;
                break;
            default: {
                Log.d("test", "Ad was shown.");
            }
        }
    }

    public FunFactsAdCallback(PlayFunFacts playFunFacts, int i) {
        this.kind = i;
        this.activity = playFunFacts;
    }
}
