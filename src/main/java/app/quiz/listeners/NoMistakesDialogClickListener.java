package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.soldemex.guess.animal.logo.trivia.quiz.PlayNoMistakes;
import com.soldemex.guess.animal.logo.trivia.quiz.Result;

import app.quiz.callbacks.RewardListener;

/**
 * Handles the buttons of a dialog in PlayNoMistakes. Index 0 offers a rewarded ad, 1 ends the
 * game, and any other index saves the run and opens the result screen.
 */
public final class NoMistakesDialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final PlayNoMistakes activity;

    public NoMistakesDialogClickListener(PlayNoMistakes activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (index) {
            case 0:
                {
                    PlayNoMistakes activity = this.activity;
                    t1.c_2 rewardedAd = activity.rewardedAd;
                    // Without a loaded rewarded ad, only a short toast appears and the click has
                    // no other effect.
                    if (rewardedAd != null) {
                        rewardedAd.d(activity, new RewardListener(this, 20));
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(2131951707), 0).show();
                    }
                    return;
                }
            case 1:
                PlayNoMistakes.finishGame(activity);
                return;
            default:
                {
                    PlayNoMistakes activity = this.activity;
                    // One hint is earned for every 4 correct answers.
                    int earnedHints = activity.correctAnswers / 4;
                    // Integer division drops the remainder: 10 correct answers earn 2 hints, and 3
                    // earn none.
                    activity.hints += earnedHints;
                    activity.preferences.edit().putInt("hints", activity.hints).apply();
                    activity.preferences.edit().putInt("hintsUsed", activity.hintsUsed).apply();
                    SharedPreferences.Editor editor = activity.preferences.edit();
                    long playTime = activity.playTime;
                    // Play time accumulates under "playNoMistakes": the stored playTime plus the
                    // milliseconds since startTime.
                    editor.putLong("playNoMistakes", System.currentTimeMillis() - activity.startTime + playTime).apply();
                    MediaPlayer mediaPlayer = activity.mediaPlayer;
                    if (mediaPlayer != null) {
                        // The player is released and its field nulled, so nothing later touches a
                        // released MediaPlayer.
                        mediaPlayer.release();
                        activity.mediaPlayer = null;
                    }
                    // Only a strictly higher count replaces the record. A missing key counts as 0.
                    if (activity.preferences.getInt("noMistakesRecordAnswer", 0) < activity.correctAnswers) {
                        activity.preferences.edit().putInt("noMistakesRecordAnswer", activity.correctAnswers).apply();
                    }
                    (activity.resultIntent = new Intent(activity, Result.class)).putExtra("corect answers", activity.correctAnswers);
                    activity.resultIntent.putExtra("total answers", activity.questions.size());
                    activity.resultIntent.putExtra("league", activity.league);
                    activity.resultIntent.putExtra("time", System.currentTimeMillis() - activity.startTime);
                    // This uses the same correctAnswers / 4 as the hints credited above.
                    activity.resultIntent.putExtra("hints", activity.correctAnswers / 4);
                    l1.a_2 interstitialAd = activity.interstitialAd;
                    if (interstitialAd != null) {
                        // If showing the ad throws, the result screen is opened directly so the
                        // player still reaches it.
                        try {
                            interstitialAd.c(activity);
                        } catch (Exception e) {
                            e.printStackTrace();
                            activity.startActivity(activity.resultIntent);
                        }
                    } else {
                        activity.startActivity(activity.resultIntent);
                    }
                    // finish() runs on every path, whether or not an ad was shown.
                    activity.finish();
                    return;
                }
        }
    }
}
