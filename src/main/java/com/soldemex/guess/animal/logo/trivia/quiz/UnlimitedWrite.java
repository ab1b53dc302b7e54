/*
 * Runs a spelling quiz screen: an animal picture is shown and the player rebuilds its name by
 * tapping shuffled letter buttons into up to three rows of ten slot buttons. setupQuestion picks
 * one index that is shared by the answers, images and wikiLinks lists, then sizes and centres each
 * word in its row; setupLetters then fills 21 letter buttons with that answer's letters plus
 * random filler. Placing and clearing letters moves a cursor (currentSlot) and records in
 * slotLetterN which button fills each slot. Every move ends in checkAnswer, which rebuilds
 * typedAnswer from the slot texts and, once its length matches the answer, marks it right or wrong
 * and starts a countdown timer. resetBoard undoes the per-question layout, and finishGame saves
 * hints and play time to preferences and hands the score to the Result screen, while onCreate also
 * loads banner, interstitial and rewarded ads.
 */
package com.soldemex.guess.animal.logo.trivia.quiz;

import androidx.core.content.res.ResourcesCompat;

import androidx.appcompat.app.AlertDialog;

import app.quiz.receivers.ConnectivityReceiver;

import app.quiz.listeners.UnlimitedWriteOptionListener;
import app.quiz.listeners.UnlimitedWriteClickListener;
import app.quiz.listeners.UnlimitedWriteAdCallback;
import app.quiz.listeners.UnlimitedDialogClickListener;
import app.quiz.listeners.UnlimitedCountdownTimer;
import app.quiz.listeners.AdStateListener;
import app.quiz.listeners.AdLoadHandler;
import app.quiz.listeners.RewardedAdLoadHandler;
import app.quiz.listeners.InitStatusLogger;

import app.ui.util.ViewUtils;

import text.StringUtils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;


import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * All game state lives in public fields. The static helpers take the activity as their first
 * argument and change those fields directly, so they can be called from any object that holds this
 * activity.
 */
