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
import app.quiz.listeners.PlayTypeWriteActionListener;
import app.quiz.listeners.QuestionTimer;
import app.quiz.listeners.RewardedAdLoadHandler;
import app.quiz.listeners.WriteAdCallback;
import app.quiz.listeners.WriteDialogListener;
import app.quiz.listeners.WriteKeyClickListener;
import app.quiz.receivers.ConnectivityReceiver;
import app.ui.util.ViewUtils;

import java.util.ArrayList;

/**
 * Write mode for one category, named by the "League" extra (e.g. "Mammals Write"): the player
 * spells each of the category's animals on the WriteBoard. A right or wrong name moves on to the
 * next animal (QuestionTimer); the round ends after the last one, or by the back-key dialog.
 */
public class PlayTypeWrite extends AppCompatActivity {
    // The categories in the order of the write list, with their first indexes there.
    static final String[] CATEGORIES = {"Birds", "Reptiles", "Mammals", "Amphibians", "Invertebrates", "Fish"};
    static final int[] CATEGORY_STARTS = {0, 23, 37, 112, 118, 140, 156};

    public Button answerSlot1, answerSlot2, answerSlot3, answerSlot4, answerSlot5, answerSlot6,
            answerSlot7, answerSlot8, answerSlot9, answerSlot10, answerSlot11, answerSlot12,
            answerSlot13, answerSlot14, answerSlot15, answerSlot16, answerSlot17, answerSlot18,
            answerSlot19, answerSlot20, answerSlot21, answerSlot22, answerSlot23, answerSlot24,
            answerSlot25, answerSlot26, answerSlot27, answerSlot28, answerSlot29, answerSlot30;
    public Button letterTile1, letterTile2, letterTile3, letterTile4, letterTile5, letterTile6,
            letterTile7, letterTile8, letterTile9, letterTile10, letterTile11, letterTile12,
            letterTile13, letterTile14, letterTile15, letterTile16, letterTile17, letterTile18,
            letterTile19, letterTile20, letterTile21;
    public TextView hintsView, progressText;
    public AdView adView;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public AlertDialog pendingDialog;
    public SharedPreferences prefs;
    public MediaPlayer soundPlayer;
    public Intent resultIntent;
    public ConnectivityReceiver receiver;
    public QuestionTimer questionTimer;
    public WriteBoard board;
    public ArrayList<String> answers = new ArrayList<>(), wikiUrls = new ArrayList<>();
    // answerIndices: the keys of the name's letters in spelling order; slotIndices: keys 1 to 21.
    public ArrayList<Integer> images = new ArrayList<>(), answerIndices = new ArrayList<>(), slotIndices = new ArrayList<>();
    public String leagueName, typedAnswer = "";
    public int currentIndex, nextSlot, firstGroupStart, hintCount, hintsUsed, correctCount;
    public boolean soundOn, vibrationOn;
    public long startTime, playedTime;

    /** Key pressed: its letter goes to the cursor slot, then the cursor moves on. */
    public static void fillSlot(PlayTypeWrite write, int key) {
        if (write.board.place(write.nextSlot, key, write.typedAnswer, write.answers.get(write.currentIndex))) {
            write.advanceSlot(true);
        }
    }

    /** Slot tapped: it becomes the cursor and its letter goes back to its key. */
    public static void clearSlot(PlayTypeWrite write, int slot) {
        write.nextSlot = slot;
        write.board.clear(slot);
        write.checkAnswer();
    }

    public static void nextQuestion(PlayTypeWrite write) {
        write.board.reset();
    }

    /** The natural end saves and leaves as the back-key dialog's OK does. */
    public static void finishGame(PlayTypeWrite write) {
        new WriteDialogListener(write, 0).onClick(null, 0);
    }

    /** Not enough hints; its OK offers the video (WriteDialogListener 2). */
    public static void showQuitDialog(PlayTypeWrite write) {
        WriteBoard.showDialog(write, R.string.dialog_how_to_hdr, R.string.dialog_how_to_msg, 0, R.string.ok, new WriteDialogListener(write, 2));
    }

    /** Watch a video for hints? Accept shows the rewarded ad (WriteDialogListener 1). */
    public static void showRevealDialog(PlayTypeWrite write) {
        WriteBoard.showDialog(write, R.string.dialog_confirmation_hdr, R.string.send_feedback, R.string.refuse, R.string.accept, new WriteDialogListener(write, 1));
    }

