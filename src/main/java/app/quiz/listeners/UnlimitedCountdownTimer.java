/*
 * A one-shot delay for the UnlimitedWrite game. When it runs out, it clears the typed answer,
 * resets the letter slots, and either loads another question or ends the game. The mode only sets
 * the length of the wait, and both branches of onFinish do the same work.
 */
package app.quiz.listeners;

import android.os.CountDownTimer;

import com.soldemex.guess.animal.logo.trivia.quiz.R;
import com.soldemex.guess.animal.logo.trivia.quiz.UnlimitedWrite;

public final class UnlimitedCountdownTimer extends CountDownTimer {
    public final int mode;
    public final UnlimitedWrite activity;

    public UnlimitedCountdownTimer(UnlimitedWrite activity, int i) {
        // Mode 1 waits 500 ms and any other mode waits 1000 ms. The interval equals the total, so
        // the timer acts as a single pause.
        super(i == 1 ? 500L : 1000L, i == 1 ? 500L : 1000L);
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onTick(long j) {
        // Nothing to do on each tick.
    }

    @Override
    public final void onFinish() {
        switch (mode) {
            case 0:
                {
                    UnlimitedWrite activity = this.activity;
                    // setupQuestion draws a random index for every question, so the round runs on
                    // until the player quits; currentIndex is only checked, never advanced.
                    activity.typedAnswer = "";
                    // The slots go back to the normal selector background before the next board is
                    // set up.
                    activity.setSlotBackgrounds(R.drawable.selector_button);
                    if (activity.currentIndex < activity.answers.size()) {
                        UnlimitedWrite.resetBoard(activity);
                        // resetBoard runs before setupQuestion and setupLetters, so the new
                        // letters are laid on a cleared board.
                        activity.setupQuestion();
                        activity.setupLetters();
                    } else {
                        // Reached only when currentIndex is at or past the size of answers, for
                        // example when the answers list is empty.
                        UnlimitedWrite.finishGame(activity);
                    }
                    return;
                }
            default:
                {
                    UnlimitedWrite activity = this.activity;
                    activity.typedAnswer = "";
                    activity.setSlotBackgrounds(R.drawable.selector_button);
                    if (activity.currentIndex < activity.answers.size()) {
                        UnlimitedWrite.resetBoard(activity);
                        activity.setupQuestion();
                        activity.setupLetters();
                    } else {
                        UnlimitedWrite.finishGame(activity);
                    }
                    return;
                }
        }
    }
}