public class UnlimitedWrite
        extends AppCompatActivity {

    /**
     * Hint count used when the preferences hold no saved "hints" value, so a first run starts with
     * 20.
     */
    public final int defaultHints = 20;
    // answer slots: row one 1-10, row two 11-20, row three 21-30
    public Button slot1;
    public Button slot2;
    public Button slot3;
    public Button slot4;
    public Button slot5;
    public Button slot6;
    public Button slot7;
    public Button slot8;
    public Button slot9;
    public Button slot10;
    public Button slot11;
    public Button slot12;
    public Button slot13;
    public Button slot14;
    public Button slot15;
    public Button slot16;
    public Button slot17;
    public Button slot18;
    public Button slot19;
    public Button slot20;
    public Button slot21;
    public Button slot22;
    public Button slot23;
    public Button slot24;
    public Button slot25;
    public Button slot26;
    public Button slot27;
    public Button slot28;
    public Button slot29;
    public Button slot30;
    // letter buttons the player picks from
    public Button letter1;
    public Button letter2;
    public Button letter3;
    public Button letter4;
    public Button letter5;
    public Button letter6;
    public Button letter7;
    public Button letter8;
    public Button letter9;
    public Button letter10;
    public Button letter11;
    public Button letter12;
    public Button letter13;
    public Button letter14;
    public Button letter15;
    public Button letter16;
    public Button letter17;
    public Button letter18;
    public Button letter19;
    public Button letter20;
    public Button letter21;
    /**
     * Created and registered near the end of onCreate; onDestroy unregisters it through this same
     * reference.
     */
    public ConnectivityReceiver connectivityReceiver;
    public int count = 0;
    /**
     * Rises by one for each checkAnswer call that finds a full match. finishGame turns it into
     * bonus hints by integer division by 16, so 35 correct answers give 2 hints and 15 give none.
     */
    public int correctAnswers = 0;
    /**
     * Wall-clock start of the session in milliseconds, set as the last step of onCreate;
     * finishGame subtracts it from the current time to get the session length.
     */
    public long startTime = 0L;

    /**
     * Row holding slots 11-20 (thirdRow holds 21-30). setupQuestion makes a row INVISIBLE when its
     * word is absent and resetBoard makes it VISIBLE again; INVISIBLE keeps the row's space, so
     * the layout height does not change between questions.
     */
    public LinearLayout secondRow;
    public LinearLayout thirdRow;
    /**
     * Number of the slot that the next tapped letter goes into, from 1 to 30 across the three
     * rows. onSlotClicked writes into this slot, advanceCursor moves it forward, onKeyClicked
     * moves it to a cleared slot, and setupQuestion puts it at the first word's start.
     */
    public int currentSlot = 1;
    /**
     * Column, 1 to 5, where each word begins inside its row. The slot number of that column is the
     * start itself in row one, start + 10 in row two and start + 20 in row three, so a second word
     * starting at column 3 begins at slot 13.
     */
    public int firstWordStart = 1;
    public int secondWordStart = 1;
    public int thirdWordStart = 1;
    /**
     * Highest slot number that belongs to the answer; onSlotClicked ignores taps once currentSlot
     * is above it. For "red tailed hawk" (3, 6 and 4 letters) the words sit in slots 4-6, 13-18
     * and 24-27, so lastSlot is 27.
     */
    public int lastSlot = 1;
    /**
     * Letter count of each word of the current answer. secondWordLength and thirdWordLength stay 0
     * when the answer has fewer words, and advanceCursor and checkAnswer read 0 as "no such word".
     */
    public int wordLength = 0;
    public int secondWordLength = 0;
    public int thirdWordLength = 0;
    // number of the letter button placed in each slot
    public int slotLetter1 = 0;
    public int slotLetter2 = 0;
    public int slotLetter3 = 0;
    public int slotLetter4 = 0;
    public int slotLetter5 = 0;
    public int slotLetter6 = 0;
    public int slotLetter7 = 0;
    public int slotLetter8 = 0;
    public int slotLetter9 = 0;
    public int slotLetter10 = 0;
    public int slotLetter11 = 0;
    public int slotLetter12 = 0;
    public int slotLetter13 = 0;
    public int slotLetter14 = 0;
    public int slotLetter15 = 0;
    public int slotLetter16 = 0;
    public int slotLetter17 = 0;
    public int slotLetter18 = 0;
    public int slotLetter19 = 0;
    public int slotLetter20 = 0;
    public int slotLetter21 = 0;
    public int slotLetter22 = 0;
    public int slotLetter23 = 0;
    public int slotLetter24 = 0;
    public int slotLetter25 = 0;
    public int slotLetter26 = 0;
    public int slotLetter27 = 0;
    public int slotLetter28 = 0;
    public int slotLetter29 = 0;
    public int slotLetter30 = 0;
    /**
     * System vibrator service used by checkAnswer for the wrong-answer buzz when vibrationOn is
     * set.
     */
    public Vibrator vibrator;

    /**
     * Image resource ids, one per entry of answers at the same index. setupQuestion shows
     * images.get(currentIndex), so both lists must keep the same order and length, 156 entries
     * each as filled in onCreate.
     */
    public ArrayList<Integer> images;
    /**
     * Filled by setupLetters with 1 through 21 in button order; unlike letters and letterCodes, it
     * is not shuffled.
     */
    public ArrayList<Integer> letterKeys;
    // per letter button: index + 101 for letters of the answer, index + 1 for filler letters
    public ArrayList<Integer> letterCodes;
    /**
     * Read from the launching intent's "league" extra and passed on unchanged to Result by
     * finishGame; it is null when the intent has no such extra.
     */
    public String league;
    /**
     * Text the player has built, rebuilt from the slot buttons by each checkAnswer call.
     * onSlotClicked compares its length with currentAnswer to decide whether new letters are still
     * accepted.
     */
    public String typedAnswer = "";
    /**
     * Answer for currentIndex as last copied by checkAnswer. It stays empty until the first check,
     * which lets onSlotClicked accept letters before any check has run.
     */
    public String currentAnswer = "";
    /**
     * Set by showLetter whenever a slot is emptied. The next advanceCursor call sees it, clears it
     * and resets every slot background, which removes the cursor highlight that onKeyClicked drew.
     */
    public boolean slotCleared = false;
    /**
     * Lower-case answer names with single spaces between words. The index chosen in setupQuestion
     * selects one entry here and the matching entries in images and wikiLinks.
     */
    public ArrayList<String> answers;
    /**
     * The 26 capital letters. Filler letters are drawn with random.nextInt(26), so the list must
     * keep exactly 26 entries.
     */
    public ArrayList<String> alphabet;
    /**
     * Reference page links in the same order as answers, one per entry.
     */
    public ArrayList<String> wikiLinks;
    /**
     * The 21 letters shown on letter1 to letter21 after shuffling; entry i goes to button i + 1.
     */
    public ArrayList<String> letters;
    /**
     * 1-based numbers of the letter buttons that hold the answer's letters, in the order those
     * letters appear in the answer; setupLetters builds it after the shuffle.
     */
    public ArrayList<Integer> answerKeys;
    /**
     * Result screen intent built by finishGame; because it is a field, it stays reachable through
     * the activity after finishGame returns.
     */
    public Intent resultIntent;
    /**
     * Picks the question index and the filler letters; the letter shuffle uses ThreadLocalRandom
     * instead.
     */
    public Random random;
    /**
     * Shows the hint count loaded in onCreate and also has its own click listener.
     */
    public TextView hintCountText;
    public ImageView animalImage;
    /**
     * Private preferences file opened once in onCreate. Hints, hintsUsed, sound, vibration, ads
     * and play time are read from it, and finishGame writes hints, hintsUsed and
     * playUnlimitedWrite back.
     */
    public SharedPreferences prefs;
    /**
     * Hints available. Loaded from prefs with defaultHints as the fallback, then increased by
     * finishGame before being saved.
     */
    public int hintCount;
    /**
     * Loaded from prefs with a default of 0 and written back by finishGame.
     */
    public int hintsUsed;
    /**
     * Sound and vibration switches read from prefs, both defaulting to true; checkAnswer plays the
     * sound or vibrates only when the matching flag is set.
     */
    public boolean soundOn;
    public boolean vibrationOn;
    /**
     * Play time already saved under "playUnlimitedWrite" by earlier sessions, in milliseconds;
     * finishGame adds this session's length to it before saving.
     */
    public long totalPlayTime;
    /**
     * Can be null if MediaPlayer.create failed, and is set to null after finishGame or onDestroy
     * releases it.
     * Every use checks for null first.
     */
    public MediaPlayer mediaPlayer;

    /**
     * finishGame shows this ad before leaving when it is non-null; when it is null, the Result
     * screen starts at once.
     */
    public InterstitialAd interstitialAd;
    /**
     * Banner view found in onCreate and filled by loadBanner when ads are enabled.
     */
    public AdView adView;
    /**
     * Index into answers, images and wikiLinks for the current question, drawn uniformly from 0 to
     * answers.size() - 1 by setupQuestion.
     */
    public int currentIndex;
    public AlertDialog hintsDialog;
    public RewardedAd rewardedAd;
    /**
     * Ad unit passed to InterstitialAd.load; loadInterstitial assigns the same text again before
     * each load.
     */
    public String adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    /**
     * Repeats the field initializer values. Every view, list and preference field stays null until
     * onCreate runs.
     */
    public UnlimitedWrite() {
        this.startTime = 0L;
        this.currentAnswer = "";
        this.adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        this.slotCleared = false;
    }

    /**
     * Empties the given slot, makes its letter button visible again and makes that slot the
     * highlighted cursor position. showLetter must receive the old slotLetterN before it is reset
     * to 0, and showLetter also runs checkAnswer, which sees the slot already empty. A slot number
     * outside 1 to 30 clears nothing and calls no check, but still moves currentSlot there and
     * resets all backgrounds.
     */
    public static void onKeyClicked(final UnlimitedWrite unlimit_write, final int slot) {
        unlimit_write.currentSlot = slot;
        // slotLetterN is 0 when the slot holds no letter. showLetter ignores 0, so clearing an
        // empty slot makes no button visible.
        if (slot == 1) {
            // The text is cleared before showLetter runs its check, so that check sees one fewer
            // letter. For "lion" in slots 4-7 with all four filled, clearing slot 5 leaves 3
            // letters against an answer of length 4, so no right or wrong verdict fires.
            unlimit_write.slot1.setText((CharSequence)"");
            unlimit_write.showLetter(unlimit_write.slotLetter1);
            unlimit_write.slotLetter1 = 0;
        }
        else if (slot == 2) {
            unlimit_write.slot2.setText((CharSequence)"");
            unlimit_write.showLetter(unlimit_write.slotLetter2);
            unlimit_write.slotLetter2 = 0;
        }
        else if (slot == 3) {
            unlimit_write.slot3.setText((CharSequence)"");
            unlimit_write.showLetter(unlimit_write.slotLetter3);
            unlimit_write.slotLetter3 = 0;
        }
        else if (slot == 4) {
            unlimit_write.slot4.setText((CharSequence)"");
            unlimit_write.showLetter(unlimit_write.slotLetter4);
            unlimit_write.slotLetter4 = 0;
        }
        else if (slot == 5) {
            unlimit_write.slot5.setText((CharSequence)"");
            unlimit_write.showLetter(unlimit_write.slotLetter5);
            unlimit_write.slotLetter5 = 0;
        }
        else if (slot == 6) {
            unlimit_write.slot6.setText((CharSequence)"");
            unlimit_write.showLetter(unlimit_write.slotLetter6);
            unlimit_write.slotLetter6 = 0;
        }
        else if (slot == 7) {
            unlimit_write.slot7.setText((CharSequence)"");
            unlimit_write.showLetter(unlimit_write.slotLetter7);
            unlimit_write.slotLetter7 = 0;
        }
        else if (slot == 8) {
            unlimit_write.slot8.setText((CharSequence)"");
            unlimit_write.showLetter(unlimit_write.slotLetter8);
            unlimit_write.slotLetter8 = 0;
        }
        else if (slot == 9) {
            unlimit_write.slot9.setText((CharSequence)"");
            unlimit_write.showLetter(unlimit_write.slotLetter9);
            unlimit_write.slotLetter9 = 0;
        }
        else if (slot == 10) {
            unlimit_write.slot10.setText((CharSequence)"");
            unlimit_write.showLetter(unlimit_write.slotLetter10);
            unlimit_write.slotLetter10 = 0;
        }
        else if (slot == 11) {
            unlimit_write.slot11.setText((CharSequence)"");
            unlimit_write.showLetter(unlimit_write.slotLetter11);
            unlimit_write.slotLetter11 = 0;
        }
        else if (slot == 12) {
            unlimit_write.slot12.setText((CharSequence)"");
            unlimit_write.showLetter(unlimit_write.slotLetter12);
            unlimit_write.slotLetter12 = 0;
        }
        else if (slot == 13) {
            unlimit_write.slot13.setText((CharSequence)"");
            unlimit_write.showLetter(unlimit_write.slotLetter13);
            unlimit_write.slotLetter13 = 0;
        }
        else if (slot == 14) {
            unlimit_write.slot14.setText((CharSequence)"");
            unlimit_write.showLetter(unlimit_write.slotLetter14);
            unlimit_write.slotLetter14 = 0;
        }
        else if (slot == 15) {
            unlimit_write.slot15.setText((CharSequence)"");
            unlimit_write.showLetter(unlimit_write.slotLetter15);
            unlimit_write.slotLetter15 = 0;
        }
        else if (slot == 16) {
            unlimit_write.slot16.setText((CharSequence)"");
            unlimit_write.showLetter(unlimit_write.slotLetter16);
            unlimit_write.slotLetter16 = 0;
        }
        else if (slot == 17) {
            unlimit_write.slot17.setText((CharSequence)"");
            unlimit_write.showLetter(unlimit_write.slotLetter17);
            unlimit_write.slotLetter17 = 0;
        }
        else if (slot == 18) {
            unlimit_write.slot18.setText((CharSequence)"");
            unlimit_write.showLetter(unlimit_write.slotLetter18);
            unlimit_write.slotLetter18 = 0;
        }
        else if (slot == 19) {
            unlimit_write.slot19.setText((CharSequence)"");
            unlimit_write.showLetter(unlimit_write.slotLetter19);
            unlimit_write.slotLetter19 = 0;
        }
        else if (slot == 20) {
            unlimit_write.slot20.setText((CharSequence)"");
            unlimit_write.showLetter(unlimit_write.slotLetter20);
            unlimit_write.slotLetter20 = 0;
        }
        else if (slot == 21) {
            unlimit_write.slot21.setText((CharSequence)"");
            unlimit_write.showLetter(unlimit_write.slotLetter21);
            unlimit_write.slotLetter21 = 0;
        }
        else if (slot == 22) {
            unlimit_write.slot22.setText((CharSequence)"");
            unlimit_write.showLetter(unlimit_write.slotLetter22);
            unlimit_write.slotLetter22 = 0;
        }
        else if (slot == 23) {
            unlimit_write.slot23.setText((CharSequence)"");
            unlimit_write.showLetter(unlimit_write.slotLetter23);
            unlimit_write.slotLetter23 = 0;
        }
        else if (slot == 24) {
            unlimit_write.slot24.setText((CharSequence)"");
            unlimit_write.showLetter(unlimit_write.slotLetter24);
            unlimit_write.slotLetter24 = 0;
        }
        else if (slot == 25) {
            unlimit_write.slot25.setText((CharSequence)"");
            unlimit_write.showLetter(unlimit_write.slotLetter25);
            unlimit_write.slotLetter25 = 0;
        }
        else if (slot == 26) {
            unlimit_write.slot26.setText((CharSequence)"");
            unlimit_write.showLetter(unlimit_write.slotLetter26);
            unlimit_write.slotLetter26 = 0;
        }
        else if (slot == 27) {
            unlimit_write.slot27.setText((CharSequence)"");
            unlimit_write.showLetter(unlimit_write.slotLetter27);
            unlimit_write.slotLetter27 = 0;
        }
        else if (slot == 28) {
            unlimit_write.slot28.setText((CharSequence)"");
            unlimit_write.showLetter(unlimit_write.slotLetter28);
            unlimit_write.slotLetter28 = 0;
        }
        else if (slot == 29) {
            unlimit_write.slot29.setText((CharSequence)"");
            unlimit_write.showLetter(unlimit_write.slotLetter29);
            unlimit_write.slotLetter29 = 0;
        }
        else if (slot == 30) {
            unlimit_write.slot30.setText((CharSequence)"");
            unlimit_write.showLetter(unlimit_write.slotLetter30);
            unlimit_write.slotLetter30 = 0;
        }
        // Every slot first gets the same background that advanceCursor restores. The branch below
        // then gives only the current slot a second drawable, so at most one slot stands out as
        // the cursor.
        unlimit_write.setSlotBackgrounds(2131231120);
        if (unlimit_write.currentSlot == 1) {
            unlimit_write.slot1.setBackground(ResourcesCompat.getDrawable(unlimit_write.getResources(), 2131231128, null));
        }
        else if (unlimit_write.currentSlot == 2) {
            unlimit_write.slot2.setBackground(ResourcesCompat.getDrawable(unlimit_write.getResources(), 2131231128, null));
        }
        else if (unlimit_write.currentSlot == 3) {
            unlimit_write.slot3.setBackground(ResourcesCompat.getDrawable(unlimit_write.getResources(), 2131231128, null));
        }
        else if (unlimit_write.currentSlot == 4) {
            unlimit_write.slot4.setBackground(ResourcesCompat.getDrawable(unlimit_write.getResources(), 2131231128, null));
        }
        else if (unlimit_write.currentSlot == 5) {
            unlimit_write.slot5.setBackground(ResourcesCompat.getDrawable(unlimit_write.getResources(), 2131231128, null));
        }
        else if (unlimit_write.currentSlot == 6) {
            unlimit_write.slot6.setBackground(ResourcesCompat.getDrawable(unlimit_write.getResources(), 2131231128, null));
        }
        else if (unlimit_write.currentSlot == 7) {
            unlimit_write.slot7.setBackground(ResourcesCompat.getDrawable(unlimit_write.getResources(), 2131231128, null));
        }
        else if (unlimit_write.currentSlot == 8) {
            unlimit_write.slot8.setBackground(ResourcesCompat.getDrawable(unlimit_write.getResources(), 2131231128, null));
        }
        else if (unlimit_write.currentSlot == 9) {
            unlimit_write.slot9.setBackground(ResourcesCompat.getDrawable(unlimit_write.getResources(), 2131231128, null));
        }
        else if (unlimit_write.currentSlot == 10) {
            unlimit_write.slot10.setBackground(ResourcesCompat.getDrawable(unlimit_write.getResources(), 2131231128, null));
        }
        else if (unlimit_write.currentSlot == 11) {
            unlimit_write.slot11.setBackground(ResourcesCompat.getDrawable(unlimit_write.getResources(), 2131231128, null));
        }
        else if (unlimit_write.currentSlot == 12) {
            unlimit_write.slot12.setBackground(ResourcesCompat.getDrawable(unlimit_write.getResources(), 2131231128, null));
        }
        else if (unlimit_write.currentSlot == 13) {
            unlimit_write.slot13.setBackground(ResourcesCompat.getDrawable(unlimit_write.getResources(), 2131231128, null));
        }
        else if (unlimit_write.currentSlot == 14) {
            unlimit_write.slot14.setBackground(ResourcesCompat.getDrawable(unlimit_write.getResources(), 2131231128, null));
        }
        else if (unlimit_write.currentSlot == 15) {
            unlimit_write.slot15.setBackground(ResourcesCompat.getDrawable(unlimit_write.getResources(), 2131231128, null));
        }
        else if (unlimit_write.currentSlot == 16) {
            unlimit_write.slot16.setBackground(ResourcesCompat.getDrawable(unlimit_write.getResources(), 2131231128, null));
        }
        else if (unlimit_write.currentSlot == 17) {
            unlimit_write.slot17.setBackground(ResourcesCompat.getDrawable(unlimit_write.getResources(), 2131231128, null));
        }
        else if (unlimit_write.currentSlot == 18) {
            unlimit_write.slot18.setBackground(ResourcesCompat.getDrawable(unlimit_write.getResources(), 2131231128, null));
        }
        else if (unlimit_write.currentSlot == 19) {
            unlimit_write.slot19.setBackground(ResourcesCompat.getDrawable(unlimit_write.getResources(), 2131231128, null));
        }
        else if (unlimit_write.currentSlot == 20) {
            unlimit_write.slot20.setBackground(ResourcesCompat.getDrawable(unlimit_write.getResources(), 2131231128, null));
        }
        else if (unlimit_write.currentSlot == 21) {
            unlimit_write.slot21.setBackground(ResourcesCompat.getDrawable(unlimit_write.getResources(), 2131231128, null));
        }
        else if (unlimit_write.currentSlot == 22) {
            unlimit_write.slot22.setBackground(ResourcesCompat.getDrawable(unlimit_write.getResources(), 2131231128, null));
        }
        else if (unlimit_write.currentSlot == 23) {
            unlimit_write.slot23.setBackground(ResourcesCompat.getDrawable(unlimit_write.getResources(), 2131231128, null));
        }
        else if (unlimit_write.currentSlot == 24) {
            unlimit_write.slot24.setBackground(ResourcesCompat.getDrawable(unlimit_write.getResources(), 2131231128, null));
        }
        else if (unlimit_write.currentSlot == 25) {
            unlimit_write.slot25.setBackground(ResourcesCompat.getDrawable(unlimit_write.getResources(), 2131231128, null));
        }
        else if (unlimit_write.currentSlot == 26) {
            unlimit_write.slot26.setBackground(ResourcesCompat.getDrawable(unlimit_write.getResources(), 2131231128, null));
        }
        else if (unlimit_write.currentSlot == 27) {
            unlimit_write.slot27.setBackground(ResourcesCompat.getDrawable(unlimit_write.getResources(), 2131231128, null));
        }
        else if (unlimit_write.currentSlot == 28) {
            unlimit_write.slot28.setBackground(ResourcesCompat.getDrawable(unlimit_write.getResources(), 2131231128, null));
        }
        else if (unlimit_write.currentSlot == 29) {
            unlimit_write.slot29.setBackground(ResourcesCompat.getDrawable(unlimit_write.getResources(), 2131231128, null));
        }
        else if (unlimit_write.currentSlot == 30) {
            unlimit_write.slot30.setBackground(ResourcesCompat.getDrawable(unlimit_write.getResources(), 2131231128, null));
        }
    }

    /**
     * Copies the text of the given letter button into the current slot, records the button number
     * in that slot's slotLetterN, hides the button and advances the cursor. It does nothing once
     * typedAnswer has the answer's length, so after a full-length wrong guess the player must
     * clear a slot before placing more letters. It also does nothing when currentSlot is past
     * lastSlot.
     */
    public static void onSlotClicked(final UnlimitedWrite unlimit_write, final int letter) {
        // Letters are accepted while no check has run yet (currentAnswer empty), nothing is typed,
        // or the typed length differs from the answer length. For "lion", a typedAnswer of length
        // 4 blocks further letters whether or not it matched.
        if (unlimit_write.currentAnswer.equalsIgnoreCase("") || unlimit_write.typedAnswer.equalsIgnoreCase("") || unlimit_write.currentAnswer.length() != unlimit_write.typedAnswer.length()) {
            if (unlimit_write.currentSlot <= unlimit_write.lastSlot) {
                Button button;
                // Any letter number outside 1 to 20 selects letter21, including 0 and values above
                // 21.
                if (letter == 1) {
                    button = unlimit_write.letter1;
                }
                else if (letter == 2) {
                    button = unlimit_write.letter2;
                }
                else if (letter == 3) {
                    button = unlimit_write.letter3;
                }
                else if (letter == 4) {
                    button = unlimit_write.letter4;
                }
                else if (letter == 5) {
                    button = unlimit_write.letter5;
                }
                else if (letter == 6) {
                    button = unlimit_write.letter6;
                }
                else if (letter == 7) {
                    button = unlimit_write.letter7;
                }
                else if (letter == 8) {
                    button = unlimit_write.letter8;
                }
                else if (letter == 9) {
                    button = unlimit_write.letter9;
                }
                else if (letter == 10) {
                    button = unlimit_write.letter10;
                }
                else if (letter == 11) {
                    button = unlimit_write.letter11;
                }
                else if (letter == 12) {
                    button = unlimit_write.letter12;
                }
                else if (letter == 13) {
                    button = unlimit_write.letter13;
                }
                else if (letter == 14) {
                    button = unlimit_write.letter14;
                }
                else if (letter == 15) {
                    button = unlimit_write.letter15;
                }
                else if (letter == 16) {
                    button = unlimit_write.letter16;
                }
                else if (letter == 17) {
                    button = unlimit_write.letter17;
                }
                else if (letter == 18) {
                    button = unlimit_write.letter18;
                }
                else if (letter == 19) {
                    button = unlimit_write.letter19;
                }
                else if (letter == 20) {
                    button = unlimit_write.letter20;
                }
                else {
                    button = unlimit_write.letter21;
                }
                // The slot text is taken from the button, which setupLetters set in upper case;
                // the slot keeps that case.
                if (unlimit_write.currentSlot == 1) {
                    unlimit_write.slot1.setText((CharSequence)button.getText());
                    unlimit_write.slotLetter1 = letter;
                }
                else if (unlimit_write.currentSlot == 2) {
                    unlimit_write.slot2.setText((CharSequence)button.getText());
                    unlimit_write.slotLetter2 = letter;
                }
                else if (unlimit_write.currentSlot == 3) {
                    unlimit_write.slot3.setText((CharSequence)button.getText());
                    unlimit_write.slotLetter3 = letter;
                }
                else if (unlimit_write.currentSlot == 4) {
                    unlimit_write.slot4.setText((CharSequence)button.getText());
                    unlimit_write.slotLetter4 = letter;
                }
                else if (unlimit_write.currentSlot == 5) {
                    unlimit_write.slot5.setText((CharSequence)button.getText());
                    unlimit_write.slotLetter5 = letter;
                }
                else if (unlimit_write.currentSlot == 6) {
                    unlimit_write.slot6.setText((CharSequence)button.getText());
                    unlimit_write.slotLetter6 = letter;
                }
                else if (unlimit_write.currentSlot == 7) {
                    unlimit_write.slot7.setText((CharSequence)button.getText());
                    unlimit_write.slotLetter7 = letter;
                }
                else if (unlimit_write.currentSlot == 8) {
                    unlimit_write.slot8.setText((CharSequence)button.getText());
                    unlimit_write.slotLetter8 = letter;
                }
                else if (unlimit_write.currentSlot == 9) {
                    unlimit_write.slot9.setText((CharSequence)button.getText());
                    unlimit_write.slotLetter9 = letter;
                }
                else if (unlimit_write.currentSlot == 10) {
                    unlimit_write.slot10.setText((CharSequence)button.getText());
                    unlimit_write.slotLetter10 = letter;
                }
                else if (unlimit_write.currentSlot == 11) {
                    unlimit_write.slot11.setText((CharSequence)button.getText());
                    unlimit_write.slotLetter11 = letter;
                }
                else if (unlimit_write.currentSlot == 12) {
                    unlimit_write.slot12.setText((CharSequence)button.getText());
                    unlimit_write.slotLetter12 = letter;
                }
                else if (unlimit_write.currentSlot == 13) {
                    unlimit_write.slot13.setText((CharSequence)button.getText());
                    unlimit_write.slotLetter13 = letter;
                }
                else if (unlimit_write.currentSlot == 14) {
                    unlimit_write.slot14.setText((CharSequence)button.getText());
                    unlimit_write.slotLetter14 = letter;
                }
                else if (unlimit_write.currentSlot == 15) {
                    unlimit_write.slot15.setText((CharSequence)button.getText());
                    unlimit_write.slotLetter15 = letter;
                }
                else if (unlimit_write.currentSlot == 16) {
                    unlimit_write.slot16.setText((CharSequence)button.getText());
                    unlimit_write.slotLetter16 = letter;
                }
                else if (unlimit_write.currentSlot == 17) {
                    unlimit_write.slot17.setText((CharSequence)button.getText());
                    unlimit_write.slotLetter17 = letter;
                }
                else if (unlimit_write.currentSlot == 18) {
                    unlimit_write.slot18.setText((CharSequence)button.getText());
                    unlimit_write.slotLetter18 = letter;
                }
                else if (unlimit_write.currentSlot == 19) {
                    unlimit_write.slot19.setText((CharSequence)button.getText());
                    unlimit_write.slotLetter19 = letter;
                }
                else if (unlimit_write.currentSlot == 20) {
                    unlimit_write.slot20.setText((CharSequence)button.getText());
                    unlimit_write.slotLetter20 = letter;
                }
                else if (unlimit_write.currentSlot == 21) {
                    unlimit_write.slot21.setText((CharSequence)button.getText());
                    unlimit_write.slotLetter21 = letter;
                }
                else if (unlimit_write.currentSlot == 22) {
                    unlimit_write.slot22.setText((CharSequence)button.getText());
                    unlimit_write.slotLetter22 = letter;
                }
                else if (unlimit_write.currentSlot == 23) {
                    unlimit_write.slot23.setText((CharSequence)button.getText());
                    unlimit_write.slotLetter23 = letter;
                }
                else if (unlimit_write.currentSlot == 24) {
                    unlimit_write.slot24.setText((CharSequence)button.getText());
                    unlimit_write.slotLetter24 = letter;
                }
                else if (unlimit_write.currentSlot == 25) {
                    unlimit_write.slot25.setText((CharSequence)button.getText());
                    unlimit_write.slotLetter25 = letter;
                }
                else if (unlimit_write.currentSlot == 26) {
                    unlimit_write.slot26.setText((CharSequence)button.getText());
                    unlimit_write.slotLetter26 = letter;
                }
                else if (unlimit_write.currentSlot == 27) {
                    unlimit_write.slot27.setText((CharSequence)button.getText());
                    unlimit_write.slotLetter27 = letter;
                }
                else if (unlimit_write.currentSlot == 28) {
                    unlimit_write.slot28.setText((CharSequence)button.getText());
                    unlimit_write.slotLetter28 = letter;
                }
                else if (unlimit_write.currentSlot == 29) {
                    unlimit_write.slot29.setText((CharSequence)button.getText());
                    unlimit_write.slotLetter29 = letter;
                }
                else if (unlimit_write.currentSlot == 30) {
                    unlimit_write.slot30.setText((CharSequence)button.getText());
                    unlimit_write.slotLetter30 = letter;
                }
                // Hiding the button means each letter can be placed only once. The number stored
                // in slotLetterN is what onKeyClicked later passes to showLetter to bring the
                // button back.
                button.setVisibility(View.INVISIBLE);
                // true makes advanceCursor skip slots that already hold a letter. advanceCursor
                // ends in checkAnswer, so every placed letter triggers a check.
                unlimit_write.advanceCursor(true);
            }
        }
    }

    /**
     * Shows a one-button alert whose positive button runs UnlimitedDialogClickListener with case
     * 2; the dialog has no negative button.
     */
    public static void showNotEnoughHints(final UnlimitedWrite unlimit_write) {
        final AlertDialog.Builder alert_dialog_builder = new AlertDialog.Builder((Context)unlimit_write);
        alert_dialog_builder.setIcon(2131755217);
        alert_dialog_builder.setTitle(2131951683);
        alert_dialog_builder.setMessage(unlimit_write.getString(2131951718));
        alert_dialog_builder.setPositiveButton(2131951721, new UnlimitedDialogClickListener(unlimit_write, 2));
        alert_dialog_builder.show();
    }

    /**
     * Shows a two-button alert. The negative button has a null listener, so it only closes the
     * dialog; the positive button runs UnlimitedDialogClickListener with case 1.
     */
    public static void showConfirmDialog(final UnlimitedWrite unlimit_write) {
        final AlertDialog.Builder alert_dialog_builder = new AlertDialog.Builder((Context)unlimit_write);
        alert_dialog_builder.setIcon(2131755217);
        alert_dialog_builder.setTitle(2131951675);
        alert_dialog_builder.setMessage(unlimit_write.getString(2131951794));
        alert_dialog_builder.setNegativeButton(2131951717, null);
        alert_dialog_builder.setPositiveButton(2131951799, new UnlimitedDialogClickListener(unlimit_write, 1));
        alert_dialog_builder.show();
    }

    /**
     * Puts the board back to its state before setupQuestion: every letter button visible, every
     * slot back to full size, both lower rows visible, all slot texts empty and every slotLetterN
     * set to 0. It does not pick a new question or refill letters. Because it would undo
     * setupQuestion's slot collapsing, it has to run before setupQuestion and setupLetters, not
     * after.
     */
    public static void resetBoard(final UnlimitedWrite unlimit_write) {
        unlimit_write.letter1.setVisibility(View.VISIBLE);
        unlimit_write.letter2.setVisibility(View.VISIBLE);
        unlimit_write.letter3.setVisibility(View.VISIBLE);
        unlimit_write.letter4.setVisibility(View.VISIBLE);
        unlimit_write.letter5.setVisibility(View.VISIBLE);
        unlimit_write.letter6.setVisibility(View.VISIBLE);
        unlimit_write.letter7.setVisibility(View.VISIBLE);
        unlimit_write.letter8.setVisibility(View.VISIBLE);
        unlimit_write.letter9.setVisibility(View.VISIBLE);
        unlimit_write.letter10.setVisibility(View.VISIBLE);
        unlimit_write.letter11.setVisibility(View.VISIBLE);
        unlimit_write.letter12.setVisibility(View.VISIBLE);
        unlimit_write.letter13.setVisibility(View.VISIBLE);
        unlimit_write.letter14.setVisibility(View.VISIBLE);
        unlimit_write.letter15.setVisibility(View.VISIBLE);
        unlimit_write.letter16.setVisibility(View.VISIBLE);
        unlimit_write.letter17.setVisibility(View.VISIBLE);
        unlimit_write.letter18.setVisibility(View.VISIBLE);
        unlimit_write.letter19.setVisibility(View.VISIBLE);
        unlimit_write.letter20.setVisibility(View.VISIBLE);
        unlimit_write.letter21.setVisibility(View.VISIBLE);
        // Sizes are in dp. The results are cut to int, so at density 2.625
        // the 25 dp side becomes 65 px (65.625) and the 2 dp margin becomes 5 px (5.25).
        final int size = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25.0f, unlimit_write.getResources().getDisplayMetrics());
        final int margin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, unlimit_write.getResources().getDisplayMetrics());
        // One LayoutParams object is shared by all 30 slots, so they all get the same 25 dp square
        // with 2 dp margins; setupQuestion later swaps in a 0 by 0 object for the slots it hides.
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
        layoutParams.setMargins(margin, margin, margin, margin);
        unlimit_write.slot1.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        unlimit_write.slot2.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        unlimit_write.slot3.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        unlimit_write.slot4.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        unlimit_write.slot5.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        unlimit_write.slot6.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        unlimit_write.slot7.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        unlimit_write.slot8.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        unlimit_write.slot9.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        unlimit_write.slot10.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        unlimit_write.slot11.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        unlimit_write.slot12.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        unlimit_write.slot13.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        unlimit_write.slot14.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        unlimit_write.slot15.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        unlimit_write.slot16.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        unlimit_write.slot17.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        unlimit_write.slot18.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        unlimit_write.slot19.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        unlimit_write.slot20.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        unlimit_write.slot21.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        unlimit_write.slot22.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        unlimit_write.slot23.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        unlimit_write.slot24.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        unlimit_write.slot25.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        unlimit_write.slot26.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        unlimit_write.slot27.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        unlimit_write.slot28.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        unlimit_write.slot29.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        unlimit_write.slot30.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        unlimit_write.slot30.requestLayout();
        // Rows that setupQuestion hid for a short answer are shown again here; the next
        // setupQuestion hides them again when needed.
        unlimit_write.secondRow.setVisibility(View.VISIBLE);
        unlimit_write.clearSlots();
        unlimit_write.thirdRow.setVisibility(View.VISIBLE);
        // With every slotLetterN at 0, a later onKeyClicked on any slot restores no button, which
        // matches the letter buttons already made visible above.
        unlimit_write.slotLetter1 = 0;
        unlimit_write.slotLetter2 = 0;
        unlimit_write.slotLetter3 = 0;
        unlimit_write.slotLetter4 = 0;
        unlimit_write.slotLetter5 = 0;
        unlimit_write.slotLetter6 = 0;
        unlimit_write.slotLetter7 = 0;
        unlimit_write.slotLetter8 = 0;
        unlimit_write.slotLetter9 = 0;
        unlimit_write.slotLetter10 = 0;
        unlimit_write.slotLetter11 = 0;
        unlimit_write.slotLetter12 = 0;
        unlimit_write.slotLetter13 = 0;
        unlimit_write.slotLetter14 = 0;
        unlimit_write.slotLetter15 = 0;
        unlimit_write.slotLetter16 = 0;
        unlimit_write.slotLetter17 = 0;
        unlimit_write.slotLetter18 = 0;
        unlimit_write.slotLetter19 = 0;
        unlimit_write.slotLetter20 = 0;
        unlimit_write.slotLetter21 = 0;
        unlimit_write.slotLetter22 = 0;
        unlimit_write.slotLetter23 = 0;
        unlimit_write.slotLetter24 = 0;
        unlimit_write.slotLetter25 = 0;
        unlimit_write.slotLetter26 = 0;
        unlimit_write.slotLetter27 = 0;
        unlimit_write.slotLetter28 = 0;
        unlimit_write.slotLetter29 = 0;
        unlimit_write.slotLetter30 = 0;
    }

    /**
     * Ends the session. It saves hints and play time, builds the Result intent and closes this
     * screen. The ad is tried first when interstitialAd exists.
     */
    public static void finishGame(final UnlimitedWrite unlimit_write) {
        // The same key names both the preference and the Result extra.
        final String hintsKey = "hints";
        // Bonus hints come in whole multiples of 16 correct answers: 35 correct gives 35 / 16 = 2
        // extra hints, and 15 gives 0. The same quotient is sent to Result below.
        unlimit_write.hintCount += unlimit_write.correctAnswers / 16;
        unlimit_write.prefs.edit().putInt(hintsKey, unlimit_write.hintCount).apply();
        // Each value goes through its own editor and apply call; apply writes to disk in the
        // background.
        unlimit_write.prefs.edit().putInt("hintsUsed", unlimit_write.hintsUsed).apply();
        // The player is released here and set to null, so the null check in onDestroy skips a
        // second release.
        if (unlimit_write.mediaPlayer != null) {
            unlimit_write.mediaPlayer.release();
            unlimit_write.mediaPlayer = null;
        }
        // Saved play time is the earlier total plus this session. With 600000 ms already saved and
        // a session started 120000 ms ago, 720000 ms is stored.
        unlimit_write.prefs.edit().putLong("playUnlimitedWrite", System.currentTimeMillis() - unlimit_write.startTime + unlimit_write.totalPlayTime).apply();
        (unlimit_write.resultIntent = new Intent((Context)unlimit_write, Result.class)).putExtra("corect answers", unlimit_write.correctAnswers);
        // The total sent is the size of the whole answer list, 156 entries, not a count of
        // questions played in this session.
        unlimit_write.resultIntent.putExtra("total answers", unlimit_write.answers.size());
        unlimit_write.resultIntent.putExtra("league", unlimit_write.league);
        // Only this session's length is sent, unlike the cumulative value saved above.
        unlimit_write.resultIntent.putExtra("time", System.currentTimeMillis() - unlimit_write.startTime);
        unlimit_write.resultIntent.putExtra(hintsKey, unlimit_write.correctAnswers / 16);
        // When the ad shows without throwing, this method does not start Result itself; Result
        // starts here only when show throws or there is no ad.
        if (unlimit_write.interstitialAd != null) {
            try {
                unlimit_write.interstitialAd.show(unlimit_write);
            }
            catch (Exception ex) {
                ex.printStackTrace();
                unlimit_write.startActivity(unlimit_write.resultIntent);
            }
        }
        else {
            unlimit_write.startActivity(unlimit_write.resultIntent);
        }
        // finish runs on every path, right after the ad or Result has been started.
        unlimit_write.finish();
    }

    /**
     * Gives all 30 slots the same background drawable. slot1 and slot25 use
     * ResourcesCompat.getDrawable directly, and the rest go through ViewUtils.setBackground with
     * the activity, the same drawable id and null.
     */
    public final void setSlotBackgrounds(final int drawable) {
        this.slot1.setBackground(ResourcesCompat.getDrawable(this.getResources(), drawable, null));
        ViewUtils.setBackground(this, drawable, null, this.slot2);
        ViewUtils.setBackground(this, drawable, null, this.slot3);
        ViewUtils.setBackground(this, drawable, null, this.slot4);
        ViewUtils.setBackground(this, drawable, null, this.slot5);
        ViewUtils.setBackground(this, drawable, null, this.slot6);
        ViewUtils.setBackground(this, drawable, null, this.slot7);
        ViewUtils.setBackground(this, drawable, null, this.slot8);
        ViewUtils.setBackground(this, drawable, null, this.slot9);
        ViewUtils.setBackground(this, drawable, null, this.slot10);
        ViewUtils.setBackground(this, drawable, null, this.slot11);
        ViewUtils.setBackground(this, drawable, null, this.slot12);
        ViewUtils.setBackground(this, drawable, null, this.slot13);
        ViewUtils.setBackground(this, drawable, null, this.slot14);
        ViewUtils.setBackground(this, drawable, null, this.slot15);
        ViewUtils.setBackground(this, drawable, null, this.slot16);
        ViewUtils.setBackground(this, drawable, null, this.slot17);
        ViewUtils.setBackground(this, drawable, null, this.slot18);
        ViewUtils.setBackground(this, drawable, null, this.slot19);
        ViewUtils.setBackground(this, drawable, null, this.slot20);
        ViewUtils.setBackground(this, drawable, null, this.slot21);
        ViewUtils.setBackground(this, drawable, null, this.slot22);
        ViewUtils.setBackground(this, drawable, null, this.slot23);
        ViewUtils.setBackground(this, drawable, null, this.slot24);
        this.slot25.setBackground(ResourcesCompat.getDrawable(this.getResources(), drawable, null));
        ViewUtils.setBackground(this, drawable, null, this.slot26);
        ViewUtils.setBackground(this, drawable, null, this.slot27);
        ViewUtils.setBackground(this, drawable, null, this.slot28);
        ViewUtils.setBackground(this, drawable, null, this.slot29);
        ViewUtils.setBackground(this, drawable, null, this.slot30);
    }

    /**
     * Moves the cursor to the next slot the player should fill, jumping from the end of one word
     * to the start of the next row's word. With skipFilled true, it keeps stepping past slots that
     * already hold text. Only the last call of a skip chain runs checkAnswer, because each
     * recursive step returns right after the inner call.
     */
    public final void advanceCursor(final boolean skipFilled) {
        // A pending highlight from onKeyClicked is cleared once, before the move; the recursive
        // calls below find slotCleared already false.
        if (this.slotCleared) {
            this.slotCleared = false;
            this.setSlotBackgrounds(2131231120);
        }
        ++this.currentSlot;
        // past the end of a word: jump to the start of the next row's word
        if (this.currentSlot - this.firstWordStart >= this.wordLength && this.currentSlot < this.secondWordStart + 10 && this.secondWordLength > 0) {
            this.currentSlot = this.secondWordStart + 10;
        }
        // Same jump from row two to row three: after slot 18 the cursor is 19, 19 - 3 = 16 reaches
        // 6 + 10, and 19 is below 4 + 20, so it moves to 24. With no third word the cursor simply
        // passes lastSlot, and onSlotClicked stops accepting letters.
        if (this.currentSlot - this.secondWordStart >= this.secondWordLength + 10 && this.currentSlot < this.thirdWordStart + 20 && this.thirdWordLength > 0) {
            this.currentSlot = this.thirdWordStart + 20;
        }
        // Only the term whose number equals currentSlot can be true, and it asks whether that
        // slot's text is non-empty. Recursion stops at the first empty slot, or once currentSlot
        // passes 30, where no term matches. For a word in slots 4-6 with slot 5 already filled,
        // placing a letter in 4 moves the cursor through 5 to 6.
        if ((this.currentSlot == 1 && !ViewUtils.buttonTextEquals(this.slot1, "") || this.currentSlot == 2 && !ViewUtils.buttonTextEquals(this.slot2, "") || this.currentSlot == 3 && !ViewUtils.buttonTextEquals(this.slot3, "") || this.currentSlot == 4 && !ViewUtils.buttonTextEquals(this.slot4, "") || this.currentSlot == 5 && !ViewUtils.buttonTextEquals(this.slot5, "") || this.currentSlot == 6 && !ViewUtils.buttonTextEquals(this.slot6, "") || this.currentSlot == 7 && !ViewUtils.buttonTextEquals(this.slot7, "") || this.currentSlot == 8 && !ViewUtils.buttonTextEquals(this.slot8, "") || this.currentSlot == 9 && !ViewUtils.buttonTextEquals(this.slot9, "") || this.currentSlot == 10 && !ViewUtils.buttonTextEquals(this.slot10, "") || this.currentSlot == 11 && !ViewUtils.buttonTextEquals(this.slot11, "") || this.currentSlot == 12 && !ViewUtils.buttonTextEquals(this.slot12, "") || this.currentSlot == 13 && !ViewUtils.buttonTextEquals(this.slot13, "") || this.currentSlot == 14 && !ViewUtils.buttonTextEquals(this.slot14, "") || this.currentSlot == 15 && !ViewUtils.buttonTextEquals(this.slot15, "") || this.currentSlot == 16 && !ViewUtils.buttonTextEquals(this.slot16, "") || this.currentSlot == 17 && !ViewUtils.buttonTextEquals(this.slot17, "") || this.currentSlot == 18 && !ViewUtils.buttonTextEquals(this.slot18, "") || this.currentSlot == 19 && !ViewUtils.buttonTextEquals(this.slot19, "") || this.currentSlot == 20 && !ViewUtils.buttonTextEquals(this.slot20, "") || this.currentSlot == 21 && !ViewUtils.buttonTextEquals(this.slot21, "") || this.currentSlot == 22 && !ViewUtils.buttonTextEquals(this.slot22, "") || this.currentSlot == 23 && !ViewUtils.buttonTextEquals(this.slot23, "") || this.currentSlot == 24 && !ViewUtils.buttonTextEquals(this.slot24, "") || this.currentSlot == 25 && !ViewUtils.buttonTextEquals(this.slot25, "") || this.currentSlot == 26 && !ViewUtils.buttonTextEquals(this.slot26, "") || this.currentSlot == 27 && !ViewUtils.buttonTextEquals(this.slot27, "") || this.currentSlot == 28 && !ViewUtils.buttonTextEquals(this.slot28, "") || this.currentSlot == 29 && !ViewUtils.buttonTextEquals(this.slot29, "") || this.currentSlot == 30 && !ViewUtils.buttonTextEquals(this.slot30, "")) && skipFilled) {
            this.advanceCursor(true);
            return;
        }
        // Runs after every completed move, so a full word is judged as soon as its last letter
        // lands.
        this.checkAnswer();
    }

    /**
     * Rebuilds typedAnswer from all thirty slot texts and judges it only when its length equals
     * the current answer's length; otherwise it just refreshes typedAnswer and currentAnswer.
     * Empty and collapsed slots add no characters, so the typed length grows by one per placed
     * letter.
     */
    public final void checkAnswer() {
        this.typedAnswer = "";
        // Row one is read as all ten slot texts in order; collapsed slots outside the word are
        // empty and add nothing.
        final String firstWord = "" + this.slot1.getText() + this.slot2.getText() + this.slot3.getText() + this.slot4.getText() + this.slot5.getText() + this.slot6.getText() + this.slot7.getText() + this.slot8.getText() + this.slot9.getText() + this.slot10.getText();
        this.typedAnswer = StringUtils.concatPair(new StringBuilder(), this.typedAnswer, firstWord);
        // Rows two and three are added, with a space before each, only when that word exists, so a
        // one-word answer is compared with row one alone.
        if (this.secondWordLength > 0) {
            final String secondWord = "" + this.slot11.getText() + this.slot12.getText() + this.slot13.getText() + this.slot14.getText() + this.slot15.getText() + this.slot16.getText() + this.slot17.getText() + this.slot18.getText() + this.slot19.getText() + this.slot20.getText();
            this.typedAnswer = StringUtils.concatTriple(new StringBuilder(), this.typedAnswer, " ", secondWord);
        }
        if (this.thirdWordLength > 0) {
            final String thirdWord = "" + this.slot21.getText() + this.slot22.getText() + this.slot23.getText() + this.slot24.getText() + this.slot25.getText() + this.slot26.getText() + this.slot27.getText() + this.slot28.getText() + this.slot29.getText() + this.slot30.getText();
            this.typedAnswer = StringUtils.concatTriple(new StringBuilder(), this.typedAnswer, " ", thirdWord);
        }
        // currentAnswer is refreshed on every call, so onSlotClicked's guard always compares
        // against the question on screen.
        this.currentAnswer = this.answers.get(this.currentIndex);
        // Lengths are compared before content. The answer keeps its spaces, so the typed text gets
        // a verdict only once every answer slot is filled: for "lion", 3 letters give no verdict
        // and the fourth triggers one.
        if (this.currentAnswer.length() == this.typedAnswer.length()) {
            // Case is ignored because slot texts come from upper-case letter buttons while the
            // answers are stored in lower case; a case-sensitive compare would never match.
            if (this.currentAnswer.equalsIgnoreCase(this.typedAnswer)) {
                if (this.soundOn) {
                    if (this.mediaPlayer != null) {
                        // The same sound plays for right and wrong answers, and only when the
                        // player was created successfully.
                        this.mediaPlayer.start();
                    }
                }
                // The correct count, the success background and timer case 0 all happen before
                // return, so the wrong-answer branch below never runs for a match.
                ++this.correctAnswers;
                this.setSlotBackgrounds(2131231129);
                // UnlimitedCountdownTimer gets this activity and case 0 for a correct answer; case
                // 1 is used below for a wrong one.
                new UnlimitedCountdownTimer(this, 0).start();
                return;
            }
            if (this.soundOn) {
                if (this.mediaPlayer != null) {
                    this.mediaPlayer.start();
                }
            }
            if (this.vibrationOn) {
                // 300 ms at the device's default strength.
                this.vibrator.vibrate(VibrationEffect.createOneShot(300L, VibrationEffect.DEFAULT_AMPLITUDE));
            }
            Toast.makeText(this, this.getResources().getString(2131951798), Toast.LENGTH_SHORT).show();
            try {
                // The picture jumps 20 px left and bounces back to 0 over 650 ms. translationX is
                // in pixels, not dp, so the distance looks smaller on denser screens. Errors here
                // are only printed, so the wrong-answer timer still starts.
                final ObjectAnimator shake = ObjectAnimator.ofFloat(this.animalImage, "translationX", new float[] { -20.0f, 0.0f }).setDuration(650L);
                shake.setInterpolator(new BounceInterpolator());
                shake.setRepeatCount(0);
                shake.start();
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            // Wrong answers get their own slot background, different from both the normal and the
            // correct one. It stays until a later setSlotBackgrounds call from onKeyClicked or
            // advanceCursor.
            this.setSlotBackgrounds(2131231130);
            new UnlimitedCountdownTimer(this, 1).start();
        }
    }

    /**
     * Requests a banner into adView; any failure while building or loading the request is only
     * printed. The listener is attached after loadAd and outside the try, so it is set even when
     * the load call throws.
     */
    public final void loadBanner() {
        try {
            final AdRequest.Builder builder = new AdRequest.Builder();
            final AdRequest adRequest = builder.build();
            adView.loadAd(adRequest);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        adView.setAdListener(new AdStateListener(this, 15));
    }

    /**
     * Starts an asynchronous interstitial load, whose result arrives through AdLoadHandler built
     * with callback case 0 and the number 15. Exceptions from starting the load are printed and
     * the game goes on without the ad.
     */
    public final void loadInterstitial() {
        this.adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        try {
            final AdRequest.Builder builder = new AdRequest.Builder();
            final AdRequest adRequest = builder.build();
            final UnlimitedWriteAdCallback adCallback4 = new UnlimitedWriteAdCallback(this, 0);
            InterstitialAd.load(this, this.adUnitId, adRequest, new AdLoadHandler(this, adCallback4, 15));
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sets up the screen in a fixed order: layout, ads configuration, view lookups, saved
     * settings, question data, first question and letters, click listeners, ads, connectivity
     * receiver and finally startTime. Views must be looked up before setupQuestion and
     * setupLetters use them.
     */
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(2131558464);
        // MobileAds starts before any ad request below is built; InitStatusLogger receives the
        // initialization result.
        MobileAds.initialize(this, new InitStatusLogger(16));
        // Test device ids are copied into a mutable list and applied as the global request
        // configuration before the first ad request.
        final List<String> testDevices = Arrays.asList(new String[] { "YOUR_TEST_DEVICE_ID" });
        final ArrayList<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.clear();
        if (testDevices != null) {
            testDeviceIds.addAll(testDevices);
        }
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());
        // Each field takes one view from the layout set above; findViewById returns null for an id
        // that the layout lacks.
        this.adView = this.findViewById(2131361953);
        this.slot1 = this.findViewById(2131362054);
        this.slot2 = this.findViewById(2131362065);
        this.slot3 = this.findViewById(2131362076);
        this.slot4 = this.findViewById(2131362078);
        this.slot5 = this.findViewById(2131362079);
        this.slot6 = this.findViewById(2131362080);
        this.slot7 = this.findViewById(2131362081);
        this.slot8 = this.findViewById(2131362082);
        this.slot9 = this.findViewById(2131362083);
        this.slot10 = this.findViewById(2131362055);
        this.slot11 = this.findViewById(2131362056);
        this.slot12 = this.findViewById(2131362057);
        this.slot13 = this.findViewById(2131362058);
        this.slot14 = this.findViewById(2131362059);
        this.slot15 = this.findViewById(2131362060);
        this.slot16 = this.findViewById(2131362061);
        this.slot17 = this.findViewById(2131362062);
        this.slot18 = this.findViewById(2131362063);
        this.slot19 = this.findViewById(2131362064);
        this.slot20 = this.findViewById(2131362066);
        this.slot21 = this.findViewById(2131362067);
        this.slot22 = this.findViewById(2131362068);
        this.slot23 = this.findViewById(2131362069);
        this.slot24 = this.findViewById(2131362070);
        this.slot25 = this.findViewById(2131362071);
        this.slot26 = this.findViewById(2131362072);
        this.slot27 = this.findViewById(2131362073);
        this.slot28 = this.findViewById(2131362074);
        this.slot29 = this.findViewById(2131362075);
        this.slot30 = this.findViewById(2131362077);
        this.letter1 = this.findViewById(2131362092);
        this.letter2 = this.findViewById(2131362103);
        this.letter3 = this.findViewById(2131362106);
        this.letter4 = this.findViewById(2131362107);
        this.letter5 = this.findViewById(2131362108);
        this.letter6 = this.findViewById(2131362109);
        this.letter7 = this.findViewById(2131362110);
        this.letter8 = this.findViewById(2131362111);
        this.letter9 = this.findViewById(2131362112);
        this.letter10 = this.findViewById(2131362093);
        this.letter11 = this.findViewById(2131362094);
        this.letter12 = this.findViewById(2131362095);
        this.letter13 = this.findViewById(2131362096);
        this.letter14 = this.findViewById(2131362097);
        this.letter15 = this.findViewById(2131362098);
        this.letter16 = this.findViewById(2131362099);
        this.letter17 = this.findViewById(2131362100);
        this.letter18 = this.findViewById(2131362101);
        this.letter19 = this.findViewById(2131362102);
        this.letter20 = this.findViewById(2131362104);
        this.letter21 = this.findViewById(2131362105);
        this.animalImage = this.findViewById(2131362285);
        final ImageView hintMenuIcon = this.findViewById(2131362255);
        final ImageView videoIcon = this.findViewById(2131362254);
        final ImageView musicIcon = this.findViewById(2131362287);
        this.hintCountText = this.findViewById(2131362619);
        // The two lower rows are kept as whole views so that setupQuestion and resetBoard can hide
        // and show them in one call.
        this.secondRow = this.findViewById(2131361826);
        this.thirdRow = this.findViewById(2131361827);
        final ImageView shopIcon = this.findViewById(2131362267);

        // getStringExtra returns null when the launching intent has no "league" extra.
        league = this.getIntent().getStringExtra("league");
        // Opens the preferences file once and keeps it in prefs for finishGame; a missing "hints"
        // entry yields 20.
        hintCount = (prefs = this.getSharedPreferences("gfrghtd", MODE_PRIVATE)).getInt("hints", defaultHints);
        // Passes the loaded hint count to ViewUtils together with hintCountText, before any hint
        // can be spent.
        ViewUtils.appendIntToView(new StringBuilder(""), hintCount, hintCountText);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        // Earlier sessions' total play time; 0 on the first run.
        totalPlayTime = prefs.getLong("playUnlimitedWrite", 0L);
        // MediaPlayer.create returns null when the sound cannot be prepared, which is why every
        // use of mediaPlayer checks for null.
        mediaPlayer = MediaPlayer.create(this.getApplicationContext(), 2131886083);
        vibrator = (Vibrator)this.getSystemService(Context.VIBRATOR_SERVICE);
        // The three data lists below are filled in the same order, 156 entries each, so one index
        // names the same animal in all of them.
        answers = new ArrayList<String>();
        images = new ArrayList<Integer>();
        alphabet = new ArrayList<String>();
        wikiLinks = new ArrayList<String>();
        // Answers are lower case with single spaces between words. None has more than three words,
        // matching the three slot rows, and no word here is longer than ten letters, the width of
        // a row.
        this.answers.add("adelie penguin");
        this.answers.add("american crow");
        this.answers.add("american goldfinch");
        this.answers.add("bald eagle");
        this.answers.add("blue footed booby");
        this.answers.add("brown thrasher");
        this.answers.add("california quail");
        this.answers.add("canada goose");
        this.answers.add("eastern bluebird");
        this.answers.add("emperor penguin");
        this.answers.add("flamingo");
        this.answers.add("great horned owl");
        this.answers.add("humboldt penguin");
        this.answers.add("indian peafowl");
        this.answers.add("malard duck");
        this.answers.add("ostrich");
        this.answers.add("peregrine falcon");
        this.answers.add("pileated woodpecker");
        this.answers.add("red tailed hawk");
        this.answers.add("snowy owl");
        this.answers.add("snowy plover");
        this.answers.add("tundra swan");
        this.answers.add("whooping crane");

        this.answers.add("american alligator");
        this.answers.add("anaconda");
        this.answers.add("boa");
        this.answers.add("burmese python");
        this.answers.add("chameleon");
        this.answers.add("desert tortoise");
        this.answers.add("galapagos tortoise");
        this.answers.add("gecko");
        this.answers.add("gila monster");
        this.answers.add("green sea turtle");
        this.answers.add("king cobra");
        this.answers.add("komodo dragon");
        this.answers.add("nile crocodile");
        this.answers.add("regal horned lizard");

        this.answers.add("aardvarks");
        this.answers.add("african elephant");
        this.answers.add("american bison");
        this.answers.add("amur leopard");
        this.answers.add("arctic fox");
        this.answers.add("asian elephant");
        this.answers.add("aye aye");
        this.answers.add("bactrian camel");
        this.answers.add("beaver");
        this.answers.add("beluga whale");
        this.answers.add("binturong");
        this.answers.add("black bear");
        this.answers.add("black rhino");
        this.answers.add("black tailed jackrabbit");
        this.answers.add("blue whale");
        this.answers.add("bobcat");
        this.answers.add("bottlenose dolphin");
        this.answers.add("brown bear");
        this.answers.add("california sea lion");
        this.answers.add("caracal");
        this.answers.add("caribou");
        this.answers.add("cheetah");
        this.answers.add("chimpanzee");
        this.answers.add("chipmunk");
        this.answers.add("coati");
        this.answers.add("coyote");
        this.answers.add("eastern cottontail rabbit");
        this.answers.add("eastern gray squirrel");
        this.answers.add("fennec fox");
        this.answers.add("giant panda");
        this.answers.add("giraffe");
        this.answers.add("gray wolf");
        this.answers.add("groundhog");
        this.answers.add("guanaco");
        this.answers.add("harp seal");
        this.answers.add("hedgehog");
        this.answers.add("howler monkey");
        this.answers.add("jaguar");
        this.answers.add("kangaroo");
        this.answers.add("koala");
        this.answers.add("leopard");
        this.answers.add("lion");
        this.answers.add("meerkat");
        this.answers.add("moose");
        this.answers.add("mountain gorilla");
        this.answers.add("mountain lion");
        this.answers.add("nerwhal");
        this.answers.add("ocelot");
        this.answers.add("orangutan");
        this.answers.add("orca");
        this.answers.add("pangolin");
        this.answers.add("pig");
        this.answers.add("platypus");
        this.answers.add("polar bear");
        this.answers.add("porcupine");
        this.answers.add("prairie dog");
        this.answers.add("raccoon");
        this.answers.add("red fox");
        this.answers.add("red panda");
        this.answers.add("ring tailed lemur");
        this.answers.add("river otter");
        this.answers.add("sea otter");
        this.answers.add("serval");
        this.answers.add("skunk");
        this.answers.add("sloth");
        this.answers.add("snow leopard");
        this.answers.add("spider monkey");
        this.answers.add("spotted hyena");
        this.answers.add("sun bear");
        this.answers.add("tasmanian devil");
        this.answers.add("tigar");
        this.answers.add("vampire bat");
        this.answers.add("walrus");
        this.answers.add("warthog");
        this.answers.add("zebra");

        this.answers.add("american bulfrog");
        this.answers.add("cane toad");
        this.answers.add("mexican axolotl");
        this.answers.add("poison dart frog");
        this.answers.add("red eyed frog");
        this.answers.add("spotted salamander");

        this.answers.add("black widow");
        this.answers.add("cicada");
        this.answers.add("dung beetle");
        this.answers.add("earthworm");
        this.answers.add("firefly");
        this.answers.add("giant squid");
        this.answers.add("head louse");
        this.answers.add("honey bee");
        this.answers.add("hissing cockroach");
        this.answers.add("jellyfish");
        this.answers.add("ladybug");
        this.answers.add("luna moth");
        this.answers.add("monarch butterfly");
        this.answers.add("mosquito");
        this.answers.add("nudibranch");
        this.answers.add("octopus");
        this.answers.add("praying mantis");
        this.answers.add("scorpion");
        this.answers.add("sea star");
        this.answers.add("stick insect");
        this.answers.add("tarantula");
        this.answers.add("termite");

        this.answers.add("blue marlin");
        this.answers.add("bull shark");
        this.answers.add("electric eel");
        this.answers.add("goblin shark");
        this.answers.add("great white shark");
        this.answers.add("hairy frogfish");
        this.answers.add("hammerhead shark");
        this.answers.add("megalodon");
        this.answers.add("mobula ray");
        this.answers.add("mola");
        this.answers.add("puffer fish");
        this.answers.add("red bellied piranha");
        this.answers.add("sand tiger shark");
        this.answers.add("seahorse");
        this.answers.add("smalltooth sawfish");
        this.answers.add("stingray");

        // Image resource ids in the same order as answers; an added answer needs its image at the
        // same position.
        this.images.add(Integer.valueOf(2131755009));
        this.images.add(Integer.valueOf(2131755014));
        this.images.add(Integer.valueOf(2131755015));
        this.images.add(Integer.valueOf(2131755022));
        this.images.add(Integer.valueOf(2131755063));
        this.images.add(Integer.valueOf(2131755070));
        this.images.add(Integer.valueOf(2131755073));
        this.images.add(Integer.valueOf(2131755075));
        this.images.add(Integer.valueOf(2131755092));
        this.images.add(Integer.valueOf(2131755096));
        this.images.add(Integer.valueOf(2131755099));
        this.images.add(Integer.valueOf(2131755111));
        this.images.add(Integer.valueOf(2131755127));
        this.images.add(Integer.valueOf(2131755132));
        this.images.add(Integer.valueOf(2131755147));
        this.images.add(Integer.valueOf(2131755167));
        this.images.add(Integer.valueOf(2131755170));
        this.images.add(Integer.valueOf(2131755172));
        this.images.add(Integer.valueOf(2131755185));
        this.images.add(Integer.valueOf(2131755200));
        this.images.add(Integer.valueOf(2131755201));
        this.images.add(Integer.valueOf(2131755213));
        this.images.add(Integer.valueOf(2131755219));
        this.images.add(Integer.valueOf(2131755011));
        this.images.add(Integer.valueOf(2131755017));
        this.images.add(Integer.valueOf(2131755066));
        this.images.add(Integer.valueOf(2131755072));
        this.images.add(Integer.valueOf(2131755081));
        this.images.add(Integer.valueOf(2131755089));
        this.images.add(Integer.valueOf(2131755102));
        this.images.add(Integer.valueOf(2131755103));
        this.images.add(Integer.valueOf(2131755106));
        this.images.add(Integer.valueOf(2131755112));
        this.images.add(Integer.valueOf(2131755136));
        this.images.add(Integer.valueOf(2131755138));
        this.images.add(Integer.valueOf(2131755160));
        this.images.add(Integer.valueOf(2131755186));
        this.images.add(Integer.valueOf(2131755008));
        this.images.add(Integer.valueOf(2131755010));
        this.images.add(Integer.valueOf(2131755012));
        this.images.add(Integer.valueOf(2131755016));
        this.images.add(Integer.valueOf(2131755018));
        this.images.add(Integer.valueOf(2131755019));
        this.images.add(Integer.valueOf(2131755020));
        this.images.add(Integer.valueOf(2131755021));
        this.images.add(Integer.valueOf(2131755056));
        this.images.add(Integer.valueOf(2131755057));
        this.images.add(Integer.valueOf(2131755058));
        this.images.add(Integer.valueOf(2131755059));
        this.images.add(Integer.valueOf(2131755060));
        this.images.add(Integer.valueOf(2131755061));
        this.images.add(Integer.valueOf(2131755065));
        this.images.add(Integer.valueOf(2131755067));
        this.images.add(Integer.valueOf(2131755068));
        this.images.add(Integer.valueOf(2131755069));
        this.images.add(Integer.valueOf(2131755074));
        this.images.add(Integer.valueOf(2131755079));
        this.images.add(Integer.valueOf(2131755080));
        this.images.add(Integer.valueOf(2131755082));
        this.images.add(Integer.valueOf(2131755083));
        this.images.add(Integer.valueOf(2131755084));
        this.images.add(Integer.valueOf(2131755086));
        this.images.add(Integer.valueOf(2131755088));
        this.images.add(Integer.valueOf(2131755093));
        this.images.add(Integer.valueOf(2131755094));
        this.images.add(Integer.valueOf(2131755097));
        this.images.add(Integer.valueOf(2131755104));
        this.images.add(Integer.valueOf(2131755107));
        this.images.add(Integer.valueOf(2131755110));
        this.images.add(Integer.valueOf(2131755113));
        this.images.add(Integer.valueOf(2131755115));
        this.images.add(Integer.valueOf(2131755120));
        this.images.add(Integer.valueOf(2131755122));
        this.images.add(Integer.valueOf(2131755126));
        this.images.add(Integer.valueOf(2131755133));
        this.images.add(Integer.valueOf(2131755135));
        this.images.add(Integer.valueOf(2131755137));
        this.images.add(Integer.valueOf(2131755140));
        this.images.add(Integer.valueOf(2131755142));
        this.images.add(Integer.valueOf(2131755148));
        this.images.add(Integer.valueOf(2131755154));
        this.images.add(Integer.valueOf(2131755157));
        this.images.add(Integer.valueOf(2131755158));
        this.images.add(Integer.valueOf(2131755159));
        this.images.add(Integer.valueOf(2131755163));
        this.images.add(Integer.valueOf(2131755165));
        this.images.add(Integer.valueOf(2131755166));
        this.images.add(Integer.valueOf(2131755169));
        this.images.add(Integer.valueOf(2131755171));
        this.images.add(Integer.valueOf(2131755173));
        this.images.add(Integer.valueOf(2131755175));
        this.images.add(Integer.valueOf(2131755176));
        this.images.add(Integer.valueOf(2131755177));
        this.images.add(Integer.valueOf(2131755180));
        this.images.add(Integer.valueOf(2131755183));
        this.images.add(Integer.valueOf(2131755184));
        this.images.add(Integer.valueOf(2131755188));
        this.images.add(Integer.valueOf(2131755189));
        this.images.add(Integer.valueOf(2131755192));
        this.images.add(Integer.valueOf(2131755195));
        this.images.add(Integer.valueOf(2131755196));
        this.images.add(Integer.valueOf(2131755197));
        this.images.add(Integer.valueOf(2131755199));
        this.images.add(Integer.valueOf(2131755202));
        this.images.add(Integer.valueOf(2131755203));
        this.images.add(Integer.valueOf(2131755207));
        this.images.add(Integer.valueOf(2131755209));
        this.images.add(Integer.valueOf(2131755211));
        this.images.add(Integer.valueOf(2131755215));
        this.images.add(Integer.valueOf(2131755216));
        this.images.add(Integer.valueOf(2131755218));
        this.images.add(Integer.valueOf(2131755221));

        this.images.add(Integer.valueOf(2131755013));
        this.images.add(Integer.valueOf(2131755076));
        this.images.add(Integer.valueOf(2131755150));
        this.images.add(Integer.valueOf(2131755174));
        this.images.add(Integer.valueOf(2131755182));
        this.images.add(Integer.valueOf(2131755204));

        this.images.add(Integer.valueOf(2131755062));
        this.images.add(Integer.valueOf(2131755085));
        this.images.add(Integer.valueOf(2131755090));
        this.images.add(Integer.valueOf(2131755091));
        this.images.add(Integer.valueOf(2131755098));
        this.images.add(Integer.valueOf(2131755105));
        this.images.add(Integer.valueOf(2131755121));
        this.images.add(Integer.valueOf(2131755123));
        this.images.add(Integer.valueOf(2131755125));
        this.images.add(Integer.valueOf(2131755134));
        this.images.add(Integer.valueOf(2131755139));
        this.images.add(Integer.valueOf(2131755145));
        this.images.add(Integer.valueOf(2131755153));
        this.images.add(Integer.valueOf(2131755156));
        this.images.add(Integer.valueOf(2131755162));
        this.images.add(Integer.valueOf(2131755164));
        this.images.add(Integer.valueOf(2131755178));
        this.images.add(Integer.valueOf(2131755191));
        this.images.add(Integer.valueOf(2131755193));
        this.images.add(Integer.valueOf(2131755205));
        this.images.add(Integer.valueOf(2131755208));
        this.images.add(Integer.valueOf(2131755210));

        this.images.add(Integer.valueOf(2131755064));
        this.images.add(Integer.valueOf(2131755071));
        this.images.add(Integer.valueOf(2131755095));
        this.images.add(Integer.valueOf(2131755108));
        this.images.add(Integer.valueOf(2131755109));
        this.images.add(Integer.valueOf(2131755118));
        this.images.add(Integer.valueOf(2131755119));
        this.images.add(Integer.valueOf(2131755149));
        this.images.add(Integer.valueOf(2131755151));
        this.images.add(Integer.valueOf(2131755152));
        this.images.add(Integer.valueOf(2131755179));
        this.images.add(Integer.valueOf(2131755181));
        this.images.add(Integer.valueOf(2131755190));
        this.images.add(Integer.valueOf(2131755194));
        this.images.add(Integer.valueOf(2131755198));
        this.images.add(Integer.valueOf(2131755206));

        // Links in the same order as answers, one per entry.
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Ad\u00e9lie_penguin");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/American_crow");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/American_goldfinch");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Bald_eagle");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Blue-footed_booby");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Brown_thrasher");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/California_quail");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Canada_goose");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Eastern_bluebird");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Emperor_penguin");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Flamingo");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Great_horned_owl");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Humboldt_penguin");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Indian_peafowl");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Mallard");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Ostrich");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Peregrine_falcon");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Pileated_woodpecker");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Red-tailed_hawk");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Snowy_owl");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Snowy_plover");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Tundra_swan");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Whooping_crane");

        this.wikiLinks.add("https://en.wikipedia.org/wiki/American_alligator");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Anaconda");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Boa_constrictor");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Burmese_python");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Chameleon");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Desert_tortoise");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Gal\u00e1pagos_tortoise");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Gecko");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Gila_monster");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Green_sea_turtle");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/King_cobra");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Komodo_dragon");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Nile_crocodile");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Regal_horned_lizard");

        this.wikiLinks.add("https://en.wikipedia.org/wiki/Aardvark");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/African_elephant");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/American_bison");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Amur_leopard");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Arctic_fox");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Asian_elephant");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Aye-aye");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Bactrian_camel");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Beaver");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Beluga_whale");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Binturong");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/American_black_bear");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Black_rhinoceros");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Black-tailed_jackrabbit");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Blue_whale");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Bobcat");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Bottlenose_dolphin");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Brown_bear");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/California_sea_lion");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Caracal");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Reindeer");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Cheetah");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Chimpanzee");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Chipmunk");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Coati");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Coyote");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Eastern_cottontail");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Eastern_gray_squirrel");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Fennec_fox");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Giant_panda");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Giraffe");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Wolf");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Groundhog");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Guanaco");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Harp_seal");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Hedgehog");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Howler_monkey");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Jaguar");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Kangaroo");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Koala");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Leopard");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Lion");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Meerkat");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Moose");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Mountain_gorilla");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Cougar");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Narwhal");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Ocelot");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Orangutan");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Killer_whale");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Manis");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Pig");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Platypus");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Polar_bear");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Porcupine");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Prairie_dog");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Raccoon");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Red_fox");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Red_panda");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Ring-tailed_lemur");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/North_American_river_otter");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Sea_otter");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Serval");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Skunk");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Sloth");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Snow_leopard");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Spider_monkey");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Spotted_hyena");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Sun_bear");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Tasmanian_devil");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Tiger");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Vampire_bat");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Walrus");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Common_warthog");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Zebra");

        this.wikiLinks.add("https://en.wikipedia.org/wiki/American_bullfrog");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Cane_toad");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Axolotl");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Poison_dart_frog");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Agalychnis_callidryas");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Spotted_salamander");

        this.wikiLinks.add("https://en.wikipedia.org/wiki/Latrodectus");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Cicada");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Dung_beetle");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Earthworm");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Firefly");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Giant_squid");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Head_louse");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Honey_bee");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Madagascar_hissing_cockroach");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Jellyfish");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Coccinellidae");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Luna_moth");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Monarch_butterfly");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Mosquito");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Nudibranch");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Octopus");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Mantis");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Scorpion");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Starfish");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Phasmatodea");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Tarantula");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Termite");

        this.wikiLinks.add("https://en.wikipedia.org/wiki/Atlantic_blue_marlin");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Bull_shark");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Electric_eel");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Goblin_shark");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Great_white_shark");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Striated_frogfish");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Hammerhead_shark");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Megalodon");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Mobula");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Mola_(fish)");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Tetraodontidae");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Red-bellied_piranha");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Sand_tiger_shark");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Seahorse");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Smalltooth_sawfish");
        this.wikiLinks.add("https://en.wikipedia.org/wiki/Stingray");

        // Capital letters in alphabetical order; filler letters are picked from here by an index
        // from 0 to 25.
        this.alphabet.add("A");
        this.alphabet.add("B");
        this.alphabet.add("C");
        this.alphabet.add("D");
        this.alphabet.add("E");
        this.alphabet.add("F");
        this.alphabet.add("G");
        this.alphabet.add("H");
        this.alphabet.add("I");
        this.alphabet.add("J");
        this.alphabet.add("K");
        this.alphabet.add("L");
        this.alphabet.add("M");
        this.alphabet.add("N");
        this.alphabet.add("O");
        this.alphabet.add("P");
        this.alphabet.add("Q");
        this.alphabet.add("R");
        this.alphabet.add("S");
        this.alphabet.add("T");
        this.alphabet.add("U");
        this.alphabet.add("V");
        this.alphabet.add("W");
        this.alphabet.add("X");
        this.alphabet.add("Y");
        this.alphabet.add("Z");
        // Created before setupQuestion, which needs it to draw the question index.
        random = new Random();
        // setupQuestion must run first: it picks currentIndex, which setupLetters reads to build
        // the letter pool.
        setupQuestion();
        setupLetters();
        // Each view gets a listener built with this activity and an int. The int does not follow
        // the view's own number (slot1 gets UnlimitedWriteOptionListener with 20), and no two
        // views share the same listener type and int: the option listener takes each of 0 to 29
        // once and the click listener each of 0 to 25 once.
        this.slot1.setOnClickListener((View.OnClickListener)new UnlimitedWriteOptionListener(this, 20));
        this.slot2.setOnClickListener((View.OnClickListener)new UnlimitedWriteClickListener(this, 1));
        this.slot3.setOnClickListener((View.OnClickListener)new UnlimitedWriteClickListener(this, 12));
        this.slot4.setOnClickListener((View.OnClickListener)new UnlimitedWriteClickListener(this, 21));
        this.slot5.setOnClickListener((View.OnClickListener)new UnlimitedWriteClickListener(this, 22));
        this.slot6.setOnClickListener((View.OnClickListener)new UnlimitedWriteClickListener(this, 23));
        this.slot7.setOnClickListener((View.OnClickListener)new UnlimitedWriteClickListener(this, 24));
        this.slot8.setOnClickListener((View.OnClickListener)new UnlimitedWriteClickListener(this, 25));
        this.slot9.setOnClickListener((View.OnClickListener)new UnlimitedWriteOptionListener(this, 0));
        this.slot10.setOnClickListener((View.OnClickListener)new UnlimitedWriteOptionListener(this, 1));
        this.slot11.setOnClickListener((View.OnClickListener)new UnlimitedWriteOptionListener(this, 2));
        this.slot12.setOnClickListener((View.OnClickListener)new UnlimitedWriteOptionListener(this, 3));
        this.slot13.setOnClickListener((View.OnClickListener)new UnlimitedWriteOptionListener(this, 4));
        this.slot14.setOnClickListener((View.OnClickListener)new UnlimitedWriteOptionListener(this, 5));
        this.slot15.setOnClickListener((View.OnClickListener)new UnlimitedWriteOptionListener(this, 6));
        this.slot16.setOnClickListener((View.OnClickListener)new UnlimitedWriteOptionListener(this, 7));
        this.slot17.setOnClickListener((View.OnClickListener)new UnlimitedWriteOptionListener(this, 8));
        this.slot18.setOnClickListener((View.OnClickListener)new UnlimitedWriteOptionListener(this, 9));
        this.slot19.setOnClickListener((View.OnClickListener)new UnlimitedWriteOptionListener(this, 10));
        this.slot20.setOnClickListener((View.OnClickListener)new UnlimitedWriteOptionListener(this, 11));
        this.slot21.setOnClickListener((View.OnClickListener)new UnlimitedWriteOptionListener(this, 12));
        this.slot22.setOnClickListener((View.OnClickListener)new UnlimitedWriteOptionListener(this, 13));
        this.slot23.setOnClickListener((View.OnClickListener)new UnlimitedWriteOptionListener(this, 14));
        this.slot24.setOnClickListener((View.OnClickListener)new UnlimitedWriteOptionListener(this, 15));
        this.slot25.setOnClickListener((View.OnClickListener)new UnlimitedWriteOptionListener(this, 16));
        this.slot26.setOnClickListener((View.OnClickListener)new UnlimitedWriteOptionListener(this, 17));
        this.slot27.setOnClickListener((View.OnClickListener)new UnlimitedWriteOptionListener(this, 18));
        this.slot28.setOnClickListener((View.OnClickListener)new UnlimitedWriteOptionListener(this, 19));
        this.slot29.setOnClickListener((View.OnClickListener)new UnlimitedWriteOptionListener(this, 21));
        this.slot30.setOnClickListener((View.OnClickListener)new UnlimitedWriteOptionListener(this, 22));
        this.letter1.setOnClickListener((View.OnClickListener)new UnlimitedWriteOptionListener(this, 23));
        this.letter2.setOnClickListener((View.OnClickListener)new UnlimitedWriteOptionListener(this, 24));
        this.letter3.setOnClickListener((View.OnClickListener)new UnlimitedWriteOptionListener(this, 25));
        this.letter4.setOnClickListener((View.OnClickListener)new UnlimitedWriteOptionListener(this, 26));
        this.letter5.setOnClickListener((View.OnClickListener)new UnlimitedWriteOptionListener(this, 27));
        this.letter6.setOnClickListener((View.OnClickListener)new UnlimitedWriteOptionListener(this, 28));
        this.letter7.setOnClickListener((View.OnClickListener)new UnlimitedWriteOptionListener(this, 29));
        this.letter8.setOnClickListener((View.OnClickListener)new UnlimitedWriteClickListener(this, 0));
        this.letter9.setOnClickListener((View.OnClickListener)new UnlimitedWriteClickListener(this, 2));
        this.letter10.setOnClickListener((View.OnClickListener)new UnlimitedWriteClickListener(this, 3));
        this.letter11.setOnClickListener((View.OnClickListener)new UnlimitedWriteClickListener(this, 4));
        this.letter12.setOnClickListener((View.OnClickListener)new UnlimitedWriteClickListener(this, 5));
        this.letter13.setOnClickListener((View.OnClickListener)new UnlimitedWriteClickListener(this, 6));
        this.letter14.setOnClickListener((View.OnClickListener)new UnlimitedWriteClickListener(this, 7));
        this.letter15.setOnClickListener((View.OnClickListener)new UnlimitedWriteClickListener(this, 8));
        this.letter16.setOnClickListener((View.OnClickListener)new UnlimitedWriteClickListener(this, 9));
        this.letter17.setOnClickListener((View.OnClickListener)new UnlimitedWriteClickListener(this, 10));
        this.letter18.setOnClickListener((View.OnClickListener)new UnlimitedWriteClickListener(this, 11));
        this.letter19.setOnClickListener((View.OnClickListener)new UnlimitedWriteClickListener(this, 13));
        this.letter20.setOnClickListener((View.OnClickListener)new UnlimitedWriteClickListener(this, 14));
        this.letter21.setOnClickListener((View.OnClickListener)new UnlimitedWriteClickListener(this, 15));
        // The hint counter and the four icons also use the click listener type, with ints 16 to
        // 20.
        this.hintCountText.setOnClickListener((View.OnClickListener)new UnlimitedWriteClickListener(this, 16));
        videoIcon.setOnClickListener((View.OnClickListener)new UnlimitedWriteClickListener(this, 17));
        hintMenuIcon.setOnClickListener((View.OnClickListener)new UnlimitedWriteClickListener(this, 18));
        musicIcon.setOnClickListener((View.OnClickListener)new UnlimitedWriteClickListener(this, 19));
        shopIcon.setOnClickListener((View.OnClickListener)new UnlimitedWriteClickListener(this, 20));
        // Banner and interstitial load only when the "showAds" preference is true or absent; the
        // rewarded ad below loads either way.
        if (this.prefs.getBoolean("showAds", true)) {
            this.loadBanner();
            this.loadInterstitial();
        }
        this.loadRewarded();

        // The receiver is registered for the connectivity change broadcast and kept in a field, so
        // onDestroy can unregister the same instance.
        this.registerReceiver(this.connectivityReceiver = new ConnectivityReceiver(this, 16), new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        // Taken last, so the time spent building the screen is not counted as play time.
        this.startTime = System.currentTimeMillis();
    }

    /**
     * Unregisters the connectivity receiver and releases the sound player before the superclass
     * teardown.
     */
    @Override
    public final void onDestroy() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. Both attempts catch and print any exception, so when the first attempt
            // succeeds, the second ends in its catch block.
            this.unregisterReceiver(this.connectivityReceiver);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            this.unregisterReceiver(this.connectivityReceiver);
        }
        catch (Exception ex2) {
            ex2.printStackTrace();
        }
        // Releases the player unless finishGame already did so and set it to null.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Intercepts the back key (KeyEvent.KEYCODE_BACK, value 4) to ask before leaving. Returning
     * true consumes the event, so the default back handling does not close the screen; all other
     * keys go to the superclass.
     */
    @Override
    public final boolean onKeyDown(final int keyCode, final KeyEvent keyEvent) {
        if (keyCode == 4) {
            final AlertDialog.Builder alert_dialog_builder = new AlertDialog.Builder((Context)this);
            alert_dialog_builder.setIcon(2131755217);
            alert_dialog_builder.setTitle(2131951661);
            alert_dialog_builder.setMessage(this.getString(2131951770));
            // The negative button only closes the dialog; the positive one runs
            // UnlimitedDialogClickListener with case 0.
            alert_dialog_builder.setNegativeButton(2131951647, null);
            alert_dialog_builder.setPositiveButton(2131951721, new UnlimitedDialogClickListener(this, 0));
            alert_dialog_builder.show();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * Pure pass-through. The session clock keeps running while paused, since finishGame measures
     * wall-clock time from startTime.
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
     * Starts an asynchronous rewarded ad load with callback case 1, whatever the "showAds"
     * preference says; the result arrives through RewardedAdLoadHandler.
     */
    public final void loadRewarded() {
        final AdRequest.Builder builder = new AdRequest.Builder();
        final AdRequest adRequest = builder.build();
        final UnlimitedWriteAdCallback adCallback4 = new UnlimitedWriteAdCallback(this, 1);
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", adRequest, new RewardedAdLoadHandler(this, adCallback4, 16));
    }

    /**
     * Chooses a random question, shows its picture, measures its words and shrinks unused slots to
     * 0 by 0 so each word sits centred in its ten-slot row. It then sets lastSlot and puts the
     * cursor at the first letter. It never enlarges slots again, so slots collapsed by the
     * previous question stay collapsed unless resetBoard ran first.
     */
    public final void setupQuestion() {
        // nextInt(size) gives 0 to size - 1, so with 156 answers any entry can be drawn, including
        // the same one twice in a row.
        this.currentIndex = this.random.nextInt(this.answers.size());
        this.animalImage.setImageResource((Integer)images.get(currentIndex));
        // Splitting on a single space gives one entry per word, and the branches below read at
        // most three of them.
        final String[] split = ((String)answers.get(currentIndex)).split(" ");
        this.wordLength = split[0].length();
        this.secondWordLength = 0;
        this.thirdWordLength = 0;
        // One shared 0 by 0 params object with no margins is applied to every slot that must take
        // no room.
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, 0);
        layoutParams.setMargins(0, 0, 0, 0);
        // Only splits of exactly two or three words set the later lengths; any other split leaves
        // them at 0.
        if (split.length == 2) {
            this.secondWordLength = split[1].length();
        }
        else if (split.length == 3) {
            this.secondWordLength = split[1].length();
            this.thirdWordLength = split[2].length();
        }
        // Both start at 1, which is also the value kept when the first word fills all ten slots.
        this.lastSlot = (this.firstWordStart = 1);
        // hide unused slots so the word is centred in its row
        final int firstLength = this.wordLength;
        // Each word length maps to a start column and hides the slots on both sides: for length 5
        // the start is 3 and slots 1, 2, 8, 9 and 10 collapse, leaving slots 3-7. When the number
        // of spare slots is odd, the extra one is hidden on the right, so length 7 hides slot 1
        // plus slots 9 and 10.
        if (firstLength < 10) {
            if (firstLength == 9) {
                this.firstWordStart = 1;
                this.slot10.setLayoutParams(layoutParams);
                this.slot10.requestLayout();
            }
            else if (firstLength == 8) {
                this.firstWordStart = 2;
                this.slot10.setLayoutParams(layoutParams);
                this.slot1.setLayoutParams(layoutParams);
                this.slot1.requestLayout();
            }
            else if (firstLength == 7) {
                this.firstWordStart = 2;
                this.slot10.setLayoutParams(layoutParams);
                this.slot9.setLayoutParams(layoutParams);
                this.slot1.setLayoutParams(layoutParams);
                this.slot1.requestLayout();
            }
            else if (firstLength == 6) {
                this.firstWordStart = 3;
                this.slot10.setLayoutParams(layoutParams);
                this.slot9.setLayoutParams(layoutParams);
                this.slot2.setLayoutParams(layoutParams);
                this.slot1.setLayoutParams(layoutParams);
                this.slot1.requestLayout();
            }
            else if (firstLength == 5) {
                this.firstWordStart = 3;
                this.slot10.setLayoutParams(layoutParams);
                this.slot9.setLayoutParams(layoutParams);
                this.slot8.setLayoutParams(layoutParams);
                this.slot2.setLayoutParams(layoutParams);
                this.slot1.setLayoutParams(layoutParams);
                this.slot1.requestLayout();
            }
            else if (firstLength == 4) {
                this.firstWordStart = 4;
                this.slot10.setLayoutParams(layoutParams);
                this.slot9.setLayoutParams(layoutParams);
                this.slot8.setLayoutParams(layoutParams);
                this.slot3.setLayoutParams(layoutParams);
                this.slot2.setLayoutParams(layoutParams);
                this.slot1.setLayoutParams(layoutParams);
                this.slot1.requestLayout();
            }
            else if (firstLength == 3) {
                this.firstWordStart = 4;
                this.slot10.setLayoutParams(layoutParams);
                this.slot9.setLayoutParams(layoutParams);
                this.slot8.setLayoutParams(layoutParams);
                this.slot7.setLayoutParams(layoutParams);
                this.slot3.setLayoutParams(layoutParams);
                this.slot2.setLayoutParams(layoutParams);
                this.slot1.setLayoutParams(layoutParams);
                this.slot1.requestLayout();
            }
            else if (firstLength == 2) {
                this.firstWordStart = 5;
                this.slot10.setLayoutParams(layoutParams);
                this.slot9.setLayoutParams(layoutParams);
                this.slot8.setLayoutParams(layoutParams);
                this.slot7.setLayoutParams(layoutParams);
                this.slot4.setLayoutParams(layoutParams);
                this.slot3.setLayoutParams(layoutParams);
                this.slot2.setLayoutParams(layoutParams);
                this.slot1.setLayoutParams(layoutParams);
                this.slot1.requestLayout();
            }
            else {
                // Length 1 lands here: start 5, with slots 1-4 and 6-10 collapsed, so only slot 5
                // is left visible.
                this.firstWordStart = 5;
                this.slot10.setLayoutParams(layoutParams);
                this.slot9.setLayoutParams(layoutParams);
                this.slot8.setLayoutParams(layoutParams);
                this.slot7.setLayoutParams(layoutParams);
                this.slot6.setLayoutParams(layoutParams);
                this.slot4.setLayoutParams(layoutParams);
                this.slot3.setLayoutParams(layoutParams);
                this.slot2.setLayoutParams(layoutParams);
                this.slot1.setLayoutParams(layoutParams);
                this.slot1.requestLayout();
            }
        }
        // Provisional last slot for a one-word answer: "lion" has 4 letters and starts at 4, so
        // lastSlot is 7. The later rows overwrite it when their words exist.
        this.lastSlot = this.firstWordStart + this.wordLength - 1;
        this.secondWordStart = 1;
        final int secondLength = this.secondWordLength;
        // Row two uses the same length table shifted by 10 slot numbers; a 10-letter word keeps
        // start 1 and hides nothing.
        if (secondLength > 0) {
            if (secondLength < 10) {
                if (secondLength == 9) {
                    this.secondWordStart = 1;
                    this.slot20.setLayoutParams(layoutParams);
                    this.slot20.requestLayout();
                }
                else if (secondLength == 8) {
                    this.secondWordStart = 2;
                    this.slot20.setLayoutParams(layoutParams);
                    this.slot11.setLayoutParams(layoutParams);
                    this.slot11.requestLayout();
                }
                else if (secondLength == 7) {
                    this.secondWordStart = 2;
                    this.slot20.setLayoutParams(layoutParams);
                    this.slot19.setLayoutParams(layoutParams);
                    this.slot11.setLayoutParams(layoutParams);
                    this.slot11.requestLayout();
                }
                else if (secondLength == 6) {
                    this.secondWordStart = 3;
                    this.slot20.setLayoutParams(layoutParams);
                    this.slot19.setLayoutParams(layoutParams);
                    this.slot12.setLayoutParams(layoutParams);
                    this.slot11.setLayoutParams(layoutParams);
                    this.slot11.requestLayout();
                }
                else if (secondLength == 5) {
                    this.secondWordStart = 3;
                    this.slot20.setLayoutParams(layoutParams);
                    this.slot19.setLayoutParams(layoutParams);
                    this.slot18.setLayoutParams(layoutParams);
                    this.slot12.setLayoutParams(layoutParams);
                    this.slot11.setLayoutParams(layoutParams);
                    this.slot11.requestLayout();
                }
                else if (secondLength == 4) {
                    this.secondWordStart = 4;
                    this.slot20.setLayoutParams(layoutParams);
                    this.slot19.setLayoutParams(layoutParams);
                    this.slot18.setLayoutParams(layoutParams);
                    this.slot13.setLayoutParams(layoutParams);
                    this.slot12.setLayoutParams(layoutParams);
                    this.slot11.setLayoutParams(layoutParams);
                    this.slot11.requestLayout();
                }
                else if (secondLength == 3) {
                    this.secondWordStart = 4;
                    this.slot20.setLayoutParams(layoutParams);
                    this.slot19.setLayoutParams(layoutParams);
                    this.slot18.setLayoutParams(layoutParams);
                    this.slot17.setLayoutParams(layoutParams);
                    this.slot13.setLayoutParams(layoutParams);
                    this.slot12.setLayoutParams(layoutParams);
                    this.slot11.setLayoutParams(layoutParams);
                    this.slot11.requestLayout();
                }
                else if (secondLength == 2) {
                    this.secondWordStart = 5;
                    this.slot20.setLayoutParams(layoutParams);
                    this.slot19.setLayoutParams(layoutParams);
                    this.slot18.setLayoutParams(layoutParams);
                    this.slot17.setLayoutParams(layoutParams);
                    this.slot14.setLayoutParams(layoutParams);
                    this.slot13.setLayoutParams(layoutParams);
                    this.slot12.setLayoutParams(layoutParams);
                    this.slot11.setLayoutParams(layoutParams);
                    this.slot11.requestLayout();
                }
                else {
                    this.secondWordStart = 5;
                    this.slot20.setLayoutParams(layoutParams);
                    this.slot19.setLayoutParams(layoutParams);
                    this.slot18.setLayoutParams(layoutParams);
                    this.slot17.setLayoutParams(layoutParams);
                    this.slot16.setLayoutParams(layoutParams);
                    this.slot14.setLayoutParams(layoutParams);
                    this.slot13.setLayoutParams(layoutParams);
                    this.slot12.setLayoutParams(layoutParams);
                    this.slot11.setLayoutParams(layoutParams);
                    this.slot11.requestLayout();
                }
            }
            // For a 6-letter second word starting at column 3, lastSlot is 3 + 10 + 6 - 1 = 18.
            this.lastSlot = this.secondWordStart + 10 + this.secondWordLength - 1;
        }
        else {
            // With no second word the whole row is hidden. A third word exists only when the
            // second does, so row three is hidden below as well.
            this.secondRow.setVisibility(View.INVISIBLE);
        }
        this.thirdWordStart = 1;
        final int thirdLength = this.thirdWordLength;
        // Row three repeats the table shifted by 20 slot numbers.
        if (thirdLength > 0) {
            if (thirdLength < 10) {
                if (thirdLength == 9) {
                    this.thirdWordStart = 1;
                    this.slot30.setLayoutParams(layoutParams);
                    this.slot30.requestLayout();
                }
                else if (thirdLength == 8) {
                    this.thirdWordStart = 2;
                    this.slot30.setLayoutParams(layoutParams);
                    this.slot21.setLayoutParams(layoutParams);
                    this.slot21.requestLayout();
                }
                else if (thirdLength == 7) {
                    this.thirdWordStart = 2;
                    this.slot30.setLayoutParams(layoutParams);
                    this.slot29.setLayoutParams(layoutParams);
                    this.slot21.setLayoutParams(layoutParams);
                    this.slot21.requestLayout();
                }
                else if (thirdLength == 6) {
                    this.thirdWordStart = 3;
                    this.slot30.setLayoutParams(layoutParams);
                    this.slot29.setLayoutParams(layoutParams);
                    this.slot22.setLayoutParams(layoutParams);
                    this.slot21.setLayoutParams(layoutParams);
                    this.slot21.requestLayout();
                }
                else if (thirdLength == 5) {
                    this.thirdWordStart = 3;
                    this.slot30.setLayoutParams(layoutParams);
                    this.slot29.setLayoutParams(layoutParams);
                    this.slot28.setLayoutParams(layoutParams);
                    this.slot22.setLayoutParams(layoutParams);
                    this.slot21.setLayoutParams(layoutParams);
                    this.slot21.requestLayout();
                }
                else if (thirdLength == 4) {
                    this.thirdWordStart = 4;
                    this.slot30.setLayoutParams(layoutParams);
                    this.slot29.setLayoutParams(layoutParams);
                    this.slot28.setLayoutParams(layoutParams);
                    this.slot23.setLayoutParams(layoutParams);
                    this.slot22.setLayoutParams(layoutParams);
                    this.slot21.setLayoutParams(layoutParams);
                    this.slot21.requestLayout();
                }
                else if (thirdLength == 3) {
                    this.thirdWordStart = 4;
                    this.slot30.setLayoutParams(layoutParams);
                    this.slot29.setLayoutParams(layoutParams);
                    this.slot28.setLayoutParams(layoutParams);
                    this.slot27.setLayoutParams(layoutParams);
                    this.slot23.setLayoutParams(layoutParams);
                    this.slot22.setLayoutParams(layoutParams);
                    this.slot21.setLayoutParams(layoutParams);
                    this.slot21.requestLayout();
                }
                else if (thirdLength == 2) {
                    this.thirdWordStart = 5;
                    this.slot30.setLayoutParams(layoutParams);
                    this.slot29.setLayoutParams(layoutParams);
                    this.slot28.setLayoutParams(layoutParams);
                    this.slot27.setLayoutParams(layoutParams);
                    this.slot24.setLayoutParams(layoutParams);
                    this.slot23.setLayoutParams(layoutParams);
                    this.slot22.setLayoutParams(layoutParams);
                    this.slot21.setLayoutParams(layoutParams);
                    this.slot21.requestLayout();
                }
                else {
                    this.thirdWordStart = 5;
                    this.slot30.setLayoutParams(layoutParams);
                    this.slot29.setLayoutParams(layoutParams);
                    this.slot28.setLayoutParams(layoutParams);
                    this.slot27.setLayoutParams(layoutParams);
                    this.slot26.setLayoutParams(layoutParams);
                    this.slot24.setLayoutParams(layoutParams);
                    this.slot23.setLayoutParams(layoutParams);
                    this.slot22.setLayoutParams(layoutParams);
                    this.slot21.setLayoutParams(layoutParams);
                    this.slot21.requestLayout();
                }
            }
            // For a 4-letter third word starting at column 4, lastSlot is 4 + 20 + 4 - 1 = 27.
            this.lastSlot = this.thirdWordStart + 20 + this.thirdWordLength - 1;
        }
        else {
            this.thirdRow.setVisibility(View.INVISIBLE);
        }
        // The cursor starts at the first visible slot of row one. No slot is highlighted here; in
        // this class only onKeyClicked draws the highlight.
        this.currentSlot = this.firstWordStart;
    }

    /**
     * Fills the 21 letter buttons with the answer's letters plus random filler and shuffles them.
     * It also records which button holds each answer letter. Spaces take no button, so an answer
     * of up to 21 letters gets all its letters.
     */
    public final void setupLetters() {
        // The pool is built from the answer without spaces, so "red fox" contributes r, e, d, f, o
        // and x.
        final String answer = ((String)answers.get(currentIndex)).replace(" ", "");
        this.letters = new ArrayList<String>();
        this.answerKeys = new ArrayList<Integer>();
        this.letterKeys = new ArrayList<Integer>();
        this.letterCodes = new ArrayList<Integer>();
        // Always produces 21 entries, one per letter button; positions past the answer's letters
        // get a random filler from alphabet.
        for (int i = 0; i < 21; ++i) {
            if (i < answer.length()) {
                // Not reached: the spaces were dropped above.
                if (answer.substring(i, i + 1).equalsIgnoreCase(" ")) {
                    this.letters.add(this.alphabet.get(this.random.nextInt(26)));
                    this.letterCodes.add(i + 1);
                }
                else {
                    // substring(i, i + 1) takes one character in its stored lower case;
                    // upper-casing happens only when the buttons are labelled.
                    this.letters.add(answer.substring(i, i + 1));
                    // Answer letters get code 101 + position and fillers get 1 + position. Fillers
                    // never exceed 21, so the two ranges cannot collide. For "lion" the codes
                    // before shuffling are 101, 102, 103 and 104, then 5 to 21.
                    this.letterCodes.add(i + 101);
                }
            }
            else {
                this.letters.add(this.alphabet.get(this.random.nextInt(26)));
                this.letterCodes.add(i + 1);
            }
            // letterKeys gets one entry per position inside the loop and is left out of the
            // shuffle below.
            this.letterKeys.add(i + 1);
        }
        // shuffle letters and their codes together
        final Random rnd = ThreadLocalRandom.current();
        // Fisher-Yates shuffle: j runs from 20 down to 1 and swaps with a random index from 0 to
        // j. The same swap is applied to letters and letterCodes, so each letter keeps its code.
        for (int j = this.letters.size() - 1; j > 0; --j) {
            final int index = rnd.nextInt(j + 1);
            final String letter = this.letters.get(index);
            this.letters.set(index, this.letters.get(j));
            this.letters.set(j, letter);
            final int code = this.letterCodes.get(index);
            this.letterCodes.set(index, this.letterCodes.get(j));
            this.letterCodes.set(j, code);
        }
        // Looks for codes from 101 up to 101 plus the full answer length, spaces included, so
        // every answer letter's code is covered, and contains skips codes with no entry. indexOf +
        // 1 turns a list position into a button number: if code 101 sits at index 14, letter15
        // holds the first answer letter and answerKeys starts with 15.
        for (int k = 101; k < this.answers.get(this.currentIndex).length() + 102; ++k) {
            if (this.letterCodes.contains(k)) {
                this.answerKeys.add(this.letterCodes.indexOf(k) + 1);
            }
        }
        // This upper-casing is why slot texts differ in case from the stored answers.
        this.letter1.setText((CharSequence)this.letters.get(0).toUpperCase());
        this.letter2.setText((CharSequence)this.letters.get(1).toUpperCase());
        this.letter3.setText((CharSequence)this.letters.get(2).toUpperCase());
        this.letter4.setText((CharSequence)this.letters.get(3).toUpperCase());
        this.letter5.setText((CharSequence)this.letters.get(4).toUpperCase());
        this.letter6.setText((CharSequence)this.letters.get(5).toUpperCase());
        this.letter7.setText((CharSequence)this.letters.get(6).toUpperCase());
        this.letter8.setText((CharSequence)this.letters.get(7).toUpperCase());
        this.letter9.setText((CharSequence)this.letters.get(8).toUpperCase());
        this.letter10.setText((CharSequence)this.letters.get(9).toUpperCase());
        this.letter11.setText((CharSequence)this.letters.get(10).toUpperCase());
        this.letter12.setText((CharSequence)this.letters.get(11).toUpperCase());
        this.letter13.setText((CharSequence)this.letters.get(12).toUpperCase());
        this.letter14.setText((CharSequence)this.letters.get(13).toUpperCase());
        this.letter15.setText((CharSequence)this.letters.get(14).toUpperCase());
        this.letter16.setText((CharSequence)this.letters.get(15).toUpperCase());
        this.letter17.setText((CharSequence)this.letters.get(16).toUpperCase());
        this.letter18.setText((CharSequence)this.letters.get(17).toUpperCase());
        this.letter19.setText((CharSequence)this.letters.get(18).toUpperCase());
        this.letter20.setText((CharSequence)this.letters.get(19).toUpperCase());
        this.letter21.setText((CharSequence)this.letters.get(20).toUpperCase());
    }

    /**
     * Makes the given letter button visible again, marks that a slot was cleared and re-runs
     * checkAnswer. A number of 0, as stored for an empty slot, or any value outside 1 to 21 shows
     * no button but still sets slotCleared and runs the check.
     */
    public final void showLetter(final int letter) {
        this.slotCleared = true;
        if (letter == 1) {
            this.letter1.setVisibility(View.VISIBLE);
        }
        else if (letter == 2) {
            this.letter2.setVisibility(View.VISIBLE);
        }
        else if (letter == 3) {
            this.letter3.setVisibility(View.VISIBLE);
        }
        else if (letter == 4) {
            this.letter4.setVisibility(View.VISIBLE);
        }
        else if (letter == 5) {
            this.letter5.setVisibility(View.VISIBLE);
        }
        else if (letter == 6) {
            this.letter6.setVisibility(View.VISIBLE);
        }
        else if (letter == 7) {
            this.letter7.setVisibility(View.VISIBLE);
        }
        else if (letter == 8) {
            this.letter8.setVisibility(View.VISIBLE);
        }
        else if (letter == 9) {
            this.letter9.setVisibility(View.VISIBLE);
        }
        else if (letter == 10) {
            this.letter10.setVisibility(View.VISIBLE);
        }
        else if (letter == 11) {
            this.letter11.setVisibility(View.VISIBLE);
        }
        else if (letter == 12) {
            this.letter12.setVisibility(View.VISIBLE);
        }
        else if (letter == 13) {
            this.letter13.setVisibility(View.VISIBLE);
        }
        else if (letter == 14) {
            this.letter14.setVisibility(View.VISIBLE);
        }
        else if (letter == 15) {
            this.letter15.setVisibility(View.VISIBLE);
        }
        else if (letter == 16) {
            this.letter16.setVisibility(View.VISIBLE);
        }
        else if (letter == 17) {
            this.letter17.setVisibility(View.VISIBLE);
        }
        else if (letter == 18) {
            this.letter18.setVisibility(View.VISIBLE);
        }
        else if (letter == 19) {
            this.letter19.setVisibility(View.VISIBLE);
        }
        else if (letter == 20) {
            this.letter20.setVisibility(View.VISIBLE);
        }
        else if (letter == 21) {
            this.letter21.setVisibility(View.VISIBLE);
        }
        // The check runs on the board with the slot already emptied by the caller. This refreshes
        // typedAnswer, so onSlotClicked accepts letters again after a full-length wrong guess.
        this.checkAnswer();
    }

    /**
     * Empties the text of all 30 slots. Backgrounds and slotLetterN values are left to the caller,
     * which is why resetBoard sets every slotLetterN to 0 itself.
     */
    public final void clearSlots() {
        this.slot1.setText((CharSequence)"");
        this.slot2.setText((CharSequence)"");
        this.slot3.setText((CharSequence)"");
        this.slot4.setText((CharSequence)"");
        this.slot5.setText((CharSequence)"");
        this.slot6.setText((CharSequence)"");
        this.slot7.setText((CharSequence)"");
        this.slot8.setText((CharSequence)"");
        this.slot9.setText((CharSequence)"");
        this.slot10.setText((CharSequence)"");
        this.slot11.setText((CharSequence)"");
        this.slot12.setText((CharSequence)"");
        this.slot13.setText((CharSequence)"");
        this.slot14.setText((CharSequence)"");
        this.slot15.setText((CharSequence)"");
        this.slot16.setText((CharSequence)"");
        this.slot17.setText((CharSequence)"");
        this.slot18.setText((CharSequence)"");
        this.slot19.setText((CharSequence)"");
        this.slot20.setText((CharSequence)"");
        this.slot21.setText((CharSequence)"");
        this.slot22.setText((CharSequence)"");
        this.slot23.setText((CharSequence)"");
        this.slot24.setText((CharSequence)"");
        this.slot25.setText((CharSequence)"");
        this.slot26.setText((CharSequence)"");
        this.slot27.setText((CharSequence)"");
        this.slot28.setText((CharSequence)"");
        this.slot29.setText((CharSequence)"");
        this.slot30.setText((CharSequence)"");
    }
}
