/*
 * Runs a timed picture quiz against a 30-minute countdown. onCreate loads hints, settings and time
 * totals, deals the shuffled animal lists, wires each control to a PlayTimeClickListener, then
 * starts gameTimer (PlayTimeTimer 0) for the countdown. Each answer tap goes through checkAnswer,
 * which locks taps, scores and colours the slots, then starts answerTimer (PlayTimeTimer 1) to
 * move on. The round is closed by the static endGame, whose divisor and listDone arguments come
 * from its callers. onDestroy also cancels both timers and frees the sound player.
 */
package com.soldemex.guess.animal.logo.trivia.quiz;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import app.quiz.listeners.AdLoadHandler;
import app.quiz.listeners.AdStateListener;
import app.quiz.listeners.InitStatusLogger;
import app.quiz.listeners.PlayTimeAdCallback;
import app.quiz.listeners.PlayTimeClickListener;
import app.quiz.listeners.PlayTimeListener;
import app.quiz.listeners.PlayTimeTimer;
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
 * Picture quiz over all the app's animals against a countdown: the round ends when the countdown
 * reaches zero or the list runs out, whichever comes first.
 */
public class PlayTime extends AppCompatActivity {
    /** Read into unused locals by PlayTimeClickListener. */
    public static final int INITIAL_VALUE = 0;

    /**
     * Answer buttons in slot order. The arrays here always list them A-D, so a slot 0-3 indexes
     * them directly.
     */
    public Button optionA, optionB, optionC, optionD;
    public TextView hintsText, progressText;
    public ImageView image;
    public Chronometer chronometer;
    public AdView adView;

    /** Names, pictures and wiki links, shuffled together. */
    public ArrayList<String> animalNames, wikiUrls;
    public ArrayList<Integer> imageIds;
    /**
     * Index into animalNames, imageIds and wikiUrls of the question shown.
     */
    public int currentIndex = 0;

    /** Button slots 0-3: the right name and the first two wrong names (the cheap hint hides those). */
    public int correctButton, decoy1Button, decoy2Button;
    /** Uses of the cheap hint on the question on screen. */
    public int tickCount = 0;
    /**
     * Answer lock: checkAnswer returns at once while it is false, and sets it false on the first
     * tap.
     */
    public Boolean canAnswer = Boolean.TRUE;
    public int correctCount = 0;

    public int hintsLeft, hintsUsed;
    public SharedPreferences prefs;
    /**
     * playTime and bestTime come from "playTime" and "playTimeBestTime". startTime is stamped at
     * the end of onCreate, and endGame measures elapsed time from it.
     */
    public long playTime, bestTime, startTime;
    /** Time left on the countdown; the round lasts 30 minutes, like PlayTimeWrite's. */
    public long timeLimitMillis = 1800000L;
    /**
     * gameTimer exists from onCreate on. answerTimer stays null until the first answer, hence the
     * null checks before cancelling it.
     */
    public PlayTimeTimer gameTimer, answerTimer;
    public boolean soundOn, vibrationOn;
    public Vibrator vibrator;
    public Random random = new Random();

    public String league;
    public MediaPlayer soundPlayer;
    public Intent intent;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public AlertDialog dialogHelper;

    /** The offer to watch a video for hints; its positive button is PlayTimeListener code 1. */
    public static void showHintsDialog(PlayTime activity) {
        // Only the positive button has a listener; the null negative listener just dismisses the
        // dialog.
        new AlertDialog.Builder(activity).setIcon(R.mipmap.warning).setTitle(R.string.video_offer_title)
                .setMessage(activity.getString(R.string.video_offer_message))
                .setNegativeButton(R.string.video_offer_no, null)
                .setPositiveButton(R.string.video_offer_watch, new PlayTimeListener(activity, 1)).show();
    }

    /** Too few hints; its button leads to the video offer (PlayTimeListener code 2). */
    public static void showOutOfHintsDialog(PlayTime activity) {
        new AlertDialog.Builder(activity).setIcon(R.mipmap.warning).setTitle(R.string.hints_title)
                .setMessage(activity.getString(R.string.not_enough_hints_message))
                .setPositiveButton(R.string.dialog_yes, new PlayTimeListener(activity, 2)).show();
    }

