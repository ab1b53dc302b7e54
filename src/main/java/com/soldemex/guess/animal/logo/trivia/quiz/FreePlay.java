/*
 * Runs a four-option picture quiz. onCreate reads sound, vibration, hint and time settings from
 * shared preferences, then deals the animals into three parallel lists and shows the first
 * question. It then gives every control a FreePlayMenuClickListener code and starts the banner,
 * interstitial and rewarded ad loads. An answer goes through checkAnswer, which colours the
 * buttons and starts QuizFinishTimer 0. The listeners, timer and ad callbacks get this activity
 * passed in, so its public fields are state shared with those classes.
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
import app.quiz.listeners.InitStatusLogger;
import app.quiz.listeners.FreePlayAdCallback;
import app.quiz.listeners.FreePlayMenuClickListener;
import app.quiz.listeners.FreePlayResultDialogListener;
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
 * Picture quiz over all the app's animals, answered one after another to the end of the list
 * (QuizFinishTimer 0 moves on and ends the round).
 */
public class FreePlay extends AppCompatActivity {
    public Button optionButtonA, optionButtonB, optionButtonC, optionButtonD;
    public TextView progressText, hintText;
    public ImageView image;
    public AdView adView;

    /** Names, pictures and wiki links, shuffled together. */
    public ArrayList<String> answerNames, infoUrls;
    public ArrayList<Integer> imageIds;
    /**
     * Zero-based position of the question on screen; it indexes all three lists together.
     */
    public int questionIndex = 0;

    /** Button slots 0-3: the right name and the first two wrong names (the cheap hint hides those). */
    public int correctSlot, wrongSlot1, wrongSlot2;
    /** Uses of the cheap hint on the question on screen. */
    public int wrongStreak = 0;
    /** TRUE while an answer is taken; QuizFinishTimer 0 sets it back to TRUE. */
    public Boolean answerReady = Boolean.TRUE;
    /**
     * Right answers so far; in this class only checkAnswer raises it.
     */
    public int correctCount = 0;

    /**
     * hints is 20 and hintsUsed is 0 when nothing has been saved yet.
     */
    public int hints, hintsUsed;
    public SharedPreferences prefs;
    /**
     * lastPlayTime comes from "playFreePlay" and bestTime from "freePlayBestTime", which falls
     * back to 1000000000 when unsaved; startTime is set at the end of onCreate.
     */
    public long lastPlayTime, bestTime, startTime;
    public boolean soundOn, vibrationOn;
    public Vibrator vibrator;
    /**
     * One Random serves both the initial deal and each question's option shuffle.
     */
    public Random random = new Random();

    /**
     * Taken from the launching intent's "league" extra; null when the extra is absent.
     */
    public String league;
    /**
     * MediaPlayer.create returns null on failure, hence the null checks in checkAnswer and
     * onDestroy.
     */
    public MediaPlayer player;
    public Intent intent;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public AlertDialog loader;

    /** The offer to watch a video for hints; its positive button is FreePlayResultDialogListener code 1. */
    public static void showQuitDialog(FreePlay activity) {
        // The cancel button has a null listener, so it only closes the dialog.
        new AlertDialog.Builder(activity).setIcon(R.mipmap.warning).setTitle(R.string.video_offer_title)
                .setMessage(activity.getString(R.string.video_offer_message))
                .setNegativeButton(R.string.video_offer_no, null)
                .setPositiveButton(R.string.video_offer_watch, new FreePlayResultDialogListener(activity, 1)).show();
    }

    /** Too few hints; its button leads to the video offer (FreePlayResultDialogListener code 2). */
    public static void showInfoDialog(FreePlay activity) {
        // A single button; closing the dialog any other way leaves the hint state as it was.
        new AlertDialog.Builder(activity).setIcon(R.mipmap.warning).setTitle(R.string.hints_title)
                .setMessage(activity.getString(R.string.not_enough_hints_message))
                .setPositiveButton(R.string.dialog_yes, new FreePlayResultDialogListener(activity, 2)).show();
    }

