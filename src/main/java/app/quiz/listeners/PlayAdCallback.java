/*
 * Reacts to full-screen ad events for the question screen, with the mode field choosing one of two
 * behaviours. For the interstitial, the screen's ad reference is dropped once the ad shows, and a
 * dismissal or failed show launches the screen's intent. For the rewarded ad, dismissal drops the
 * spent ad and asks the screen to load the next one, while other events are only logged.
 */
package app.quiz.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayQuestions;

public final class PlayAdCallback extends FullScreenContentCallback {
    // 0 handles the interstitial ad, any other value the rewarded ad
    public final int mode;

    public final PlayQuestions questions;

    public PlayAdCallback(PlayQuestions questions, int i) {
        super();
        this.mode = i;
        this.questions = questions;
    }

    private final void handleError(AdError error) {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.mode) {
            case 0:
                PlayQuestions questions = this.questions;
                questions.interstitialAd = null;
                // Navigation is deferred to this point, so the next screen opens only after the ad
                // has left the display.
                questions.startActivity(questions.intent);
                return;
            default:
                Log.d("test", "Ad was dismissed.");
                PlayQuestions playQuestions = this.questions;
                playQuestions.rewardedAd = null;
                // A shown rewarded ad is spent, so the field is cleared and a fresh load is
                // requested at once for the next use.
                playQuestions.loadRewardedAd();
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.mode) {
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
        switch (this.mode) {
            case 0:
                // Clearing on show rather than on dismissal keeps the same interstitial from being
                // shown twice.
                this.questions.interstitialAd = null;
                return;
            default:
                Log.d("test", "Ad was shown.");
                return;
        }
    }
}
