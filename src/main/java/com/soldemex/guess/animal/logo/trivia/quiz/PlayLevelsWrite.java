/*
 * Drives the write-mode level screen. onCreate reads the level number, collects the level's names,
 * pictures and page links into three parallel lists, shuffles them, and has WriteBoard lay out
 * slots and deal keys for the first animal. Taps reach setCurrentSlot and hideSlot through the
 * click and action listeners; both edit the board and end in checkAnswer, and a judged answer
 * starts a LevelTimer. currentIndex, currentSlot and answer are the shared state every step reads.
 * finish and onDestroy stop the timer, the connectivity receiver and the sound.
 */
package com.soldemex.guess.animal.logo.trivia.quiz;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.quiz.listeners.AdLoadHandler;
import app.quiz.listeners.AdStateListener;
import app.quiz.listeners.InitStatusLogger;
import app.quiz.listeners.LevelTimer;
import app.quiz.listeners.PlayLevelsWriteActionListener;
import app.quiz.listeners.PlayLevelsWriteAdCallback;
import app.quiz.listeners.PlayLevelsWriteClickListener;
import app.quiz.listeners.PlayLevelsWriteDialogListener;
import app.quiz.listeners.RewardedAdLoadHandler;
import app.quiz.receivers.ConnectivityReceiver;
import app.ui.util.ViewUtils;

import java.util.ArrayList;

/**
 * Write mode for one level, named by the "Levels" extra ("Level<N>Write"): the player spells the
 * animals of PlayLevels' level N (the level<N>Option<k> strings and the same pictures) on the
 * WriteBoard. A right or wrong name moves on (LevelTimer); the level ends after the last one, or
 * by the back-key dialog.
 */
