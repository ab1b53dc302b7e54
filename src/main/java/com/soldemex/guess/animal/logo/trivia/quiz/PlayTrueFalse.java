/*
 * Runs a ten-statement true/false round. onCreate shuffles the row indexes of the STATEMENTS,
 * TRUTHS and PAGES tables and appends each row to the questions, answers and wikiUrls lists, so
 * the three stay aligned at currentIndex. Taps reach the static checkAnswer through
 * PlayTrueFalseClickListener, which locks the answers with answerPending, scores and colours them,
 * and leaves moving on to QuizFinishTimer mode 7. Hints, play time and best time come from shared
 * preferences at start. The dialogs and ad loads report back through PlayTrueFalseDialogClick and
 * PlayTrueFalseAdCallback by numeric mode.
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

import app.quiz.listeners.AdLoadHandler;
import app.quiz.listeners.AdStateListener;
import app.quiz.listeners.InitStatusLogger;
import app.quiz.listeners.PlayTrueFalseAdCallback;
import app.quiz.listeners.PlayTrueFalseClickListener;
import app.quiz.listeners.PlayTrueFalseDialogClick;
import app.quiz.listeners.QuizFinishTimer;
import app.quiz.listeners.RewardedAdLoadHandler;
import app.ui.util.ViewUtils;

/**
 * Quiz screen that shows a statement about an animal; the player taps True (first answer) or
 * False (second answer). questions, answers and wikiUrls are parallel lists.
 */
public class PlayTrueFalse extends AppCompatActivity {

    // Statement N, whether it is true, and the page the wiki hint opens for it.
    private static final int[] STATEMENTS = {R.string.true_false_s1, R.string.true_false_s2, R.string.true_false_s3,
            R.string.true_false_s4, R.string.true_false_s5, R.string.true_false_s6, R.string.true_false_s7,
            R.string.true_false_s8, R.string.true_false_s9, R.string.true_false_s10};
    /**
     * Row i of the three tables belongs to statement i, so all three must keep ten entries in the
     * same order; for example, row 0 is false, so its correct button is False.
     */
    private static final boolean[] TRUTHS = {false, true, true, false, true, false, true, false, true, false};
    private static final String[] PAGES = {"https://en.wikipedia.org/wiki/Emperor_penguin",
            "https://en.wikipedia.org/wiki/Flamingo", "https://en.wikipedia.org/wiki/African_elephant",
            "https://en.wikipedia.org/wiki/Koala", "https://en.wikipedia.org/wiki/Chameleon",
            "https://en.wikipedia.org/wiki/Polar_bear", "https://en.wikipedia.org/wiki/Kangaroo",
            "https://en.wikipedia.org/wiki/Sloth", "https://en.wikipedia.org/wiki/Axolotl",
            "https://en.wikipedia.org/wiki/Cheetah"};

    /**
     * Filled only in onCreate and never reordered afterwards, so one index reads a matching text
     * and wiki address.
     */
    public ArrayList<String> questions, wikiUrls;
    public ArrayList<Boolean> answers;
    /**
     * currentIndex selects the row on screen; correctCount counts answers whose first tap was
     * right.
     */
    public int currentIndex = 0, correctCount = 0;
    /**
     * checkAnswer acts only while this is true; QuizFinishTimer mode 7 sets it back.
     */
    public Boolean answerPending = true;
    public int hints, hintsUsed;
    public boolean isSoundOn, isVibrationOn;
    public SharedPreferences prefs;
    /**
     * bestTime defaults to 1000000000 ms when none is stored; playTime is the running total read
     * from preferences.
     */
    public long startTime, playTime, bestTime;
    public String league;
    public MediaPlayer soundPlayer;
    public Vibrator vibrator;
    public Intent intent;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public AdView adView;
    /**
     * The hint dialog built by PlayTrueFalseClickListener 4.
     */
    public AlertDialog dialogBuilder;
    /**
     * The True and the False answer.
     */
    public View firstAnswerLayout, secondAnswerLayout;
    public TextView questionText, scoreText, hintsText;

