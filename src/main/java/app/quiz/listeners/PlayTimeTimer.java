/*
 * Drives PlayTime's time-based steps through Android's CountDownTimer, with both modes ticking
 * every second. Mode 0 writes each remaining time back into playTime.timeLimitMillis. The
 * constructor reads that field, so a mode 0 timer created later starts from the time left rather
 * than the full limit. Mode 1 acts only in onFinish, where it advances currentIndex and lets
 * answers in again.
 */
package app.quiz.listeners;

import android.os.CountDownTimer;
import android.os.SystemClock;

import androidx.core.content.res.ResourcesCompat;

import com.soldemex.guess.animal.logo.trivia.quiz.PlayTime;
import com.soldemex.guess.animal.logo.trivia.quiz.R;

/**
 * PlayTime's timers. Mode 0 is the round's countdown: each second it shows the time left on the
 * chronometer, and at zero it ends the round. Mode 1 is the 1 s pause after an answer: it resets
 * the answer buttons and shows the next question, or ends the round after the last one.
 */
public final class PlayTimeTimer extends CountDownTimer {
    public final int mode;
    public final PlayTime playTime;

    public PlayTimeTimer(PlayTime playTime, int mode) {
        // Mode 0 runs for the time left in timeLimitMillis, and any other mode waits a fixed
        // second.
        super(mode == 0 ? playTime.timeLimitMillis : 1000L, 1000L);
        this.mode = mode;
        this.playTime = playTime;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (mode == 0) {
            playTime.timeLimitMillis = millisUntilFinished;
            // Setting the base millisUntilFinished in the past makes the chronometer show the
            // remaining time. With 45000 ms left it reads 00:45.
            playTime.chronometer.setBase(SystemClock.elapsedRealtime() - millisUntilFinished);
        }
    }

    @Override
    public final void onFinish() {
        if (mode == 0) {
            playTime.timeLimitMillis = 0;
            playTime.chronometer.setBase(SystemClock.elapsedRealtime());
            PlayTime.endGame(playTime, 16, false);
            return;
        }
        playTime.optionA.setBackground(ResourcesCompat.getDrawable(playTime.getResources(), R.drawable.button_border, null));
        playTime.optionB.setBackground(ResourcesCompat.getDrawable(playTime.getResources(), R.drawable.button_border, null));
        playTime.optionC.setBackground(ResourcesCompat.getDrawable(playTime.getResources(), R.drawable.button_border, null));
        playTime.optionD.setBackground(ResourcesCompat.getDrawable(playTime.getResources(), R.drawable.button_border, null));
        playTime.currentIndex++;
        if (playTime.currentIndex < playTime.animalNames.size()) {
            playTime.showNextQuestion();
            // Example: once the 4th of 10 questions is answered, currentIndex goes from 3 to 4 and
            // the text reads 5 / 10.
            playTime.progressText.setText((playTime.currentIndex + 1) + " / " + playTime.animalNames.size());
        } else {
            PlayTime.endGame(playTime, 16, true);
        }
        // Answers are accepted again only when this pause ends, on both branches, including after
        // endGame.
        playTime.canAnswer = Boolean.TRUE;
    }
}
