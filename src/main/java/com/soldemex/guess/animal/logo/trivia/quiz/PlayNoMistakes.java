/*
 * Runs a single no-mistakes round of the picture quiz. onCreate loads hints, settings and totals
 * from the shared preferences, deals the shuffled animal lists, shows the first question and gives
 * every control a NoMistakesClickListener with its own code. An answer tap goes through
 * selectAnswer, which locks further taps, scores and colours the slots, then starts
 * QuizFinishTimer 5 to go on or end the round. The dialogs, the back key and the ad loaders all
 * pass this activity to the listener and callback classes, which work on its public fields.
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
import app.quiz.listeners.NoMistakesAdCallback;
import app.quiz.listeners.NoMistakesClickListener;
import app.quiz.listeners.NoMistakesDialogClickListener;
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
 * Picture quiz over all the app's animals where the first wrong answer ends the round. Only a
 * round answered to the end without a mistake can set the best time (QuizFinishTimer 5).
 */
public class PlayNoMistakes extends AppCompatActivity {
    /**
     * Answer buttons in slot order. Every array built here lists them A, B, C, D, so a slot number
     * 0-3 indexes that array directly.
     */
    public Button buttonA, buttonB, buttonC, buttonD;
    public TextView counterView, hintsView;
    public ImageView image;
    public AdView bannerAdView;

    /** Names, pictures and wiki links, shuffled together. */
    public ArrayList<String> words, wikiUrls;
    public ArrayList<Integer> imageIds;
    /**
     * Index into words, imageIds and wikiUrls of the question on screen; counterView shows it plus
     * one.
     */
    public int questionIndex = 0;

    /** Button slots 0-3: the right name and the first two wrong names (the cheap hint hides those). */
    public int correctIndex, wrongOptionA, wrongOptionB;
    /** Uses of the cheap hint on the question on screen. */
    public int tapCount = 0;
    /** Whether the last answer was right; false makes QuizFinishTimer 5 end the round. */
    public boolean answeredCorrectly = true;
    /** TRUE while an answer is taken; QuizFinishTimer 5 sets it back to TRUE. */
    public Boolean answerLocked = Boolean.TRUE;
    /**
     * Right answers this round; selectAnswer is the only place here that raises it.
     */
    public int correctCount = 0;

    public int hintsLeft, hintsUsed;
    public SharedPreferences prefs;
    /**
     * Loaded in onCreate, where a missing best time reads as 1000000000. startTime is stamped only
     * after all setup is done.
     */
    public long playNoMistakesCount, noMistakesBestTime, startTime;
    public boolean soundOn, vibrationOn;
    public Vibrator vibrator;
    public Random random = new Random();

    public String league;
    public MediaPlayer sound;
    public Intent launchIntent;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public AlertDialog helper;

    /** The offer to watch a video for hints; its positive button is NoMistakesDialogClickListener code 0. */
    public static void showHintsDialog(PlayNoMistakes activity) {
        new AlertDialog.Builder(activity).setIcon(R.mipmap.warning).setTitle(R.string.video_offer_title)
                .setMessage(activity.getString(R.string.video_offer_message))
                .setNegativeButton(R.string.video_offer_no, null)
                .setPositiveButton(R.string.video_offer_watch, new NoMistakesDialogClickListener(activity, 0)).show();
    }

    /** Too few hints; its button leads to the video offer (NoMistakesDialogClickListener code 1). */
    public static void showResetDialog(PlayNoMistakes activity) {
        new AlertDialog.Builder(activity).setIcon(R.mipmap.warning).setTitle(R.string.hints_title)
                .setMessage(activity.getString(R.string.not_enough_hints_message))
                .setPositiveButton(R.string.dialog_yes, new NoMistakesDialogClickListener(activity, 1)).show();
    }

