/*
 * Reacts to buttons of PlayNoMistakes dialogs. The ending branch writes hints, time and the best
 * score to the activity's SharedPreferences, then hands off to the Result screen. It reads and
 * changes activity fields directly: hint counters, the sound player, launchIntent and the loaded
 * ads.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.Toast;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.soldemex.guess.animal.logo.trivia.quiz.PlayNoMistakes;
import com.soldemex.guess.animal.logo.trivia.quiz.R;
import com.soldemex.guess.animal.logo.trivia.quiz.Result;

import app.core.BillingListener;

/**
 * Handles the buttons of a dialog in PlayNoMistakes. Index 0 offers a rewarded ad, 1 shows the
 * video offer, and any other index saves the run and opens the result screen.
 */
public final class NoMistakesDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Chosen per dialog button. Only 0 and 1 are named, and every other value ends the run.
     */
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
                    RewardedAd rewardedAd = activity.rewardedAd;
                    if (rewardedAd != null) {
                        // A BillingListener with code 20 is passed as the reward callback, and the
                        // ad is shown only when one is already loaded.
                        rewardedAd.show(activity, new BillingListener(this, 20));
                    } else {
                        // With no loaded ad, the player only sees a short toast.
                        Toast.makeText(activity, activity.getResources().getString(R.string.video_not_ready), Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
            case 1:
                PlayNoMistakes.showHintsDialog(activity);
                return;
            default:
                {
                    PlayNoMistakes activity = this.activity;
                    // One hint is earned for every 4 correct answers.
                    int earnedHints = activity.correctCount / 4;
                    activity.hintsLeft += earnedHints;
                    // Each value goes through its own editor and apply(), which writes
                    // asynchronously.
                    activity.prefs.edit().putInt("hints", activity.hintsLeft).apply();
                    activity.prefs.edit().putInt("hintsUsed", activity.hintsUsed).apply();
                    SharedPreferences.Editor editor = activity.prefs.edit();
                    long playTime = activity.playNoMistakesCount;
                    // The stored total adds this session's elapsed milliseconds to the earlier
                    // total in playNoMistakesCount. For example, 30000 before plus 45000 now
                    // stores 75000.
                    editor.putLong("playNoMistakes", System.currentTimeMillis() - activity.startTime + playTime).apply();
                    MediaPlayer mediaPlayer = activity.sound;
                    if (mediaPlayer != null) {
                        // The player is released and the field cleared, so the finishing activity
                        // holds no media resources.
                        mediaPlayer.release();
                        activity.sound = null;
                    }
                    // The comparison is strict, so a tie with the stored record leaves it
                    // unchanged.
                    if (activity.prefs.getInt("noMistakesRecordAnswer", 0) < activity.correctCount) {
                        activity.prefs.edit().putInt("noMistakesRecordAnswer", activity.correctCount).apply();
                    }
                    (activity.launchIntent = new Intent(activity, Result.class)).putExtra("corect answers", activity.correctCount);
                    // The "time" extra is this session's elapsed time only. The "hints" extra
                    // repeats the same quarter of correctCount added above.
                    activity.launchIntent.putExtra("total answers", activity.words.size());
                    activity.launchIntent.putExtra("league", activity.league);
                    activity.launchIntent.putExtra("time", System.currentTimeMillis() - activity.startTime);
                    activity.launchIntent.putExtra("hints", activity.correctCount / 4);
                    // If the ad shows, this method starts nothing itself, and launchIntent stays
                    // on the activity. Only a thrown exception falls back to starting Result here.
                    InterstitialAd interstitialAd = activity.interstitialAd;
                    if (interstitialAd != null) {
                        try {
                            interstitialAd.show(activity);
                        } catch (Exception e) {
                            e.printStackTrace();
                            activity.startActivity(activity.launchIntent);
                        }
                    } else {
                        activity.startActivity(activity.launchIntent);
                    }
                    // finish runs on every path, right after the ad is shown or the result screen
                    // is started.
                    activity.finish();
                    return;
                }
        }
    }
}
