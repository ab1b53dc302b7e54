/*
 * Runs one deferred action for several quiz, shop and billing screens after a single fixed
 * countdown. The action is chosen by an integer mode and applied to the object the timer was built
 * with. Quiz modes reset the answer buttons and advance the question index. They then either show
 * the next question with a progress label, or, past the last question, award hints, save scores
 * and play times to the screen's preferences, and open the Result screen behind an interstitial
 * ad. Shop modes replace empty or "free" price labels with the free text and clear the matching
 * ready flags, and one mode writes the "showAds" preference. The caller must pair each mode with a
 * target of the class that branch casts to, because onFinish casts without checking and a mismatch
 * throws ClassCastException only when the timer ends.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import androidx.core.content.res.ResourcesCompat;
import app.text.StringBuilderUtils;
import app.ui.util.ViewUtils;

import com.soldemex.guess.animal.logo.trivia.quiz.FreePlay;
import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.MainActivity;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayLevels;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayNativePlace;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayNoMistakes;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayQuestions;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayTrueFalse;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayType;
import com.soldemex.guess.animal.logo.trivia.quiz.R;
import com.soldemex.guess.animal.logo.trivia.quiz.RemoveAds;
import com.soldemex.guess.animal.logo.trivia.quiz.Result;
import com.soldemex.guess.animal.logo.trivia.quiz.Unlimited;

/**
 * One-shot timer shared by several screens; {@code mode} selects which target is acted on when it finishes.
 */
public final class QuizFinishTimer extends CountDownTimer {
    /**
     * Selects the branch in onFinish: 0 FreePlay, 1 a BillingSetupRunner reaching GetHints, 2 a
     * BackgroundTask chain reaching MainActivity, 3 PlayLevels, 4 PlayNativePlace, 5
     * PlayNoMistakes, 6 PlayQuestions, 7 PlayTrueFalse, 8 PlayType, 9 a BillingTask reaching
     * RemoveAds; any other value, negative ones included, falls to the Unlimited branch.
     */
    public final int mode;
    /**
     * Kept as Object so both constructors can share one field. Neither constructor checks its type
     * against the mode, so a wrong pairing is accepted here and fails only when onFinish casts it.
     */
    public final Object target;

    /**
     * Waits one second. The tick interval equals the total duration, so the countdown spans a
     * single interval before onFinish runs for the given activity.
     */
    public QuizFinishTimer(AppCompatActivity activity, int mode) {
        super(1000L, 1000L);
        this.mode = mode;
        this.target = activity;
    }

    /**
     * Waits three seconds with the tick interval again equal to the duration, storing the Runnable
     * as the target; the branch chosen by mode still decides what class it must really be.
     */
    public QuizFinishTimer(Runnable task, int mode) {
        super(3000L, 3000L);
        this.mode = mode;
        this.target = task;
    }

    private final void tickFreePlay(long millisUntilFinished) {
    }

    private final void tickGetHints(long millisUntilFinished) {
    }

    private final void tickMainActivity(long millisUntilFinished) {
    }

    private final void tickLevels(long millisUntilFinished) {
    }

    private final void tickNativePlace(long millisUntilFinished) {
    }

    private final void tickNoMistakes(long millisUntilFinished) {
    }

    private final void tickQuestions(long millisUntilFinished) {
    }

    private final void tickTrueFalse(long millisUntilFinished) {
    }

    private final void tickType(long millisUntilFinished) {
    }

    private final void tickRemoveAds(long millisUntilFinished) {
    }

    private final void tickUnlimited(long millisUntilFinished) {
    }

    /**
     * No work is done per tick; every effect of this timer happens once, in onFinish, after the
     * full duration has elapsed.
     */
    @Override
    public final void onTick(long millisUntilFinished) {
    }

