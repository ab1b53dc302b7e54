/*
 * Runs a four-choice animal picture quiz in an Android activity, with saved settings, ads and a
 * network-status receiver. onCreate reads the layout and the saved preferences, fills the parallel
 * name and image lists through Animals, then calls startQuiz, which builds the Random, shows the
 * first question and wires every tappable view. nextQuestion writes the names onto the buttons and
 * records in correctPosition which button holds the right one. onAnswer reads correctPosition,
 * closes the canAnswer gate, colours the buttons and starts a QuizFinishTimer. Animals also offers
 * static helpers that hand out a shuffled slice of the animals and place one right name plus three
 * wrong ones on four buttons.
 */
package com.soldemex.guess.animal.logo.trivia.quiz;

import androidx.appcompat.app.AlertDialog;

import app.quiz.receivers.ConnectivityReceiver;

import app.quiz.listeners.AdLoadHandler;
import app.quiz.listeners.AdStateListener;
import app.quiz.listeners.InitStatusLogger;
import app.quiz.listeners.QuizFinishTimer;
import app.quiz.listeners.RewardedAdLoadHandler;
import app.quiz.listeners.UnlimitedDialogListener;
import listeners.UnlimitedAdCallback;
import listeners.UnlimitedClickListener;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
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
import androidx.core.content.res.ResourcesCompat;

import app.ui.util.ViewUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Keeps all quiz state in public fields, and gives this activity to every listener, timer and
 * receiver object it creates.
 */
public class Unlimited extends AppCompatActivity {
    public static final int ZERO = 0;
    public ArrayList<String> imageUrl;
    /**
     * Answer gate. onAnswer acts only while this is true and sets it to false at once; within this
     * class no other code writes it.
     */
    public Boolean canAnswer = Boolean.TRUE;
    public TextView hintsText;
    /**
     * Loaded from the "hintsUsed" preference, and 0 when that key is absent.
     */
    public int hintsUsed;
    /**
     * Wall-clock milliseconds, set as the last step of startQuiz once the first question and all
     * listeners are in place.
     */
    public long startTime = 0L;
    /**
     * Created in startQuiz just before the first nextQuestion call; nextQuestion would fail on a
     * null field if it ran earlier.
     */
    public Random random;
    /**
     * Can be null, because MediaPlayer.create returns null when it cannot prepare the clip;
     * onDestroy also sets it to null after releasing it.
     */
    public MediaPlayer soundPlayer;
    public boolean vibrationOn;
    public Vibrator vibrator;
    public boolean soundOn;
    public AdView adView;
    /**
     * loadInterstitial assigns this again before every load, so any other value put here is
     * replaced by that call.
     */
    public String adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public Button firstButton, secondButton, thirdButton, fourthButton;
    /**
     * The Position fields are button slots from 0 to 3, and the Index fields point into names and
     * imageIds. nextQuestion sets both kinds and onAnswer compares the tapped slot with
     * correctPosition.
     */
    public int correctPosition, secondPosition, thirdPosition, thirdIndex, correctIndex, secondIndex, fourthIndex, hints;
    /**
     * onAnswer sets this back to 0 on every answer, whether right or wrong.
     */
    public int streak = 0;
    /**
     * names and urls are filled in the same order as imageIds; nextQuestion reads only names and
     * imageIds.
     */
    public ArrayList<String> names, urls;
    /**
     * Used as the hint count when the "hints" preference has never been saved.
     */
    public final int defaultHints = 20;
    public ArrayList<Integer> imageIds;
    public ImageView animalImage;
    public SharedPreferences prefs;
    /**
     * Goes up by one on each right answer; nothing in this class resets it.
     */
    public int correctCount = 0;
    public ConnectivityReceiver connectivityReceiver;
    /**
     * Read from the "playUnlimited" preference, and 0 when that key is absent.
     */
    public long unlimitedPlayTime;
    /**
     * Taken from the "league" extra of the launching intent; getStringExtra gives null when the
     * extra is missing.
     */
    public String league;
    public Intent resultIntent;
    public InterstitialAd interstitialHolder;
    public RewardedAd rewardedAd;
    public InterstitialAd interstitialAd;
    public AlertDialog hintDialog;
    

    /**
     * Static builder for a confirmation dialog on the given activity. The negative button has no
     * listener, so it only closes the dialog. The positive button passes code 1 to
     * UnlimitedDialogListener; the back-key dialog uses code 0 and showInfoDialog uses code 2, so
     * the code is what tells the three cases apart.
     */
    public static void showExitDialog(Unlimited context) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setIcon(2131755217);

        dialog.setTitle(2131951675);

        dialog.setMessage(context.getString(2131951794));

        dialog.setNegativeButton(2131951717, null);

        dialog.setPositiveButton(2131951799, new UnlimitedDialogListener(context, 1));

