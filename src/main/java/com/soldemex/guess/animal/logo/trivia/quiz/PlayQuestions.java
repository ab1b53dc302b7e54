/*
 * Runs a text quiz over the ten question and answer pairs listed below. onCreate reads hints,
 * settings and time totals from the shared preferences, builds questionList and answerList in one
 * shuffled order, shows the first question and attaches a QuestionMenuListener to each control. A
 * tap on an option goes to checkAnswer, which locks taps, scores and colours the slots, then
 * starts QuizFinishTimer 6 for the next step. The hint and quit dialogs send their yes buttons to
 * PlayQuestionsClickListener with a mode number, and the ad loaders report through PlayAdCallback.
 */
package com.soldemex.guess.animal.logo.trivia.quiz;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

import app.quiz.listeners.AdLoadHandler;
import app.quiz.listeners.AdStateListener;
import app.quiz.listeners.InitStatusLogger;
import app.quiz.listeners.PlayAdCallback;
import app.quiz.listeners.PlayQuestionsClickListener;
import app.quiz.listeners.QuestionMenuListener;
import app.quiz.listeners.QuizFinishTimer;
import app.quiz.listeners.RewardedAdLoadHandler;
import app.ui.util.ViewUtils;

/**
 * Quiz screen that shows a question about an animal and four answers. questionList and answerList
 * are parallel: entry i of answerList answers entry i of questionList. The wrong answers are
 * other questions' answers.
 */
public class PlayQuestions extends AppCompatActivity {

    public static final int CHOICE_COUNT = 0;

    // Question N and its answer N (values/strings_content.xml).
    private static final int[] QUESTIONS = {R.string.questions_q1, R.string.questions_q2, R.string.questions_q3,
            R.string.questions_q4, R.string.questions_q5, R.string.questions_q6, R.string.questions_q7,
            R.string.questions_q8, R.string.questions_q9, R.string.questions_q10};
    /**
     * Must match QUESTIONS in length and order, since onCreate looks both up with the same index
     * i.
     */
    private static final int[] ANSWERS = {R.string.questions_a1, R.string.questions_a2, R.string.questions_a3,
            R.string.questions_a4, R.string.questions_a5, R.string.questions_a6, R.string.questions_a7,
            R.string.questions_a8, R.string.questions_a9, R.string.questions_a10};

    /**
     * Filled in onCreate; nothing here reorders them afterwards, so index i stays paired for the
     * whole round.
     */
    public ArrayList<String> questionList, answerList;
    /**
     * currentIndex picks the question shown; correctCount counts right answers and is raised only
     * in checkAnswer.
     */
    public int currentIndex = 0, correctCount = 0;
    /**
     * Slot 0..3 (A..D) of the right answer; firstSlot and secondSlot hold wrong answers, hidden in
     * that order by the cheap hint, which counts its uses in answerCount.
     */
    public int correctIndex, firstSlot, secondSlot, answerCount = 0;
    /**
     * checkAnswer acts only while this is true; QuizFinishTimer mode 6 sets it back.
     */
    public Boolean answerEnabled = true;
    public int hints, hintsUsed;
    public boolean isSoundOn, isVibrationOn;
    public SharedPreferences prefs;
    /**
     * startTime is stamped at the end of onCreate. playTime and bestTime come from
     * "playQuestionsTime" and "questionsBestTime", and the best time reads 1000000000 when none is
     * stored.
     */
    public long startTime, playTime, bestTime;
    public String league;
    public MediaPlayer soundPlayer;
    public Vibrator vibrator;
    /**
     * Null until onCreate creates it, just before the first showNextQuestion, which needs it.
     */
    public Random random;
    public Intent intent;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public AdView adView;
    public AlertDialog dialog;
    public Button optionA, optionB, optionC, optionD;
    public TextView questionText, progressView, hintsText;

    /**
     * The offer of a rewarded video for hints (PlayQuestionsClickListener mode 1).
     */
    public static void showQuitDialog(PlayQuestions questions) {
        AlertDialog.Builder builder = new AlertDialog.Builder(questions);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle(R.string.video_offer_title);
        builder.setMessage(questions.getString(R.string.video_offer_message));
        builder.setNegativeButton(R.string.video_offer_no, null);
        // Only the positive button has a listener; the null negative listener just dismisses the
        // dialog.
        builder.setPositiveButton(R.string.video_offer_watch, new PlayQuestionsClickListener(questions, 1));
        builder.show();
    }

