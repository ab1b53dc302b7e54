/*
 * Runs a four-choice picture round for one animal category. onCreate maps the category extra to an
 * index range of the shared animal list, and Unlimited.Animals.deal fills the parallel questions,
 * imageIds and links lists in shuffled order. showNextQuestion shows the picture at questionIndex
 * and records which button holds the right name and which two hold wrong ones. A tap goes through
 * PlayTypeClickListener to onAnswerSelected, which locks the answers with canAnswer, scores and
 * colours them, and leaves moving on to QuizFinishTimer mode 8. Dialogs and ad loads report back
 * through AnswerDialogListener and FullScreenAdCallback by numeric code.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import app.quiz.listeners.AdLoadHandler;
import app.quiz.listeners.AdStateListener;
import app.quiz.listeners.AnswerDialogListener;
import app.quiz.listeners.FullScreenAdCallback;
import app.quiz.listeners.InitStatusLogger;
import app.quiz.listeners.PlayTypeClickListener;
import app.quiz.listeners.QuizFinishTimer;
import app.quiz.listeners.RewardedAdLoadHandler;
import app.ui.util.ViewUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * Picture quiz over one category of animals, chosen by the "League" extra (Mammals, Birds,
 * Reptiles, Amphibians, Invertebrates, anything else Fish). A perfect round marks the category
 * solved on Result.
 */
public class PlayType extends AppCompatActivity {
    /**
     * A to D are slots 0 to 3, in the order onAnswerSelected builds its array.
     */
    public Button optionA, optionB, optionC, optionD;
    public TextView scoreText, hintsText;
    public ImageView image;
    public AdView bannerAd;

    /** Names, pictures and wiki links of the category, shuffled together. */
    public ArrayList<String> questions, links;
    public ArrayList<Integer> imageIds;
    /**
     * Index into the three parallel lists for the question on screen.
     */
    public int questionIndex = 0;

    /** Button slots 0-3: the right name and the first two wrong names (the cheap hint hides those). */
    public int correctIndex, wrongIndexA, wrongIndexB;
    /** Uses of the cheap hint on the question on screen. */
    public int answerState = 0;
    /**
     * True while the question accepts a tap; onAnswerSelected clears it on the first one.
     */
    public Boolean canAnswer = Boolean.TRUE;
    /**
     * Counts questions whose first tap was right.
     */
    public int score = 0;

    public int hints, hintsUsed;
    public SharedPreferences preferences;
    /**
     * playLeagueTime is the stored running total, 0 when absent; startTime is taken at the end of
     * onCreate.
     */
    public long playLeagueTime, startTime;
    public boolean soundOn, vibrationOn;
    public Vibrator vibrator;
    /**
     * One generator feeds both deal and dealOptions.
     */
    public Random random = new Random();

    public String league;
    public MediaPlayer soundPlayer;
    public Intent intent;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public AlertDialog hintsDialog;

    /** The offer to watch a video for hints; its positive button is AnswerDialogListener code 1. */
    public static void handleHintOption(PlayType activity) {
        // The negative button has no listener and only dismisses.
        new AlertDialog.Builder(activity).setIcon(R.mipmap.warning).setTitle(R.string.video_offer_title)
                .setMessage(activity.getString(R.string.video_offer_message))
                .setNegativeButton(R.string.video_offer_no, null)
                .setPositiveButton(R.string.video_offer_watch, new AnswerDialogListener(activity, 1)).show();
    }

    /** Too few hints; its button leads to the video offer (AnswerDialogListener code 2). */
    public static void showNotEnoughHints(PlayType activity) {
        // Only a positive button, so the dialog offers no separate way to refuse.
        new AlertDialog.Builder(activity).setIcon(R.mipmap.warning).setTitle(R.string.hints_title)
                .setMessage(activity.getString(R.string.not_enough_hints_message))
                .setPositiveButton(R.string.dialog_yes, new AnswerDialogListener(activity, 2)).show();
    }