    /**
     * Each branch reads and writes fields of the target directly, so it must run on the thread
     * that owns those views. Only the branches that reach the end of a quiz finish the target
     * activity.
     */
    @Override
    public final void onFinish() {
        Object obj = target;
        switch (this.mode) {
            // FreePlay: a question was just answered, so the screen is prepared for the next one
            // or the run is closed out.
            case 0 -> {
                FreePlay freePlayActivity = (FreePlay) obj;
                // All four options get the plain border drawable back, so a background set on any
                // of them after the previous answer is cleared before the next question appears.
                freePlayActivity.optionButtonA.setBackground(ResourcesCompat.getDrawable(freePlayActivity.getResources(), R.drawable.button_border, null));
                freePlayActivity.optionButtonB.setBackground(ResourcesCompat.getDrawable(freePlayActivity.getResources(), R.drawable.button_border, null));
                freePlayActivity.optionButtonC.setBackground(ResourcesCompat.getDrawable(freePlayActivity.getResources(), R.drawable.button_border, null));
                freePlayActivity.optionButtonD.setBackground(ResourcesCompat.getDrawable(freePlayActivity.getResources(), R.drawable.button_border, null));
                // The index is advanced before the bound check. With 20 answers and index 19, the
                // new index 20 is not below 20, so the run ends. With an empty list, index 1 is
                // not below 0, so the end branch runs at once.
                int i = freePlayActivity.questionIndex + 1;
                freePlayActivity.questionIndex = i;
                if (i < freePlayActivity.answerNames.size()) {
                    freePlayActivity.showNextQuestion();
                    TextView textView = freePlayActivity.progressText;
                    StringBuilder progressBuilder = new StringBuilder();
                    // appendSum receives the new index, 1 and the " / " separator into the
                    // builder, and the total count is appended after it to form the progress
                    // label.
                    StringBuilderUtils.appendSum(freePlayActivity.questionIndex, 1, " / ", progressBuilder);
                    textView.setText(progressBuilder.append(freePlayActivity.answerNames.size()).toString());
                } else {
                    // One hint is awarded per full 16 correct answers, using integer division. For
                    // example, 35 correct adds 35 / 16 = 2 hints, and 15 correct adds none.
                    freePlayActivity.hints += freePlayActivity.correctCount / 16;
                    // The updated hint total and the unchanged hintsUsed count are each written
                    // with their own editor and an asynchronous apply().
                    freePlayActivity.prefs.edit().putInt("hints", freePlayActivity.hints).apply();
                    freePlayActivity.prefs.edit().putInt("hintsUsed", freePlayActivity.hintsUsed).apply();
                    // The sound player is released before the screen is left, and the field is set
                    // to null so later code that checks it for null will not touch a released
                    // player.
                    MediaPlayer mediaPlayer = freePlayActivity.player;
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                        freePlayActivity.player = null;
                    }
                    // The record is only raised, never lowered. The stored value defaults to 0
                    // when absent, so a run with 0 correct answers writes nothing.
                    if (freePlayActivity.prefs.getInt("freePlayRecordAnswer", 0) < freePlayActivity.correctCount) {
                        freePlayActivity.prefs.edit().putInt("freePlayRecordAnswer", freePlayActivity.correctCount).apply();
                    }
                    // Total play time accumulates: elapsed time plus the earlier total. For
                    // example, 600000 ms before plus a 75000 ms run stores 675000. Each
                    // currentTimeMillis() call below reads the clock again, so the stored times
                    // and the "time" extra can differ by a few milliseconds.
                    freePlayActivity.prefs.edit().putLong("playFreePlay", (System.currentTimeMillis() - freePlayActivity.startTime) + freePlayActivity.lastPlayTime).apply();
                    // The best time is compared against the activity's bestTime field, not re-read
                    // from preferences. With bestTime 90000 and a 75000 ms run, 75000 is stored; a
                    // 95000 ms run leaves the stored value unchanged.
                    if (freePlayActivity.bestTime > System.currentTimeMillis() - freePlayActivity.startTime) {
                        freePlayActivity.prefs.edit().putLong("freePlayBestTime", System.currentTimeMillis() - freePlayActivity.startTime).apply();
                    }
                    // The Result intent is kept in the activity's field instead of a local, so it
                    // is still reachable after show() returns. Its extras carry the correct count,
                    // list size, league, elapsed time and the hints just awarded.
                    freePlayActivity.intent = new Intent(freePlayActivity, Result.class);
                    freePlayActivity.intent.putExtra("corect answers", freePlayActivity.correctCount);
                    freePlayActivity.intent.putExtra("total answers", freePlayActivity.answerNames.size());
                    freePlayActivity.intent.putExtra("league", freePlayActivity.league);
                    freePlayActivity.intent.putExtra("time", System.currentTimeMillis() - freePlayActivity.startTime);
                    // This extra repeats the same correctCount / 16 computed above, so it matches
                    // the number of hints actually added.
                    freePlayActivity.intent.putExtra("hints", freePlayActivity.correctCount / 16);
                    // When an ad is loaded, only show() is called here and Result is not started
                    // by this code. When no ad is loaded, Result is started directly.
                    InterstitialAd adShower = freePlayActivity.interstitialAd;
                    if (adShower != null) {
                        try {
                            adShower.show(freePlayActivity);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            freePlayActivity.startActivity(freePlayActivity.intent);
                        }
                    } else {
                        freePlayActivity.startActivity(freePlayActivity.intent);
                    }
                    // Reached on every end-of-run path, whether the ad was shown or Result was
                    // started, so the quiz screen is removed rather than left to return to.
                    freePlayActivity.finish();
                }
                // Set after both branches, including after finish() has been called, so the flag
                // is true again whichever way the step ended.
                freePlayActivity.answerReady = Boolean.TRUE;
            }
            // GetHints billing: each of the four hint packs is checked on its own, and a pack
            // whose price is still empty or equals the localized free text is shown as free.
            case 1 -> {
                // Logs at error level under the "test" tag once per finish, then once more for
                // each pack whose price matches.
                Log.e("test", "onFinish");
                BillingSetupRunner getHintsHolder = (BillingSetupRunner) obj;
                // Either condition is enough: an empty price, or one equal to R.string.free
                // ignoring case. The owner chain is followed again on each access, so every field
                // read goes through the holder's current owner.
                if (getHintsHolder.owner.hintsActivity.price50.equals("")
                        || getHintsHolder.owner.hintsActivity.price50.equalsIgnoreCase(getHintsHolder.owner.hintsActivity.getResources().getString(R.string.free))) {
                    Log.e("test", "onFinish if 50");
                    GetHints getHints = getHintsHolder.owner.hintsActivity;
                    ViewUtils.setHintText(getHints, R.string.free, getHints.priceText50);
                    // Clearing hint1Ready marks the first pack as not ready once its label has
                    // been set to free.
                    getHintsHolder.owner.hintsActivity.hint1Ready = false;
                }
                // These checks are independent ifs, not else-ifs, so any mix of the four packs,
                // from none to all, can be relabelled in one finish.
                if (getHintsHolder.owner.hintsActivity.price120.equals("")
                        || getHintsHolder.owner.hintsActivity.price120.equalsIgnoreCase(getHintsHolder.owner.hintsActivity.getResources().getString(R.string.free))) {
                    Log.e("test", "onFinish if 120");
                    GetHints getHints = getHintsHolder.owner.hintsActivity;
                    ViewUtils.setHintText(getHints, R.string.free, getHints.priceText120);
                    getHintsHolder.owner.hintsActivity.hint2Ready = false;
                }
                if (getHintsHolder.owner.hintsActivity.price300.equals("")
                        || getHintsHolder.owner.hintsActivity.price300.equalsIgnoreCase(getHintsHolder.owner.hintsActivity.getResources().getString(R.string.free))) {
                    Log.e("test", "onFinish if 300");
                    GetHints getHints = getHintsHolder.owner.hintsActivity;
                    ViewUtils.setHintText(getHints, R.string.free, getHints.priceText300);
                    getHintsHolder.owner.hintsActivity.hint3Ready = false;
                }
                // The largest pack follows the same rule; a non-empty price that differs from the
                // free text leaves its label and hint4Ready untouched.
                if (getHintsHolder.owner.hintsActivity.price800.equals("")
                        || getHintsHolder.owner.hintsActivity.price800.equalsIgnoreCase(getHintsHolder.owner.hintsActivity.getResources().getString(R.string.free))) {
                    Log.e("test", "onFinish if 800");
                    GetHints getHints = getHintsHolder.owner.hintsActivity;
                    ViewUtils.setHintText(getHints, R.string.free, getHints.priceText800);
                    getHintsHolder.owner.hintsActivity.hint4Ready = false;
                }
            }
            case 2 -> {
                // The stored "showAds" flag is always the inverse of MainActivity.adsRemoved. The
                // target must be a BackgroundTask whose target is another BackgroundTask, wrapping
                // a BillingListener whose target is a MainActivity. Any other chain throws
                // ClassCastException.
                boolean adsRemoved = MainActivity.adsRemoved;
                BackgroundTask delayedAction = (BackgroundTask) obj;
                if (adsRemoved) {
                    ((MainActivity) ((app.core.BillingListener) ((BackgroundTask) delayedAction.target).target).target).prefs.edit().putBoolean("showAds", false).apply();
                } else {
                    ((MainActivity) ((app.core.BillingListener) ((BackgroundTask) delayedAction.target).target).target).prefs.edit().putBoolean("showAds", true).apply();
                }
            }
            // PlayLevels uses the same step as FreePlay, but it awards hints per 4 correct, keeps
            // no record or best time, and reports the level name as the league.
            case 3 -> {
                PlayLevels saPlayLevelsActivity = (PlayLevels) obj;
                saPlayLevelsActivity.optionA.setBackground(ResourcesCompat.getDrawable(saPlayLevelsActivity.getResources(), R.drawable.button_border, null));
                saPlayLevelsActivity.optionB.setBackground(ResourcesCompat.getDrawable(saPlayLevelsActivity.getResources(), R.drawable.button_border, null));
                saPlayLevelsActivity.optionC.setBackground(ResourcesCompat.getDrawable(saPlayLevelsActivity.getResources(), R.drawable.button_border, null));
                saPlayLevelsActivity.optionD.setBackground(ResourcesCompat.getDrawable(saPlayLevelsActivity.getResources(), R.drawable.button_border, null));
                int i = saPlayLevelsActivity.currentIndex + 1;
                saPlayLevelsActivity.currentIndex = i;
                if (i < saPlayLevelsActivity.animalNames.size()) {
                    saPlayLevelsActivity.showNextQuestion();
                    TextView textView = saPlayLevelsActivity.progressView;
                    StringBuilder progressBuilder = new StringBuilder();
                    StringBuilderUtils.appendSum(saPlayLevelsActivity.currentIndex, 1, " / ", progressBuilder);
                    textView.setText(progressBuilder.append(saPlayLevelsActivity.animalNames.size()).toString());
                } else {
                    // Hints here come at one per 4 correct, with integer division. For example, a
                    // score of 9 adds 9 / 4 = 2, and a score of 3 adds none.
                    saPlayLevelsActivity.hints += saPlayLevelsActivity.score / 4;
                    saPlayLevelsActivity.prefs.edit().putInt("hints", saPlayLevelsActivity.hints).apply();
                    saPlayLevelsActivity.prefs.edit().putInt("hintsUsed", saPlayLevelsActivity.hintsUsed).apply();
                    MediaPlayer mediaPlayer2 = saPlayLevelsActivity.soundPlayer;
                    if (mediaPlayer2 != null) {
                        mediaPlayer2.release();
                        saPlayLevelsActivity.soundPlayer = null;
                    }
                    // Only the cumulative time under "playLevelsTime" is updated. No best time or
                    // answer record is written in this mode.
                    saPlayLevelsActivity.prefs.edit().putLong("playLevelsTime", (System.currentTimeMillis() - saPlayLevelsActivity.startTime) + saPlayLevelsActivity.playTime).apply();
                    saPlayLevelsActivity.intent = new Intent(saPlayLevelsActivity, Result.class);
                    saPlayLevelsActivity.intent.putExtra("corect answers", saPlayLevelsActivity.score);
                    saPlayLevelsActivity.intent.putExtra("total answers", saPlayLevelsActivity.animalNames.size());
                    // The Result screen reads its "league" extra, which in this mode is filled
                    // from levelName.
                    saPlayLevelsActivity.intent.putExtra("league", saPlayLevelsActivity.levelName);
                    saPlayLevelsActivity.intent.putExtra("time", System.currentTimeMillis() - saPlayLevelsActivity.startTime);
                    saPlayLevelsActivity.intent.putExtra("hints", saPlayLevelsActivity.score / 4);
                    InterstitialAd adShower2 = saPlayLevelsActivity.interstitialAd;
                    if (adShower2 != null) {
                        try {
                            adShower2.show(saPlayLevelsActivity);
                        } catch (Exception exception2) {
                            exception2.printStackTrace();
                            saPlayLevelsActivity.startActivity(saPlayLevelsActivity.intent);
                        }
                    } else {
                        saPlayLevelsActivity.startActivity(saPlayLevelsActivity.intent);
                    }
                    saPlayLevelsActivity.finish();
                }
                // The answers are enabled again after the step, on both the next-question and the
                // end-of-run path.
                saPlayLevelsActivity.answerEnabled = Boolean.TRUE;
            }
            // PlayNativePlace: the question count is the size of regions, and scores go to the
            // native-place keys with one hint per 16 correct.
            case 4 -> {
                PlayNativePlace quizNativePlaceActivity = (PlayNativePlace) obj;
                quizNativePlaceActivity.optionA.setBackground(ResourcesCompat.getDrawable(quizNativePlaceActivity.getResources(), R.drawable.button_border, null));
                quizNativePlaceActivity.optionB.setBackground(ResourcesCompat.getDrawable(quizNativePlaceActivity.getResources(), R.drawable.button_border, null));
                quizNativePlaceActivity.optionC.setBackground(ResourcesCompat.getDrawable(quizNativePlaceActivity.getResources(), R.drawable.button_border, null));
                quizNativePlaceActivity.optionD.setBackground(ResourcesCompat.getDrawable(quizNativePlaceActivity.getResources(), R.drawable.button_border, null));
                int i = quizNativePlaceActivity.currentIndex + 1;
                quizNativePlaceActivity.currentIndex = i;
                // As in the other modes, the index was already advanced, so reaching
                // regions.size() means every region has been asked.
                if (i < quizNativePlaceActivity.regions.size()) {
                    quizNativePlaceActivity.nextQuestion();
                    TextView textView = quizNativePlaceActivity.progressText;
                    StringBuilder progressBuilder = new StringBuilder();
                    StringBuilderUtils.appendSum(quizNativePlaceActivity.currentIndex, 1, " / ", progressBuilder);
                    textView.setText(progressBuilder.append(quizNativePlaceActivity.regions.size()).toString());
                } else {
                    // For example, a score of 33 adds 33 / 16 = 2 hints to hintCount, and the same
                    // value is sent as the "hints" extra.
                    quizNativePlaceActivity.hintCount += quizNativePlaceActivity.score / 16;
                    quizNativePlaceActivity.preferences.edit().putInt("hints", quizNativePlaceActivity.hintCount).apply();
                    quizNativePlaceActivity.preferences.edit().putInt("hintsUsed", quizNativePlaceActivity.hintsUsed).apply();
                    MediaPlayer mediaPlayer3 = quizNativePlaceActivity.mediaPlayer;
                    if (mediaPlayer3 != null) {
                        mediaPlayer3.release();
                        quizNativePlaceActivity.mediaPlayer = null;
                    }
                    // Written only when the new score beats the stored record, which defaults to 0
                    // when absent.
                    if (quizNativePlaceActivity.preferences.getInt("nativePlaceRecordAnswer", 0) < quizNativePlaceActivity.score) {
                        quizNativePlaceActivity.preferences.edit().putInt("nativePlaceRecordAnswer", quizNativePlaceActivity.score).apply();
                    }
                    quizNativePlaceActivity.preferences.edit().putLong("playNativePlaceTime", (System.currentTimeMillis() - quizNativePlaceActivity.startTime) + quizNativePlaceActivity.playTime).apply();
                    // Same rule as the other best times: stored only if this run's elapsed time is
                    // below the activity's bestTime field.
                    if (quizNativePlaceActivity.bestTime > System.currentTimeMillis() - quizNativePlaceActivity.startTime) {
                        quizNativePlaceActivity.preferences.edit().putLong("nativePlaceBestTime", System.currentTimeMillis() - quizNativePlaceActivity.startTime).apply();
                    }
                    quizNativePlaceActivity.intent = new Intent(quizNativePlaceActivity, Result.class);
                    quizNativePlaceActivity.intent.putExtra("corect answers", quizNativePlaceActivity.score);
                    quizNativePlaceActivity.intent.putExtra("total answers", quizNativePlaceActivity.regions.size());
                    quizNativePlaceActivity.intent.putExtra("league", quizNativePlaceActivity.league);
                    quizNativePlaceActivity.intent.putExtra("time", System.currentTimeMillis() - quizNativePlaceActivity.startTime);
                    quizNativePlaceActivity.intent.putExtra("hints", quizNativePlaceActivity.score / 16);
                    InterstitialAd adShower3 = quizNativePlaceActivity.interstitialAd;
                    if (adShower3 != null) {
                        try {
                            adShower3.show(quizNativePlaceActivity);
                        } catch (Exception exception3) {
                            exception3.printStackTrace();
                            quizNativePlaceActivity.startActivity(quizNativePlaceActivity.intent);
                        }
                    } else {
                        quizNativePlaceActivity.startActivity(quizNativePlaceActivity.intent);
                    }
                    quizNativePlaceActivity.finish();
                }
                quizNativePlaceActivity.canAnswer = Boolean.TRUE;
            }
            // PlayNoMistakes ends the run on the first wrong answer. Otherwise it advances like
            // the other quiz modes.
            case 5 -> {
                PlayNoMistakes quizNoMistakesActivity = (PlayNoMistakes) obj;
                // Wrong answer: the run is closed out at once with hints, record and total time
                // saved, but no best-time check, so only full completions can set
                // "noMistakesBestTime".
                if (!quizNoMistakesActivity.answeredCorrectly) {
                    quizNoMistakesActivity.hintsLeft += quizNoMistakesActivity.correctCount / 16;
                    quizNoMistakesActivity.prefs.edit().putInt("hints", quizNoMistakesActivity.hintsLeft).apply();
                    quizNoMistakesActivity.prefs.edit().putInt("hintsUsed", quizNoMistakesActivity.hintsUsed).apply();
                    MediaPlayer mediaPlayer4 = quizNoMistakesActivity.sound;
                    if (mediaPlayer4 != null) {
                        mediaPlayer4.release();
                        quizNoMistakesActivity.sound = null;
                    }
                    if (quizNoMistakesActivity.prefs.getInt("noMistakesRecordAnswer", 0) < quizNoMistakesActivity.correctCount) {
                        quizNoMistakesActivity.prefs.edit().putInt("noMistakesRecordAnswer", quizNoMistakesActivity.correctCount).apply();
                    }
                    quizNoMistakesActivity.prefs.edit().putLong("playNoMistakes", (System.currentTimeMillis() - quizNoMistakesActivity.startTime) + quizNoMistakesActivity.playNoMistakesCount).apply();
                    // The total sent is the full word count even when the run stopped early. For
                    // example, a miss after 6 correct of 20 words reports 6 of 20 and awards 6 /
                    // 16 = 0 hints.
                    quizNoMistakesActivity.launchIntent = new Intent(quizNoMistakesActivity, Result.class);
                    quizNoMistakesActivity.launchIntent.putExtra("corect answers", quizNoMistakesActivity.correctCount);
                    quizNoMistakesActivity.launchIntent.putExtra("total answers", quizNoMistakesActivity.words.size());
                    quizNoMistakesActivity.launchIntent.putExtra("league", quizNoMistakesActivity.league);
                    quizNoMistakesActivity.launchIntent.putExtra("time", System.currentTimeMillis() - quizNoMistakesActivity.startTime);
                    quizNoMistakesActivity.launchIntent.putExtra("hints", quizNoMistakesActivity.correctCount / 16);
                    InterstitialAd adShower4 = quizNoMistakesActivity.interstitialAd;
                    if (adShower4 != null) {
                        try {
                            adShower4.show(quizNoMistakesActivity);
                        } catch (Exception exception4) {
                            exception4.printStackTrace();
                            quizNoMistakesActivity.startActivity(quizNoMistakesActivity.launchIntent);
                        }
                    } else {
                        quizNoMistakesActivity.startActivity(quizNoMistakesActivity.launchIntent);
                    }
                    quizNoMistakesActivity.finish();
                } else {
                    // Correct answer: the buttons are reset and the index advanced, exactly as in
                    // the other four-option modes.
                    quizNoMistakesActivity.buttonA.setBackground(ResourcesCompat.getDrawable(quizNoMistakesActivity.getResources(), R.drawable.button_border, null));
                    quizNoMistakesActivity.buttonB.setBackground(ResourcesCompat.getDrawable(quizNoMistakesActivity.getResources(), R.drawable.button_border, null));
                    quizNoMistakesActivity.buttonC.setBackground(ResourcesCompat.getDrawable(quizNoMistakesActivity.getResources(), R.drawable.button_border, null));
                    quizNoMistakesActivity.buttonD.setBackground(ResourcesCompat.getDrawable(quizNoMistakesActivity.getResources(), R.drawable.button_border, null));
                    int i = quizNoMistakesActivity.questionIndex + 1;
                    quizNoMistakesActivity.questionIndex = i;
                    // Falling through here means every word was answered correctly, so this end
                    // path repeats the early-exit saves and adds the best-time check.
                    if (i < quizNoMistakesActivity.words.size()) {
                        quizNoMistakesActivity.showNextQuestion();
                        TextView textView = quizNoMistakesActivity.counterView;
                        StringBuilder progressBuilder = new StringBuilder();
                        StringBuilderUtils.appendSum(quizNoMistakesActivity.questionIndex, 1, " / ", progressBuilder);
                        textView.setText(progressBuilder.append(quizNoMistakesActivity.words.size()).toString());
                    } else {
                        quizNoMistakesActivity.hintsLeft += quizNoMistakesActivity.correctCount / 16;
                        quizNoMistakesActivity.prefs.edit().putInt("hints", quizNoMistakesActivity.hintsLeft).apply();
                        quizNoMistakesActivity.prefs.edit().putInt("hintsUsed", quizNoMistakesActivity.hintsUsed).apply();
                        MediaPlayer mediaPlayer5 = quizNoMistakesActivity.sound;
                        if (mediaPlayer5 != null) {
                            mediaPlayer5.release();
                            quizNoMistakesActivity.sound = null;
                        }
                        if (quizNoMistakesActivity.prefs.getInt("noMistakesRecordAnswer", 0) < quizNoMistakesActivity.correctCount) {
                            quizNoMistakesActivity.prefs.edit().putInt("noMistakesRecordAnswer", quizNoMistakesActivity.correctCount).apply();
                        }
                        quizNoMistakesActivity.prefs.edit().putLong("playNoMistakes", (System.currentTimeMillis() - quizNoMistakesActivity.startTime) + quizNoMistakesActivity.playNoMistakesCount).apply();
                        // Best time is only considered here, after a full run with no mistakes. A
                        // run that ends early keeps whatever best time was stored before.
                        if (quizNoMistakesActivity.noMistakesBestTime > System.currentTimeMillis() - quizNoMistakesActivity.startTime) {
                            quizNoMistakesActivity.prefs.edit().putLong("noMistakesBestTime", System.currentTimeMillis() - quizNoMistakesActivity.startTime).apply();
                        }
                        quizNoMistakesActivity.launchIntent = new Intent(quizNoMistakesActivity, Result.class);
                        quizNoMistakesActivity.launchIntent.putExtra("corect answers", quizNoMistakesActivity.correctCount);
                        quizNoMistakesActivity.launchIntent.putExtra("total answers", quizNoMistakesActivity.words.size());
                        quizNoMistakesActivity.launchIntent.putExtra("league", quizNoMistakesActivity.league);
                        quizNoMistakesActivity.launchIntent.putExtra("time", System.currentTimeMillis() - quizNoMistakesActivity.startTime);
                        quizNoMistakesActivity.launchIntent.putExtra("hints", quizNoMistakesActivity.correctCount / 16);
                        InterstitialAd adShower5 = quizNoMistakesActivity.interstitialAd;
                        if (adShower5 != null) {
                            try {
                                adShower5.show(quizNoMistakesActivity);
                            } catch (Exception exception5) {
                                exception5.printStackTrace();
                                quizNoMistakesActivity.startActivity(quizNoMistakesActivity.launchIntent);
                            }
                        } else {
                            quizNoMistakesActivity.startActivity(quizNoMistakesActivity.launchIntent);
                        }
                        quizNoMistakesActivity.finish();
                    }
                }
                // The flag is set to true on all three paths: wrong answer, next word, and
                // completed run.
                quizNoMistakesActivity.answerLocked = Boolean.TRUE;
            }
            // PlayQuestions follows the FreePlay step with its own list, sound field and
            // preference keys, awarding one hint per 16 correct.
            case 6 -> {
                PlayQuestions trivialQuestionsActivity = (PlayQuestions) obj;
                trivialQuestionsActivity.optionA.setBackground(ResourcesCompat.getDrawable(trivialQuestionsActivity.getResources(), R.drawable.button_border, null));
                trivialQuestionsActivity.optionB.setBackground(ResourcesCompat.getDrawable(trivialQuestionsActivity.getResources(), R.drawable.button_border, null));
                trivialQuestionsActivity.optionC.setBackground(ResourcesCompat.getDrawable(trivialQuestionsActivity.getResources(), R.drawable.button_border, null));
                trivialQuestionsActivity.optionD.setBackground(ResourcesCompat.getDrawable(trivialQuestionsActivity.getResources(), R.drawable.button_border, null));
                int i = trivialQuestionsActivity.currentIndex + 1;
                trivialQuestionsActivity.currentIndex = i;
                if (i < trivialQuestionsActivity.questionList.size()) {
                    trivialQuestionsActivity.showNextQuestion();
                    TextView textView = trivialQuestionsActivity.progressView;
                    StringBuilder progressBuilder = new StringBuilder();
                    StringBuilderUtils.appendSum(trivialQuestionsActivity.currentIndex, 1, " / ", progressBuilder);
                    textView.setText(progressBuilder.append(trivialQuestionsActivity.questionList.size()).toString());
                } else {
                    trivialQuestionsActivity.hints += trivialQuestionsActivity.correctCount / 16;
                    trivialQuestionsActivity.prefs.edit().putInt("hints", trivialQuestionsActivity.hints).apply();
                    trivialQuestionsActivity.prefs.edit().putInt("hintsUsed", trivialQuestionsActivity.hintsUsed).apply();
                    MediaPlayer mediaPlayer6 = trivialQuestionsActivity.soundPlayer;
                    if (mediaPlayer6 != null) {
                        mediaPlayer6.release();
                        trivialQuestionsActivity.soundPlayer = null;
                    }
                    // The stored "questionsRecordAnswer" is raised only when this run's
                    // correctCount is greater than it.
                    if (trivialQuestionsActivity.prefs.getInt("questionsRecordAnswer", 0) < trivialQuestionsActivity.correctCount) {
                        trivialQuestionsActivity.prefs.edit().putInt("questionsRecordAnswer", trivialQuestionsActivity.correctCount).apply();
                    }
                    trivialQuestionsActivity.prefs.edit().putLong("playQuestionsTime", (System.currentTimeMillis() - trivialQuestionsActivity.startTime) + trivialQuestionsActivity.playTime).apply();
                    if (trivialQuestionsActivity.bestTime > System.currentTimeMillis() - trivialQuestionsActivity.startTime) {
                        trivialQuestionsActivity.prefs.edit().putLong("questionsBestTime", System.currentTimeMillis() - trivialQuestionsActivity.startTime).apply();
                    }
                    trivialQuestionsActivity.intent = new Intent(trivialQuestionsActivity, Result.class);
                    trivialQuestionsActivity.intent.putExtra("corect answers", trivialQuestionsActivity.correctCount);
                    trivialQuestionsActivity.intent.putExtra("total answers", trivialQuestionsActivity.questionList.size());
                    trivialQuestionsActivity.intent.putExtra("league", trivialQuestionsActivity.league);
                    trivialQuestionsActivity.intent.putExtra("time", System.currentTimeMillis() - trivialQuestionsActivity.startTime);
                    trivialQuestionsActivity.intent.putExtra("hints", trivialQuestionsActivity.correctCount / 16);
                    InterstitialAd adShower6 = trivialQuestionsActivity.interstitialAd;
                    if (adShower6 != null) {
                        try {
                            adShower6.show(trivialQuestionsActivity);
                        } catch (Exception exception6) {
                            exception6.printStackTrace();
                            trivialQuestionsActivity.startActivity(trivialQuestionsActivity.intent);
                        }
                    } else {
                        trivialQuestionsActivity.startActivity(trivialQuestionsActivity.intent);
                    }
                    trivialQuestionsActivity.finish();
                }
                trivialQuestionsActivity.answerEnabled = Boolean.TRUE;
            }
            // PlayTrueFalse has two answer layouts instead of four buttons, and both are reset
            // before the index moves on.
            case 7 -> {
                PlayTrueFalse trueFalseActivity = (PlayTrueFalse) obj;
                trueFalseActivity.firstAnswerLayout.setBackground(ResourcesCompat.getDrawable(trueFalseActivity.getResources(), R.drawable.button_border, null));
                trueFalseActivity.secondAnswerLayout.setBackground(ResourcesCompat.getDrawable(trueFalseActivity.getResources(), R.drawable.button_border, null));
                int i = trueFalseActivity.currentIndex + 1;
                trueFalseActivity.currentIndex = i;
                if (i < trueFalseActivity.questions.size()) {
                    trueFalseActivity.showNextQuestion();
                    // The progress label for this mode is written to scoreText, built from the new
                    // index and the question count.
                    TextView textView = trueFalseActivity.scoreText;
                    StringBuilder progressBuilder = new StringBuilder();
                    StringBuilderUtils.appendSum(trueFalseActivity.currentIndex, 1, " / ", progressBuilder);
                    textView.setText(progressBuilder.append(trueFalseActivity.questions.size()).toString());
                } else {
                    // For example, 17 correct adds 17 / 16 = 1 hint to the total before it is
                    // saved.
                    trueFalseActivity.hints += trueFalseActivity.correctCount / 16;
                    trueFalseActivity.prefs.edit().putInt("hints", trueFalseActivity.hints).apply();
                    trueFalseActivity.prefs.edit().putInt("hintsUsed", trueFalseActivity.hintsUsed).apply();
                    MediaPlayer mediaPlayer7 = trueFalseActivity.soundPlayer;
                    if (mediaPlayer7 != null) {
                        mediaPlayer7.release();
                        trueFalseActivity.soundPlayer = null;
                    }
                    if (trueFalseActivity.prefs.getInt("trueFalseRecordAnswer", 0) < trueFalseActivity.correctCount) {
                        trueFalseActivity.prefs.edit().putInt("trueFalseRecordAnswer", trueFalseActivity.correctCount).apply();
                    }
                    trueFalseActivity.prefs.edit().putLong("playTrueFalseTime", (System.currentTimeMillis() - trueFalseActivity.startTime) + trueFalseActivity.playTime).apply();
                    if (trueFalseActivity.bestTime > System.currentTimeMillis() - trueFalseActivity.startTime) {
                        trueFalseActivity.prefs.edit().putLong("trueFalseBestTime", System.currentTimeMillis() - trueFalseActivity.startTime).apply();
                    }
                    trueFalseActivity.intent = new Intent(trueFalseActivity, Result.class);
                    trueFalseActivity.intent.putExtra("corect answers", trueFalseActivity.correctCount);
                    trueFalseActivity.intent.putExtra("total answers", trueFalseActivity.questions.size());
                    trueFalseActivity.intent.putExtra("league", trueFalseActivity.league);
                    trueFalseActivity.intent.putExtra("time", System.currentTimeMillis() - trueFalseActivity.startTime);
                    trueFalseActivity.intent.putExtra("hints", trueFalseActivity.correctCount / 16);
                    InterstitialAd adShower7 = trueFalseActivity.interstitialAd;
                    if (adShower7 != null) {
                        try {
                            adShower7.show(trueFalseActivity);
                        } catch (Exception exception7) {
                            exception7.printStackTrace();
                            trueFalseActivity.startActivity(trueFalseActivity.intent);
                        }
                    } else {
                        trueFalseActivity.startActivity(trueFalseActivity.intent);
                    }
                    trueFalseActivity.finish();
                }
                // answerPending is set to true after either path, matching the answer flags of the
                // other quiz modes.
                trueFalseActivity.answerPending = Boolean.TRUE;
            }
            // PlayType awards one hint per 4 correct and saves only the cumulative league time: no
            // record or best time.
            case 8 -> {
                PlayType saPlayActivity = (PlayType) obj;
                saPlayActivity.optionA.setBackground(ResourcesCompat.getDrawable(saPlayActivity.getResources(), R.drawable.button_border, null));
                saPlayActivity.optionB.setBackground(ResourcesCompat.getDrawable(saPlayActivity.getResources(), R.drawable.button_border, null));
                saPlayActivity.optionC.setBackground(ResourcesCompat.getDrawable(saPlayActivity.getResources(), R.drawable.button_border, null));
                saPlayActivity.optionD.setBackground(ResourcesCompat.getDrawable(saPlayActivity.getResources(), R.drawable.button_border, null));
                int i = saPlayActivity.questionIndex + 1;
                saPlayActivity.questionIndex = i;
                if (i < saPlayActivity.questions.size()) {
                    saPlayActivity.showNextQuestion();
                    TextView textView = saPlayActivity.scoreText;
                    StringBuilder progressBuilder = new StringBuilder();
                    StringBuilderUtils.appendSum(saPlayActivity.questionIndex, 1, " / ", progressBuilder);
                    textView.setText(progressBuilder.append(saPlayActivity.questions.size()).toString());
                } else {
                    // A score of 12 adds 12 / 4 = 3 hints, and the same 3 is sent as the "hints"
                    // extra.
                    saPlayActivity.hints += saPlayActivity.score / 4;
                    saPlayActivity.preferences.edit().putInt("hints", saPlayActivity.hints).apply();
                    saPlayActivity.preferences.edit().putInt("hintsUsed", saPlayActivity.hintsUsed).apply();
                    // Here the cumulative time is saved before the sound player is released; no
                    // other saved value depends on that player, so the order does not change the
                    // result.
                    saPlayActivity.preferences.edit().putLong("playLeagueTime", (System.currentTimeMillis() - saPlayActivity.startTime) + saPlayActivity.playLeagueTime).apply();
                    MediaPlayer mediaPlayer8 = saPlayActivity.soundPlayer;
                    if (mediaPlayer8 != null) {
                        mediaPlayer8.release();
                        saPlayActivity.soundPlayer = null;
                    }
                    saPlayActivity.intent = new Intent(saPlayActivity, Result.class);
                    saPlayActivity.intent.putExtra("corect answers", saPlayActivity.score);
                    saPlayActivity.intent.putExtra("total answers", saPlayActivity.questions.size());
                    saPlayActivity.intent.putExtra("league", saPlayActivity.league);
                    saPlayActivity.intent.putExtra("time", System.currentTimeMillis() - saPlayActivity.startTime);
                    saPlayActivity.intent.putExtra("hints", saPlayActivity.score / 4);
                    InterstitialAd adShower8 = saPlayActivity.interstitialAd;
                    if (adShower8 != null) {
                        try {
                            adShower8.show(saPlayActivity);
                        } catch (Exception exception8) {
                            exception8.printStackTrace();
                            saPlayActivity.startActivity(saPlayActivity.intent);
                        }
                    } else {
                        saPlayActivity.startActivity(saPlayActivity.intent);
                    }
                    saPlayActivity.finish();
                }
                // canAnswer is set to true on both paths, after finish() in the end case.
                saPlayActivity.canAnswer = Boolean.TRUE;
            }
            // RemoveAds billing: the single price label is switched to the free text only when the
            // stored price is empty or already equals it.
            case 9 -> {
                Log.e("test", "onFinish");
                BillingTask removeAdsHolder = (BillingTask) obj;
                // A non-empty price is compared with the localized free string ignoring case. For
                // example, "FREE" with a free text of "Free" still counts as free, and any other
                // price leaves the label alone.
                if (!removeAdsHolder.billing.ads.price.equals("")) {
                    RemoveAds removeAdsActivity = removeAdsHolder.billing.ads;
                    if (!removeAdsActivity.price.equalsIgnoreCase(removeAdsActivity.getResources().getString(R.string.free))) {
                        // This return leaves onFinish entirely, so neither the label update nor
                        // the billingReady change below happens for a real price.
                        return;
                    }
                }
                Log.e("test", "onFinish if");
                RemoveAds removeAdsActivity = removeAdsHolder.billing.ads;
                // The label gets the resource string itself, not the stored price, so the shown
                // text follows the current locale.
                removeAdsActivity.priceText.setText(removeAdsActivity.getResources().getString(R.string.free));
                // billingReady is cleared only on this path, after the label has been set.
                removeAdsHolder.billing.ads.billingReady = false;
            }
            // Any mode outside 0 through 9 lands here and must carry an Unlimited target. This
            // mode has no end-of-run check, result screen or saved score.
            default -> {
                Unlimited unlimitedHintsActivity = (Unlimited) obj;
                unlimitedHintsActivity.firstButton.setBackground(ResourcesCompat.getDrawable(unlimitedHintsActivity.getResources(), R.drawable.button_border, null));
                unlimitedHintsActivity.secondButton.setBackground(ResourcesCompat.getDrawable(unlimitedHintsActivity.getResources(), R.drawable.button_border, null));
                unlimitedHintsActivity.thirdButton.setBackground(ResourcesCompat.getDrawable(unlimitedHintsActivity.getResources(), R.drawable.button_border, null));
                unlimitedHintsActivity.fourthButton.setBackground(ResourcesCompat.getDrawable(unlimitedHintsActivity.getResources(), R.drawable.button_border, null));
                // The next question is requested directly after the four buttons are reset, with
                // no index bound check in this branch.
                unlimitedHintsActivity.nextQuestion();
                // The answer flag is set to true last, so the buttons are reset and the next
                // question requested before answering is enabled again.
                unlimitedHintsActivity.canAnswer = Boolean.TRUE;
            }
        }
    }
}
