/*
 * Handles the buttons of unlimited-mode dialogs, each instance bound to one action and one
 * Unlimited activity. It reads and writes the activity's fields directly, including hints,
 * hintsUsed, correctCount, startTime, prefs, the sound player and the ad objects. It therefore
 * relies on the activity having set these before the dialog is shown.
 */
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
     * shows the rewarded-video offer again.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Unlimited unlimited;
        if (this.action != 0) {
            String str;
            if (this.action != 1) {
                Unlimited.showExitDialog(this.activity);
            } else if (this.activity.rewardedAd != null) {
                // The callback gets this listener with code 1, so reward handling happens in
                // MultiCallback, not here.
                this.activity.rewardedAd.show(this.activity, new MultiCallback(this, 1));
            } else {
                unlimited = this.activity;
                // This path is taken only when no rewarded ad is loaded, and nothing but the toast
                // happens.
                str = unlimited.getResources().getString(2131951707);
                Toast.makeText(unlimited, str, Toast.LENGTH_SHORT).show();
            }
        } else {
            // Finish the game: award bonus hints, save the stats and open the result screen.
            unlimited = this.activity;
            // The bonus uses integer division: 35 correct answers give 35 / 16 = 2 extra hints,
            // and fewer than 16 give none.
            unlimited.hints += unlimited.correctCount / 16;
            unlimited.prefs.edit().putInt("hints", unlimited.hints).apply();
            unlimited.prefs.edit().putInt("hintsUsed", unlimited.hintsUsed).apply();
            // The sound player is released before the screen closes, and setting it to null keeps
            // this block from releasing it a second time.
            if (unlimited.soundPlayer != null) {
                unlimited.soundPlayer.release();
                unlimited.soundPlayer = null;
            }
            // The record only rises: with 20 stored, a correctCount of 25 writes 25, while 18
            // leaves 20.
            if (unlimited.prefs.getInt("unlimitedRecordAnswer", 0) < unlimited.correctCount) {
                unlimited.prefs.edit().putInt("unlimitedRecordAnswer", unlimited.correctCount).apply();
            }
            // The stored time adds unlimitedPlayTime, but the time extra below holds only the span
            // since startTime.
            unlimited.prefs.edit().putLong("playUnlimited", (System.currentTimeMillis() - unlimited.startTime) + unlimited.unlimitedPlayTime).apply();

            unlimited.resultIntent = new Intent(unlimited, Result.class);
            unlimited.resultIntent.putExtra("corect answers", unlimited.correctCount);
            unlimited.resultIntent.putExtra("total answers", unlimited.names.size());
            unlimited.resultIntent.putExtra("league", unlimited.league);
            unlimited.resultIntent.putExtra("time", System.currentTimeMillis() - unlimited.startTime);
            // This is the same bonus that was added to hints above.
            unlimited.resultIntent.putExtra("hints", unlimited.correctCount / 16);
            // When an interstitial exists, this code starts the result screen only if show throws.
            if (unlimited.interstitialAd != null) {
                try {
                    unlimited.interstitialAd.show(unlimited);
                } catch (Exception e) {
                    e.printStackTrace();
                    unlimited.startActivity(unlimited.resultIntent);
                }
            } else {
                unlimited.startActivity(unlimited.resultIntent);
            }
            // The activity finishes on every path of this branch, right after show or
            // startActivity.
            unlimited.finish();
        }
    }
}
