/*
 * Runs the fun-facts screen. onCreate gathers the fact strings into facts through ViewUtils, shows
 * the first one with its position, reads hints and the stored play time, and wires four buttons to
 * FunFactsClickListener actions 0 to 3. Ads load according to "showAds". The listeners and ad
 * callbacks drive the rest through public fields such as currentIndex, viewedCount and
 * resultIntent. Back asks before ending, and onDestroy frees the click sound.
 */
package com.soldemex.guess.animal.logo.trivia.quiz;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.Arrays;

import app.quiz.listeners.AdLoadHandler;
import app.quiz.listeners.AdStateListener;
import app.quiz.listeners.FunFactsAdCallback;
import app.quiz.listeners.FunFactsClickListener;
import app.quiz.listeners.FunFactsDialogListener;
import app.quiz.listeners.InitStatusLogger;
import app.quiz.listeners.RewardedAdLoadHandler;
import app.ui.util.ViewUtils;

/**
 * Shows animal facts one at a time; Next (FunFactsClickListener 0) steps through them and opens
 * Result after the last one.
 */
public class PlayFunFacts extends AppCompatActivity {

    /**
     * Resource ids in display order; facts is filled from them, so its size sets the progress
     * total.
     */
    private static final int[] FACTS = {R.string.fun_fact_1, R.string.fun_fact_2, R.string.fun_fact_3,
            R.string.fun_fact_4, R.string.fun_fact_5, R.string.fun_fact_6, R.string.fun_fact_7,
            R.string.fun_fact_8, R.string.fun_fact_9, R.string.fun_fact_10};

    public ArrayList<String> facts;
    /**
     * currentIndex selects the fact that showFact displays, starting at the first.
     */
    public int currentIndex = 0, viewedCount = 0;
    public int hints;
    public SharedPreferences prefs;
    /**
     * startTime is taken at the end of onCreate; playedTime starts from the stored
     * "playFunFactsTime" value.
     */
    public long startTime, playedTime;
    public String league;
    public MediaPlayer soundPlayer;
    public Intent resultIntent;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public AdView adView;
    public TextView factText, progressView, hintsText;

    /**
     * currentIndex must stay below facts.size(), or get throws IndexOutOfBoundsException.
     */
    public final void showFact() {
        this.factText.setText(this.facts.get(this.currentIndex));
    }

    /**
     * Called from onCreate. The load result goes to a RewardedAdLoadHandler built with this
     * activity, FunFactsAdCallback action 1 and 3.
     */
    public final void loadRewardedAd() {
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build(),
                new RewardedAdLoadHandler(this, new FunFactsAdCallback(this, 1), 3));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_fun_facts);
        MobileAds.initialize(this, new InitStatusLogger(3));
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList("YOUR_TEST_DEVICE_ID")).build());
        this.adView = findViewById(R.id.fun_facts_ad);
        this.hintsText = findViewById(R.id.fun_facts_hints);
        this.progressView = findViewById(R.id.fun_facts_progress);
        this.factText = findViewById(R.id.fun_facts_text);
        this.league = getIntent().getStringExtra("league");
        this.prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        // Defaults to 20 when no balance is stored, the same default the other screens use.
        this.hints = this.prefs.getInt("hints", 20);
        this.hintsText.setText("" + this.hints);
        this.playedTime = this.prefs.getLong("playFunFactsTime", 0L);
        // MediaPlayer.create returns null when the sound cannot be prepared, which is why
        // onDestroy checks for null.
        this.soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.click);
        this.facts = new ArrayList<>();
        for (int id : FACTS) {
            ViewUtils.addFunFactString(this, id, this.facts);
        }
        // Set once for the first fact, for example "1 / 10" when all ten strings were added.
        this.progressView.setText("" + (this.currentIndex + 1) + " / " + this.facts.size());
        showFact();
        findViewById(R.id.fun_facts_next).setOnClickListener(new FunFactsClickListener(this, 0));
        findViewById(R.id.fun_facts_video).setOnClickListener(new FunFactsClickListener(this, 1));
        findViewById(R.id.fun_facts_music).setOnClickListener(new FunFactsClickListener(this, 2));
        findViewById(R.id.fun_facts_get_hints).setOnClickListener(new FunFactsClickListener(this, 3));
        // With "showAds" off, no banner or interstitial is requested; the rewarded ad always loads.
        if (this.prefs.getBoolean("showAds", true)) {
            this.adView.loadAd(new AdRequest.Builder().build());
            this.adView.setAdListener(new AdStateListener(this, 2));
            InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(),
                    new AdLoadHandler(this, new FunFactsAdCallback(this, 0), 2));
        }
        loadRewardedAd();
        // Taken last, so setup and ad requests are not counted as time played.
        this.startTime = System.currentTimeMillis();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted; returning true stops the default back handling, so the
        // screen stays until Yes ends it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setTitle(R.string.end_quiz_title);
            builder.setMessage(getString(R.string.end_quiz_message));
            // A null listener lets No simply dismiss the dialog.
            builder.setNegativeButton(R.string.dialog_no, null);
            builder.setPositiveButton(R.string.dialog_yes, new FunFactsDialogListener(this, 0));
            builder.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (soundPlayer != null) {
            // Released and cleared so the player is freed once and not used after destroy.
            soundPlayer.release();
            soundPlayer = null;
        }
        super.onDestroy();
    }
}