    public final void loadRewardedAd() {
        // The load handler gets a FreePlayAdCallback with code 1 and handler code 0; the
        // interstitial load in onCreate passes callback code 0 instead.
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build(), new RewardedAdLoadHandler(this, new FreePlayAdCallback(this, 1), 0));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_free_play);
        // Initialisation and the test device setting come before any ad request in this method.
        MobileAds.initialize(this, new InitStatusLogger(1));
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("YOUR_TEST_DEVICE_ID")).build());

        adView = findViewById(R.id.free_play_ad);
        optionButtonA = findViewById(R.id.free_play_a);
        optionButtonB = findViewById(R.id.free_play_b);
        optionButtonC = findViewById(R.id.free_play_c);
        optionButtonD = findViewById(R.id.free_play_d);
        image = findViewById(R.id.free_play_image);
        progressText = findViewById(R.id.free_play_progress);
        hintText = findViewById(R.id.free_play_hints);

        league = getIntent().getStringExtra("league");
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        // The count is shown on hintText right away, before any question appears.
        hints = prefs.getInt("hints", 20);
        ViewUtils.appendIntToView(new StringBuilder(""), hints, hintText);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        lastPlayTime = prefs.getLong("playFreePlay", 0);
        bestTime = prefs.getLong("freePlayBestTime", 1000000000L);
        player = MediaPlayer.create(getApplicationContext(), R.raw.click);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        answerNames = new ArrayList<>();
        imageIds = new ArrayList<>();
        infoUrls = new ArrayList<>();
        // deal fills the three lists in step using the shared random; it must run before
        // showNextQuestion, which indexes them.
        Unlimited.Animals.deal(this, 0, 158, random, answerNames, imageIds, infoUrls);
        // questionIndex is zero-based, so 1 is added: with 40 dealt animals the first label reads
        // "1 / 40".
        progressText.setText((questionIndex + 1) + " / " + answerNames.size());
        showNextQuestion();

        // Each control gets a distinct code from 0 to 8, and the listener acts on that code alone.
        optionButtonA.setOnClickListener(new FreePlayMenuClickListener(this, 1));
        optionButtonB.setOnClickListener(new FreePlayMenuClickListener(this, 2));
        optionButtonC.setOnClickListener(new FreePlayMenuClickListener(this, 3));
        optionButtonD.setOnClickListener(new FreePlayMenuClickListener(this, 4));
        hintText.setOnClickListener(new FreePlayMenuClickListener(this, 5));
        findViewById(R.id.free_play_video).setOnClickListener(new FreePlayMenuClickListener(this, 6));
        findViewById(R.id.free_play_hint_menu).setOnClickListener(new FreePlayMenuClickListener(this, 7));
        findViewById(R.id.free_play_music).setOnClickListener(new FreePlayMenuClickListener(this, 8));
        findViewById(R.id.free_play_get_hints).setOnClickListener(new FreePlayMenuClickListener(this, 0));

        // The banner and interstitial load only while "showAds" is true, its default; the rewarded
        // load after this block always runs.
        if (prefs.getBoolean("showAds", true)) {
            // A failing banner load is logged, and the ad listener and the interstitial load below
            // still go ahead.
            try {
                adView.loadAd(new AdRequest.Builder().build());
            } catch (Exception e) {
                e.printStackTrace();
            }
            adView.setAdListener(new AdStateListener(this, 0));
            try {
                InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new AdLoadHandler(this, new FreePlayAdCallback(this, 0), 0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        loadRewardedAd();
        // Taken after all setup, so layout and ad requests are not part of the round time.
        startTime = System.currentTimeMillis();
    }

    /** Shows the picture at questionIndex with its name and three other names. */
    public final void showNextQuestion() {
        // Picture and options read the same questionIndex, so the three lists must stay aligned.
        image.setImageResource(imageIds.get(questionIndex));
        // Element 0 of the result is the right slot and elements 1 and 2 are the first two wrong
        // slots; any further element is ignored.
        ArrayList<Integer> slots = Unlimited.Animals.dealOptions(random, answerNames, questionIndex, new Button[] {optionButtonA, optionButtonB, optionButtonC, optionButtonD});
        correctSlot = slots.get(0);
        wrongSlot1 = slots.get(1);
        wrongSlot2 = slots.get(2);
    }

    /** Answers with slot 0-3 (A-D); only the first tap of a question counts. QuizFinishTimer 0 moves on. */
    public final void checkAnswer(int slot) {
        if (!answerReady) return;
        // The flag is closed first, so a second quick tap during the feedback can't score twice.
        answerReady = false;
        // Clears the count of cheap-hint uses for the next question.
        wrongStreak = 0;
        Button[] options = {optionButtonA, optionButtonB, optionButtonC, optionButtonD};
        // Shows all four buttons again, undoing any the cheap hint hid, so both the picked and the
        // right button are visible when coloured.
        for (Button option : options) option.setVisibility(View.VISIBLE);
        if (soundOn && player != null) player.start();
        // Example: with correctSlot 2, tapping slot 2 adds a point. Tapping slot 0 instead
        // vibrates, paints A red and shakes the picture. C is painted green either way.
        if (slot == correctSlot) {
            correctCount++;
        } else {
            if (vibrationOn) vibrator.vibrate(VibrationEffect.createOneShot(300L, VibrationEffect.DEFAULT_AMPLITUDE));
            options[slot].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.quizanswerwrong, null));
            // Moves the picture 20 px left, then bounces it back to 0 over 650 ms.
            ObjectAnimator shake = ObjectAnimator.ofFloat(image, "translationX", -20, 0.0f);
            shake.setDuration(650L);
            shake.setInterpolator(new BounceInterpolator());
            shake.start();
        }
        // Runs for right and wrong taps alike, so the right answer is always shown green.
        options[correctSlot].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.quizanswercorrect, null));
        // Started at most once per question, because answerReady blocks any further checkAnswer
        // until it is reset.
        new QuizFinishTimer(this, 0).start();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back asks for confirmation: Yes reaches FreePlayResultDialogListener code 0, and No only
        // closes the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new AlertDialog.Builder(this).setIcon(R.mipmap.warning).setTitle(R.string.end_quiz_title)
                    .setMessage(getString(R.string.end_quiz_message))
                    .setNegativeButton(R.string.dialog_no, null)
                    .setPositiveButton(R.string.dialog_yes, new FreePlayResultDialogListener(this, 0)).show();
            // Returning true consumes the key, so default back handling does not finish the
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    protected void onDestroy() {
        // Releases the click sound; setting it to null makes the null check in checkAnswer skip
        // the player from then on.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
