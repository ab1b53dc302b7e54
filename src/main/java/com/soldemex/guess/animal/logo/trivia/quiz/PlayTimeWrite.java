/*
 * Runs a timed spelling round in which WriteBoard owns the answer slots and letter keys, and this
 * activity keeps the word lists, the cursor currentSlot and the timers. onCreate loads every
 * animal into the parallel words, images and wikiLinks lists, lays out and deals the first word,
 * wires the views, loads ads, then starts the 30-minute gameTimer. The static entry points called
 * by the listeners move letters between keys and slots, and each move ends in checkAnswer. A word
 * that board.judge can rate starts answerTimer, and finish cancels both timers whatever ends the
 * round.
 */
package com.soldemex.guess.animal.logo.trivia.quiz;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.Chronometer;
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
import app.quiz.listeners.PlayTimeWriteActionListener;
import app.quiz.listeners.PlayTimeWriteAdCallback;
import app.quiz.listeners.PlayTimeWriteClickListener;
import app.quiz.listeners.PlayTimeWriteDialogClick;
import app.quiz.listeners.QuizTimer;
import app.quiz.listeners.RewardedAdLoadHandler;
import app.quiz.receivers.ConnectivityReceiver;
import app.ui.util.ViewUtils;

import java.util.ArrayList;

/**
 * Write mode against the clock: the player spells as many of the write list's animals as 30
 * minutes allow on the WriteBoard. The round ends when the clock runs out (QuizTimer 0), after the
 * last animal, or by the back-key dialog.
 */
public class PlayTimeWrite extends AppCompatActivity {
    /**
     * Aliases of board.slots[1] to slots[30], assigned once in onCreate; index 0 of the board
     * array is never copied, so slot numbers here are 1-based.
     */
    public Button answerSlot1, answerSlot2, answerSlot3, answerSlot4, answerSlot5, answerSlot6,
            answerSlot7, answerSlot8, answerSlot9, answerSlot10, answerSlot11, answerSlot12,
            answerSlot13, answerSlot14, answerSlot15, answerSlot16, answerSlot17, answerSlot18,
            answerSlot19, answerSlot20, answerSlot21, answerSlot22, answerSlot23, answerSlot24,
            answerSlot25, answerSlot26, answerSlot27, answerSlot28, answerSlot29, answerSlot30;
    /**
     * Aliases of board.keys[1] to keys[21], the letter keys, also 1-based.
     */
    public Button choiceButton1, choiceButton2, choiceButton3, choiceButton4, choiceButton5,
            choiceButton6, choiceButton7, choiceButton8, choiceButton9, choiceButton10,
            choiceButton11, choiceButton12, choiceButton13, choiceButton14, choiceButton15,
            choiceButton16, choiceButton17, choiceButton18, choiceButton19, choiceButton20,
            choiceButton21;
    public TextView hintText, scoreText;
    // Not started: each tick of gameTimer sets its base so that it shows the time left.
    public Chronometer chronometer;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public AlertDialog dialog;
    public SharedPreferences prefs;
    public MediaPlayer soundPlayer;
    public Intent resultIntent;
    public ConnectivityReceiver receiver;
    // gameTimer is the 30-minute clock (QuizTimer 0); answerTimer the pause before the next word.
    public QuizTimer gameTimer, answerTimer;
    public WriteBoard board;
    /**
     * Parallel lists filled by WriteBoard.addAnimals: entry wordIndex of words, images and
     * wikiLinks always describe the same animal.
     */
    public ArrayList<String> words = new ArrayList<>(), wikiLinks = new ArrayList<>();
    // hintIndexes: the keys of the word's letters in spelling order; letterPositions: keys 1 to 21.
    public ArrayList<Integer> images = new ArrayList<>(), hintIndexes = new ArrayList<>(), letterPositions = new ArrayList<>();
    /**
     * typedAnswer mirrors the board's current text; checkAnswer refreshes it and fillAnswerSlot
     * hands it to board.place.
     */
    public String league, typedAnswer = "";
    /**
     * currentSlot is the 1-based cursor; layoutWordButtons sets it and firstRowSlotCount to the
     * same value for each new word.
     */
    public int wordIndex, currentSlot, firstRowSlotCount, hints, hintsUsed, correctCount;
    public boolean soundOn, vibrationOn;
    /**
     * 1800000 ms = 30 × 60 × 1000, the 30 minutes the chronometer counts down from.
     */
    public long startTime, totalPlayMillis, timeLimitMillis = 1800000;

    /** Slot tapped: it becomes the cursor and its letter goes back to its key. */
    public static void clearAnswerSlot(PlayTimeWrite quiz, int slot) {
        // The cursor moves to the tapped slot first, so the next key press refills it; checkAnswer
        // then re-reads the board so typedAnswer loses the removed letter.
        quiz.currentSlot = slot;
        quiz.board.clear(slot);
        quiz.checkAnswer();
    }