    /**
     * Ends the round: both timers stop, correctCount / divisor hints are earned (16 at the end of
     * the countdown or of the list, 4 on quitting), the record and the total time are saved, the best
     * time only when the whole list was answered, and Result opens (after the interstitial, if any).
     */
    public static void endGame(PlayTime activity, int divisor, boolean listDone) {
        // Both timers stop first, so neither fires again while the screen is closing.
        activity.gameTimer.cancel();
        if (activity.answerTimer != null) activity.answerTimer.cancel();
        // Wall-clock milliseconds since onCreate finished setting up.
        long elapsed = System.currentTimeMillis() - activity.startTime;
        // Integer division: with divisor 16, 40 right answers earn 2 hints and 15 earn none; with
        // divisor 4, 15 earn 3. Result gets the same quotient in its "hints" extra.
        activity.hintsLeft += activity.correctCount / divisor;
        activity.prefs.edit().putInt("hints", activity.hintsLeft).apply();
        // hintsUsed is written back as it stands at the end of the round, next to the new hint
        // total.
        activity.prefs.edit().putInt("hintsUsed", activity.hintsUsed).apply();
        // Released and nulled here, so the null check in onDestroy, which runs after finish, skips
        // a second release.
        if (activity.soundPlayer != null) {
            activity.soundPlayer.release();
            activity.soundPlayer = null;
        }
        // The stored record only ever grows, because it is written only when this round beats it.
        if (activity.prefs.getInt("playTimeRecordAnswer", 0) < activity.correctCount) {
            activity.prefs.edit().putInt("playTimeRecordAnswer", activity.correctCount).apply();
        }
        // Total play time accumulates: the total read in onCreate plus this round.
        activity.prefs.edit().putLong("playTime", elapsed + activity.playTime).apply();
        // Example: with no best stored, bestTime is 1000000000, so a round that finishes the list
        // in 600000 ms is saved. A round with listDone false never is.
        if (listDone && activity.bestTime > elapsed) {
            activity.prefs.edit().putLong("playTimeBestTime", elapsed).apply();
        }
        activity.intent = new Intent(activity, Result.class);
        activity.intent.putExtra("corect answers", activity.correctCount);
        // The size of the whole dealt list, not the number of questions answered.
        activity.intent.putExtra("total answers", activity.animalNames.size());
        activity.intent.putExtra("league", activity.league);
        activity.intent.putExtra("time", elapsed);
        activity.intent.putExtra("hints", activity.correctCount / divisor);
        // When the interstitial shows without throwing, Result is not started here and the intent
        // stays in the intent field. If showing throws, Result starts directly.
        if (activity.interstitialAd != null) {
            try {
                activity.interstitialAd.show(activity);
            } catch (Exception e) {
                e.printStackTrace();
                activity.startActivity(activity.intent);
            }
        } else {
            activity.startActivity(activity.intent);
        }
        // finish runs on every path, ad or not.
        activity.finish();
    }

