/*
 * Reacts to dialog buttons on the PlayQuestions screen. Mode 0 ends the game: it awards hints,
 * saves the hint counts, cumulative play time and best score to the activity's prefs, and releases
 * the sound player. It then builds the Result intent and finishes the activity, showing an
 * interstitial first when one is loaded. Mode 1 plays a rewarded ad with a BillingListener, and
 * other modes reopen the quit dialog.
 */
package app.quiz.listeners;

import android.content.DialogInterface;

import app.core.BillingListener;
import com.soldemex.guess.animal.logo.trivia.quiz.R;

// Dialog button handler for PlayQuestions; mode selects the action.
public final class PlayQuestionsClickListener implements android.content.DialogInterface.OnClickListener {

    /**
     * Mode code: 0 ends the game, 1 offers the rewarded ad, and any other value shows the quit
     * dialog again.
     */
    public final int mode;

    public final com.soldemex.guess.animal.logo.trivia.quiz.PlayQuestions questions;

    public PlayQuestionsClickListener(final com.soldemex.guess.animal.logo.trivia.quiz.PlayQuestions questions, final int mode) {
        this.mode = mode;
        this.questions = questions;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0: {
                // Finish the game: save progress and open the result screen.
                com.soldemex.guess.animal.logo.trivia.quiz.PlayQuestions questions = this.questions;
                // One hint is awarded per four correct answers, by integer division: 10 correct
                // adds 2 and 3 correct adds none.
                questions.hints += questions.correctCount / 4;
                questions.prefs.edit().putInt("hints", questions.hints).apply();
                questions.prefs.edit().putInt("hintsUsed", questions.hintsUsed).apply();
                // Stored play time builds up across sessions: the earlier playTime plus this
                // session's elapsed milliseconds.
                questions.prefs.edit().putLong("playQuestionsTime", questions.playTime +
                        (System.currentTimeMillis() -
                                questions.startTime)).apply();
                if (questions.soundPlayer != null) {
                    // The field is set to null after release, so later null checks see that no
                    // player is held.
                    questions.soundPlayer.release();
                    questions.soundPlayer = null;
                }

                // The record only grows. With 12 stored, a game of 10 leaves it at 12 and a game
                // of 15 writes 15.
                if (questions.prefs.getInt("questionsRecordAnswer", 0) < questions.correctCount) {
                    questions.prefs.edit().putInt("questionsRecordAnswer", questions.correctCount).apply();
                }

                questions.intent = new android.content.Intent(questions, com.soldemex.guess.animal.logo.trivia.quiz.Result.class);
                questions.intent.putExtra("corect answers", questions.correctCount);
                questions.intent.putExtra("total answers", questions.questionList.size());
                questions.intent.putExtra("league", questions.league);
                questions.intent.putExtra("time", System.currentTimeMillis() -
                        questions.startTime);
                // The "hints" extra repeats the correctCount / 4 award, and the "time" extra above
                // holds only this session's elapsed time, not the cumulative value saved earlier.
                questions.intent.putExtra("hints", questions.correctCount / 4);
                if (questions.interstitialAd != null) {
                    try {
                        // If show succeeds, the result screen is not started here and intent
                        // stays on the activity. If it throws, the screen is started directly.
                        questions.interstitialAd.show(questions);
                    } catch (Exception e) {
                        e.printStackTrace();
                        questions.startActivity(questions.intent);
                    }
                } else {
                    questions.startActivity(questions.intent);
                }
                // finish runs on every path of this mode, including after the ad is shown.
                questions.finish();
                return;
            }
            case 1: {
                com.soldemex.guess.animal.logo.trivia.quiz.PlayQuestions questions = this.questions;
                if (questions.rewardedAd != null) {
                    // BillingListener receives the reward callback, built with this listener and
                    // code 22.
                    questions.rewardedAd.show(questions, new BillingListener(this, 22));
                    return;
                } else {
                    // Without a loaded rewarded ad, only a short toast is shown.
                    android.widget.Toast.makeText(questions, questions.getResources().getString(R.string.video_not_ready), android.widget.Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            default:
                // Any other mode shows the quit dialog again.
                com.soldemex.guess.animal.logo.trivia.quiz.PlayQuestions.showQuitDialog(this.questions);
        }
    }
}
