/*
 * Runs a spell-the-animal quiz. Shuffled parallel lists of names, images and Wikipedia links are
 * shown one entry at a time, and the player fills up to three rows of ten answer slots by tapping
 * 21 shuffled letter buttons. prepareLetters mixes the name's letters with random fillers, and
 * layoutWords collapses unused slots so each word sits near the middle of its row. placeLetter,
 * selectSlot, restoreChoice and advanceSlot move letters between buttons and slots and then reach
 * checkAnswer, which judges a full answer and starts NoMistakesTimer. Listener objects receive
 * this activity and share its public fields, chiefly currentIndex, currentSlot and the slotChoice
 * values.
 */
package com.soldemex.guess.animal.logo.trivia.quiz;

import androidx.appcompat.app.AlertDialog;

import app.quiz.listeners.AdLoadHandler;
import app.quiz.listeners.AdStateListener;
import app.quiz.listeners.InitStatusLogger;
import app.quiz.listeners.NoMistakesTimer;
import app.quiz.listeners.NoMistakesWriteAdCallback;
import app.quiz.listeners.PlayNoMistakesWriteClickListener;
import app.quiz.listeners.PlayNoMistakesWriteMenuClickListener;
import app.quiz.listeners.ResultDialogListener;
import app.quiz.listeners.RewardedAdLoadHandler;

import app.quiz.receivers.ConnectivityReceiver;

import app.ui.util.ViewUtils;

import android.animation.ObjectAnimator;
import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.gms.ads.rewarded.RewardedAd;

public class PlayNoMistakesWrite extends AppCompatActivity {

    /**
     * Ad unit used by loadInterstitialAd. That method assigns this same value again before every
     * load, so editing only this initializer changes nothing; both places must change together.
     */
    public String adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    /**
     * Banner view looked up in onCreate. loadBannerAd sends its request into this view and
     * attaches its listener. It is only touched when the stored showAds setting is true.
     */
    public com.google.android.gms.ads.AdView adView;
    public RewardedAd rewardedAd;
    /**
     * Registered in onCreate for connectivity broadcasts and unregistered in onDestroy. Keeping
     * the reference is what lets onDestroy unregister the exact instance that was registered.
     */
    public ConnectivityReceiver broadcastReceiver;
    public InterstitialAd interstitialAd;

    /**
     * Answer slots in three rows of ten: 1 to 10 hold the first word, 11 to 20 the second and 21
     * to 30 the third. layoutWords shrinks the unused ends of each row to zero size, but
     * checkAnswer reads all ten slots of a row. Slots outside a word must therefore keep empty
     * text, or they would lengthen the typed answer.
     */
    public Button answerSlot1, answerSlot2, answerSlot3, answerSlot4, answerSlot5, answerSlot6, answerSlot7, answerSlot8, answerSlot9, answerSlot10;
    public Button answerSlot11, answerSlot12, answerSlot13, answerSlot14, answerSlot15, answerSlot16, answerSlot17, answerSlot18, answerSlot19, answerSlot20;
    public Button answerSlot21, answerSlot22, answerSlot23, answerSlot24, answerSlot25, answerSlot26, answerSlot27, answerSlot28, answerSlot29, answerSlot30;
    /**
     * The 21 letter buttons. prepareLetters writes one shuffled letter into each. A button is
     * hidden while its letter sits in a slot and shown again by restoreChoice. The number N in
     * letterChoiceN is the letterValue that placeLetter and restoreChoice take and that the
     * slotChoice fields store.
     */
    public Button letterChoice1, letterChoice2, letterChoice3, letterChoice4, letterChoice5, letterChoice6, letterChoice7, letterChoice8, letterChoice9, letterChoice10, letterChoice11, letterChoice12, letterChoice13, letterChoice14, letterChoice15, letterChoice16, letterChoice17, letterChoice18, letterChoice19, letterChoice20, letterChoice21;
    /**
     * Shows the current animal's picture, set by layoutWords from animalImageIds at currentIndex.
     * On a wrong answer, checkAnswer shakes it sideways.
     */
    public ImageView animalImage;
    /**
     * progressText shows "position / total" and is set in onCreate. hintsText shows hintsLeft as
     * text, and its listener is the hint menu action.
     */
    public TextView progressText, hintsText;
    /**
     * currentSlot and lastSlot use absolute slot numbers 1 to 30. The three word start fields hold
     * a 1-based offset inside their own row, so word two begins at slot secondWordStartSlot + 10
     * and word three at thirdWordStartSlot + 20. A word length of 0 means the word is absent.
     * Example: "snowy owl" gives firstWordStartSlot 3, firstWordLength 5, secondWordStartSlot 4,
     * secondWordLength 3 and lastSlot 16.
     */
    public int currentIndex = 0, currentSlot = 1, firstWordStartSlot = 1, secondWordStartSlot = 1, thirdWordStartSlot = 1, lastSlot = 1, firstWordLength = 0, secondWordLength = 0, thirdWordLength = 0;
    /**
     * slotChoiceN holds the number of the letter button whose letter is now in slot N, or 0 when
     * the slot is empty or was cleared. selectSlot reads it to make that button visible again and
     * then sets it back to 0.
     */
    public int slotChoice1 = 0, slotChoice2 = 0, slotChoice3 = 0, slotChoice4 = 0, slotChoice5 = 0, slotChoice6 = 0, slotChoice7 = 0, slotChoice8 = 0, slotChoice9 = 0, slotChoice10 = 0, slotChoice11 = 0, slotChoice12 = 0, slotChoice13 = 0, slotChoice14 = 0, slotChoice15 = 0, slotChoice16 = 0, slotChoice17 = 0, slotChoice18 = 0, slotChoice19 = 0, slotChoice20 = 0, slotChoice21 = 0, slotChoice22 = 0, slotChoice23 = 0, slotChoice24 = 0, slotChoice25 = 0, slotChoice26 = 0, slotChoice27 = 0, slotChoice28 = 0, slotChoice29 = 0, slotChoice30 = 0;
    /**
     * typedAnswer and currentAnimal are only rebuilt in checkAnswer and stay empty until its first
     * call. placeLetter compares their lengths to decide whether the answer is complete.
     * leagueName comes from the launching intent's "league" extra and is null when that extra is
     * absent.
     */
    public String typedAnswer = "", currentAnimal = "", leagueName;
    /**
     * animalNames, wikiUrls and animalImageIds below are parallel: index i in each belongs to the
     * same animal. shuffleAnimalList swaps all three at the same indexes to keep that pairing.
     * alphabet holds A to Z as the pool for filler letters. shuffledLetters holds the 21 letters
     * shown on the buttons, in button order.
     */
    public ArrayList<String> animalNames, alphabet, shuffledLetters, wikiUrls;
    /**
     * All three are rebuilt by prepareLetters. shuffledPositions tags each button's letter by
     * where it came from. letterOrder lists the button numbers of the name's letters in spelling
     * order. slotIndexes simply holds 1 to 21.
     */
    public ArrayList<Integer> letterOrder, slotIndexes, shuffledPositions;
    public ArrayList<Integer> animalImageIds;
    public Intent launchIntent;
    /**
     * Rows that hold the second and third words. layoutWords makes a row INVISIBLE when the
     * current name has no such word.
     */
    public LinearLayout secondWordLayout, thirdWordLayout;
    /**
     * Source of filler letters in prepareLetters. It is created in onCreate before the first
     * prepareLetters call, which would fail on a null random.
     */
    public Random random;
    /**
     * Raised by one in checkAnswer for each correct answer and not reset anywhere in this class.
     */
    public int solvedCount = 0;
    /**
     * Set as the last step of onCreate, after the lists, views and ads are set up, so elapsed play
     * time measured from it excludes that setup.
     */
    public long startTimeMillis = 0;
    public AlertDialog promoHelper;
    /**
     * May be null. MediaPlayer.create returns null when it cannot build a player, and onDestroy
     * nulls the field after release. That is why checkAnswer checks it before calling start.
     */
    public MediaPlayer soundPlayer;
    /**
     * Obtained from the system in onCreate and used only when vibrationOn is true.
     */
    public Vibrator vibrator;
    /**
     * Opened in onCreate with MODE_PRIVATE, so only this app reads its hint, sound, vibration, ad
     * and time values.
     */
    public SharedPreferences preferences;
    /**
     * hintsLeft starts from the stored "hints" value, or defaultHints when none is stored.
     * hintsUsed starts from "hintsUsed", or 0.
     */
    public int hintsLeft, hintsUsed;
    /**
     * soundOn and vibrationOn come from preferences and default to true. pendingReset is set by
     * restoreChoice when a letter is taken back. The next advanceSlot then repaints every slot
     * with the plain background, dropping any right or wrong color left by the last check.
     */
    public boolean soundOn, vibrationOn, pendingReset = false;
    /**
     * Hint count used when the preferences hold no "hints" value, such as on a first run.
     */
    public final int defaultHints = 20;
    /**
     * Both are read in onCreate, from the "playNoMistakesWrite" and "noMistakesBestTimeWrite"
     * keys. bestTimeMillis falls back to 1e9 when nothing is stored.
     */
    public long lastPlayTime, bestTimeMillis;

