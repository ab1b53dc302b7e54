/*
 * Handles the fun-facts dialog buttons: action 0 ends the session by saving progress and opening
 * the result screen, and any other action offers a rewarded video. Both paths read and write
 * fields of the PlayFunFacts activity directly, so its prefs and start time must be set before a
 * click.
 */
package app.quiz.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.Toast;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.soldemex.guess.animal.logo.trivia.quiz.PlayFunFacts;
import com.soldemex.guess.animal.logo.trivia.quiz.R;
import com.soldemex.guess.animal.logo.trivia.quiz.Result;

import app.core.BillingListener;

public final class FunFactsDialogListener implements DialogInterface.OnClickListener {

    public final int action;
    public final PlayFunFacts facts;

    public FunFactsDialogListener(PlayFunFacts facts, int action) {
        this.action = action;
        this.facts = facts;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0: {
                PlayFunFacts play = facts;
                SharedPreferences.Editor prefs = play.prefs.edit();
                long storedTime = play.playedTime;
                // Adds this session's span to the total stored earlier; for example, a startTime
                // 10 000 ms before now with a playedTime of 50 000 saves 60 000.
                long elapsed = System.currentTimeMillis() - play.startTime + storedTime;
                prefs.putLong("playFunFactsTime", elapsed).putInt("hints", play.hints).apply();

                MediaPlayer audio = play.soundPlayer;
                // The player is released and nulled before leaving, so its resources are freed and
                // no later code touches a released instance.
                if (audio != null) {
                    audio.release();
                    play.soundPlayer = null;
                }

                play.resultIntent = new Intent(play, Result.class);
                // The answer count is currentIndex + 1, and the hints extra below is currentIndex
                // / 16 using integer division; for example, a currentIndex of 35 gives 36 answers
                // and 2 hints.
                play.resultIntent.putExtra("corect answers", play.currentIndex + 1);
                play.resultIntent.putExtra("total answers", play.facts.size());
                play.resultIntent.putExtra("league", play.league);
                
                // Unlike the stored total, "time" covers only this session and leaves out
                // playedTime.
                long duration = System.currentTimeMillis() - play.startTime;
                play.resultIntent.putExtra("time", duration);
                play.resultIntent.putExtra("hints", play.currentIndex / 16);

                InterstitialAd interstitial = play.interstitialAd;
                if (interstitial != null) {
                    // When show succeeds, this method does not start Result itself; only a throw
                    // from show, or a missing ad, starts it here, while finish() runs on every
                    // path.
                    try {
                        interstitial.show(play);
                    } catch (Exception e) {
                        e.printStackTrace();
                        play.startActivity(play.resultIntent);
                    }
                } else {
                    play.startActivity(play.resultIntent);
                }
                play.finish();
                break;
            }
            default: {
                PlayFunFacts play = facts;
                RewardedAd rewarded = play.rewardedAd;
                if (rewarded != null) {
                    Activity activity = play;
                    rewarded.show(activity, new BillingListener(this, 16));
                } else {
                    String msg = play.getResources().getString(R.string.video_ads_error);
                    Toast toast = Toast.makeText(play, msg, Toast.LENGTH_SHORT);
                    toast.show();
                }
                break;
            }
        }
    }
}
