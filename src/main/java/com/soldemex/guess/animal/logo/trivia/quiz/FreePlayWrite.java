/*
 * Runs one timed free-play spelling round. The 156 animal entries are shuffled together with their
 * pictures and article addresses, and for the entry at currentIndex the player taps letter buttons
 * to fill up to three rows of ten answer slots. setupLetterButtons deals the answer's letters plus
 * random decoys across 21 buttons, and setupLevel collapses unused slots so each word sits centred
 * in its row, then sets maxSlot and currentSlot. placeLetter, clearSlot and nextSlot move letters
 * between buttons and slots, the selectedIndex fields remember which button filled each slot, and
 * checkAnswer compares the slot text with the answer after every move. Most fields are public and
 * several helpers are static methods that take the activity, and every listener, receiver and ad
 * callback built in onCreate gets the activity plus an integer code. finishGame saves hints,
 * record and times to shared preferences, builds the result intent and finishes the activity.
 */
package com.soldemex.guess.animal.logo.trivia.quiz;

import androidx.core.content.res.ResourcesCompat;

import androidx.appcompat.app.AlertDialog;

import app.quiz.receivers.ConnectivityReceiver;

import app.quiz.listeners.AdLoadHandler;
import app.quiz.listeners.AdStateListener;
import app.quiz.listeners.DelayedActionTask;
import app.quiz.listeners.FreePlayDialogListener;
import app.quiz.listeners.FreePlayWriteAdCallback;
import app.quiz.listeners.FreePlayWriteMenuClickListener;
import app.quiz.listeners.InitStatusLogger;
import app.quiz.listeners.LetterClickListener;
import app.quiz.listeners.RewardedAdLoadHandler;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
 * Each instance plays one run: onCreate sets up the list order, counters and start time, and
 * finishGame reads them back before it finishes the activity.
 */
public class FreePlayWrite extends AppCompatActivity {
    /**
     * Opened in MODE_PRIVATE in onCreate; every preference key read or written in this class lives
     * in this one file.
     */
    public static final String PREFS_NAME = "gfrghtd";
    /**
     * Highest correctCount reached in a run of this mode; finishGame overwrites it only with a
     * strictly larger count.
     */
    public static final String PREF_FREE_PLAY_RECORD_WRITE = "freePlayRecordAnswerWrite";
    /**
     * Running total of play time in milliseconds; finishGame adds this run's elapsed time to the
     * value onCreate loaded.
     */
    public static final String PREF_FREE_PLAY_TIME_WRITE = "playFreePlayWtite";
    /**
     * Shortest run in milliseconds; onCreate uses a very large default when the key is absent, so
     * the first finished run always replaces it.
     */
    public static final String PREF_FREE_PLAY_BEST_TIME_WRITE = "freePlayBestTimeWrite";

    /**
     * Intent extra that onCreate reads into league and finishGame copies unchanged into the result
     * intent.
     */
    public static final String EXTRA_LEAGUE = "league";

    /**
     * Hint count used when the "hints" preference has never been written; defaultHints passes it
     * on to onCreate.
     */
    private static final int DEFAULT_HINTS = 20;

    /**
     * Shows the imageIds entry at currentIndex; setupLevel sets the picture and checkAnswer shakes
     * it sideways on a wrong answer.
     */
    public ImageView animalImage;
    public final int defaultHints = DEFAULT_HINTS;
    /**
     * Thirty answer slots numbered the same way as currentSlot: 1 to 10 hold the first word, 11 to
     * 20 the second and 21 to 30 the third. setupLevel shrinks unused ones to zero size and
     * resetBoard gives them their normal size back.
     */
    public Button slot1, slot2, slot3, slot4, slot5, slot6, slot7, slot8, slot9, slot10, slot11,
            slot12, slot13, slot14, slot15, slot16, slot17, slot18, slot19, slot20, slot21,
            slot22, slot23, slot24, slot25, slot26, slot27, slot28, slot29, slot30;
    /**
     * The 21 letter buttons; button n shows shuffledLetters at index n - 1, turns invisible while
     * its letter sits in a slot, and comes back through showLetter or resetBoard.
     */
    public Button letter1, letter2, letter3, letter4, letter5, letter6, letter7, letter8, letter9, letter10, letter11,
            letter12, letter13, letter14, letter15, letter16, letter17, letter18, letter19, letter20, letter21;
    /**
     * answers, imageIds and wikiUrls are parallel lists: entry i of each describes the same
     * animal, and shuffleAnimals swaps all three at the same indices to keep them lined up.
     */
    public ArrayList<String> answers;
    public ArrayList<Integer> imageIds;
    public ArrayList<String> wikiUrls;
    /**
     * Index of the current entry in the three parallel lists; onCreate shows it as currentIndex +
     * 1 in the counter, and setupLevel, setupLetterButtons and checkAnswer all read the answer at
     * this index.
     */
    public int currentIndex = 0;
    /**
     * Twenty-six letters A to Z; decoys come from it through random.nextInt(26), so the list must
     * keep exactly 26 entries.
     */
    public ArrayList<String> alphabet;
    /**
     * Letters in button order after the shuffle; answer letters keep the lower case of answers
     * while decoys are upper case, and setupLetterButtons upper-cases both when it sets the button
     * text.
     */
    public ArrayList<String> shuffledLetters;
    /**
     * tags runs parallel to shuffledLetters; 101 and above means an answer character, 1..21 means
     * a decoy. answerLetters lists 1-based button numbers in answer order. availableLetters holds
     * 1..21.
     */
    public ArrayList<Integer> answerLetters, availableLetters, tags;
    /**
     * Draws the decoy letters; onCreate creates it before the first setupLetterButtons call, which
     * would fail without it.
     */
    public Random random;
    /**
     * hintsLeft starts from the "hints" preference and finishGame adds the earned hints before it
     * saves the value; finishGame writes hintsUsed back as it stands.
     */
    public int hintsLeft, hintsUsed;
    /**
     * hintsText gets the hint count appended to its layout text in onCreate; counterText shows the
     * position as current / total.
     */
    public TextView hintsText, counterText;
    /**
     * Loaded from "isSoundOn" and "isVibrationOn", both true by default; checkAnswer reads them
     * before it plays the sound or vibrates.
     */
    public boolean soundOn, vibrationOn;
    /**
     * One player for the alarm sound, started on right and wrong answers alike; finishGame and
     * onDestroy release it and set it to null, and every use checks for null first.
     */
    public MediaPlayer player;
    public Vibrator vibrator;
    /**
     * Built in finishGame with the run's results, and started there when no interstitial is shown.
     */
    public Intent resultIntent;

    /**
     * Answers checked as correct in this run; it drives the saved record, the earned hints and the
     * numbers passed to the result screen.
     */
    public int correctCount = 0;
    /**
     * startTime is taken at the end of onCreate; playTime and bestTime hold the stored total and
     * best durations in milliseconds, read once at start.
     */
    public long startTime = 0, playTime, bestTime;

    public RewardedAd rewardedAd;
    public InterstitialAd interstitialAd;

    public AdView bannerAd;

    public AlertDialog hintsDialog;
    /**
     * Ad unit passed to InterstitialAd.load; loadInterstitial assigns it again before each load,
     * so changing this initial value alone has no effect.
     */
    public String adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    /**
     * Opened once in onCreate and reused by finishGame to save the results.
     */
    public SharedPreferences preferences;

    /**
     * Row containers for the second and third word; setupLevel makes an unused row INVISIBLE,
     * which keeps its space in the layout, and resetBoard makes both VISIBLE again.
     */
    public LinearLayout secondWordRow, thirdWordRow;

    /**
     * Null when the starting intent carries no such extra; it is passed on to the result intent as
     * it is.
     */
    public String league;

    /**
     * Registered for connectivity broadcasts near the end of onCreate and unregistered in
     * onDestroy.
     */
    public ConnectivityReceiver connectivityReceiver;