public class PlayLevelsWrite extends AppCompatActivity {
    // PlayLevels' pictures of each level, in the order of its level<N>Option<k> strings.
    static final int[][] PICTURES = {
            {R.drawable.jaguar, R.drawable.kangaroo, R.drawable.koala, R.drawable.leopard, R.drawable.lion,
             R.drawable.meerkat, R.drawable.moose, R.drawable.flamingo, R.drawable.anaconda,
             R.drawable.scorpion},
            {R.drawable.bullshark, R.drawable.electriceel, R.drawable.goblinfish, R.drawable.greatwhiteshark,
             R.drawable.tasmaniandevil, R.drawable.tiger, R.drawable.chimpanzee, R.drawable.chipmunk,
             R.drawable.baldeagle, R.drawable.chameleon},
            {R.drawable.blackwidow, R.drawable.cicada, R.drawable.dungbeetle, R.drawable.kingcobra,
             R.drawable.komododragon, R.drawable.nilecrocodile, R.drawable.snowyowl, R.drawable.snowyplover,
             R.drawable.tundraswan, R.drawable.whoopingcrane},
            {R.drawable.aardvark, R.drawable.africanelephant, R.drawable.americanbison, R.drawable.amurleopard,
             R.drawable.arctichfox, R.drawable.adeliepenguin, R.drawable.americancrow,
             R.drawable.galapagostortoise, R.drawable.gecko, R.drawable.gilamonster},
            {R.drawable.asianelephant, R.drawable.ayeaye, R.drawable.bactriancamel, R.drawable.beaver,
             R.drawable.belugawhale, R.drawable.americangoldfinch, R.drawable.bluefootedbooby,
             R.drawable.americanalligator, R.drawable.boaconstrictor, R.drawable.americanbullfrog},
            {R.drawable.earthworm, R.drawable.firefly, R.drawable.giantsquid, R.drawable.atlanticbluemarlin,
             R.drawable.striatedfrogfish, R.drawable.binturong, R.drawable.americanblackbear,
             R.drawable.blackrhinoceros, R.drawable.blacktailedjackrabbit, R.drawable.bluewhale},
            {R.drawable.bobcat, R.drawable.bottlenosedolphin, R.drawable.brownbear,
             R.drawable.californiasealion, R.drawable.caracal, R.drawable.brownthrasher,
             R.drawable.californiaquail, R.drawable.burmesepython, R.drawable.deserttortoise,
             R.drawable.termite},
            {R.drawable.starfish, R.drawable.stickinsect, R.drawable.tarantula, R.drawable.hammerheadshark,
             R.drawable.megalodon, R.drawable.mobula, R.drawable.reindeer, R.drawable.cheetah, R.drawable.coati,
             R.drawable.coyote},
            {R.drawable.sunbear, R.drawable.vampirebat, R.drawable.walrus, R.drawable.commonwarthog,
             R.drawable.zebra, R.drawable.canadagoose, R.drawable.easternbluebird, R.drawable.greenseaturtle,
             R.drawable.regalhorndlizard, R.drawable.canetoad},
            {R.drawable.headlouse, R.drawable.honeybee, R.drawable.madagascarhisingcockroach,
             R.drawable.molafish, R.drawable.pufferfish, R.drawable.pirahna, R.drawable.sloth,
             R.drawable.snowleopard, R.drawable.spidermonkey, R.drawable.spottedhyena},
            {R.drawable.ringtailedlemur, R.drawable.northamericanriverotter, R.drawable.seaotter,
             R.drawable.serval, R.drawable.skunk, R.drawable.emperorpenguin, R.drawable.greathorndowl,
             R.drawable.humboldtpenguin, R.drawable.axolotl, R.drawable.poisondartfrog},
            {R.drawable.jellyfish, R.drawable.ladybug, R.drawable.lunamoth, R.drawable.sandtigershark,
             R.drawable.seahorse, R.drawable.platypus, R.drawable.polarbear, R.drawable.porcupine,
             R.drawable.prairiedog, R.drawable.raccoon, R.drawable.redfox, R.drawable.redpanda},
            {R.drawable.cougar, R.drawable.narwhal, R.drawable.ocelot, R.drawable.orangutan,
             R.drawable.killerwhale, R.drawable.manis, R.drawable.pig, R.drawable.indianpeafowl,
             R.drawable.mallard, R.drawable.northernmockingbird, R.drawable.redeyedtreefrog,
             R.drawable.spottedsalamander},
            {R.drawable.monarchbutterfly, R.drawable.mosquito, R.drawable.smalltoothsawfish,
             R.drawable.stingray, R.drawable.guanaco, R.drawable.harpseal, R.drawable.hedgehog,
             R.drawable.hippopotamus, R.drawable.southernhowlermonkey, R.drawable.mountaingorilla,
             R.drawable.ostrich, R.drawable.peregrinefalcon},
            {R.drawable.easterncottontail, R.drawable.easterngraysquirrel, R.drawable.fennecfox,
             R.drawable.giantpanda, R.drawable.giraffe, R.drawable.wolf, R.drawable.groundhog,
             R.drawable.pileatedwoodpecker, R.drawable.redtailedhawk, R.drawable.nudibranch, R.drawable.octopus,
             R.drawable.mantis},
    };

