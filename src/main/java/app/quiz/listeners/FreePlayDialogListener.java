package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.Toast;

import app.core.BillingListener;
import com.soldemex.guess.animal.logo.trivia.quiz.FreePlayWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.Result;
import l1.a_2;
import t1.c_2;

/**
 * 0 ends the game, 1 shows the rewarded ad, and anything else offers more hints.
 */
public final class FreePlayDialogListener implements DialogInterface.OnClickListener {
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
                // One hint per four correct answers, rounded down: 11 correct gives 2.
                int earnedHints = playWrite.correctAnswers / 4;
                playWrite.hintsLeft += earnedHints;
                playWrite.prefs.edit().putInt("hints", playWrite.hintsLeft).apply();
                playWrite.prefs.edit().putInt("hintsUsed", playWrite.hintsUsed).apply();
                // The stored total is this session's time plus earlier play time. The key text
                // must stay exactly as written to match its reads.
                playWrite.prefs.edit().putLong("playFreePlayWtite", (System.currentTimeMillis() - playWrite.startTime) + playWrite.previousPlayTime).apply();
                MediaPlayer mediaPlayer = playWrite.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    playWrite.mediaPlayer = null;
                }
                // The record only rises. Ties and lower scores leave it unchanged.
                if (playWrite.prefs.getInt("freePlayRecordAnswerWrite", 0) < playWrite.correctAnswers) {
                    playWrite.prefs.edit().putInt("freePlayRecordAnswerWrite", playWrite.correctAnswers).apply();
                }
                playWrite.resultIntent = new Intent(playWrite, Result.class);
                // Extra keys match by exact text, including their spelling.
                playWrite.resultIntent.putExtra("corect answers", playWrite.correctAnswers);
                playWrite.resultIntent.putExtra("total answers", playWrite.animalNames.size());
                playWrite.resultIntent.putExtra("league", playWrite.league);
                playWrite.resultIntent.putExtra("time", System.currentTimeMillis() - playWrite.startTime);
                // Divides by 16, not 4. With 11 correct this passes 0 while 2 hints were added
                // above.
                playWrite.resultIntent.putExtra("hints", playWrite.correctAnswers / 16);
                a_2 interstitialAd = playWrite.interstitialAd;
                // With an interstitial loaded, the result screen is left to the ad's dismiss
                // callback. If the call throws, the result screen opens here instead.
                if (interstitialAd != null) {
                    try {
                        interstitialAd.c(playWrite);
                    } catch (Exception e) {
                        e.printStackTrace();
                        playWrite.startActivity(playWrite.resultIntent);
                    }
                } else {
                    playWrite.startActivity(playWrite.resultIntent);
                }
                // Runs in every branch, so the game activity closes even while the ad is up.
                playWrite.finish();
                return;
            }
            case 1: {
                FreePlayWrite playWrite = this.write;
                c_2 rewardedAd = playWrite.rewardedAd;
                if (rewardedAd != null) {
                    // BillingListener with index 4 receives the ad's result.
                    rewardedAd.d(playWrite, new BillingListener(this, 4));
                } else {
                    // Shown when no rewarded ad is loaded yet. 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(playWrite, playWrite.getResources().getString(2131951707), 0).show();
                }
                return;
            }
            default:
                FreePlayWrite.offerMoreHints(this.write);
                return;
        }
    }
}
