/*
 * Handles a click in one of the quiz's answer dialogs, choosing one of three behaviours by the
 * kind fixed at construction. Kind 0 ends the session: it adds a hint bonus, saves hints, hints
 * used and total play time to the activity's preferences, releases the sound player, and builds a
 * Result intent with the score, question count, league, session time and bonus. It then either
 * shows the interstitial ad or starts Result directly, and finishes the activity. Kind 1 shows the
 * rewarded ad, or a toast if none is loaded. Any other kind defers to PlayType.handleHintOption.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.core.BillingListener;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayType;
import com.soldemex.guess.animal.logo.trivia.quiz.R;
import com.soldemex.guess.animal.logo.trivia.quiz.Result;

public final class AnswerDialogListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or any other value. It is set once by the constructor.
     */
    public final int kind;
    public final PlayType playType;

    public AnswerDialogListener(PlayType playType, int i) {
        this.kind = i;
        this.playType = playType;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                PlayType playType = this.playType;
                // The bonus is the score divided by 4 and rounded down. It is added before the
                // preferences write below, so the saved hint count already includes it.
                playType.hints += playType.score/4;
                playType.preferences.edit().putInt("hints", playType.hints).apply();
                playType.preferences.edit().putInt("hintsUsed", playType.hintsUsed).apply();
                // Saved play time accumulates: this session's elapsed time is added to the
                // previously saved playLeagueTime. For example, 40000 ms elapsed plus 60000 saved
                // stores 100000.
                playType.preferences.edit().putLong("playLeagueTime", System.currentTimeMillis() - playType.startTime + playType.playLeagueTime).apply();
                if (playType.soundPlayer != null) {
                    playType.soundPlayer.release();
                    playType.soundPlayer = null;
                }
                playType.intent = new Intent(playType, Result.class);
                playType.intent.putExtra("corect answers", playType.score);
                playType.intent.putExtra("total answers", playType.questions.size());
                playType.intent.putExtra("league", playType.league);
                // Unlike the saved preference, this extra carries only this session's elapsed
                // time.
                playType.intent.putExtra("time", System.currentTimeMillis() - playType.startTime);
                // Example: 9 correct gives 2, and 3 gives 0.
                playType.intent.putExtra("hints", playType.score/4);
                InterstitialAd interstitialAd = playType.interstitialAd;
                if (interstitialAd != null) {
                    try {
                        // If show throws, the catch still starts Result, so the Result screen is
                        // not skipped because of an ad failure.
                        interstitialAd.show(playType);
                    } catch (Exception e) {
                        e.printStackTrace();
                        playType.startActivity(playType.intent);
                    }
                } else {
                    playType.startActivity(playType.intent);
                }
                // Runs on every path of this branch, including after the ad is shown.
                playType.finish();
                return;
            case 1:
                PlayType playType2 = this.playType;
                RewardedAd rewardedAd = playType2.rewardedAd;
                if (rewardedAd != null) {
                    // The callback is a BillingListener built around this listener with kind 26.
                    rewardedAd.show(playType2, new BillingListener(this, 26));
                } else {
                    Toast.makeText( playType2,  playType2.getResources().getString(R.string.This_is_not_available_yet), Toast.LENGTH_SHORT).show();
                }
                return;

            default:
                PlayType.handleHintOption(this.playType);
                return;
        }
    }
}
