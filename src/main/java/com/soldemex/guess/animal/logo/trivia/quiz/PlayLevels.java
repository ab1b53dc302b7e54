/*
 * Runs one level of a four-choice animal quiz. onCreate reads settings and counters from shared
 * preferences and fills three parallel lists (display names, drawable ids and Wikipedia article
 * addresses) for the level named in the launching intent. It shuffles the three lists together and
 * shows the first question. showNextQuestion puts the image at currentIndex on screen and spreads
 * the matching name plus three other names from the same list across the four buttons, recording
 * the right button in correctSlot. checkAnswer scores a chosen slot against correctSlot, gives
 * sound, vibration and color feedback, locks further answers and starts a QuizFinishTimer. Ads
 * come from the Mobile Ads SDK, and a connectivity receiver lives from onCreate to onDestroy.
 */
package com.soldemex.guess.animal.logo.trivia.quiz;

import androidx.core.content.res.ResourcesCompat;

import androidx.appcompat.app.AlertDialog;

import app.quiz.receivers.ConnectivityReceiver;

import app.quiz.listeners.LevelsClickListener;
import app.quiz.listeners.PlayLevelsAdCallback;
import app.quiz.listeners.PlayLevelsDialogListener;
import app.quiz.listeners.AdStateListener;
import app.quiz.listeners.AdLoadHandler;
import app.quiz.listeners.RewardedAdLoadHandler;
import app.quiz.listeners.QuizFinishTimer;
import app.quiz.listeners.InitStatusLogger;

import util.AppUtils;
import app.ui.util.ViewUtils;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.gms.ads.rewarded.RewardedAd;

import com.google.android.gms.ads.RequestConfiguration;


import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.IntentFilter;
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

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Every field is public and mutable. The listener, callback and receiver objects built here each
 * get this activity as their first argument, together with an integer code that differs per use.
 */
public class PlayLevels extends AppCompatActivity {
    /**
     * Obtained from the system vibrator service in onCreate. checkAnswer uses it for a 300 ms
     * one-shot buzz on a wrong answer, but only while vibrationOn is set.
     */
    public Vibrator vibrator;

    /**
     * Holds the "Levels" intent extra. onCreate compares it against Level1 to Level15 ignoring
     * case to choose the question set. If the extra is absent this field is null, and the first
     * equalsIgnoreCase call on it throws.
     */
    public String levelName;

    /**
     * Hint balance read from the preference key "hints". On a first run, when the key is absent,
     * it defaults to initialHints, which is 20. onCreate writes it into hintLabel.
     */
    public int hints;
    /**
     * Read from the preference key "hintsUsed", defaulting to 0 when absent; onCreate only loads
     * it.
     */
    public int hintsUsed;
    /**
     * Loaded from the preference key "playLevelsTime", defaulting to 0. startTime is a
     * System.currentTimeMillis() value, so any duration taken against it is in milliseconds.
     */
    public long playTime;
    /**
     * Read from "isSoundOn", default true. checkAnswer plays the click sound on both right and
     * wrong answers only while this is true.
     */
    public boolean soundOn;
    /**
     * Read from "isVibrationOn", default true; it gates the wrong-answer buzz in checkAnswer.
     */
    public boolean vibrationOn;

    /**
     * Bound to the layout view dArPlayLevels in onCreate. That assignment must come before
     * loadBannerAd, which calls loadAd and setAdListener on it.
     */
    public AdView adView;
    /**
     * No method shown here assigns this field. loadInterstitialAd passes the load outcome to an
     * AdLoadHandler instead.
     */
    public InterstitialAd interstitialAd;
    /**
     * Likewise never assigned by the shown methods. loadRewardedAd hands its result to a
     * RewardedAdLoadHandler.
     */
    public RewardedAd rewardedAd;

    /**
     * Used as the shake animator's repeat count. A repeat count of 0 means the shake plays once
     * and does not repeat.
     */
    public static final int NONE = 0;
    /**
     * Created in onCreate after the lists are shuffled and before the first showNextQuestion call,
     * which draws every index and slot from it. shuffleQuestions does not use it; it takes
     * ThreadLocalRandom instead.
     */
    public Random random;

    /**
     * Shows the question position as "current / total". For example, a ten-entry level reads "1 /
     * 10" when it opens.
     */
    public TextView progressView;
    public TextView hintLabel;

    /**
     * Indices into animalNames for the three wrong names of the current question. showNextQuestion
     * redraws each one until it differs from currentIndex and from the earlier distractors, so the
     * four names on screen come from four different entries.
     */
    public int distractorA;
    public int distractorB;
    public int distractorC;

    /**
     * These three lists are parallel: position i in imageIds, animalNames and wikiUrls describe
     * the same animal. onCreate fills them in matching order, and shuffleQuestions applies every
     * swap to all three so the pairing survives. Any level added must keep the three lists the
     * same length.
     */
    public ArrayList<Integer> imageIds;
    public ArrayList<String> animalNames;
    public ArrayList<String> wikiUrls;

    /**
     * Displays the current question's drawable. It is also the target of the horizontal shake on a
     * wrong answer.
     */
    public ImageView animalImage;

    /**
     * Answer buttons for slots 0 to 3, in the order A, B, C, D. correctSlot, secondChoiceSlot,
     * thirdChoiceSlot and the selected argument of checkAnswer all number buttons in this order.
     */
    public Button optionA;
    public Button optionB;
    public Button optionC;
    public Button optionD;

    /**
     * Opened in onCreate from the private preferences file named "gfrghtd". It is the source of
     * hints, hintsUsed, the sound and vibration flags, playLevelsTime and the showAds switch.
     */
    public SharedPreferences prefs;

    public Intent intent;

    public AlertDialog pendingDialog;

    /**
     * Default hint balance, used only when the "hints" key has never been stored.
     */
    public final int initialHints = 20;

    /**
     * Slot (0 to 3) of the button holding the correct name. showNextQuestion sets it, and
     * checkAnswer compares the chosen slot to it and highlights that button.
     */
    public int correctSlot;
    /**
     * Slots of the buttons that received distractorA and distractorB. The slot that got
     * distractorC is not stored; showNextQuestion derives it from these two and the answer slot.
     */
    public int secondChoiceSlot;
    public int thirdChoiceSlot;

    /**
     * Position of the current question in the shuffled lists. It selects the image and the correct
     * name, so the distractors are drawn to differ from it. It starts at 0, so the first question
     * is whatever entry the shuffle left first.
     */
    public int currentIndex = 0;
    /**
     * Incremented once for each answer whose slot matches correctSlot; wrong answers leave it
     * unchanged.
     */
    public int score = 0;
    /**
     * Gate that lets checkAnswer act once per question. It is a boxed Boolean that is unboxed in
     * the if test, and it starts as true.
     */
    public Boolean answerEnabled = true;
    /**
     * Set from System.currentTimeMillis() as the last step of onCreate, so the recorded start
     * follows all setup and ad requests.
     */
    public long startTime = 0;
    /**
     * checkAnswer sets it back to 0 each time an answer is accepted.
     */
    public int attemptCount = 0;

