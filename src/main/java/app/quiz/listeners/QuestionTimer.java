/*
 * Moves the write-mode quiz to its next question after a short fixed delay. When the timer ends it
 * advances the question index, clears the typed answer and resets the background. It then either
 * loads and shows the next question with an updated progress label, or ends the game when no
 * answers remain. Ticks do nothing, so only the finish matters.
 */
package app.quiz.listeners;

import android.os.CountDownTimer;
import android.util.Log;

import com.soldemex.guess.animal.logo.trivia.quiz.PlayTypeWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.R;

import app.text.StringBuilderUtils;

public final class QuestionTimer extends CountDownTimer {
    public final PlayTypeWrite writeScreen;
    public final int mode;

    public QuestionTimer(PlayTypeWrite activity, int mode) {
        // Duration equals interval: 500 ms in mode 1 and 1000 ms in every other mode, so onFinish
        // arrives after that one delay.
        super(mode == 1 ? 500 : 1000, mode == 1 ? 500 : 1000);
        this.mode = mode;
        this.writeScreen = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
            switch (mode) {
                default -> tickHandler(millisUntilFinished);
            }
    }

    @Override
    public void onFinish() {
            switch (mode) {
                default -> finishHandler();
            }
    }

    private void tickHandler(long millisUntilFinished) {

    }

    private void finishHandler() {
        // The index moves forward before the bounds check. With 5 answers, for example, index 4
        // becomes 5 and the game ends instead of loading another question.
        writeScreen.currentIndex++;
        writeScreen.typedAnswer = "";
        writeScreen.changeBackground(R.drawable.bground5);
        if (writeScreen.currentIndex < writeScreen.answers.size()) {
            if (mode == 0) {
                // Mode 0 differs from other modes only by this log line and its longer delay.
                Log.e("test555", "checkAnswer");
            }
            PlayTypeWrite.nextQuestion(writeScreen);
            writeScreen.refreshQuestion();
            writeScreen.refreshAnswer();
            StringBuilder builder = new StringBuilder();
            // The progress label is built from the new index and 1, followed by " / " and the
            // total number of answers.
            StringBuilderUtils.appendSum(writeScreen.currentIndex, 1, " / ", builder);
            writeScreen.progressText.setText(builder.append(writeScreen.answers.size()).toString());
        } else {
            PlayTypeWrite.finishGame(writeScreen);
        }
    }

}