    /**
     * The offer of a rewarded video for hints (PlayTrueFalseDialogClick 1).
     */
    public static void showQuitDialog(PlayTrueFalse quiz) {
        // The negative button has no listener, so it only dismisses; the positive button hands
        // mode 1 to PlayTrueFalseDialogClick.
        AlertDialog.Builder builder = new AlertDialog.Builder(quiz);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle(R.string.video_offer_title);
        builder.setMessage(quiz.getString(R.string.video_offer_message));
        builder.setNegativeButton(R.string.video_offer_no, null);
        builder.setPositiveButton(R.string.video_offer_watch, new PlayTrueFalseDialogClick(quiz, 1));
        builder.show();
    }

    /**
     * choice 0 is True, 1 is False. A wrong tap is marked, the right answer always is, and after
     * 1 s QuizFinishTimer shows the next statement or ends the round.
     */
    public static void checkAnswer(PlayTrueFalse quiz, int choice) {
        // A second tap during the one-second pause returns here and changes nothing.
        if (!quiz.answerPending) {
            return;
        }
        quiz.answerPending = false;
        // Maps the stored truth to a button: true gives 0 (True), false gives 1 (False); for
        // example, TRUTHS false and choice 1 score a point.
        int correct = quiz.answers.get(quiz.currentIndex) ? 0 : 1;
        // The same sound plays for right and wrong answers; the null check covers
        // MediaPlayer.create failing.
        if (quiz.isSoundOn && quiz.soundPlayer != null) {
            quiz.soundPlayer.start();
        }
        if (choice == correct) {
            quiz.correctCount++;
        } else {
            if (quiz.isVibrationOn && quiz.vibrator != null) {
                // A 300 ms one-shot vibration, only on a wrong tap and only when a vibrator was
                // found.
                quiz.vibrator.vibrate(VibrationEffect.createOneShot(300L, VibrationEffect.DEFAULT_AMPLITUDE));
            }
            (choice == 0 ? quiz.firstAnswerLayout : quiz.secondAnswerLayout).setBackground(
                    ResourcesCompat.getDrawable(quiz.getResources(), R.drawable.quizanswerwrong, null));
            // Shakes the statement: it starts 20 px to the left and bounces back to 0 over 650 ms.
            ObjectAnimator anim = ObjectAnimator.ofFloat(quiz.questionText, "translationX", -20.0f, 0.0f);
            anim.setDuration(650L);
            anim.setInterpolator(new BounceInterpolator());
            anim.start();
        }
        (correct == 0 ? quiz.firstAnswerLayout : quiz.secondAnswerLayout).setBackground(
                ResourcesCompat.getDrawable(quiz.getResources(), R.drawable.quizanswercorrect, null));
        // The timer starts after both backgrounds are set, so the marks stay visible during the
        // pause.
        new QuizFinishTimer(quiz, 7).start();
    }

    public final void showNextQuestion() {
        // Sets only the statement text; the progress line is not touched here.
        this.questionText.setText(this.questions.get(this.currentIndex));
    }