    public final void loadRewardedAd() {
        // FullScreenAdCallback mode 1 is the rewarded path; 13 matches the value given to
        // InitStatusLogger.
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build(), new RewardedAdLoadHandler(this, new FullScreenAdCallback(this, 1), 13));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_play_type);
        MobileAds.initialize(this, new InitStatusLogger(13));
        // Set before any ad request below, so every request uses it.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("YOUR_TEST_DEVICE_ID")).build());

        bannerAd = findViewById(R.id.play_type_ad);
        optionA = findViewById(R.id.play_type_a);
        optionB = findViewById(R.id.play_type_b);
        optionC = findViewById(R.id.play_type_c);
        optionD = findViewById(R.id.play_type_d);
        image = findViewById(R.id.play_type_image);
        scoreText = findViewById(R.id.play_type_progress);
        hintsText = findViewById(R.id.play_type_hints);

        // ChooseType names the category under "League"; Result reads it back as "league".
        league = getIntent().getStringExtra("League");
        // This is the same preference file the other modes use; hints default to 20.
        preferences = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        hints = preferences.getInt("hints", 20);
        ViewUtils.appendIntToView(new StringBuilder(""), hints, hintsText);
        hintsUsed = preferences.getInt("hintsUsed", 0);
        soundOn = preferences.getBoolean("isSoundOn", true);
        vibrationOn = preferences.getBoolean("isVibrationOn", true);
        playLeagueTime = preferences.getLong("playLeagueTime", 0);
        // The click sound plays on every answer and is released in onDestroy.
        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.click);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // The category is a slice of the app's animal list (its order is given in Unlimited.Animals).
        int from = 142, to = 158;
        // Calling equalsIgnoreCase on the literal means "birds" also matches, and a missing extra
        // (null) falls through to the default range without throwing.
        if ("Mammals".equalsIgnoreCase(league)) { from = 38; to = 114; }
        else if ("Birds".equalsIgnoreCase(league)) { from = 0; to = 24; }
        else if ("Reptiles".equalsIgnoreCase(league)) { from = 24; to = 38; }
        else if ("Amphibians".equalsIgnoreCase(league)) { from = 114; to = 120; }
        else if ("Invertebrates".equalsIgnoreCase(league)) { from = 120; to = 142; }
        questions = new ArrayList<>();
        imageIds = new ArrayList<>();
        links = new ArrayList<>();
        // deal fills all three lists for the chosen range using random, so each round's order
        // differs but rows stay aligned.
        Unlimited.Animals.deal(this, from, to, random, questions, imageIds, links);
        // questionIndex is 0 here, so the counter starts at "1 / N".
        scoreText.setText((questionIndex + 1) + " / " + questions.size());
        showNextQuestion();

        // Codes 1 to 4 go to the answer buttons, 5 to 8 to the hint count and icons, and 0 to the
        // get-hints view.
        optionA.setOnClickListener(new PlayTypeClickListener(this, 1));
        optionB.setOnClickListener(new PlayTypeClickListener(this, 2));
        optionC.setOnClickListener(new PlayTypeClickListener(this, 3));
        optionD.setOnClickListener(new PlayTypeClickListener(this, 4));
        hintsText.setOnClickListener(new PlayTypeClickListener(this, 5));
        findViewById(R.id.play_type_video).setOnClickListener(new PlayTypeClickListener(this, 6));
        findViewById(R.id.play_type_hint_menu).setOnClickListener(new PlayTypeClickListener(this, 7));
        findViewById(R.id.play_type_music).setOnClickListener(new PlayTypeClickListener(this, 8));
        findViewById(R.id.play_type_get_hints).setOnClickListener(new PlayTypeClickListener(this, 0));

        if (preferences.getBoolean("showAds", true)) {
            // Each request has its own try, so a failing banner load does not stop the
            // interstitial request; errors are only printed.
            try {
                bannerAd.loadAd(new AdRequest.Builder().build());
            } catch (Exception e) {
                e.printStackTrace();
            }
            bannerAd.setAdListener(new AdStateListener(this, 12));
            try {
                InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new AdLoadHandler(this, new FullScreenAdCallback(this, 0), 12));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        loadRewardedAd();
        startTime = System.currentTimeMillis();
    }

    /** Shows the picture at questionIndex with its name and three other names of the category. */
    public final void showNextQuestion() {
        // dealOptions returns slot indexes: the first holds the right name, and the next two hold
        // wrong names.
        image.setImageResource(imageIds.get(questionIndex));
        ArrayList<Integer> slots = Unlimited.Animals.dealOptions(random, questions, questionIndex, new Button[] {optionA, optionB, optionC, optionD});
        correctIndex = slots.get(0);
        wrongIndexA = slots.get(1);
        wrongIndexB = slots.get(2);
    }

    /** Answers with slot 0-3 (A-D); only the first tap of a question counts. QuizFinishTimer 8 moves on. */
    public final void onAnswerSelected(int slot) {
        // Only the first tap counts; later taps during the pause return here unchanged.
        if (!canAnswer) return;
        canAnswer = false;
        // Resets the cheap-hint count and makes all four buttons visible again, since that hint
        // hides two wrong ones.
        answerState = 0;
        Button[] options = {optionA, optionB, optionC, optionD};
        for (Button option : options) option.setVisibility(View.VISIBLE);
        if (soundOn && soundPlayer != null) soundPlayer.start();
        if (slot == correctIndex) {
            score++;
        } else {
            // A 300 ms one-shot vibration, only on a wrong tap.
            if (vibrationOn) vibrator.vibrate(VibrationEffect.createOneShot(300L, VibrationEffect.DEFAULT_AMPLITUDE));
            // Only the tapped wrong button is marked red.
            options[slot].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.quizanswerwrong, null));
            // Shakes the picture: it starts 20 px to the left and bounces back to 0 over 650 ms.
            ObjectAnimator shake = ObjectAnimator.ofFloat(image, "translationX", -20, 0.0f);
            shake.setDuration(650L);
            shake.setInterpolator(new BounceInterpolator());
            shake.start();
        }
        // The right button is always marked green, even after a wrong tap.
        options[correctIndex].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.quizanswercorrect, null));
        // The timer starts after the colours are set, so they stay visible until mode 8 moves on.
        new QuizFinishTimer(this, 8).start();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back asks first; No only dismisses, Yes sends code 0 to AnswerDialogListener, and
        // returning true stops the default close.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new AlertDialog.Builder(this).setIcon(R.mipmap.warning).setTitle(R.string.end_quiz_title)
                    .setMessage(getString(R.string.end_quiz_message))
                    .setNegativeButton(R.string.dialog_no, null)
                    .setPositiveButton(R.string.dialog_yes, new AnswerDialogListener(this, 0)).show();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    protected void onDestroy() {
        // Nulling the field after release keeps later code from using a freed player.
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        super.onDestroy();
    }
}
