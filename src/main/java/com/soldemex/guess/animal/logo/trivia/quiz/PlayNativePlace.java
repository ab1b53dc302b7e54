/*
 * Runs a multiple-choice quiz: each question shows an animal name and four buttons with region
 * texts, one of which is the region stored at the same index as the animal. onCreate reads
 * settings and counters from shared preferences, fills two parallel lists and shuffles them in
 * step. It then creates the Random used for placing options, and only after that calls
 * nextQuestion to fill the buttons. checkAnswer takes a choice from 0 to 3, scores it, marks the
 * buttons and starts a QuizFinishTimer, with the canAnswer flag blocking a second answer in
 * between. Ads are requested during creation, the banner and interstitial only when the showAds
 * preference allows it, and the connectivity receiver registered there is unregistered in
 * onDestroy.
 */
package com.soldemex.guess.animal.logo.trivia.quiz;

import androidx.core.content.res.ResourcesCompat;

import androidx.appcompat.app.AlertDialog;

import app.quiz.receivers.ConnectivityReceiver;

import app.quiz.listeners.PlayNativePlaceClickListener;
import app.quiz.listeners.InterstitialAdCallback;
import app.quiz.listeners.NativePlaceDialogListener;
import app.quiz.listeners.AdStateListener;
import app.quiz.listeners.AdLoadHandler;
import app.quiz.listeners.RewardedAdLoadHandler;
import app.quiz.listeners.QuizFinishTimer;
import app.quiz.listeners.InitStatusLogger;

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

import com.google.android.gms.ads.RequestConfiguration;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * All quiz state sits in public fields, and every listener, handler and timer built here receives
 * the activity itself as its first argument, together with an integer tag.
 */
public class PlayNativePlace extends AppCompatActivity {

    public static final int DEFAULT_ZERO = 0;

    public AlertDialog hintsDialog;
    /**
     * Parallel lists: the region at index i belongs to the animal at index i, and the shuffle in
     * onCreate keeps that pairing, so both must hold the same number of entries.
     */
    public ArrayList regions, animals;
    /**
     * Starting hint count used when preferences have no "hints" entry yet.
     */
    public final int maxHints = 20;
    public String league;
    /**
     * Index into regions of the second wrong answer; nextQuestion keeps its text different,
     * ignoring case, from the correct region and from wrongIndexA's text.
     */
    public int wrongIndexB;
    /**
     * Index into regions of the third wrong answer; its text differs, ignoring case, from the
     * correct region and from both other wrong answers.
     */
    public int wrongIndexC;
    public Intent intent;
    public SharedPreferences preferences;
    /**
     * Button position 0 to 3 (A to D) that received wrongIndexA's text in the last nextQuestion
     * call; it is drawn so it never equals correctIndex.
     */
    public int secondOptionSlot;
    public Random random;
    public MediaPlayer mediaPlayer;
    public InterstitialAd interstitialAd;
    public boolean isSoundOn;
    public int hintsUsed;
    public TextView hintCountText;
    public ConnectivityReceiver connectivityReceiver;
    public String adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    /**
     * Button position holding wrongIndexB's text; it differs from both correctIndex and
     * secondOptionSlot.
     */
    public int thirdOptionSlot;
    public RewardedAd rewardedAd;
    /**
     * currentIndex selects the question in both lists at once, and the progress text shows it plus
     * one; score counts correct answers accepted by checkAnswer.
     */
    public int currentIndex = 0, score = 0;
    public int hintCount;
    public Vibrator vibrator;
    public boolean isVibrationOn;
    public AdView adView;
    public Button optionA, optionB, optionC, optionD;
    public TextView questionText, progressText;
    /**
     * Boxed Boolean, unboxed in checkAnswer; it starts true and checkAnswer clears it on the first
     * accepted answer without setting it back.
     */
    public Boolean canAnswer = true;
    /**
     * Position of the correct text, using the same numbering as the choice argument of
     * checkAnswer: 0 for A up to 3 for D.
     */
    public int correctIndex;
    /**
     * Wall-clock milliseconds taken as the last step of onCreate.
     */
    public long startTime = 0;
    public long playTime;
    public long bestTime;
    /**
     * Reset to 0 by every accepted answer in checkAnswer.
     */
    public int attempts = 0;
    /**
     * Index into regions of the first wrong answer; its text never matches the correct region,
     * ignoring case.
     */
    public int wrongIndexA;

