package app.quiz.listeners;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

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
import b1.i_2;
import b1.j_2;
import t1.c_2;

/**
 * Shared load callback for the rewarded ad on 17 screens. screenId picks the activity class whose
 * rewardedAd field is cleared on failure or set on success. Ids 0 to 15 each map to one class, and
 * every other id is treated as UnlimitedWrite.
 */
public final class RewardedAdLoadHandler extends RewardedAdLoadCallback {
    /**
     * Must be an instance of the class that screenId maps to. Otherwise the cast in either
     * callback throws ClassCastException.
     */
    public final AppCompatActivity activity;
    /**
     * Handed to each newly loaded ad. The same instance is reused for every load this handler
     * serves.
     */
    public final i_2 callback;
    // Selects which activity's rewarded ad field is updated
    public final int screenId;

    /**
     * The caller must pair screenId with the concrete class of activity. Screen 2 also needs an
     * AdCallback2 as callback, because onAdLoaded casts it for that id.
     */
    public RewardedAdLoadHandler(AppCompatActivity activity, i_2 callback, int screenId) {
        this.screenId = screenId;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Fixes screen 2 and builds its own AdCallback2, so the cast in onAdLoaded case 2 always holds
     * for handlers made here.
     */
    public RewardedAdLoadHandler(GetHints activity) {
        this.screenId = 2;
        this.activity = activity;
        // screenId and activity are assigned before this handler is passed to AdCallback2. The
        // callback field itself is still unset at that point.
        this.callback =
                new AdCallback2(this, 0);
    }

    @Override
    public final void onAdFailedToLoad(j_2 error) {
        switch (this.screenId) {
            case 0:
                Log.d("test", error.b);
                FreePlay freePlay = (FreePlay) this.activity;
                freePlay.rewardedAd = null;
                return;

            case 1:
                Log.d("test", error.b);
                FreePlayWrite freePlayWrite = (FreePlayWrite) this.activity;
                freePlayWrite.rewardedAd = null;
                return;

            case 2:
                Log.d("test", error.b);
                GetHints getHints = (GetHints) this.activity;
                getHints.rewardedAd = null;
                return;

            case 3:
                Log.d("test", error.b);
                PlayFunFacts playFunFacts = (PlayFunFacts) this.activity;
                playFunFacts.rewardedAd = null;
                return;

            case 4:
                Log.d("test", error.b);
                PlayLevels playLevels = (PlayLevels) this.activity;
                playLevels.rewardedAd = null;
                return;

            case 5:
                Log.d("test", error.b);
                PlayLevelsWrite playLevelsWrite = (PlayLevelsWrite) this.activity;
                playLevelsWrite.rewardedAd = null;
                return;

            case 6:
                Log.d("test", error.b);
                PlayNativePlace playNativePlace = (PlayNativePlace) this.activity;
                playNativePlace.rewardedAd = null;
                return;

            case 7:
                Log.d("test", error.b);
                PlayNoMistakes playNoMistakes = (PlayNoMistakes) this.activity;
                playNoMistakes.rewardedAd = null;
                return;

            case 8:
                Log.d("test", error.b);
                PlayNoMistakesWrite playNoMistakesWrite = (PlayNoMistakesWrite) this.activity;
                playNoMistakesWrite.rewardedAd = null;
                return;

            case 9:
                Log.d("test", error.b);
                PlayQuestions playQuestions = (PlayQuestions) this.activity;
                playQuestions.rewardedAd = null;
                return;

            case 10:
                Log.d("test", error.b);
                PlayTime playTime = (PlayTime) this.activity;
                playTime.rewardedAd = null;
                return;

            case 11:
                Log.d("test", error.b);
                PlayTimeWrite playTimeWrite = (PlayTimeWrite) this.activity;
                playTimeWrite.rewardedAd = null;
                return;

            case 12:
                Log.d("test", error.b);
                PlayTrueFalse playTrueFalse = (PlayTrueFalse) this.activity;
                playTrueFalse.rewardedAd = null;
                return;

            case 13:
                Log.d("test", error.b);
                PlayType playType = (PlayType) this.activity;
                playType.rewardedAd = null;
                return;

            case 14:
                Log.d("test", error.b);
                PlayTypeWrite playTypeWrite = (PlayTypeWrite) this.activity;
                playTypeWrite.rewardedAd = null;
                return;

            case 15:
                Log.d("test", error.b);
                Unlimited unlimited = (Unlimited) this.activity;
                unlimited.rewardedAd = null;
                return;

            // Catches every id outside 0 to 15. An unknown id fails the cast unless activity is an
            // UnlimitedWrite.
            default:
                Log.d("test", error.b);
                UnlimitedWrite unlimitedWrite = (UnlimitedWrite) this.activity;
                unlimitedWrite.rewardedAd = null;
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object object) {
        switch (this.screenId) {
            case 0:
                c_2 ad = (c_2) object;
                FreePlay freePlay = (FreePlay) this.activity;
                freePlay.rewardedAd = ad;
                Log.d("test", "Ad was loaded.");
                c_2 adRewardManager = freePlay.rewardedAd;
                adRewardManager.c(this.callback);
                return;

            case 1:
                c_2 ad2 = (c_2) object;
                FreePlayWrite freePlayWrite = (FreePlayWrite) this.activity;
                freePlayWrite.rewardedAd = ad2;
                Log.d("test", "Ad was loaded.");
                c_2 adRewardManager2 = freePlayWrite.rewardedAd;
                adRewardManager2.c(this.callback);
                return;

            case 2:
                c_2 ad3 = (c_2) object;
                GetHints getHints = (GetHints) this.activity;
                getHints.rewardedAd = ad3;
                Log.d("test", "Ad was loaded.");
                c_2 adRewardManager3 = getHints.rewardedAd;
                // For screen 2 the callback is cast to AdCallback2, which throws if this handler
                // was built with any other callback type.
                adRewardManager3.c((AdCallback2) this.callback);
                return;

            case 3:
                c_2 ad4 = (c_2) object;
                PlayFunFacts playFunFacts = (PlayFunFacts) this.activity;
                playFunFacts.rewardedAd = ad4;
                Log.d("test", "Ad was loaded.");
                c_2 adRewardManager4 = playFunFacts.rewardedAd;
                adRewardManager4.c(this.callback);
                return;

            case 4:
                c_2 ad5 = (c_2) object;
                PlayLevels playLevels = (PlayLevels) this.activity;
                playLevels.rewardedAd = ad5;
                Log.d("test", "Ad was loaded.");
                c_2 adRewardManager5 = playLevels.rewardedAd;
                adRewardManager5.c(this.callback);
                return;

            case 5:
                c_2 ad6 = (c_2) object;
                PlayLevelsWrite playLevelsWrite = (PlayLevelsWrite) this.activity;
                playLevelsWrite.rewardedAd = ad6;
                Log.d("test", "Ad was loaded.");
                c_2 adRewardManager6 = playLevelsWrite.rewardedAd;
                adRewardManager6.c(this.callback);
                return;

            case 6:
                c_2 ad7 = (c_2) object;
                PlayNativePlace playNativePlace = (PlayNativePlace) this.activity;
                playNativePlace.rewardedAd = ad7;
                Log.d("test", "Ad was loaded.");
                c_2 adRewardManager7 = playNativePlace.rewardedAd;
                adRewardManager7.c(this.callback);
                return;

            case 7:
                c_2 ad8 = (c_2) object;
                PlayNoMistakes playNoMistakes = (PlayNoMistakes) this.activity;
                playNoMistakes.rewardedAd = ad8;
                Log.d("test", "Ad was loaded.");
                c_2 adRewardManager8 = playNoMistakes.rewardedAd;
                adRewardManager8.c(this.callback);
                return;

            case 8:
                c_2 ad9 = (c_2) object;
                PlayNoMistakesWrite playNoMistakesWrite = (PlayNoMistakesWrite) this.activity;
                playNoMistakesWrite.rewardedAd = ad9;
                Log.d("test", "Ad was loaded.");
                c_2 adRewardManager9 = playNoMistakesWrite.rewardedAd;
                adRewardManager9.c(this.callback);
                return;

            case 9:
                c_2 ad10 = (c_2) object;
                PlayQuestions playQuestions = (PlayQuestions) this.activity;
                playQuestions.rewardedAd = ad10;
                Log.d("test", "Ad was loaded.");
                c_2 adRewardManager10 = playQuestions.rewardedAd;
                adRewardManager10.c(this.callback);
                return;

            case 10:
                c_2 ad11 = (c_2) object;
                PlayTime playTime = (PlayTime) this.activity;
                playTime.rewardedAd = ad11;
                Log.d("test", "Ad was loaded.");
                c_2 adRewardManager11 = playTime.rewardedAd;
                adRewardManager11.c(this.callback);
                return;

            case 11:
                c_2 ad12 = (c_2) object;
                PlayTimeWrite playTimeWrite = (PlayTimeWrite) this.activity;
                playTimeWrite.rewardedAd = ad12;
                Log.d("test", "Ad was loaded.");
                c_2 adRewardManager12 = playTimeWrite.rewardedAd;
                adRewardManager12.c(this.callback);
                return;

            case 12:
                c_2 ad13 = (c_2) object;
                PlayTrueFalse playTrueFalse = (PlayTrueFalse) this.activity;
                playTrueFalse.rewardedAd = ad13;
                Log.d("test", "Ad was loaded.");
                c_2 adRewardManager13 = playTrueFalse.rewardedAd;
                adRewardManager13.c(this.callback);
                return;

            case 13:
                c_2 ad14 = (c_2) object;
                PlayType playType = (PlayType) this.activity;
                playType.rewardedAd = ad14;
                Log.d("test", "Ad was loaded.");
                c_2 adRewardManager14 = playType.rewardedAd;
                adRewardManager14.c(this.callback);
                return;

            case 14:
                c_2 ad15 = (c_2) object;
                PlayTypeWrite playTypeWrite = (PlayTypeWrite) this.activity;
                playTypeWrite.rewardedAd = ad15;
                Log.d("test", "Ad was loaded.");
                c_2 adRewardManager15 = playTypeWrite.rewardedAd;
                adRewardManager15.c(this.callback);
                return;

            case 15:
                c_2 ad16 = (c_2) object;
                Unlimited unlimited = (Unlimited) this.activity;
                unlimited.rewardedAd = ad16;
                Log.d("test", "Ad was loaded.");
                c_2 adRewardManager16 = unlimited.rewardedAd;
                adRewardManager16.c(this.callback);
                return;

            // Same fallback as in onAdFailedToLoad: any id above 15 or below 0 lands here.
            default:
                c_2 ad17 = (c_2) object;
                UnlimitedWrite unlimitedWrite = (UnlimitedWrite) this.activity;
                unlimitedWrite.rewardedAd = ad17;
                Log.d("test", "Ad was loaded.");
                c_2 adRewardManager17 = unlimitedWrite.rewardedAd;
                adRewardManager17.c(this.callback);
                return;
        }
    }
}
