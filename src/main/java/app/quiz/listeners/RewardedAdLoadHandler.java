/*
 * Receives the outcome of a rewarded ad load and writes it into the rewardedAd field of one of
 * seventeen game screens, chosen by screenId. On success the ad is stored and given the
 * full-screen callback held here, so its later show and dismiss events reach that callback. On
 * failure the message is logged and the field is set to null. Each branch casts the held activity
 * to the screen class for its id, so the id and the activity must match.
 */
package app.quiz.listeners;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.soldemex.guess.animal.logo.trivia.quiz.FreePlay;
import com.soldemex.guess.animal.logo.trivia.quiz.FreePlayWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayFunFacts;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayLevels;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayLevelsWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayNativePlace;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayNoMistakes;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayNoMistakesWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayQuestions;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayTime;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayTimeWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayTrueFalse;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayType;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayTypeWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.Unlimited;
import com.soldemex.guess.animal.logo.trivia.quiz.UnlimitedWrite;

public final class RewardedAdLoadHandler extends RewardedAdLoadCallback {
    /**
     * Typed broadly so one handler class can serve every screen, with the concrete type restored
     * by a cast in each branch.
     */
    public final AppCompatActivity activity;
    /**
     * Attached to each ad that loads; this class never calls it directly and only passes it to
     * setFullScreenContentCallback.
     */
    public final FullScreenContentCallback callback;
    // Selects which activity's rewarded ad field is updated
    public final int screenId;