        dialog.show();
    }


    /**
     * index is the tapped slot from 0 to 3. It is checked against correctPosition, which the last
     * nextQuestion call set.
     */
    public final void onAnswer(int index) {
        if (this.canAnswer) {
            // Closes the gate before any other work, so a second tap while the timer runs is
            // ignored and cannot be counted twice.
            this.canAnswer = false;

            // All four buttons are made visible again for the answer display, whatever their
            // visibility was before.
            firstButton.setVisibility(View.VISIBLE);
            secondButton.setVisibility(View.VISIBLE);
            thirdButton.setVisibility(View.VISIBLE);
            fourthButton.setVisibility(View.VISIBLE);

            streak = 0;

            if (index == correctPosition) {
                // Correct answer
                if (soundOn) {
                    // The null check covers a player that MediaPlayer.create could not build and a
                    // player that onDestroy has already released.
                    if (soundPlayer != null) {
                        soundPlayer.start();
                    }
                }

                // Only a right answer reaches this counter.
                correctCount++;
            } else {
                // Wrong answer
                if (soundOn) {
                    // This is the same player as on a right answer, so both outcomes start the
                    // same clip.
                    if (soundPlayer != null) {
                        soundPlayer.start();
                    }
                }

                if (vibrationOn) {
                    // One 300 ms pulse; -1 is VibrationEffect.DEFAULT_AMPLITUDE, which lets the
                    // device choose the strength.
                    vibrator.vibrate(VibrationEffect.createOneShot(300, -1));
                }

                // Marks the wrongly chosen button with drawable 2131231122. Any index other than
                // 0, 1 or 2 lands on the fourth button.
                if (index == 0) {
                    firstButton.setBackground(ResourcesCompat
                            .getDrawable(getResources(), 2131231122, null));
                } else if (index == 1) {
                    secondButton.setBackground(ResourcesCompat
                            .getDrawable(getResources(), 2131231122, null));
                } else if (index == 2) {
                    thirdButton.setBackground(ResourcesCompat
                            .getDrawable(getResources(), 2131231122, null));
                } else {
                    fourthButton.setBackground(ResourcesCompat
                            .getDrawable(getResources(), 2131231122, null));
                }

                // Shake the animalImage
                ObjectAnimator shake;
                try {
                    // Moves the image from 20 pixels to the left back to its resting place over
                    // 650 ms. The bounce interpolator makes the move look like a shake, and a
                    // repeat count of 0 plays it once.
                    shake = ObjectAnimator.ofFloat(animalImage, "translationX", -20f, 0f);
                    shake.setDuration(650);
                    shake.setInterpolator(new BounceInterpolator());
                    shake.setRepeatCount(0);
                    shake.start();
                } catch (Exception e) {
                    // A failed animation is only printed, so the answer colouring and the timer
                    // below still run.
                    e.printStackTrace();
                }
            }

            // Show the correct answer
            if (correctPosition == 0) {
                firstButton.setBackground(ResourcesCompat.getDrawable(getResources(),
                        2131231121, null));
            } else if (correctPosition == 1) {
                secondButton.setBackground(ResourcesCompat.getDrawable(getResources(),
                        2131231121, null));
            } else if (correctPosition == 2) {
                thirdButton.setBackground(ResourcesCompat.getDrawable(getResources(),
                        2131231121, null));
            } else {
                fourthButton.setBackground(ResourcesCompat.getDrawable(getResources(),
                        2131231121, null));
            }

            // Started once for each answered question, only after both buttons are coloured.
            new QuizFinishTimer(this, 10).start();
        }
    }

    /**
     * Builds a request with no extras. An exception from building or loading is printed, and the
     * listener is still attached afterwards because that call sits outside the try.
     */
    public final void loadBanner() {

        try {
            AdRequest adRequest =
                    new AdRequest.Builder()
                            .build();

            adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // AdStateListener gets this activity and code 14.
        adView.setAdListener(new AdStateListener(this, 14));
    }

    /**
     * The load finishes asynchronously inside the Mobile Ads SDK and hands its result to
     * AdLoadHandler, together with an UnlimitedAdCallback built with code 0 and handler code 14.
     */
    public final void loadInterstitial() {
        adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            UnlimitedAdCallback failureListener = new UnlimitedAdCallback(this, 0);
            InterstitialAd.load(this, adUnitId, adRequest, new AdLoadHandler(this, failureListener, 14));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as loadInterstitial, but with callback code 1 and handler code 15. This call
     * has no try block, unlike the banner and interstitial loads.
     */
    public final void loadRewarded() {
        AdRequest adRequest = new AdRequest.Builder().build();
        UnlimitedAdCallback failureListener = new UnlimitedAdCallback(this, 1);
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", adRequest, new RewardedAdLoadHandler(this, failureListener, 15));
    }

    /**
     * Picks four different indices by drawing again on each clash, then places them on four
     * different buttons the same way. Needs names to hold at least four entries, and imageIds at
     * least as many as names; with fewer than four names a do-while loop can never end.
     */
    public final void nextQuestion(){
        correctIndex=this.random.nextInt(names.size());
        // The picture comes from the same index as the right name, so the picture and the name
        // only match while names and imageIds stay in the same order.
        this.animalImage.setImageResource(imageIds.get(correctIndex));
        // Each loop draws again until the value differs from every index picked before it. For
        // example, a correct 5 and a first second draw of 5 forces another draw.
        do {
            this.secondIndex=this.random.nextInt(names.size());
        }while (secondIndex==correctIndex);
        do {thirdIndex=this.random.nextInt(names.size());
        }while (thirdIndex==correctIndex||thirdIndex==secondIndex);
        do {fourthIndex=this.random.nextInt(names.size());

        }while (fourthIndex==correctIndex||fourthIndex==thirdIndex||fourthIndex==secondIndex);
        // The slot for the right name is uniform over the four buttons.
        int index=this.random.nextInt(4);
        if(index==0){
            firstButton.setText(names.get(correctIndex));
            correctPosition=0;
        }else if(index==1){
            secondButton.setText(names.get(correctIndex));
            correctPosition=1;
        }else if(index==2){
            thirdButton.setText(names.get(correctIndex));
            correctPosition=2;
        }else {
            fourthButton.setText(names.get(correctIndex));
            correctPosition=3;
        }
        // Draws again until the slot is free. With one slot taken, each draw succeeds three times
        // in four.
        do{
            index=this.random.nextInt(4);
        }while (index==correctPosition);
        if(index==0){
            firstButton.setText(names.get(this.secondIndex));
            secondPosition=0;
        }else if(index==1){
            secondButton.setText(names.get(this.secondIndex));
            secondPosition=1;
        }else if(index==2){
            thirdButton.setText(names.get(this.secondIndex));
            secondPosition=2;
        }else {
            fourthButton.setText(names.get(this.secondIndex));
            secondPosition=3;
        }
        // Two slots are taken now, so each draw lands on a free slot half of the time.
        do{
            index=this.random.nextInt(4);
        }while (index==secondPosition||index==correctPosition);
        if(index==0){
            firstButton.setText(names.get(this.thirdIndex));
            thirdPosition=0;
        }else if(index==1){
            secondButton.setText(names.get(this.thirdIndex));
            thirdPosition=1;
        }else if(index==2){
            thirdButton.setText(names.get(this.thirdIndex));
            thirdPosition=2;
        }else if(index==3){
            fourthButton.setText(names.get(this.thirdIndex));
            thirdPosition=3;
        }
        // positions 0..3 sum to 6, so the remaining one is 6 minus the three used
        index=6-correctPosition-secondPosition-thirdPosition;
        // For example, correct 2, second 0 and third 3 sum to 5, so index is 1 and button two gets
        // the fourth name. This slot is not saved in any field.
        if(index==0){
            firstButton.setText(names.get(this.fourthIndex));

        }else if(index==1){
            secondButton.setText(names.get(this.fourthIndex));
        }else if(index==2){
            thirdButton.setText(names.get(this.fourthIndex));
        }else if(index==3){
            fourthButton.setText(names.get(this.fourthIndex));
        }


    }
    /**
     * The order of steps matters. The layout must exist before the views are looked up, the
     * preferences before startQuiz reads "showAds", and the lists before nextQuestion draws from
     * them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the content view set first, every findViewById below would return null.
        setContentView(2131558463);
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new InitStatusLogger(15));
        // Puts the single test id into a mutable list for the request configuration.
        String TEST_DEVICE_ID = "YOUR_TEST_DEVICE_ID";
        List<String> testDeviceIds = Arrays.asList(TEST_DEVICE_ID);
        ArrayList<String> deviceIdsList = new ArrayList<>();
        deviceIdsList.clear();
        if (testDeviceIds != null) {
            deviceIdsList.addAll(testDeviceIds);
        }

        RequestConfiguration configuration =
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(deviceIdsList).build();
        // This configuration applies to every ad request the app makes after this line, including
        // those in startQuiz.
        MobileAds.setRequestConfiguration(configuration);

        adView = findViewById(2131361953);
        firstButton = findViewById(2131362052);
        secondButton = findViewById(2131362084);
        thirdButton = findViewById(2131362086);
        fourthButton = findViewById(2131362088);
        animalImage = findViewById(2131362285);
        // The hint, video, music and shop icons are locals, used only when startQuiz attaches
        // their listeners.
        ImageView hintMenuIcon = findViewById(2131362255);
        ImageView videoIcon = findViewById(2131362254);
        ImageView musicIcon = findViewById(2131362287);

        hintsText = findViewById(2131362619);
        ImageView shopIcon = findViewById(2131362267);

        league = getIntent().getStringExtra("league");
        // The "gfrghtd" store holds the keys read here and the "showAds" flag that startQuiz
        // reads.
        prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);

        // load number of hints
        hints = prefs.getInt("hints", defaultHints);
        // The StringBuilder starts empty and goes to ViewUtils.appendIntToView together with the
        // loaded hint count and hintsText.
        ViewUtils.appendIntToView(new StringBuilder(""), this.hints, this.hintsText);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        // Every preference read here has a default, so the first launch works with an empty store:
        // 20 hints, sound and vibration on, 0 for the rest.
        unlimitedPlayTime = prefs.getLong("playUnlimited", 0);
        // initialize variables
        soundPlayer = MediaPlayer.create(getApplicationContext(), 2131886083);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // The three lists are created empty and then appended to by the Animals constructor; they
        // must be filled before startQuiz, because its first nextQuestion call reads names.
        names = new ArrayList<>();
        imageIds = new ArrayList<>();
        urls = new ArrayList<>();
        new Animals(this, names, imageIds, urls);
        startQuiz(hintMenuIcon, videoIcon, musicIcon, shopIcon);
    }

    /**
     * The app's 158 animals, in one order in all three lists: birds 0-23, reptiles 24-37, mammals
     * 38-113, amphibians 114-119, invertebrates 120-141, fish 142-157. It only fills the lists it
     * is given; the other choose-the-answer modes take their animals from it too.
     */
    public static final class Animals extends ContextWrapper {
        /**
         * Appends and never clears, so lists that already hold entries will have every index
         * shifted by their old length. Names go in through ViewUtils.addUnlimitedString with this
         * wrapper as the context; image ids and urls are added directly.
         */
        public Animals(Context context, ArrayList<String> names, ArrayList<Integer> imageIds, ArrayList<String> urls) {
            super(context);
        // Each call adds the string with this id to names. The order of these calls fixes the
        // index of every name.
        ViewUtils.addUnlimitedString(this, 2131951829, names);
        ViewUtils.addUnlimitedString(this, 2131951889, names);
        ViewUtils.addUnlimitedString(this, 2131951890, names);
        ViewUtils.addUnlimitedString(this, 2131951996, names);
        ViewUtils.addUnlimitedString(this, 2131952004, names);
        ViewUtils.addUnlimitedString(this, 2131952017, names);
        ViewUtils.addUnlimitedString(this, 2131952020, names);
        ViewUtils.addUnlimitedString(this, 2131952029, names);
        ViewUtils.addUnlimitedString(this, 2131952069, names);
        ViewUtils.addUnlimitedString(this, 2131952073, names);
        ViewUtils.addUnlimitedString(this, 2131952084, names);
        ViewUtils.addUnlimitedString(this, 2131952123, names);
        ViewUtils.addUnlimitedString(this, 2131952138, names);
        ViewUtils.addUnlimitedString(this, 2131952140, names);
        ViewUtils.addUnlimitedString(this, 2131952168, names);
        ViewUtils.addUnlimitedString(this, 2131952268, names);
        ViewUtils.addUnlimitedString(this, 2131952285, names);
        ViewUtils.addUnlimitedString(this, 2131952292, names);
        ViewUtils.addUnlimitedString(this, 2131952294, names);
        ViewUtils.addUnlimitedString(this, 2131952393, names);
        ViewUtils.addUnlimitedString(this, 2131952420, names);
        ViewUtils.addUnlimitedString(this, 2131952421, names);
        ViewUtils.addUnlimitedString(this, 2131952434, names);
        ViewUtils.addUnlimitedString(this, 2131952439, names);

        ViewUtils.addUnlimitedString(this, 2131951886, names);
        ViewUtils.addUnlimitedString(this, 2131951892, names);
        ViewUtils.addUnlimitedString(this, 2131952007, names);
        ViewUtils.addUnlimitedString(this, 2131952019, names);
        ViewUtils.addUnlimitedString(this, 2131952033, names);
        ViewUtils.addUnlimitedString(this, 2131952066, names);
        ViewUtils.addUnlimitedString(this, 2131952115, names);
        ViewUtils.addUnlimitedString(this, 2131952116, names);
        ViewUtils.addUnlimitedString(this, 2131952119, names);
        ViewUtils.addUnlimitedString(this, 2131952125, names);
        ViewUtils.addUnlimitedString(this, 2131952145, names);
        ViewUtils.addUnlimitedString(this, 2131952147, names);
        ViewUtils.addUnlimitedString(this, 2131952267, names);
        ViewUtils.addUnlimitedString(this, 2131952394, names);

        ViewUtils.addUnlimitedString(this, 2131951801, names);
        ViewUtils.addUnlimitedString(this, 2131951830, names);
        ViewUtils.addUnlimitedString(this, 2131951887, names);
        ViewUtils.addUnlimitedString(this, 2131951891, names);
        ViewUtils.addUnlimitedString(this, 2131951992, names);
        ViewUtils.addUnlimitedString(this, 2131951993, names);
        ViewUtils.addUnlimitedString(this, 2131951994, names);
        ViewUtils.addUnlimitedString(this, 2131951995, names);
        ViewUtils.addUnlimitedString(this, 2131951997, names);
        ViewUtils.addUnlimitedString(this, 2131951998, names);
        ViewUtils.addUnlimitedString(this, 2131951999, names);
        ViewUtils.addUnlimitedString(this, 2131952000, names);
        ViewUtils.addUnlimitedString(this, 2131952001, names);
        ViewUtils.addUnlimitedString(this, 2131952002, names);
        ViewUtils.addUnlimitedString(this, 2131952006, names);
        ViewUtils.addUnlimitedString(this, 2131952008, names);
        ViewUtils.addUnlimitedString(this, 2131952009, names);
        ViewUtils.addUnlimitedString(this, 2131952016, names);
        ViewUtils.addUnlimitedString(this, 2131952021, names);
        ViewUtils.addUnlimitedString(this, 2131952031, names);
        ViewUtils.addUnlimitedString(this, 2131952032, names);
        ViewUtils.addUnlimitedString(this, 2131952037, names);
        ViewUtils.addUnlimitedString(this, 2131952038, names);
        ViewUtils.addUnlimitedString(this, 2131952039, names);
        ViewUtils.addUnlimitedString(this, 2131952045, names);
        ViewUtils.addUnlimitedString(this, 2131952065, names);
        ViewUtils.addUnlimitedString(this, 2131952070, names);
        ViewUtils.addUnlimitedString(this, 2131952071, names);
        ViewUtils.addUnlimitedString(this, 2131952082, names);
        ViewUtils.addUnlimitedString(this, 2131952117, names);
        ViewUtils.addUnlimitedString(this, 2131952120, names);
        ViewUtils.addUnlimitedString(this, 2131952122, names);
        ViewUtils.addUnlimitedString(this, 2131952126, names);
        ViewUtils.addUnlimitedString(this, 2131952127, names);
        ViewUtils.addUnlimitedString(this, 2131952130, names);
        ViewUtils.addUnlimitedString(this, 2131952132, names);
        ViewUtils.addUnlimitedString(this, 2131952135, names);
        ViewUtils.addUnlimitedString(this, 2131952137, names);
        ViewUtils.addUnlimitedString(this, 2131952142, names);
        ViewUtils.addUnlimitedString(this, 2131952144, names);
        ViewUtils.addUnlimitedString(this, 2131952146, names);
        ViewUtils.addUnlimitedString(this, 2131952149, names);
        ViewUtils.addUnlimitedString(this, 2131952150, names);
        ViewUtils.addUnlimitedString(this, 2131952191, names);
        ViewUtils.addUnlimitedString(this, 2131952197, names);
        ViewUtils.addUnlimitedString(this, 2131952199, names);
        ViewUtils.addUnlimitedString(this, 2131952200, names);

        ViewUtils.addUnlimitedString(this, 2131952266, names);
        ViewUtils.addUnlimitedString(this, 2131952273, names);
        ViewUtils.addUnlimitedString(this, 2131952283, names);
        ViewUtils.addUnlimitedString(this, 2131952284, names);
        ViewUtils.addUnlimitedString(this, 2131952286, names);
        ViewUtils.addUnlimitedString(this, 2131952293, names);
        ViewUtils.addUnlimitedString(this, 2131952295, names);
        ViewUtils.addUnlimitedString(this, 2131952297, names);
        ViewUtils.addUnlimitedString(this, 2131952298, names);
        ViewUtils.addUnlimitedString(this, 2131952299, names);
        ViewUtils.addUnlimitedString(this, 2131952388, names);
        ViewUtils.addUnlimitedString(this, 2131952391, names);
        ViewUtils.addUnlimitedString(this, 2131952392, names);
        ViewUtils.addUnlimitedString(this, 2131952395, names);
        ViewUtils.addUnlimitedString(this, 2131952396, names);
        ViewUtils.addUnlimitedString(this, 2131952406, names);
        ViewUtils.addUnlimitedString(this, 2131952413, names);
        ViewUtils.addUnlimitedString(this, 2131952416, names);
        ViewUtils.addUnlimitedString(this, 2131952417, names);
        ViewUtils.addUnlimitedString(this, 2131952419, names);
        ViewUtils.addUnlimitedString(this, 2131952422, names);
        ViewUtils.addUnlimitedString(this, 2131952423, names);
        ViewUtils.addUnlimitedString(this, 2131952428, names);
        ViewUtils.addUnlimitedString(this, 2131952430, names);
        ViewUtils.addUnlimitedString(this, 2131952433, names);
        ViewUtils.addUnlimitedString(this, 2131952435, names);
        ViewUtils.addUnlimitedString(this, 2131952436, names);
        ViewUtils.addUnlimitedString(this, 2131952437, names);
        ViewUtils.addUnlimitedString(this, 2131952443, names);

        ViewUtils.addUnlimitedString(this, 2131951888, names);
        ViewUtils.addUnlimitedString(this, 2131952030, names);
        ViewUtils.addUnlimitedString(this, 2131952193, names);
        ViewUtils.addUnlimitedString(this, 2131952296, names);
        ViewUtils.addUnlimitedString(this, 2131952390, names);
        ViewUtils.addUnlimitedString(this, 2131952424, names);

        ViewUtils.addUnlimitedString(this, 2131952003, names);
        ViewUtils.addUnlimitedString(this, 2131952043, names);
        ViewUtils.addUnlimitedString(this, 2131952067, names);
        ViewUtils.addUnlimitedString(this, 2131952068, names);
        ViewUtils.addUnlimitedString(this, 2131952083, names);
        ViewUtils.addUnlimitedString(this, 2131952118, names);
        ViewUtils.addUnlimitedString(this, 2131952131, names);
        ViewUtils.addUnlimitedString(this, 2131952134, names);
        ViewUtils.addUnlimitedString(this, 2131952136, names);
        ViewUtils.addUnlimitedString(this, 2131952143, names);
        ViewUtils.addUnlimitedString(this, 2131952148, names);
        ViewUtils.addUnlimitedString(this, 2131952151, names);
        ViewUtils.addUnlimitedString(this, 2131952196, names);
        ViewUtils.addUnlimitedString(this, 2131952198, names);
        ViewUtils.addUnlimitedString(this, 2131952272, names);
        ViewUtils.addUnlimitedString(this, 2131952274, names);
        ViewUtils.addUnlimitedString(this, 2131952300, names);
        ViewUtils.addUnlimitedString(this, 2131952405, names);
        ViewUtils.addUnlimitedString(this, 2131952407, names);
        ViewUtils.addUnlimitedString(this, 2131952426, names);
        ViewUtils.addUnlimitedString(this, 2131952429, names);
        ViewUtils.addUnlimitedString(this, 2131952431, names);
        ViewUtils.addUnlimitedString(this, 2131952005, names);
        ViewUtils.addUnlimitedString(this, 2131952018, names);
        ViewUtils.addUnlimitedString(this, 2131952072, names);
        ViewUtils.addUnlimitedString(this, 2131952121, names);
        ViewUtils.addUnlimitedString(this, 2131952124, names);
        ViewUtils.addUnlimitedString(this, 2131952128, names);
        ViewUtils.addUnlimitedString(this, 2131952129, names);
        ViewUtils.addUnlimitedString(this, 2131952192, names);
        ViewUtils.addUnlimitedString(this, 2131952194, names);
        ViewUtils.addUnlimitedString(this, 2131952195, names);
        ViewUtils.addUnlimitedString(this, 2131952302, names);
        ViewUtils.addUnlimitedString(this, 2131952389, names);
        ViewUtils.addUnlimitedString(this, 2131952404, names);
        ViewUtils.addUnlimitedString(this, 2131952408, names);
        ViewUtils.addUnlimitedString(this, 2131952418, names);
        ViewUtils.addUnlimitedString(this, 2131952427, names);

        // Must keep the same count and order as the names above, or nextQuestion would pair a
        // picture with the wrong name.
        imageIds.add(2131755009);
        imageIds.add(2131755014);
        imageIds.add(2131755015);
        imageIds.add(2131755022);
        imageIds.add(2131755063);
        imageIds.add(2131755070);
        imageIds.add(2131755073);
        imageIds.add(2131755075);
        imageIds.add(2131755092);
        imageIds.add(2131755096);
        imageIds.add(2131755099);
        imageIds.add(2131755111);
        imageIds.add(2131755127);
        imageIds.add(2131755132);
        imageIds.add(2131755147);
        imageIds.add(2131755161);
        imageIds.add(2131755167);
        imageIds.add(2131755170);
        imageIds.add(2131755172);
        imageIds.add(2131755185);
        imageIds.add(2131755200);
        imageIds.add(2131755201);
        imageIds.add(2131755213);
        imageIds.add(2131755219);

        imageIds.add(2131755011);
        imageIds.add(2131755017);
        imageIds.add(2131755066);
        imageIds.add(2131755072);
        imageIds.add(2131755081);
        imageIds.add(2131755089);
        imageIds.add(2131755102);
        imageIds.add(2131755103);
        imageIds.add(2131755106);
        imageIds.add(2131755112);
        imageIds.add(2131755136);
        imageIds.add(2131755138);
        imageIds.add(2131755160);
        imageIds.add(2131755186);

        imageIds.add(2131755008);
        imageIds.add(2131755010);
        imageIds.add(2131755012);
        imageIds.add(2131755016);
        imageIds.add(2131755018);
        imageIds.add(2131755019);
        imageIds.add(2131755020);
        imageIds.add(2131755021);
        imageIds.add(2131755056);
        imageIds.add(2131755057);
        imageIds.add(2131755058);
        imageIds.add(2131755059);
        imageIds.add(2131755060);
        imageIds.add(2131755061);
        imageIds.add(2131755065);
        imageIds.add(2131755067);
        imageIds.add(2131755068);
        imageIds.add(2131755069);
        imageIds.add(2131755074);
        imageIds.add(2131755079);
        imageIds.add(2131755080);
        imageIds.add(2131755082);
        imageIds.add(2131755083);
        imageIds.add(2131755084);
        imageIds.add(2131755086);
        imageIds.add(2131755088);
        imageIds.add(2131755093);
        imageIds.add(2131755094);
        imageIds.add(2131755097);
        imageIds.add(2131755104);
        imageIds.add(2131755107);
        imageIds.add(2131755110);
        imageIds.add(2131755113);
        imageIds.add(2131755115);
        imageIds.add(2131755120);
        imageIds.add(2131755122);
        imageIds.add(2131755124);
        imageIds.add(2131755126);
        imageIds.add(2131755133);
        imageIds.add(2131755135);
        imageIds.add(2131755137);
        imageIds.add(2131755140);
        imageIds.add(2131755142);
        imageIds.add(2131755148);
        imageIds.add(2131755154);
        imageIds.add(2131755157);
        imageIds.add(2131755158);
        imageIds.add(2131755159);
        imageIds.add(2131755163);
        imageIds.add(2131755165);
        imageIds.add(2131755166);
        imageIds.add(2131755169);
        imageIds.add(2131755171);
        imageIds.add(2131755173);
        imageIds.add(2131755175);
        imageIds.add(2131755176);
        imageIds.add(2131755177);
        imageIds.add(2131755180);
        imageIds.add(2131755183);
        imageIds.add(2131755184);
        imageIds.add(2131755188);
        imageIds.add(2131755189);
        imageIds.add(2131755192);
        imageIds.add(2131755195);
        imageIds.add(2131755196);
        imageIds.add(2131755197);
        imageIds.add(2131755199);
        imageIds.add(2131755202);
        imageIds.add(2131755203);
        imageIds.add(2131755207);
        imageIds.add(2131755209);
        imageIds.add(2131755211);
        imageIds.add(2131755215);
        imageIds.add(2131755216);
        imageIds.add(2131755218);
        imageIds.add(2131755221);

        imageIds.add(2131755013);
        imageIds.add(2131755076);
        imageIds.add(2131755150);
        imageIds.add(2131755174);
        imageIds.add(2131755182);
        imageIds.add(2131755204);

        imageIds.add(2131755062);
        imageIds.add(2131755085);
        imageIds.add(2131755090);
        imageIds.add(2131755091);
        imageIds.add(2131755098);
        imageIds.add(2131755105);
        imageIds.add(2131755121);
        imageIds.add(2131755123);
        imageIds.add(2131755125);
        imageIds.add(2131755134);
        imageIds.add(2131755139);
        imageIds.add(2131755145);
        imageIds.add(2131755153);
        imageIds.add(2131755156);
        imageIds.add(2131755162);
        imageIds.add(2131755164);
        imageIds.add(2131755178);
        imageIds.add(2131755191);
        imageIds.add(2131755193);
        imageIds.add(2131755205);
        imageIds.add(2131755208);
        imageIds.add(2131755210);

        imageIds.add(2131755064);
        imageIds.add(2131755071);
        imageIds.add(2131755095);
        imageIds.add(2131755108);
        imageIds.add(2131755109);
        imageIds.add(2131755118);
        imageIds.add(2131755119);
        imageIds.add(2131755149);
        imageIds.add(2131755151);
        imageIds.add(2131755152);
        imageIds.add(2131755179);
        imageIds.add(2131755181);
        imageIds.add(2131755190);
        imageIds.add(2131755194);
        imageIds.add(2131755198);
        imageIds.add(2131755206);

        // Web page addresses in the same order as names and imageIds. The quiz methods shown here
        // do not read them.
        urls.add("https://en.wikipedia.org/wiki/Adélie_penguin");
        urls.add("https://en.wikipedia.org/wiki/American_crow");
        urls.add("https://en.wikipedia.org/wiki/American_goldfinch");
        urls.add("https://en.wikipedia.org/wiki/Bald_eagle");
        urls.add("https://en.wikipedia.org/wiki/Blue-footed_booby");
        urls.add("https://en.wikipedia.org/wiki/Brown_thrasher");
        urls.add("https://en.wikipedia.org/wiki/California_quail");
        urls.add("https://en.wikipedia.org/wiki/Canada_goose");
        urls.add("https://en.wikipedia.org/wiki/Eastern_bluebird");
        urls.add("https://en.wikipedia.org/wiki/Emperor_penguin");
        urls.add("https://en.wikipedia.org/wiki/Flamingo");
        urls.add("https://en.wikipedia.org/wiki/Great_horned_owl");
        urls.add("https://en.wikipedia.org/wiki/Humboldt_penguin");
        urls.add("https://en.wikipedia.org/wiki/Indian_peafowl");
        urls.add("https://en.wikipedia.org/wiki/Mallard");
        urls.add("https://en.wikipedia.org/wiki/Northern_mockingbird");
        urls.add("https://en.wikipedia.org/wiki/Ostrich");
        urls.add("https://en.wikipedia.org/wiki/Peregrine_falcon");
        urls.add("https://en.wikipedia.org/wiki/Pileated_woodpecker");
        urls.add("https://en.wikipedia.org/wiki/Red-tailed_hawk");
        urls.add("https://en.wikipedia.org/wiki/Snowy_owl");
        urls.add("https://en.wikipedia.org/wiki/Snowy_plover");
        urls.add("https://en.wikipedia.org/wiki/Tundra_swan");
        urls.add("https://en.wikipedia.org/wiki/Whooping_crane");
        urls.add("https://en.wikipedia.org/wiki/American_alligator");
        urls.add("https://en.wikipedia.org/wiki/Anaconda");
        urls.add("https://en.wikipedia.org/wiki/Boa_constrictor");
        urls.add("https://en.wikipedia.org/wiki/Burmese_python");
        urls.add("https://en.wikipedia.org/wiki/Chameleon");
        urls.add("https://en.wikipedia.org/wiki/Desert_tortoise");
        urls.add("https://en.wikipedia.org/wiki/Galápagos_tortoise");
        urls.add("https://en.wikipedia.org/wiki/Gecko");
        urls.add("https://en.wikipedia.org/wiki/Gila_monster");
        urls.add("https://en.wikipedia.org/wiki/Green_sea_turtle");
        urls.add("https://en.wikipedia.org/wiki/King_cobra");
        urls.add("https://en.wikipedia.org/wiki/Komodo_dragon");
        urls.add("https://en.wikipedia.org/wiki/Nile_crocodile");
        urls.add("https://en.wikipedia.org/wiki/Regal_horned_lizard");
        urls.add("https://en.wikipedia.org/wiki/Aardvark");
        urls.add("https://en.wikipedia.org/wiki/African_elephant");
        urls.add("https://en.wikipedia.org/wiki/American_bison");
        urls.add("https://en.wikipedia.org/wiki/Amur_leopard");
        urls.add("https://en.wikipedia.org/wiki/Arctic_fox");
        urls.add("https://en.wikipedia.org/wiki/Asian_elephant");
        urls.add("https://en.wikipedia.org/wiki/Aye-aye");
        urls.add("https://en.wikipedia.org/wiki/Bactrian_camel");
        urls.add("https://en.wikipedia.org/wiki/Beaver");
        urls.add("https://en.wikipedia.org/wiki/Beluga_whale");
        urls.add("https://en.wikipedia.org/wiki/Binturong");
        urls.add("https://en.wikipedia.org/wiki/American_black_bear");
        urls.add("https://en.wikipedia.org/wiki/Black_rhinoceros");
        urls.add("https://en.wikipedia.org/wiki/Black-tailed_jackrabbit");
        urls.add("https://en.wikipedia.org/wiki/Blue_whale");
        urls.add("https://en.wikipedia.org/wiki/Bobcat");
        urls.add("https://en.wikipedia.org/wiki/Bottlenose_dolphin");
        urls.add("https://en.wikipedia.org/wiki/Brown_bear");
        urls.add("https://en.wikipedia.org/wiki/California_sea_lion");
        urls.add("https://en.wikipedia.org/wiki/Caracal");
        urls.add("https://en.wikipedia.org/wiki/Reindeer");
        urls.add("https://en.wikipedia.org/wiki/Cheetah");
        urls.add("https://en.wikipedia.org/wiki/Chimpanzee");
        urls.add("https://en.wikipedia.org/wiki/Chipmunk");
        urls.add("https://en.wikipedia.org/wiki/Coati");
        urls.add("https://en.wikipedia.org/wiki/Coyote");
        urls.add("https://en.wikipedia.org/wiki/Eastern_cottontail");
        urls.add("https://en.wikipedia.org/wiki/Eastern_gray_squirrel");
        urls.add("https://en.wikipedia.org/wiki/Fennec_fox");
        urls.add("https://en.wikipedia.org/wiki/Giant_panda");
        urls.add("https://en.wikipedia.org/wiki/Giraffe");
        urls.add("https://en.wikipedia.org/wiki/Wolf");
        urls.add("https://en.wikipedia.org/wiki/Groundhog");
        urls.add("https://en.wikipedia.org/wiki/Guanaco");
        urls.add("https://en.wikipedia.org/wiki/Harp_seal");
        urls.add("https://en.wikipedia.org/wiki/Hedgehog");
        urls.add("https://en.wikipedia.org/wiki/Hippopotamus");
        urls.add("https://en.wikipedia.org/wiki/Howler_monkey");
        urls.add("https://en.wikipedia.org/wiki/Jaguar");
        urls.add("https://en.wikipedia.org/wiki/Kangaroo");
        urls.add("https://en.wikipedia.org/wiki/Koala");
        urls.add("https://en.wikipedia.org/wiki/Leopard");
        urls.add("https://en.wikipedia.org/wiki/Lion");
        urls.add("https://en.wikipedia.org/wiki/Meerkat");
        urls.add("https://en.wikipedia.org/wiki/Moose");
        urls.add("https://en.wikipedia.org/wiki/Mountain_gorilla");
        urls.add("https://en.wikipedia.org/wiki/Cougar");
        urls.add("https://en.wikipedia.org/wiki/Narwhal");
        urls.add("https://en.wikipedia.org/wiki/Ocelot");
        urls.add("https://en.wikipedia.org/wiki/Orangutan");
        urls.add("https://en.wikipedia.org/wiki/Killer_whale");
        urls.add("https://en.wikipedia.org/wiki/Manis");
        urls.add("https://en.wikipedia.org/wiki/Pig");
        urls.add("https://en.wikipedia.org/wiki/Platypus");
        urls.add("https://en.wikipedia.org/wiki/Polar_bear");
        urls.add("https://en.wikipedia.org/wiki/Porcupine");
        urls.add("https://en.wikipedia.org/wiki/Prairie_dog");
        urls.add("https://en.wikipedia.org/wiki/Raccoon");
        urls.add("https://en.wikipedia.org/wiki/Red_fox");
        urls.add("https://en.wikipedia.org/wiki/Red_panda");
        urls.add("https://en.wikipedia.org/wiki/Ring-tailed_lemur");
        urls.add("https://en.wikipedia.org/wiki/North_American_river_otter");
        urls.add("https://en.wikipedia.org/wiki/Sea_otter");
        urls.add("https://en.wikipedia.org/wiki/Serval");
        urls.add("https://en.wikipedia.org/wiki/Skunk");
        urls.add("https://en.wikipedia.org/wiki/Sloth");
        urls.add("https://en.wikipedia.org/wiki/Snow_leopard");
        urls.add("https://en.wikipedia.org/wiki/Spider_monkey");
        urls.add("https://en.wikipedia.org/wiki/Spotted_hyena");
        urls.add("https://en.wikipedia.org/wiki/Sun_bear");
        urls.add("https://en.wikipedia.org/wiki/Tasmanian_devil");
        urls.add("https://en.wikipedia.org/wiki/Tiger");
        urls.add("https://en.wikipedia.org/wiki/Vampire_bat");
        urls.add("https://en.wikipedia.org/wiki/Walrus");
        urls.add("https://en.wikipedia.org/wiki/Common_warthog");
        urls.add("https://en.wikipedia.org/wiki/Zebra");
        urls.add("https://en.wikipedia.org/wiki/American_bullfrog");
        urls.add("https://en.wikipedia.org/wiki/Cane_toad");
        urls.add("https://en.wikipedia.org/wiki/Axolotl");
        urls.add("https://en.wikipedia.org/wiki/Poison_dart_frog");
        urls.add("https://en.wikipedia.org/wiki/Agalychnis_callidryas");
        urls.add("https://en.wikipedia.org/wiki/Spotted_salamander");
        urls.add("https://en.wikipedia.org/wiki/Latrodectus");
        urls.add("https://en.wikipedia.org/wiki/Cicada");
        urls.add("https://en.wikipedia.org/wiki/Dung_beetle");
        urls.add("https://en.wikipedia.org/wiki/Earthworm");
        urls.add("https://en.wikipedia.org/wiki/Firefly");
        urls.add("https://en.wikipedia.org/wiki/Giant_squid");
        urls.add("https://en.wikipedia.org/wiki/Head_louse");
        urls.add("https://en.wikipedia.org/wiki/Honey_bee");
        urls.add("https://en.wikipedia.org/wiki/Madagascar_hissing_cockroach");
        urls.add("https://en.wikipedia.org/wiki/Jellyfish");
        urls.add("https://en.wikipedia.org/wiki/Coccinellidae");
        urls.add("https://en.wikipedia.org/wiki/Luna_moth");
        urls.add("https://en.wikipedia.org/wiki/Monarch_butterfly");
        urls.add("https://en.wikipedia.org/wiki/Mosquito");
        urls.add("https://en.wikipedia.org/wiki/Nudibranch");
        urls.add("https://en.wikipedia.org/wiki/Octopus");
        urls.add("https://en.wikipedia.org/wiki/Mantis");
        urls.add("https://en.wikipedia.org/wiki/Scorpion");
        urls.add("https://en.wikipedia.org/wiki/Starfish");
        urls.add("https://en.wikipedia.org/wiki/Phasmatodea");
        urls.add("https://en.wikipedia.org/wiki/Tarantula");
        urls.add("https://en.wikipedia.org/wiki/Termite");
        urls.add("https://en.wikipedia.org/wiki/Atlantic_blue_marlin");
        urls.add("https://en.wikipedia.org/wiki/Bull_shark");
        urls.add("https://en.wikipedia.org/wiki/Electric_eel");
        urls.add("https://en.wikipedia.org/wiki/Goblin_shark");
        urls.add("https://en.wikipedia.org/wiki/Great_white_shark");
        urls.add("https://en.wikipedia.org/wiki/Striated_frogfish");
        urls.add("https://en.wikipedia.org/wiki/Hammerhead_shark");
        urls.add("https://en.wikipedia.org/wiki/Megalodon");
        urls.add("https://en.wikipedia.org/wiki/Mobula");
        urls.add("https://en.wikipedia.org/wiki/Mola_(fish)");
        urls.add("https://en.wikipedia.org/wiki/Tetraodontidae");
        urls.add("https://en.wikipedia.org/wiki/Red-bellied_piranha");
        urls.add("https://en.wikipedia.org/wiki/Sand_tiger_shark");
        urls.add("https://en.wikipedia.org/wiki/Seahorse");
        urls.add("https://en.wikipedia.org/wiki/Smalltooth_sawfish");
        urls.add("https://en.wikipedia.org/wiki/Stingray");
        }

        /** Fills the lists with the animals from index from up to to, in a shuffled order. */
        public static void deal(Context context, int from, int to, Random random, ArrayList<String> names, ArrayList<Integer> imageIds, ArrayList<String> urls) {
            // Fills a complete fresh set on every call, then copies only the requested slice into
            // the caller's lists.
            ArrayList<String> allNames = new ArrayList<>(), allUrls = new ArrayList<>();
            ArrayList<Integer> allImages = new ArrayList<>();
            new Animals(context, allNames, allImages, allUrls);
            ArrayList<Integer> order = new ArrayList<>();
            // from is inclusive and to is exclusive, so deal(context, 24, 38, ...) adds 14
            // entries. When from equals to nothing is added. A to beyond the list length makes get
            // throw IndexOutOfBoundsException.
            for (int i = from; i < to; i++) order.add(i);
            // Shuffles the index list, not the three lists, so each name stays paired with its
            // image and url.
            Collections.shuffle(order, random);
            for (int i : order) {
                // Appends to the caller's lists, so their earlier contents keep their places ahead
                // of the slice.
                names.add(allNames.get(i));
                imageIds.add(allImages.get(i));
                urls.add(allUrls.get(i));
            }
        }

        /**
         * Writes the name at index and three other random names on the four buttons, in random
         * places. Returns the places: first the right answer's, then the three wrong ones'.
         */
        public static ArrayList<Integer> dealOptions(Random random, ArrayList<String> names, int index, Button[] options) {
            // Collects three different wrong indices, none equal to index, by drawing again on
            // every repeat. names needs at least four entries or this loop never ends.
            ArrayList<Integer> others = new ArrayList<>();
            while (others.size() < 3) {
                int other = random.nextInt(names.size());
                if (other != index && !others.contains(other)) others.add(other);
            }
            // After the shuffle, the first entry is the right answer's button and the next three
            // are the buttons for the wrong names. For example, slots [2, 0, 3, 1] put the right
            // name on options[2].
            ArrayList<Integer> slots = new ArrayList<>(Arrays.asList(0, 1, 2, 3));
            Collections.shuffle(slots, random);
            // options must hold at least four buttons, because every slot from 0 to 3 is written.
            options[slots.get(0)].setText(names.get(index));
            for (int i = 0; i < 3; i++) options[slots.get(i + 1)].setText(names.get(others.get(i)));
            // Returns the shuffled list itself. A caller keeps the right slot with get(0).
            return slots;
        }
    }

    /**
     * Builds the Random before the first nextQuestion call needs it, and shows the first question
     * before any answer button can be tapped.
     */
    private void startQuiz(ImageView hintMenuIcon, ImageView videoIcon, ImageView musicIcon, ImageView shopIcon) {
      random=new Random();
      nextQuestion();

        // Every view gets an UnlimitedClickListener with its own code: 1 to 4 for the four answer
        // buttons in order, 5 for the hint count, 6 for the video icon, 7 for the hint menu, 8 for
        // music and 0 for the shop.
        firstButton.setOnClickListener(new UnlimitedClickListener(this, 1));
        secondButton.setOnClickListener(new UnlimitedClickListener(this, 2));
        thirdButton.setOnClickListener(new UnlimitedClickListener(this, 3));
        fourthButton.setOnClickListener(new UnlimitedClickListener(this, 4));
        hintsText.setOnClickListener(new UnlimitedClickListener(this, 5));
        videoIcon.setOnClickListener(new UnlimitedClickListener(this, 6));
        hintMenuIcon.setOnClickListener(new UnlimitedClickListener(this, 7));
        musicIcon.setOnClickListener(new UnlimitedClickListener(this, 8));
        shopIcon.setOnClickListener(new UnlimitedClickListener(this, 0));


        // "showAds" defaults to true. When it is false, only the banner and the interstitial are
        // skipped; the rewarded ad below loads either way.
        if (prefs.getBoolean("showAds", true)) {
            loadBanner();
            loadInterstitial();
        }
        loadRewarded();

        // Broadcast receiver to check network status
        connectivityReceiver = new ConnectivityReceiver(this, 15);
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // Set last, so the time taken by the ad and receiver setup above is not included.
        startTime = System.currentTimeMillis();
    }

    /**
     * Each unregister call sits in its own try block, because unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered; the error is only printed,
     * and teardown goes on.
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

        // Releases the player and clears the field, so later null checks skip it instead of
        // touching a released MediaPlayer.
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        // Called last, after this activity's own resources are freed.
        super.onDestroy();
    }

    /**
     * Replaces the normal back action with a confirmation dialog; every other key goes through
     * unchanged.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setIcon(2131755217);

            dialog.setTitle(2131951661);

            dialog.setMessage(getString(2131951770));

            dialog.setNegativeButton(2131951647, null);

            // Code 0 selects the back-key case in UnlimitedDialogListener; the negative button
            // with no listener only closes the dialog.
            dialog.setPositiveButton(2131951721, new UnlimitedDialogListener(this, 0));

            dialog.show();
            // Returning true marks the key as handled, so super never finishes the activity here.
            return true;
        }

        // All keys other than back keep the default behaviour.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        // Only forwards to the superclass; this class does no pause work of its own.
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Shows a dialog with only a positive button, wired to UnlimitedDialogListener with code 2.
     * With no negative button, the dialog can still be dismissed by back or by touching outside,
     * because AlertDialog is cancelable by default.
     */
    public static void showInfoDialog(Unlimited context) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setIcon(2131755217);

        dialog.setTitle(2131951683);

        dialog.setMessage(context.getString(2131951718));

        dialog.setPositiveButton(2131951721, new UnlimitedDialogListener(context, 2));

        dialog.show();
    }
}