    /** Key pressed: its letter goes to the cursor slot, then the cursor moves on. */
    public static void fillAnswerSlot(PlayTimeWrite quiz, int key) {
        // place gets the cursor, the key, the text so far and the target word; only a true result
        // moves the cursor past filled slots, and advanceSlot then runs checkAnswer.
        if (quiz.board.place(quiz.currentSlot, key, quiz.typedAnswer, quiz.words.get(quiz.wordIndex))) {
            quiz.advanceSlot(true);
        }
    }

    public static void resetBoard(PlayTimeWrite quiz) {
        quiz.board.reset();
    }

    /** After the last word the best time is kept, then the round ends as when the clock runs out. */
    public static void endGame(PlayTimeWrite quiz) {
        long elapsed = System.currentTimeMillis() - quiz.startTime;
        // With nothing stored, the default of 1000000000 ms beats any real round, so the first
        // finish is always recorded; a stored 600000 is replaced by an elapsed 540000 but not by
        // 660000.
        if (quiz.prefs.getLong("playTimeBestTimeWrite", 1000000000L) > elapsed) {
            quiz.prefs.edit().putLong("playTimeBestTimeWrite", elapsed).apply();
        }
        // Calling onFinish directly sends a completed list down the same end path as the clock
        // running out.
        quiz.gameTimer.onFinish();
    }

    /** Not enough hints; its OK offers the video (PlayTimeWriteDialogClick 2). */
    public static void showInfoDialog(PlayTimeWrite quiz) {
        WriteBoard.showDialog(quiz, R.string.dialog_how_to_hdr, R.string.dialog_how_to_msg, 0, R.string.ok, new PlayTimeWriteDialogClick(quiz, 2));
    }

    /** Watch a video for hints? Accept shows the rewarded ad (PlayTimeWriteDialogClick 1). */
    public static void showConfirmDialog(PlayTimeWrite quiz) {
        WriteBoard.showDialog(quiz, R.string.dialog_confirmation_hdr, R.string.send_feedback, R.string.refuse, R.string.accept, new PlayTimeWriteDialogClick(quiz, 1));
    }

    public final void advanceSlot(boolean skipFilled) {
        // board.advance decides the next slot; skipFilled is passed straight through, and the new
        // typed text is judged at once.
        currentSlot = board.advance(currentSlot, skipFilled);
        checkAnswer();
    }

    /** Re-reads the typed word; a complete one is judged and the next word follows (QuizTimer 1 or 2). */
    public final void checkAnswer() {
        typedAnswer = board.typed();
        // A verdict of 0 counts as correct; any verdict of 0 or more starts answerTimer in mode
        // verdict + 1 (0 gives QuizTimer 1, 1 gives QuizTimer 2), while a negative verdict starts
        // nothing and the round waits for more letters.
        int verdict = board.judge(words.get(wordIndex), typedAnswer, soundPlayer, soundOn, vibrationOn);
        if (verdict == 0) correctCount++;
        if (verdict >= 0) {
            // Each judged word replaces the reference, so finish can cancel only the most recent
            // answerTimer.
            answerTimer = new QuizTimer(this, verdict + 1);
            answerTimer.start();
        }
    }

    public final void clearAnswerSlots() {
        board.clearTexts();
    }

    public final void setSlotBackgrounds(int drawableId) {
        // Runs over slots 1 to 30 inclusive; WriteBoard receives this method as a callback in
        // onCreate.
        for (int i = 1; i <= 30; i++) ViewUtils.setTimeWriteButtonBackground(this, drawableId, null, board.slots[i]);
    }

    public final void layoutWordButtons() {
        // One chained assignment puts the cursor at the value board.layout returns for the current
        // word's text and image.
        currentSlot = firstRowSlotCount = board.layout(words.get(wordIndex), images.get(wordIndex));
    }

    public final void shuffleLetters() {
        // deal fills hintIndexes and letterPositions for the word at wordIndex; onCreate calls it
        // only after layoutWordButtons.
        board.deal(words.get(wordIndex), hintIndexes, letterPositions);
    }

