/*
 * Handles the buttons of the level-play dialogs, with action picking the behaviour. Action 0 ends
 * the game: it gives bonus hints, saves hints and play time to preferences, releases the sound
 * player, prepares the Result intent and opens it directly or through an interstitial. Action 1
 * shows a rewarded ad if one is loaded, and any other action shows the confirm dialog again.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.soldemex.guess.animal.logo.trivia.quiz.PlayLevels;
import com.soldemex.guess.animal.logo.trivia.quiz.R;
import com.soldemex.guess.animal.logo.trivia.quiz.Result;

import app.core.BillingListener;

public final class PlayLevelsDialogListener implements DialogInterface.OnClickListener {
    public final PlayLevels levels;
    public final int action; // 0=finish, 1=watch ad

    public PlayLevelsDialogListener(PlayLevels activity, int action) {
        this.action = action;
        this.levels = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
            switch (action) {
                case 0 -> {
                    // Integer division sets the bonus, so a score of 10 adds 2 hints and a score
                    // of 3 adds none. The same value goes into the intent's hints extra below.
                    levels.hints += levels.score / 4;

                    levels.prefs.edit().putInt("hints", levels.hints).apply();
                    levels.prefs.edit().putInt("hintsUsed", levels.hintsUsed).apply();

                    // The saved total is the earlier playTime plus the time elapsed since
                    // startTime in this session.
                    levels.prefs.edit().putLong("playLevelsTime", levels.playTime + (System.currentTimeMillis() - levels.startTime)).apply();

                    if (levels.soundPlayer != null) {
                        levels.soundPlayer.release();
                        levels.soundPlayer = null;
                    }
                    levels.intent = new Intent(levels, Result.class);
                    // Result reads these extra keys by name, so their spelling, including "corect
                    // answers", must match there.
                    levels.intent.putExtra("corect answers", levels.score);
                    levels.intent.putExtra("total answers", levels.animalNames.size());
                    levels.intent.putExtra("league", levels.levelName);
                    levels.intent.putExtra("time", (System.currentTimeMillis() - levels.startTime));
                    levels.intent.putExtra("hints", levels.score / 4);

                    // With an interstitial, PlayLevelsAdCallback opens the result screen when the
                    // ad is dismissed or fails to show. If show() itself throws, the screen is
                    // opened here instead.
                    if (levels.interstitialAd != null) {
                        try {
                            levels.interstitialAd.show(levels);
                        } catch (Exception e) {
                            e.printStackTrace();
                            levels.startActivity(levels.intent);
                        }
                    } else {
                        levels.startActivity(levels.intent);
                    }
                    // The level screen is finished on every path, right after the ad is shown or
                    // the next screen is started.
                    levels.finish();
                }
                case 1 -> {
                    if (levels.rewardedAd != null) {
                        levels.rewardedAd.show(levels, new BillingListener(this, 17));
                    } else {
                        // With no rewarded ad loaded, the user only sees a short message and
                        // nothing else changes.
                        Toast.makeText(levels, levels.getResources().getString(R.string.NoVideoCredits), Toast.LENGTH_SHORT).show();
                    }
                }
                default -> PlayLevels.showConfirmDialog(levels);
            }
    }
}
