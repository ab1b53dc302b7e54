package app.quiz.listeners;

import android.util.Log;

import com.soldemex.guess.animal.logo.trivia.quiz.PlayNoMistakes;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Mode 0 handles the interstitial ad shown before the result screen. Any other mode handles the
 * rewarded ad.
 */
public final class NoMistakesAdCallback extends FullScreenContentCallback {
    public final int mode;
    public final PlayNoMistakes activity;

    public NoMistakesAdCallback(PlayNoMistakes activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (mode) {
            case 0:
                {
                    PlayNoMistakes activity = this.activity;
                    // The used ad is dropped before the result screen opens. launchIntent must
                    // already be set by the time this ad is dismissed.
                    activity.interstitialAd = null;
                    activity.startActivity(activity.launchIntent);
                    return;
                }
            default:
                {
                    Log.d("test", "Ad was dismissed.");
                    PlayNoMistakes activity = this.activity;
                    // The reference is cleared and a fresh rewarded ad requested right away, so a
                    // later offer has one ready.
                    activity.rewardedAd = null;
                    activity.loadRewardedAd();
                    return;
                }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (mode) {
            case 0:
                // The game screen waits on the ad, so a failed show moves on as a dismissal would.
                onAdDismissedFullScreenContent();
                break;
            default:
                {
                    Log.d("test", "Ad failed to show.");
                    break;
                }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (mode) {
            case 0:
                // The interstitial reference is cleared as soon as the ad shows, so the same ad
                // object is not shown again.
                activity.interstitialAd = null;
                return;
            default:
                {
                    Log.d("test", "Ad was shown.");
                    return;
                }
        }
    }
}