    public final void loadRewardedAd() {
        // The load handler carries PlayTimeWriteAdCallback mode 1, the rewarded path; 11 is the
        // same value given to InitStatusLogger and ConnectivityReceiver here.
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build(), new RewardedAdLoadHandler(this, new PlayTimeWriteAdCallback(this, 1), 11));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_time_write);
        MobileAds.initialize(this, new InitStatusLogger(11));
        // The board must exist before the alias and listener setup below reads its slots and keys.
        board = new WriteBoard(this, this::setSlotBackgrounds);
        Button[] slots = board.slots, keys = board.keys;
        answerSlot1 = slots[1]; answerSlot2 = slots[2]; answerSlot3 = slots[3];
        answerSlot4 = slots[4]; answerSlot5 = slots[5]; answerSlot6 = slots[6];
        answerSlot7 = slots[7]; answerSlot8 = slots[8]; answerSlot9 = slots[9];
        answerSlot10 = slots[10]; answerSlot11 = slots[11]; answerSlot12 = slots[12];
        answerSlot13 = slots[13]; answerSlot14 = slots[14]; answerSlot15 = slots[15];
        answerSlot16 = slots[16]; answerSlot17 = slots[17]; answerSlot18 = slots[18];
        answerSlot19 = slots[19]; answerSlot20 = slots[20]; answerSlot21 = slots[21];
        answerSlot22 = slots[22]; answerSlot23 = slots[23]; answerSlot24 = slots[24];
        answerSlot25 = slots[25]; answerSlot26 = slots[26]; answerSlot27 = slots[27];
        answerSlot28 = slots[28]; answerSlot29 = slots[29]; answerSlot30 = slots[30];
        choiceButton1 = keys[1]; choiceButton2 = keys[2]; choiceButton3 = keys[3];
        choiceButton4 = keys[4]; choiceButton5 = keys[5]; choiceButton6 = keys[6];
        choiceButton7 = keys[7]; choiceButton8 = keys[8]; choiceButton9 = keys[9];
        choiceButton10 = keys[10]; choiceButton11 = keys[11]; choiceButton12 = keys[12];
        choiceButton13 = keys[13]; choiceButton14 = keys[14]; choiceButton15 = keys[15];
        choiceButton16 = keys[16]; choiceButton17 = keys[17]; choiceButton18 = keys[18];
        choiceButton19 = keys[19]; choiceButton20 = keys[20]; choiceButton21 = keys[21];
        // These views are found after the board so the hint text can be handed to board.wire.
        hintText = findViewById(R.id.boardHints);
        scoreText = findViewById(R.id.boardProgress);
        chronometer = findViewById(R.id.boardChronometer);
        bannerAd = findViewById(R.id.boardAd);

        league = getIntent().getStringExtra("league");
        // The same preference file is read by the other quiz modes; hints start at 20 when nothing
        // is stored.
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        hints = prefs.getInt("hints", 20);
        hintText.setText("" + hints);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        totalPlayMillis = prefs.getLong("playPlayTimeWrite", 0);
        // The sound is passed to board.judge on each check; it is released in onDestroy.
        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.game_over_sound);

        // Loads the whole list from index 0 to NAMES.length, so words.size() is the count shown
        // after the slash.
        WriteBoard.addAnimals(0, WriteBoard.NAMES.length, words, images, wikiLinks);
        // Order matters: reset, lay out the first word, deal its letters, and only then show the
        // score while wordIndex is still 0, giving "1 / N".
        resetBoard(this);
        layoutWordButtons();
        shuffleLetters();
        scoreText.setText((wordIndex + 1) + " / " + words.size());
        // wire receives factories that build one click and one action listener per index, plus the
        // hint text and the four icon views.
        board.wire(i -> new PlayTimeWriteClickListener(this, i), i -> new PlayTimeWriteActionListener(this, i), hintText,
                findViewById(R.id.boardIconVideo), findViewById(R.id.boardIconMenu), findViewById(R.id.boardIconMusic), findViewById(R.id.boardIconShop));

        // With "showAds" off, neither the banner nor the interstitial is requested; the rewarded
        // ad below still loads.
        if (prefs.getBoolean("showAds", true)) {
            bannerAd.loadAd(new AdRequest.Builder().build());
            bannerAd.setAdListener(new AdStateListener(this, 10));
            InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new AdLoadHandler(this, new PlayTimeWriteAdCallback(this, 0), 10));
        }
        loadRewardedAd();
        receiver = new ConnectivityReceiver(this, 11);
        // The receiver is registered here and unregistered in onDestroy.
        registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));

        // The chronometer base is set to show the full 30 minutes before gameTimer's first tick;
        // startTime is taken right after the clock starts and is used by endGame.
        ViewUtils.setChronometerBase(timeLimitMillis, chronometer);
        gameTimer = new QuizTimer(this, 0);
        gameTimer.start();
        startTime = System.currentTimeMillis();
    }

    /** Back asks before ending the round (PlayTimeWriteDialogClick 0). */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys get the default handling; returning true for back stops the default close, so
        // only the dialog can end the round.
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event);
        WriteBoard.showDialog(this, R.string.dialog_find_stats_hdr, R.string.dialog_exit_hint, R.string.no, R.string.ok, new PlayTimeWriteDialogClick(this, 0));
        return true;
    }

    /** Every end of the round comes here; neither the clock nor a pending next-word timer may run on. */
    @Override
    public void finish() {
        // The null checks cover a finish before onCreate made the clock, and answerTimer stays
        // null until the first word is judged.
        if (gameTimer != null) gameTimer.cancel();
        if (answerTimer != null) answerTimer.cancel();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        try {
            // unregisterReceiver throws if the receiver is not registered, for example when
            // onCreate failed before registering; the exception is only printed so the player is
            // still released.
            unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (soundPlayer != null) {
            // Nulling the field after release keeps later code from using a freed player.
            soundPlayer.release();
            soundPlayer = null;
        }
        super.onDestroy();
    }
}
