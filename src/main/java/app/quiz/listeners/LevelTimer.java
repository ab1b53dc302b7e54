/*
 * Waits a short delay and then moves a PlayLevelsWrite activity on to its next question, or ends
 * the level when no questions remain. The timer edits the activity's own fields directly: it
 * clears answer, resets the button look, and advances currentIndex measured against titles. That
 * only works if the activity has filled titles and progressView before the timer is started.
 */
package app.quiz.listeners;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.soldemex.guess.animal.logo.trivia.quiz.PlayLevelsWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.R;
import app.text.StringBuilderUtils;

// Short delay before moving on to the next question; action 1 waits half a second, others a full second.
public final class LevelTimer extends CountDownTimer {
    public final PlayLevelsWrite activity;
    public final int action;

    public LevelTimer(PlayLevelsWrite playLevelsWrite, int i) {
        // The interval equals the duration, so the timer amounts to one delayed call to onFinish:
        // action 1 waits 500 ms, and any other action waits 1000 ms.
        super(i == 1 ? 500L : 1000L, i == 1 ? 500L : 1000L);
        this.action = i;
        this.activity = playLevelsWrite;
    }

    private final void onTickStart(long j) {
    }

    private final void onTickEnd(long j) {
    }

    @Override
    public final void onFinish() {
        PlayLevelsWrite playLevelsWrite;
        // Both branches run the same steps, so the action only changes the delay chosen in the
        // constructor.
        if (this.action != 1) {
            // The index is raised before the bounds check. With 5 titles and currentIndex 4 it
            // becomes 5, which equals the size, so the level ends instead of loading a sixth
            // question.
            this.activity.currentIndex++;
            PlayLevelsWrite playLevelsWrite2 = this.activity;
            playLevelsWrite2.answer = "";
            playLevelsWrite2.showMessage(R.drawable.selector_button);
            if (this.activity.currentIndex >= this.activity.titles.size()) {
                PlayLevelsWrite.finishLevel(this.activity);
                return;
            }
            PlayLevelsWrite.resetQuestion(this.activity);
            this.activity.updateQuestion();
            this.activity.updateProgress();
            TextView textView = this.activity.progressView;
            StringBuilder stringBuilder = new StringBuilder();
            // The label uses the index after it has been advanced, together with the title count,
            // so it changes only when another question follows.
            StringBuilderUtils.appendSum(this.activity.currentIndex, 1, " / ", stringBuilder);
            textView.setText(stringBuilder.append(this.activity.titles.size()).toString());
            return;
        }
        this.activity.currentIndex++;
        playLevelsWrite = this.activity;
        playLevelsWrite.answer = "";
        playLevelsWrite.showMessage(R.drawable.selector_button);
        if (this.activity.currentIndex >= this.activity.titles.size()) {
            PlayLevelsWrite.finishLevel(this.activity);
            return;
        }
        PlayLevelsWrite.resetQuestion(this.activity);
        this.activity.updateQuestion();
        this.activity.updateProgress();
        TextView textView = this.activity.progressView;
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilderUtils.appendSum(this.activity.currentIndex, 1, " / ", stringBuilder);
        textView.setText(stringBuilder.append(this.activity.titles.size()).toString());
    }

    @Override
    public final void onTick(long j) {
        int action = this.action;
    }
}