    public final void loadRewardedAd() {
        // PlayTrueFalseAdCallback mode 1 is the rewarded path; 12 matches the value given to
        // InitStatusLogger.
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build(),
                new RewardedAdLoadHandler(this, new PlayTrueFalseAdCallback(this, 1), 12));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_true_false);
        MobileAds.initialize(this, new InitStatusLogger(12));
        // The test-device list is set before any ad request below, so it applies to all of them.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList("YOUR_TEST_DEVICE_ID")).build());
        this.adView = findViewById(R.id.true_false_ad);
        this.hintsText = findViewById(R.id.true_false_hints);
        this.scoreText = findViewById(R.id.true_false_progress);
        this.questionText = findViewById(R.id.true_false_text);
        this.firstAnswerLayout = findViewById(R.id.true_false_true);
        this.secondAnswerLayout = findViewById(R.id.true_false_false);
        this.league = getIntent().getStringExtra("league");
        // This is the same preference file the other modes use; hints start at 20 when nothing is
        // stored.
        this.prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        this.hints = this.prefs.getInt("hints", 20);
        this.hintsText.setText("" + this.hints);
        this.hintsUsed = this.prefs.getInt("hintsUsed", 0);
        this.isSoundOn = this.prefs.getBoolean("isSoundOn", true);
        this.isVibrationOn = this.prefs.getBoolean("isVibrationOn", true);
        // Running total of play time for this mode, 0 on first play.
        this.playTime = this.prefs.getLong("playTrueFalseTime", 0L);
        this.bestTime = this.prefs.getLong("trueFalseBestTime", 1000000000L);
        // Played on every answer in checkAnswer and released in onDestroy.
        this.soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.correct_c);
        // May be null on devices without a vibrator; checkAnswer checks for that.
        this.vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The statements are added in a shuffled order, each with its own answer and page.
        this.questions = new ArrayList<>();
        this.answers = new ArrayList<>();
        this.wikiUrls = new ArrayList<>();
        // Shuffling one list of indexes instead of each table keeps rows together; an order of [3,
        // 0, ...] puts statement 3 first with TRUTHS[3] false and PAGES[3].
        ArrayList<Integer> order = new ArrayList<>();
        for (int i = 0; i < STATEMENTS.length; i++) {
            order.add(i);
        }
        Collections.shuffle(order);
        for (int i : order) {
            // ViewUtils appends the resolved statement text; answers and wikiUrls get the same row
            // right after, keeping the lists aligned.
            ViewUtils.addTrueFalseString(this, STATEMENTS[i], this.questions);
            this.answers.add(TRUTHS[i]);
            this.wikiUrls.add(PAGES[i]);
        }
        // currentIndex is 0 here, so this shows "1 / 10".
        this.scoreText.setText("" + (this.currentIndex + 1) + " / " + this.questions.size());
        showNextQuestion();
        // Listener modes: 0 True, 1 False, 2 the hint count, 3 video, 4 hint, 5 music, 6 get
        // hints.
        this.firstAnswerLayout.setOnClickListener(new PlayTrueFalseClickListener(this, 0));
        this.secondAnswerLayout.setOnClickListener(new PlayTrueFalseClickListener(this, 1));
        this.hintsText.setOnClickListener(new PlayTrueFalseClickListener(this, 2));
        findViewById(R.id.true_false_video).setOnClickListener(new PlayTrueFalseClickListener(this, 3));
        findViewById(R.id.true_false_hint).setOnClickListener(new PlayTrueFalseClickListener(this, 4));
        findViewById(R.id.true_false_music).setOnClickListener(new PlayTrueFalseClickListener(this, 5));
        findViewById(R.id.true_false_get_hints).setOnClickListener(new PlayTrueFalseClickListener(this, 6));
        // With "showAds" off, no banner or interstitial is requested; the rewarded ad always loads.
        if (this.prefs.getBoolean("showAds", true)) {
            this.adView.loadAd(new AdRequest.Builder().build());
            this.adView.setAdListener(new AdStateListener(this, 11));
            InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(),
                    new AdLoadHandler(this, new PlayTrueFalseAdCallback(this, 0), 11));
        }
        loadRewardedAd();
        // startTime is taken last, after all setup and ad requests.
        this.startTime = System.currentTimeMillis();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back asks first; No only dismisses, Yes hands mode 0 to PlayTrueFalseDialogClick, and
        // returning true stops the default close.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setTitle(R.string.end_quiz_title);
            builder.setMessage(getString(R.string.end_quiz_message));
            builder.setNegativeButton(R.string.dialog_no, null);
            builder.setPositiveButton(R.string.dialog_yes, new PlayTrueFalseDialogClick(this, 0));
            builder.show();
            return true;
        }
        // All other keys keep their default behaviour.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Release frees the player; nulling it keeps a late callback from using a freed player.
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        super.onDestroy();
    }
}
