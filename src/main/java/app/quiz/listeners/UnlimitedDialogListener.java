package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.soldemex.guess.animal.logo.trivia.quiz.Result;
import com.soldemex.guess.animal.logo.trivia.quiz.Unlimited;

public final class UnlimitedDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Unlimited activity;

    public UnlimitedDialogListener(Unlimited unlimited, int i) {
        this.action = i;
        this.activity = unlimited;
    }

    /**
     * Action 0 ends the game. Action 1 shows a rewarded ad if one is loaded, and any other action
     * reveals the answer.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Unlimited unlimited;
        if (this.action != 0) {
            String str;
            if (this.action != 1) {
                Unlimited.revealAnswer(this.activity);
            } else if (this.activity.rewardedAd != null) {
                this.activity.rewardedAd.d(this.activity, new AdReadyListener(this, 1));
            } else {
                unlimited = this.activity;
                str = unlimited.getResources().getString(2131951707);
                Toast.makeText(unlimited, str, Toast.LENGTH_SHORT).show();
            }
        } else {
            // Finish the game: award bonus hints, save the stats and open the result screen.
            unlimited = this.activity;
            // One bonus hint per 16 correct answers, rounded down: 35 correct gives 2, and 15
            // gives none.
            unlimited.hints += unlimited.correctAnswers / 16;
            unlimited.preferences.edit().putInt("hints", unlimited.hints).apply();
            unlimited.preferences.edit().putInt("hintsUsed", unlimited.hintsUsed).apply();
            if (unlimited.mediaPlayer != null) {
                unlimited.mediaPlayer.release();
                unlimited.mediaPlayer = null;
            }
            // The record is only overwritten when beaten, so a tie keeps the stored value.
            if (unlimited.preferences.getInt("unlimitedRecordAnswer", 0) < unlimited.correctAnswers) {
                unlimited.preferences.edit().putInt("unlimitedRecordAnswer", unlimited.correctAnswers).apply();
            }
            // The stored time adds accumulatedTime, but the time extra below holds only the span
            // since startTime.
            unlimited.preferences.edit().putLong("playUnlimited", (System.currentTimeMillis() - unlimited.startTime) + unlimited.accumulatedTime).apply();

            unlimited.resultIntent = new Intent(unlimited, Result.class);
            unlimited.resultIntent.putExtra("corect answers", unlimited.correctAnswers);
            unlimited.resultIntent.putExtra("total answers", unlimited.titles.size());
            unlimited.resultIntent.putExtra("league", unlimited.league);
            unlimited.resultIntent.putExtra("time", System.currentTimeMillis() - unlimited.startTime);
            unlimited.resultIntent.putExtra("hints", unlimited.correctAnswers / 16);
            // When the ad call succeeds, the result screen is not started here. If the call
            // throws, the screen starts at once. finish() runs either way.
            if (unlimited.interstitialAd != null) {
                try {
                    unlimited.interstitialAd.c(unlimited);
                } catch (Exception e) {
                    e.printStackTrace();
                    unlimited.startActivity(unlimited.resultIntent);
                }
            } else {
                unlimited.startActivity(unlimited.resultIntent);
            }
            unlimited.finish();
        }
    }
}