    /**
     * Created and registered for connectivity broadcasts at the end of onCreate, and unregistered
     * in onDestroy.
     */
    public ConnectivityReceiver connectivityReceiver;

    /**
     * Click sound created in onCreate. onDestroy releases it and sets it to null, and checkAnswer
     * checks for null before starting it, so a missing player just means no sound.
     */
    public MediaPlayer soundPlayer;

    /**
     * Ad unit id passed to InterstitialAd.load. loadInterstitialAd assigns it again right before
     * each request.
     */
    public String adUnitId;

    /**
     * The framework creates activities through this no-argument constructor. It only seeds
     * adUnitId; all views and state are set up in onCreate.
     */
    public PlayLevels() {
        this.adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    }

    /**
     * Builds and shows a two-button dialog for the given activity. Its icon, title and message
     * come from resource ids given as plain integers. The negative button has no listener, so it
     * only closes the dialog. The positive button hands control to a PlayLevelsDialogListener with
     * code 1.
     */
    public static void showConfirmDialog(PlayLevels activity) {
        final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
        alertBuilder.setIcon(2131755217);
        alertBuilder.setTitle(2131951675);
        alertBuilder.setMessage(activity.getString(2131951794));
        // A null listener means a tap on this button simply dismisses the dialog and nothing else
        // runs.
        alertBuilder.setNegativeButton(2131951717, null);
        alertBuilder.setPositiveButton(2131951799, new PlayLevelsDialogListener(activity, 1));
        alertBuilder.show();
    }

    /**
     * Same builder pattern as showConfirmDialog, but with a single positive button. That button
     * routes to a PlayLevelsDialogListener with code 2, so that listener can tell this dialog
     * apart from the others.
     */
    public static void showInfoDialog(PlayLevels activity) {
        final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
        alertBuilder.setIcon(2131755217);
        alertBuilder.setTitle(2131951683);
        alertBuilder.setMessage(activity.getString(2131951718));
        alertBuilder.setPositiveButton(R.string.exit_yes, new PlayLevelsDialogListener(activity, 2));
        alertBuilder.show();
    }

    /**
     * Requests a banner into adView. A failure while building or sending the request is printed
     * and swallowed, so onCreate continues either way.
     */
    public final void loadBannerAd() {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            this.adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Attached outside the try block, so the AdStateListener (code 3) is installed on adView
        // even when loadAd threw.
        this.adView.setAdListener(new AdStateListener(this, 3));
    }