    /**
     * Requests a rewarded ad whose load result goes to RewardedAdLoadHandler tagged 7 with
     * NoMistakesAdCallback 1; onCreate calls it whatever showAds says.
     */
    public final void loadRewardedAd() {
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build(), new RewardedAdLoadHandler(this, new NoMistakesAdCallback(this, 1), 7));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_play_no_mistakes);
        // The ads SDK is initialised before any ad below is requested, and the test-device list
        // then applies to every later request.
        MobileAds.initialize(this, new InitStatusLogger(7));
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("YOUR_TEST_DEVICE_ID")).build());

        bannerAdView = findViewById(R.id.no_mistakes_ad);
        buttonA = findViewById(R.id.no_mistakes_a);
        buttonB = findViewById(R.id.no_mistakes_b);
        buttonC = findViewById(R.id.no_mistakes_c);
        buttonD = findViewById(R.id.no_mistakes_d);
        image = findViewById(R.id.no_mistakes_image);
        counterView = findViewById(R.id.no_mistakes_progress);
        hintsView = findViewById(R.id.no_mistakes_hints);

        league = getIntent().getStringExtra("league");
        // Hints, the hints-used counter, sound, vibration and the totals all come from this one
        // preferences file. When nothing is stored yet, the defaults are 20 hints with sound and
        // vibration on.
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        hintsLeft = prefs.getInt("hints", 20);
        ViewUtils.appendIntToView(new StringBuilder(""), hintsLeft, hintsView);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        playNoMistakesCount = prefs.getLong("playNoMistakes", 0);
        noMistakesBestTime = prefs.getLong("noMistakesBestTime", 1000000000L);
        // MediaPlayer.create returns null when the sound can't be prepared, which is why
        // selectAnswer and onDestroy check sound first.
        sound = MediaPlayer.create(getApplicationContext(), R.raw.click);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        words = new ArrayList<>();
        imageIds = new ArrayList<>();
        wikiUrls = new ArrayList<>();
        // The three lists must be filled before the counter text and showNextQuestion read them;
        // afterwards entry i of each belongs to the same animal.
        Unlimited.Animals.deal(this, 0, 158, random, words, imageIds, wikiUrls);
        // Starts at "1 / N", N being the number of names dealt.
        counterView.setText((questionIndex + 1) + " / " + words.size());
        showNextQuestion();

        // Codes 1-4 go to answer buttons A-D; codes 5-8 and 0 go to the hints counter, video, hint
        // menu, music and get-hints controls.
        buttonA.setOnClickListener(new NoMistakesClickListener(this, 1));
        buttonB.setOnClickListener(new NoMistakesClickListener(this, 2));
        buttonC.setOnClickListener(new NoMistakesClickListener(this, 3));
        buttonD.setOnClickListener(new NoMistakesClickListener(this, 4));
        hintsView.setOnClickListener(new NoMistakesClickListener(this, 5));
        findViewById(R.id.no_mistakes_video).setOnClickListener(new NoMistakesClickListener(this, 6));
        findViewById(R.id.no_mistakes_hint_menu).setOnClickListener(new NoMistakesClickListener(this, 7));
        findViewById(R.id.no_mistakes_music).setOnClickListener(new NoMistakesClickListener(this, 8));
        findViewById(R.id.no_mistakes_get_hints).setOnClickListener(new NoMistakesClickListener(this, 0));

        // With no stored value the default true applies, so the banner and interstitial load
        // unless showAds was saved as false.
        if (prefs.getBoolean("showAds", true)) {
            // A failing load request is only printed; onCreate carries on so the quiz still
            // starts.
            try {
                bannerAdView.loadAd(new AdRequest.Builder().build());
            } catch (Exception e) {
                e.printStackTrace();
            }
            bannerAdView.setAdListener(new AdStateListener(this, 6));
            try {
                InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new AdLoadHandler(this, new NoMistakesAdCallback(this, 0), 6));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        loadRewardedAd();
        startTime = System.currentTimeMillis();
    }

    /** Shows the picture at questionIndex with its name and three other names. */
    public final void showNextQuestion() {
        image.setImageResource(imageIds.get(questionIndex));
        // dealOptions is given the buttons in A-D order and returns slot numbers; only the first
        // three are kept here.
        ArrayList<Integer> slots = Unlimited.Animals.dealOptions(random, words, questionIndex, new Button[] {buttonA, buttonB, buttonC, buttonD});
        correctIndex = slots.get(0);
        wrongOptionA = slots.get(1);
        wrongOptionB = slots.get(2);
    }

    /** Answers with slot 0-3 (A-D); only the first tap of a question counts. QuizFinishTimer 5 goes on or ends. */
    public final void selectAnswer(int slot) {
        // Taps after the first one on the same question return here until the lock is lifted
        // again.
        if (!answerLocked) return;
        answerLocked = false;
        // The cheap-hint count restarts at zero for the next question.
        tapCount = 0;
        Button[] options = {buttonA, buttonB, buttonC, buttonD};
        // The cheap hint may have hidden two buttons, so all four come back before the next
        // question.
        for (Button option : options) option.setVisibility(View.VISIBLE);
        if (soundOn && sound != null) sound.start();
        // Kept in a field rather than a local, since the finish timer reads it to decide whether
        // the round ends.
        answeredCorrectly = slot == correctIndex;
        if (answeredCorrectly) {
            correctCount++;
        } else {
            // A 300 ms one-shot buzz on a wrong answer, only when vibration is on.
            if (vibrationOn) vibrator.vibrate(VibrationEffect.createOneShot(300L, VibrationEffect.DEFAULT_AMPLITUDE));
            // slot must be 0-3, or indexing options throws.
            options[slot].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.quizanswerwrong, null));
            // Shakes the picture from 20 px left back to its place over 650 ms, bouncing at the
            // end.
            ObjectAnimator shake = ObjectAnimator.ofFloat(image, "translationX", -20, 0.0f);
            shake.setDuration(650L);
            shake.setInterpolator(new BounceInterpolator());
            shake.start();
        }
        // The right slot is marked in both cases, so a wrong tap leaves one red and one green
        // button.
        options[correctIndex].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.quizanswercorrect, null));
        new QuizFinishTimer(this, 5).start();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back opens a confirm dialog instead of leaving; only its yes button
        // (NoMistakesDialogClickListener code 2) acts.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new AlertDialog.Builder(this).setIcon(R.mipmap.warning).setTitle(R.string.end_quiz_title)
                    .setMessage(getString(R.string.end_quiz_message))
                    .setNegativeButton(R.string.dialog_no, null)
                    .setPositiveButton(R.string.dialog_yes, new NoMistakesDialogClickListener(this, 2)).show();
            // Returning true consumes the key, so the default back handling doesn't close the
            // screen.
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    protected void onDestroy() {
        // Nulling the player after release makes the null checks elsewhere skip a released player.
        if (sound != null) {
            sound.release();
            sound = null;
        }
        super.onDestroy();
    }
}