    public final void loadRewardedAd() {
        // Requests a rewarded ad reported to RewardedAdLoadHandler tagged 10 with
        // PlayTimeAdCallback 1; onCreate calls it whatever showAds says.
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build(), new RewardedAdLoadHandler(this, new PlayTimeAdCallback(this, 1), 10));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_play_time);
        // The ads SDK is initialised before any ad request, and the test-device list applies to
        // the requests made after it.
        MobileAds.initialize(this, new InitStatusLogger(10));
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("YOUR_TEST_DEVICE_ID")).build());

        adView = findViewById(R.id.play_time_ad);
        optionA = findViewById(R.id.play_time_a);
        optionB = findViewById(R.id.play_time_b);
        optionC = findViewById(R.id.play_time_c);
        optionD = findViewById(R.id.play_time_d);
        image = findViewById(R.id.play_time_image);
        progressText = findViewById(R.id.play_time_progress);
        hintsText = findViewById(R.id.play_time_hints);
        chronometer = findViewById(R.id.play_time_countdown);

        // getStringExtra gives null when the launching intent has no "league" extra.
        league = getIntent().getStringExtra("league");
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        // Defaults when nothing is stored: 20 hints, sound and vibration on, zero play time.
        hintsLeft = prefs.getInt("hints", 20);
        ViewUtils.appendIntToView(new StringBuilder(""), hintsLeft, hintsText);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        playTime = prefs.getLong("playTime", 0);
        bestTime = prefs.getLong("playTimeBestTime", 1000000000L);
        // MediaPlayer.create returns null if the sound can't be prepared, which checkAnswer,
        // endGame and onDestroy all check for.
        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.click);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        animalNames = new ArrayList<>();
        imageIds = new ArrayList<>();
        wikiUrls = new ArrayList<>();
        // The lists must be filled before progressText and showNextQuestion read them; entry i of
        // each then belongs to the same animal.
        Unlimited.Animals.deal(this, 0, 158, random, animalNames, imageIds, wikiUrls);
        // Starts at "1 / N", N being the number of names dealt.
        progressText.setText((currentIndex + 1) + " / " + animalNames.size());
        showNextQuestion();

        // Codes 1-4 go to answer buttons A-D; codes 5-8 and 0 go to the hints counter, video, hint
        // menu, music and get-hints controls.
        optionA.setOnClickListener(new PlayTimeClickListener(this, 1));
        optionB.setOnClickListener(new PlayTimeClickListener(this, 2));
        optionC.setOnClickListener(new PlayTimeClickListener(this, 3));
        optionD.setOnClickListener(new PlayTimeClickListener(this, 4));
        hintsText.setOnClickListener(new PlayTimeClickListener(this, 5));
        findViewById(R.id.play_time_video).setOnClickListener(new PlayTimeClickListener(this, 6));
        findViewById(R.id.play_time_hint_menu).setOnClickListener(new PlayTimeClickListener(this, 7));
        findViewById(R.id.play_time_music).setOnClickListener(new PlayTimeClickListener(this, 8));
        findViewById(R.id.play_time_get_hints).setOnClickListener(new PlayTimeClickListener(this, 0));

        // With no stored value the default true applies, so the banner and interstitial load
        // unless showAds was saved as false.
        if (prefs.getBoolean("showAds", true)) {
            // A failing load request is only printed; onCreate carries on so the round still
            // starts.
            try {
                adView.loadAd(new AdRequest.Builder().build());
            } catch (Exception e) {
                e.printStackTrace();
            }
            adView.setAdListener(new AdStateListener(this, 9));
            try {
                InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new AdLoadHandler(this, new PlayTimeAdCallback(this, 0), 9));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        loadRewardedAd();
        // Sets the chronometer base 1800000 ms (timeLimitMillis) before the current
        // elapsed-realtime clock; the chronometer itself is not started here.
        chronometer.setBase(SystemClock.elapsedRealtime() - timeLimitMillis);
        // The countdown timer starts just before startTime is stamped, so both measure from nearly
        // the same moment.
        gameTimer = new PlayTimeTimer(this, 0);
        gameTimer.start();
        startTime = System.currentTimeMillis();
    }

    /** Shows the picture at currentIndex with its name and three other names. */
    public final void showNextQuestion() {
        image.setImageResource(imageIds.get(currentIndex));
        // dealOptions is given the buttons in A-D order and returns slot numbers; only the first
        // three are kept here.
        ArrayList<Integer> slots = Unlimited.Animals.dealOptions(random, animalNames, currentIndex, new Button[] {optionA, optionB, optionC, optionD});
        correctButton = slots.get(0);
        decoy1Button = slots.get(1);
        decoy2Button = slots.get(2);
    }

    /** Answers with slot 0-3 (A-D); only the first tap of a question counts. PlayTimeTimer 1 moves on. */
    public final void checkAnswer(int slot) {
        if (!canAnswer) return;
        canAnswer = false;
        // The cheap-hint count restarts at zero for the next question.
        tickCount = 0;
        Button[] options = {optionA, optionB, optionC, optionD};
        // The cheap hint may have hidden two buttons, so all four come back before the next
        // question.
        for (Button option : options) option.setVisibility(View.VISIBLE);
        if (soundOn && soundPlayer != null) soundPlayer.start();
        if (slot == correctButton) {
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
        // The right slot is coloured in both cases, so a wrong tap leaves one red and one green
        // button.
        options[correctButton].setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.quizanswercorrect, null));
        // Each answer replaces the answerTimer reference with a fresh timer; the lock above keeps
        // a second one from starting for the same question.
        answerTimer = new PlayTimeTimer(this, 1);
        answerTimer.start();
    }

    @Override
    public final void onDestroy() {
        // Cancels the countdown so it can't fire after the screen is gone; gameTimer is always set
        // by onCreate.
        gameTimer.cancel();
        if (answerTimer != null) answerTimer.cancel();
        // endGame may already have released and nulled the player; the null check keeps this from
        // releasing it twice.
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back opens a confirm dialog instead of leaving; only its yes button, PlayTimeListener
        // code 0, acts.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new AlertDialog.Builder(this).setIcon(R.mipmap.warning).setTitle(R.string.end_quiz_title)
                    .setMessage(getString(R.string.end_quiz_message))
                    .setNegativeButton(R.string.dialog_no, null)
                    .setPositiveButton(R.string.dialog_yes, new PlayTimeListener(this, 0)).show();
            // Returning true consumes the key, so the default back handling doesn't close the
            // screen.
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }
}
