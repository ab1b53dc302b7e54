/*
 * Handles the dialog buttons of the PlayTimeWrite game screen. Action 0 ends the round: it stops
 * both timers and saves hints, play time and the answer record to preferences. It then goes to the
 * result screen, through the interstitial ad when one is loaded. Action 1 shows the rewarded ad if
 * one is loaded and otherwise asks the player to wait, and any other action reopens the confirm
 * dialog.
 */
package app.quiz.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import app.core.BillingListener;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayTimeWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.R;
import com.soldemex.guess.animal.logo.trivia.quiz.Result;

    public final class PlayTimeWriteDialogClick implements DialogInterface.OnClickListener {
        public final int action;

        public final PlayTimeWrite activity;

        public PlayTimeWriteDialogClick(PlayTimeWrite activity, int action) {
            super();
            this.action = action;
            this.activity = activity;
        }

        public final void onClick(DialogInterface dialog, int which) {
            switch (this.action) {
                case 0: {
                    PlayTimeWrite activity = this.activity;
                    try {
                        // Each timer is cancelled in its own try, so a failure on the first still
                        // lets the second be stopped.
                        activity.gameTimer.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        activity.answerTimer.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    saveRecord:
                    {
                        // One bonus hint per four correct answers, by integer division: 11 correct
                        // adds 2, and 3 correct adds none.
                        activity.hints += activity.correctCount / 4;
                        activity.prefs.edit().putInt("hints", activity.hints).apply();
                        activity.prefs.edit().putInt("hintsUsed", activity.hintsUsed).apply();
                        // Stored play time grows by the time since startTime, added on top of
                        // totalPlayMillis.
                        activity.prefs.edit().putLong("playPlayTimeWrite", activity.totalPlayMillis + (System.currentTimeMillis() - activity.startTime)).apply();
                        // which is reused here to hold the stored record. The labeled break skips
                        // the write unless correctCount is strictly higher, so a tie keeps the old
                        // record.
                        which = activity.prefs.getInt("playTimeRecordAnswerWrite", 0);
                        if (which >= activity.correctCount) {
                            break saveRecord;
                        }

                        activity.prefs.edit().putInt("playTimeRecordAnswerWrite", activity.correctCount).apply();
                    }

                    if (activity.soundPlayer != null) {
                        activity.soundPlayer.release();
                        activity.soundPlayer = null;
                    }

                    activity.resultIntent = new Intent(activity, Result.class);
                    activity.resultIntent.putExtra("corect answers", activity.correctCount);
                    activity.resultIntent.putExtra("total answers", activity.words.size());
                    activity.resultIntent.putExtra("league", activity.league);
                    activity.resultIntent.putExtra("time", System.currentTimeMillis() - activity.startTime);
                    // The hints extra repeats the same correctCount / 4 bonus added above.
                    activity.resultIntent.putExtra("hints", activity.correctCount / 4);
                    if (activity.interstitialAd != null) {
                        try {
                            activity.interstitialAd.show(activity);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // When showing the ad throws, the result screen is started directly so
                            // the player still reaches it.
                            activity.startActivity(activity.resultIntent);
                        }
                    } else {
                        activity.startActivity(activity.resultIntent);
                    }

                    activity.finish();
                    break;
                }

                case 1: {
                    PlayTimeWrite activity = this.activity;
                    if (activity.rewardedAd != null) {
                        // The rewarded ad gets a BillingListener built with 24 as its reward
                        // listener.
                        activity.rewardedAd.show(activity, new BillingListener(this, 24));
                        break;
                    }

                    Toast.makeText(activity, activity.getResources().getString(R.string.wait_ad), Toast.LENGTH_SHORT).show();
                }

                break;

                default: {
                    PlayTimeWrite.showConfirmDialog(this.activity);
                }
            }

        }
    }