    /**
     * Starts an asynchronous interstitial load with adUnitId. The call returns at once, and this
     * method does not store the ad itself. The outcome goes to an AdLoadHandler (code 3) that
     * wraps a PlayLevelsAdCallback with code 0.
     */
    public final void loadInterstitialAd() {
        this.adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            // The callback code 0 here and code 1 in loadRewardedAd let the shared
            // PlayLevelsAdCallback type tell the interstitial path from the rewarded one.
            InterstitialAd.load(this, this.adUnitId, adRequest, new AdLoadHandler(this, new PlayLevelsAdCallback(this, 0), 3));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts an asynchronous rewarded-ad load. The result goes to a RewardedAdLoadHandler (code 4)
     * that wraps a PlayLevelsAdCallback with code 1. Unlike the other two loaders there is no try
     * block here, so an exception thrown by load propagates to onCreate.
     */
    public final void loadRewardedAd() {
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build(), new RewardedAdLoadHandler(this, new PlayLevelsAdCallback(this, 1), 4));
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Tears down in this order: the connectivity receiver, then the sound player, then the
     * superclass.
     */
    @Override
    public final void onDestroy() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. Each call is wrapped so such an exception is printed and teardown goes
            // on.
            unregisterReceiver(this.connectivityReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            unregisterReceiver(this.connectivityReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Releasing frees the native player. Setting the field to null afterwards makes the null
        // checks in checkAnswer skip playback instead of calling start on a released player.
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        // The superclass call comes last, after this activity's own resources are freed.
        super.onDestroy();
    }

    /**
     * Builds the whole level in a fixed order. It inflates the layout, configures ads, binds
     * views, loads preferences, fills and shuffles the question lists, creates random, shows the
     * first question, attaches listeners, requests ads, registers the receiver and finally stamps
     * startTime. Steps that use views or lists must stay after the steps that create them.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must precede every findViewById call below, which return null until a layout is set.
        setContentView(R.layout.activity_playlevels);
        // Starts the Mobile Ads SDK and reports initialization status to an InitStatusLogger with
        // code 4.
        MobileAds.initialize(this, new InitStatusLogger(4));

        // Copies the listed test device ids into a fresh list for the request configuration. The
        // configuration is installed before any AdRequest is built later in this method, so those
        // requests use it.
        List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
        ArrayList<String> deviceIdsList = new ArrayList<>();
        deviceIdsList.clear();
        if (testDeviceIds != null) {
            deviceIdsList.addAll(testDeviceIds);
        }
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(deviceIdsList).build());

        // Each id below must exist in activity_playlevels. The four option buttons map to ansA to
        // ansD in slot order 0 to 3.
        adView = findViewById(R.id.dArPlayLevels);
        optionA = findViewById(R.id.ansA);
        optionB = findViewById(R.id.ansB);
        optionC = findViewById(R.id.ansC);
        optionD = findViewById(R.id.ansD);
        // The four icons are kept as locals because they are needed only to attach click listeners
        // further down.
        ImageView shopIcon = findViewById(R.id.ansAa);
        ImageView hintMenuIcon = findViewById(R.id.ansCc);
        ImageView musicIcon = findViewById(R.id.ansDd);
        ImageView videoIcon = findViewById(R.id.ansBb);
        this.animalImage = findViewById(R.id.animalImage);
        this.progressView = findViewById(R.id.progress);

        // Read before the level branches, which all depend on it. A value matching none of Level1
        // to Level15 leaves the lists empty, and showNextQuestion then fails when it reads
        // imageIds at index 0.
        this.levelName = getIntent().getStringExtra("Levels");

        // Private mode limits the file to this app.
        this.prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        this.hints = this.prefs.getInt("hints", this.initialHints);
        this.hintLabel = findViewById(R.id.hintLabel);
        // Passes an empty builder, the hint count and the label to ViewUtils.appendIntToView, so
        // the label reflects the stored balance before play starts.
        ViewUtils.appendIntToView(new StringBuilder(""), this.hints, this.hintLabel);
        this.hintsUsed = this.prefs.getInt("hintsUsed", 0);
        this.soundOn = this.prefs.getBoolean("isSoundOn", true);
        this.vibrationOn = this.prefs.getBoolean("isVibrationOn", true);
        this.playTime = this.prefs.getLong("playLevelsTime", 0);
        // MediaPlayer.create returns null when the player cannot be created, which is why every
        // use of soundPlayer checks for null.
        this.soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.click);
        // The service lookup is cast to Vibrator; checkAnswer calls it without a null check
        // whenever vibrationOn is true.
        this.vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // The lists are created fresh here, so each onCreate starts from an empty set before one
        // level branch fills it.
        animalNames = new ArrayList<>();
        this.imageIds = new ArrayList<Integer>();
        this.wikiUrls = new ArrayList<String>();
        // Each level branch fills the three parallel lists in the same order: display names from
        // string resources through AppUtils.addString, then drawable ids, then Wikipedia article
        // addresses. It then calls shuffleQuestions. Entry i of each list must describe the same
        // animal, so a new animal has to be added at the same position in all three.
        if (this.levelName.equalsIgnoreCase("Level1")) {

            AppUtils.addString(this, R.string.level1Option1, animalNames);
            AppUtils.addString(this, R.string.level1Option2, animalNames);
            AppUtils.addString(this, R.string.level1Option3, animalNames);
            AppUtils.addString(this, R.string.level1Option4, animalNames);
            AppUtils.addString(this, R.string.level1Option5, animalNames);
            AppUtils.addString(this, R.string.level1Option6, animalNames);
            AppUtils.addString(this, R.string.level1Option7, animalNames);
            AppUtils.addString(this, R.string.level1Option8, animalNames);
            AppUtils.addString(this, R.string.level1Option9, animalNames);
            AppUtils.addString(this, R.string.level1Option10, animalNames);

            // Drawable ids listed in the same order as the names above, so index 0 here pairs with
            // level1Option1.
            this.imageIds.add(R.drawable.jaguar);
            this.imageIds.add(R.drawable.kangaroo);
            this.imageIds.add(R.drawable.koala);
            this.imageIds.add(R.drawable.leopard);
            this.imageIds.add(R.drawable.lion);
            this.imageIds.add(R.drawable.meerkat);
            this.imageIds.add(R.drawable.moose);
            this.imageIds.add(R.drawable.flamingo);
            this.imageIds.add(R.drawable.anaconda);
            this.imageIds.add(R.drawable.scorpion);

            // Article addresses, again in name order. They are stored in wikiUrls, shuffled with
            // the other lists and kept aligned by index.
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Jaguar");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Kangaroo");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Koala");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Leopard");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Lion");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Meerkat");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Moose");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Flamingo");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Anaconda");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Scorpion");
            // Shuffling happens inside the branch, after all three lists are complete. Shuffling
            // earlier would break the index pairing, because the lists would then be only partly
            // filled.
            shuffleQuestions();

        } else if (this.levelName.equalsIgnoreCase("Level2")) {

            // Same three-list pattern as Level1, with ten entries in each list.
            AppUtils.addString(this, R.string.level2Option1, animalNames);
            AppUtils.addString(this, R.string.level2Option2, animalNames);
            AppUtils.addString(this, R.string.level2Option3, animalNames);
            AppUtils.addString(this, R.string.level2Option4, animalNames);
            AppUtils.addString(this, R.string.level2Option5, animalNames);
            AppUtils.addString(this, R.string.level2Option6, animalNames);
            AppUtils.addString(this, R.string.level2Option7, animalNames);
            AppUtils.addString(this, R.string.level2Option8, animalNames);
            AppUtils.addString(this, R.string.level2Option9, animalNames);
            AppUtils.addString(this, R.string.level2Option10, animalNames);

            this.imageIds.add(R.drawable.bullshark);
            this.imageIds.add(R.drawable.electriceel);
            this.imageIds.add(R.drawable.goblinfish);
            this.imageIds.add(R.drawable.greatwhiteshark);
            this.imageIds.add(R.drawable.tasmaniandevil);
            this.imageIds.add(R.drawable.tiger);
            this.imageIds.add(R.drawable.chimpanzee);
            this.imageIds.add(R.drawable.chipmunk);
            this.imageIds.add(R.drawable.baldeagle);
            this.imageIds.add(R.drawable.chameleon);

            this.wikiUrls.add("https://en.wikipedia.org/wiki/Bull_shark");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Electric_eel");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Goblin_shark");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Great_white_shark");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Tasmanian_devil");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Tiger");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Chimpanzee");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Chipmunk");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Bald_eagle");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Chameleon");
            shuffleQuestions();

        } else if (this.levelName.equalsIgnoreCase("Level3")) {

            // Same pattern again for Level3, with ten names, ten images and ten addresses.
            AppUtils.addString(this, R.string.level3Option1, animalNames);
            AppUtils.addString(this, R.string.level3Option2, animalNames);
            AppUtils.addString(this, R.string.level3Option3, animalNames);
            AppUtils.addString(this, R.string.level3Option4, animalNames);
            AppUtils.addString(this, R.string.level3Option5, animalNames);
            AppUtils.addString(this, R.string.level3Option6, animalNames);
            AppUtils.addString(this, R.string.level3Option7, animalNames);
            AppUtils.addString(this, R.string.level3Option8, animalNames);
            AppUtils.addString(this, R.string.level3Option9, animalNames);
            AppUtils.addString(this, R.string.level3Option10, animalNames);

            this.imageIds.add(R.drawable.blackwidow);
            this.imageIds.add(R.drawable.cicada);
            this.imageIds.add(R.drawable.dungbeetle);
            this.imageIds.add(R.drawable.kingcobra);
            this.imageIds.add(R.drawable.komododragon);
            this.imageIds.add(R.drawable.nilecrocodile);
            this.imageIds.add(R.drawable.snowyowl);
            this.imageIds.add(R.drawable.snowyplover);
            this.imageIds.add(R.drawable.tundraswan);
            this.imageIds.add(R.drawable.whoopingcrane);

            this.wikiUrls.add("https://en.wikipedia.org/wiki/Latrodectus");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Cicada");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Dung_beetle");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/King_cobra");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Komodo_dragon");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Nile_crocodile");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Snowy_owl");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Snowy_plover");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Tundra_swan");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Whooping_crane");
            shuffleQuestions();

        } else if (this.levelName.equalsIgnoreCase("Level4")) {

            AppUtils.addString(this, R.string.level4Option1, animalNames);
            AppUtils.addString(this, R.string.level4Option2, animalNames);
            AppUtils.addString(this, R.string.level4Option3, animalNames);
            AppUtils.addString(this, R.string.level4Option4, animalNames);
            AppUtils.addString(this, R.string.level4Option5, animalNames);
            AppUtils.addString(this, R.string.level4Option6, animalNames);
            AppUtils.addString(this, R.string.level4Option7, animalNames);
            AppUtils.addString(this, R.string.level4Option8, animalNames);
            AppUtils.addString(this, R.string.level4Option9, animalNames);
            AppUtils.addString(this, R.string.level4Option10, animalNames);

            this.imageIds.add(R.drawable.aardvark);
            this.imageIds.add(R.drawable.africanelephant);
            this.imageIds.add(R.drawable.americanbison);
            this.imageIds.add(R.drawable.amurleopard);
            this.imageIds.add(R.drawable.arctichfox);
            this.imageIds.add(R.drawable.adeliepenguin);
            this.imageIds.add(R.drawable.americancrow);
            this.imageIds.add(R.drawable.galapagostortoise);
            this.imageIds.add(R.drawable.gecko);
            this.imageIds.add(R.drawable.gilamonster);

            this.wikiUrls.add("https://en.wikipedia.org/wiki/Aardvark");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/African_elephant");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/American_bison");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Amur_leopard");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Arctic_fox");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Adélie_penguin");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/American_crow");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Galápagos_tortoise");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Gecko");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Gila_monster");
            shuffleQuestions();

        } else if (this.levelName.equalsIgnoreCase("Level5")) {

            AppUtils.addString(this, R.string.level5Option1, animalNames);
            AppUtils.addString(this, R.string.level5Option2, animalNames);
            AppUtils.addString(this, R.string.level5Option3, animalNames);
            AppUtils.addString(this, R.string.level5Option4, animalNames);
            AppUtils.addString(this, R.string.level5Option5, animalNames);
            AppUtils.addString(this, R.string.level5Option6, animalNames);
            AppUtils.addString(this, R.string.level5Option7, animalNames);
            AppUtils.addString(this, R.string.level5Option8, animalNames);
            AppUtils.addString(this, R.string.level5Option9, animalNames);
            AppUtils.addString(this, R.string.level5Option10, animalNames);

            this.imageIds.add(R.drawable.asianelephant);
            this.imageIds.add(R.drawable.ayeaye);
            this.imageIds.add(R.drawable.bactriancamel);
            this.imageIds.add(R.drawable.beaver);
            this.imageIds.add(R.drawable.belugawhale);
            this.imageIds.add(R.drawable.americangoldfinch);
            this.imageIds.add(R.drawable.bluefootedbooby);
            this.imageIds.add(R.drawable.americanalligator);
            this.imageIds.add(R.drawable.boaconstrictor);
            this.imageIds.add(R.drawable.americanbullfrog);

            this.wikiUrls.add("https://en.wikipedia.org/wiki/Asian_elephant");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Aye-aye");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Bactrian_camel");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Beaver");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Beluga_whale");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/American_goldfinch");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Blue-footed_booby");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/American_alligator");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Boa_constrictor");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/American_bullfrog");
            shuffleQuestions();

        } else if (this.levelName.equalsIgnoreCase("Level6")) {

            AppUtils.addString(this, R.string.level6Option1, animalNames);
            AppUtils.addString(this, R.string.level6Option2, animalNames);
            AppUtils.addString(this, R.string.level6Option3, animalNames);
            AppUtils.addString(this, R.string.level6Option4, animalNames);
            AppUtils.addString(this, R.string.level6Option5, animalNames);
            AppUtils.addString(this, R.string.level6Option6, animalNames);
            AppUtils.addString(this, R.string.level6Option7, animalNames);
            AppUtils.addString(this, R.string.level6Option8, animalNames);
            AppUtils.addString(this, R.string.level6Option9, animalNames);
            AppUtils.addString(this, R.string.level6Option10, animalNames);

            this.imageIds.add(R.drawable.earthworm);
            this.imageIds.add(R.drawable.firefly);
            this.imageIds.add(R.drawable.giantsquid);
            this.imageIds.add(R.drawable.atlanticbluemarlin);
            this.imageIds.add(R.drawable.striatedfrogfish);
            this.imageIds.add(R.drawable.binturong);
            this.imageIds.add(R.drawable.americanblackbear);
            this.imageIds.add(R.drawable.blackrhinoceros);
            this.imageIds.add(R.drawable.blacktailedjackrabbit);
            this.imageIds.add(R.drawable.bluewhale);

            this.wikiUrls.add("https://en.wikipedia.org/wiki/Earthworm");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Firefly");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Giant_squid");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Atlantic_blue_marlin");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Striated_frogfish");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Binturong");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/American_black_bear");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Black_rhinoceros");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Black-tailed_jackrabbit");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Blue_whale");
            shuffleQuestions();

        } else if (this.levelName.equalsIgnoreCase("Level7")) {

            AppUtils.addString(this, R.string.level7Option1, animalNames);
            AppUtils.addString(this, R.string.level7Option2, animalNames);
            AppUtils.addString(this, R.string.level7Option3, animalNames);
            AppUtils.addString(this, R.string.level7Option4, animalNames);
            AppUtils.addString(this, R.string.level7Option5, animalNames);
            AppUtils.addString(this, R.string.level7Option6, animalNames);
            AppUtils.addString(this, R.string.level7Option7, animalNames);
            AppUtils.addString(this, R.string.level7Option8, animalNames);
            AppUtils.addString(this, R.string.level7Option9, animalNames);
            AppUtils.addString(this, R.string.level7Option10, animalNames);

            this.imageIds.add(R.drawable.bobcat);
            this.imageIds.add(R.drawable.bottlenosedolphin);
            this.imageIds.add(R.drawable.brownbear);
            this.imageIds.add(R.drawable.californiasealion);
            this.imageIds.add(R.drawable.caracal);
            this.imageIds.add(R.drawable.brownthrasher);
            this.imageIds.add(R.drawable.californiaquail);
            this.imageIds.add(R.drawable.burmesepython);
            this.imageIds.add(R.drawable.deserttortoise);
            this.imageIds.add(R.drawable.termite);

            this.wikiUrls.add("https://en.wikipedia.org/wiki/Bobcat");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Bottlenose_dolphin");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Brown_bear");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/California_sea_lion");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Caracal");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Brown_thrasher");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/California_quail");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Burmese_python");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Desert_tortoise");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Termite");
            shuffleQuestions();

        } else if (this.levelName.equalsIgnoreCase("Level8")) {

            AppUtils.addString(this, R.string.level8Option1, animalNames);
            AppUtils.addString(this, R.string.level8Option2, animalNames);
            AppUtils.addString(this, R.string.level8Option3, animalNames);
            AppUtils.addString(this, R.string.level8Option4, animalNames);
            AppUtils.addString(this, R.string.level8Option5, animalNames);
            AppUtils.addString(this, R.string.level8Option6, animalNames);
            AppUtils.addString(this, R.string.level8Option7, animalNames);
            AppUtils.addString(this, R.string.level8Option8, animalNames);
            AppUtils.addString(this, R.string.level8Option9, animalNames);
            AppUtils.addString(this, R.string.level8Option10, animalNames);

            this.imageIds.add(R.drawable.starfish);
            this.imageIds.add(R.drawable.stickinsect);
            this.imageIds.add(R.drawable.tarantula);
            this.imageIds.add(R.drawable.hammerheadshark);
            this.imageIds.add(R.drawable.megalodon);
            this.imageIds.add(R.drawable.mobula);
            this.imageIds.add(R.drawable.reindeer);
            this.imageIds.add(R.drawable.cheetah);
            this.imageIds.add(R.drawable.coati);
            this.imageIds.add(R.drawable.coyote);

            this.wikiUrls.add("https://en.wikipedia.org/wiki/Starfish");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Phasmatodea");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Tarantula");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Hammerhead_shark");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Megalodon");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Mobula");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Reindeer");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Cheetah");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Coati");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Coyote");
            shuffleQuestions();

        } else if (this.levelName.equalsIgnoreCase("Level9")) {

            AppUtils.addString(this, R.string.level9Option1, animalNames);
            AppUtils.addString(this, R.string.level9Option2, animalNames);
            AppUtils.addString(this, R.string.level9Option3, animalNames);
            AppUtils.addString(this, R.string.level9Option4, animalNames);
            AppUtils.addString(this, R.string.level9Option5, animalNames);
            AppUtils.addString(this, R.string.level9Option6, animalNames);
            AppUtils.addString(this, R.string.level9Option7, animalNames);
            AppUtils.addString(this, R.string.level9Option8, animalNames);
            AppUtils.addString(this, R.string.level9Option9, animalNames);
            AppUtils.addString(this, R.string.level9Option10, animalNames);

            this.imageIds.add(R.drawable.sunbear);
            this.imageIds.add(R.drawable.vampirebat);
            this.imageIds.add(R.drawable.walrus);
            this.imageIds.add(R.drawable.commonwarthog);
            this.imageIds.add(R.drawable.zebra);
            this.imageIds.add(R.drawable.canadagoose);
            this.imageIds.add(R.drawable.easternbluebird);
            this.imageIds.add(R.drawable.greenseaturtle);
            this.imageIds.add(R.drawable.regalhorndlizard);
            this.imageIds.add(R.drawable.canetoad);

            this.wikiUrls.add("https://en.wikipedia.org/wiki/Sun_bear");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Vampire_bat");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Walrus");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Common_warthog");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Zebra");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Canada_goose");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Eastern_bluebird");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Green_sea_turtle");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Regal_horned_lizard");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Cane_toad");
            shuffleQuestions();

        } else if (this.levelName.equalsIgnoreCase("Level10")) {

            AppUtils.addString(this, R.string.level10Option1, animalNames);
            AppUtils.addString(this, R.string.level10Option2, animalNames);
            AppUtils.addString(this, R.string.level10Option3, animalNames);
            AppUtils.addString(this, R.string.level10Option4, animalNames);
            AppUtils.addString(this, R.string.level10Option5, animalNames);
            AppUtils.addString(this, R.string.level10Option6, animalNames);
            AppUtils.addString(this, R.string.level10Option7, animalNames);
            AppUtils.addString(this, R.string.level10Option8, animalNames);
            AppUtils.addString(this, R.string.level10Option9, animalNames);
            AppUtils.addString(this, R.string.level10Option10, animalNames);

            this.imageIds.add(R.drawable.headlouse);
            this.imageIds.add(R.drawable.honeybee);
            this.imageIds.add(R.drawable.madagascarhisingcockroach);
            this.imageIds.add(R.drawable.molafish);
            this.imageIds.add(R.drawable.pufferfish);
            this.imageIds.add(R.drawable.pirahna);
            this.imageIds.add(R.drawable.sloth);
            this.imageIds.add(R.drawable.snowleopard);
            this.imageIds.add(R.drawable.spidermonkey);
            this.imageIds.add(R.drawable.spottedhyena);

            this.wikiUrls.add("https://en.wikipedia.org/wiki/Head_louse");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Honey_bee");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Madagascar_hissing_cockroach");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Mola_(fish)");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Tetraodontidae");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Red-bellied_piranha");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Sloth");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Snow_leopard");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Spider_monkey");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Spotted_hyena");
            shuffleQuestions();

        } else if (this.levelName.equalsIgnoreCase("Level11")) {

            AppUtils.addString(this, R.string.level11Option1, animalNames);
            AppUtils.addString(this, R.string.level11Option2, animalNames);
            AppUtils.addString(this, R.string.level11Option3, animalNames);
            AppUtils.addString(this, R.string.level11Option4, animalNames);
            AppUtils.addString(this, R.string.level11Option5, animalNames);
            AppUtils.addString(this, R.string.level11Option6, animalNames);
            AppUtils.addString(this, R.string.level11Option7, animalNames);
            AppUtils.addString(this, R.string.level11Option8, animalNames);
            AppUtils.addString(this, R.string.level11Option9, animalNames);
            AppUtils.addString(this, R.string.level11Option10, animalNames);

            this.imageIds.add(R.drawable.ringtailedlemur);
            this.imageIds.add(R.drawable.northamericanriverotter);
            this.imageIds.add(R.drawable.seaotter);
            this.imageIds.add(R.drawable.serval);
            this.imageIds.add(R.drawable.skunk);
            this.imageIds.add(R.drawable.emperorpenguin);
            this.imageIds.add(R.drawable.greathorndowl);
            this.imageIds.add(R.drawable.humboldtpenguin);
            this.imageIds.add(R.drawable.axolotl);
            this.imageIds.add(R.drawable.poisondartfrog);

            this.wikiUrls.add("https://en.wikipedia.org/wiki/Ring-tailed_lemur");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/North_American_river_otter");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Sea_otter");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Serval");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Skunk");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Emperor_penguin");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Great_horned_owl");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Humboldt_penguin");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Axolotl");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Poison_dart_frog");
            shuffleQuestions();

        } else if (this.levelName.equalsIgnoreCase("Level12")) {

            // From Level12 on, each level has twelve entries per list instead of ten. The progress
            // total and the range of distractor indices grow to match, because both read
            // animalNames.size().
            AppUtils.addString(this, R.string.level12Option1, animalNames);
            AppUtils.addString(this, R.string.level12Option2, animalNames);
            AppUtils.addString(this, R.string.level12Option3, animalNames);
            AppUtils.addString(this, R.string.level12Option4, animalNames);
            AppUtils.addString(this, R.string.level12Option5, animalNames);
            AppUtils.addString(this, R.string.level12Option6, animalNames);
            AppUtils.addString(this, R.string.level12Option7, animalNames);
            AppUtils.addString(this, R.string.level12Option8, animalNames);
            AppUtils.addString(this, R.string.level12Option9, animalNames);
            AppUtils.addString(this, R.string.level12Option10, animalNames);
            AppUtils.addString(this, R.string.level12Option11, animalNames);
            AppUtils.addString(this, R.string.level12Option12, animalNames);

            this.imageIds.add(R.drawable.jellyfish);
            this.imageIds.add(R.drawable.ladybug);
            this.imageIds.add(R.drawable.lunamoth);
            this.imageIds.add(R.drawable.sandtigershark);
            this.imageIds.add(R.drawable.seahorse);
            this.imageIds.add(R.drawable.platypus);
            this.imageIds.add(R.drawable.polarbear);
            this.imageIds.add(R.drawable.porcupine);
            this.imageIds.add(R.drawable.prairiedog);
            this.imageIds.add(R.drawable.raccoon);
            this.imageIds.add(R.drawable.redfox);
            this.imageIds.add(R.drawable.redpanda);

            this.wikiUrls.add("https://en.wikipedia.org/wiki/Jellyfish");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Coccinellidae");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Luna_moth");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Sand_tiger_shark");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Seahorse");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Platypus");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Polar_bear");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Porcupine");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Prairie_dog");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Raccoon");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Red_fox");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Red_panda");
            shuffleQuestions();

        } else if (this.levelName.equalsIgnoreCase("Level13")) {

            // Level13 also supplies twelve entries, which must stay matched across the three
            // lists.
            AppUtils.addString(this, R.string.level13Option1, animalNames);
            AppUtils.addString(this, R.string.level13Option2, animalNames);
            AppUtils.addString(this, R.string.level13Option3, animalNames);
            AppUtils.addString(this, R.string.level13Option4, animalNames);
            AppUtils.addString(this, R.string.level13Option5, animalNames);
            AppUtils.addString(this, R.string.level13Option6, animalNames);
            AppUtils.addString(this, R.string.level13Option7, animalNames);
            AppUtils.addString(this, R.string.level13Option8, animalNames);
            AppUtils.addString(this, R.string.level13Option9, animalNames);
            AppUtils.addString(this, R.string.level13Option10, animalNames);
            AppUtils.addString(this, R.string.level13Option11, animalNames);
            AppUtils.addString(this, R.string.level13Option12, animalNames);

            this.imageIds.add(R.drawable.cougar);
            this.imageIds.add(R.drawable.narwhal);
            this.imageIds.add(R.drawable.ocelot);
            this.imageIds.add(R.drawable.orangutan);
            this.imageIds.add(R.drawable.killerwhale);
            this.imageIds.add(R.drawable.manis);
            this.imageIds.add(R.drawable.pig);
            this.imageIds.add(R.drawable.indianpeafowl);
            this.imageIds.add(R.drawable.mallard);
            this.imageIds.add(R.drawable.northernmockingbird);
            this.imageIds.add(R.drawable.redeyedtreefrog);
            this.imageIds.add(R.drawable.spottedsalamander);

            this.wikiUrls.add("https://en.wikipedia.org/wiki/Cougar");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Narwhal");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Ocelot");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Orangutan");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Killer_whale");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Manis");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Pig");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Indian_peafowl");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Mallard");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Northern_mockingbird");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Agalychnis_callidryas");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Spotted_salamander");
            shuffleQuestions();

        } else if (this.levelName.equalsIgnoreCase("Level14")) {

            // Level14 follows the same twelve-entry layout.
            AppUtils.addString(this, R.string.level14Option1, animalNames);
            AppUtils.addString(this, R.string.level14Option2, animalNames);
            AppUtils.addString(this, R.string.level14Option3, animalNames);
            AppUtils.addString(this, R.string.level14Option4, animalNames);
            AppUtils.addString(this, R.string.level14Option5, animalNames);
            AppUtils.addString(this, R.string.level14Option6, animalNames);
            AppUtils.addString(this, R.string.level14Option7, animalNames);
            AppUtils.addString(this, R.string.level14Option8, animalNames);
            AppUtils.addString(this, R.string.level14Option9, animalNames);
            AppUtils.addString(this, R.string.level14Option10, animalNames);
            AppUtils.addString(this, R.string.level14Option11, animalNames);
            AppUtils.addString(this, R.string.level14Option12, animalNames);

            this.imageIds.add(R.drawable.monarchbutterfly);
            this.imageIds.add(R.drawable.mosquito);
            this.imageIds.add(R.drawable.smalltoothsawfish);
            this.imageIds.add(R.drawable.stingray);
            this.imageIds.add(R.drawable.guanaco);
            this.imageIds.add(R.drawable.harpseal);
            this.imageIds.add(R.drawable.hedgehog);
            this.imageIds.add(R.drawable.hippopotamus);
            this.imageIds.add(R.drawable.southernhowlermonkey);
            this.imageIds.add(R.drawable.mountaingorilla);
            this.imageIds.add(R.drawable.ostrich);
            this.imageIds.add(R.drawable.peregrinefalcon);

            this.wikiUrls.add("https://en.wikipedia.org/wiki/Monarch_butterfly");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Mosquito");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Smalltooth_sawfish");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Stingray");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Guanaco");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Harp_seal");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Hedgehog");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Hippopotamus");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Howler_monkey");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Mountain_gorilla");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Ostrich");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Peregrine_falcon");
            shuffleQuestions();

        } else if (this.levelName.equalsIgnoreCase("Level15")) {

            // Level15 is the last branch. Any other level name falls through with empty lists.
            AppUtils.addString(this, R.string.level15Option1, animalNames);
            AppUtils.addString(this, R.string.level15Option2, animalNames);
            AppUtils.addString(this, R.string.level15Option3, animalNames);
            AppUtils.addString(this, R.string.level15Option4, animalNames);
            AppUtils.addString(this, R.string.level15Option5, animalNames);
            AppUtils.addString(this, R.string.level15Option6, animalNames);
            AppUtils.addString(this, R.string.level15Option7, animalNames);
            AppUtils.addString(this, R.string.level15Option8, animalNames);
            AppUtils.addString(this, R.string.level15Option9, animalNames);
            AppUtils.addString(this, R.string.level15Option10, animalNames);
            AppUtils.addString(this, R.string.level15Option11, animalNames);
            AppUtils.addString(this, R.string.level15Option12, animalNames);

            this.imageIds.add(R.drawable.easterncottontail);
            this.imageIds.add(R.drawable.easterngraysquirrel);
            this.imageIds.add(R.drawable.fennecfox);
            this.imageIds.add(R.drawable.giantpanda);
            this.imageIds.add(R.drawable.giraffe);
            this.imageIds.add(R.drawable.wolf);
            this.imageIds.add(R.drawable.groundhog);
            this.imageIds.add(R.drawable.pileatedwoodpecker);
            this.imageIds.add(R.drawable.redtailedhawk);
            this.imageIds.add(R.drawable.nudibranch);
            this.imageIds.add(R.drawable.octopus);
            this.imageIds.add(R.drawable.mantis);

            this.wikiUrls.add("https://en.wikipedia.org/wiki/Eastern_cottontail");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Eastern_gray_squirrel");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Fennec_fox");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Giant_panda");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Giraffe");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Wolf");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Groundhog");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Pileated_woodpecker");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Red-tailed_hawk");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Nudibranch");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Octopus");
            this.wikiUrls.add("https://en.wikipedia.org/wiki/Mantis");
            shuffleQuestions();

        }
        // Shows a 1-based position over the list size, for example "1 / 12" on opening a
        // twelve-entry level with currentIndex at 0.
        this.progressView.setText((this.currentIndex + 1) + " / " + this.animalNames.size());

        // Must be created before the next call, because showNextQuestion draws all of its indices
        // and slots from this generator.
        this.random = new Random();
        // Shows the first question before any listener is attached, so the buttons already carry
        // text when they become tappable.
        showNextQuestion();

        // Each view gets its own LevelsClickListener instance with a distinct code: 1 to 4 for the
        // answer buttons, 5 for the hint label, 6 to 8 for three of the icons and 0 for the
        // fourth.
        optionA.setOnClickListener(new LevelsClickListener(this, 1));
        optionB.setOnClickListener(new LevelsClickListener(this, 2));
        optionC.setOnClickListener(new LevelsClickListener(this, 3));
        optionD.setOnClickListener(new LevelsClickListener(this, 4));
        hintLabel.setOnClickListener(new LevelsClickListener(this, 5));
        videoIcon.setOnClickListener(new LevelsClickListener(this, 6));
        hintMenuIcon.setOnClickListener(new LevelsClickListener(this, 7));
        musicIcon.setOnClickListener(new LevelsClickListener(this, 8));
        shopIcon.setOnClickListener(new LevelsClickListener(this, 0));

        // Banner and interstitial requests depend on the "showAds" preference, which defaults to
        // true when unset.
        if (this.prefs.getBoolean("showAds", true)) {
            loadBannerAd();
            loadInterstitialAd();
        }
        // The rewarded ad is requested whatever the "showAds" setting is.
        loadRewardedAd();
        // The receiver gets code 4 and is registered for the connectivity-change broadcast action;
        // onDestroy unregisters it.
        this.connectivityReceiver = new ConnectivityReceiver(this, 4);
        registerReceiver(this.connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        // Taken after all setup, so the load time of the views, lists and ad requests is not
        // counted.
        this.startTime = System.currentTimeMillis();
    }

    /**
     * Needs at least four entries in animalNames. Otherwise the distractor loops can never find
     * enough distinct indices and keep spinning; every level branch supplies ten or twelve. The
     * method sets the image, then picks three distinct wrong indices, then fills the four buttons.
     * The right name goes to a random slot, distractorA and distractorB go to two other free
     * slots, and distractorC goes to whatever slot is left.
     */
    public final void showNextQuestion() {
        // currentIndex must be below imageIds.size(); the shared index also picks the correct name
        // below.
        this.animalImage.setImageResource(this.imageIds.get(this.currentIndex));

        // Rejection sampling: with ten names and currentIndex 4, a draw of 4 is retried, so
        // distractorA ends up as one of the other nine indices.
        do {
            this.distractorA = this.random.nextInt(this.animalNames.size());
        } while (this.distractorA == this.currentIndex);

        // distractorB also rejects distractorA's index. Likewise distractorC below rejects all
        // three earlier indices, giving four distinct names on screen.
        do {
            this.distractorB = this.random.nextInt(this.animalNames.size());
        } while (this.distractorB == this.currentIndex || this.distractorB == this.distractorA);

        do {
            this.distractorC = this.random.nextInt(this.animalNames.size());
        } while (this.distractorC == this.currentIndex || this.distractorC == this.distractorB || this.distractorC == this.distractorA);

        // Picks the correct answer's slot uniformly from 0 to 3. correctSlot is set to the same
        // value in the branch below.
        int answerPosition = this.random.nextInt(4);

        if (answerPosition == 0) {
            this.optionA.setText(this.animalNames.get(this.currentIndex));
            this.correctSlot = 0;
        } else if (answerPosition == 1) {
            this.optionB.setText(this.animalNames.get(this.currentIndex));
            this.correctSlot = 1;
        } else if (answerPosition == 2) {
            this.optionC.setText(this.animalNames.get(this.currentIndex));
            this.correctSlot = 2;
        } else {
            this.optionD.setText(this.animalNames.get(this.currentIndex));
            this.correctSlot = 3;
        }

        // distractorA's slot is redrawn until it differs from the answer's slot, leaving three
        // possible slots.
        int distractorPosition;
        do {
            distractorPosition = this.random.nextInt(4);
        } while (distractorPosition == answerPosition);

        if (distractorPosition == 0) {
            this.optionA.setText(this.animalNames.get(this.distractorA));
            this.secondChoiceSlot = 0;
        } else if (distractorPosition == 1) {
            this.optionB.setText(this.animalNames.get(this.distractorA));
            this.secondChoiceSlot = 1;
        } else if (distractorPosition == 2) {
            this.optionC.setText(this.animalNames.get(this.distractorA));
            this.secondChoiceSlot = 2;
        } else {
            this.optionD.setText(this.animalNames.get(this.distractorA));
            this.secondChoiceSlot = 3;
        }

        // distractorB's slot must avoid both filled slots, so two slots remain possible and the
        // loop ends once one of them is drawn.
        do {
            distractorPosition = this.random.nextInt(4);
        } while (distractorPosition == this.secondChoiceSlot || distractorPosition == answerPosition);

        if (distractorPosition == 0) {
            this.optionA.setText(this.animalNames.get(this.distractorB));
            this.thirdChoiceSlot = 0;
        } else if (distractorPosition == 1) {
            this.optionB.setText(this.animalNames.get(this.distractorB));
            this.thirdChoiceSlot = 1;
        } else if (distractorPosition == 2) {
            this.optionC.setText(this.animalNames.get(this.distractorB));
            this.thirdChoiceSlot = 2;
        } else if (distractorPosition == 3) {
            this.optionD.setText(this.animalNames.get(this.distractorB));
            this.thirdChoiceSlot = 3;
        }

        // Determine remaining position
        int totalSlots = answerPosition + this.secondChoiceSlot + this.thirdChoiceSlot;
        // The four slot numbers 0+1+2+3 add up to 6 and the three filled slots are distinct, so
        // the missing slot is 6 minus their sum. For example, answer at 2, distractorA at 0 and
        // distractorB at 3 give a sum of 5, so lastSlot is 1 and optionB receives distractorC.
        int lastSlot = 6 - totalSlots;

        // lastSlot is always between 0 and 3 by the sum rule above, so exactly one of these
        // branches runs.
        if (lastSlot == 0) {
            this.optionA.setText(this.animalNames.get(this.distractorC));
        } else if (lastSlot == 1) {
            this.optionB.setText(this.animalNames.get(this.distractorC));
        } else if (lastSlot == 2) {
            this.optionC.setText(this.animalNames.get(this.distractorC));
        } else if (lastSlot == 3) {
            this.optionD.setText(this.animalNames.get(this.distractorC));
        }
    }

    /**
     * Takes the chosen slot (0 to 3) and acts only while answerEnabled is true. It then locks
     * answering, scores or signals the miss, colors the buttons and starts a QuizFinishTimer with
     * code 3. Nothing in this method clears the lock, so further taps do nothing until something
     * else sets answerEnabled back to true.
     */
    public final void checkAnswer(int selected) {
        if (this.answerEnabled) {
            // Cleared first so a quick second tap on any button is ignored while the feedback is
            // showing.
            this.answerEnabled = false;
            // Makes all four buttons visible while the result colors below are applied, so the
            // highlighted correct button can be seen.
            this.optionA.setVisibility(View.VISIBLE);
            this.optionB.setVisibility(View.VISIBLE);
            this.optionC.setVisibility(View.VISIBLE);
            this.optionD.setVisibility(View.VISIBLE);

            // Reset every time an answer is accepted, whether it is right or wrong.
            attemptCount = 0;
            // A right answer plays the click and increases score by one. A wrong answer leaves
            // score unchanged and adds vibration, a dark background on the chosen button and a
            // shake of the image.
            if (selected == this.correctSlot) {
                // The same click sound plays on both paths; only vibration, the dark highlight and
                // the shake mark a wrong answer.
                if (this.soundOn && this.soundPlayer != null) {
                    this.soundPlayer.start();
                }
                ++this.score;
            } else {
                if (this.soundOn && this.soundPlayer != null) {
                    this.soundPlayer.start();
                }
                if (this.vibrationOn) {
                    // A single 300 ms pulse at the device's default strength.
                    this.vibrator.vibrate(VibrationEffect.createOneShot(300L, VibrationEffect.DEFAULT_AMPLITUDE));
                }

                // Darkens the button that was tapped. The final else covers slot 3 and also any
                // value outside 0 to 2, which would darken optionD.
                if (selected == 0) {
                    this.optionA.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rectangledark1, null));
                } else if (selected == 1) {
                    this.optionB.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rectangledark1, null));
                } else if (selected == 2) {
                    this.optionC.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rectangledark1, null));
                } else {
                    this.optionD.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rectangledark1, null));
                }

                try {
                    // Moves the image from 20 pixels left back to its resting place over 650 ms.
                    // The bounce interpolator makes it rebound near the end, and repeat count NONE
                    // (0) plays it once.
                    final ObjectAnimator shake = ObjectAnimator.ofFloat(this.animalImage, "translationX", -20, 0.0f);
                    shake.setDuration(650L);
                    shake.setInterpolator(new BounceInterpolator());
                    shake.setRepeatCount(NONE);
                    shake.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The correct button is lit on both paths. For example, with correctSlot 2 and
            // selected 0, optionA turns dark, optionC turns light and score stays the same.
            if (this.correctSlot == 0) {
                this.optionA.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rectanglelight, null));
            } else if (this.correctSlot == 1) {
                this.optionB.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rectanglelight, null));
            } else if (this.correctSlot == 2) {
                this.optionC.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rectanglelight, null));
            } else {
                this.optionD.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rectanglelight, null));
            }

            // Started last, after score and colors are final, so whatever the timer does next sees
            // the settled state.
            new QuizFinishTimer(this, 3).start();
        }
    }

    /**
     * Fisher–Yates shuffle applied to the three parallel lists at once. At each step the same two
     * positions are swapped in imageIds, animalNames and wikiUrls, so an animal's name, image and
     * address stay together. The loop bound comes from imageIds, so all three lists must be at
     * least that long.
     */
    public final void shuffleQuestions() {
        Random threadLocalRandom = ThreadLocalRandom.current();
        // Walks from the last index down to 1. For an empty or one-item list the loop body never
        // runs and the order is unchanged.
        for (int index = this.imageIds.size() - 1; index > 0; --index) {
            // swapIndex is uniform over 0 to index, including index itself, which lets an entry
            // stay where it is. For example, with ten entries the first pass has index 9; a draw
            // of 3 swaps entries 3 and 9 in all three lists.
            int swapIndex = threadLocalRandom.nextInt(index + 1);
            final Integer imageId = this.imageIds.get(swapIndex);
            this.imageIds.set(swapIndex, this.imageIds.get(index));
            this.imageIds.set(index, imageId);
            final String name = this.animalNames.get(swapIndex);
            this.animalNames.set(swapIndex, this.animalNames.get(index));
            this.animalNames.set(index, name);
            final String url = this.wikiUrls.get(swapIndex);
            this.wikiUrls.set(swapIndex, this.wikiUrls.get(index));
            this.wikiUrls.set(index, url);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Returning true consumes the back press, so the activity stays
        // open and the dialog's positive button (listener code 0) decides what happens next. Every
        // other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
            alertBuilder.setIcon(2131755217);
            alertBuilder.setTitle(R.string.exit_app);
            alertBuilder.setMessage(getString(R.string.exit_quiz));
            alertBuilder.setNegativeButton(R.string.exit_no, null);
            // Code 0 sets this back-key dialog apart from the codes 1 and 2 used by
            // showConfirmDialog and showInfoDialog, which share the same listener type.
            alertBuilder.setPositiveButton(R.string.exit_yes, new PlayLevelsDialogListener(this, 0));
            alertBuilder.show();
            return true;
        }
        // Keys other than back go to the default handling, and its result is returned unchanged.
        return super.onKeyDown(keyCode, keyEvent);
    }
}