    /**
     * Order matters here: the lists are filled and shuffled before the counter, the letters and
     * the first level read the entry at currentIndex, random exists before setupLetterButtons
     * needs it, and startTime is taken last so setup work is not timed.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.write_game_layout);
        // Starts the ads SDK with an InitStatusLogger as its completion listener before any ad
        // request in this method is built.
        MobileAds.initialize(this, new InitStatusLogger(1));
        // The test device ids go on the process-wide request configuration, which then applies to
        // the banner, interstitial and rewarded requests made at the end of this method.
        List<String> testDeviceIds
                = Arrays.asList("YOUR_TEST_DEVICE_ID");
        ArrayList<String> currentTestDeviceIds = new ArrayList<>();
        currentTestDeviceIds.clear();
        if (testDeviceIds != null) {
            currentTestDeviceIds.addAll(testDeviceIds);
        }

        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(currentTestDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        //ADS
        bannerAd = findViewById(R.id.ad_banner);

        // Every slot and letter field must be bound here before setupLetterButtons and setupLevel
        // use them and before clearSlot, placeLetter or resetBoard touch them; the order among the
        // lookups does not matter.
        slot1 = findViewById(R.id.slot1);
        slot2 = findViewById(R.id.slot2);
        slot3 = findViewById(R.id.slot3);
        slot4 = findViewById(R.id.slot4);
        slot5 = findViewById(R.id.slot5);
        slot6 = findViewById(R.id.slot6);
        slot7 = findViewById(R.id.slot7);
        slot8 = findViewById(R.id.slot8);
        slot9 = findViewById(R.id.slot9);
        slot10 = findViewById(R.id.slot10);
        slot11 = findViewById(R.id.slot11);
        slot12 = findViewById(R.id.slot12);
        slot13 = findViewById(R.id.slot13);
        slot14 = findViewById(R.id.slot14);
        slot15 = findViewById(R.id.slot15);
        slot16 = findViewById(R.id.slot16);
        slot17 = findViewById(R.id.slot17);
        slot18 = findViewById(R.id.slot18);
        slot19 = findViewById(R.id.slot19);
        slot20 = findViewById(R.id.slot20);
        slot21 = findViewById(R.id.slot21);
        slot22 = findViewById(R.id.slot22);
        slot23 = findViewById(R.id.slot23);
        slot24 = findViewById(R.id.slot24);
        slot25 = findViewById(R.id.slot25);
        slot26 = findViewById(R.id.slot26);
        slot27 = findViewById(R.id.slot27);
        slot28 = findViewById(R.id.slot28);
        slot29 = findViewById(R.id.slot29);
        slot30 = findViewById(R.id.slot30);
        letter1 = findViewById(R.id.letter1);
        letter2 = findViewById(R.id.letter2);
        letter3 = findViewById(R.id.letter3);
        letter4 = findViewById(R.id.letter4);
        letter5 = findViewById(R.id.letter5);
        letter6 = findViewById(R.id.letter6);
        letter7 = findViewById(R.id.letter7);
        letter8 = findViewById(R.id.letter8);
        letter9 = findViewById(R.id.letter9);
        letter10 = findViewById(R.id.letter10);
        letter11 = findViewById(R.id.letter11);
        letter12 = findViewById(R.id.letter12);
        letter13 = findViewById(R.id.letter13);

        letter14 = findViewById(R.id.letter14);
        letter15 = findViewById(R.id.letter15);
        letter16 = findViewById(R.id.letter16);
        letter17 = findViewById(R.id.letter17);
        letter18 = findViewById(R.id.letter18);
        letter19 = findViewById(R.id.letter19);
        letter20 = findViewById(R.id.letter20);
        letter21 = findViewById(R.id.letter21);
        animalImage = findViewById(R.id.animal_image);
        counterText = findViewById(R.id.counter);
        // The hint menu, video, music and shop icons only get listeners, so they stay local
        // variables.
        ImageView hintMenuIcon = findViewById(R.id.ic_info19);
        ImageView videoIcon = findViewById(R.id.ic_info18);
        ImageView musicIcon = findViewById(R.id.ic_info20);
        hintsText = findViewById(R.id.hints_txt);
        secondWordRow = findViewById(R.id.second_word_row);
        thirdWordRow = findViewById(R.id.third_word_row);
        ImageView shopIcon = findViewById(R.id.ic_money);

        // getStringExtra returns null when the extra is missing, and league keeps that null.
        Intent gameIntent = getIntent();
        league = gameIntent.getStringExtra(EXTRA_LEAGUE);

        preferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // Absent keys fall back to defaults: 20 hints, none used, sound and vibration on, and no
        // play time yet.
        hintsLeft = preferences.getInt("hints", defaultHints);
        // append keeps the text the layout gave hintsText and adds the number after it, so with no
        // saved value the view ends with 20.
        hintsText.append(hintsLeft + "");
        hintsUsed = preferences.getInt("hintsUsed", 0);
        soundOn = preferences.getBoolean("isSoundOn", true);
        vibrationOn = preferences.getBoolean("isVibrationOn", true);
        playTime = preferences.getLong(PREF_FREE_PLAY_TIME_WRITE, 0);
        // With this default, any first run shorter than 1000000000 ms, about 11.6 days, is saved
        // as the best time by finishGame.
        bestTime = preferences.getLong(PREF_FREE_PLAY_BEST_TIME_WRITE, 1000000000);

        // create returns a prepared player or null when it cannot create one; checkAnswer,
        // finishGame and onDestroy all guard against null.
        player = MediaPlayer.create(getApplicationContext(), R.raw.alarm);

        // Used only by checkAnswer for a 300 ms one-shot vibration on a wrong answer.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

//OUR ANIMALS HOLDER==========================================================
        answers = new ArrayList<>();
        // The three lists below are filled in the same order, so position i in each refers to the
        // same animal.
        imageIds = new ArrayList<>();
        alphabet = new ArrayList<>();
        wikiUrls = new ArrayList();

        // setupLevel reads at most three space-separated words and each row has ten slots, so
        // every answer must be lower case with single spaces between at most three words of at
        // most ten letters each, added at the same position as its image and article.
        answers.add("adelie penguin");
        answers.add("american crow");
        answers.add("american goldfinch");
        answers.add("bald eagle");
        answers.add("blue footed booby");
        answers.add("brown thrasher");
        answers.add("california quail");
        answers.add("canada goose");
        answers.add("eastern bluebird");
        answers.add("emperor penguin");
        answers.add("flamingo");
        answers.add("great horned owl");
        answers.add("humboldt penguin");
        answers.add("indian peafowl");
        answers.add("malard duck");
        answers.add("ostrich");
        answers.add("peregrine falcon");
        answers.add("pileated woodpecker");
        answers.add("red tailed hawk");
        answers.add("snowy owl");
        answers.add("snowy plover");
        answers.add("tundra swan");
        answers.add("whooping crane");
        answers.add("american alligator");
        answers.add("anaconda");
        answers.add("boa");
        answers.add("burmese python");
        answers.add("chameleon");
        answers.add("desert tortoise");
        answers.add("galapagos tortoise");
        answers.add("gecko");
        answers.add("gila monster");
        answers.add("green sea turtle");
        answers.add("king cobra");
        answers.add("komodo dragon");
        answers.add("nile crocodile");
        answers.add("regal horned lizard");
        answers.add("aardvarks");
        answers.add("african elephant");
        answers.add("american bison");
        answers.add("amur leopard");
        answers.add("arctic fox");
        answers.add("asian elephant");
        answers.add("aye aye");
        answers.add("bactrian camel");
        answers.add("beaver");
        answers.add("beluga whale");
        answers.add("binturong");
        answers.add("black bear");
        answers.add("black rhino");
        answers.add("black tailed jackrabbit");
        answers.add("blue whale");
        answers.add("bobcat");
        answers.add("bottlenose dolphin");
        answers.add("brown bear");
        answers.add("california sea lion");
        answers.add("caracal");
        answers.add("caribou");
        answers.add("cheetah");
        answers.add("chimpanzee");
        answers.add("chipmunk");
        answers.add("coati");
        answers.add("coyote");
        answers.add("eastern cottontail rabbit");
        answers.add("eastern gray squirrel");
        answers.add("fennec fox");
        answers.add("giant panda");
        answers.add("giraffe");
        answers.add("gray wolf");
        answers.add("groundhog");
        answers.add("guanaco");
        answers.add("harp seal");
        answers.add("hedgehog");
        answers.add("howler monkey");
        answers.add("jaguar");
        answers.add("kangaroo");
        answers.add("koala");
        answers.add("leopard");
        answers.add("lion");
        answers.add("meerkat");
        answers.add("moose");
        answers.add("mountain gorilla");
        answers.add("mountain lion");
        answers.add("nerwhal");
        answers.add("ocelot");
        answers.add("orangutan");
        answers.add("orca");
        answers.add("pangolin");
        answers.add("pig");
        answers.add("platypus");
        answers.add("polar bear");
        answers.add("porcupine");
        answers.add("prairie dog");
        answers.add("raccoon");
        answers.add("red fox");
        answers.add("red panda");
        answers.add("ring tailed lemur");
        answers.add("river otter");
        answers.add("sea otter");
        answers.add("serval");
        answers.add("skunk");
        answers.add("sloth");
        answers.add("snow leopard");
        answers.add("spider monkey");
        answers.add("spotted hyena");
        answers.add("sun bear");
        answers.add("tasmanian devil");
        answers.add("tigar");
        answers.add("vampire bat");
        answers.add("walrus");
        answers.add("warthog");
        answers.add("zebra");
        answers.add("american bulfrog");
        answers.add("cane toad");
        answers.add("mexican axolotl");
        answers.add("poison dart frog");
        answers.add("red eyed frog");
        answers.add("spotted salamander");
        answers.add("black widow");
        answers.add("cicada");
        answers.add("dung beetle");
        answers.add("earthworm");
        answers.add("firefly");
        answers.add("giant squid");
        answers.add("head louse");
        answers.add("honey bee");
        answers.add("hissing cockroach");
        answers.add("jellyfish");
        answers.add("ladybug");
        answers.add("luna moth");
        answers.add("monarch butterfly");
        answers.add("mosquito");
        answers.add("nudibranch");
        answers.add("octopus");
        answers.add("praying mantis");
        answers.add("scorpion");
        answers.add("sea star");
        answers.add("stick insect");
        answers.add("tarantula");
        answers.add("termite");
        answers.add("blue marlin");
        answers.add("bull shark");
        answers.add("electric eel");
        answers.add("goblin shark");
        answers.add("great white shark");
        answers.add("hairy frogfish");
        answers.add("hammerhead shark");
        answers.add("megalodon");
        answers.add("mobula ray");
        answers.add("mola");
        answers.add("puffer fish");
        answers.add("red bellied piranha");
        answers.add("sand tiger shark");
        answers.add("seahorse");
        answers.add("smalltooth sawfish");
        answers.add("stingray");

        // Image ids in the same order as answers; the position in the list, not the resource name,
        // pairs a picture with its answer.
        imageIds.add(R.mipmap.adelie_penguin);
        imageIds.add(R.mipmap.american_crow);
        imageIds.add(R.mipmap.american_goldfinch);
        imageIds.add(R.mipmap.bald_eagle);
        imageIds.add(R.mipmap.blue_footed_booby);
        imageIds.add(R.mipmap.brown_thrasher);
        imageIds.add(R.mipmap.california_quail);
        imageIds.add(R.mipmap.canada_goose);
        imageIds.add(R.mipmap.eastern_bluebird);
        imageIds.add(R.mipmap.emperor_penguin);
        imageIds.add(R.mipmap.flamingo);
        imageIds.add(R.mipmap.great_horned_owl);
        imageIds.add(R.mipmap.humboldt_penguin);
        imageIds.add(R.mipmap.indian_peafowl);
        imageIds.add(R.mipmap.malard_duck);
        imageIds.add(R.mipmap.ostrich);
        imageIds.add(R.mipmap.peregrine_falcon);
        imageIds.add(R.mipmap.pileated_woodpecker);
        imageIds.add(R.mipmap.red_tailed_hawk);
        imageIds.add(R.mipmap.snowy_owl);
        imageIds.add(R.mipmap.snowy_plover);
        imageIds.add(R.mipmap.tundra_swan);
        imageIds.add(R.mipmap.whooping_crane);

        imageIds.add(R.mipmap.american_alligator);
        imageIds.add(R.mipmap.anaconda);
        imageIds.add(R.mipmap.boa);
        imageIds.add(R.mipmap.burmese_python);
        imageIds.add(R.mipmap.chameleon);
        imageIds.add(R.mipmap.desert_tortoise);
        imageIds.add(R.mipmap.galapagos_tortoise);
        imageIds.add(R.mipmap.gecko);
        imageIds.add(R.mipmap.gila_monster);
        imageIds.add(R.mipmap.green_sea_turtle);
        imageIds.add(R.mipmap.king_cobra);
        imageIds.add(R.mipmap.komodo_dragon);
        imageIds.add(R.mipmap.nile_crocodile);
        imageIds.add(R.mipmap.regal_horned_lizard);

        imageIds.add(R.mipmap.artvark);
        imageIds.add(R.mipmap.african_elephant);
        imageIds.add(R.mipmap.american_bison);
        imageIds.add(R.mipmap.amur_leopard);
        imageIds.add(R.mipmap.arctic_fox);
        imageIds.add(R.mipmap.asian_elephant);
        imageIds.add(R.mipmap.aye_aye);
        imageIds.add(R.mipmap.bactrian_camel);
        imageIds.add(R.mipmap.beaver);
        imageIds.add(R.mipmap.beluga_whale);
        imageIds.add(R.mipmap.binturong);
        imageIds.add(R.mipmap.black_bear);
        imageIds.add(R.mipmap.black_rhino);
        imageIds.add(R.mipmap.black_tailed_jackrabbit);
        imageIds.add(R.mipmap.blue_whale);
        imageIds.add(R.mipmap.bobcat);
        imageIds.add(R.mipmap.bottlenose_dolphin);
        imageIds.add(R.mipmap.brown_bear);
        imageIds.add(R.mipmap.california_sea_lion);
        imageIds.add(R.mipmap.caracal);
        imageIds.add(R.mipmap.caribou);
        imageIds.add(R.mipmap.cheetah);
        imageIds.add(R.mipmap.chimpanzee);
        imageIds.add(R.mipmap.chipmunk);
        imageIds.add(R.mipmap.coati);
        imageIds.add(R.mipmap.coyote);
        imageIds.add(R.mipmap.eastern_cottontail_rabbit);
        imageIds.add(R.mipmap.eastern_gray_squirrel);
        imageIds.add(R.mipmap.fennec_fox);
        imageIds.add(R.mipmap.giant_panda);
        imageIds.add(R.mipmap.girafe);
        imageIds.add(R.mipmap.gray_wolf);
        imageIds.add(R.mipmap.groundhog);
        imageIds.add(R.mipmap.guanaco);
        imageIds.add(R.mipmap.harp_seal);
        imageIds.add(R.mipmap.hedgehog);
        imageIds.add(R.mipmap.howler_monkey);
        imageIds.add(R.mipmap.jaguar);
        imageIds.add(R.mipmap.kangaroo);
        imageIds.add(R.mipmap.koala);
        imageIds.add(R.mipmap.leopard);
        imageIds.add(R.mipmap.lion);
        imageIds.add(R.mipmap.meerkat);
        imageIds.add(R.mipmap.moose);
        imageIds.add(R.mipmap.mountain_gorilla);
        imageIds.add(R.mipmap.mountain_lion);
        imageIds.add(R.mipmap.nerwhal);
        imageIds.add(R.mipmap.ocelot);
        imageIds.add(R.mipmap.orangutan);
        imageIds.add(R.mipmap.orca);
        imageIds.add(R.mipmap.pangolin);
        imageIds.add(R.mipmap.pig);
        imageIds.add(R.mipmap.platypus);
        imageIds.add(R.mipmap.polar_bear);
        imageIds.add(R.mipmap.porcupine);
        imageIds.add(R.mipmap.prairie_dog);
        imageIds.add(R.mipmap.raccoon);
        imageIds.add(R.mipmap.red_fox);
        imageIds.add(R.mipmap.red_panda);
        imageIds.add(R.mipmap.ring_tailed_lemur);
        imageIds.add(R.mipmap.river_otter);
        imageIds.add(R.mipmap.sea_otter);
        imageIds.add(R.mipmap.serval);
        imageIds.add(R.mipmap.skunk);
        imageIds.add(R.mipmap.sloth);
        imageIds.add(R.mipmap.snow_leopard);
        imageIds.add(R.mipmap.spider_monkey);
        imageIds.add(R.mipmap.spotted_hyena);
        imageIds.add(R.mipmap.sun_bear);
        imageIds.add(R.mipmap.tasmanian_devil);
        imageIds.add(R.mipmap.tigar);
        imageIds.add(R.mipmap.vampire_bat);
        imageIds.add(R.mipmap.walrus);
        imageIds.add(R.mipmap.warthog);
        imageIds.add(R.mipmap.zebra);

        imageIds.add(R.mipmap.american_bulfrog);
        imageIds.add(R.mipmap.cane_toad);
        imageIds.add(R.mipmap.mexican_axolotl);
        imageIds.add(R.mipmap.poison_dart_frog);
        imageIds.add(R.mipmap.red_eyed_frog);
        imageIds.add(R.mipmap.spotted_salamander);

        imageIds.add(R.mipmap.black_widow);
        imageIds.add(R.mipmap.cicada);
        imageIds.add(R.mipmap.dung_beetle);
        imageIds.add(R.mipmap.earthworm);
        imageIds.add(R.mipmap.firefly);
        imageIds.add(R.mipmap.giant_squid);
        imageIds.add(R.mipmap.head_louse);
        imageIds.add(R.mipmap.honey_bee);
        imageIds.add(R.mipmap.hissing_cockroach);
        imageIds.add(R.mipmap.jellyfish);
        imageIds.add(R.mipmap.lady_bug);
        imageIds.add(R.mipmap.luna_moth);
        imageIds.add(R.mipmap.monarch_butterfly);
        imageIds.add(R.mipmap.mosquito);
        imageIds.add(R.mipmap.nudibranch);
        imageIds.add(R.mipmap.octopus);
        imageIds.add(R.mipmap.praying_mantis);
        imageIds.add(R.mipmap.scorpion);
        imageIds.add(R.mipmap.sea_star);
        imageIds.add(R.mipmap.stick_insect);
        imageIds.add(R.mipmap.tarantula);
        imageIds.add(R.mipmap.termite);

        imageIds.add(R.mipmap.blue_marlin);
        imageIds.add(R.mipmap.bull_shark);
        imageIds.add(R.mipmap.electric_eel);
        imageIds.add(R.mipmap.goblin_shark);
        imageIds.add(R.mipmap.great_white_shark);
        imageIds.add(R.mipmap.hairy_frog_fish);
        imageIds.add(R.mipmap.hammerhead_shark);
        imageIds.add(R.mipmap.megalodon);
        imageIds.add(R.mipmap.mobula);
        imageIds.add(R.mipmap.mola);
        imageIds.add(R.mipmap.puffer_fish);
        imageIds.add(R.mipmap.red_bellied_piranha);
        imageIds.add(R.mipmap.sand_tiger_shark);
        imageIds.add(R.mipmap.seahorse);
        imageIds.add(R.mipmap.smalltooth_sawfish);
        imageIds.add(R.mipmap.stingray);

        // Article addresses in the same order as answers; within this class only shuffleAnimals
        // touches this list, and it keeps the list aligned.
        wikiUrls.add("https://en.wikipedia.org/wiki/Adélie_penguin");
        wikiUrls.add("https://en.wikipedia.org/wiki/American_crow");
        wikiUrls.add("https://en.wikipedia.org/wiki/American_goldfinch");
        wikiUrls.add("https://en.wikipedia.org/wiki/Bald_eagle");
        wikiUrls.add("https://en.wikipedia.org/wiki/Blue-footed_booby");
        wikiUrls.add("https://en.wikipedia.org/wiki/Brown_thrasher");
        wikiUrls.add("https://en.wikipedia.org/wiki/California_quail");
        wikiUrls.add("https://en.wikipedia.org/wiki/Canada_goose");
        wikiUrls.add("https://en.wikipedia.org/wiki/Eastern_bluebird");
        wikiUrls.add("https://en.wikipedia.org/wiki/Emperor_penguin");
        wikiUrls.add("https://en.wikipedia.org/wiki/Flamingo");
        wikiUrls.add("https://en.wikipedia.org/wiki/Great_horned_owl");
        wikiUrls.add("https://en.wikipedia.org/wiki/Humboldt_penguin");
        wikiUrls.add("https://en.wikipedia.org/wiki/Indian_peafowl");
        wikiUrls.add("https://en.wikipedia.org/wiki/Mallard");
        wikiUrls.add("https://en.wikipedia.org/wiki/Ostrich");
        wikiUrls.add("https://en.wikipedia.org/wiki/Peregrine_falcon");
        wikiUrls.add("https://en.wikipedia.org/wiki/Pileated_woodpecker");
        wikiUrls.add("https://en.wikipedia.org/wiki/Red-tailed_hawk");
        wikiUrls.add("https://en.wikipedia.org/wiki/Snowy_owl");
        wikiUrls.add("https://en.wikipedia.org/wiki/Snowy_plover");
        wikiUrls.add("https://en.wikipedia.org/wiki/Tundra_swan");
        wikiUrls.add("https://en.wikipedia.org/wiki/Whooping_crane");

        wikiUrls.add("https://en.wikipedia.org/wiki/American_alligator");
        wikiUrls.add("https://en.wikipedia.org/wiki/Anaconda");
        wikiUrls.add("https://en.wikipedia.org/wiki/Boa_constrictor");
        wikiUrls.add("https://en.wikipedia.org/wiki/Burmese_python");
        wikiUrls.add("https://en.wikipedia.org/wiki/Chameleon");
        wikiUrls.add("https://en.wikipedia.org/wiki/Desert_tortoise");
        wikiUrls.add("https://en.wikipedia.org/wiki/Galápagos_tortoise");
        wikiUrls.add("https://en.wikipedia.org/wiki/Gecko");
        wikiUrls.add("https://en.wikipedia.org/wiki/Gila_monster");
        wikiUrls.add("https://en.wikipedia.org/wiki/Green_sea_turtle");
        wikiUrls.add("https://en.wikipedia.org/wiki/King_cobra");
        wikiUrls.add("https://en.wikipedia.org/wiki/Komodo_dragon");
        wikiUrls.add("https://en.wikipedia.org/wiki/Nile_crocodile");
        wikiUrls.add("https://en.wikipedia.org/wiki/Regal_horned_lizard");

        wikiUrls.add("https://en.wikipedia.org/wiki/Aardvark");
        wikiUrls.add("https://en.wikipedia.org/wiki/African_elephant");
        wikiUrls.add("https://en.wikipedia.org/wiki/American_bison");
        wikiUrls.add("https://en.wikipedia.org/wiki/Amur_leopard");
        wikiUrls.add("https://en.wikipedia.org/wiki/Arctic_fox");
        wikiUrls.add("https://en.wikipedia.org/wiki/Asian_elephant");
        wikiUrls.add("https://en.wikipedia.org/wiki/Aye-aye");
        wikiUrls.add("https://en.wikipedia.org/wiki/Bactrian_camel");
        wikiUrls.add("https://en.wikipedia.org/wiki/Beaver");
        wikiUrls.add("https://en.wikipedia.org/wiki/Beluga_whale");
        wikiUrls.add("https://en.wikipedia.org/wiki/Binturong");
        wikiUrls.add("https://en.wikipedia.org/wiki/American_black_bear");
        wikiUrls.add("https://en.wikipedia.org/wiki/Black_rhinoceros");
        wikiUrls.add("https://en.wikipedia.org/wiki/Black-tailed_jackrabbit");
        wikiUrls.add("https://en.wikipedia.org/wiki/Blue_whale");
        wikiUrls.add("https://en.wikipedia.org/wiki/Bobcat");
        wikiUrls.add("https://en.wikipedia.org/wiki/Bottlenose_dolphin");
        wikiUrls.add("https://en.wikipedia.org/wiki/Brown_bear");
        wikiUrls.add("https://en.wikipedia.org/wiki/California_sea_lion");
        wikiUrls.add("https://en.wikipedia.org/wiki/Caracal");
        wikiUrls.add("https://en.wikipedia.org/wiki/Reindeer");
        wikiUrls.add("https://en.wikipedia.org/wiki/Cheetah");
        wikiUrls.add("https://en.wikipedia.org/wiki/Chimpanzee");
        wikiUrls.add("https://en.wikipedia.org/wiki/Chipmunk");
        wikiUrls.add("https://en.wikipedia.org/wiki/Coati");
        wikiUrls.add("https://en.wikipedia.org/wiki/Coyote");
        wikiUrls.add("https://en.wikipedia.org/wiki/Eastern_cottontail");
        wikiUrls.add("https://en.wikipedia.org/wiki/Eastern_gray_squirrel");
        wikiUrls.add("https://en.wikipedia.org/wiki/Fennec_fox");
        wikiUrls.add("https://en.wikipedia.org/wiki/Giant_panda");
        wikiUrls.add("https://en.wikipedia.org/wiki/Giraffe");
        wikiUrls.add("https://en.wikipedia.org/wiki/Wolf");
        wikiUrls.add("https://en.wikipedia.org/wiki/Groundhog");
        wikiUrls.add("https://en.wikipedia.org/wiki/Guanaco");
        wikiUrls.add("https://en.wikipedia.org/wiki/Harp_seal");
        wikiUrls.add("https://en.wikipedia.org/wiki/Hedgehog");
        wikiUrls.add("https://en.wikipedia.org/wiki/Howler_monkey");
        wikiUrls.add("https://en.wikipedia.org/wiki/Jaguar");
        wikiUrls.add("https://en.wikipedia.org/wiki/Kangaroo");
        wikiUrls.add("https://en.wikipedia.org/wiki/Koala");
        wikiUrls.add("https://en.wikipedia.org/wiki/Leopard");
        wikiUrls.add("https://en.wikipedia.org/wiki/Lion");
        wikiUrls.add("https://en.wikipedia.org/wiki/Meerkat");
        wikiUrls.add("https://en.wikipedia.org/wiki/Moose");
        wikiUrls.add("https://en.wikipedia.org/wiki/Mountain_gorilla");
        wikiUrls.add("https://en.wikipedia.org/wiki/Cougar");
        wikiUrls.add("https://en.wikipedia.org/wiki/Narwhal");
        wikiUrls.add("https://en.wikipedia.org/wiki/Ocelot");
        wikiUrls.add("https://en.wikipedia.org/wiki/Orangutan");
        wikiUrls.add("https://en.wikipedia.org/wiki/Killer_whale");
        wikiUrls.add("https://en.wikipedia.org/wiki/Manis");
        wikiUrls.add("https://en.wikipedia.org/wiki/Pig");
        wikiUrls.add("https://en.wikipedia.org/wiki/Platypus");
        wikiUrls.add("https://en.wikipedia.org/wiki/Polar_bear");
        wikiUrls.add("https://en.wikipedia.org/wiki/Porcupine");
        wikiUrls.add("https://en.wikipedia.org/wiki/Prairie_dog");
        wikiUrls.add("https://en.wikipedia.org/wiki/Raccoon");
        wikiUrls.add("https://en.wikipedia.org/wiki/Red_fox");
        wikiUrls.add("https://en.wikipedia.org/wiki/Red_panda");
        wikiUrls.add("https://en.wikipedia.org/wiki/Ring-tailed_lemur");
        wikiUrls.add("https://en.wikipedia.org/wiki/North_American_river_otter");
        wikiUrls.add("https://en.wikipedia.org/wiki/Sea_otter");
        wikiUrls.add("https://en.wikipedia.org/wiki/Serval");
        wikiUrls.add("https://en.wikipedia.org/wiki/Skunk");
        wikiUrls.add("https://en.wikipedia.org/wiki/Sloth");
        wikiUrls.add("https://en.wikipedia.org/wiki/Snow_leopard");
        wikiUrls.add("https://en.wikipedia.org/wiki/Spider_monkey");
        wikiUrls.add("https://en.wikipedia.org/wiki/Spotted_hyena");
        wikiUrls.add("https://en.wikipedia.org/wiki/Sun_bear");
        wikiUrls.add("https://en.wikipedia.org/wiki/Tasmanian_devil");
        wikiUrls.add("https://en.wikipedia.org/wiki/Tiger");
        wikiUrls.add("https://en.wikipedia.org/wiki/Vampire_bat");
        wikiUrls.add("https://en.wikipedia.org/wiki/Walrus");
        wikiUrls.add("https://en.wikipedia.org/wiki/Common_warthog");
        wikiUrls.add("https://en.wikipedia.org/wiki/Zebra");

        wikiUrls.add("https://en.wikipedia.org/wiki/American_bullfrog");
        wikiUrls.add("https://en.wikipedia.org/wiki/Cane_toad");
        wikiUrls.add("https://en.wikipedia.org/wiki/Axolotl");
        wikiUrls.add("https://en.wikipedia.org/wiki/Poison_dart_frog");
        wikiUrls.add("https://en.wikipedia.org/wiki/Agalychnis_callidryas");
        wikiUrls.add("https://en.wikipedia.org/wiki/Spotted_salamander");

        wikiUrls.add("https://en.wikipedia.org/wiki/Latrodectus");
        wikiUrls.add("https://en.wikipedia.org/wiki/Cicada");
        wikiUrls.add("https://en.wikipedia.org/wiki/Dung_beetle");
        wikiUrls.add("https://en.wikipedia.org/wiki/Earthworm");
        wikiUrls.add("https://en.wikipedia.org/wiki/Firefly");
        wikiUrls.add("https://en.wikipedia.org/wiki/Giant_squid");
        wikiUrls.add("https://en.wikipedia.org/wiki/Head_louse");
        wikiUrls.add("https://en.wikipedia.org/wiki/Honey_bee");
        wikiUrls.add("https://en.wikipedia.org/wiki/Madagascar_hissing_cockroach");
        wikiUrls.add("https://en.wikipedia.org/wiki/Jellyfish");
        wikiUrls.add("https://en.wikipedia.org/wiki/Coccinellidae");
        wikiUrls.add("https://en.wikipedia.org/wiki/Luna_moth");
        wikiUrls.add("https://en.wikipedia.org/wiki/Monarch_butterfly");
        wikiUrls.add("https://en.wikipedia.org/wiki/Mosquito");
        wikiUrls.add("https://en.wikipedia.org/wiki/Nudibranch");
        wikiUrls.add("https://en.wikipedia.org/wiki/Octopus");
        wikiUrls.add("https://en.wikipedia.org/wiki/Mantis");
        wikiUrls.add("https://en.wikipedia.org/wiki/Scorpion");
        wikiUrls.add("https://en.wikipedia.org/wiki/Starfish");
        wikiUrls.add("https://en.wikipedia.org/wiki/Phasmatodea");
        wikiUrls.add("https://en.wikipedia.org/wiki/Tarantula");
        wikiUrls.add("https://en.wikipedia.org/wiki/Termite");

        wikiUrls.add("https://en.wikipedia.org/wiki/Atlantic_blue_marlin");
        wikiUrls.add("https://en.wikipedia.org/wiki/Bull_shark");
        wikiUrls.add("https://en.wikipedia.org/wiki/Electric_eel");
        wikiUrls.add("https://en.wikipedia.org/wiki/Goblin_shark");
        wikiUrls.add("https://en.wikipedia.org/wiki/Great_white_shark");
        wikiUrls.add("https://en.wikipedia.org/wiki/Striated_frogfish");
        wikiUrls.add("https://en.wikipedia.org/wiki/Hammerhead_shark");
        wikiUrls.add("https://en.wikipedia.org/wiki/Megalodon");
        wikiUrls.add("https://en.wikipedia.org/wiki/Mobula");
        wikiUrls.add("https://en.wikipedia.org/wiki/Mola_(fish)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Tetraodontidae");
        wikiUrls.add("https://en.wikipedia.org/wiki/Red-bellied_piranha");
        wikiUrls.add("https://en.wikipedia.org/wiki/Sand_tiger_shark");
        wikiUrls.add("https://en.wikipedia.org/wiki/Seahorse");
        wikiUrls.add("https://en.wikipedia.org/wiki/Smalltooth_sawfish");
        // After this last entry all three lists hold 156 items, which shuffleAnimals needs because
        // it indexes answers and wikiUrls with positions drawn from the size of imageIds.
        wikiUrls.add("https://en.wikipedia.org/wiki/Stingray");
        //shuffle the dataset
        shuffleAnimals();

        //==============================================================================================

        alphabet.add("A");
        alphabet.add("B");
        alphabet.add("C");
        alphabet.add("D");
        alphabet.add("E");
        alphabet.add("F");
        alphabet.add("G");
        alphabet.add("H");
        alphabet.add("I");
        alphabet.add("J");
        alphabet.add("K");
        alphabet.add("L");
        alphabet.add("M");
        alphabet.add("N");
        alphabet.add("O");
        alphabet.add("P");
        alphabet.add("Q");
        alphabet.add("R");
        alphabet.add("S");
        alphabet.add("T");
        alphabet.add("U");
        alphabet.add("V");
        alphabet.add("W");
        alphabet.add("X");
        alphabet.add("Y");
        alphabet.add("Z");

        // Shows 1 / 156 at the start, since currentIndex is 0 and answers holds 156 entries.
        counterText.setText(new StringBuilder().append(currentIndex + 1)
                .append(" / ").append(answers.size()).toString());
        // random must exist before setupLetterButtons draws decoys from it; setupLetterButtons and
        // setupLevel read none of each other's results, so their relative order is free.
        random = new Random();
        setupLetterButtons();
        setupLevel();

        //user answer
        slot1.setOnClickListener(new LetterClickListener(FreePlayWrite.this, 20));
        slot2.setOnClickListener(new FreePlayWriteMenuClickListener(FreePlayWrite.this, 1));
        slot3.setOnClickListener(new FreePlayWriteMenuClickListener(FreePlayWrite.this, 12));
        slot4.setOnClickListener(new FreePlayWriteMenuClickListener(FreePlayWrite.this, 21));
        slot5.setOnClickListener(new FreePlayWriteMenuClickListener(FreePlayWrite.this, 22));
        slot6.setOnClickListener(new FreePlayWriteMenuClickListener(FreePlayWrite.this, 23));
        slot7.setOnClickListener(new FreePlayWriteMenuClickListener(FreePlayWrite.this, 24));
        slot8.setOnClickListener(new FreePlayWriteMenuClickListener(FreePlayWrite.this, 25));
        slot9.setOnClickListener(new LetterClickListener(FreePlayWrite.this, 0));

        slot10.setOnClickListener(new LetterClickListener(FreePlayWrite.this, 1));
        slot11.setOnClickListener(new LetterClickListener(FreePlayWrite.this, 2));
        slot12.setOnClickListener(new LetterClickListener(FreePlayWrite.this, 3));
        slot13.setOnClickListener(new LetterClickListener(FreePlayWrite.this, 4));
        slot14.setOnClickListener(new LetterClickListener(FreePlayWrite.this, 5));
        slot15.setOnClickListener(new LetterClickListener(FreePlayWrite.this, 6));
        slot16.setOnClickListener(new LetterClickListener(FreePlayWrite.this, 7));
        slot17.setOnClickListener(new LetterClickListener(FreePlayWrite.this, 8));
        slot18.setOnClickListener(new LetterClickListener(FreePlayWrite.this, 9));
        slot19.setOnClickListener(new LetterClickListener(FreePlayWrite.this, 10));

        slot20.setOnClickListener(new LetterClickListener(FreePlayWrite.this, 11));
        slot21.setOnClickListener(new LetterClickListener(FreePlayWrite.this, 12));
        slot22.setOnClickListener(new LetterClickListener(FreePlayWrite.this, 13));
        slot23.setOnClickListener(new LetterClickListener(FreePlayWrite.this, 14));
        slot24.setOnClickListener(new LetterClickListener(FreePlayWrite.this, 15));
        slot25.setOnClickListener(new LetterClickListener(FreePlayWrite.this, 16));
        slot26.setOnClickListener(new LetterClickListener(FreePlayWrite.this, 17));
        slot27.setOnClickListener(new LetterClickListener(FreePlayWrite.this, 18));
        slot28.setOnClickListener(new LetterClickListener(FreePlayWrite.this, 19));
        slot29.setOnClickListener(new LetterClickListener(FreePlayWrite.this, 21));
        slot30.setOnClickListener(new LetterClickListener(FreePlayWrite.this, 22));

        //logic for handling letters inserted by user in slots
        letter1.setOnClickListener(new LetterClickListener(FreePlayWrite.this, 23));
        letter2.setOnClickListener(new LetterClickListener(FreePlayWrite.this, 24));
        letter3.setOnClickListener(new LetterClickListener(FreePlayWrite.this, 25));
        letter4.setOnClickListener(new LetterClickListener(FreePlayWrite.this, 26));
        letter5.setOnClickListener(new LetterClickListener(FreePlayWrite.this, 27));
        letter6.setOnClickListener(new LetterClickListener(FreePlayWrite.this, 28));
        letter7.setOnClickListener(new LetterClickListener(FreePlayWrite.this, 29));
        // From letter8 onward the letter buttons, like slots 2 to 8 above, use
        // FreePlayWriteMenuClickListener codes rather than LetterClickListener codes.
        letter8.setOnClickListener(new FreePlayWriteMenuClickListener(FreePlayWrite.this, 0));
        letter9.setOnClickListener(new FreePlayWriteMenuClickListener(FreePlayWrite.this, 2));

        letter10.setOnClickListener(new FreePlayWriteMenuClickListener(FreePlayWrite.this, 3));
        letter11.setOnClickListener(new FreePlayWriteMenuClickListener(FreePlayWrite.this, 4));
        letter12.setOnClickListener(new FreePlayWriteMenuClickListener(FreePlayWrite.this, 5));
        letter13.setOnClickListener(new FreePlayWriteMenuClickListener(FreePlayWrite.this, 6));
        letter14.setOnClickListener(new FreePlayWriteMenuClickListener(FreePlayWrite.this, 7));
        letter15.setOnClickListener(new FreePlayWriteMenuClickListener(FreePlayWrite.this, 8));
        letter16.setOnClickListener(new FreePlayWriteMenuClickListener(FreePlayWrite.this, 9));
        letter17.setOnClickListener(new FreePlayWriteMenuClickListener(FreePlayWrite.this, 10));
        letter18.setOnClickListener(new FreePlayWriteMenuClickListener(FreePlayWrite.this, 11));
        letter19.setOnClickListener(new FreePlayWriteMenuClickListener(FreePlayWrite.this, 13));

        letter20.setOnClickListener(new FreePlayWriteMenuClickListener(FreePlayWrite.this, 14));
        letter21.setOnClickListener(new FreePlayWriteMenuClickListener(FreePlayWrite.this, 15));

        // The hint counter text itself is clickable, with menu code 16; the icons below take codes
        // 17 to 20.
        hintsText.setOnClickListener(new FreePlayWriteMenuClickListener(FreePlayWrite.this, 16));

        hintMenuIcon.setOnClickListener(new FreePlayWriteMenuClickListener(FreePlayWrite.this, 18));
        videoIcon.setOnClickListener(new FreePlayWriteMenuClickListener(FreePlayWrite.this, 17));
        musicIcon.setOnClickListener(new FreePlayWriteMenuClickListener(FreePlayWrite.this, 19));

        shopIcon.setOnClickListener(new FreePlayWriteMenuClickListener(FreePlayWrite.this, 20));

        // The banner and interstitial load only while "showAds" is true, its default; the rewarded
        // ad below loads either way.
        if (preferences.getBoolean("showAds", true)) {
            loadBanner();
            loadInterstitial();

        }
        loadRewarded();


        // The receiver gets this activity and code 2; registering it for CONNECTIVITY_ACTION makes
        // it receive network change broadcasts until onDestroy unregisters it.
        connectivityReceiver = new ConnectivityReceiver(FreePlayWrite.this, 2);
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, intentFilter);

        // Taken after listeners, ad requests and receiver registration, so the timed run starts
        // once the board is ready; finishGame measures every elapsed time from here.
        startTime = System.currentTimeMillis();


    }


    /**
     * Requests a rewarded ad; the result arrives later through RewardedAdLoadHandler, which gets
     * the activity, the callback object and code 1, instead of being returned here.
     */
    public final void loadRewarded() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // Initialize the listener before loading the ad
        FreePlayWriteAdCallback listener = new FreePlayWriteAdCallback(FreePlayWrite.this, 1);

