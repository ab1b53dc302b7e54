/*
 * Settles or extends a FreePlay session from its result dialog by working on the activity's public
 * fields. Ending the game adds the earned hints and saves hints, hintsUsed, total play time and
 * the best score to prefs. It then releases the music player and fills a Result intent with the
 * session's numbers. Next it shows the interstitial or opens Result directly, and it finishes
 * FreePlay either way. The rewarded branch hands the ad a BillingListener as its reward callback,
 * and the last branch defers to the quit dialog.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.soldemex.guess.animal.logo.trivia.quiz.FreePlay;
import com.soldemex.guess.animal.logo.trivia.quiz.R;
import com.soldemex.guess.animal.logo.trivia.quiz.Result;
import app.core.BillingListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Buttons of the FreePlay result dialog. Action 0 ends the game, 1 offers the rewarded ad, and any
 * other value shows the quit dialog.
 */
public final class FreePlayResultDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final FreePlay play;

    public FreePlayResultDialogListener(FreePlay play, int action) {
        this.action = action;
        this.play = play;
    }

    /**
     * The button index i is ignored, so only the action given at construction decides the branch.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                FreePlay freePlay = this.play;
                // Integer division grants one hint per 4 correct answers, e.g. 10 correct gives 2
                // and the remainder is dropped.
                freePlay.hints += freePlay.correctCount / 4;
                // This is written after the bonus is added, so the stored "hints" already includes
                // this session's earnings.
                SharedPreferences.Editor edit = freePlay.prefs.edit();
                int i2 = freePlay.hints;
                edit.putInt("hints", i2).apply();
                SharedPreferences.Editor edit2 = freePlay.prefs.edit();
                int i3 = freePlay.hintsUsed;
                edit2.putInt("hintsUsed", i3).apply();
                // Total play time accumulates, e.g. 30000 ms this session plus 120000 saved gives
                // 150000.
                freePlay.prefs.edit().putLong("playFreePlay", (System.currentTimeMillis() - freePlay.startTime) + freePlay.lastPlayTime).apply();
                MediaPlayer mediaPlayer = freePlay.player;
                // Nulled after release so later code never touches a released player.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    freePlay.player = null;
                }
                SharedPreferences prefs2 = freePlay.prefs;
                // An absent key reads as 0, so the first game with at least one correct answer
                // becomes the record.
                int i4 = prefs2.getInt("freePlayRecordAnswer", 0);
                int i5 = freePlay.correctCount;
                // The record only rises; a tie keeps the stored value.
                if (i4 < i5) {
                    SharedPreferences.Editor edit3 = freePlay.prefs.edit();
                    edit3.putInt("freePlayRecordAnswer", i5).apply();
                }
                freePlay.intent = new Intent(freePlay, Result.class);
                Intent intent = freePlay.intent;
                // Extra keys must match the ones Result reads, spelled exactly as here.
                intent.putExtra("corect answers", freePlay.correctCount);
                Intent intent2 = freePlay.intent;
                // The total is answerNames.size(), so Result gets figures such as 7 correct of 20.
                intent2.putExtra("total answers", freePlay.answerNames.size());
                Intent intent3 = freePlay.intent;
                intent3.putExtra("league", freePlay.league);
                Intent intent4 = freePlay.intent;
                // This is only this session's time, unlike the saved total, which also adds
                // lastPlayTime.
                intent4.putExtra("time", System.currentTimeMillis() - freePlay.startTime);
                Intent intent5 = freePlay.intent;
                // For example, 10 correct answers gives 2.
                intent5.putExtra("hints", freePlay.correctCount / 4);
                InterstitialAd adShower = freePlay.interstitialAd;
                if (adShower != null) {
                    // When the ad shows, Result is not started here; the intent stays in
                    // freePlay.intent. A throw falls back to starting Result directly.
                    try {
                        adShower.show(freePlay);
                    } catch (Exception e) {
                        e.printStackTrace();
                        freePlay.startActivity(freePlay.intent);
                    }
                } else {
                    freePlay.startActivity(freePlay.intent);
                }
                // Runs on every path, after either starting Result or showing the ad.
                freePlay.finish();
                return;

            case 1:
                FreePlay freePlay2 = this.play;
                RewardedAd adRewardManager = freePlay2.rewardedAd;
                // Without a loaded rewarded ad only a toast appears.
                if (adRewardManager != null) {
                    // The second argument is the reward listener. BillingListener with mode 3,
                    // built around this listener, therefore handles the earned reward.
                    adRewardManager.show(freePlay2, new BillingListener(this, 3));
                    return;
                }
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(freePlay2, freePlay2.getResources().getString(R.string.try_again), 0).show();
                return;

            default:
                // Neither the dialog instance nor the button index is passed on.
                FreePlay.showQuitDialog(this.play);
                return;
        }
    }
}