    /**
     * The caller supplies an id that matches the activity's class, for example 9 for a
     * PlayQuestions screen.
     */
    public RewardedAdLoadHandler(AppCompatActivity activity, FullScreenContentCallback callback, int screenId) {
        this.screenId = screenId;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Fixes screenId to 2, the id whose branches cast to GetHints, and builds its own callback.
     */
    public RewardedAdLoadHandler(GetHints activity) {
        this.screenId = 2;
        this.activity = activity;
        // The callback is built after screenId and activity are assigned, so both are already set
        // if it reads them through this handler.
        this.callback =
                new AdCallback2(this, 0);
    }

    /**
     * Every branch logs the error message and nulls the screen's field, so the screen holds no ad
     * after a failed load, whatever it held before.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // screenId is final, so a handler updates the same screen for its whole life.
        switch (this.screenId) {
            case 0:
                Log.d("test", error.getMessage());
                // The cast throws ClassCastException if the activity is not a FreePlay, which is
                // why screenId must agree with the activity given to the constructor.
                FreePlay freePlay = (FreePlay) this.activity;
                freePlay.rewardedAd = null;
                return;

            case 1:
                Log.d("test", error.getMessage());
                FreePlayWrite freePlayWrite = (FreePlayWrite) this.activity;
                freePlayWrite.rewardedAd = null;
                return;

            case 2:
                Log.d("test", error.getMessage());
                // Id 2 pairs with GetHints, the same screen the one-argument constructor targets.
                GetHints getHints = (GetHints) this.activity;
                getHints.rewardedAd = null;
                return;

            // Ids 3 to 15 follow the same pattern, each with its own screen class; only the cast
            // target differs.
            case 3:
                Log.d("test", error.getMessage());
                PlayFunFacts playFunFacts = (PlayFunFacts) this.activity;
                playFunFacts.rewardedAd = null;
                return;

            case 4:
                Log.d("test", error.getMessage());
                PlayLevels playLevels = (PlayLevels) this.activity;
                playLevels.rewardedAd = null;
                return;

            case 5:
                Log.d("test", error.getMessage());
                PlayLevelsWrite playLevelsWrite = (PlayLevelsWrite) this.activity;
                playLevelsWrite.rewardedAd = null;
                return;

            case 6:
                Log.d("test", error.getMessage());
                PlayNativePlace playNativePlace = (PlayNativePlace) this.activity;
                playNativePlace.rewardedAd = null;
                return;

            case 7:
                Log.d("test", error.getMessage());
                PlayNoMistakes playNoMistakes = (PlayNoMistakes) this.activity;
                playNoMistakes.rewardedAd = null;
                return;

            case 8:
                Log.d("test", error.getMessage());
                PlayNoMistakesWrite playNoMistakesWrite = (PlayNoMistakesWrite) this.activity;
                playNoMistakesWrite.rewardedAd = null;
                return;

            case 9:
                Log.d("test", error.getMessage());
                PlayQuestions playQuestions = (PlayQuestions) this.activity;
                playQuestions.rewardedAd = null;
                return;

            case 10:
                Log.d("test", error.getMessage());
                PlayTime playTime = (PlayTime) this.activity;
                playTime.rewardedAd = null;
                return;

            case 11:
                Log.d("test", error.getMessage());
                PlayTimeWrite playTimeWrite = (PlayTimeWrite) this.activity;
                playTimeWrite.rewardedAd = null;
                return;

            case 12:
                Log.d("test", error.getMessage());
                PlayTrueFalse playTrueFalse = (PlayTrueFalse) this.activity;
                playTrueFalse.rewardedAd = null;
                return;

            case 13:
                Log.d("test", error.getMessage());
                PlayType playType = (PlayType) this.activity;
                playType.rewardedAd = null;
                return;

            case 14:
                Log.d("test", error.getMessage());
                PlayTypeWrite playTypeWrite = (PlayTypeWrite) this.activity;
                playTypeWrite.rewardedAd = null;
                return;

            case 15:
                Log.d("test", error.getMessage());
                Unlimited unlimited = (Unlimited) this.activity;
                unlimited.rewardedAd = null;
                return;

            // Any id outside 0 to 15, such as 16 or a negative value, lands here and is treated as
            // UnlimitedWrite.
            default:
                Log.d("test", error.getMessage());
                UnlimitedWrite unlimitedWrite = (UnlimitedWrite) this.activity;
                unlimitedWrite.rewardedAd = null;
                return;
        }
    }

    @Override
    public final void onAdLoaded(RewardedAd object) {
        switch (this.screenId) {
            case 0:
                RewardedAd ad = object;
                FreePlay freePlay = (FreePlay) this.activity;
                freePlay.rewardedAd = ad;
                Log.d("test", "Ad was loaded.");
                // Without this call the screen could still show the ad but would receive no show
                // or dismiss events from it.
                freePlay.rewardedAd.setFullScreenContentCallback(this.callback);
                return;

            case 1:
                RewardedAd ad2 = object;
                FreePlayWrite freePlayWrite = (FreePlayWrite) this.activity;
                freePlayWrite.rewardedAd = ad2;
                Log.d("test", "Ad was loaded.");
                freePlayWrite.rewardedAd.setFullScreenContentCallback(this.callback);
                return;

            case 2:
                RewardedAd ad3 = object;
                GetHints getHints = (GetHints) this.activity;
                getHints.rewardedAd = ad3;
                Log.d("test", "Ad was loaded.");
                // The cast requires the callback to be an AdCallback2, which holds when the
                // GetHints constructor built it; a different callback type with id 2 would throw
                // here.
                getHints.rewardedAd.setFullScreenContentCallback((AdCallback2) this.callback);
                return;

            case 3:
                RewardedAd ad4 = object;
                PlayFunFacts playFunFacts = (PlayFunFacts) this.activity;
                playFunFacts.rewardedAd = ad4;
                Log.d("test", "Ad was loaded.");
                playFunFacts.rewardedAd.setFullScreenContentCallback(this.callback);
                return;

            case 4:
                RewardedAd ad5 = object;
                PlayLevels playLevels = (PlayLevels) this.activity;
                playLevels.rewardedAd = ad5;
                Log.d("test", "Ad was loaded.");
                playLevels.rewardedAd.setFullScreenContentCallback(this.callback);
                return;

            case 5:
                RewardedAd ad6 = object;
                PlayLevelsWrite playLevelsWrite = (PlayLevelsWrite) this.activity;
                playLevelsWrite.rewardedAd = ad6;
                Log.d("test", "Ad was loaded.");
                playLevelsWrite.rewardedAd.setFullScreenContentCallback(this.callback);
                return;

            case 6:
                RewardedAd ad7 = object;
                PlayNativePlace playNativePlace = (PlayNativePlace) this.activity;
                playNativePlace.rewardedAd = ad7;
                Log.d("test", "Ad was loaded.");
                playNativePlace.rewardedAd.setFullScreenContentCallback(this.callback);
                return;

            case 7:
                RewardedAd ad8 = object;
                PlayNoMistakes playNoMistakes = (PlayNoMistakes) this.activity;
                playNoMistakes.rewardedAd = ad8;
                Log.d("test", "Ad was loaded.");
                playNoMistakes.rewardedAd.setFullScreenContentCallback(this.callback);
                return;

            case 8:
                RewardedAd ad9 = object;
                PlayNoMistakesWrite playNoMistakesWrite = (PlayNoMistakesWrite) this.activity;
                playNoMistakesWrite.rewardedAd = ad9;
                Log.d("test", "Ad was loaded.");
                playNoMistakesWrite.rewardedAd.setFullScreenContentCallback(this.callback);
                return;

            case 9:
                RewardedAd ad10 = object;
                // Worked case: with screenId 9, the loaded ad lands in playQuestions.rewardedAd. A
                // PlayAdCallback with a non-zero mode attached here would, on dismissal, null this
                // same field and request the next load.
                PlayQuestions playQuestions = (PlayQuestions) this.activity;
                playQuestions.rewardedAd = ad10;
                Log.d("test", "Ad was loaded.");
                playQuestions.rewardedAd.setFullScreenContentCallback(this.callback);
                return;

            case 10:
                RewardedAd ad11 = object;
                PlayTime playTime = (PlayTime) this.activity;
                playTime.rewardedAd = ad11;
                Log.d("test", "Ad was loaded.");
                playTime.rewardedAd.setFullScreenContentCallback(this.callback);
                return;

            case 11:
                RewardedAd ad12 = object;
                PlayTimeWrite playTimeWrite = (PlayTimeWrite) this.activity;
                playTimeWrite.rewardedAd = ad12;
                Log.d("test", "Ad was loaded.");
                playTimeWrite.rewardedAd.setFullScreenContentCallback(this.callback);
                return;

            case 12:
                RewardedAd ad13 = object;
                PlayTrueFalse playTrueFalse = (PlayTrueFalse) this.activity;
                playTrueFalse.rewardedAd = ad13;
                Log.d("test", "Ad was loaded.");
                playTrueFalse.rewardedAd.setFullScreenContentCallback(this.callback);
                return;

            case 13:
                RewardedAd ad14 = object;
                PlayType playType = (PlayType) this.activity;
                playType.rewardedAd = ad14;
                Log.d("test", "Ad was loaded.");
                playType.rewardedAd.setFullScreenContentCallback(this.callback);
                return;

            case 14:
                RewardedAd ad15 = object;
                PlayTypeWrite playTypeWrite = (PlayTypeWrite) this.activity;
                playTypeWrite.rewardedAd = ad15;
                Log.d("test", "Ad was loaded.");
                playTypeWrite.rewardedAd.setFullScreenContentCallback(this.callback);
                return;

            case 15:
                RewardedAd ad16 = object;
                Unlimited unlimited = (Unlimited) this.activity;
                unlimited.rewardedAd = ad16;
                Log.d("test", "Ad was loaded.");
                unlimited.rewardedAd.setFullScreenContentCallback(this.callback);
                return;

            // Mirrors the failure default: any unlisted id, including 16, stores the ad into an
            // UnlimitedWrite screen.
            default:
                RewardedAd ad17 = object;
                UnlimitedWrite unlimitedWrite = (UnlimitedWrite) this.activity;
                unlimitedWrite.rewardedAd = ad17;
                Log.d("test", "Ad was loaded.");
                // Nothing is returned, so callers learn of the result only through the screen's
                // field and the attached callback.
                unlimitedWrite.rewardedAd.setFullScreenContentCallback(this.callback);
                return;
        }
    }
}