        RewardedAd.load(
                FreePlayWrite.this,
                "YOUR_REWARDED_AD_UNIT_ID",
                adRequest,
                new RewardedAdLoadHandler(FreePlayWrite.this, listener, 1)
        );
    }

    /**
     * Lays out the slots for the answer at currentIndex: sets the picture, measures each word,
     * collapses unused slots, sets maxSlot to the last usable slot and points currentSlot at the
     * first. It only ever shrinks slots and hides rows, so for any level after the first
     * resetBoard must already have restored full size and visibility, or slots collapsed for an
     * earlier answer stay collapsed.
     */
    public final void setupLevel() {

        animalImage.setImageResource(imageIds.get(currentIndex));

        // Splits on a single space; parts beyond the third are not read, and a one-word answer
        // yields one part, which leaves both other lengths at 0.
        String[] parts = answers.get(currentIndex).split(" ");

        firstWordLength = parts[0].length();

        secondWordLength = 0;
        thirdWordLength = 0;

        // A 0 by 0 dp size with zero margins makes a slot take no room, which is how unused slots
        // drop out of a row; the one params object is shared by every collapsed slot.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics())
        );
        params.setMargins(0, 0, 0, 0);


        // One word skips both branches, so both extra rows are hidden further down.
        if (parts.length == 2) {
            secondWordLength = parts[1].length();

        } else if (parts.length == 3) {
            secondWordLength = parts[1].length();
            thirdWordLength = parts[2].length();
        }