    public final void advanceSlot(boolean skipFilled) {
        nextSlot = board.advance(nextSlot, skipFilled);
        checkAnswer();
    }

    /** Re-reads the typed name; a complete one is judged and the next animal follows. */
    public final void checkAnswer() {
        typedAnswer = board.typed();
        int verdict = board.judge(answers.get(currentIndex), typedAnswer, soundPlayer, soundOn, vibrationOn);
        if (verdict == 0) correctCount++;
        if (verdict >= 0) {
            questionTimer = new QuestionTimer(this, verdict);
            questionTimer.start();
        }
    }

    public final void clearSlots() {
        board.clearTexts();
    }

    public final void changeBackground(int drawableId) {
        for (int i = 1; i <= 30; i++) ViewUtils.setTypeWriteButtonBackground(this, drawableId, null, board.slots[i]);
    }

    public final void refreshQuestion() {
        nextSlot = firstGroupStart = board.layout(answers.get(currentIndex), images.get(currentIndex));
    }

    public final void refreshAnswer() {
        board.deal(answers.get(currentIndex), answerIndices, slotIndices);
    }

    public final void loadRewardedAd() {
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build(), new RewardedAdLoadHandler(this, new WriteAdCallback(this, 1), 14));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_type_write);
        MobileAds.initialize(this, new InitStatusLogger(14));
        board = new WriteBoard(this, this::changeBackground);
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
        letterTile1 = keys[1]; letterTile2 = keys[2]; letterTile3 = keys[3]; letterTile4 = keys[4];
        letterTile5 = keys[5]; letterTile6 = keys[6]; letterTile7 = keys[7]; letterTile8 = keys[8];
        letterTile9 = keys[9]; letterTile10 = keys[10]; letterTile11 = keys[11];
        letterTile12 = keys[12]; letterTile13 = keys[13]; letterTile14 = keys[14];
        letterTile15 = keys[15]; letterTile16 = keys[16]; letterTile17 = keys[17];
        letterTile18 = keys[18]; letterTile19 = keys[19]; letterTile20 = keys[20];
        letterTile21 = keys[21];
        hintsView = findViewById(R.id.boardHints);
        progressText = findViewById(R.id.boardProgress);
        adView = findViewById(R.id.boardAd);

        leagueName = getIntent().getStringExtra("League");
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        hintCount = prefs.getInt("hints", 20);
        hintsView.setText("" + hintCount);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        playedTime = prefs.getLong("playLeagueTimeWrite", 0);
        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.game_over_sound);

        // Any other league plays the fish, as ChooseTypeWriteClickListener's default does.
        int category = CATEGORIES.length - 1;
        for (int i = 0; i < CATEGORIES.length; i++) if (leagueName.startsWith(CATEGORIES[i])) category = i;
        WriteBoard.addAnimals(CATEGORY_STARTS[category], CATEGORY_STARTS[category + 1], answers, images, wikiUrls);
        nextQuestion(this);
        refreshQuestion();
        refreshAnswer();
        progressText.setText((currentIndex + 1) + " / " + answers.size());
        board.wire(i -> new WriteKeyClickListener(this, i), i -> new PlayTypeWriteActionListener(this, i), hintsView,
                findViewById(R.id.boardIconVideo), findViewById(R.id.boardIconMenu), findViewById(R.id.boardIconMusic), findViewById(R.id.boardIconShop));

        if (prefs.getBoolean("showAds", true)) {
            adView.loadAd(new AdRequest.Builder().build());
            adView.setAdListener(new AdStateListener(this, 13));
            InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new AdLoadHandler(this, new WriteAdCallback(this, 0), 13));
        }
        loadRewardedAd();
        receiver = new ConnectivityReceiver(this, 14);
        registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        startTime = System.currentTimeMillis();
    }

    /** Back asks before ending the round (WriteDialogListener 0). */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event);
        WriteBoard.showDialog(this, R.string.dialog_find_stats_hdr, R.string.dialog_exit_hint, R.string.no, R.string.ok, new WriteDialogListener(this, 0));
        return true;
    }

    /** Every end of the round comes here; a pending next-animal timer must not run on. */
    @Override
    public void finish() {
        if (questionTimer != null) questionTimer.cancel();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        try {
            unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        super.onDestroy();
    }
}
