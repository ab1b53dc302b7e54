/*
 * Handles a button press in a PlayNoMistakesWrite dialog; the action number fixed at construction
 * decides what happens. Action 0 ends the game: it adds solvedCount / 4 bonus hints, saves hints,
 * play time and the answer record, and releases the sound player. It then shows the interstitial
 * ad or starts Result, and finishes the activity. Action 1 shows the rewarded ad if one is loaded,
 * otherwise a toast; any other value opens the activity's confirm dialog.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.Toast;

import app.core.BillingListener;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayNoMistakesWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.R;
import com.soldemex.guess.animal.logo.trivia.quiz.Result;

public final class ResultDialogListener implements DialogInterface.OnClickListener {
    // 0 ends the game, 1 shows the rewarded ad, anything else opens the confirm dialog
    public final int action;
    public final PlayNoMistakesWrite activity;

    public ResultDialogListener(PlayNoMistakesWrite playNoMistakesWrite, int i) {
        this.action = i;
        this.activity = playNoMistakesWrite;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int i) {
        switch (this.action) {
            case 0:
                PlayNoMistakesWrite playNoMistakesWrite = this.activity;
                // Here bonus hints are solvedCount / 4 in integer division, so 10 solved answers
                // give 2. The hints extra below uses the same quotient.
                playNoMistakesWrite.hintsLeft += playNoMistakesWrite.solvedCount / 4;
                playNoMistakesWrite.preferences.edit().putInt("hints", playNoMistakesWrite.hintsLeft).apply();
                playNoMistakesWrite.preferences.edit().putInt("hintsUsed", playNoMistakesWrite.hintsUsed).apply();
                // Play time is saved before the sound player is released, and this path sets no
                // best time.
                playNoMistakesWrite.preferences.edit().putLong("playNoMistakesWrite", playNoMistakesWrite.lastPlayTime + (System.currentTimeMillis() - playNoMistakesWrite.startTimeMillis)).apply();
                MediaPlayer mediaPlayer = playNoMistakesWrite.soundPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    playNoMistakesWrite.soundPlayer = null;
                }
                if (playNoMistakesWrite.preferences.getInt("noMistakesRecordAnswerWrite", 0) < playNoMistakesWrite.solvedCount) {
                    playNoMistakesWrite.preferences.edit().putInt("noMistakesRecordAnswerWrite", playNoMistakesWrite.solvedCount).apply();
                }
                playNoMistakesWrite.launchIntent = new Intent(playNoMistakesWrite, Result.class);
                playNoMistakesWrite.launchIntent.putExtra("corect answers", playNoMistakesWrite.solvedCount);
                playNoMistakesWrite.launchIntent.putExtra("total answers", playNoMistakesWrite.animalNames.size());
                playNoMistakesWrite.launchIntent.putExtra("league", playNoMistakesWrite.leagueName);
                playNoMistakesWrite.launchIntent.putExtra("time", System.currentTimeMillis() - playNoMistakesWrite.startTimeMillis);
                playNoMistakesWrite.launchIntent.putExtra("hints", playNoMistakesWrite.solvedCount / 4);
                // If show() throws, Result is started directly; finish() then runs on every path.
                if (playNoMistakesWrite.interstitialAd != null) {
                    try {
                        playNoMistakesWrite.interstitialAd.show(playNoMistakesWrite);
                    } catch (Exception e) {
                        e.printStackTrace();
                        playNoMistakesWrite.startActivity(playNoMistakesWrite.launchIntent);
                    }
                } else {
                    playNoMistakesWrite.startActivity(playNoMistakesWrite.launchIntent);
                }
                playNoMistakesWrite.finish();
                break;
            case 1:
                PlayNoMistakesWrite playNoMistakesWrite2 = this.activity;
                // The rewarded ad is shown with a BillingListener, built from this listener and
                // the value 21, as its reward callback. With no ad loaded, only a short toast
                // appears.
                if (playNoMistakesWrite2.rewardedAd != null) {
                    playNoMistakesWrite2.rewardedAd.show(playNoMistakesWrite2, new BillingListener(this, 21));
                } else {
                    Toast.makeText(playNoMistakesWrite2, playNoMistakesWrite2.getResources().getString(R.string.ad_not_loaded), 0).show();
                }
                break;
            default:
                // Every action other than 0 and 1 opens the confirm dialog through the activity's
                // static helper.
                PlayNoMistakesWrite.showConfirmDialog(this.activity);
                break;
        }
    }
}