    /**
     * Not enough hints; yes leads to the video offer (PlayQuestionsClickListener mode 2).
     */
    public static void showInfoDialog(PlayQuestions questions) {
        AlertDialog.Builder builder = new AlertDialog.Builder(questions);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle(R.string.hints_title);
        builder.setMessage(questions.getString(R.string.not_enough_hints_message));
        builder.setPositiveButton(R.string.dialog_yes, new PlayQuestionsClickListener(questions, 2));
        builder.show();
    }

    /**
     * Handles a tap on option choice (0..3 for A..D): marks a wrong tap, always marks the right
     * slot, and after 1 s QuizFinishTimer shows the next question or ends the round.
     */
    public final void checkAnswer(int choice) {
        if (!this.answerEnabled) {
            return;
        }
        // The lock is set before any other work, so a quick second tap can't score twice.
        this.answerEnabled = false;
        Button[] options = {this.optionA, this.optionB, this.optionC, this.optionD};
        // The cheap hint may have hidden two options, so all four are shown again before the next
        // question.
        for (Button option : options) {
            option.setVisibility(View.VISIBLE);
        }
        // The cheap hint's use count restarts at zero for the next question.
        this.answerCount = 0;
        if (this.isSoundOn && this.soundPlayer != null) {
            this.soundPlayer.start();
        }
        if (choice == this.correctIndex) {
            this.correctCount++;
        } else {
            // A 300 ms buzz on a wrong answer, only if vibration is on and a vibrator service was
            // returned.
            if (this.isVibrationOn && this.vibrator != null) {
                this.vibrator.vibrate(VibrationEffect.createOneShot(300L, VibrationEffect.DEFAULT_AMPLITUDE));
            }
            // choice must be 0-3, or indexing options throws.
            options[choice].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.quizanswerwrong, null));
            // Shakes the question text from 20 px left back into place over 650 ms, with a bounce.
            ObjectAnimator anim = ObjectAnimator.ofFloat(this.questionText, "translationX", -20.0f, 0.0f);
            anim.setDuration(650L);
            anim.setInterpolator(new BounceInterpolator());
            anim.start();
        }
        // The right slot is coloured whether or not the tap was right.
        options[this.correctIndex].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.quizanswercorrect, null));
        new QuizFinishTimer(this, 6).start();
    }

    /**
     * Shows question currentIndex with its answer in a random slot and three different wrong
     * answers in the others.
     */
    public final void showNextQuestion() {
        this.questionText.setText(this.questionList.get(this.currentIndex));
        String answer = this.answerList.get(this.currentIndex);
        ArrayList<String> wrong = new ArrayList<>();
        // Draws random answers until it has three distinct ones that differ from the right answer,
        // ignoring case. The list therefore needs at least three such distinct answers or the loop
        // never ends; the ten pairs give that as long as their answers differ.
        while (wrong.size() < 3) {
            String pick = this.answerList.get(this.random.nextInt(this.answerList.size()));
            if (!pick.equalsIgnoreCase(answer) && !wrong.contains(pick)) {
                wrong.add(pick);
            }
        }
        // Example: correctIndex 2 gives firstSlot 3 and secondSlot 0. The loop below puts wrong
        // answers 0, 1 and 2 into slots 3, 0 and 1, so the hint hides the first two wrong answers
        // picked.
        this.correctIndex = this.random.nextInt(4);
        this.firstSlot = (this.correctIndex + 1) % 4;
        this.secondSlot = (this.correctIndex + 2) % 4;
        Button[] options = {this.optionA, this.optionB, this.optionC, this.optionD};
        options[this.correctIndex].setText(answer);
        for (int k = 1; k < 4; k++) {
            options[(this.correctIndex + k) % 4].setText(wrong.get(k - 1));
        }
    }

    /**
     * Requests a rewarded ad whose result goes to RewardedAdLoadHandler tagged 9 with
     * PlayAdCallback 1.
     */
    public final void loadRewardedAd() {
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build(),
                new RewardedAdLoadHandler(this, new PlayAdCallback(this, 1), 9));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_questions);
        // The ads SDK is initialised before any ad request below, and the test-device list then
        // applies to every request made later.
        MobileAds.initialize(this, new InitStatusLogger(9));
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList("YOUR_TEST_DEVICE_ID")).build());
        this.adView = findViewById(R.id.questions_ad);
        this.hintsText = findViewById(R.id.questions_hints);
        this.progressView = findViewById(R.id.questions_progress);
        this.questionText = findViewById(R.id.questions_text);
        this.optionA = findViewById(R.id.questions_option_a);
        this.optionB = findViewById(R.id.questions_option_b);
        this.optionC = findViewById(R.id.questions_option_c);
        this.optionD = findViewById(R.id.questions_option_d);
        // getStringExtra gives null when the launching intent has no "league" extra; the value is
        // only stored here.
        this.league = getIntent().getStringExtra("league");
        this.prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        // Defaults when nothing is stored: 20 hints, sound and vibration on, zero play time.
        this.hints = this.prefs.getInt("hints", 20);
        this.hintsText.setText("" + this.hints);
        this.hintsUsed = this.prefs.getInt("hintsUsed", 0);
        this.isSoundOn = this.prefs.getBoolean("isSoundOn", true);
        this.isVibrationOn = this.prefs.getBoolean("isVibrationOn", true);
        this.playTime = this.prefs.getLong("playQuestionsTime", 0L);
        this.bestTime = this.prefs.getLong("questionsBestTime", 1000000000L);
        // MediaPlayer.create returns null if the sound can't be prepared, and checkAnswer and
        // onDestroy check for that.
        this.soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.correct_c);
        this.vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The pairs are added in a shuffled order, each question with its own answer.
        this.questionList = new ArrayList<>();
        this.answerList = new ArrayList<>();
        // Example: if the shuffle puts 3 first, QUESTIONS[3] and ANSWERS[3] both land at index 0
        // of their lists.
        ArrayList<Integer> order = new ArrayList<>();
        for (int i = 0; i < QUESTIONS.length; i++) {
            order.add(i);
        }
        Collections.shuffle(order);
        for (int i : order) {
            ViewUtils.addQuestionString(this, QUESTIONS[i], this.questionList);
            ViewUtils.addQuestionString(this, ANSWERS[i], this.answerList);
        }
        // Shows "1 / 10" at the start, ten being the pairs added above.
        this.progressView.setText("" + (this.currentIndex + 1) + " / " + this.questionList.size());
        // Must come before showNextQuestion, which draws the answer slot and the wrong answers
        // from it.
        this.random = new Random();
        showNextQuestion();
        // Codes 1-4 go to options A-D; codes 5-8 and 0 go to the hints counter, video, hint, music
        // and get-hints views.
        this.optionA.setOnClickListener(new QuestionMenuListener(this, 1));
        this.optionB.setOnClickListener(new QuestionMenuListener(this, 2));
        this.optionC.setOnClickListener(new QuestionMenuListener(this, 3));
        this.optionD.setOnClickListener(new QuestionMenuListener(this, 4));
        this.hintsText.setOnClickListener(new QuestionMenuListener(this, 5));
        findViewById(R.id.questions_video).setOnClickListener(new QuestionMenuListener(this, 6));
        findViewById(R.id.questions_hint).setOnClickListener(new QuestionMenuListener(this, 7));
        findViewById(R.id.questions_music).setOnClickListener(new QuestionMenuListener(this, 8));
        findViewById(R.id.questions_get_hints).setOnClickListener(new QuestionMenuListener(this, 0));
        // With "showAds" off, no banner or interstitial is requested; the rewarded ad always loads.
        if (this.prefs.getBoolean("showAds", true)) {
            this.adView.loadAd(new AdRequest.Builder().build());
            this.adView.setAdListener(new AdStateListener(this, 8));
            InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(),
                    new AdLoadHandler(this, new PlayAdCallback(this, 0), 8));
        }
        loadRewardedAd();
        // Stamped after setup, so the time spent on layout and ad requests above falls before it.
        this.startTime = System.currentTimeMillis();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens a confirm dialog; only its yes button, PlayQuestionsClickListener mode 0,
        // acts on it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setTitle(R.string.end_quiz_title);
            builder.setMessage(getString(R.string.end_quiz_message));
            builder.setNegativeButton(R.string.dialog_no, null);
            builder.setPositiveButton(R.string.dialog_yes, new PlayQuestionsClickListener(this, 0));
            builder.show();
            // Consuming the key stops the default back handling from closing the screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Nulling after release lets the null check in checkAnswer skip a released player.
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        super.onDestroy();
    }
}
