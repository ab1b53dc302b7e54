/*
 * Waits once and then advances the write game by changing FreePlayWrite's fields directly. It
 * bumps currentIndex, clears typedAnswer and resets every button background. It then either
 * rebuilds the board for the next answer or hands over to finishGame.
 */
package app.quiz.listeners;

import android.os.CountDownTimer;

import com.soldemex.guess.animal.logo.trivia.quiz.FreePlayWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.R;

/**
 * One-shot timer of the free play write game, started after each judged answer: mode 0 (right)
 * waits 1000 ms, mode 1 (wrong) 500 ms. Either way the game moves on to the next animal, or ends
 * after the last one.
 */
public final class DelayedActionTask extends CountDownTimer {
    public final int mode;
    public final FreePlayWrite activity;

    public DelayedActionTask(FreePlayWrite activity, int mode) {
        // The tick interval equals the total, so no tick falls between start and finish. Any mode
        // other than 1 gets 1000 ms, including 0 and 2.
        super(mode == 1 ? 500L : 1000L, mode == 1 ? 500L : 1000L);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // A timer that is still pending after the player has left the game changes nothing.
        if (activity.isFinishing()) {
            return;
        }
        // The index is raised before the bounds check. For example, index 9 of 10 answers becomes
        // 10 and the game ends.
        activity.currentIndex++;
        activity.typedAnswer = "";
        activity.setBackgroundAll(R.drawable.selector_button);
        if (activity.currentIndex < activity.answers.size()) {
            FreePlayWrite.resetBoard(activity);
            activity.setupLevel();
            activity.setupLetterButtons();
            // The counter is one-based: index 2 of 10 shows "3 / 10".
            activity.counterText.setText((activity.currentIndex + 1) + " / " + activity.answers.size());
        } else {
            FreePlayWrite.finishGame(activity);
        }
    }
}
