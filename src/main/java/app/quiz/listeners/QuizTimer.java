/*
 * Times a write-the-answer quiz round with one CountDownTimer class in three modes. In mode 0,
 * each one-second tick counts timeLimitMillis down and moves the chronometer. When mode 0 finishes
 * it ends the whole game: it banks earned hints, saves stats and the play-time record, and opens
 * the result screen, through an interstitial ad when one is loaded. The other modes are short
 * pauses whose finish advances wordIndex to the next word, or calls PlayTimeWrite.endGame once the
 * last word is passed.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.SystemClock;

import com.soldemex.guess.animal.logo.trivia.quiz.PlayTimeWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.R;
import com.soldemex.guess.animal.logo.trivia.quiz.Result;

public final class QuizTimer extends CountDownTimer {
    public final int mode;
    public final PlayTimeWrite quiz;

    // Mode 0 is the 30-minute game clock; modes 1 and 2 are short delays before the next word
    public QuizTimer(PlayTimeWrite quiz, int mode) {
        // Mode 2 runs 500 ms with a 500 ms interval and mode 1 runs 1000 ms with 1000 ms ticks.
        // Every other mode, not just 0, gets 1,800,000 ms with 1000 ms ticks.
        super(mode == 2 ? 500 : mode == 1 ? 1000 : 1800000, mode == 2 ? 500 : 1000);
        this.mode = mode;
        this.quiz = quiz;
    }

    private final void skipTick(long millisUntilFinished) {
    }

    private final void skipTickAlt(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        switch (this.mode) {
            // Mode 2 and any mode other than 0 or 1 land here, and this branch does the same as
            // case 1.
            default:
                PlayTimeWrite quiz0 = this.quiz;
                // wordIndex is raised before the bounds check, so finishing on the last of 10
                // words makes it 10 and sends the game to endGame.
                quiz0.wordIndex = quiz0.wordIndex + 1;
                quiz0.typedAnswer = "";
                quiz0.setSlotBackgrounds(R.drawable.selector_button);
                if (quiz0.wordIndex < quiz0.words.size()) {
                    PlayTimeWrite.resetBoard(quiz0);
                    quiz0.layoutWordButtons();
                    quiz0.shuffleLetters();
                    quiz0.scoreText.setText("" + (quiz0.wordIndex + 1) + " / " + quiz0.words.size());
                    return;
                }
                PlayTimeWrite.endGame(quiz0);
                break;

            case 1:
                PlayTimeWrite quiz1 = this.quiz;
                quiz1.wordIndex = quiz1.wordIndex + 1;
                quiz1.typedAnswer = "";
                quiz1.setSlotBackgrounds(R.drawable.selector_button);
                if (quiz1.wordIndex < quiz1.words.size()) {
                    PlayTimeWrite.resetBoard(quiz1);
                    quiz1.layoutWordButtons();
                    quiz1.shuffleLetters();
                    quiz1.scoreText.setText("" + (quiz1.wordIndex + 1) + " / " + quiz1.words.size());
                    return;
                }
                PlayTimeWrite.endGame(quiz1);
                break;

            case 0:
                PlayTimeWrite quiz = this.quiz;
                try {
                    // A failed cancel is only logged, so the saving and result steps below still
                    // run.
                    quiz.gameTimer.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Integer division: 35 correct answers add 2 hints and 15 add none, and the result
                // intent reports the same amount.
                quiz.hints += quiz.correctCount / 16;
                quiz.prefs.edit().putInt("hints", quiz.hints).apply();
                quiz.prefs.edit().putInt("hintsUsed", quiz.hintsUsed).apply();
                MediaPlayer mediaPlayer = quiz.soundPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    quiz.soundPlayer = null;
                }
                int record = quiz.prefs.getInt("playTimeRecordAnswerWrite", 0);
                int correct = quiz.correctCount;
                // The stored record only rises: a record of 20 stays when this game scored 18.
                if (record < correct) {
                    quiz.prefs.edit().putInt("playTimeRecordAnswerWrite", correct).apply();
                }
                // Saved play time is this session's elapsed milliseconds plus the totalPlayMillis
                // carried in from earlier.
                quiz.prefs.edit().putLong("playPlayTimeWrite", (System.currentTimeMillis() - quiz.startTime) + quiz.totalPlayMillis).apply();
                quiz.resultIntent = new Intent(quiz, Result.class);
                quiz.resultIntent.putExtra("corect answers", quiz.correctCount);
                quiz.resultIntent.putExtra("total answers", quiz.words.size());
                quiz.resultIntent.putExtra("league", quiz.league);
                quiz.resultIntent.putExtra("time", System.currentTimeMillis() - quiz.startTime);
                quiz.resultIntent.putExtra("hints", quiz.correctCount / 16);
                // resultIntent is built before the ad shows because the mode 0
                // PlayTimeWriteAdCallback starts it when the ad is dismissed. If showing throws,
                // the result screen is started directly.
                if (quiz.interstitialAd != null) {
                    try {
                        quiz.interstitialAd.show(quiz);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        quiz.startActivity(quiz.resultIntent);
                    }
                } else {
                    quiz.startActivity(quiz.resultIntent);
                }
                // finish runs on every path, after the ad or the result screen has been started.
                quiz.finish();
                break;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        int i = this.mode;
        if (i == 0) {
            PlayTimeWrite quiz0 = this.quiz;
            quiz0.timeLimitMillis -= 1000;
            // The chronometer shows elapsedRealtime minus its base, which equals timeLimitMillis,
            // so 60000 becomes 59000 and the display steps from 01:00 to 00:59.
            quiz0.chronometer.setBase(SystemClock.elapsedRealtime() - quiz0.timeLimitMillis);
        }
    }
}
