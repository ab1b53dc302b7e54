/*
 * Routes the outcome of an interstitial ad load back to the quiz activity that requested it. The
 * slot number given at construction chooses which of sixteen activity classes the stored activity
 * is cast to. A successful load writes the ad into that activity's interstitialAd field and
 * attaches the request callback; a failed load sets the field to null. NoMistakesTimer and
 * ResultDialogListener check that field for null and then either show the ad or start the Result
 * screen directly, so the state set here decides which path they take.
 */
package app.quiz.listeners;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.soldemex.guess.animal.logo.trivia.quiz.FreePlay;
import com.soldemex.guess.animal.logo.trivia.quiz.FreePlayWrite;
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

/**
 * Each instance is bound to one activity, one callback and one slot for its whole lifetime, since
 * all three fields are final and set only in the constructor.
 */
public final class AdLoadHandler extends InterstitialAdLoadCallback {
    /**
     * The quiz screen whose interstitialAd field is written. Its runtime class must match the
     * class that slot selects, otherwise the cast in either callback throws ClassCastException
     * when the ad SDK reports back.
     */
    public final AppCompatActivity activity;
    // selects which activity type receives the loaded ad
    public final int slot;
    /**
     * Full-screen callback handed to each successfully loaded ad, so that ad's show, dismiss and
     * show-failure events reach whoever built this handler.
     */
    public final FullScreenContentCallback request;

    /**
     * Stores its arguments without checks. A slot value that does not match the activity's class
     * only shows up later, as a failed cast inside onAdFailedToLoad or onAdLoaded.
     */
    public AdLoadHandler(AppCompatActivity appCompatActivity, FullScreenContentCallback fullScreenContentCallback, int i) {
        this.slot = i;
        this.activity = appCompatActivity;
        this.request = fullScreenContentCallback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Clearing the field on failure means readers that test interstitialAd for null skip the
        // ad and take their direct startActivity path; slot 3, for example, clears
        // PlayLevels.interstitialAd.
        switch (this.slot) {
            case 0:
                ((FreePlay) this.activity).interstitialAd = null;
                break;
            case 1:
                ((FreePlayWrite) this.activity).interstitialAd = null;
                break;
            case 2:
                ((PlayFunFacts) this.activity).interstitialAd = null;
                break;
            case 3:
                ((PlayLevels) this.activity).interstitialAd = null;
                break;
            case 4:
                ((PlayLevelsWrite) this.activity).interstitialAd = null;
                break;
            case 5:
                ((PlayNativePlace) this.activity).interstitialAd = null;
                break;
            case 6:
                ((PlayNoMistakes) this.activity).interstitialAd = null;
                break;
            case 7:
                ((PlayNoMistakesWrite) this.activity).interstitialAd = null;
                break;
            case 8:
                ((PlayQuestions) this.activity).interstitialAd = null;
                break;
            case 9:
                ((PlayTime) this.activity).interstitialAd = null;
                break;
            case 10:
                ((PlayTimeWrite) this.activity).interstitialAd = null;
                break;
            case 11:
                ((PlayTrueFalse) this.activity).interstitialAd = null;
                break;
            case 12:
                ((PlayType) this.activity).interstitialAd = null;
                break;
            case 13:
                ((PlayTypeWrite) this.activity).interstitialAd = null;
                break;
            case 14:
                ((Unlimited) this.activity).interstitialAd = null;
                break;
            // Slot 15 and every value outside 0 to 14, including negatives, land here and are
            // treated as UnlimitedWrite.
            default:
                ((UnlimitedWrite) this.activity).interstitialAd = null;
                break;
        }
    }

    /**
     * A new ad replaces whatever ad object the activity held in interstitialAd before, using the
     * same slot-to-class mapping as the failure path.
     */
    @Override
    public void onAdLoaded(InterstitialAd obj) {
        // The field is assigned before the content callback is set, so the activity holds the
        // object even if setting it throws.
        switch (this.slot) {
            case 0:
                ((FreePlay) this.activity).interstitialAd = obj;
                obj.setFullScreenContentCallback(this.request);
                break;
            case 1:
                ((FreePlayWrite) this.activity).interstitialAd = obj;
                obj.setFullScreenContentCallback(this.request);
                break;
            case 2:
                ((PlayFunFacts) this.activity).interstitialAd = obj;
                obj.setFullScreenContentCallback(this.request);
                break;
            case 3:
                ((PlayLevels) this.activity).interstitialAd = obj;
                obj.setFullScreenContentCallback(this.request);
                break;
            case 4:
                ((PlayLevelsWrite) this.activity).interstitialAd = obj;
                obj.setFullScreenContentCallback(this.request);
                break;
            case 5:
                ((PlayNativePlace) this.activity).interstitialAd = obj;
                obj.setFullScreenContentCallback(this.request);
                break;
            case 6:
                ((PlayNoMistakes) this.activity).interstitialAd = obj;
                obj.setFullScreenContentCallback(this.request);
                break;
            case 7:
                ((PlayNoMistakesWrite) this.activity).interstitialAd = obj;
                obj.setFullScreenContentCallback(this.request);
                break;
            case 8:
                ((PlayQuestions) this.activity).interstitialAd = obj;
                obj.setFullScreenContentCallback(this.request);
                break;
            case 9:
                ((PlayTime) this.activity).interstitialAd = obj;
                obj.setFullScreenContentCallback(this.request);
                break;
            case 10:
                ((PlayTimeWrite) this.activity).interstitialAd = obj;
                obj.setFullScreenContentCallback(this.request);
                break;
            case 11:
                ((PlayTrueFalse) this.activity).interstitialAd = obj;
                obj.setFullScreenContentCallback(this.request);
                break;
            case 12:
                ((PlayType) this.activity).interstitialAd = obj;
                obj.setFullScreenContentCallback(this.request);
                break;
            case 13:
                ((PlayTypeWrite) this.activity).interstitialAd = obj;
                obj.setFullScreenContentCallback(this.request);
                break;
            case 14:
                ((Unlimited) this.activity).interstitialAd = obj;
                obj.setFullScreenContentCallback(this.request);
                break;
            // As in the failure path, any slot not in 0 to 14 is cast to UnlimitedWrite.
            default:
                ((UnlimitedWrite) this.activity).interstitialAd = obj;
                obj.setFullScreenContentCallback(this.request);
                break;
        }
    }
}
