/*
 * Handles the buttons of the PlayLevelsWrite dialogs, with the behaviour chosen by the action
 * fixed at construction. The end-level path saves hints, hintsUsed and play time to preferences
 * and releases the music player. It builds resultIntent before showing the interstitial, because
 * PlayLevelsWriteAdCallback starts that intent when the ad closes. The rewarded path hands the
 * loaded ad a BillingListener built around this listener, and the reveal path goes straight to
 * PlayLevelsWrite.revealAnswer.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.soldemex.guess.animal.logo.trivia.quiz.PlayLevelsWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.Result;
import app.core.BillingListener;

public final class PlayLevelsWriteDialogListener implements DialogInterface.OnClickListener {
    public final PlayLevelsWrite activity;
    public final int action;

    public PlayLevelsWriteDialogListener(PlayLevelsWrite playLevelsWrite, int i) {
        this.action = i;
        this.activity = playLevelsWrite;
    }

    /**
     * Action 0 ends the level. Action 1 shows a rewarded ad if one is loaded, and any other action
     * reveals the answer.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PlayLevelsWrite playLevelsWrite;
        if (this.action != 0) {
            String str;
            if (this.action != 1) {
                PlayLevelsWrite.revealAnswer(this.activity);
            } else if (this.activity.rewardedAd != null) {
                // The loaded rewarded ad is shown with a BillingListener made from this listener
                // as its reward callback.
                this.activity.rewardedAd.show(this.activity, new BillingListener(this, 18));
            } else {
                playLevelsWrite = this.activity;
                // With no rewarded ad loaded, a string resource is shown as a short toast and
                // nothing else changes.
                str = playLevelsWrite.getResources().getString(2131951707);
                Toast.makeText(playLevelsWrite, str, Toast.LENGTH_SHORT).show();
            }
        } else {
            // Finish the level: award bonus hints, save the stats and open the result screen.
            playLevelsWrite = this.activity;
            // One bonus hint per four correct answers, rounded down: 10 correct gives 2.
            playLevelsWrite.hints += playLevelsWrite.correctAnswers / 4;
            // Each value is written in its own edit and apply, and all three writes are queued
            // before the activity finishes below.
            playLevelsWrite.preferences.edit().putInt("hints", playLevelsWrite.hints).apply();
            playLevelsWrite.preferences.edit().putInt("hintsUsed", playLevelsWrite.hintsUsed).apply();
            // The saved time is the span since startTime plus accumulatedTime. The time extra
            // below holds only the span.
            playLevelsWrite.preferences.edit().putLong("playLevelsTimeWrite", (System.currentTimeMillis() - playLevelsWrite.startTime) + playLevelsWrite.accumulatedTime).apply();
            if (playLevelsWrite.mediaPlayer != null) {
                playLevelsWrite.mediaPlayer.release();
                // Set to null after release so a later null check skips it.
                playLevelsWrite.mediaPlayer = null;
            }
            playLevelsWrite.resultIntent = new Intent(playLevelsWrite, Result.class);
            // Extras are read by key, so a reader must use these strings exactly as spelled.
            playLevelsWrite.resultIntent.putExtra("corect answers", playLevelsWrite.correctAnswers);
            playLevelsWrite.resultIntent.putExtra("total answers", playLevelsWrite.titles.size());
            playLevelsWrite.resultIntent.putExtra("league", playLevelsWrite.league);
            playLevelsWrite.resultIntent.putExtra("time", System.currentTimeMillis() - playLevelsWrite.startTime);
            // This extra recomputes the same quotient that was added to hints above. For example,
            // 7 correct answers give 1.
            playLevelsWrite.resultIntent.putExtra("hints", playLevelsWrite.correctAnswers / 4);
            // If the ad call throws, the result screen starts at once. Otherwise
            // PlayLevelsWriteAdCallback action 0 starts resultIntent when the ad is dismissed.
            if (playLevelsWrite.interstitialAd != null) {
                try {
                    playLevelsWrite.interstitialAd.show(playLevelsWrite);
                } catch (Exception e) {
                    e.printStackTrace();
                    playLevelsWrite.startActivity(playLevelsWrite.resultIntent);
                }
            } else {
                playLevelsWrite.startActivity(playLevelsWrite.resultIntent);
            }
            // finish() runs on every action 0 path, directly after the interstitial is asked to
            // show or the result screen is started. It does not wait for the ad to close.
            playLevelsWrite.finish();
        }
    }
}