//filling first row, attached to first word
        firstWordStart = 1;
        // This value is temporary; maxSlot gets its real value right after the first-row branches.
        maxSlot = 1;
        // Collapses slots at both ends so the word sits centred among the ten, and the visible
        // slots are always firstWordStart through firstWordStart + length - 1. For length 6 slots
        // 1, 2, 9 and 10 shrink and the start is 3, leaving slots 3 to 8; a 10-letter word skips
        // this block, keeps all ten slots and starts at 1.
        if (firstWordLength < 10) {
            if (firstWordLength == 9) {
                firstWordStart = 1;
                slot10.setLayoutParams(params);
                slot10.requestLayout();
            } else if (firstWordLength == 8) {
                firstWordStart = 2;
                slot10.setLayoutParams(params);
                slot1.setLayoutParams(params);
                slot1.requestLayout();
            } else if (firstWordLength == 7) {
                firstWordStart = 2;
                slot10.setLayoutParams(params);
                slot9.setLayoutParams(params);
                slot1.setLayoutParams(params);
                slot1.requestLayout();
            } else if (firstWordLength == 6) {
                firstWordStart = 3;
                slot10.setLayoutParams(params);
                slot9.setLayoutParams(params);
                slot2.setLayoutParams(params);
                slot1.setLayoutParams(params);
                slot1.requestLayout();
            } else if (firstWordLength == 5) {
                firstWordStart = 3;
                slot10.setLayoutParams(params);
                slot9.setLayoutParams(params);
                slot8.setLayoutParams(params);
                slot2.setLayoutParams(params);
                slot1.setLayoutParams(params);
                slot1.requestLayout();
            } else if (firstWordLength == 4) {
                firstWordStart = 4;
                slot10.setLayoutParams(params);
                slot9.setLayoutParams(params);
                slot8.setLayoutParams(params);
                slot3.setLayoutParams(params);
                slot2.setLayoutParams(params);
                slot1.setLayoutParams(params);
                slot1.requestLayout();
            } else if (firstWordLength == 3) {
                firstWordStart = 4;
                slot10.setLayoutParams(params);
                slot9.setLayoutParams(params);
                slot8.setLayoutParams(params);
                slot7.setLayoutParams(params);
                slot3.setLayoutParams(params);
                slot2.setLayoutParams(params);
                slot1.setLayoutParams(params);
                slot1.requestLayout();
            } else if (firstWordLength == 2) {
                firstWordStart = 5;
                slot10.setLayoutParams(params);
                slot9.setLayoutParams(params);
                slot8.setLayoutParams(params);
                slot7.setLayoutParams(params);
                slot4.setLayoutParams(params);
                slot3.setLayoutParams(params);
                slot2.setLayoutParams(params);
                slot1.setLayoutParams(params);
                slot1.requestLayout();
            } else {
                // Reached for a length of 1, or 0 when the answer begins with a space; only slot 5
                // stays visible.
                firstWordStart = 5;
                slot10.setLayoutParams(params);
                slot9.setLayoutParams(params);
                slot8.setLayoutParams(params);
                slot7.setLayoutParams(params);
                slot6.setLayoutParams(params);
                slot4.setLayoutParams(params);
                slot3.setLayoutParams(params);
                slot2.setLayoutParams(params);
                slot1.setLayoutParams(params);
                slot1.requestLayout();
            }
        }

        //=======================================================================================
        //second row
        maxSlot = firstWordStart + firstWordLength - 1;
        // maxSlot above is the last slot of the first word, for example 4 + 4 - 1 = 7 for lion,
        // whose letters fill slots 4 to 7; it is raised below when a second or third word follows.
        secondWordStart = 1;
        //first check if we have more words, then modify layout properties

        if (secondWordLength > 0) {

            // Same centring as the first row with slot numbers shifted by 10, so the visible slots
            // are 10 + secondWordStart through 10 + secondWordStart + length - 1; for red fox, fox
            // starts at 4 and fills 14 to 16.
            if (secondWordLength < 10) {
                if (secondWordLength == 9) {
                    secondWordStart = 1;
                    slot20.setLayoutParams(params);
                    slot20.requestLayout();
                } else if (secondWordLength == 8) {
                    secondWordStart = 2;
                    slot20.setLayoutParams(params);
                    slot11.setLayoutParams(params);
                    slot11.requestLayout();
                } else if (secondWordLength == 7) {
                    secondWordStart = 2;
                    slot20.setLayoutParams(params);
                    slot19.setLayoutParams(params);
                    slot11.setLayoutParams(params);
                    slot11.requestLayout();
                } else if (secondWordLength == 6) {
                    secondWordStart = 3;
                    slot20.setLayoutParams(params);
                    slot19.setLayoutParams(params);
                    slot12.setLayoutParams(params);
                    slot11.setLayoutParams(params);
                    slot11.requestLayout();
                } else if (secondWordLength == 5) {
                    secondWordStart = 3;
                    slot20.setLayoutParams(params);
                    slot19.setLayoutParams(params);
                    slot18.setLayoutParams(params);
                    slot12.setLayoutParams(params);
                    slot11.setLayoutParams(params);
                    slot11.requestLayout();
                } else if (secondWordLength == 4) {
                    secondWordStart = 4;
                    slot20.setLayoutParams(params);
                    slot19.setLayoutParams(params);
                    slot18.setLayoutParams(params);
                    slot13.setLayoutParams(params);
                    slot12.setLayoutParams(params);
                    slot11.setLayoutParams(params);
                    slot11.requestLayout();
                } else if (secondWordLength == 3) {
                    secondWordStart = 4;
                    slot20.setLayoutParams(params);
                    slot19.setLayoutParams(params);
                    slot18.setLayoutParams(params);
                    slot17.setLayoutParams(params);
                    slot13.setLayoutParams(params);
                    slot12.setLayoutParams(params);
                    slot11.setLayoutParams(params);
                    slot11.requestLayout();
                } else if (secondWordLength == 2) {
                    secondWordStart = 5;
                    slot20.setLayoutParams(params);
                    slot19.setLayoutParams(params);
                    slot18.setLayoutParams(params);
                    slot17.setLayoutParams(params);
                    slot14.setLayoutParams(params);
                    slot13.setLayoutParams(params);
                    slot12.setLayoutParams(params);
                    slot11.setLayoutParams(params);
                    slot11.requestLayout();
                } else {
                    secondWordStart = 5;
                    slot20.setLayoutParams(params);
                    slot19.setLayoutParams(params);
                    slot18.setLayoutParams(params);
                    slot17.setLayoutParams(params);
                    slot16.setLayoutParams(params);
                    slot14.setLayoutParams(params);
                    slot13.setLayoutParams(params);
                    slot12.setLayoutParams(params);
                    slot11.setLayoutParams(params);
                    slot11.requestLayout();
                }
            }
            //max slot:  10 -starting position for 2nd row + secondWordStart + word length -1
            // for example:   10 +7 +3 -1  => at slot 19
            maxSlot = secondWordStart + 10 + secondWordLength - 1;
        } else {
            // The row is hidden but keeps its space, so the board height does not change;
            // checkAnswer also leaves this row out because secondWordLength is 0.
            secondWordRow.setVisibility(View.INVISIBLE);
        }
        //=======================================================================================
        //third row
        thirdWordStart = 1;

        //first check if we have more words, then modify layout properties

        if (thirdWordLength > 0) {

            // Third row repeats the same pattern with an offset of 20, filling 20 + thirdWordStart
            // onward.
            if (thirdWordLength < 10) {
                if (thirdWordLength == 9) {
                    thirdWordStart = 1;
                    slot30.setLayoutParams(params);
                    slot30.requestLayout();
                } else if (thirdWordLength == 8) {
                    thirdWordStart = 2;
                    slot30.setLayoutParams(params);
                    slot21.setLayoutParams(params);
                    slot21.requestLayout();
                } else if (thirdWordLength == 7) {
                    thirdWordStart = 2;
                    slot30.setLayoutParams(params);
                    slot29.setLayoutParams(params);
                    slot21.setLayoutParams(params);
                    slot21.requestLayout();
                } else if (thirdWordLength == 6) {
                    thirdWordStart = 3;
                    slot30.setLayoutParams(params);
                    slot29.setLayoutParams(params);
                    slot22.setLayoutParams(params);
                    slot21.setLayoutParams(params);
                    slot21.requestLayout();
                } else if (thirdWordLength == 5) {
                    thirdWordStart = 3;
                    slot30.setLayoutParams(params);
                    slot29.setLayoutParams(params);
                    slot28.setLayoutParams(params);
                    slot22.setLayoutParams(params);
                    slot21.setLayoutParams(params);
                    slot21.requestLayout();
                } else if (thirdWordLength == 4) {
                    thirdWordStart = 4;
                    slot30.setLayoutParams(params);
                    slot29.setLayoutParams(params);
                    slot28.setLayoutParams(params);
                    slot23.setLayoutParams(params);
                    slot22.setLayoutParams(params);
                    slot21.setLayoutParams(params);
                    slot21.requestLayout();
                } else if (thirdWordLength == 3) {
                    thirdWordStart = 4;
                    slot30.setLayoutParams(params);
                    slot29.setLayoutParams(params);
                    slot28.setLayoutParams(params);
                    slot27.setLayoutParams(params);
                    slot23.setLayoutParams(params);
                    slot22.setLayoutParams(params);
                    slot21.setLayoutParams(params);
                    slot21.requestLayout();
                } else if (thirdWordLength == 2) {
                    thirdWordStart = 5;
                    slot30.setLayoutParams(params);
                    slot29.setLayoutParams(params);
                    slot28.setLayoutParams(params);
                    slot27.setLayoutParams(params);
                    slot24.setLayoutParams(params);
                    slot23.setLayoutParams(params);
                    slot22.setLayoutParams(params);
                    slot21.setLayoutParams(params);
                    slot21.requestLayout();
                } else {
                    thirdWordStart = 5;
                    slot30.setLayoutParams(params);
                    slot29.setLayoutParams(params);
                    slot28.setLayoutParams(params);
                    slot27.setLayoutParams(params);
                    slot26.setLayoutParams(params);
                    slot24.setLayoutParams(params);
                    slot23.setLayoutParams(params);
                    slot22.setLayoutParams(params);
                    slot21.setLayoutParams(params);
                    slot21.requestLayout();
                }
            }
            // For a three-word answer maxSlot ends in the third row; for ring tailed lemur, the
            // five letters of lemur start at 3, so maxSlot = 3 + 20 + 5 - 1 = 27.
            maxSlot = thirdWordStart + 20 + thirdWordLength - 1;
        } else {
            // Hidden like the second row; after this currentSlot is set to firstWordStart, the
            // first visible slot, without highlighting it.
            thirdWordRow.setVisibility(View.INVISIBLE);
        }

        //================================================================================================
        //all good, let's get started - first slot
        currentSlot = firstWordStart;
    }

    /**
     * Deals the 21 letter buttons for the current answer. Spaces take no button, so every letter
     * of an answer of up to 21 letters gets a button tagged with its position plus 101. Every
     * button past the end of the letters gets a random decoy letter tagged with its position plus
     * 1. Decoy tags never exceed 21, so any tag of 101 or more always means a real answer letter.
     */
    public final void setupLetterButtons() {
        //shuffle the letters !!!

        String originalWord = answers.get(currentIndex).replace(" ", "");
        // All four lists are created fresh on each call, so nothing from the previous answer
        // carries over.
        shuffledLetters = new ArrayList<>();
        answerLetters = new ArrayList();
        availableLetters = new ArrayList();
        tags = new ArrayList();
        // Exactly 21 entries, one per letter button; positions past the last answer letter get
        // decoys from the else branch.
        for (int i = 0; i < 21; i++) {
            if (i < originalWord.length()) {
                if (originalWord.substring(i, i + 1).equalsIgnoreCase(" ")) {
                    // Not reached: the spaces were dropped above.
                    shuffledLetters.add(alphabet.get(random.nextInt(26)));
                    tags.add(i + 1);
                } else {
                    shuffledLetters.add(originalWord.substring(i, i + 1));
                    tags.add(i + 101);
                }
            } else {
                shuffledLetters.add(alphabet.get(random.nextInt(26)));
                tags.add(i + 1);
            }
            // availableLetters always ends as 1 to 21 in order; the shuffle below does not touch
            // it.
            availableLetters.add(i + 1);
        }
        // Fisher–Yates shuffle from the last entry down: each step picks index in 0..i and swaps
        // shuffledLetters and tags at the same two positions, so every tag still describes the
        // letter beside it.
        Random rnd = ThreadLocalRandom.current();
        for (int i = shuffledLetters.size() - 1; i > 0; i--) {
            int index = rnd.nextInt(i + 1);
            // Simple swap
            String a = shuffledLetters.get(index);
            shuffledLetters.set(index, shuffledLetters.get(i));
            shuffledLetters.set(i, a);
            //swap
            Integer x = (Integer) tags.get(index);
            tags.set(index, tags.get(i));
            tags.set(i, x);

        }

        // Walks the answer tags in answer order and records the 1-based button now holding each
        // one. Spaces have no tag, so contains() skips one value of i per space, and the last value
        // of i, length + 101, never matches. For "red fox" the tags are 101 to 106 (the space has
        // none), so answerLetters ends up with six button numbers.
        for (int i = 101; i < answers.get(currentIndex).length() + 102; i++) {
            if (tags.contains(i)) {

                answerLetters.add(tags.indexOf(i) + 1);
            }
        }

        //=========================================================================================
        letter1.setText(shuffledLetters.get(0).toUpperCase());
        // Buttons show upper case while answers are lower case; checkAnswer compares with
        // equalsIgnoreCase, so the case difference never affects the verdict.
        letter2.setText(shuffledLetters.get(1).toUpperCase());
        letter3.setText(shuffledLetters.get(2).toUpperCase());
        letter4.setText(shuffledLetters.get(3).toUpperCase());
        letter5.setText(shuffledLetters.get(4).toUpperCase());
        letter6.setText(shuffledLetters.get(5).toUpperCase());
        letter7.setText(shuffledLetters.get(6).toUpperCase());
        letter8.setText(shuffledLetters.get(7).toUpperCase());

        letter9.setText(shuffledLetters.get(8).toUpperCase());
        letter10.setText(shuffledLetters.get(9).toUpperCase());
        letter11.setText(shuffledLetters.get(10).toUpperCase());
        letter12.setText(shuffledLetters.get(11).toUpperCase());
        letter13.setText(shuffledLetters.get(12).toUpperCase());
        letter14.setText(shuffledLetters.get(13).toUpperCase());
        letter15.setText(shuffledLetters.get(14).toUpperCase());
        letter16.setText(shuffledLetters.get(15).toUpperCase());

        letter17.setText(shuffledLetters.get(16).toUpperCase());
        letter18.setText(shuffledLetters.get(17).toUpperCase());
        letter19.setText(shuffledLetters.get(18).toUpperCase());

        letter20.setText(shuffledLetters.get(19).toUpperCase());
        letter21.setText(shuffledLetters.get(20).toUpperCase());

    }

    /**
     * One field per slot holding the letter button number placed there, 1 to 21, or 0 while the
     * slot is empty; clearSlot hands it to showLetter to bring that button back, and resetBoard
     * sets all of them to 0.
     */
    public int selectedIndex1, selectedIndex2, selectedIndex3, selectedIndex4, selectedIndex5;
    public int selectedIndex6, selectedIndex7, selectedIndex8, selectedIndex9, selectedIndex10, selectedIndex11;
    public int selectedIndex12, selectedIndex13, selectedIndex14, selectedIndex15, selectedIndex16, selectedIndex17;
    public int selectedIndex18, selectedIndex19, selectedIndex20, selectedIndex21, selectedIndex22, selectedIndex23;
    public int selectedIndex24, selectedIndex25, selectedIndex26, selectedIndex27, selectedIndex28, selectedIndex29, selectedIndex30;
    /**
     * Slot that receives the next letter, numbered 1 to 30 like slot1 to slot30; it passes maxSlot
     * once the last word is full, which stops placeLetter.
     */
    public int currentSlot = 1;
    //setting start positions for each row
    public int firstWordStart = 1, secondWordStart = 1, thirdWordStart = 1, maxSlot = 1;
    /**
     * Word lengths from setupLevel; a length of 0 marks an unused row, which nextSlot and
     * checkAnswer rely on, and the start fields above are the 1-based column of each word's first
     * slot within its row.
     */
    public int firstWordLength, secondWordLength, thirdWordLength;


    /**
     * Makes letter button index visible again, then re-checks the answer; index 0, the value of an
     * empty slot, matches no branch, so only the flag and the check run. Setting backgroundReset
     * makes the next nextSlot call repaint all slots with the default drawable, which removes the
     * highlight clearSlot adds.
     */
    public final void showLetter(int index) {
        //code for showing the letter again
        backgroundReset = true;
        if (index == 1) {
            letter1.setVisibility(View.VISIBLE);
        } else if (index == 2) {
            letter2.setVisibility(View.VISIBLE);
        } else if (index == 3) {
            letter3.setVisibility(View.VISIBLE);
        } else if (index == 4) {
            letter4.setVisibility(View.VISIBLE);
        } else if (index == 5) {
            letter5.setVisibility(View.VISIBLE);
        } else if (index == 6) {
            letter6.setVisibility(View.VISIBLE);
        } else if (index == 7) {
            letter7.setVisibility(View.VISIBLE);
        } else if (index == 8) {
            letter8.setVisibility(View.VISIBLE);
        } else if (index == 9) {
            letter9.setVisibility(View.VISIBLE);
        } else if (index == 10) {
            letter10.setVisibility(View.VISIBLE);
        } else if (index == 11) {
            letter11.setVisibility(View.VISIBLE);
        } else if (index == 12) {
            letter12.setVisibility(View.VISIBLE);
        } else if (index == 13) {
            letter13.setVisibility(View.VISIBLE);

        } else if (index == 14) {
            letter14.setVisibility(View.VISIBLE);
        } else if (index == 15) {
            letter15.setVisibility(View.VISIBLE);
        } else if (index == 16) {
            letter16.setVisibility(View.VISIBLE);

        } else if (index == 17) {
            letter17.setVisibility(View.VISIBLE);

        } else if (index == 18) {
            letter18.setVisibility(View.VISIBLE);
        } else if (index == 19) {
            letter19.setVisibility(View.VISIBLE);
        } else if (index == 20) {
            letter20.setVisibility(View.VISIBLE);
        } else if (index == 21) {
            letter21.setVisibility(View.VISIBLE);
        }
        // Called from clearSlot after the slot text is emptied, so typedAnswer comes out shorter
        // than the answer and checkAnswer gives no verdict, while typedAnswer is refreshed and
        // placeLetter accepts letters again.
        checkAnswer();
    }

    /**
     * Set by showLetter and cleared by nextSlot, which repaints all slots to the default
     * background once before moving on.
     */
    public boolean backgroundReset;

    /**
     * Empties slot slotId, returns its letter to the buttons and makes it the current slot, so the
     * next placeLetter fills exactly this slot. Any slotId outside 1 to 30 changes only
     * currentSlot and the backgrounds. For lion in slots 4 to 7, clearing slot 5 sets currentSlot
     * to 5, shows the button stored in selectedIndex5, zeroes that field and highlights slot 5.
     */
    public static void clearSlot(FreePlayWrite ctx, int slotId) {
        ctx.currentSlot = slotId;
        if (ctx.currentSlot == 1) {
            ctx.slot1.setText("");
            // showLetter must receive selectedIndex1 before the next line zeroes it; every branch
            // keeps this order of clearing the text, showing the button, then zeroing the index.
            ctx.showLetter(ctx.selectedIndex1);
            ctx.selectedIndex1 = 0;
        } else if (ctx.currentSlot == 2) {
            ctx.slot2.setText("");
            ctx.showLetter(ctx.selectedIndex2);
            ctx.selectedIndex2 = 0;
        } else if (ctx.currentSlot == 3) {
            ctx.slot3.setText("");
            ctx.showLetter(ctx.selectedIndex3);
            ctx.selectedIndex3 = 0;
        } else if (ctx.currentSlot == 4) {
            ctx.slot4.setText("");
            ctx.showLetter(ctx.selectedIndex4);
            ctx.selectedIndex4 = 0;
        } else if (ctx.currentSlot == 5) {
            ctx.slot5.setText("");
            ctx.showLetter(ctx.selectedIndex5);
            ctx.selectedIndex5 = 0;
        } else if (ctx.currentSlot == 6) {
            ctx.slot6.setText("");
            ctx.showLetter(ctx.selectedIndex6);
            ctx.selectedIndex6 = 0;
        } else if (ctx.currentSlot == 7) {
            ctx.slot7.setText("");
            ctx.showLetter(ctx.selectedIndex7);
            ctx.selectedIndex7 = 0;
        } else if (ctx.currentSlot == 8) {
            ctx.slot8.setText("");
            ctx.showLetter(ctx.selectedIndex8);
            ctx.selectedIndex8 = 0;
        } else if (ctx.currentSlot == 9) {
            ctx.slot9.setText("");
            ctx.showLetter(ctx.selectedIndex9);
            ctx.selectedIndex9 = 0;
        } else if (ctx.currentSlot == 10) {
            ctx.slot10.setText("");
            ctx.showLetter(ctx.selectedIndex10);
            ctx.selectedIndex10 = 0;
        } else if (ctx.currentSlot == 11) {
            ctx.slot11.setText("");
            ctx.showLetter(ctx.selectedIndex11);
            ctx.selectedIndex11 = 0;
        } else if (ctx.currentSlot == 12) {
            ctx.slot12.setText("");
            ctx.showLetter(ctx.selectedIndex12);
            ctx.selectedIndex12 = 0;
        } else if (ctx.currentSlot == 13) {
            ctx.slot13.setText("");
            ctx.showLetter(ctx.selectedIndex13);
            ctx.selectedIndex13 = 0;
        } else if (ctx.currentSlot == 14) {
            ctx.slot14.setText("");
            ctx.showLetter(ctx.selectedIndex14);
            ctx.selectedIndex14 = 0;
        } else if (ctx.currentSlot == 15) {
            ctx.slot15.setText("");
            ctx.showLetter(ctx.selectedIndex15);
            ctx.selectedIndex15 = 0;
        } else if (ctx.currentSlot == 16) {
            ctx.slot16.setText("");
            ctx.showLetter(ctx.selectedIndex16);
            ctx.selectedIndex16 = 0;
        } else if (ctx.currentSlot == 17) {
            ctx.slot17.setText("");
            ctx.showLetter(ctx.selectedIndex17);
            ctx.selectedIndex17 = 0;
        } else if (ctx.currentSlot == 18) {
            ctx.slot18.setText("");
            ctx.showLetter(ctx.selectedIndex18);
            ctx.selectedIndex18 = 0;
        } else if (ctx.currentSlot == 19) {
            ctx.slot19.setText("");
            ctx.showLetter(ctx.selectedIndex19);
            ctx.selectedIndex19 = 0;
        } else if (ctx.currentSlot == 20) {
            ctx.slot20.setText("");
            ctx.showLetter(ctx.selectedIndex20);
            ctx.selectedIndex20 = 0;
        } else if (ctx.currentSlot == 21) {
            ctx.slot21.setText("");
            ctx.showLetter(ctx.selectedIndex21);
            ctx.selectedIndex21 = 0;
        } else if (ctx.currentSlot == 22) {
            ctx.slot22.setText("");
            ctx.showLetter(ctx.selectedIndex22);
            ctx.selectedIndex22 = 0;
        } else if (ctx.currentSlot == 23) {
            ctx.slot23.setText("");
            ctx.showLetter(ctx.selectedIndex23);
            ctx.selectedIndex23 = 0;
        } else if (ctx.currentSlot == 24) {
            ctx.slot24.setText("");
            ctx.showLetter(ctx.selectedIndex24);
            ctx.selectedIndex24 = 0;
        } else if (ctx.currentSlot == 25) {
            ctx.slot25.setText("");
            ctx.showLetter(ctx.selectedIndex25);
            ctx.selectedIndex25 = 0;
        } else if (ctx.currentSlot == 26) {
            ctx.slot26.setText("");
            ctx.showLetter(ctx.selectedIndex26);
            ctx.selectedIndex26 = 0;
        } else if (ctx.currentSlot == 27) {
            ctx.slot27.setText("");
            ctx.showLetter(ctx.selectedIndex27);
            ctx.selectedIndex27 = 0;
        } else if (ctx.currentSlot == 28) {
            ctx.slot28.setText("");
            ctx.showLetter(ctx.selectedIndex28);
            ctx.selectedIndex28 = 0;
        } else if (ctx.currentSlot == 29) {
            ctx.slot29.setText("");
            ctx.showLetter(ctx.selectedIndex29);
            ctx.selectedIndex29 = 0;
        } else if (ctx.currentSlot == 30) {
            ctx.slot30.setText("");
            ctx.showLetter(ctx.selectedIndex30);
            ctx.selectedIndex30 = 0;
        }

        // All slots go back to the default drawable first, so only the slot chosen below is drawn
        // as selected.
        ctx.setBackgroundAll(R.drawable.selector_button);

        // Highlights the slot that receives the next letter; the highlight lasts until nextSlot
        // sees backgroundReset, which showLetter set above, and repaints every slot.
        if (ctx.currentSlot == 1) {
            ctx.slot1.setBackground(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.slot_selected, null));

        } else if (ctx.currentSlot == 2) {
            ctx.slot2.setBackground(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.slot_selected, null));

        } else if (ctx.currentSlot == 3) {
            ctx.slot3.setBackground(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.slot_selected, null));

        } else if (ctx.currentSlot == 4) {
            ctx.slot4.setBackground(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.slot_selected, null));

        } else if (ctx.currentSlot == 5) {
            ctx.slot5.setBackground(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.slot_selected, null));

        } else if (ctx.currentSlot == 6) {
            ctx.slot6.setBackground(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.slot_selected, null));

        } else if (ctx.currentSlot == 7) {
            ctx.slot7.setBackground(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.slot_selected, null));

        } else if (ctx.currentSlot == 8) {
            ctx.slot8.setBackground(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.slot_selected, null));

        } else if (ctx.currentSlot == 9) {
            ctx.slot9.setBackground(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.slot_selected, null));

        } else if (ctx.currentSlot == 10) {
            ctx.slot10.setBackground(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.slot_selected, null));

        } else if (ctx.currentSlot == 11) {
            ctx.slot11.setBackground(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.slot_selected, null));

        } else if (ctx.currentSlot == 12) {
            ctx.slot12.setBackground(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.slot_selected, null));
        } else if (ctx.currentSlot == 13) {
            ctx.slot13.setBackground(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.slot_selected, null));
        } else if (ctx.currentSlot == 14) {
            ctx.slot14.setBackground(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.slot_selected, null));
        } else if (ctx.currentSlot == 15) {
            ctx.slot15.setBackground(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.slot_selected, null));
        } else if (ctx.currentSlot == 16) {
            ctx.slot16.setBackground(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.slot_selected, null));
        } else if (ctx.currentSlot == 17) {
            ctx.slot17.setBackground(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.slot_selected, null));
        } else if (ctx.currentSlot == 18) {
            ctx.slot18.setBackground(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.slot_selected, null));
        } else if (ctx.currentSlot == 19) {
            ctx.slot19.setBackground(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.slot_selected, null));
        } else if (ctx.currentSlot == 20) {
            ctx.slot20.setBackground(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.slot_selected, null));
        } else if (ctx.currentSlot == 21) {
            ctx.slot21.setBackground(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.slot_selected, null));
        } else if (ctx.currentSlot == 22) {
            ctx.slot22.setBackground(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.slot_selected, null));
        } else if (ctx.currentSlot == 23) {
            ctx.slot23.setBackground(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.slot_selected, null));
        } else if (ctx.currentSlot == 24) {
            ctx.slot24.setBackground(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.slot_selected, null));
        } else if (ctx.currentSlot == 25) {
            ctx.slot25.setBackground(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.slot_selected, null));
        } else if (ctx.currentSlot == 26) {
            ctx.slot26.setBackground(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.slot_selected, null));
        } else if (ctx.currentSlot == 27) {
            ctx.slot27.setBackground(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.slot_selected, null));
        } else if (ctx.currentSlot == 28) {
            ctx.slot28.setBackground(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.slot_selected, null));
        } else if (ctx.currentSlot == 29) {
            ctx.slot29.setBackground(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.slot_selected, null));
        } else if (ctx.currentSlot == 30) {
            ctx.slot30.setBackground(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.slot_selected, null));
        }

    }

    /**
     * Copies the text of letter button letterIndex into currentSlot, records the button in that
     * slot's selectedIndex field, hides the button and advances with nextSlot(true). Nothing
     * happens once the typed answer is as long as the answer or when currentSlot is past maxSlot.
     * For red fox, after six letters typedAnswer is RED FOX, seven characters like the answer, so
     * further taps are ignored until a slot is cleared.
     */
    public static void placeLetter(FreePlayWrite ctx, int letterIndex) {
        // only while the typed answer is not yet complete
        if (ctx.correctAnswer.equalsIgnoreCase("") || ctx.typedAnswer.equalsIgnoreCase("") || ctx.correctAnswer.length() != ctx.typedAnswer.length()) {
            int slot = ctx.currentSlot;
            // Keeps letters out of slots past the last slot of the last word; currentSlot only
            // exceeds maxSlot after nextSlot moves beyond the final letter.
            if (slot <= ctx.maxSlot) {
                Button letter;
                if (letterIndex == 1) {
                    letter = ctx.letter1;
                } else if (letterIndex == 2) {
                    letter = ctx.letter2;
                } else if (letterIndex == 3) {
                    letter = ctx.letter3;
                } else if (letterIndex == 4) {
                    letter = ctx.letter4;
                } else if (letterIndex == 5) {
                    letter = ctx.letter5;
                } else if (letterIndex == 6) {
                    letter = ctx.letter6;
                } else if (letterIndex == 7) {
                    letter = ctx.letter7;
                } else if (letterIndex == 8) {
                    letter = ctx.letter8;
                } else if (letterIndex == 9) {
                    letter = ctx.letter9;
                } else if (letterIndex == 10) {
                    letter = ctx.letter10;
                } else if (letterIndex == 11) {
                    letter = ctx.letter11;
                } else if (letterIndex == 12) {
                    letter = ctx.letter12;
                } else if (letterIndex == 13) {
                    letter = ctx.letter13;
                } else if (letterIndex == 14) {
                    letter = ctx.letter14;
                } else if (letterIndex == 15) {
                    letter = ctx.letter15;
                } else if (letterIndex == 16) {
                    letter = ctx.letter16;
                } else if (letterIndex == 17) {
                    letter = ctx.letter17;
                } else if (letterIndex == 18) {
                    letter = ctx.letter18;
                } else if (letterIndex == 19) {
                    letter = ctx.letter19;
                } else if (letterIndex == 20) {
                    letter = ctx.letter20;
                } else {
                    // Any letterIndex outside 1 to 20, including 0 or 22, selects letter21.
                    letter = ctx.letter21;
                }
                if (slot == 1) {
                    ctx.slot1.setText(letter.getText());
                    ctx.selectedIndex1 = letterIndex;
                } else if (slot == 2) {
                    ctx.slot2.setText(letter.getText());
                    ctx.selectedIndex2 = letterIndex;
                } else if (slot == 3) {
                    ctx.slot3.setText(letter.getText());
                    ctx.selectedIndex3 = letterIndex;
                } else if (slot == 4) {
                    ctx.slot4.setText(letter.getText());
                    ctx.selectedIndex4 = letterIndex;
                } else if (slot == 5) {
                    ctx.slot5.setText(letter.getText());
                    ctx.selectedIndex5 = letterIndex;
                } else if (slot == 6) {
                    ctx.slot6.setText(letter.getText());
                    ctx.selectedIndex6 = letterIndex;
                } else if (slot == 7) {
                    ctx.slot7.setText(letter.getText());
                    ctx.selectedIndex7 = letterIndex;
                } else if (slot == 8) {
                    ctx.slot8.setText(letter.getText());
                    ctx.selectedIndex8 = letterIndex;
                } else if (slot == 9) {
                    ctx.slot9.setText(letter.getText());
                    ctx.selectedIndex9 = letterIndex;
                } else if (slot == 10) {
                    ctx.slot10.setText(letter.getText());
                    ctx.selectedIndex10 = letterIndex;
                } else if (slot == 11) {
                    ctx.slot11.setText(letter.getText());
                    ctx.selectedIndex11 = letterIndex;
                } else if (slot == 12) {
                    ctx.slot12.setText(letter.getText());
                    ctx.selectedIndex12 = letterIndex;
                } else if (slot == 13) {
                    ctx.slot13.setText(letter.getText());
                    ctx.selectedIndex13 = letterIndex;
                } else if (slot == 14) {
                    ctx.slot14.setText(letter.getText());
                    ctx.selectedIndex14 = letterIndex;
                } else if (slot == 15) {
                    ctx.slot15.setText(letter.getText());
                    ctx.selectedIndex15 = letterIndex;
                } else if (slot == 16) {
                    ctx.slot16.setText(letter.getText());
                    ctx.selectedIndex16 = letterIndex;
                } else if (slot == 17) {
                    ctx.slot17.setText(letter.getText());
                    ctx.selectedIndex17 = letterIndex;
                } else if (slot == 18) {
                    ctx.slot18.setText(letter.getText());
                    ctx.selectedIndex18 = letterIndex;
                } else if (slot == 19) {
                    ctx.slot19.setText(letter.getText());
                    ctx.selectedIndex19 = letterIndex;
                } else if (slot == 20) {
                    ctx.slot20.setText(letter.getText());
                    ctx.selectedIndex20 = letterIndex;
                } else if (slot == 21) {
                    ctx.slot21.setText(letter.getText());
                    ctx.selectedIndex21 = letterIndex;
                } else if (slot == 22) {
                    ctx.slot22.setText(letter.getText());
                    ctx.selectedIndex22 = letterIndex;
                } else if (slot == 23) {
                    ctx.slot23.setText(letter.getText());
                    ctx.selectedIndex23 = letterIndex;
                } else if (slot == 24) {
                    ctx.slot24.setText(letter.getText());
                    ctx.selectedIndex24 = letterIndex;
                } else if (slot == 25) {
                    ctx.slot25.setText(letter.getText());
                    ctx.selectedIndex25 = letterIndex;
                } else if (slot == 26) {
                    ctx.slot26.setText(letter.getText());
                    ctx.selectedIndex26 = letterIndex;
                } else if (slot == 27) {
                    ctx.slot27.setText(letter.getText());
                    ctx.selectedIndex27 = letterIndex;
                } else if (slot == 28) {
                    ctx.slot28.setText(letter.getText());
                    ctx.selectedIndex28 = letterIndex;
                } else if (slot == 29) {
                    ctx.slot29.setText(letter.getText());
                    ctx.selectedIndex29 = letterIndex;
                } else if (slot == 30) {
                    ctx.slot30.setText(letter.getText());
                    ctx.selectedIndex30 = letterIndex;
                }
                // INVISIBLE keeps the button's space, so the remaining buttons do not shift, and
                // showLetter can bring it back later.
                letter.setVisibility(View.INVISIBLE);
                // true makes nextSlot skip slots that already hold a letter, which matters after a
                // cleared slot in the middle of a word is refilled.
                ctx.nextSlot(true);
            }
        }
    }

    /**
     * Paints every one of the 30 slots, visible or collapsed, with the given drawable, fetching it
     * through a separate getDrawable call for each slot; checkAnswer uses it for the right and
     * wrong colours, and clearSlot and nextSlot for the plain state.
     */
    public final void setBackgroundAll(int defaultDrawableId) {
        slot1.setBackground(ResourcesCompat.getDrawable(getResources(), defaultDrawableId, null));
        slot2.setBackground(ResourcesCompat.getDrawable(getResources(), defaultDrawableId, null));
        slot3.setBackground(ResourcesCompat.getDrawable(getResources(), defaultDrawableId, null));
        slot4.setBackground(ResourcesCompat.getDrawable(getResources(), defaultDrawableId, null));
        slot5.setBackground(ResourcesCompat.getDrawable(getResources(), defaultDrawableId, null));
        slot6.setBackground(ResourcesCompat.getDrawable(getResources(), defaultDrawableId, null));
        slot7.setBackground(ResourcesCompat.getDrawable(getResources(), defaultDrawableId, null));
        slot8.setBackground(ResourcesCompat.getDrawable(getResources(), defaultDrawableId, null));
        slot9.setBackground(ResourcesCompat.getDrawable(getResources(), defaultDrawableId, null));
        slot10.setBackground(ResourcesCompat.getDrawable(getResources(), defaultDrawableId, null));
        slot11.setBackground(ResourcesCompat.getDrawable(getResources(), defaultDrawableId, null));
        slot12.setBackground(ResourcesCompat.getDrawable(getResources(), defaultDrawableId, null));
        slot13.setBackground(ResourcesCompat.getDrawable(getResources(), defaultDrawableId, null));
        slot14.setBackground(ResourcesCompat.getDrawable(getResources(), defaultDrawableId, null));
        slot15.setBackground(ResourcesCompat.getDrawable(getResources(), defaultDrawableId, null));
        slot16.setBackground(ResourcesCompat.getDrawable(getResources(), defaultDrawableId, null));
        slot17.setBackground(ResourcesCompat.getDrawable(getResources(), defaultDrawableId, null));
        slot18.setBackground(ResourcesCompat.getDrawable(getResources(), defaultDrawableId, null));
        slot19.setBackground(ResourcesCompat.getDrawable(getResources(), defaultDrawableId, null));
        slot20.setBackground(ResourcesCompat.getDrawable(getResources(), defaultDrawableId, null));
        slot21.setBackground(ResourcesCompat.getDrawable(getResources(), defaultDrawableId, null));
        slot22.setBackground(ResourcesCompat.getDrawable(getResources(), defaultDrawableId, null));
        slot23.setBackground(ResourcesCompat.getDrawable(getResources(), defaultDrawableId, null));
        slot24.setBackground(ResourcesCompat.getDrawable(getResources(), defaultDrawableId, null));
        slot25.setBackground(ResourcesCompat.getDrawable(getResources(), defaultDrawableId, null));
        slot26.setBackground(ResourcesCompat.getDrawable(getResources(), defaultDrawableId, null));
        slot27.setBackground(ResourcesCompat.getDrawable(getResources(), defaultDrawableId, null));
        slot28.setBackground(ResourcesCompat.getDrawable(getResources(), defaultDrawableId, null));
        slot29.setBackground(ResourcesCompat.getDrawable(getResources(), defaultDrawableId, null));
        slot30.setBackground(ResourcesCompat.getDrawable(getResources(), defaultDrawableId, null));
    }

    /**
     * Advances currentSlot by one, jumps to the start of the next word when the current word is
     * full, and while empty is true keeps advancing past slots that already hold text; once it
     * stops on an empty slot, or when empty is false, it calls checkAnswer. For red fox, both
     * words start at column 4: after slot 6 currentSlot is 7, 7 - 4 = 3 reaches the length 3, and
     * 7 < 14, so it jumps to 14.
     */
    public final void nextSlot(boolean empty) {

        // Runs once after showLetter; repainting here removes the highlight clearSlot put on the
        // slot that was just refilled.
        if (backgroundReset) {
            //reset existing slots , unselect them
            backgroundReset = false;
            setBackgroundAll(R.drawable.selector_button);
        }

        currentSlot = currentSlot + 1;
        // currentSlot - firstWordStart counts the first-row slots passed. The jump happens only
        // while currentSlot is still below the second word's first slot and a second word exists;
        // with one word currentSlot simply passes maxSlot and placeLetter stops.
        if (currentSlot - firstWordStart >= firstWordLength) {
            if (currentSlot < secondWordStart + 10) {
                if (secondWordLength > 0) {
                    currentSlot = 10 + secondWordStart;
                }
            }

        }
        // Same test for the second row: the second word is full once currentSlot - secondWordStart
        // reaches secondWordLength + 10. For black tailed jackrabbit, tailed fills 13 to 18, so
        // after 18 the value 19 gives 19 - 3 = 16, which reaches 6 + 10 = 16, and since jackrabbit
        // starts at column 1 it moves to 21.
        if (currentSlot - secondWordStart >= secondWordLength + 10) {
            if (currentSlot < 20 + thirdWordStart) {
                if (thirdWordLength > 0) {
                    currentSlot = 20 + thirdWordStart;
                }
            }
        }

        // skip slots that already hold a letter
        if (((currentSlot == 1 && !slot1.getText().toString().equals("")) ||
                (currentSlot == 2 && !slot2.getText().toString().equals("")) ||
                (currentSlot == 3 && !slot3.getText().toString().equals("")) ||
                (currentSlot == 4 && !slot4.getText().toString().equals("")) ||
                (currentSlot == 5 && !slot5.getText().toString().equals("")) ||
                (currentSlot == 6 && !slot6.getText().toString().equals("")) ||
                (currentSlot == 7 && !slot7.getText().toString().equals("")) ||
                (currentSlot == 8 && !slot8.getText().toString().equals("")) ||
                (currentSlot == 9 && !slot9.getText().toString().equals("")) ||
                (currentSlot == 10 && !slot10.getText().toString().equals("")) ||


                (currentSlot == 11 && !slot11.getText().toString().equals("")) ||
                (currentSlot == 12 && !slot12.getText().toString().equals("")) ||
                (currentSlot == 13 && !slot13.getText().toString().equals("")) ||
                (currentSlot == 14 && !slot14.getText().toString().equals("")) ||
                (currentSlot == 15 && !slot15.getText().toString().equals("")) ||
                (currentSlot == 16 && !slot16.getText().toString().equals("")) ||
                (currentSlot == 17 && !slot17.getText().toString().equals("")) ||
                (currentSlot == 18 && !slot18.getText().toString().equals("")) ||
                (currentSlot == 19 && !slot19.getText().toString().equals("")) ||
                (currentSlot == 20 && !slot20.getText().toString().equals("")) ||

                (currentSlot == 21 && !slot21.getText().toString().equals("")) ||
                (currentSlot == 22 && !slot22.getText().toString().equals("")) ||
                (currentSlot == 23 && !slot23.getText().toString().equals("")) ||
                (currentSlot == 24 && !slot24.getText().toString().equals("")) ||
                (currentSlot == 25 && !slot25.getText().toString().equals("")) ||
                (currentSlot == 26 && !slot26.getText().toString().equals("")) ||
                (currentSlot == 27 && !slot27.getText().toString().equals("")) ||
                (currentSlot == 28 && !slot28.getText().toString().equals("")) ||
                (currentSlot == 29 && !slot29.getText().toString().equals("")) ||
                (currentSlot == 30 && !slot30.getText().toString().equals(""))) && empty) {

            // The recursion ends because currentSlot grows on every call and no clause matches
            // above 30, where checkAnswer runs instead.
            nextSlot(true);
        } else {
            // Reached when the new slot is empty, lies past slot 30, or empty is false;
            // checkAnswer decides nothing until the typed length equals the answer length.
            checkAnswer();
        }


    }

    /**
     * Both are rebuilt by every checkAnswer call; placeLetter reads the last values to block input
     * once the typed answer has full length.
     */
    public String typedAnswer = "", correctAnswer = "";

    /**
     * Builds typedAnswer from the slot texts row by row, joining words with one space, and
     * compares it with the answer case-insensitively only when the lengths match. Empty slots add
     * nothing, so the lengths match only when every visible slot is filled. A match plays the
     * sound, counts the answer, colours all slots and starts DelayedActionTask with code 0; a
     * mismatch plays the sound, may vibrate, shows a toast, shakes the picture, colours all slots
     * and starts DelayedActionTask with code 1.
     */
    public final void checkAnswer() {

        typedAnswer = "";
        // Collapsed slots hold no text, so joining all ten gives only the letters placed in the
        // first word's visible slots.
        String firstWord = "" + slot1.getText() + slot2.getText() + slot3.getText() + slot4.getText() + slot5.getText() + slot6.getText()
                + slot7.getText() + slot8.getText() + slot9.getText() + slot10.getText();

        typedAnswer += firstWord;
        //process if we have second word
        if (secondWordLength > 0) {
            // Added only when a second word exists, so a one-word answer has no trailing space;
            // for red fox with every slot filled typedAnswer is RED FOX.
            String secondWord = "" + slot11.getText() + slot12.getText() + slot13.getText() + slot14.getText() + slot15.getText()
                    + slot16.getText() + slot17.getText() + slot18.getText() + slot19.getText()
                    + slot20.getText();
            typedAnswer += " " + secondWord;

        }
        //process third word if present
        if (thirdWordLength > 0) {
            String thirdWord = "" + slot21.getText() + slot22.getText() + slot23.getText() + slot24.getText() + slot25.getText() + slot26.getText()
                    + slot27.getText() + slot28.getText() + slot29.getText()
                    + slot30.getText();
            typedAnswer += " " + thirdWord;

        }
        // Stored in the field so placeLetter can compare lengths on the next tap.
        correctAnswer = this.answers.get(currentIndex);
        // For red fox the length is 7: three letters, a space and three letters. A partly filled
        // board such as RE F has length 4, so no verdict is given yet.
        if (correctAnswer.length() == typedAnswer.length()) {
            //got answer
            if (correctAnswer.equalsIgnoreCase(typedAnswer)) {
                // The same sound plays for right and wrong answers, and only when sound is on and
                // the player still exists.
                if (soundOn) {
                    if (player != null) {
                        player.start();
                    }
                }
                // correctCount feeds the record, the earned hints and the result screen in
                // finishGame.
                correctCount++;
                setBackgroundAll(R.drawable.selector_correct_button);

                // DelayedActionTask gets this activity and code 0 for a correct answer or code 1
                // for a wrong one; whatever happens after a verdict is handled there.
                new DelayedActionTask(this, 0).start();
            } else {
                if (soundOn) {
                    if (player != null) {
                        player.start();
                    }
                }
                if (vibrationOn) {

                    // A single 300 ms pulse at the device's default amplitude.
                    vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }
                Toast.makeText(FreePlayWrite.this, getResources().getString(R.string.text_try_again), Toast.LENGTH_SHORT).show();

                // The picture jumps 20 pixels left and bounces back to its place over 650 ms; any
                // exception from the animation is printed and the wrong-answer handling continues.
                try {

                    ObjectAnimator animator = ObjectAnimator.ofFloat(animalImage, "translationX", -20, 0);
                    animator.setDuration(650);
                    animator.setInterpolator(new BounceInterpolator());
                    animator.setRepeatCount(0);
                    animator.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The incorrect colour stays on all slots until something repaints them.
                setBackgroundAll(R.drawable.selector_incorrect_button);

                new DelayedActionTask(this, 1).start();
            }
        }

    }

    /**
     * Unregisters the connectivity receiver and releases the player before the base teardown. Each
     * unregister call sits in its own try, so an IllegalArgumentException for a receiver that is
     * not registered is printed instead of stopping the teardown.
     */
    @Override
    public final void onDestroy() {
        try {
            unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // player is already null when finishGame released it, so it is never released twice.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    /**
     * Fisher–Yates shuffle over the size of imageIds: for each i from the end down to 1 it picks
     * index in 0..i and swaps entries i and index in all three lists, so the picture, answer and
     * article of each animal stay at one shared position. onCreate calls it once before any entry
     * is read.
     */
    public final void shuffleAnimals() {
        Random rnd = ThreadLocalRandom.current();
        for (int i = imageIds.size() - 1; i > 0; i--) {
            int index = rnd.nextInt(i + 1);
            // Simple swap
            int a = imageIds.get(index);
            imageIds.set(index, imageIds.get(i));
            imageIds.set(i, a);
            //swap answers at same time
            String b = answers.get(index);
            answers.set(index, answers.get(i));
            answers.set(i, b);
            //swap wiki at same time
            String c = wikiUrls.get(index);
            wikiUrls.set(index, wikiUrls.get(i));
            wikiUrls.set(i, c);
        }
    }

    /**
     * Loads a banner into ad_banner; a failure to build or start the request is printed, and the
     * AdStateListener with code 1 is attached afterwards either way, since that call sits outside
     * the try.
     */
    public final void loadBanner() {
        try {
            AdRequest request = new AdRequest.Builder().build();
            bannerAd.loadAd(request);
        } catch (Exception e) {
            e.printStackTrace();
        }

        bannerAd.setAdListener(new AdStateListener(FreePlayWrite.this, 1));
    }

    /**
     * Requests an interstitial for adUnitId; the loaded ad goes to AdLoadHandler, which receives
     * the activity, a FreePlayWriteAdCallback with code 0 and code 1. finishGame shows
     * interstitialAd only when it is non-null, so a failed or pending load sends the player
     * straight to the result screen.
     */
    public final void loadInterstitial() {
        adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        try {
            AdRequest adRequest = new AdRequest.Builder().build();

            // Initialize listener before loading
            FreePlayWriteAdCallback listener = new FreePlayWriteAdCallback(FreePlayWrite.this, 0);

            InterstitialAd.load(
                    FreePlayWrite.this,
                    adUnitId,
                    adRequest,
                    new AdLoadHandler(FreePlayWrite.this, listener, 1)
            );

        } catch (Exception e) {
            // Exceptions from building or starting the request are printed, so onCreate continues
            // without an interstitial.
            e.printStackTrace();
        }
    }


    /**
     * Shows a confirmation dialog; cancel has no listener and only dismisses it, while confirm
     * runs FreePlayDialogListener with code 1. Nothing is bought or changed in this method itself.
     */
    public static void showConfirmPurchaseDialog(FreePlayWrite ctx) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ctx);
        dialogBuilder.setIcon(R.mipmap.warning);
        dialogBuilder.setTitle(R.string.dialog_title);
        dialogBuilder.setMessage(ctx.getString(R.string.dialog_message));
        dialogBuilder.setNegativeButton(R.string.dialog_cancel_btn, null);
        dialogBuilder.setPositiveButton(R.string.dialog_confirm_btn,
                new FreePlayDialogListener(ctx, 1));
        dialogBuilder.show();
    }


    /**
     * Only forwards to the superclass; final keeps subclasses from overriding it.
     */
    @Override
    public final void onPause() {
        super.onPause();

    }

    @Override
    public final void onResume() {
        super.onResume();

    }

    /**
     * Returns the board to its full, empty state: all 21 letter buttons visible, every slot back
     * to 25 dp square with 2 dp margins, both extra rows visible, all slot text cleared and every
     * selectedIndex field set to 0. It leaves currentSlot, the button letters and the slot
     * backgrounds as they are; setupLetterButtons and setupLevel set the first two.
     */
    public static void resetBoard(FreePlayWrite ctx) {
        ctx.letter1.setVisibility(View.VISIBLE);
        ctx.letter2.setVisibility(View.VISIBLE);
        ctx.letter3.setVisibility(View.VISIBLE);
        ctx.letter4.setVisibility(View.VISIBLE);
        ctx.letter5.setVisibility(View.VISIBLE);
        ctx.letter6.setVisibility(View.VISIBLE);
        ctx.letter7.setVisibility(View.VISIBLE);
        ctx.letter8.setVisibility(View.VISIBLE);

        ctx.letter9.setVisibility(View.VISIBLE);
        ctx.letter10.setVisibility(View.VISIBLE);
        ctx.letter11.setVisibility(View.VISIBLE);
        ctx.letter12.setVisibility(View.VISIBLE);
        ctx.letter13.setVisibility(View.VISIBLE);
        ctx.letter14.setVisibility(View.VISIBLE);
        ctx.letter15.setVisibility(View.VISIBLE);
        ctx.letter16.setVisibility(View.VISIBLE);

        ctx.letter17.setVisibility(View.VISIBLE);
        ctx.letter18.setVisibility(View.VISIBLE);
        ctx.letter19.setVisibility(View.VISIBLE);
        ctx.letter20.setVisibility(View.VISIBLE);
        ctx.letter21.setVisibility(View.VISIBLE);

        //reset slot positioning
        int slotSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, ctx.getResources().getDisplayMetrics());
        int slotMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, ctx.getResources().getDisplayMetrics());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(slotSize, slotSize);
        params.setMargins(slotMargin, slotMargin, slotMargin, slotMargin);
        ctx.slot1.setLayoutParams(params);
        ctx.slot2.setLayoutParams(params);
        ctx.slot3.setLayoutParams(params);
        ctx.slot4.setLayoutParams(params);
        ctx.slot5.setLayoutParams(params);
        ctx.slot6.setLayoutParams(params);
        ctx.slot7.setLayoutParams(params);
        ctx.slot8.setLayoutParams(params);
        ctx.slot9.setLayoutParams(params);
        ctx.slot10.setLayoutParams(params);
        ctx.slot11.setLayoutParams(params);
        ctx.slot12.setLayoutParams(params);
        ctx.slot13.setLayoutParams(params);
        ctx.slot14.setLayoutParams(params);
        ctx.slot15.setLayoutParams(params);
        ctx.slot16.setLayoutParams(params);
        ctx.slot17.setLayoutParams(params);
        ctx.slot18.setLayoutParams(params);
        ctx.slot19.setLayoutParams(params);
        ctx.slot20.setLayoutParams(params);
        ctx.slot21.setLayoutParams(params);
        ctx.slot22.setLayoutParams(params);
        ctx.slot23.setLayoutParams(params);
        ctx.slot24.setLayoutParams(params);
        ctx.slot25.setLayoutParams(params);
        ctx.slot26.setLayoutParams(params);
        ctx.slot27.setLayoutParams(params);
        ctx.slot28.setLayoutParams(params);
        ctx.slot29.setLayoutParams(params);
        ctx.slot30.setLayoutParams(params);
        ctx.slot30.requestLayout();
        // Rows are made visible again because setupLevel only ever hides them.
        ctx.secondWordRow.setVisibility(View.VISIBLE);


        ctx.clearAllSlots();
        ctx.thirdWordRow.setVisibility(View.VISIBLE);
        ctx.selectedIndex1 = 0;
        ctx.selectedIndex2 = 0;
        ctx.selectedIndex3 = 0;
        ctx.selectedIndex4 = 0;
        ctx.selectedIndex5 = 0;
        ctx.selectedIndex6 = 0;
        ctx.selectedIndex7 = 0;
        ctx.selectedIndex8 = 0;
        ctx.selectedIndex9 = 0;
        ctx.selectedIndex10 = 0;
        ctx.selectedIndex11 = 0;
        ctx.selectedIndex12 = 0;
        ctx.selectedIndex13 = 0;
        ctx.selectedIndex14 = 0;
        ctx.selectedIndex15 = 0;
        ctx.selectedIndex16 = 0;
        ctx.selectedIndex17 = 0;
        ctx.selectedIndex18 = 0;
        ctx.selectedIndex19 = 0;
        ctx.selectedIndex20 = 0;

        ctx.selectedIndex21 = 0;
        ctx.selectedIndex22 = 0;
        ctx.selectedIndex23 = 0;
        ctx.selectedIndex24 = 0;
        ctx.selectedIndex25 = 0;
        ctx.selectedIndex26 = 0;
        ctx.selectedIndex27 = 0;
        ctx.selectedIndex28 = 0;
        ctx.selectedIndex29 = 0;
        ctx.selectedIndex30 = 0;

    }


    /**
     * Empties the text of all 30 slots; it neither returns letters to the buttons nor resets the
     * selectedIndex fields, which resetBoard handles around this call.
     */
    public final void clearAllSlots() {
        slot1.setText("");
        slot2.setText("");
        slot3.setText("");
        slot4.setText("");
        slot5.setText("");
        slot6.setText("");
        slot7.setText("");
        slot8.setText("");
        slot9.setText("");
        slot10.setText("");

        slot11.setText("");
        slot12.setText("");
        slot13.setText("");
        slot14.setText("");
        slot15.setText("");
        slot16.setText("");
        slot17.setText("");
        slot18.setText("");
        slot19.setText("");
        slot20.setText("");

        slot21.setText("");
        slot22.setText("");
        slot23.setText("");
        slot24.setText("");
        slot25.setText("");
        slot26.setText("");
        slot27.setText("");
        slot28.setText("");
        slot29.setText("");
        slot30.setText("");


    }


    /**
     * Intercepts Back to ask before leaving; returning true consumes the key, so Back itself does
     * not close the activity. Yes runs FreePlayDialogListener with code 0 and no only dismisses;
     * every other key gets the default handling.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(FreePlayWrite.this);
            alertDialogBuilder.setIcon(R.mipmap.warning);
            alertDialogBuilder.setTitle(R.string.dialog_title_exit);
            alertDialogBuilder.setMessage(getString(R.string.dialog_message_exit));
            alertDialogBuilder.setNegativeButton(R.string.dialog_no_btn, null);
            alertDialogBuilder.setPositiveButton(R.string.dialog_yes_btn, new FreePlayDialogListener(FreePlayWrite.this, 0));
            alertDialogBuilder.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows a dialog with a single yes button wired to FreePlayDialogListener code 2; no cancel
     * button is offered.
     */
    public static void showOutOfHintsDialog(FreePlayWrite ctx) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctx);
        alertDialogBuilder.setIcon(R.mipmap.warning);
        alertDialogBuilder.setTitle(R.string.dialog_title_finish);
        alertDialogBuilder.setMessage(ctx.getString(R.string.dialog_message_finish));
        alertDialogBuilder.setPositiveButton(R.string.dialog_yes_btn, new FreePlayDialogListener(ctx, 2));
        alertDialogBuilder.show();
    }

    /**
     * Ends the run: adds earned hints, saves hints, hints used, record, total time and best time,
     * releases the player, fills resultIntent, then either shows the interstitial or starts
     * Result, and finishes the activity. Each preference goes through its own edit and
     * asynchronous apply.
     */
    public static void finishGame(FreePlayWrite ctx) {

        // Earned hints are correctCount / 2 / 8 in integer division, one per 16 correct answers:
        // 40 correct gives 40 / 2 = 20, then 20 / 8 = 2, while 15 correct gives 0.
        ctx.hintsLeft += ctx.correctCount / 2 / 8;
        ctx.preferences.edit().putInt("hints", ctx.hintsLeft).apply();

        ctx.preferences.edit().putInt("hintsUsed", ctx.hintsUsed).apply();

        // Released here so the sound cannot play after the run ends; onDestroy then finds null and
        // skips it.
        if (ctx.player != null) {
            ctx.player.release();
            ctx.player = null;
        }

        // The record changes only when this run beats it; a tie keeps the stored value.
        if (ctx.preferences.getInt(PREF_FREE_PLAY_RECORD_WRITE, 0) < ctx.correctCount) {
            ctx.preferences.edit().putInt(PREF_FREE_PLAY_RECORD_WRITE, ctx.correctCount).apply();
        }
        // Adds this run's elapsed milliseconds to the total loaded in onCreate; 90000 ms elapsed
        // on top of 600000 stored saves 690000.
        ctx.preferences.edit().putLong(PREF_FREE_PLAY_TIME_WRITE, System.currentTimeMillis() - ctx.startTime + ctx.playTime).apply();

        // Compares against the bestTime loaded in onCreate, not a fresh read; each
        // currentTimeMillis call here and below takes its own reading, so the saved and passed
        // times can differ by a few milliseconds.
        if (ctx.bestTime > System.currentTimeMillis() - ctx.startTime) {
            ctx.preferences.edit().putLong(PREF_FREE_PLAY_BEST_TIME_WRITE, System.currentTimeMillis() - ctx.startTime).apply();
        }

        // The extras carry this run's numbers; the key strings are used exactly as spelled, so
        // anything reading them must use the same spelling.
        ctx.resultIntent = new Intent(ctx, Result.class);
        ctx.resultIntent.putExtra("corect answers", ctx.correctCount);
        // The total is the list size, 156, not the number of animals shown.
        ctx.resultIntent.putExtra("total answers", ctx.answers.size());
        ctx.resultIntent.putExtra(EXTRA_LEAGUE, ctx.league);
        ctx.resultIntent.putExtra("time", System.currentTimeMillis() - ctx.startTime);
        // Same formula as the hints added above, so the result screen gets the number just earned.
        ctx.resultIntent.putExtra("hints", ctx.correctCount / 2 / 8);

        // When interstitialAd exists and show() returns normally, Result is not started here. Only an
        // exception, or a missing interstitialAd, starts it directly.
        if (ctx.interstitialAd != null) {
            try {
                ctx.interstitialAd.show(ctx);
            } catch (Exception e) {
                e.printStackTrace();
                ctx.startActivity(ctx.resultIntent);
            }
        } else {
            ctx.startActivity(ctx.resultIntent);
        }
        // Runs in every case, after the interstitial is shown or Result is started, so this
        // activity never stays on the stack.
        ctx.finish();
    }


}
