/*
 * Handles a button press on a free-play dialog, choosing its action from the index fixed at
 * construction. Index 0 ends the game on the shared FreePlayWrite activity: it banks earned hints,
 * stores play statistics, releases the media player, builds the result Intent and finishes the
 * activity. Index 1 shows the rewarded ad if one is loaded. Every other index opens the purchase
 * confirmation dialog.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.Toast;

import app.core.BillingListener;
import com.soldemex.guess.animal.logo.trivia.quiz.FreePlayWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.R;
import com.soldemex.guess.animal.logo.trivia.quiz.Result;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class FreePlayDialogListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; the pressed button's own value is ignored.
     */
    public final int index;
    public final FreePlayWrite write;

    public FreePlayDialogListener(FreePlayWrite write, int index) {
        this.index = index;
        this.write = write;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int whichButton) {
        switch (this.index) {
            case 0: {
                // Finish the game: award hints, store statistics and open the result screen
                FreePlayWrite playWrite = this.write;
                // Integer division gives one hint per four correct answers, so 10 correct answers
                // earn 2 hints and 3 earn none.
                int earnedHints = playWrite.correctCount / 4;
                playWrite.hintsLeft += earnedHints;
                playWrite.preferences.edit().putInt("hints", playWrite.hintsLeft).apply();
                playWrite.preferences.edit().putInt("hintsUsed", playWrite.hintsUsed).apply();
                // Stored time is the time elapsed since startTime plus the earlier playTime, so it
                // grows across sessions.
                playWrite.preferences.edit().putLong("playFreePlayWtite", (System.currentTimeMillis() - playWrite.startTime) + playWrite.playTime).apply();
                MediaPlayer mediaPlayer = playWrite.player;
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    playWrite.player = null;
                }
                // The record defaults to 0, so any first game with at least one correct answer
                // sets it, and a tie leaves it unchanged.
                if (playWrite.preferences.getInt("freePlayRecordAnswerWrite", 0) < playWrite.correctCount) {
                    playWrite.preferences.edit().putInt("freePlayRecordAnswerWrite", playWrite.correctCount).apply();
                }
                playWrite.resultIntent = new Intent(playWrite, Result.class);
                playWrite.resultIntent.putExtra("corect answers", playWrite.correctCount);
                playWrite.resultIntent.putExtra("total answers", playWrite.answers.size());
                playWrite.resultIntent.putExtra("league", playWrite.league);
                playWrite.resultIntent.putExtra("time", System.currentTimeMillis() - playWrite.startTime);
                // Only the hints earned in this game are passed, not the new total in hintsLeft.
                playWrite.resultIntent.putExtra("hints", earnedHints);
                InterstitialAd interstitialAd = playWrite.interstitialAd;
                if (interstitialAd != null) {
                    try {
                        // If the ad shows without error, the result screen is not started from
                        // here; only a thrown exception falls back to starting it directly.
                        interstitialAd.show(playWrite);
                    } catch (Exception e) {
                        e.printStackTrace();
                        playWrite.startActivity(playWrite.resultIntent);
                    }
                } else {
                    playWrite.startActivity(playWrite.resultIntent);
                }
                // Runs on every path of this branch, so the game activity closes even when the ad
                // is shown.
                playWrite.finish();
                return;
            }
            case 1: {
                FreePlayWrite playWrite = this.write;
                RewardedAd rewardedAd = playWrite.rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.show(playWrite, new BillingListener(this, 4));
                } else {
                    // A duration of 0 equals Toast.LENGTH_SHORT.
                    Toast.makeText(playWrite, playWrite.getResources().getString(R.string.video_not_ready), 0).show();
                }
                return;
            }
            default:
                FreePlayWrite.showConfirmPurchaseDialog(this.write);
                return;
        }
    }
}