    /**
     * Aliases of board.slots[1] to [30], set in onCreate; they are the same Button objects the
     * board uses.
     */
    public Button slotText1, slotText2, slotText3, slotText4, slotText5, slotText6, slotText7,
            slotText8, slotText9, slotText10, slotText11, slotText12, slotText13, slotText14,
            slotText15, slotText16, slotText17, slotText18, slotText19, slotText20, slotText21,
            slotText22, slotText23, slotText24, slotText25, slotText26, slotText27, slotText28,
            slotText29, slotText30;
    /**
     * Aliases of board.keys[1] to [21], the letter keys, set in onCreate.
     */
    public Button slotImage1, slotImage2, slotImage3, slotImage4, slotImage5, slotImage6,
            slotImage7, slotImage8, slotImage9, slotImage10, slotImage11, slotImage12, slotImage13,
            slotImage14, slotImage15, slotImage16, slotImage17, slotImage18, slotImage19,
            slotImage20, slotImage21;
    public TextView hintsView, progressView;
    public AdView adView;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public AlertDialog dialog;
    public SharedPreferences preferences;
    public MediaPlayer mediaPlayer;
    public Intent resultIntent;
    public ConnectivityReceiver receiver;
    public LevelTimer levelTimer;
    public WriteBoard board;
    /**
     * Entry currentIndex of titles, images and links always belongs to the same animal.
     */
    public ArrayList<String> titles = new ArrayList<>(), links = new ArrayList<>();
    // selectedSlots: the keys of the name's letters in spelling order; remainingSlots: keys 1 to 21.
    public ArrayList<Integer> images = new ArrayList<>(), selectedSlots = new ArrayList<>(), remainingSlots = new ArrayList<>();
    /**
     * league holds the raw "Levels" extra; answer is the text last read from the slots by
     * checkAnswer.
     */
    public String league, answer = "";
    /**
     * currentSlot is the cursor; startSlot is the first slot of the current name as returned by
     * WriteBoard.layout; correctAnswers counts verdicts of 0.
     */
    public int currentIndex, currentSlot, startSlot, hints, hintsUsed, correctAnswers;
    public boolean soundOn, vibrationOn;
    public long startTime, accumulatedTime;

    /** Slot tapped: it becomes the cursor and its letter goes back to its key. */
    public static void setCurrentSlot(PlayLevelsWrite activity, int slot) {
        activity.currentSlot = slot;
        // Clearing comes before checkAnswer, so the re-read answer no longer holds the removed
        // letter and cannot be judged complete.
        activity.board.clear(slot);
        activity.checkAnswer();
    }

    /** Key pressed: its letter goes to the cursor slot, then the cursor moves on. */
    public static void hideSlot(PlayLevelsWrite activity, int key) {
        // When place returns false the tap has no further effect: the cursor stays and nothing is
        // re-judged. Otherwise updateLetters(true) moves the cursor on and re-reads the answer.
        if (activity.board.place(activity.currentSlot, key, activity.answer, activity.titles.get(activity.currentIndex))) {
            activity.updateLetters(true);
        }
    }

    public static void resetQuestion(PlayLevelsWrite activity) {
        // onCreate calls this before the first layout.
        activity.board.reset();
    }

    /** The natural end saves and leaves as the back-key dialog's OK does. */
    public static void finishLevel(PlayLevelsWrite activity) {
        new PlayLevelsWriteDialogListener(activity, 0).onClick(null, 0);
    }

    /** Not enough hints; its OK offers the video (PlayLevelsWriteDialogListener 2). */
    public static void showNotEnoughHints(PlayLevelsWrite activity) {
        WriteBoard.showDialog(activity, R.string.dialog_how_to_hdr, R.string.dialog_how_to_msg, 0, R.string.ok, new PlayLevelsWriteDialogListener(activity, 2));
    }

    /** Watch a video for hints? Accept shows the rewarded ad (PlayLevelsWriteDialogListener 1). */
    public static void revealAnswer(PlayLevelsWrite activity) {
        WriteBoard.showDialog(activity, R.string.dialog_confirmation_hdr, R.string.send_feedback, R.string.refuse, R.string.accept, new PlayLevelsWriteDialogListener(activity, 1));
    }

    /** Moves the cursor on (see WriteBoard.advance) and re-reads the answer. */
    public final void updateLetters(boolean skipFilled) {
        // advance returns the new cursor; hideSlot is the caller shown here, and it passes true
        // after a letter lands.
        currentSlot = board.advance(currentSlot, skipFilled);
        checkAnswer();
    }

    /** Re-reads the typed name; a complete one is judged and the next animal follows. */
    public final void checkAnswer() {
        // answer must be refreshed before judging, because hideSlot passes it to place on the next
        // key press.
        answer = board.typed();
        // A negative verdict leaves the level as it is. A verdict of 0 is counted as correct, and
        // any value from 0 up is handed to a new LevelTimer.
        int verdict = board.judge(titles.get(currentIndex), answer, mediaPlayer, soundOn, vibrationOn);
        if (verdict == 0) correctAnswers++;
        if (verdict >= 0) {
            // The field keeps the latest timer so finish can cancel it.
            levelTimer = new LevelTimer(this, verdict);
            levelTimer.start();
        }
    }

