/*
 * Handles the buttons of UnlimitedWrite dialogs. Index 0 ends the run, saving hints, the best
 * score and total play time to SharedPreferences and moving to the Result screen. Index 1 plays a
 * rewarded ad if one is loaded, and any other index shows the confirm dialog. The ending branch
 * earns one hint per 16 correct answers and uses its own preference keys.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.Toast;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.soldemex.guess.animal.logo.trivia.quiz.R;
import com.soldemex.guess.animal.logo.trivia.quiz.Result;
import com.soldemex.guess.animal.logo.trivia.quiz.UnlimitedWrite;

public final class UnlimitedDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Values 0 and 1 are named, and every other value opens the confirm dialog.
     */
    public final int index;
    public final UnlimitedWrite activity;

    public UnlimitedDialogClickListener(UnlimitedWrite activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (index) {
            case 0:
                {
                    UnlimitedWrite activity = this.activity;
                    // One hint is earned for every 16 correct answers.
                    int earnedHints = activity.correctAnswers / 16;
                    activity.hintCount += earnedHints;
                    activity.prefs.edit().putInt("hints", activity.hintCount).apply();
                    activity.prefs.edit().putInt("hintsUsed", activity.hintsUsed).apply();
                    MediaPlayer mediaPlayer = activity.mediaPlayer;
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                        // Clearing the field after release keeps later code from using a released
                        // player.
                        activity.mediaPlayer = null;
                    }
                    // Only a strictly higher count replaces the stored record under
                    // unlimitedRecordAnswerWrite.
                    if (activity.prefs.getInt("unlimitedRecordAnswerWrite", 0) < activity.correctAnswers) {
                        activity.prefs.edit().putInt("unlimitedRecordAnswerWrite", activity.correctAnswers).apply();
                    }
                    SharedPreferences.Editor editor = activity.prefs.edit();
                    long playTime = activity.totalPlayTime;
                    // Adds this session's elapsed milliseconds to the total already held in
                    // totalPlayTime. For example, 60000 stored plus 20000 now saves 80000.
                    editor.putLong("playUnlimitedWrite", System.currentTimeMillis() - activity.startTime + playTime).apply();
                    (activity.resultIntent = new Intent(activity, Result.class)).putExtra("corect answers", activity.correctAnswers);
                    // "total answers" is the size of the answers list. The "hints" extra below
                    // repeats the amount earned above.
                    activity.resultIntent.putExtra("total answers", activity.answers.size());
                    activity.resultIntent.putExtra("league", activity.league);
                    activity.resultIntent.putExtra("time", System.currentTimeMillis() - activity.startTime);
                    activity.resultIntent.putExtra("hints", activity.correctAnswers / 16);
                    InterstitialAd interstitialAd = activity.interstitialAd;
                    if (interstitialAd != null) {
                        try {
                            // When the ad shows, nothing here starts Result, and resultIntent is
                            // left on the activity. A thrown exception falls back to starting it
                            // directly.
                            interstitialAd.show(activity);
                        } catch (Exception e) {
                            e.printStackTrace();
                            activity.startActivity(activity.resultIntent);
                        }
                    } else {
                        activity.startActivity(activity.resultIntent);
                    }
                    // The activity finishes on every path of this branch.
                    activity.finish();
                    return;
                }
            case 1:
                {
                    UnlimitedWrite activity = this.activity;
                    RewardedAd rewardedAd = activity.rewardedAd;
                    if (rewardedAd != null) {
                        // MultiCallback with code 2 is the reward callback. If no ad has loaded,
                        // only the toast appears.
                        rewardedAd.show(activity, new MultiCallback(this, 2));
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.video_not_ready), 0).show();
                    }
                    return;
                }
            default:
                UnlimitedWrite.showConfirmDialog(activity);
                return;
        }
    }
}
