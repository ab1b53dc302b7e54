/*
 * Handles the buttons of PlayTime's alert dialogs, choosing by code between ending the round,
 * showing the loaded rewarded ad, and reopening the hint dialog.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import app.core.BillingListener;

import com.soldemex.guess.animal.logo.trivia.quiz.PlayTime;
import com.soldemex.guess.animal.logo.trivia.quiz.R;

/**
 * PlayTime's dialog buttons: code 0 quits the round (correct / 4 hints earned), 1 shows the
 * rewarded video (10 hints through BillingListener 23) or a toast when none is loaded, any other
 * code shows the video offer.
 */
public final class PlayTimeListener implements DialogInterface.OnClickListener {
    public final int code;
    public final PlayTime activity;

    public PlayTimeListener(PlayTime activity, int code) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The which argument is ignored, so the action depends only on code and not on the button
        // pressed.
        switch (code) {
            case 0:
                PlayTime.endGame(activity, 4, false);
                return;
            case 1:
                if (activity.rewardedAd != null) {
                    // rewardedAd is checked first because it is null while no ad is loaded.
                    // BillingListener gets this listener and code 23 to act on the reward.
                    activity.rewardedAd.show(activity, new BillingListener(this, 23));
                } else {
                    Toast.makeText(activity, activity.getString(R.string.video_not_ready), Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                PlayTime.showHintsDialog(activity);
        }
    }
}
