/*
 * Handles the true-false game's dialog buttons. Action 0 ends the round: it saves bonus hints,
 * hints used, play time and the best score. It then either shows the interstitial, whose dismissal
 * callback starts the result screen, or starts that screen directly. Action 1 shows the rewarded
 * ad when one is loaded, and other actions reopen the quit dialog.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import app.core.BillingListener;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayTrueFalse;
import com.soldemex.guess.animal.logo.trivia.quiz.R;
import com.soldemex.guess.animal.logo.trivia.quiz.Result;

public final class PlayTrueFalseDialogClick implements DialogInterface.OnClickListener {
    public final PlayTrueFalse activity;

    public final int action;


    public PlayTrueFalseDialogClick(PlayTrueFalse activity, int id) {
        super();
        action = id;
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                PlayTrueFalse activity = this.activity;
                // Bonus hints are correctCount / 4 with integer division, so 7 correct answers add
                // 1.
                activity.hints += activity.correctCount / 4;
                activity.prefs.edit().putInt("hints", activity.hints).apply();
                activity.prefs.edit().putInt("hintsUsed", activity.hintsUsed).apply();
                activity.prefs.edit().putLong("playTrueFalseTime", activity.playTime + (System.currentTimeMillis() - activity.startTime)).apply();

                if (activity.soundPlayer != null) {
                    activity.soundPlayer.release();
                    activity.soundPlayer = null;
                }

                // The record is replaced only by a strictly higher count, so an equal score leaves
                // it unchanged.
                if (activity.prefs.getInt("trueFalseRecordAnswer", 0) < activity.correctCount) {
                    activity.prefs.edit().putInt("trueFalseRecordAnswer", activity.correctCount).apply();
                }

                // The intent is kept on the activity rather than in a local because the ad
                // callback starts it after the ad closes.
                activity.intent = new Intent(activity, Result.class);
                activity.intent.putExtra("corect answers", activity.correctCount);
                activity.intent.putExtra("total answers", activity.questions.size());
                activity.intent.putExtra("league", activity.league);
                activity.intent.putExtra("time", System.currentTimeMillis() - activity.startTime);
                activity.intent.putExtra("hints", activity.correctCount / 4);

                if (activity.interstitialAd != null) {
                    try {
                        activity.interstitialAd.show(activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If showing throws, no dismissal callback will start the result screen,
                        // so it is started here.
                        activity.startActivity(activity.intent);
                    }
                } else {
                    activity.startActivity(activity.intent);
                }
                // The game screen finishes on both paths, right after the ad is asked to show.
                activity.finish();
                break;
            case 1:
                PlayTrueFalse activity2 = this.activity;
                if (activity2.rewardedAd != null) {
                    activity2.rewardedAd.show(activity2, new BillingListener(this, 25));
                    break;
                } else {
                    Toast.makeText(activity2, activity2.getResources().getString(R.string.wait_ad), Toast.LENGTH_SHORT).show();
                    break;
                }
            default:
                PlayTrueFalse.showQuitDialog(this.activity);
        }
    }
}