    /**
     * Moves the letter of button letterValue into currentSlot. It records the button number in the
     * matching slotChoice field, hides the button so its letter cannot be placed twice, and calls
     * advanceSlot(true) to move on. It does nothing once the typed answer is as long as the name,
     * or when currentSlot has passed lastSlot. The Button and slot fields are separate names
     * rather than arrays, so every slot or button branch here has a twin in selectSlot,
     * restoreChoice, checkAnswer, advanceSlot, setSlotBackgrounds and clearSlots.
     */
    public static void placeLetter(PlayNoMistakesWrite activity, int letterValue) {

        Button letterButton;

        //Only while the answer is not complete
        if ((activity.currentAnimal.equalsIgnoreCase("") || activity.typedAnswer.equalsIgnoreCase("")) || (activity.currentAnimal.length() != activity.typedAnswer.length())) {
            // After the last letter of the last word, advanceSlot moves currentSlot past lastSlot,
            // and a tap in that state is dropped here.
            if (activity.currentSlot <= activity.lastSlot) {
                // Picks the button object whose letter is placed. The same number is stored below,
                // so restoreChoice can later find this button again.
                if (letterValue == 1) {
                    letterButton = activity.letterChoice1;
                } else if (letterValue == 2) {
                    letterButton = activity.letterChoice2;
                } else if (letterValue == 3) {
                    letterButton = activity.letterChoice3;
                } else if (letterValue == 4) {
                    letterButton = activity.letterChoice4;
                } else if (letterValue == 5) {
                    letterButton = activity.letterChoice5;
                } else if (letterValue == 6) {
                    letterButton = activity.letterChoice6;
                } else if (letterValue == 7) {
                    letterButton = activity.letterChoice7;
                } else if (letterValue == 8) {
                    letterButton = activity.letterChoice8;
                } else if (letterValue == 9) {
                    letterButton = activity.letterChoice9;
                } else if (letterValue == 10) {
                    letterButton = activity.letterChoice10;
                } else if (letterValue == 11) {
                    letterButton = activity.letterChoice11;
                } else if (letterValue == 12) {
                    letterButton = activity.letterChoice12;
                } else if (letterValue == 13) {
                    letterButton = activity.letterChoice13;
                } else if (letterValue == 14) {
                    letterButton = activity.letterChoice14;
                } else if (letterValue == 15) {
                    letterButton = activity.letterChoice15;
                } else if (letterValue == 16) {
                    letterButton = activity.letterChoice16;
                } else if (letterValue == 17) {
                    letterButton = activity.letterChoice17;
                } else if (letterValue == 18) {
                    letterButton = activity.letterChoice18;
                } else if (letterValue == 19) {
                    letterButton = activity.letterChoice19;
                } else if (letterValue == 20) {
                    letterButton = activity.letterChoice20;
                } else {
                    // Reached for 21 and for any value the branches above do not match, including
                    // 0 or anything above 21.
                    letterButton = activity.letterChoice21;
                }

                //Set appropriate slot text
                if (activity.currentSlot == 1) {
                    // The slot copies the button's text exactly as displayed, which prepareLetters
                    // uppercased. The button number goes into the matching slotChoice field so the
                    // letter can be returned later.
                    activity.answerSlot1.setText(letterButton.getText());
                    activity.slotChoice1 = letterValue;
                } else if (activity.currentSlot == 2) {
                    activity.answerSlot2.setText(letterButton.getText());
                    activity.slotChoice2 = letterValue;
                } else if (activity.currentSlot == 3) {
                    activity.answerSlot3.setText(letterButton.getText());
                    activity.slotChoice3 = letterValue;
                } else if (activity.currentSlot == 4) {
                    activity.answerSlot4.setText(letterButton.getText());
                    activity.slotChoice4 = letterValue;
                } else if (activity.currentSlot == 5) {
                    activity.answerSlot5.setText(letterButton.getText());
                    activity.slotChoice5 = letterValue;
                } else if (activity.currentSlot == 6) {
                    activity.answerSlot6.setText(letterButton.getText());
                    activity.slotChoice6 = letterValue;
                } else if (activity.currentSlot == 7) {
                    activity.answerSlot7.setText(letterButton.getText());
                    activity.slotChoice7 = letterValue;
                } else if (activity.currentSlot == 8) {
                    activity.answerSlot8.setText(letterButton.getText());
                    activity.slotChoice8 = letterValue;
                } else if (activity.currentSlot == 9) {
                    activity.answerSlot9.setText(letterButton.getText());
                    activity.slotChoice9 = letterValue;
                } else if (activity.currentSlot == 10) {
                    activity.answerSlot10.setText(letterButton.getText());
                    activity.slotChoice10 = letterValue;
                } else if (activity.currentSlot == 11) {
                    activity.answerSlot11.setText(letterButton.getText());
                    activity.slotChoice11 = letterValue;
                } else if (activity.currentSlot == 12) {
                    activity.answerSlot12.setText(letterButton.getText());
                    activity.slotChoice12 = letterValue;
                } else if (activity.currentSlot == 13) {
                    activity.answerSlot13.setText(letterButton.getText());
                    activity.slotChoice13 = letterValue;
                } else if (activity.currentSlot == 14) {
                    activity.answerSlot14.setText(letterButton.getText());
                    activity.slotChoice14 = letterValue;
                } else if (activity.currentSlot == 15) {
                    activity.answerSlot15.setText(letterButton.getText());
                    activity.slotChoice15 = letterValue;
                } else if (activity.currentSlot == 16) {
                    activity.answerSlot16.setText(letterButton.getText());
                    activity.slotChoice16 = letterValue;
                } else if (activity.currentSlot == 17) {
                    activity.answerSlot17.setText(letterButton.getText());
                    activity.slotChoice17 = letterValue;
                } else if (activity.currentSlot == 18) {
                    activity.answerSlot18.setText(letterButton.getText());
                    activity.slotChoice18 = letterValue;
                } else if (activity.currentSlot == 19) {
                    activity.answerSlot19.setText(letterButton.getText());
                    activity.slotChoice19 = letterValue;
                } else if (activity.currentSlot == 20) {
                    activity.answerSlot20.setText(letterButton.getText());
                    activity.slotChoice20 = letterValue;
                } else if (activity.currentSlot == 21) {
                    activity.answerSlot21.setText(letterButton.getText());
                    activity.slotChoice21 = letterValue;
                } else if (activity.currentSlot == 22) {
                    activity.answerSlot22.setText(letterButton.getText());
                    activity.slotChoice22 = letterValue;
                } else if (activity.currentSlot == 23) {
                    activity.answerSlot23.setText(letterButton.getText());
                    activity.slotChoice23 = letterValue;
                } else if (activity.currentSlot == 24) {
                    activity.answerSlot24.setText(letterButton.getText());
                    activity.slotChoice24 = letterValue;
                } else if (activity.currentSlot == 25) {
                    activity.answerSlot25.setText(letterButton.getText());
                    activity.slotChoice25 = letterValue;
                } else if (activity.currentSlot == 26) {
                    activity.answerSlot26.setText(letterButton.getText());
                    activity.slotChoice26 = letterValue;
                } else if (activity.currentSlot == 27) {
                    activity.answerSlot27.setText(letterButton.getText());
                    activity.slotChoice27 = letterValue;
                } else if (activity.currentSlot == 28) {
                    activity.answerSlot28.setText(letterButton.getText());
                    activity.slotChoice28 = letterValue;
                } else if (activity.currentSlot == 29) {
                    activity.answerSlot29.setText(letterButton.getText());
                    activity.slotChoice29 = letterValue;
                } else if (activity.currentSlot == 30) {
                    activity.answerSlot30.setText(letterButton.getText());
                    activity.slotChoice30 = letterValue;
                }


                //Disable choice visibility
                letterButton.setVisibility(View.INVISIBLE);
                // advanceSlot steps past filled slots and ends in checkAnswer, which judges the
                // answer once the last letter is in. The hidden button keeps its space, because
                // INVISIBLE, unlike GONE, still takes part in layout, so the other buttons do not
                // shift.
                activity.advanceSlot(true);
            }

        }
    }