    /**
     * Builds and shows a dialog on the given activity with title, message and button texts taken
     * from numeric resource ids. The negative button has no listener, so it only closes the
     * dialog, while the positive button passes control to a NativePlaceDialogListener with tag 1.
     */
    public static void showConfirmDialog(PlayNativePlace place) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(place);
        dialog.setIcon(R.mipmap.ic_launcher);
        dialog.setTitle(2131951675);
        dialog.setMessage(place.getString(2131951794));
        dialog.setNegativeButton(2131951717, null);
        dialog.setPositiveButton(2131951799, new NativePlaceDialogListener(place, 1));
        dialog.show();
    }

    /**
     * Same pattern as showConfirmDialog but with a single positive button, whose
     * NativePlaceDialogListener gets tag 2.
     */
    public static void showInfoDialog(PlayNativePlace place) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(place);
        dialog.setIcon(R.mipmap.ic_launcher);
        dialog.setTitle(2131951683);
        dialog.setMessage(place.getString(2131951718));
        dialog.setPositiveButton(R.string.ok, new NativePlaceDialogListener(place, 2));
        dialog.show();
    }

    /**
     * Scores one answer and shows the outcome on the buttons. Choice numbering matches
     * correctIndex: 0 is A, 1 is B, 2 is C, and any other value is treated as D.
     */
    public final void checkAnswer(int choice) {
        // Only the first call while canAnswer is true does anything; further taps before something
        // resets the flag are ignored.
        if (this.canAnswer) {
            this.canAnswer = false;
            // All four buttons are made visible whatever their state, so the correct one can be
            // shown marked even if it had been hidden.
            this.optionA.setVisibility(View.VISIBLE);
            this.optionB.setVisibility(View.VISIBLE);
            this.optionC.setVisibility(View.VISIBLE);
            this.optionD.setVisibility(View.VISIBLE);
            // The attempts counter starts again from zero for every accepted answer, right or
            // wrong.
            this.attempts = 0;
            // On a match, the sound plays (when enabled and the player exists) and the score rises
            // by one; the button colouring below is shared by both outcomes.
            if (choice == this.correctIndex) {
                if (this.isSoundOn && this.mediaPlayer != null) {
                    this.mediaPlayer.start();
                }
                this.score++;
            } else {
                if (this.isSoundOn && this.mediaPlayer != null) {
                    this.mediaPlayer.start();
                }
                if (this.isVibrationOn) {
                    // One-shot vibration of 300 ms; -1 is VibrationEffect.DEFAULT_AMPLITUDE, so
                    // the device's default strength is used.
                    this.vibrator.vibrate(VibrationEffect.createOneShot(300L, -1));
                }
                // Marks the pressed button with the wrong-answer drawable; a choice outside 0, 1
                // and 2 lands on optionD.
                if (choice == 0) {
                    this.optionA.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.quizanswerwrong, null));
                } else if (choice == 1) {
                    this.optionB.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.quizanswerwrong, null));
                } else if (choice == 2) {
                    this.optionC.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.quizanswerwrong, null));
                } else {
                    this.optionD.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.quizanswerwrong, null));
                }
                // Shakes the question text: it starts 20 px to the left and the bounce
                // interpolator settles it back at 0 over 650 ms. Exceptions are only printed, so a
                // failed animation does not stop the marking below.
                try {
                    ObjectAnimator anim = ObjectAnimator.ofFloat(this.questionText, "translationX", -20.0f, 0.0f);
                    anim.setDuration(650L);
                    anim.setInterpolator(new BounceInterpolator());
                    anim.setRepeatCount(0);
                    anim.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // This runs for both outcomes, so a wrong answer leaves two buttons marked. Example:
            // choice 1 with correctIndex 3 marks optionB as wrong and optionD as correct.
            if (this.correctIndex == 0) {
                this.optionA.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.quizanswercorrect, null));
            } else if (this.correctIndex == 1) {
                this.optionB.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.quizanswercorrect, null));
            } else if (this.correctIndex == 2) {
                this.optionC.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.quizanswercorrect, null));
            } else {
                this.optionD.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.quizanswercorrect, null));
            }
            // Started once per accepted answer, after all button backgrounds are set.
            new QuizFinishTimer(this, 4).start();
        }
    }

    /**
     * Requests a rewarded ad whose load result goes to a RewardedAdLoadHandler, which also
     * receives an InterstitialAdCallback with tag 1. onCreate calls it whether or not showAds is
     * set.
     */
    public final void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAdCallback adCallback = new InterstitialAdCallback(this, 1);
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", adRequest, new RewardedAdLoadHandler(this, adCallback, 6));
    }

    /**
     * Fills the question text and the four buttons for currentIndex. Three wrong regions are drawn
     * by rejection sampling, the correct text and two wrong texts go into randomly chosen free
     * slots, and the last wrong text fills the slot left over. The random field must already
     * exist, and regions needs at least four texts that differ ignoring case, or one of the draw
     * loops cannot finish.
     */
    public final void nextQuestion() {
        // currentIndex must be below the list size, because it indexes animals here and regions
        // below.
        this.questionText.setText((CharSequence) this.animals.get(this.currentIndex));
        // The draw repeats until the text differs from the correct region ignoring case. Many
        // animals share a region, such as "North America", so comparing indexes alone could show
        // the right answer on two buttons.
        do {
            this.wrongIndexA = this.random.nextInt(this.regions.size());
        } while (((String) this.regions.get(this.wrongIndexA)).equalsIgnoreCase((String) this.regions.get(this.currentIndex)));
        // This draw also rejects wrongIndexA's text, so no two buttons carry the same region.
        do {
            this.wrongIndexB = this.random.nextInt(this.regions.size());
        } while (((String) this.regions.get(this.wrongIndexB)).equalsIgnoreCase((String) this.regions.get(this.currentIndex)) || ((String) this.regions.get(this.wrongIndexB)).equalsIgnoreCase((String) this.regions.get(this.wrongIndexA)));
        // The third wrong text must differ from the correct one and from both earlier wrong texts.
        do {
            this.wrongIndexC = this.random.nextInt(this.regions.size());
        } while (((String) this.regions.get(this.wrongIndexC)).equalsIgnoreCase((String) this.regions.get(this.currentIndex)) || ((String) this.regions.get(this.wrongIndexC)).equalsIgnoreCase((String) this.regions.get(this.wrongIndexB)) || ((String) this.regions.get(this.wrongIndexC)).equalsIgnoreCase((String) this.regions.get(this.wrongIndexA)));
        // correctPos equals correctIndex; the slot draws below compare against this local.
        int correctPos = this.random.nextInt(4);
        if (correctPos == 0) {
            this.optionA.setText((CharSequence) this.regions.get(this.currentIndex));
            this.correctIndex = 0;
        } else if (correctPos == 1) {
            this.optionB.setText((CharSequence) this.regions.get(this.currentIndex));
            this.correctIndex = 1;
        } else if (correctPos == 2) {
            this.optionC.setText((CharSequence) this.regions.get(this.currentIndex));
            this.correctIndex = 2;
        } else {
            this.optionD.setText((CharSequence) this.regions.get(this.currentIndex));
            this.correctIndex = 3;
        }
        // Draws until a slot other than the correct one comes up; three of the four values are
        // accepted.
        do {
            this.secondOptionSlot = this.random.nextInt(4);
        } while (this.secondOptionSlot == correctPos);
        int secondSlot = this.secondOptionSlot;
        if (secondSlot == 0) {
            this.optionA.setText((CharSequence) this.regions.get(this.wrongIndexA));
            this.secondOptionSlot = 0;
        } else if (secondSlot == 1) {
            this.optionB.setText((CharSequence) this.regions.get(this.wrongIndexA));
            this.secondOptionSlot = 1;
        } else if (secondSlot == 2) {
            this.optionC.setText((CharSequence) this.regions.get(this.wrongIndexA));
            this.secondOptionSlot = 2;
        } else {
            this.optionD.setText((CharSequence) this.regions.get(this.wrongIndexA));
            this.secondOptionSlot = 3;
        }
        // Draws until the slot differs from both used slots, which leaves two acceptable values.
        do {
            this.thirdOptionSlot = this.random.nextInt(4);
        } while (this.thirdOptionSlot == this.secondOptionSlot || this.thirdOptionSlot == correctPos);
        // thirdSlot is always between 0 and 3 here, so exactly one branch runs.
        int thirdSlot = this.thirdOptionSlot;
        if (thirdSlot == 0) {
            this.optionA.setText((CharSequence) this.regions.get(this.wrongIndexB));
            this.thirdOptionSlot = 0;
        } else if (thirdSlot == 1) {
            this.optionB.setText((CharSequence) this.regions.get(this.wrongIndexB));
            this.thirdOptionSlot = 1;
        } else if (thirdSlot == 2) {
            this.optionC.setText((CharSequence) this.regions.get(this.wrongIndexB));
            this.thirdOptionSlot = 2;
        } else if (thirdSlot == 3) {
            this.optionD.setText((CharSequence) this.regions.get(this.wrongIndexB));
            this.thirdOptionSlot = 3;
        }
        // Slots 0..3 sum to 6, so the remaining one is what is left over
        int fourthPos = (6 - correctPos) - this.secondOptionSlot;
        // Example: correctPos 2, secondOptionSlot 0 and thirdOptionSlot 3 give 6 - 2 - 0 = 4, then
        // 4 - 3 = 1, so wrongIndexC's text goes to optionB. The three used slots are distinct, so
        // the result is always the one unused slot in 0..3.
        int fourthSlot = fourthPos - this.thirdOptionSlot;
        if (fourthSlot == 0) {
            this.optionA.setText((CharSequence) this.regions.get(this.wrongIndexC));
        } else if (fourthSlot == 1) {
            this.optionB.setText((CharSequence) this.regions.get(this.wrongIndexC));
        } else if (fourthSlot == 2) {
            this.optionC.setText((CharSequence) this.regions.get(this.wrongIndexC));
        } else if (fourthSlot == 3) {
            this.optionD.setText((CharSequence) this.regions.get(this.wrongIndexC));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sets up ads, views, saved settings and the two shuffled lists, then shows the first
        // question and attaches the listeners; the random field is created between the shuffle and
        // nextQuestion, and the start time is taken last.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_native_place);
        // MobileAds is initialized before any ad request further down; InitStatusLogger receives
        // the initialization status.
        MobileAds.initialize(this, new InitStatusLogger(6));
        // The device id list is copied into a fresh list and set as the request configuration,
        // before the banner, interstitial and rewarded requests are made.
        List<String> deviceIdList = Arrays.asList("YOUR_TEST_DEVICE_ID");
        ArrayList<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.clear();
        if (deviceIdList != null) {
            testDeviceIds.addAll(deviceIdList);
        }
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());
        this.adView = (AdView) findViewById(R.id.adView);
        this.optionA = (Button) findViewById(R.id.optionA);
        this.optionB = (Button) findViewById(R.id.optionB);
        this.optionC = (Button) findViewById(R.id.optionC);
        this.optionD = (Button) findViewById(R.id.optionD);
        this.questionText = (TextView) findViewById(R.id.questionText);
        this.progressText = (TextView) findViewById(R.id.progressText);
        ImageView imageA = (ImageView) findViewById(R.id.imageA);
        ImageView imageB = (ImageView) findViewById(R.id.imageB);
        ImageView imageC = (ImageView) findViewById(R.id.imageC);
        this.hintCountText = (TextView) findViewById(2131362619);
        ImageView imageD = (ImageView) findViewById(R.id.imageD);
        // Intent.getStringExtra returns null when the starting intent has no "league" extra.
        this.league = getIntent().getStringExtra("league");
        // Private preferences file that holds the hint, sound, vibration, time and ad settings
        // read below.
        this.preferences = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        // With no stored value, hints start at maxHints (20), and the count is shown right away as
        // text.
        this.hintCount = this.preferences.getInt("hints", this.maxHints);
        this.hintCountText.setText("" + this.hintCount);
        this.hintsUsed = this.preferences.getInt("hintsUsed", 0);
        this.isSoundOn = this.preferences.getBoolean("isSoundOn", true);
        this.isVibrationOn = this.preferences.getBoolean("isVibrationOn", true);
        // Both times are read as longs; bestTime falls back to 1000000000 when nothing is stored.
        this.playTime = this.preferences.getLong("playNativePlaceTime", 0L);
        this.bestTime = this.preferences.getLong("nativePlaceBestTime", 1000000000L);
        // MediaPlayer.create returns null when it fails, which is why checkAnswer checks the
        // player before starting it.
        this.mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.correct_c);
        this.vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Raw lists; their elements are cast to String or CharSequence wherever they are read.
        this.regions = new ArrayList();
        this.animals = new ArrayList();
        // Each animal added here pairs with the region added at the same position below, and both
        // lists end up with 158 entries, so adding or removing an entry in one list needs the same
        // change in the other.
        this.animals.add("Adelie Penguin");
        this.animals.add("American Crow");
        this.animals.add("American Goldfinch");
        this.animals.add("Bald Eagle");
        this.animals.add("Blue Footed Booby");
        this.animals.add("Brown Thrasher");
        this.animals.add("California Quail");
        this.animals.add("Canada Goose");
        this.animals.add("Eastern Bluebird");
        this.animals.add("Emperor Penguin");
        this.animals.add("Flamingo");
        this.animals.add("Great Horned Owl");
        this.animals.add("Humboldt Penguin");
        this.animals.add("Indian Peafowl");
        this.animals.add("Malard Duck");
        this.animals.add("Northern Mockingbird");
        this.animals.add("Ostrich");
        this.animals.add("Peregrine Falcon");
        this.animals.add("Pileated Woodpecker");
        this.animals.add("Red Tailed Hawk");
        this.animals.add("Snowy Owl");
        this.animals.add("Snowy Plover");
        this.animals.add("Tundra Swan");
        this.animals.add("Whooping Crane");
        this.animals.add("American Alligator");
        this.animals.add("Anaconda");
        this.animals.add("Boa Constrictor");
        this.animals.add("Burmese Python");
        this.animals.add("Chameleon");
        this.animals.add("Desert Tortoise");
        this.animals.add("Galapagos Tortoise");
        this.animals.add("Gecko");
        this.animals.add("Gila Monster");
        this.animals.add("Green Sea Turtle");
        this.animals.add("King Cobra");
        this.animals.add("Komodo Dragon");
        this.animals.add("Nile Crocodile");
        this.animals.add("Regal Horned Lizard");
        this.animals.add("Aardvarks");
        this.animals.add("African Elephant");
        this.animals.add("American Bison");
        this.animals.add("Amur Leopard");
        this.animals.add("Arctic Fox");
        this.animals.add("Asian Elephant");
        this.animals.add("Aye Aye");
        this.animals.add("Bactrian Camel");
        this.animals.add("Beaver");
        this.animals.add("Beluga Whale");
        this.animals.add("Binturong");
        this.animals.add("Black Bear");
        this.animals.add("Black Rhino");
        this.animals.add("Black Tailed Jackrabbit");
        this.animals.add("Blue Whale");
        this.animals.add("Bobcat");
        this.animals.add("Bottlenose Dolphin");
        this.animals.add("Brown Bear");
        this.animals.add("California Sea Lion");
        this.animals.add("Caracal");
        this.animals.add("Caribou");
        this.animals.add("Cheetah");
        this.animals.add("Chimpanzee");
        this.animals.add("Chipmunk");
        this.animals.add("Coati");
        this.animals.add("Coyote");
        this.animals.add("Eastern Cottontail Rabbit");
        this.animals.add("Eastern Gray Squirrel");
        this.animals.add("Fennec Fox");
        this.animals.add("Giant Panda");
        this.animals.add("Giraffe");
        this.animals.add("Gray Wolf");
        this.animals.add("Groundhog");
        this.animals.add("Guanaco");
        this.animals.add("Harp Seal");
        this.animals.add("Hedgehog");
        this.animals.add("Hipopotamus");
        this.animals.add("Howler Monkey");
        this.animals.add("Jaguar");
        this.animals.add("Kangaroo");
        this.animals.add("Koala");
        this.animals.add("Leopard");
        this.animals.add("Lion");
        this.animals.add("Meerkat");
        this.animals.add("Moose");
        this.animals.add("Mountain Gorilla");
        this.animals.add("Mountain Lion");
        this.animals.add("Nerwhal");
        this.animals.add("Ocelot");
        this.animals.add("Orangutan");
        this.animals.add("Orca");
        this.animals.add("Pangolin");
        this.animals.add("Pig");
        this.animals.add("Platypus");
        this.animals.add("Polar Bear");
        this.animals.add("Porcupine");
        this.animals.add("Prairie Dog");
        this.animals.add("Raccoon");
        this.animals.add("Red fox");
        this.animals.add("Red panda");
        this.animals.add("Ring Tailed Lemur");
        this.animals.add("River Otter");
        this.animals.add("Sea Otter");
        this.animals.add("Serval");
        this.animals.add("Skunk");
        this.animals.add("Sloth");
        this.animals.add("Snow Leopard");
        this.animals.add("Spider Monkey");
        this.animals.add("Spotted Hyena");
        this.animals.add("Sun Bear");
        this.animals.add("Tasmanian Devil");
        this.animals.add("Tigar");
        this.animals.add("Vampire Bat");
        this.animals.add("Walrus");
        this.animals.add("Warthog");
        this.animals.add("Zebra");
        this.animals.add("American Bulfrog");
        this.animals.add("Cane Toad");
        this.animals.add("Mexican Axolotl");
        this.animals.add("Poison Dart Frog");
        this.animals.add("Red Eyed Frog");
        this.animals.add("Spotted Salamander");
        this.animals.add("Black Widow");
        this.animals.add("Cicada");
        this.animals.add("Dung Beetle");
        this.animals.add("Earthworm");
        this.animals.add("Firefly");
        this.animals.add("Giant Squid");
        this.animals.add("Head Louse");
        this.animals.add("Hineybee");
        this.animals.add("Hissing Cockroach");
        this.animals.add("Jellyfish");
        this.animals.add("Ladybug");
        this.animals.add("Luna Moth");
        this.animals.add("Monarch Butterfly");
        this.animals.add("Mosquito");
        this.animals.add("Nudibranch");
        this.animals.add("Octopus");
        this.animals.add("Praying Mantis");
        this.animals.add("Scorpion");
        this.animals.add("Sea Star");
        this.animals.add("Stick Insect");
        this.animals.add("Tarantula");
        this.animals.add("Termite");
        this.animals.add("Blue Marlin");
        this.animals.add("Bull Shark");
        this.animals.add("Electric Eel");
        this.animals.add("Goblin Shark");
        this.animals.add("Great White Shark");
        this.animals.add("Hairy Frogfish");
        this.animals.add("Hammerhead Shark");
        this.animals.add("Megalodon");
        this.animals.add("Mobula Ray");
        this.animals.add("Mola");
        this.animals.add("Puffer Fish");
        this.animals.add("Red Bellied Piranha");
        this.animals.add("Sand Tiger Shark");
        this.animals.add("Seahorse");
        this.animals.add("Smalltooth Sawfish");
        this.animals.add("Stingray");
        // Regions follow the same order as the animals above, the first region pairing with the
        // first animal. Several texts repeat, which is why nextQuestion compares texts rather than
        // indexes.
        this.regions.add("Antarctic");
        this.regions.add("North America");
        this.regions.add("North America");
        this.regions.add("North America");
        this.regions.add("Central and South America");
        this.regions.add("North America");
        this.regions.add("USA,Chile,New Zealand");
        this.regions.add("North America");
        this.regions.add("Canada,Mexico,Honduras");
        this.regions.add("Antarctica");
        this.regions.add("Peru,South America");
        this.regions.add("Arctic to South America");
        this.regions.add("Chile and Peru Pacific coastline");
        this.regions.add("India and Sri Lanka");
        this.regions.add("Asia, Europe, and North America");
        this.regions.add("United States,Canada and Mexico");
        this.regions.add("Africa");
        this.regions.add("All continents except Antarctica");
        this.regions.add("North America");
        this.regions.add("North and Central America,Mexico");
        this.regions.add("Arctic regions of North America and the Palearctic");
        this.regions.add("Southern and Western United States,Peru");
        this.regions.add("Arctic of North America");
        this.regions.add("North America");
        this.regions.add("United States,Mexico,China");
        this.regions.add("South America");
        this.regions.add("Central and South America");
        this.regions.add("Southeast Asia");
        this.regions.add("Africa,Madagascar,Southern Europe and Asia");
        this.regions.add("Mojave and Sonoran Deserts of USA");
        this.regions.add("Galápagos Islands");
        this.regions.add("All the continents except Antarctica");
        this.regions.add("Arizona and Mexico");
        this.regions.add("Atlantic, Pacific, and Indian Oceans");
        this.regions.add("Northern India,Southern China");
        this.regions.add("Southeastern Indonesia");
        this.regions.add("Egypt,in the North,Central and East Africa");
        this.regions.add("North and Central America");
        this.regions.add("Africa,South of the Sahara");
        this.regions.add("Africa");
        this.regions.add("North America");
        this.regions.add("Southeastern Russia and Northern China");
        this.regions.add("Europe, Asia, North America, Greenland");
        this.regions.add("Indian and Southeast Asia");
        this.regions.add("Island of Madagascar");
        this.regions.add("Central Asia");
        this.regions.add("North America");
        this.regions.add("Arctic Ocean");
        this.regions.add("India,Nepal,Bangladesh,Bhutan...");
        this.regions.add("North America");
        this.regions.add("Eastern and Southern Africa");
        this.regions.add("North America");
        this.regions.add("North Atlantic Ocean,from the subtropics to the Greenland Sea");
        this.regions.add("North America");
        this.regions.add("India,Australia,South China");
        this.regions.add("North America,Europe, and Asia");
        this.regions.add("West Coast of North America");
        this.regions.add("Most regions of Africa");
        this.regions.add("North America");
        this.regions.add("Africa and central Iran");
        this.regions.add("Central and West Africa");
        this.regions.add("North America");
        this.regions.add("South America");
        this.regions.add("Alaska southward into Central America");
        this.regions.add("Canada to South America");
        this.regions.add("Eastern North America");
        this.regions.add("North Africa");
        this.regions.add("Mountains of Southwest China");
        this.regions.add("Africa");
        this.regions.add("North America, Europe, Asia and North Africa");
        this.regions.add("North America");
        this.regions.add("South America");
        this.regions.add("Northernmost Atlantic Ocean and Arctic Ocean");
        this.regions.add("Europe, Asia, Africa and New Zealand");
        this.regions.add("Africa");
        this.regions.add("South and Central American forests");
        this.regions.add("South America");
        this.regions.add("Australia and New Guinea");
        this.regions.add("Eastern Australia");
        this.regions.add("Africa,Central Asia,India and China");
        this.regions.add("Africa");
        this.regions.add("Africa");
        this.regions.add("Canada,most of Alaska");
        this.regions.add("Rwanda,Uganda,Congo");
        this.regions.add("USA");
        this.regions.add("Canada,Greenland,Norway and Russia");
        this.regions.add("Mexico,Central and South America");
        this.regions.add("Southeast Asian islands of Borneo and Sumatra");
        this.regions.add("Arctic and Antarctic regions to tropical seas");
        this.regions.add("Asia");
        this.regions.add("Asia and Europe");
        this.regions.add("Australia");
        this.regions.add("North of the Arctic Circle to the North Pole");
        this.regions.add("North America and northern South America");
        this.regions.add("North America");
        this.regions.add("North America");
        this.regions.add("Europe, Asia, North Africa");
        this.regions.add("China,Nepal, and Bhutan");
        this.regions.add("Madagascar");
        this.regions.add("North America");
        this.regions.add("North America and Asia");
        this.regions.add("Africa");
        this.regions.add("North America");
        this.regions.add("Central and South America");
        this.regions.add("Central and South Asia");
        this.regions.add("Central and South America");
        this.regions.add("Africa");
        this.regions.add("Asia");
        this.regions.add("Tasmania");
        this.regions.add("Asia");
        this.regions.add("Central and South America");
        this.regions.add("From northeastern Canada to Greenland");
        this.regions.add("Africa");
        this.regions.add("Africa");
        this.regions.add("North America");
        this.regions.add("South and Central America");
        this.regions.add("Mexico");
        this.regions.add("Central and South America");
        this.regions.add("Central and South America");
        this.regions.add("United States along the Atlantic coast");
        this.regions.add("USA,Europe and Asia,Australia,Africa");
        this.regions.add("USA");
        this.regions.add("All continents except Antarctica");
        this.regions.add("USA");
        this.regions.add("All continents except Antarctica");
        this.regions.add("Atlantic,Southern,Pacific Ocean");
        this.regions.add("Hairs at the back of the neck");
        this.regions.add("Africa and Europe");
        this.regions.add("Madagascar,an island off the coast of Africa");
        this.regions.add("Ocean's Twilight Zone");
        this.regions.add("Europe");
        this.regions.add("North America");
        this.regions.add("Hawaii,Australia,New Zealand,Spain");
        this.regions.add("Southeast Asia");
        this.regions.add("All the world's oceans");
        this.regions.add("Along the ocean's floor");
        this.regions.add("Europe");
        this.regions.add("All continents except Antarctica");
        this.regions.add("The shallow,salty waters of the lower Chesapeake Bay");
        this.regions.add("New Zealand");
        this.regions.add("South America");
        this.regions.add("All continents except Antarctica");
        this.regions.add("Atlantic, Pacific, and Indian Ocean");
        this.regions.add("Coastal waters all over the world");
        this.regions.add("Mexico and South America");
        this.regions.add("Atlantic Ocean");
        this.regions.add("North Atlantic, and Northeastern Pacific");
        this.regions.add("Tropical and sub-tropical waters");
        this.regions.add("Tropical waters around the world");
        this.regions.add("In most regions of the ocean");
        this.regions.add("Warm oceans throughout the world");
        this.regions.add("Tropical and temperate waters around the world");
        this.regions.add("Tropical and subtropical ocean waters");
        this.regions.add("South America");
        this.regions.add("Atlantic, Pacific and Indian Oceans");
        this.regions.add("Shallow tropical and temperate salt water");
        this.regions.add("Tropical seas and estuaries of the Atlantic Ocean");
        this.regions.add("Coastal tropical and subtropical marine waters");
        // Shuffle both lists with the same swaps so each animal keeps its region
        int n = this.animals.size();
        // This local shadows the random field, which is still null at this point and is only
        // created after the shuffle.
        Random random = ThreadLocalRandom.current();
        // Fisher–Yates shuffle: i runs from 157 down to 1 and swaps with a random index from 0 to
        // i, so every order is equally likely. Example: with i = 157 and index 10, entries 10 and
        // 157 trade places.
        for (int i = n - 1; i > 0; i--) {
            int index = random.nextInt(i + 1);
            // The same pair of indexes is swapped in both lists, so each animal keeps its region
            // after the shuffle.
            String a = (String) this.animals.get(index);
            this.animals.set(index, this.animals.get(i));
            this.animals.set(i, a);
            String t = (String) this.regions.get(index);
            this.regions.set(index, this.regions.get(i));
            this.regions.set(i, t);
        }
        // currentIndex is 0 here, so the first progress text reads "1 / 158".
        this.progressText.setText("" + (this.currentIndex + 1) + " / " + this.regions.size());
        // Must exist before nextQuestion, which draws every slot and wrong answer from this field.
        this.random = new Random();
        // Fills the screen for currentIndex 0 before any button can be pressed.
        nextQuestion();
        // Each option button gets its own listener, tagged 1 to 4 in A to D order; the hint text
        // and the four images get further tags, with images A, B, C and D using 7, 6, 8 and 0.
        this.optionA.setOnClickListener(new PlayNativePlaceClickListener(this, 1));
        this.optionB.setOnClickListener(new PlayNativePlaceClickListener(this, 2));
        this.optionC.setOnClickListener(new PlayNativePlaceClickListener(this, 3));
        this.optionD.setOnClickListener(new PlayNativePlaceClickListener(this, 4));
        this.hintCountText.setOnClickListener(new PlayNativePlaceClickListener(this, 5));
        imageB.setOnClickListener(new PlayNativePlaceClickListener(this, 6));
        imageA.setOnClickListener(new PlayNativePlaceClickListener(this, 7));
        imageC.setOnClickListener(new PlayNativePlaceClickListener(this, 8));
        imageD.setOnClickListener(new PlayNativePlaceClickListener(this, 0));
        // The banner and interstitial are requested only when showAds is true or missing; each
        // request is wrapped so a failure is printed and creation goes on.
        if (this.preferences.getBoolean("showAds", true)) {
            try {
                AdRequest adRequest = new AdRequest.Builder().build();
                this.adView.loadAd(adRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The banner's ad listener, tagged 5, is attached after loadAd has already been
            // called.
            this.adView.setAdListener(new AdStateListener(this, 5));
            this.adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
            try {
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAdCallback adLoadCallback = new InterstitialAdCallback(this, 0);
                // The interstitial's load result goes to an AdLoadHandler, which also holds an
                // InterstitialAdCallback with tag 0.
                InterstitialAd.load(this, this.adUnitId, adRequest, new AdLoadHandler(this, adLoadCallback, 5));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This call sits outside the showAds check, so the rewarded request is made every time the
        // activity is created.
        loadRewardedAd();
        this.connectivityReceiver = new ConnectivityReceiver(this, 6);
        // Listens for connectivity change broadcasts through a receiver tagged 6; onDestroy
        // unregisters it.
        registerReceiver(this.connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        // Taken after all setup, so the time spent building lists and requesting ads is not
        // counted.
        this.startTime = System.currentTimeMillis();
    }

    /**
     * The back key opens an exit confirmation instead of leaving. Returning true consumes the key,
     * so the default back handling does not finish the activity; cancel only closes the dialog,
     * and OK goes to NativePlaceDialogListener with tag 0.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setIcon(R.mipmap.ic_launcher);
            dialog.setTitle(R.string.exit);
            dialog.setMessage(getString(R.string.exit_quiz));
            dialog.setNegativeButton(R.string.cancel, null);
            dialog.setPositiveButton(R.string.ok, new NativePlaceDialogListener(this, 0));
            dialog.show();
            return true;
        }
        // Every key other than back keeps its default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only forwards to the superclass; no quiz state is saved on pause.
     */
    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Only forwards to the superclass; nothing is reloaded on resume.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, so
     * each call is wrapped to make sure the player release and super.onDestroy below still run.
     */
    @Override
    public final void onDestroy() {
        try {
            unregisterReceiver(this.connectivityReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            unregisterReceiver(this.connectivityReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The player is released and the field set to null, so the null checks in checkAnswer skip
        // sound afterwards.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
