/*
 * Answers dialog buttons in the typing game, the kind code chosen at construction deciding the
 * effect. Kind 0 ends the round by crediting hints and saving counters and play time. It then
 * builds the activity's resultIntent, hands off to the interstitial ad or straight to Result, and
 * finishes the activity. Kind 1 plays the rewarded video when one is loaded, and any other kind
 * opens the reveal dialog.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.core.BillingListener;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayTypeWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.R;
import com.soldemex.guess.animal.logo.trivia.quiz.Result;

public final class WriteDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public final PlayTypeWrite activity;
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PlayTypeWrite write = this.activity;

        switch (kind) {
            case 0:

                // One hint per four correct answers is added to the stored balance, the same
                // amount the result screen is told about below.
                write.hintCount = write.hintCount + (write.correctCount / 4);

                write.prefs.edit().putInt("hints", write.hintCount).apply();
                write.prefs.edit().putInt("hintsUsed", write.hintsUsed).apply();

                SharedPreferences.Editor editor = write.prefs.edit();
                long playedTime = write.playedTime;
                // Stored time accumulates: the previous playedTime plus the milliseconds since
                // startTime.
                editor.putLong("playLeagueTimeWrite", (System.currentTimeMillis() - write.startTime) + playedTime).apply();


                if (write.soundPlayer != null) {
                    write.soundPlayer.release();
                    write.soundPlayer = null;
                }

                write.resultIntent = new Intent(write, Result.class);

                write.resultIntent.putExtra("corect answers", write.correctCount);
                write.resultIntent.putExtra("total answers", write.answers.size());
                write.resultIntent.putExtra("league", write.leagueName);
                write.resultIntent.putExtra("time", System.currentTimeMillis() - write.startTime);
                // Integer division: 9 correct gives 2.
                write.resultIntent.putExtra("hints", write.correctCount / 4);

                // WriteAdCallback kind 0 starts resultIntent when the ad closes or fails to show;
                // if show throws, the result screen is started here instead.
                if (write.interstitialAd != null) {
                    try {
                        write.interstitialAd.show(write);

                    } catch (Exception e) {
                        e.printStackTrace();
                        write.startActivity(write.resultIntent);
                    }

                } else {
                    write.startActivity(write.resultIntent);
                }

                write.finish();
                break;
            case 1:
                if (write.rewardedAd != null) {
                    // rewardedAd.show takes the reward callback as its second argument, here a
                    // BillingListener created with this listener and code 27.
                    write.rewardedAd.show(write, new BillingListener(this, 27));
                } else {
                    Toast.makeText(write, write.getResources().getString(R.string.ad_not_available_hints), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                PlayTypeWrite.showRevealDialog(write);
        }
    }

    public WriteDialogListener(PlayTypeWrite playTypeWrite, int i) {
        this.kind = i;
        this.activity = playTypeWrite;
    }
}