    /**
     * Makes the tapped slot current and takes back whatever letter it held. The slot text is
     * cleared, restoreChoice shows the letter's button again and runs checkAnswer, and the
     * slotChoice field is set to 0. Every slot then gets the plain background and the chosen one
     * gets the selected background. The next placeLetter writes into this slot, and advanceSlot
     * then continues to the next empty slot.
     */
    public static void selectSlot(PlayNoMistakesWrite activity, int currentSlot) {

        // Set first so the branches below and the next placeLetter both act on the chosen slot.
        activity.currentSlot = currentSlot;

        // The same number picks the slot Button and its slotChoice field. A currentSlot outside 1
        // to 30 matches no branch, so nothing is cleared and only the background reset below runs.
        if (activity.currentSlot == 1) {
            // The text is cleared before restoreChoice, because restoreChoice calls checkAnswer.
            // With a removed letter, checkAnswer then reads a typed answer one letter short and
            // gives no verdict. restoreChoice runs before the field is zeroed, so it still
            // receives the button number. For an already empty slot that number is 0: no button
            // changes, but pendingReset is still set and checkAnswer still runs.
            activity.answerSlot1.setText("");
            activity.restoreChoice(activity.slotChoice1);
            activity.slotChoice1 = 0;
        } else if (activity.currentSlot == 2) {
            activity.answerSlot2.setText("");
            activity.restoreChoice(activity.slotChoice2);
            activity.slotChoice2 = 0;
        } else if (activity.currentSlot == 3) {
            activity.answerSlot3.setText("");
            activity.restoreChoice(activity.slotChoice3);
            activity.slotChoice3 = 0;
        } else if (activity.currentSlot == 4) {
            activity.answerSlot4.setText("");
            activity.restoreChoice(activity.slotChoice4);
            activity.slotChoice4 = 0;
        } else if (activity.currentSlot == 5) {
            activity.answerSlot5.setText("");
            activity.restoreChoice(activity.slotChoice5);
            activity.slotChoice5 = 0;
        } else if (activity.currentSlot == 6) {
            activity.answerSlot6.setText("");
            activity.restoreChoice(activity.slotChoice6);
            activity.slotChoice6 = 0;
        } else if (activity.currentSlot == 7) {
            activity.answerSlot7.setText("");
            activity.restoreChoice(activity.slotChoice7);
            activity.slotChoice7 = 0;
        } else if (activity.currentSlot == 8) {
            activity.answerSlot8.setText("");
            activity.restoreChoice(activity.slotChoice8);
            activity.slotChoice8 = 0;
        } else if (activity.currentSlot == 9) {
            activity.answerSlot9.setText("");
            activity.restoreChoice(activity.slotChoice9);
            activity.slotChoice9 = 0;
        } else if (activity.currentSlot == 10) {
            activity.answerSlot10.setText("");
            activity.restoreChoice(activity.slotChoice10);
            activity.slotChoice10 = 0;
        } else if (activity.currentSlot == 11) {
            activity.answerSlot11.setText("");
            activity.restoreChoice(activity.slotChoice11);
            activity.slotChoice11 = 0;
        } else if (activity.currentSlot == 12) {
            activity.answerSlot12.setText("");
            activity.restoreChoice(activity.slotChoice12);
            activity.slotChoice12 = 0;
        } else if (activity.currentSlot == 13) {
            activity.answerSlot13.setText("");
            activity.restoreChoice(activity.slotChoice13);
            activity.slotChoice13 = 0;
        } else if (activity.currentSlot == 14) {
            activity.answerSlot14.setText("");
            activity.restoreChoice(activity.slotChoice14);
            activity.slotChoice14 = 0;
        } else if (activity.currentSlot == 15) {
            activity.answerSlot15.setText("");
            activity.restoreChoice(activity.slotChoice15);
            activity.slotChoice15 = 0;
        } else if (activity.currentSlot == 16) {
            activity.answerSlot16.setText("");
            activity.restoreChoice(activity.slotChoice16);
            activity.slotChoice16 = 0;
        } else if (activity.currentSlot == 17) {
            activity.answerSlot17.setText("");
            activity.restoreChoice(activity.slotChoice17);
            activity.slotChoice17 = 0;
        } else if (activity.currentSlot == 18) {
            activity.answerSlot18.setText("");
            activity.restoreChoice(activity.slotChoice18);
            activity.slotChoice18 = 0;
        } else if (activity.currentSlot == 19) {
            activity.answerSlot19.setText("");
            activity.restoreChoice(activity.slotChoice19);
            activity.slotChoice19 = 0;
        } else if (activity.currentSlot == 20) {
            activity.answerSlot20.setText("");
            activity.restoreChoice(activity.slotChoice20);
            activity.slotChoice20 = 0;
        } else if (activity.currentSlot == 21) {
            activity.answerSlot21.setText("");
            activity.restoreChoice(activity.slotChoice21);
            activity.slotChoice21 = 0;
        } else if (activity.currentSlot == 22) {
            activity.answerSlot22.setText("");
            activity.restoreChoice(activity.slotChoice22);
            activity.slotChoice22 = 0;
        } else if (activity.currentSlot == 23) {
            activity.answerSlot23.setText("");
            activity.restoreChoice(activity.slotChoice23);
            activity.slotChoice23 = 0;
        } else if (activity.currentSlot == 24) {
            activity.answerSlot24.setText("");
            activity.restoreChoice(activity.slotChoice24);
            activity.slotChoice24 = 0;
        } else if (activity.currentSlot == 25) {
            activity.answerSlot25.setText("");
            activity.restoreChoice(activity.slotChoice25);
            activity.slotChoice25 = 0;
        } else if (activity.currentSlot == 26) {
            activity.answerSlot26.setText("");
            activity.restoreChoice(activity.slotChoice26);
            activity.slotChoice26 = 0;
        } else if (activity.currentSlot == 27) {
            activity.answerSlot27.setText("");
            activity.restoreChoice(activity.slotChoice27);
            activity.slotChoice27 = 0;
        } else if (activity.currentSlot == 28) {
            activity.answerSlot28.setText("");
            activity.restoreChoice(activity.slotChoice28);
            activity.slotChoice28 = 0;
        } else if (activity.currentSlot == 29) {
            activity.answerSlot29.setText("");
            activity.restoreChoice(activity.slotChoice29);
            activity.slotChoice29 = 0;
        } else if (activity.currentSlot == 30) {
            activity.answerSlot30.setText("");
            activity.restoreChoice(activity.slotChoice30);
            activity.slotChoice30 = 0;
        }

        // All 30 slots first go back to the plain background, which also removes a right or wrong
        // color from an earlier check. Then only the chosen slot gets the selected look, so one
        // slot at most is marked.
        activity.setSlotBackgrounds(R.drawable.button_background);
        if (activity.currentSlot == 1) {
            activity.answerSlot1.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.slot_background_selected, null));
        } else if (activity.currentSlot == 2) {
            activity.answerSlot2.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.slot_background_selected, null));
        } else if (activity.currentSlot == 3) {
            activity.answerSlot3.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.slot_background_selected, null));
        } else if (activity.currentSlot == 4) {
            activity.answerSlot4.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.slot_background_selected, null));
        } else if (activity.currentSlot == 5) {
            activity.answerSlot5.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.slot_background_selected, null));
        } else if (activity.currentSlot == 6) {
            activity.answerSlot6.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.slot_background_selected, null));
        } else if (activity.currentSlot == 7) {
            activity.answerSlot7.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.slot_background_selected, null));
        } else if (activity.currentSlot == 8) {
            activity.answerSlot8.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.slot_background_selected, null));
        } else if (activity.currentSlot == 9) {
            activity.answerSlot9.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.slot_background_selected, null));
        } else if (activity.currentSlot == 10) {
            activity.answerSlot10.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.slot_background_selected, null));
        } else if (activity.currentSlot == 11) {
            activity.answerSlot11.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.slot_background_selected, null));
        } else if (activity.currentSlot == 12) {
            activity.answerSlot12.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.slot_background_selected, null));
        } else if (activity.currentSlot == 13) {
            activity.answerSlot13.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.slot_background_selected, null));
        } else if (activity.currentSlot == 14) {
            activity.answerSlot14.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.slot_background_selected, null));
        } else if (activity.currentSlot == 15) {
            activity.answerSlot15.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.slot_background_selected, null));
        } else if (activity.currentSlot == 16) {
            activity.answerSlot16.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.slot_background_selected, null));
        } else if (activity.currentSlot == 17) {
            activity.answerSlot17.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.slot_background_selected, null));
        } else if (activity.currentSlot == 18) {
            activity.answerSlot18.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.slot_background_selected, null));
        } else if (activity.currentSlot == 19) {
            activity.answerSlot19.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.slot_background_selected, null));
        } else if (activity.currentSlot == 20) {
            activity.answerSlot20.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.slot_background_selected, null));
        } else if (activity.currentSlot == 21) {
            activity.answerSlot21.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.slot_background_selected, null));
        } else if (activity.currentSlot == 22) {
            activity.answerSlot22.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.slot_background_selected, null));
        } else if (activity.currentSlot == 23) {
            activity.answerSlot23.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.slot_background_selected, null));
        } else if (activity.currentSlot == 24) {
            activity.answerSlot24.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.slot_background_selected, null));
        } else if (activity.currentSlot == 25) {
            activity.answerSlot25.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.slot_background_selected, null));
        } else if (activity.currentSlot == 26) {
            activity.answerSlot26.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.slot_background_selected, null));
        } else if (activity.currentSlot == 27) {
            activity.answerSlot27.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.slot_background_selected, null));
        } else if (activity.currentSlot == 28) {
            activity.answerSlot28.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.slot_background_selected, null));
        } else if (activity.currentSlot == 29) {
            activity.answerSlot29.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.slot_background_selected, null));
        } else if (activity.currentSlot == 30) {
            activity.answerSlot30.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.slot_background_selected, null));
        }

    }

    /**
     * Shows a dialog built from the how-to title and message strings with a single OK button. OK
     * is handled by ResultDialogListener with code 2, and that class decides what it does. There
     * is no negative button, so back or an outside tap are the other ways the dialog closes.
     */
    public static void showInfoDialog(PlayNoMistakesWrite activity) {
        int ICON = R.mipmap.ic_launcher;
        int title = R.string.dialog_how_to_hdr;
        String message = activity.getString(R.string.dialog_how_to_msg);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(ICON);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.ok, new ResultDialogListener(activity, 2));
        builder.show();
    }

    /**
     * Asks a yes-or-no question taken from the send_feedback string. The refuse button has a null
     * listener, so it only closes the dialog. Accept is handled by ResultDialogListener with code
     * 1.
     */
    public static void showConfirmDialog(PlayNoMistakesWrite activity) {
        int IMAGE = R.mipmap.ic_launcher;
        int TITLE = R.string.dialog_confirmation_hdr;
        String QUESTION = activity.getString(R.string.send_feedback);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(IMAGE);
        builder.setTitle(TITLE);
        builder.setMessage(QUESTION);
        builder.setNegativeButton(R.string.refuse, null);
        builder.setPositiveButton(R.string.accept, new ResultDialogListener(activity, 1));

        builder.show();

    }

    //Initialize activity on launch

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // setContentView must come before the findViewById calls below, which find nothing without
        // the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_no_mistakes_write);

        // Starts the Mobile Ads SDK. InitStatusLogger, built with code 8, receives the completion
        // callback. The ad loads further down are issued right after, without waiting for that
        // callback.
        MobileAds.initialize(this, new InitStatusLogger(8));

        // The ids are copied into a fresh ArrayList and passed to setTestDeviceIds. Ad requests
        // from devices on that list get test ads. The configuration is applied globally with
        // setRequestConfiguration before any ad is loaded below.
        List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
        ArrayList<String> testDeviceIdsList = new ArrayList<>();
        testDeviceIdsList.clear();

        if (testDeviceIds != null) {
            testDeviceIdsList.addAll(testDeviceIds);
        }

        // Register the test device ids
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIdsList).build();

        // Apply the configuration
        MobileAds.setRequestConfiguration(configuration);

        // Each view is looked up by its layout id and cast. An id missing from
        // play_no_mistakes_write gives null, which only fails later, at the first call on that
        // field.
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView_play_no_mistakes);
        answerSlot1 = (Button) findViewById(R.id.answerSlot1);
        answerSlot2 = (Button) findViewById(R.id.answerSlot2);
        answerSlot3 = (Button) findViewById(R.id.answerSlot3);
        answerSlot4 = (Button) findViewById(R.id.answerSlot4);
        answerSlot5 = (Button) findViewById(R.id.answerSlot5);
        answerSlot6 = (Button) findViewById(R.id.answerSlot6);
        answerSlot7 = (Button) findViewById(R.id.answerSlot7);
        answerSlot8 = (Button) findViewById(R.id.answerSlot8);
        answerSlot9 = (Button) findViewById(R.id.answerSlot9);
        answerSlot10 = (Button) findViewById(R.id.answerSlot10);
        answerSlot11 = (Button) findViewById(R.id.answerSlot11);
        answerSlot12 = (Button) findViewById(R.id.answerSlot12);
        answerSlot13 = (Button) findViewById(R.id.answerSlot13);
        answerSlot14 = (Button) findViewById(R.id.answerSlot14);
        answerSlot15 = (Button) findViewById(R.id.answerSlot15);
        answerSlot16 = (Button) findViewById(R.id.answerSlot16);
        answerSlot17 = (Button) findViewById(R.id.answerSlot17);
        answerSlot18 = (Button) findViewById(R.id.answerSlot18);
        answerSlot19 = (Button) findViewById(R.id.answerSlot19);
        answerSlot20 = (Button) findViewById(R.id.answerSlot20);
        answerSlot21 = (Button) findViewById(R.id.answerSlot21);
        answerSlot22 = (Button) findViewById(R.id.answerSlot22);
        answerSlot23 = (Button) findViewById(R.id.answerSlot23);
        answerSlot24 = (Button) findViewById(R.id.answerSlot24);
        answerSlot25 = (Button) findViewById(R.id.answerSlot25);
        answerSlot26 = (Button) findViewById(R.id.answerSlot26);
        answerSlot27 = (Button) findViewById(R.id.answerSlot27);
        answerSlot28 = (Button) findViewById(R.id.answerSlot28);
        answerSlot29 = (Button) findViewById(R.id.answerSlot29);
        answerSlot30 = (Button) findViewById(R.id.answerSlot30);
        letterChoice1 = (Button) findViewById(R.id.letterChoice1);
        letterChoice2 = (Button) findViewById(R.id.letterChoice2);
        letterChoice3 = (Button) findViewById(R.id.letterChoice3);
        letterChoice4 = (Button) findViewById(R.id.letterChoice4);
        letterChoice5 = (Button) findViewById(R.id.letterChoice5);
        letterChoice6 = (Button) findViewById(R.id.letterChoice6);
        letterChoice7 = (Button) findViewById(R.id.letterChoice7);
        letterChoice8 = (Button) findViewById(R.id.letterChoice8);
        letterChoice9 = (Button) findViewById(R.id.letterChoice9);
        letterChoice10 = (Button) findViewById(R.id.letterChoice10);
        letterChoice11 = (Button) findViewById(R.id.letterChoice11);
        letterChoice12 = (Button) findViewById(R.id.letterChoice12);
        letterChoice13 = (Button) findViewById(R.id.letterChoice13);
        letterChoice14 = (Button) findViewById(R.id.letterChoice14);
        letterChoice15 = (Button) findViewById(R.id.letterChoice15);
        letterChoice16 = (Button) findViewById(R.id.letterChoice16);
        letterChoice17 = (Button) findViewById(R.id.letterChoice17);
        letterChoice18 = (Button) findViewById(R.id.letterChoice18);
        letterChoice19 = (Button) findViewById(R.id.letterChoice19);
        letterChoice20 = (Button) findViewById(R.id.letterChoice20);
        letterChoice21 = (Button) findViewById(R.id.letterChoice21);
        animalImage = (ImageView) findViewById(R.id.animalImage);
        progressText = (TextView) findViewById(R.id.textViewViewProg);
        // resetBtn, revealBtn, undoBtn and wikiDirect are locals, since they are only needed to
        // attach listeners further down.
        ImageView resetBtn = (ImageView) findViewById(R.id.resetBtn);
        ImageView revealBtn = (ImageView) findViewById(R.id.revealBtn);
        ImageView undoBtn = (ImageView) findViewById(R.id.undoBtn);
        hintsText = (TextView) findViewById(R.id.hintsTxtView);
        secondWordLayout = (LinearLayout) findViewById(R.id.secondWordLayout);
        thirdWordLayout = (LinearLayout) findViewById(R.id.thirdWordLayout);
        ImageView wikiDirect = (ImageView) findViewById(R.id.wikiDirect);

        Intent intent = getIntent();
        leagueName = intent.getStringExtra("league");


        //Restore previous state

        preferences = this.getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        // Each read supplies a default used when the key is absent. For example, a first run shows
        // 20 hints from defaultHints and has sound and vibration on.
        hintsLeft = preferences.getInt("hints", defaultHints);
        // The int becomes text through concatenation with an empty string, because
        // TextView.setText(int) would treat the number as a string resource id.
        hintsText.setText("" + hintsLeft);
        hintsUsed = preferences.getInt("hintsUsed", 0);
        soundOn = preferences.getBoolean("isSoundOn", true);
        vibrationOn = preferences.getBoolean("isVibrationOn", true);
        lastPlayTime = preferences.getLong("playNoMistakesWrite", 0L);
        bestTimeMillis = preferences.getLong("noMistakesBestTimeWrite", (long) 1e9);
        // The same sound resource is played by checkAnswer for both right and wrong answers. The
        // player is released in onDestroy.
        soundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.game_over_sound);
        // Used by checkAnswer for the wrong-answer buzz when vibrationOn is true.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);


        //Animal data

        animalNames = new ArrayList();
        animalImageIds = new ArrayList();
        alphabet = new ArrayList();
        wikiUrls = new ArrayList();

    /* Write each new animal after this line*/

        // Birds
        animalNames.add("adelie penguin");
        animalNames.add("american crow");
        animalNames.add("american goldfinch");
        animalNames.add("bald eagle");
        animalNames.add("blue footed booby");
        animalNames.add("brown thrasher");
        animalNames.add("california quail");
        animalNames.add("canada goose");
        animalNames.add("eastern bluebird");
        animalNames.add("emperor penguin");
        animalNames.add("flamingo");
        animalNames.add("great horned owl");
        animalNames.add("humboldt penguin");
        animalNames.add("indian peafowl");
        animalNames.add("malard duck");
        animalNames.add("ostrich");
        animalNames.add("peregrine falcon");
        animalNames.add("pileated woodpecker");
        animalNames.add("red tailed hawk");
        animalNames.add("snowy owl");
        animalNames.add("snowy plover");
        animalNames.add("tundra swan");
        animalNames.add("whooping crane");

        // Reptiles
        animalNames.add("american alligator");
        animalNames.add("anaconda");
        animalNames.add("boa");
        animalNames.add("burmese python");
        animalNames.add("chameleon");
        animalNames.add("desert tortoise");
        animalNames.add("galapagos tortoise");
        animalNames.add("gecko");
        animalNames.add("gila monster");
        animalNames.add("green sea turtle");
        animalNames.add("king cobra");
        animalNames.add("komodo dragon");
        animalNames.add("nile crocodile");
        animalNames.add("regal horned lizard");

        //Mammals
        animalNames.add("aardvarks");
        animalNames.add("african elephant");
        animalNames.add("american bison");
        animalNames.add("amur leopard");
        animalNames.add("arctic fox");
        animalNames.add("asian elephant");
        animalNames.add("aye aye");
        animalNames.add("bactrian camel");
        animalNames.add("beaver");
        animalNames.add("beluga whale");
        animalNames.add("binturong");
        animalNames.add("black bear");
        animalNames.add("black rhino");
        animalNames.add("black tailed jackrabbit");
        animalNames.add("blue whale");
        animalNames.add("bobcat");
        animalNames.add("bottlenose dolphin");
        animalNames.add("brown bear");
        animalNames.add("california sea lion");
        animalNames.add("caracal");
        animalNames.add("caribou");
        animalNames.add("cheetah");
        animalNames.add("chimpanzee");
        animalNames.add("chipmunk");
        animalNames.add("coati");
        animalNames.add("coyote");
        animalNames.add("eastern cottontail rabbit");
        animalNames.add("eastern gray squirrel");
        animalNames.add("fennec fox");
        animalNames.add("giant panda");
        animalNames.add("giraffe");
        animalNames.add("gray wolf");
        animalNames.add("groundhog");
        animalNames.add("guanaco");
        animalNames.add("harp seal");
        animalNames.add("hedgehog");
        animalNames.add("howler monkey");
        animalNames.add("jaguar");
        animalNames.add("kangaroo");
        animalNames.add("koala");
        animalNames.add("leopard");
        animalNames.add("lion");
        animalNames.add("meerkat");
        animalNames.add("moose");
        animalNames.add("mountain gorilla");
        animalNames.add("mountain lion");
        animalNames.add("nerwhal");
        animalNames.add("ocelot");
        animalNames.add("orangutan");
        animalNames.add("orca");
        animalNames.add("pangolin");
        animalNames.add("pig");
        animalNames.add("platypus");
        animalNames.add("polar bear");
        animalNames.add("porcupine");
        animalNames.add("prairie dog");
        animalNames.add("raccoon");
        animalNames.add("red fox");
        animalNames.add("red panda");
        animalNames.add("ring tailed lemur");
        animalNames.add("river otter");
        animalNames.add("sea otter");
        animalNames.add("serval");
        animalNames.add("skunk");
        animalNames.add("sloth");
        animalNames.add("snow leopard");
        animalNames.add("spider monkey");
        animalNames.add("spotted hyena");
        animalNames.add("sun bear");
        animalNames.add("tasmanian devil");
        animalNames.add("tigar");
        animalNames.add("vampire bat");
        animalNames.add("walrus");
        animalNames.add("warthog");
        animalNames.add("zebra");

        //Amphibians
        animalNames.add("american bulfrog");
        animalNames.add("cane toad");
        animalNames.add("mexican axolotl");
        animalNames.add("poison dart frog");
        animalNames.add("red eyed frog");
        animalNames.add("spotted salamander");

        //Invertebrates
        animalNames.add("black widow");
        animalNames.add("cicada");
        animalNames.add("dung beetle");
        animalNames.add("earthworm");
        animalNames.add("firefly");
        animalNames.add("giant squid");
        animalNames.add("head louse");
        animalNames.add("honey bee");
        animalNames.add("hissing cockroach");
        animalNames.add("jellyfish");
        animalNames.add("ladybug");
        animalNames.add("luna moth");
        animalNames.add("monarch butterfly");
        animalNames.add("mosquito");
        animalNames.add("nudibranch");
        animalNames.add("octopus");
        animalNames.add("praying mantis");
        animalNames.add("scorpion");
        animalNames.add("sea star");
        animalNames.add("stick insect");
        animalNames.add("tarantula");
        animalNames.add("termite");

        // Fishes
        animalNames.add("blue marlin");
        animalNames.add("bull shark");
        animalNames.add("electric eel");
        animalNames.add("goblin shark");
        animalNames.add("great white shark");
        animalNames.add("hairy frogfish");
        animalNames.add("hammerhead shark");
        animalNames.add("megalodon");
        animalNames.add("mobula ray");
        animalNames.add("mola");
        animalNames.add("puffer fish");
        animalNames.add("red bellied piranha");
        animalNames.add("sand tiger shark");
        animalNames.add("seahorse");
        animalNames.add("smalltooth sawfish");
        animalNames.add("stingray");



    /* Write each animal image after this line*/

        animalImageIds.add(R.mipmap.adle);
        animalImageIds.add(R.mipmap.amco);
        animalImageIds.add(R.mipmap.amgo);
        animalImageIds.add(R.mipmap.baea);
        animalImageIds.add(R.mipmap.bfbo);
        animalImageIds.add(R.mipmap.brth);
        animalImageIds.add(R.mipmap.caqu);
        animalImageIds.add(R.mipmap.cago);
        animalImageIds.add(R.mipmap.eabl);
        animalImageIds.add(R.mipmap.empe);
        animalImageIds.add(R.mipmap.flam);
        animalImageIds.add(R.mipmap.gheo);
        animalImageIds.add(R.mipmap.hupe);
        animalImageIds.add(R.mipmap.inpe);
        animalImageIds.add(R.mipmap.mald);
        animalImageIds.add(R.mipmap.oest);
        animalImageIds.add(R.mipmap.pefa);
        animalImageIds.add(R.mipmap.piwo);
        animalImageIds.add(R.mipmap.rtha);
        animalImageIds.add(R.mipmap.snow);
        animalImageIds.add(R.mipmap.sopl);
        animalImageIds.add(R.mipmap.tuts);
        animalImageIds.add(R.mipmap.wuth);
        animalImageIds.add(R.mipmap.amal);
        animalImageIds.add(R.mipmap.anco);
        animalImageIds.add(R.mipmap.boas);
        animalImageIds.add(R.mipmap.buph);
        animalImageIds.add(R.mipmap.chn);
        animalImageIds.add(R.mipmap.detort);
        animalImageIds.add(R.mipmap.gars);
        animalImageIds.add(R.mipmap.gecks);
        animalImageIds.add(R.mipmap.gimon);
        animalImageIds.add(R.mipmap.grsras);
        animalImageIds.add(R.mipmap.kico);
        animalImageIds.add(R.mipmap.komo);
        animalImageIds.add(R.mipmap.nific);
        animalImageIds.add(R.mipmap.rhdlzrd);
        animalImageIds.add(R.mipmap.praardvk);
        animalImageIds.add(R.mipmap.afel);
        animalImageIds.add(R.mipmap.abis);
        animalImageIds.add(R.mipmap.amle);
        animalImageIds.add(R.mipmap.arfx);
        animalImageIds.add(R.mipmap.asel);
        animalImageIds.add(R.mipmap.ayay);
        animalImageIds.add(R.mipmap.bcml);
        animalImageIds.add(R.mipmap.byn);
        animalImageIds.add(R.mipmap.bwhl);
        animalImageIds.add(R.mipmap.bntr);
        animalImageIds.add(R.mipmap.baab);
        animalImageIds.add(R.mipmap.bkrh);
        animalImageIds.add(R.mipmap.bdjr);
        animalImageIds.add(R.mipmap.blwh);
        animalImageIds.add(R.mipmap.bboct);
        animalImageIds.add(R.mipmap.bdlin);
        animalImageIds.add(R.mipmap.brb);
        animalImageIds.add(R.mipmap.calane);
        animalImageIds.add(R.mipmap.crrcl);
        animalImageIds.add(R.mipmap.cbht);
        animalImageIds.add(R.mipmap.cahel);
        animalImageIds.add(R.mipmap.chimpanzee);
        animalImageIds.add(R.mipmap.chipmunk);
        animalImageIds.add(R.mipmap.cota);
        animalImageIds.add(R.mipmap.coyote);
        animalImageIds.add(R.mipmap.ctsquit);
        animalImageIds.add(R.mipmap.esgry);
        animalImageIds.add(R.mipmap.fonfx);
        animalImageIds.add(R.mipmap.gtpn);
        animalImageIds.add(R.mipmap.girf);
        animalImageIds.add(R.mipmap.aubwlf);
        animalImageIds.add(R.mipmap.detop);
        animalImageIds.add(R.mipmap.guan);
        animalImageIds.add(R.mipmap.hrpsl);
        animalImageIds.add(R.mipmap.hedo);
        animalImageIds.add(R.mipmap.howm);
        animalImageIds.add(R.mipmap.jara);
        animalImageIds.add(R.mipmap.kanu);
        animalImageIds.add(R.mipmap.koa);
        animalImageIds.add(R.mipmap.lep);
        animalImageIds.add(R.mipmap.lionn);
        animalImageIds.add(R.mipmap.meeb);
        animalImageIds.add(R.mipmap.moos);
        animalImageIds.add(R.mipmap.mntgr);
        animalImageIds.add(R.mipmap.couger);
        animalImageIds.add(R.mipmap.nawh);
        animalImageIds.add(R.mipmap.ocel);
        animalImageIds.add(R.mipmap.orgg);
        animalImageIds.add(R.mipmap.orca);
        animalImageIds.add(R.mipmap.mane);
        animalImageIds.add(R.mipmap.pig);
        animalImageIds.add(R.mipmap.pltp);
        animalImageIds.add(R.mipmap.pobe);
        animalImageIds.add(R.mipmap.pori);
        animalImageIds.add(R.mipmap.phdgd);
        animalImageIds.add(R.mipmap.rcce);
        animalImageIds.add(R.mipmap.rdfx);
        animalImageIds.add(R.mipmap.rdpn);
        animalImageIds.add(R.mipmap.rtdm);
        animalImageIds.add(R.mipmap.riot);
        animalImageIds.add(R.mipmap.seat);
        animalImageIds.add(R.mipmap.serv);
        animalImageIds.add(R.mipmap.skun);
        animalImageIds.add(R.mipmap.sath);
        animalImageIds.add(R.mipmap.slpd);
        animalImageIds.add(R.mipmap.spmk);
        animalImageIds.add(R.mipmap.spehy);
        animalImageIds.add(R.mipmap.sunb);
        animalImageIds.add(R.mipmap.tad);
        animalImageIds.add(R.mipmap.tgr);
        animalImageIds.add(R.mipmap.bvtt);
        animalImageIds.add(R.mipmap.walrus);
        animalImageIds.add(R.mipmap.cwth);
        animalImageIds.add(R.mipmap.zbr);
        animalImageIds.add(R.mipmap.amtb);
        animalImageIds.add(R.mipmap.ctefrg);
        animalImageIds.add(R.mipmap.mxxt);
        animalImageIds.add(R.mipmap.ptdt);
        animalImageIds.add(R.mipmap.reyd);
        animalImageIds.add(R.mipmap.splsl);
        animalImageIds.add(R.mipmap.blwd);
        animalImageIds.add(R.mipmap.cica);
        animalImageIds.add(R.mipmap.dubt);
        animalImageIds.add(R.mipmap.ewm);
        animalImageIds.add(R.mipmap.firf);
        animalImageIds.add(R.mipmap.gsaq);
        animalImageIds.add(R.mipmap.lshh);
        animalImageIds.add(R.mipmap.hneyb);
        animalImageIds.add(R.mipmap.hcroc);
        animalImageIds.add(R.mipmap.jlyfh);
        animalImageIds.add(R.mipmap.ledbg);
        animalImageIds.add(R.mipmap.luna);
        animalImageIds.add(R.mipmap.mnabt);
        animalImageIds.add(R.mipmap.mqto);
        animalImageIds.add(R.mipmap.nbch);
        animalImageIds.add(R.mipmap.oepu);
        animalImageIds.add(R.mipmap.prmt);
        animalImageIds.add(R.mipmap.scpo);
        animalImageIds.add(R.mipmap.seas);
        animalImageIds.add(R.mipmap.stkin);
        animalImageIds.add(R.mipmap.trnt);
        animalImageIds.add(R.mipmap.term);
        animalImageIds.add(R.mipmap.blum);
        animalImageIds.add(R.mipmap.bull);
        animalImageIds.add(R.mipmap.eled);
        animalImageIds.add(R.mipmap.glshk);
        animalImageIds.add(R.mipmap.grtw);
        animalImageIds.add(R.mipmap.hefo);
        animalImageIds.add(R.mipmap.hmmk);
        animalImageIds.add(R.mipmap.megl);
        animalImageIds.add(R.mipmap.mooy);
        animalImageIds.add(R.mipmap.mola);
        animalImageIds.add(R.mipmap.petro);
        animalImageIds.add(R.mipmap.pirn);
        animalImageIds.add(R.mipmap.sdttg);
        animalImageIds.add(R.mipmap.seahor);
        animalImageIds.add(R.mipmap.sasf);
        animalImageIds.add(R.mipmap.stngr);


    /*Write wikipedia link after this*/

        //Birds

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


        //Reptiles

        wikiUrls.add("https://en.wikipedia.org/wiki/American_alligator");
        wikiUrls.add("https://en.wikipedia.org/wiki/Anaconda");
        wikiUrls.add("https://en.wikipedia.org/wiki/Boa_constrictor"); // Use the Boa constrictor link for Boa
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


        // Mammals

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
        wikiUrls.add("https://en.wikipedia.org/wiki/Reindeer"); // Use the Reindeer link for Caribou
        wikiUrls.add("https://en.wikipedia.org/wiki/Cheetah");
        wikiUrls.add("https://en.wikipedia.org/wiki/Chimpanzee");
        wikiUrls.add("https://en.wikipedia.org/wiki/Chipmunk");
        wikiUrls.add("https://en.wikipedia.org/wiki/Coati");
        wikiUrls.add("https://en.wikipedia.org/wiki/Coyote");
        wikiUrls.add("https://en.wikipedia.org/wiki/Eastern_cottontail"); // Use the Eastern cottontail link for Eastern cottontail rabbit
        wikiUrls.add("https://en.wikipedia.org/wiki/Eastern_gray_squirrel");
        wikiUrls.add("https://en.wikipedia.org/wiki/Fennec_fox");
        wikiUrls.add("https://en.wikipedia.org/wiki/Giant_panda");
        wikiUrls.add("https://en.wikipedia.org/wiki/Giraffe");
        wikiUrls.add("https://en.wikipedia.org/wiki/Wolf"); // Use the Wolf link for Gray wolf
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
        wikiUrls.add("https://en.wikipedia.org/wiki/North_American_river_otter"); // Use the North American river otter link for River otter
        wikiUrls.add("https://en.wikipedia.org/wiki/Sea_otter");
        wikiUrls.add("https://en.wikipedia.org/wiki/Serval");
        wikiUrls.add("https://en.wikipedia.org/wiki/Skunk");
        wikiUrls.add("https://en.wikipedia.org/wiki/Sloth");
        wikiUrls.add("https://en.wikipedia.org/wiki/Snow_leopard");
        wikiUrls.add("https://en.wikipedia.org/wiki/Spider_monkey");
        wikiUrls.add("https://en.wikipedia.org/wiki/Spotted_hyena");
        wikiUrls.add("https://en.wikipedia.org/wiki/Sun_bear");
        wikiUrls.add("https://en.wikipedia.org/wiki/Tasmanian_devil");
        wikiUrls.add("https://en.wikipedia.org/wiki/Tiger"); // Use the Tiger link for Tigar
        wikiUrls.add("https://en.wikipedia.org/wiki/Vampire_bat");
        wikiUrls.add("https://en.wikipedia.org/wiki/Walrus");
        wikiUrls.add("https://en.wikipedia.org/wiki/Common_warthog"); // Use the Common warthog link for Warthog
        wikiUrls.add("https://en.wikipedia.org/wiki/Zebra");


        // Amphibians
        wikiUrls.add("https://en.wikipedia.org/wiki/American_bullfrog");
        wikiUrls.add("https://en.wikipedia.org/wiki/Cane_toad");
        wikiUrls.add("https://en.wikipedia.org/wiki/Axolotl"); // Use the Axolotl link for Mexican axolotl
        wikiUrls.add("https://en.wikipedia.org/wiki/Poison_dart_frog"); // Use the Poison dart frog link for Poison dart frog
        wikiUrls.add("https://en.wikipedia.org/wiki/Agalychnis_callidryas"); // Use the Agalychnis callidryas link for Red-eyed frog
        wikiUrls.add("https://en.wikipedia.org/wiki/Spotted_salamander");


        // Invertebrates
        wikiUrls.add("https://en.wikipedia.org/wiki/Latrodectus"); // Use the Latrodectus link for Black widow
        wikiUrls.add("https://en.wikipedia.org/wiki/Cicada");
        wikiUrls.add("https://en.wikipedia.org/wiki/Dung_beetle");
        wikiUrls.add("https://en.wikipedia.org/wiki/Earthworm");
        wikiUrls.add("https://en.wikipedia.org/wiki/Firefly");
        wikiUrls.add("https://en.wikipedia.org/wiki/Giant_squid");
        wikiUrls.add("https://en.wikipedia.org/wiki/Head_louse");
        wikiUrls.add("https://en.wikipedia.org/wiki/Honey_bee"); // Use the Honey bee link for Hineybee
        wikiUrls.add("https://en.wikipedia.org/wiki/Madagascar_hissing_cockroach");
        wikiUrls.add("https://en.wikipedia.org/wiki/Jellyfish");
        wikiUrls.add("https://en.wikipedia.org/wiki/Coccinellidae"); // Use the Coccinellidae link for Ladybug
        wikiUrls.add("https://en.wikipedia.org/wiki/Luna_moth");
        wikiUrls.add("https://en.wikipedia.org/wiki/Monarch_butterfly");
        wikiUrls.add("https://en.wikipedia.org/wiki/Mosquito");
        wikiUrls.add("https://en.wikipedia.org/wiki/Nudibranch");
        wikiUrls.add("https://en.wikipedia.org/wiki/Octopus");
        wikiUrls.add("https://en.wikipedia.org/wiki/Mantis"); // Use the Mantis link for Praying mantis
        wikiUrls.add("https://en.wikipedia.org/wiki/Scorpion");
        wikiUrls.add("https://en.wikipedia.org/wiki/Starfish"); // Use the Starfish link for Sea star
        wikiUrls.add("https://en.wikipedia.org/wiki/Phasmatodea"); // Use the Phasmatodea link for Stick insect
        wikiUrls.add("https://en.wikipedia.org/wiki/Tarantula");
        wikiUrls.add("https://en.wikipedia.org/wiki/Termite");


        // Fishes-16
        wikiUrls.add("https://en.wikipedia.org/wiki/Atlantic_blue_marlin"); // Use the Atlantic blue marlin link for Blue marlin
        wikiUrls.add("https://en.wikipedia.org/wiki/Bull_shark");
        wikiUrls.add("https://en.wikipedia.org/wiki/Electric_eel");
        wikiUrls.add("https://en.wikipedia.org/wiki/Goblin_shark");
        wikiUrls.add("https://en.wikipedia.org/wiki/Great_white_shark");
        wikiUrls.add("https://en.wikipedia.org/wiki/Striated_frogfish"); // Use the Striated frogfish link for Hairy frogfish (alternate name)
        wikiUrls.add("https://en.wikipedia.org/wiki/Hammerhead_shark");
        wikiUrls.add("https://en.wikipedia.org/wiki/Megalodon");
        wikiUrls.add("https://en.wikipedia.org/wiki/Mobula"); // Use the Mobula link for Mobula ray
        wikiUrls.add("https://en.wikipedia.org/wiki/Mola_(fish)"); // Use the Mola (fish) link for Mola
        wikiUrls.add("https://en.wikipedia.org/wiki/Tetraodontidae"); // Use the Tetraodontidae link for Puffer fish
        wikiUrls.add("https://en.wikipedia.org/wiki/Red-bellied_piranha");
        wikiUrls.add("https://en.wikipedia.org/wiki/Sand_tiger_shark");
        wikiUrls.add("https://en.wikipedia.org/wiki/Seahorse");
        wikiUrls.add("https://en.wikipedia.org/wiki/Smalltooth_sawfish");
        wikiUrls.add("https://en.wikipedia.org/wiki/Stingray");


        // Runs after all three lists are complete and before anything reads index currentIndex, so
        // the first animal shown is random. The loop length comes from animalImageIds, so a
        // shorter animalNames or wikiUrls list would end in an index error inside the shuffle.
        shuffleAnimalList();
        //Adding alphabets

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


        //Layout the animal names and slots

        progressText.setText(new StringBuilder().append(currentIndex + 1).append(" / ").append(animalNames.size()).toString());
        // Created before prepareLetters, which uses it for filler letters.
        random = new Random();

        // Both read the animal at currentIndex. prepareLetters fills the letter buttons.
        // layoutWords sets the image, trims the rows and sets currentSlot to the first slot of
        // word one, so typing can begin right after onCreate.
        prepareLetters();
        layoutWords();



        /* Click Listeners */

        /* 1st word */
        answerSlot1.setOnClickListener(new PlayNoMistakesWriteClickListener(this, 20));
        answerSlot2.setOnClickListener(new PlayNoMistakesWriteMenuClickListener(this, 1));
        answerSlot3.setOnClickListener(new PlayNoMistakesWriteMenuClickListener(this, 12));
        answerSlot4.setOnClickListener(new PlayNoMistakesWriteMenuClickListener(this, 21));
        answerSlot5.setOnClickListener(new PlayNoMistakesWriteMenuClickListener(this, 22));
        answerSlot6.setOnClickListener(new PlayNoMistakesWriteMenuClickListener(this, 23));
        answerSlot7.setOnClickListener(new PlayNoMistakesWriteMenuClickListener(this, 24));
        answerSlot8.setOnClickListener(new PlayNoMistakesWriteMenuClickListener(this, 25));
        answerSlot9.setOnClickListener(new PlayNoMistakesWriteClickListener(this, 0));
        answerSlot10.setOnClickListener(new PlayNoMistakesWriteClickListener(this, 1));

        /* 2nd word */
        answerSlot11.setOnClickListener(new PlayNoMistakesWriteClickListener(this, 2));
        answerSlot12.setOnClickListener(new PlayNoMistakesWriteClickListener(this, 3));
        answerSlot13.setOnClickListener(new PlayNoMistakesWriteClickListener(this, 4));
        answerSlot14.setOnClickListener(new PlayNoMistakesWriteClickListener(this, 5));
        answerSlot15.setOnClickListener(new PlayNoMistakesWriteClickListener(this, 6));
        answerSlot16.setOnClickListener(new PlayNoMistakesWriteClickListener(this, 7));
        answerSlot17.setOnClickListener(new PlayNoMistakesWriteClickListener(this, 8));
        answerSlot18.setOnClickListener(new PlayNoMistakesWriteClickListener(this, 9));
        answerSlot19.setOnClickListener(new PlayNoMistakesWriteClickListener(this, 10));
        answerSlot20.setOnClickListener(new PlayNoMistakesWriteClickListener(this, 11));

        /* 3rd word */
        answerSlot21.setOnClickListener(new PlayNoMistakesWriteClickListener(this, 12));
        answerSlot22.setOnClickListener(new PlayNoMistakesWriteClickListener(this, 13));
        answerSlot23.setOnClickListener(new PlayNoMistakesWriteClickListener(this, 14));
        answerSlot24.setOnClickListener(new PlayNoMistakesWriteClickListener(this, 15));
        answerSlot25.setOnClickListener(new PlayNoMistakesWriteClickListener(this, 16));
        answerSlot26.setOnClickListener(new PlayNoMistakesWriteClickListener(this, 17));
        answerSlot27.setOnClickListener(new PlayNoMistakesWriteClickListener(this, 18));
        answerSlot28.setOnClickListener(new PlayNoMistakesWriteClickListener(this, 19));
        answerSlot29.setOnClickListener(new PlayNoMistakesWriteClickListener(this, 21));
        answerSlot30.setOnClickListener(new PlayNoMistakesWriteClickListener(this, 22));

        // Across both blocks each listener class gets each of its codes exactly once.
        // PlayNoMistakesWriteClickListener gets 0 to 29, and PlayNoMistakesWriteMenuClickListener
        // gets 0 to 25. Letter choices 1 to 7 use click codes 23 to 29. Choices 8 to 21 use menu
        // codes 0 to 15, skipping 1 and 12, which slots 2 and 3 hold.
        letterChoice1.setOnClickListener(new PlayNoMistakesWriteClickListener(this, 23));
        letterChoice2.setOnClickListener(new PlayNoMistakesWriteClickListener(this, 24));
        letterChoice3.setOnClickListener(new PlayNoMistakesWriteClickListener(this, 25));
        letterChoice4.setOnClickListener(new PlayNoMistakesWriteClickListener(this, 26));
        letterChoice5.setOnClickListener(new PlayNoMistakesWriteClickListener(this, 27));
        letterChoice6.setOnClickListener(new PlayNoMistakesWriteClickListener(this, 28));
        letterChoice7.setOnClickListener(new PlayNoMistakesWriteClickListener(this, 29));
        letterChoice8.setOnClickListener(new PlayNoMistakesWriteMenuClickListener(this, 0));
        letterChoice9.setOnClickListener(new PlayNoMistakesWriteMenuClickListener(this, 2));
        letterChoice10.setOnClickListener(new PlayNoMistakesWriteMenuClickListener(this, 3));
        letterChoice11.setOnClickListener(new PlayNoMistakesWriteMenuClickListener(this, 4));
        letterChoice12.setOnClickListener(new PlayNoMistakesWriteMenuClickListener(this, 5));
        letterChoice13.setOnClickListener(new PlayNoMistakesWriteMenuClickListener(this, 6));
        letterChoice14.setOnClickListener(new PlayNoMistakesWriteMenuClickListener(this, 7));
        letterChoice15.setOnClickListener(new PlayNoMistakesWriteMenuClickListener(this, 8));
        letterChoice16.setOnClickListener(new PlayNoMistakesWriteMenuClickListener(this, 9));
        letterChoice17.setOnClickListener(new PlayNoMistakesWriteMenuClickListener(this, 10));
        letterChoice18.setOnClickListener(new PlayNoMistakesWriteMenuClickListener(this, 11));
        letterChoice19.setOnClickListener(new PlayNoMistakesWriteMenuClickListener(this, 13));
        letterChoice20.setOnClickListener(new PlayNoMistakesWriteMenuClickListener(this, 14));
        letterChoice21.setOnClickListener(new PlayNoMistakesWriteMenuClickListener(this, 15));
        // The hint counter, reveal, reset, undo and link icons take menu codes 16 to 20, in that
        // order.
        hintsText.setOnClickListener(new PlayNoMistakesWriteMenuClickListener(this, 16));
        revealBtn.setOnClickListener(new PlayNoMistakesWriteMenuClickListener(this, 17));
        resetBtn.setOnClickListener(new PlayNoMistakesWriteMenuClickListener(this, 18));
        undoBtn.setOnClickListener(new PlayNoMistakesWriteMenuClickListener(this, 19));
        wikiDirect.setOnClickListener(new PlayNoMistakesWriteMenuClickListener(this, 20));


        //Ads
        boolean showAds = preferences.getBoolean("showAds", true);
        if (showAds) {
            loadBannerAd();
            loadInterstitialAd();
        }
        // Unlike the two loads above, this call has no try block around it, so an exception while
        // starting it would leave onCreate before the receiver and start time are set.
        loadRewardedAd();
        // Built with this activity and code 8, and told about connectivity changes. onDestroy
        // unregisters it.
        broadcastReceiver = new ConnectivityReceiver(this, 8);
        // Matches the broadcast by the plain action string of the connectivity change intent.
        this.registerReceiver(broadcastReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));

        startTimeMillis = System.currentTimeMillis();
    }

    /**
     * Only forwards to super. No game state, timer or ad is paused or saved here.
     */
    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Only forwards to super. Nothing is reloaded or restarted on return.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    // Back key asks for confirmation before leaving
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes the back press, so the activity does not finish by itself. What
        // happens on OK is up to ResultDialogListener with code 0. The "no" button has no listener
        // and only closes the dialog. Other keys keep the default handling through super.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            //Show alert
            int IMAGE = R.mipmap.ic_launcher;
            int TITLE = R.string.dialog_find_stats_hdr;
            String QUESTION = this.getString(R.string.dialog_exit_hint);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(IMAGE);
            builder.setTitle(TITLE);
            builder.setMessage(QUESTION);
            builder.setNegativeButton(R.string.no, null);
            builder.setPositiveButton(R.string.ok, new ResultDialogListener(this, 0));
            builder.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows letter button letterValue again after its letter has left a slot. A value of 0, or any
     * number outside 1 to 21, changes no button. It sets pendingReset so the next advanceSlot
     * clears right or wrong colors, then calls checkAnswer so typedAnswer reflects the removal.
     * selectSlot clears the slot text before calling here.
     */
    public final void restoreChoice(int letterValue) {
        //Return clicked letter to its place
        pendingReset = true;
        if (letterValue == 1) {
            letterChoice1.setVisibility(View.VISIBLE);
        } else if (letterValue == 2) {
            letterChoice2.setVisibility(View.VISIBLE);
        } else if (letterValue == 3) {
            letterChoice3.setVisibility(View.VISIBLE);
        } else if (letterValue == 4) {
            letterChoice4.setVisibility(View.VISIBLE);
        } else if (letterValue == 5) {
            letterChoice5.setVisibility(View.VISIBLE);
        } else if (letterValue == 6) {
            letterChoice6.setVisibility(View.VISIBLE);
        } else if (letterValue == 7) {
            letterChoice7.setVisibility(View.VISIBLE);
        } else if (letterValue == 8) {
            letterChoice8.setVisibility(View.VISIBLE);
        } else if (letterValue == 9) {
            letterChoice9.setVisibility(View.VISIBLE);
        } else if (letterValue == 10) {
            letterChoice10.setVisibility(View.VISIBLE);
        } else if (letterValue == 11) {
            letterChoice11.setVisibility(View.VISIBLE);
        } else if (letterValue == 12) {
            letterChoice12.setVisibility(View.VISIBLE);
        } else if (letterValue == 13) {
            letterChoice13.setVisibility(View.VISIBLE);
        } else if (letterValue == 14) {
            letterChoice14.setVisibility(View.VISIBLE);
        } else if (letterValue == 15) {
            letterChoice15.setVisibility(View.VISIBLE);
        } else if (letterValue == 16) {
            letterChoice16.setVisibility(View.VISIBLE);
        } else if (letterValue == 17) {
            letterChoice17.setVisibility(View.VISIBLE);
        } else if (letterValue == 18) {
            letterChoice18.setVisibility(View.VISIBLE);
        } else if (letterValue == 19) {
            letterChoice19.setVisibility(View.VISIBLE);
        } else if (letterValue == 20) {
            letterChoice20.setVisibility(View.VISIBLE);
        } else if (letterValue == 21) {
            letterChoice21.setVisibility(View.VISIBLE);
        }

        // Recomputes typedAnswer now that a slot is empty. The typed text is then shorter than the
        // name, so placeLetter accepts letters again.
        checkAnswer();

    }

    /**
     * Rebuilds typedAnswer from the slot texts, reloads currentAnimal and gives a verdict only
     * when both have the same length. Rows are joined with single spaces, and a row counts only if
     * its word exists. Example: "snowy owl" typed as SNOWY and OWL gives "SNOWY OWL". That has
     * length 9, like the name, and equalsIgnoreCase matches despite the uppercase buttons.
     */
    public final void checkAnswer() {
        // Reset first, because the lines below append to it. Without the reset, each call would
        // add to the previous text.
        typedAnswer = "";
        //Checking for first word
        typedAnswer += "" + answerSlot1.getText() +
                answerSlot2.getText() +
                answerSlot3.getText() +
                answerSlot4.getText() +
                answerSlot5.getText() +
                answerSlot6.getText() +
                answerSlot7.getText() +
                answerSlot8.getText() +
                answerSlot9.getText() +
                answerSlot10.getText();

        // Without the word-length checks, an absent second or third word would still add a space,
        // and the typed length could never equal the name's length.
        if (secondWordLength > 0) {
            //Checking for second word
            typedAnswer += " " + answerSlot11.getText() +
                    answerSlot12.getText() +
                    answerSlot13.getText() +
                    answerSlot14.getText() +
                    answerSlot15.getText() +
                    answerSlot16.getText() +
                    answerSlot17.getText() +
                    answerSlot18.getText() +
                    answerSlot19.getText() +
                    answerSlot20.getText();
        }

        if (thirdWordLength > 0) {
            //Checking for third word
            typedAnswer += " " + answerSlot21.getText() +
                    answerSlot22.getText() +
                    answerSlot23.getText() +
                    answerSlot24.getText() +
                    answerSlot25.getText() +
                    answerSlot26.getText() +
                    answerSlot27.getText() +
                    answerSlot28.getText() +
                    answerSlot29.getText() +
                    answerSlot30.getText();
        }

        // Refreshed on every call, so placeLetter compares against the animal now at currentIndex,
        // even after currentIndex has moved on.
        currentAnimal = (String) animalNames.get(currentIndex);
        // A shorter typed text means some slots are still empty, so there is no verdict, sound or
        // color yet.
        if (currentAnimal.length() == typedAnswer.length()) {
            //Verify the found answer
            if (currentAnimal.equalsIgnoreCase(typedAnswer)) {
                //Correct answer
                if (soundOn && soundPlayer != null) {
                    // Starts the sound only when sound is on and a player exists.
                    soundPlayer.start();
                }
                // solvedCount rises and all slots turn to the correct color before NoMistakesTimer
                // starts with code 0. What follows a right answer is handled by that timer.
                solvedCount++;
                setSlotBackgrounds(R.drawable.slot_background_correct);
                NoMistakesTimer timer = new NoMistakesTimer(this, 0);
                timer.start();
            } else {
                //Wrong answer
                if (soundOn && soundPlayer != null) {
                    soundPlayer.start();
                }
                if (vibrationOn) {
                    // A one-shot 300 ms vibration at the device's default strength.
                    // VibrationEffect needs API level 26 or later.
                    vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }

                // A short toast with the guess_mistake string tells the player the full answer is
                // wrong.
                Toast.makeText(this, getResources().getString(R.string.guess_mistake), Toast.LENGTH_SHORT).show();
                try {
                    // Moves the image 20 pixels left and lets it bounce back to its place over 650
                    // ms, once. An exception from the animation is printed and does not stop the
                    // wrong-answer handling below.
                    ObjectAnimator oA = ObjectAnimator.ofFloat(animalImage, "translationX", new float[]{-20.0F, 0.0F});
                    oA.setDuration(650L);
                    oA.setInterpolator(new BounceInterpolator());
                    oA.setRepeatCount(0);
                    oA.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The wrong color stays until selectSlot, or advanceSlot with pendingReset,
                // repaints the slots. NoMistakesTimer is then started with code 1, and its
                // behavior for a wrong answer is defined in that class.
                setSlotBackgrounds(R.drawable.slot_background_wrong);

                NoMistakesTimer timer = new NoMistakesTimer(this, 1);
                timer.start();
            }
        }

    }

    /**
     * Applies drawableId to all 30 slots, including those layoutWords shrank to zero size, where
     * it has no visible effect. Callers here pass button_background, slot_background_correct or
     * slot_background_wrong, and selectSlot then marks one slot with slot_background_selected.
     */
    public final void setSlotBackgrounds(int drawableId) {
        answerSlot1.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot2.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot3.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot4.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot5.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot6.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot7.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot8.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot9.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot10.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot11.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot12.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot13.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot14.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot15.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot16.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot17.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot18.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot19.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot20.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot21.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot22.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot23.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot24.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot25.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot26.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot27.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot28.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot29.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        answerSlot30.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
    }

    /**
     * Requests a banner into adView. Errors while building or sending the request are printed and
     * ignored. The AdStateListener with code 7 is attached afterwards in every case.
     */
    public final void loadBannerAd() {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

        adView.setAdListener(new AdStateListener(this, 7));
    }

    public final void loadInterstitialAd() {
        // Reassigned on every call, so the field's initial value is overwritten before the first
        // load.
        adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            // The callback is built first and passed through AdLoadHandler, which receives the
            // load outcome. This call uses callback code 0 and handler code 7. Exceptions thrown
            // while starting the load are printed and ignored.
            NoMistakesWriteAdCallback adCallback = new NoMistakesWriteAdCallback(this, 0);
            InterstitialAd.load(this, adUnitId, adRequest, new AdLoadHandler(this, adCallback, 7));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as loadInterstitialAd for a rewarded ad, with NoMistakesWriteAdCallback code 1
     * and RewardedAdLoadHandler code 8. The ad unit id is passed inline rather than through
     * adUnitId.
     */
    public final void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        NoMistakesWriteAdCallback adCallback = new NoMistakesWriteAdCallback(this, 1);
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", adRequest, new RewardedAdLoadHandler(this, adCallback, 8));
    }

    /**
     * Moves currentSlot to the next slot to fill. It steps by one, jumps from the end of a word to
     * the start of the next, skips slots that already hold a letter when goForward is true, and
     * finally calls checkAnswer. Example for "snowy owl", with word one in slots 3 to 7 and word
     * two in 14 to 16: from slot 7 the step gives 8, and since 8 - 3 >= 5 it jumps to 14.
     */
    public final void advanceSlot(boolean goForward) {
        // Only the first call after restoreChoice repaints, because the flag is cleared here.
        // Recursive calls below skip the repaint.
        if (pendingReset) {
            pendingReset = false;
            setSlotBackgrounds(R.drawable.button_background);
        }
        //Move to next slot
        currentSlot = currentSlot + 1;
        // Jump test for word two. It applies when the slot is past the first word's letters, is
        // not yet at word two's first slot, and word two exists. The upper bound keeps it from
        // pulling currentSlot back once it is already inside row two.
        if ((currentSlot - firstWordStartSlot) >= firstWordLength && currentSlot < (secondWordStartSlot + 10) && secondWordLength > 0) {
            //Jump to second word
            currentSlot = secondWordStartSlot + 10;
        }

        // Same test for word three, written as currentSlot >= secondWordStartSlot + 10 +
        // secondWordLength. For "red tailed hawk", word two fills 13 to 18 and word three 24 to
        // 27, so 19 - 3 = 16 >= 16 and slot 19 jumps to 24.
        if ((currentSlot - secondWordStartSlot) >= (secondWordLength + 10) && currentSlot < (thirdWordStartSlot + 20) && thirdWordLength > 0) {
            //Jump to third word
            currentSlot = thirdWordStartSlot + 20;
        }

        // Recurses while the new slot already holds a letter. A freed slot in the middle can be
        // filled, and then typing resumes at the next empty one. Each call raises currentSlot by
        // at least one. A number above 30 matches none of these tests, so the chain ends in
        // checkAnswer within 30 steps.
        if ((currentSlot == 1 && !ViewUtils.buttonTextEquals(answerSlot1, "") || currentSlot == 2 && !ViewUtils.buttonTextEquals(answerSlot2, "") || currentSlot == 3 && !ViewUtils.buttonTextEquals(answerSlot3, "")
                || currentSlot == 4 && !ViewUtils.buttonTextEquals(answerSlot4, "") || currentSlot == 5 && !ViewUtils.buttonTextEquals(answerSlot5, "") || currentSlot == 6 && !ViewUtils.buttonTextEquals(answerSlot6, "")
                || currentSlot == 7 && !ViewUtils.buttonTextEquals(answerSlot7, "") || currentSlot == 8 && !ViewUtils.buttonTextEquals(answerSlot8, "") || currentSlot == 9 && !ViewUtils.buttonTextEquals(answerSlot9, "")
                || currentSlot == 10 && !ViewUtils.buttonTextEquals(answerSlot10, "") || currentSlot == 11 && !ViewUtils.buttonTextEquals(answerSlot11, "") || currentSlot == 12 && !ViewUtils.buttonTextEquals(answerSlot12, "")
                || currentSlot == 13 && !ViewUtils.buttonTextEquals(answerSlot13, "") || currentSlot == 14 && !ViewUtils.buttonTextEquals(answerSlot14, "") || currentSlot == 15 && !ViewUtils.buttonTextEquals(answerSlot15, "")
                || currentSlot == 16 && !ViewUtils.buttonTextEquals(answerSlot16, "") || currentSlot == 17 && !ViewUtils.buttonTextEquals(answerSlot17, "") || currentSlot == 18 && !ViewUtils.buttonTextEquals(answerSlot18, "")
                || currentSlot == 19 && !ViewUtils.buttonTextEquals(answerSlot19, "") || currentSlot == 20 && !ViewUtils.buttonTextEquals(answerSlot20, "") || currentSlot == 21 && !ViewUtils.buttonTextEquals(answerSlot21, "")
                || currentSlot == 22 && !ViewUtils.buttonTextEquals(answerSlot22, "") || currentSlot == 23 && !ViewUtils.buttonTextEquals(answerSlot23, "") || currentSlot == 24 && !ViewUtils.buttonTextEquals(answerSlot24, "")
                || currentSlot == 25 && !ViewUtils.buttonTextEquals(answerSlot25, "") || currentSlot == 26 && !ViewUtils.buttonTextEquals(answerSlot26, "") || currentSlot == 27 && !ViewUtils.buttonTextEquals(answerSlot27, "")
                || currentSlot == 28 && !ViewUtils.buttonTextEquals(answerSlot28, "") || currentSlot == 29 && !ViewUtils.buttonTextEquals(answerSlot29, "") || currentSlot == 30 && !ViewUtils.buttonTextEquals(answerSlot30, "")) && goForward
        ) {
            // goForward stays true down the recursive chain.
            advanceSlot(true);
        } else {
            // Reached when the slot is empty or goForward is false. checkAnswer then decides
            // whether the answer is complete.
            checkAnswer();
        }
    }

    /**
     * Empties the text of all 30 slots. slotChoice values, backgrounds, currentSlot and
     * letter-button visibility are left as they are and must be reset separately.
     */
    public final void clearSlots() {
        answerSlot1.setText("");
        answerSlot2.setText("");
        answerSlot3.setText("");
        answerSlot4.setText("");
        answerSlot5.setText("");
        answerSlot6.setText("");
        answerSlot7.setText("");
        answerSlot8.setText("");
        answerSlot9.setText("");
        answerSlot10.setText("");
        answerSlot11.setText("");
        answerSlot12.setText("");
        answerSlot13.setText("");
        answerSlot14.setText("");
        answerSlot15.setText("");
        answerSlot16.setText("");
        answerSlot17.setText("");
        answerSlot18.setText("");
        answerSlot19.setText("");
        answerSlot20.setText("");
        answerSlot21.setText("");
        answerSlot22.setText("");
        answerSlot23.setText("");
        answerSlot24.setText("");
        answerSlot25.setText("");
        answerSlot26.setText("");
        answerSlot27.setText("");
        answerSlot28.setText("");
        answerSlot29.setText("");
        answerSlot30.setText("");
    }

    /**
     * Fills the 21 letter buttons with the current name's letters plus random filler letters, in
     * shuffled order. It also builds letterOrder, which lists, for each letter of the name in
     * spelling order, the 1-based number of the button that holds it. Spaces take no button, so a
     * name of up to 21 letters gets all its letters. The alphabet and random must be set up before
     * the first call.
     */
    public final void prepareLetters() {
        // Working copy without spaces, so index i in the loop below is a letter index, and tag i +
        // 101 refers to letter number i + 1. "snowy owl" becomes "snowyowl".
        String tempAnimal = ((String) animalNames.get(currentIndex)).replace(" ", "");
        //Create the letter choice lists
        shuffledLetters = new ArrayList();
        letterOrder = new ArrayList();
        slotIndexes = new ArrayList();
        shuffledPositions = new ArrayList();


        // Tags in shuffledPositions record where each entry came from. The letter at index i gets
        // i + 101, while fillers get i + 1. The ranges 1 to 21 and 101 to 121 never overlap, so
        // after shuffling any tag above 100 marks a real letter of the name.
        for (int i = 0; i < 21; i++) {
            // Positions past the last letter get random fillers. For "boa", indexes 3 to 20 get 18
            // fillers tagged 4 to 21. Fillers can repeat a real letter, so two buttons may show
            // the same letter.
            if (i < tempAnimal.length()) {
                if ((tempAnimal.substring(i, i + 1)).equalsIgnoreCase(" ")) {
                    //Using dummy letter instead of space
                    shuffledLetters.add(alphabet.get(random.nextInt(26)));
                    shuffledPositions.add(i + 1);
                } else {
                    shuffledLetters.add(tempAnimal.substring(i, i + 1));
                    shuffledPositions.add(i + 101);
                }
            } else {
                shuffledLetters.add(alphabet.get(random.nextInt(26)));
                shuffledPositions.add(i + 1);
            }
            // slotIndexes ends as 1 to 21 in order and is not shuffled below.
            slotIndexes.add(i + 1);
        }
        //Shuffle the letter list
        Random rnd = ThreadLocalRandom.current();
        // Fisher-Yates shuffle. For i from 20 down to 1, it swaps entry i with an entry at a
        // random index in 0..i. Both lists take the same swap, so each tag stays beside its
        // letter.
        for (int i = shuffledLetters.size() - 1; i > 0; i--) {
            // nextInt(i + 1) is uniform over 0..i, so index may equal i, and the swap is then a
            // no-op.
            int index = rnd.nextInt(i + 1);
            // Simple swap

            String a = (String) shuffledLetters.get(index);
            shuffledLetters.set(index, (String) shuffledLetters.get(i));
            shuffledLetters.set(i, a);

            // The tag list takes the identical swap so its entries keep their pairing with
            // shuffledLetters.
            int b = (Integer) shuffledPositions.get(index);
            shuffledPositions.set(index, (Integer) shuffledPositions.get(i));
            shuffledPositions.set(i, b);
        }


        // Looks up tags 101, 102 and so on in name order. A space has no tag, so "snow owl" yields
        // 7 entries, not 8. For "boa", if B, O and A end at list indexes 9, 0
        // and 14, letterOrder becomes [10, 1, 15]. These are the letterChoice numbers in spelling
        // order.
        for (int i = 101; i < ((String) animalNames.get(currentIndex)).length() + 102; i++) {
            // The bound uses the full name length, spaces included, so it runs past the last real
            // tag. contains skips those extra numbers, and also any tag for a letter beyond the 21
            // buttons.
            if (shuffledPositions.contains(i)) {
                // indexOf gives the 0-based list index, and adding 1 turns it into the
                // letterChoice number, the same numbering placeLetter takes as letterValue. Tags
                // are unique, so indexOf finds exactly one entry.
                int j = (int) shuffledPositions.indexOf(i) + 1;
                letterOrder.add(j);

            }
        }

        //Put letters to their own place
        letterChoice1.setText(((String) shuffledLetters.get(0)).toUpperCase());
        // Button k shows list entry k - 1 in uppercase. Names are lowercase, which checkAnswer
        // absorbs with equalsIgnoreCase.
        letterChoice2.setText(((String) shuffledLetters.get(1)).toUpperCase());
        letterChoice3.setText(((String) shuffledLetters.get(2)).toUpperCase());
        letterChoice4.setText(((String) shuffledLetters.get(3)).toUpperCase());
        letterChoice5.setText(((String) shuffledLetters.get(4)).toUpperCase());
        letterChoice6.setText(((String) shuffledLetters.get(5)).toUpperCase());
        letterChoice7.setText(((String) shuffledLetters.get(6)).toUpperCase());
        letterChoice8.setText(((String) shuffledLetters.get(7)).toUpperCase());
        letterChoice9.setText(((String) shuffledLetters.get(8)).toUpperCase());
        letterChoice10.setText(((String) shuffledLetters.get(9)).toUpperCase());
        letterChoice11.setText(((String) shuffledLetters.get(10)).toUpperCase());
        letterChoice12.setText(((String) shuffledLetters.get(11)).toUpperCase());
        letterChoice13.setText(((String) shuffledLetters.get(12)).toUpperCase());
        letterChoice14.setText(((String) shuffledLetters.get(13)).toUpperCase());
        letterChoice15.setText(((String) shuffledLetters.get(14)).toUpperCase());
        letterChoice16.setText(((String) shuffledLetters.get(15)).toUpperCase());
        letterChoice17.setText(((String) shuffledLetters.get(16)).toUpperCase());
        letterChoice18.setText(((String) shuffledLetters.get(17)).toUpperCase());
        letterChoice19.setText(((String) shuffledLetters.get(18)).toUpperCase());
        letterChoice20.setText(((String) shuffledLetters.get(19)).toUpperCase());
        letterChoice21.setText(((String) shuffledLetters.get(20)).toUpperCase());

    }


    /**
     * Shows the current animal's image and sizes the answer rows to its words. A word of length L
     * under 10 loses 10 - L slots from its row by giving them zero width and height: floor((10 -
     * L) / 2) from the left end and the rest from the right. The offset of the first kept slot
     * becomes the word's start field. Rows for missing words are hidden, lastSlot becomes the last
     * slot of the last word, and currentSlot the first slot of word one.
     */
    public final void layoutWords() {

        animalImage.setImageResource((Integer) animalImageIds.get(currentIndex));
        //Split the animal name to it's words
        String name = (String) animalNames.get(currentIndex);
        // Split on single spaces. Only words 0 to 2 are measured, and only when the split yields
        // two or three words.
        String[] words = name.split(" ");
        //Prepare first word slots
        firstWordStartSlot = 1;
        firstWordLength = words[0].length();
        // Reset so a previous animal's word lengths do not survive when this name has fewer words.
        secondWordLength = 0;
        thirdWordLength = 0;
        // One shared LayoutParams of 0 by 0 collapses every trimmed slot. Zero margins mean a
        // collapsed slot leaves no gap.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0);
        params.setMargins(0, 0, 0, 0);
        if (words.length == 2) {
            secondWordLength = words[1].length();
        } else if (words.length == 3) {
            secondWordLength = words[1].length();
            thirdWordLength = words[2].length();
        }

        lastSlot = firstWordStartSlot;

        //Collapse the unused slots around each word
        if (firstWordLength < 10) {
            // Example: "snowy" has 5 letters, so slots 1, 2, 8, 9 and 10 collapse, the word fills
            // 3 to 7 and the start is 3. A first word of 10 letters or more skips this whole block
            // and keeps start 1 with all ten slots.
            if (firstWordLength == 9) {
                firstWordStartSlot = 1;
                answerSlot10.setLayoutParams(params);
                answerSlot10.requestLayout();
            } else if (firstWordLength == 8) {
                firstWordStartSlot = 2;
                answerSlot10.setLayoutParams(params);
                answerSlot1.setLayoutParams(params);
                answerSlot1.requestLayout();
            } else if (firstWordLength == 7) {
                firstWordStartSlot = 2;
                answerSlot10.setLayoutParams(params);
                answerSlot9.setLayoutParams(params);
                answerSlot1.setLayoutParams(params);
                answerSlot1.requestLayout();
            } else if (firstWordLength == 6) {
                firstWordStartSlot = 3;
                answerSlot10.setLayoutParams(params);
                answerSlot9.setLayoutParams(params);
                answerSlot2.setLayoutParams(params);
                answerSlot1.setLayoutParams(params);
                answerSlot1.requestLayout();
            } else if (firstWordLength == 5) {
                firstWordStartSlot = 3;
                answerSlot10.setLayoutParams(params);
                answerSlot9.setLayoutParams(params);
                answerSlot8.setLayoutParams(params);
                answerSlot2.setLayoutParams(params);
                answerSlot1.setLayoutParams(params);
                answerSlot1.requestLayout();
            } else if (firstWordLength == 4) {
                firstWordStartSlot = 4;
                answerSlot10.setLayoutParams(params);
                answerSlot9.setLayoutParams(params);
                answerSlot8.setLayoutParams(params);
                answerSlot3.setLayoutParams(params);
                answerSlot2.setLayoutParams(params);
                answerSlot1.setLayoutParams(params);
                answerSlot1.requestLayout();
            } else if (firstWordLength == 3) {
                firstWordStartSlot = 4;
                answerSlot10.setLayoutParams(params);
                answerSlot9.setLayoutParams(params);
                answerSlot8.setLayoutParams(params);
                answerSlot7.setLayoutParams(params);
                answerSlot3.setLayoutParams(params);
                answerSlot2.setLayoutParams(params);
                answerSlot1.setLayoutParams(params);
                answerSlot1.requestLayout();
            } else if (firstWordLength == 2) {
                firstWordStartSlot = 5;
                answerSlot10.setLayoutParams(params);
                answerSlot9.setLayoutParams(params);
                answerSlot8.setLayoutParams(params);
                answerSlot7.setLayoutParams(params);
                answerSlot4.setLayoutParams(params);
                answerSlot3.setLayoutParams(params);
                answerSlot2.setLayoutParams(params);
                answerSlot1.setLayoutParams(params);
                answerSlot1.requestLayout();
            } else {
                // Lengths of 1 or less end up here, and the single kept slot is slot 5.
                firstWordStartSlot = 5;
                answerSlot10.setLayoutParams(params);
                answerSlot9.setLayoutParams(params);
                answerSlot8.setLayoutParams(params);
                answerSlot7.setLayoutParams(params);
                answerSlot6.setLayoutParams(params);
                answerSlot4.setLayoutParams(params);
                answerSlot3.setLayoutParams(params);
                answerSlot2.setLayoutParams(params);
                answerSlot1.setLayoutParams(params);
                answerSlot1.requestLayout();
            }
        }
        // Absolute last slot when word one is the only word. For "snowy" it is 3 + 5 - 1 = 7. The
        // later word blocks overwrite it when more words follow.
        lastSlot = (firstWordStartSlot + firstWordLength) - 1;

        //Prepare second word slots
        secondWordStartSlot = 1;

        // Row two uses the same trimming table over slots 11 to 20, with the offset stored
        // relative to the row. For "owl", slots 11, 12, 13, 17, 18, 19 and 20 collapse, and the
        // start is 4, meaning slot 14.
        if (secondWordLength > 0) {

            if (secondWordLength < 10) {
                if (secondWordLength == 9) {
                    secondWordStartSlot = 1;
                    answerSlot20.setLayoutParams(params);
                    answerSlot20.requestLayout();
                } else if (secondWordLength == 8) {
                    secondWordStartSlot = 2;
                    answerSlot20.setLayoutParams(params);
                    answerSlot11.setLayoutParams(params);
                    answerSlot11.requestLayout();
                } else if (secondWordLength == 7) {
                    secondWordStartSlot = 2;
                    answerSlot20.setLayoutParams(params);
                    answerSlot19.setLayoutParams(params);
                    answerSlot11.setLayoutParams(params);
                    answerSlot11.requestLayout();
                } else if (secondWordLength == 6) {
                    secondWordStartSlot = 3;
                    answerSlot20.setLayoutParams(params);
                    answerSlot19.setLayoutParams(params);
                    answerSlot12.setLayoutParams(params);
                    answerSlot11.setLayoutParams(params);
                    answerSlot11.requestLayout();
                } else if (secondWordLength == 5) {
                    secondWordStartSlot = 3;
                    answerSlot20.setLayoutParams(params);
                    answerSlot19.setLayoutParams(params);
                    answerSlot18.setLayoutParams(params);
                    answerSlot12.setLayoutParams(params);
                    answerSlot11.setLayoutParams(params);
                    answerSlot11.requestLayout();
                } else if (secondWordLength == 4) {
                    secondWordStartSlot = 4;
                    answerSlot20.setLayoutParams(params);
                    answerSlot19.setLayoutParams(params);
                    answerSlot18.setLayoutParams(params);
                    answerSlot13.setLayoutParams(params);
                    answerSlot12.setLayoutParams(params);
                    answerSlot11.setLayoutParams(params);
                    answerSlot11.requestLayout();
                } else if (secondWordLength == 3) {
                    secondWordStartSlot = 4;
                    answerSlot20.setLayoutParams(params);
                    answerSlot19.setLayoutParams(params);
                    answerSlot18.setLayoutParams(params);
                    answerSlot17.setLayoutParams(params);
                    answerSlot13.setLayoutParams(params);
                    answerSlot12.setLayoutParams(params);
                    answerSlot11.setLayoutParams(params);
                    answerSlot11.requestLayout();
                } else if (secondWordLength == 2) {
                    secondWordStartSlot = 5;
                    answerSlot20.setLayoutParams(params);
                    answerSlot19.setLayoutParams(params);
                    answerSlot18.setLayoutParams(params);
                    answerSlot17.setLayoutParams(params);
                    answerSlot14.setLayoutParams(params);
                    answerSlot13.setLayoutParams(params);
                    answerSlot12.setLayoutParams(params);
                    answerSlot11.setLayoutParams(params);
                    answerSlot11.requestLayout();
                } else {
                    secondWordStartSlot = 5;
                    answerSlot20.setLayoutParams(params);
                    answerSlot19.setLayoutParams(params);
                    answerSlot18.setLayoutParams(params);
                    answerSlot17.setLayoutParams(params);
                    answerSlot16.setLayoutParams(params);
                    answerSlot14.setLayoutParams(params);
                    answerSlot13.setLayoutParams(params);
                    answerSlot12.setLayoutParams(params);
                    answerSlot11.setLayoutParams(params);
                    answerSlot11.requestLayout();
                }
            }
            // Absolute last slot of word two: 4 + 10 + 3 - 1 = 16 for "owl".
            lastSlot = (secondWordStartSlot + 10 + secondWordLength) - 1;
        } else {
            // INVISIBLE hides the row but keeps its space in the layout, so the rows around it do
            // not move.
            secondWordLayout.setVisibility(View.INVISIBLE);
        }

        //Prepare third word slots
        thirdWordStartSlot = 1;

        // Row three repeats the same table over slots 21 to 30. For "hawk", slots 21, 22, 23, 28,
        // 29 and 30 collapse, and the start is 4, meaning slot 24.
        if (thirdWordLength > 0) {

            if (thirdWordLength < 10) {
                if (thirdWordLength == 9) {
                    thirdWordStartSlot = 1;
                    answerSlot30.setLayoutParams(params);
                    answerSlot30.requestLayout();
                } else if (thirdWordLength == 8) {
                    thirdWordStartSlot = 2;
                    answerSlot30.setLayoutParams(params);
                    answerSlot21.setLayoutParams(params);
                    answerSlot21.requestLayout();
                } else if (thirdWordLength == 7) {
                    thirdWordStartSlot = 2;
                    answerSlot30.setLayoutParams(params);
                    answerSlot29.setLayoutParams(params);
                    answerSlot21.setLayoutParams(params);
                    answerSlot21.requestLayout();
                } else if (thirdWordLength == 6) {
                    thirdWordStartSlot = 3;
                    answerSlot30.setLayoutParams(params);
                    answerSlot29.setLayoutParams(params);
                    answerSlot22.setLayoutParams(params);
                    answerSlot21.setLayoutParams(params);
                    answerSlot21.requestLayout();
                } else if (thirdWordLength == 5) {
                    thirdWordStartSlot = 3;
                    answerSlot30.setLayoutParams(params);
                    answerSlot29.setLayoutParams(params);
                    answerSlot28.setLayoutParams(params);
                    answerSlot22.setLayoutParams(params);
                    answerSlot21.setLayoutParams(params);
                    answerSlot21.requestLayout();
                } else if (thirdWordLength == 4) {
                    thirdWordStartSlot = 4;
                    answerSlot30.setLayoutParams(params);
                    answerSlot29.setLayoutParams(params);
                    answerSlot28.setLayoutParams(params);
                    answerSlot23.setLayoutParams(params);
                    answerSlot22.setLayoutParams(params);
                    answerSlot21.setLayoutParams(params);
                    answerSlot21.requestLayout();
                } else if (thirdWordLength == 3) {
                    thirdWordStartSlot = 4;
                    answerSlot30.setLayoutParams(params);
                    answerSlot29.setLayoutParams(params);
                    answerSlot28.setLayoutParams(params);
                    answerSlot27.setLayoutParams(params);
                    answerSlot23.setLayoutParams(params);
                    answerSlot22.setLayoutParams(params);
                    answerSlot21.setLayoutParams(params);
                    answerSlot21.requestLayout();
                } else if (thirdWordLength == 2) {
                    thirdWordStartSlot = 5;
                    answerSlot30.setLayoutParams(params);
                    answerSlot29.setLayoutParams(params);
                    answerSlot28.setLayoutParams(params);
                    answerSlot27.setLayoutParams(params);
                    answerSlot24.setLayoutParams(params);
                    answerSlot23.setLayoutParams(params);
                    answerSlot22.setLayoutParams(params);
                    answerSlot21.setLayoutParams(params);
                    answerSlot21.requestLayout();
                } else {
                    thirdWordStartSlot = 5;
                    answerSlot30.setLayoutParams(params);
                    answerSlot29.setLayoutParams(params);
                    answerSlot28.setLayoutParams(params);
                    answerSlot27.setLayoutParams(params);
                    answerSlot26.setLayoutParams(params);
                    answerSlot24.setLayoutParams(params);
                    answerSlot23.setLayoutParams(params);
                    answerSlot22.setLayoutParams(params);
                    answerSlot21.setLayoutParams(params);
                    answerSlot21.requestLayout();
                }
            }
            // Absolute last slot of word three, for example 4 + 20 + 4 - 1 = 27 for "hawk".
            // placeLetter stops accepting letters once currentSlot passes it.
            lastSlot = (thirdWordStartSlot + 20 + thirdWordLength) - 1;
        } else {
            // With no third word the row is hidden, and lastSlot keeps the value set for the
            // second or first word.
            thirdWordLayout.setVisibility(View.INVISIBLE);
        }

        //Set the current slot
        currentSlot = firstWordStartSlot;
    }


    /**
     * Fisher-Yates shuffle of the three parallel lists. For each i from the last index down to 1,
     * it picks an index in 0..i and swaps that pair in all three lists. The name, image and link
     * of one animal therefore stay together at the same index.
     */
    public final void shuffleAnimalList() {
        Random rnd = ThreadLocalRandom.current();
        for (int i = animalImageIds.size() - 1; i > 0; i--) {
            // The same random index drives all three swaps below. Drawing separately per list
            // would break the pairing between names, images and links.
            int index = rnd.nextInt(i + 1);
            // Simple swap
            int a = (Integer) animalImageIds.get(index);
            animalImageIds.set(index, (Integer) animalImageIds.get(i));
            animalImageIds.set(i, a);

            String b = (String) animalNames.get(index);
            animalNames.set(index, (String) animalNames.get(i));
            animalNames.set(i, b);

            String c = (String) wikiUrls.get(index);
            wikiUrls.set(index, (String) wikiUrls.get(i));
            wikiUrls.set(i, c);
        }
    }

    /**
     * Unregisters the connectivity receiver, printing and ignoring any exception from each
     * attempt. It then releases the media player and clears the field so the null check in
     * checkAnswer skips it. super.onDestroy runs last, after this activity's own cleanup.
     */
    @Override
    public final void onDestroy() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. The catch keeps that from stopping the rest of onDestroy.
            unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (soundPlayer != null) {
            // release frees the player's resources, and the player must not be used afterwards.
            // Setting the field to null makes later null checks treat it as gone.
            soundPlayer.release();
            soundPlayer = null;
        }
        super.onDestroy();
    }
}