    public final void clearAnswer() {
        board.clearTexts();
    }

    /** Gives all 30 slots one background. */
    public final void showMessage(int drawableId) {
        // Slot numbers run from 1 to 30 and index 0 is skipped. WriteBoard receives this method as
        // its callback in onCreate.
        for (int i = 1; i <= 30; i++) ViewUtils.setLevelsWriteButtonBackground(this, drawableId, null, board.slots[i]);
    }

    /** Shows the animal's picture and lays out its slots. */
    public final void updateQuestion() {
        // Both the cursor and startSlot take the value layout returns, so typing for each new
        // animal begins at that slot.
        currentSlot = startSlot = board.layout(titles.get(currentIndex), images.get(currentIndex));
    }

    /** Deals the keys for the animal. */
    public final void updateProgress() {
        // Uses the same currentIndex as updateQuestion, so both must run for the same animal,
        // picture first, as in onCreate.
        board.deal(titles.get(currentIndex), selectedSlots, remainingSlots);
    }

    /** After a rewarded ad, loads the next one. */
    public final void continueAfterAd() {
        // Also makes the first rewarded-ad request from onCreate; the handler gets
        // PlayLevelsWriteAdCallback action 1 and 5.
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build(), new RewardedAdLoadHandler(this, new PlayLevelsWriteAdCallback(this, 1), 5));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_levels_write);
        MobileAds.initialize(this, new InitStatusLogger(5));
        // The board is built before any alias is set, because slots and keys come from it;
        // showMessage becomes its background callback.
        board = new WriteBoard(this, this::showMessage);
        Button[] slots = board.slots, keys = board.keys;
        // The board's arrays are 1-based, matching the field numbers.
        slotText1 = slots[1]; slotText2 = slots[2]; slotText3 = slots[3]; slotText4 = slots[4];
        slotText5 = slots[5]; slotText6 = slots[6]; slotText7 = slots[7]; slotText8 = slots[8];
        slotText9 = slots[9]; slotText10 = slots[10]; slotText11 = slots[11];
        slotText12 = slots[12]; slotText13 = slots[13]; slotText14 = slots[14];
        slotText15 = slots[15]; slotText16 = slots[16]; slotText17 = slots[17];
        slotText18 = slots[18]; slotText19 = slots[19]; slotText20 = slots[20];
        slotText21 = slots[21]; slotText22 = slots[22]; slotText23 = slots[23];
        slotText24 = slots[24]; slotText25 = slots[25]; slotText26 = slots[26];
        slotText27 = slots[27]; slotText28 = slots[28]; slotText29 = slots[29];
        slotText30 = slots[30];
        slotImage1 = keys[1]; slotImage2 = keys[2]; slotImage3 = keys[3]; slotImage4 = keys[4];
        slotImage5 = keys[5]; slotImage6 = keys[6]; slotImage7 = keys[7]; slotImage8 = keys[8];
        slotImage9 = keys[9]; slotImage10 = keys[10]; slotImage11 = keys[11];
        slotImage12 = keys[12]; slotImage13 = keys[13]; slotImage14 = keys[14];
        slotImage15 = keys[15]; slotImage16 = keys[16]; slotImage17 = keys[17];
        slotImage18 = keys[18]; slotImage19 = keys[19]; slotImage20 = keys[20];
        slotImage21 = keys[21];
        hintsView = findViewById(R.id.boardHints);
        progressView = findViewById(R.id.boardProgress);
        adView = findViewById(R.id.boardAd);

        // Must be present and contain the level number, which is parsed below.
        league = getIntent().getStringExtra("Levels");
        preferences = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        // Defaults: 20 hints, no hints used, sound and vibration on, no stored time.
        hints = preferences.getInt("hints", 20);
        hintsView.setText("" + hints);
        hintsUsed = preferences.getInt("hintsUsed", 0);
        soundOn = preferences.getBoolean("isSoundOn", true);
        vibrationOn = preferences.getBoolean("isVibrationOn", true);
        accumulatedTime = preferences.getLong("playLevelsTimeWrite", 0);
        // May be null if the sound cannot be prepared; onDestroy checks before releasing it.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.game_over_sound);

        // The level's names, written lower case with hyphens as spaces; those that do not fit
        // the board are left out. The Wikipedia page is named after the animal.
        int level = Integer.parseInt(league.replaceAll("\\D", ""));
        // Every non-digit is removed, so "Level3Write" gives 3 and PICTURES[2]; only levels 1 to
        // 15 have a row, and a value with no digits makes parseInt throw. k runs over that row's
        // length (10 for levels 1 to 11, 12 from level 12), and k - 1 picks the matching picture.
        for (int k = 1; k <= PICTURES[level - 1].length; k++) {
            // The string id is looked up by name at run time; a missing level<N>Option<k> string
            // gives id 0, and getString then throws.
            String title = getString(getResources().getIdentifier("level" + level + "Option" + k, "string", getPackageName())).toLowerCase();
            // fits and the stored title both use the spaced form, so later judging compares
            // against exactly what was checked here.
            if (WriteBoard.fits(title.replace('-', ' '))) {
                titles.add(title.replace('-', ' '));
                images.add(PICTURES[level - 1][k - 1]);
                // Built from the title before hyphens become spaces. Only spaces become
                // underscores and the first letter is capitalised, so "red fox" gives WIKI +
                // "Red_fox", while a hyphen stays in the link.
                links.add(WriteBoard.WIKI + Character.toUpperCase(title.charAt(0)) + title.substring(1).replace(' ', '_'));
            }
        }
        // All three lists go to shuffle together because currentIndex reads the same position from
        // each.
        WriteBoard.shuffle(titles, images, links);
        // The order matters: reset the board, lay out the first name's slots and picture, then
        // deal its keys.
        resetQuestion(this);
        updateQuestion();
        updateProgress();
        // currentIndex is still 0 here, so this shows for example "1 / 9" when one of ten names
        // did not fit.
        progressView.setText((currentIndex + 1) + " / " + titles.size());
        // The two factories turn a slot or key index into its click or action listener; hintsView
        // and the four icon views are passed along to be wired as well.
        board.wire(i -> new PlayLevelsWriteClickListener(this, i), i -> new PlayLevelsWriteActionListener(this, i), hintsView,
                findViewById(R.id.boardIconVideo), findViewById(R.id.boardIconMenu), findViewById(R.id.boardIconMusic), findViewById(R.id.boardIconShop));

        // With "showAds" false, no banner or interstitial is requested; the rewarded ad is loaded
        // either way.
        if (preferences.getBoolean("showAds", true)) {
            adView.loadAd(new AdRequest.Builder().build());
            adView.setAdListener(new AdStateListener(this, 4));
            InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new AdLoadHandler(this, new PlayLevelsWriteAdCallback(this, 0), 4));
        }
        continueAfterAd();
        // Unregistered in onDestroy; the filter matches the platform connectivity broadcast.
        receiver = new ConnectivityReceiver(this, 5);
        registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        // Taken last, so setup time is not counted.
        startTime = System.currentTimeMillis();
    }

    /** Back asks before ending the level (PlayLevelsWriteDialogListener 0). */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any other key keeps its default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event);
        WriteBoard.showDialog(this, R.string.dialog_find_stats_hdr, R.string.dialog_exit_hint, R.string.no, R.string.ok, new PlayLevelsWriteDialogListener(this, 0));
        // Returning true consumes back, so the level ends only through the dialog's OK.
        return true;
    }

    /** Every end of the level comes here; a pending next-animal timer must not run on. */
    @Override
    public void finish() {
        // Null until the first judged answer.
        if (levelTimer != null) levelTimer.cancel();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // unregisterReceiver throws if the receiver is not registered; the catch lets destroy go
        // on, so the sound is still released.
        try {
            unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mediaPlayer != null) {
            // Released and set to null so it is not used after destroy.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
