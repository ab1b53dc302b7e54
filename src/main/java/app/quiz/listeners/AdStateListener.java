/*
 * Receives Google Mobile Ads listener events and routes each one by an integer kind fixed at
 * construction, casting the shared target to the type that kind expects. Kinds 0 to 15 pair with a
 * quiz screen, and only onAdLoaded does screen work for them: it switches that screen's banner to
 * wrap-content height and requests layout. Kinds 16 and 17 pair with an AdWrapper whose handler,
 * cast to ScarInterstitialAdHandler, receives clicked, closed, opened and loaded events. A load
 * also calls storeValue on the wrapper's readyListener when it is set. Only kind 17 forwards load
 * failures.
 */
package app.quiz.listeners;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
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
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import ads.AdWrapper;

// Kinds 0-15 resize a screen's banner once it has loaded; 16 and 17 forward events to the interstitial handler
public final class AdStateListener extends AdListener {
    /**
     * Selects the branch every callback takes; it is set once in the constructor and never
     * reassigned, so one instance serves exactly one screen or one wrapper.
     */
    public final int kind;
    /**
     * Held as Object so one class can serve every kind; each callback casts it to the type its
     * kind expects, and a mismatched kind and target throws ClassCastException on the first event
     * that casts it.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, and checks neither, so a wrong pairing only
     * shows up when an event arrives.
     */
    public AdStateListener(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onAdClicked() {
        int kind = this.kind;
        // Kinds 16 and 17 forward the click the same way; every other kind, including 0 to 15,
        // falls through to the base AdListener behaviour.
        if (kind == 16) {
            ((ScarInterstitialAdHandler) ((AdWrapper) this.target).handler).onAdClicked();
        } else if (kind != 17) {
            super.onAdClicked();
        } else {
            ((ScarInterstitialAdHandler) ((AdWrapper) this.target).handler).onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        int kind = this.kind;
        // Unlike onAdClicked there is no base-class call here, so for any kind other than 16 or 17
        // a close event is ignored.
        if (kind == 16) {
            ((ScarInterstitialAdHandler) ((AdWrapper) this.target).handler).onAdClosed();
        } else if (kind == 17) {
            ((ScarInterstitialAdHandler) ((AdWrapper) this.target).handler).onAdClosed();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Only kind 17 forwards a failure; kind 16 returns here even though it forwards every
        // other event, so its handler learns of no load error through this listener. The handler
        // receives the numeric error code and the error's string form.
        if (this.kind != 17) {
            return;
        }
        ((ScarInterstitialAdHandler) ((AdWrapper) this.target).handler).onAdFailedToLoad(adError.getCode(), adError.toString());
    }

    @Override
    public void onAdOpened() {
        int kind = this.kind;
        // Opening, like closing, is forwarded only for the two wrapper kinds and dropped for the
        // rest.
        if (kind == 16) {
            ((ScarInterstitialAdHandler) ((AdWrapper) this.target).handler).onAdOpened();
        } else if (kind == 17) {
            ((ScarInterstitialAdHandler) ((AdWrapper) this.target).handler).onAdOpened();
        }
    }

    /**
     * This is the only callback where kinds 0 to 15 change anything on their screen.
     */
    @Override
    public final void onAdLoaded() {
        // Cases 0 to 15 each cast the target to one screen class and reset that screen's banner;
        // the cast sits outside the try, so a wrong target type propagates instead of being
        // printed.
        switch (this.kind) {
            case 0: {
                FreePlay freePlay = (FreePlay) this.target;
                try {
                    // getLayoutParams returns the view's own params object, so setting its height
                    // edits the banner's layout in place; a null banner or null params throws a
                    // NullPointerException that the catch below prints.
                    ViewGroup.LayoutParams layoutParams = freePlay.adView.getLayoutParams();
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the banner takes the height of
                    // the ad it has just loaded instead of its previous height setting.
                    layoutParams.height = -2;
                    // Changing params in place does not start a layout pass by itself; without
                    // requestLayout the new height would not apply until something else relaid the
                    // view.
                    freePlay.adView.requestLayout();
                } catch (Exception e) {
                    // Failures are only printed, so a screen whose banner is missing keeps running
                    // with its old banner height.
                    e.printStackTrace();
                }
                // Each case returns directly, so no case falls through into the next.
                return;
            }
            case 1: {
                FreePlayWrite freePlayWrite = (FreePlayWrite) this.target;
                try {
                    ViewGroup.LayoutParams layoutParams = freePlayWrite.bannerAd.getLayoutParams();
                    layoutParams.height = -2;
                    freePlayWrite.bannerAd.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 2: {
                PlayFunFacts playFunFacts = (PlayFunFacts) this.target;
                try {
                    ViewGroup.LayoutParams layoutParams = playFunFacts.adView.getLayoutParams();
                    layoutParams.height = -2;
                    playFunFacts.adView.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 3: {
                PlayLevels playLevels = (PlayLevels) this.target;
                try {
                    ViewGroup.LayoutParams layoutParams = playLevels.adView.getLayoutParams();
                    layoutParams.height = -2;
                    playLevels.adView.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 4: {
                PlayLevelsWrite playLevelsWrite = (PlayLevelsWrite) this.target;
                try {
                    ViewGroup.LayoutParams layoutParams = playLevelsWrite.adView.getLayoutParams();
                    layoutParams.height = -2;
                    playLevelsWrite.adView.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // Kind 6 uses the bannerAdView field, and kinds 10 and 12 use bannerAd. Every
            // other screen uses adView.
            case 5: {
                PlayNativePlace playNativePlace = (PlayNativePlace) this.target;
                try {
                    ViewGroup.LayoutParams layoutParams = playNativePlace.adView.getLayoutParams();
                    layoutParams.height = -2;
                    playNativePlace.adView.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 6: {
                PlayNoMistakes playNoMistakes = (PlayNoMistakes) this.target;
                try {
                    ViewGroup.LayoutParams layoutParams = playNoMistakes.bannerAdView.getLayoutParams();
                    layoutParams.height = -2;
                    playNoMistakes.bannerAdView.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 7: {
                PlayNoMistakesWrite playNoMistakesWrite = (PlayNoMistakesWrite) this.target;
                try {
                    ViewGroup.LayoutParams layoutParams = playNoMistakesWrite.adView.getLayoutParams();
                    layoutParams.height = -2;
                    playNoMistakesWrite.adView.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 8: {
                PlayQuestions playQuestions = (PlayQuestions) this.target;
                try {
                    ViewGroup.LayoutParams layoutParams = playQuestions.adView.getLayoutParams();
                    layoutParams.height = -2;
                    playQuestions.adView.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 9: {
                PlayTime playTime = (PlayTime) this.target;
                try {
                    ViewGroup.LayoutParams layoutParams = playTime.adView.getLayoutParams();
                    layoutParams.height = -2;
                    playTime.adView.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 10: {
                PlayTimeWrite playTimeWrite = (PlayTimeWrite) this.target;
                try {
                    ViewGroup.LayoutParams layoutParams = playTimeWrite.bannerAd.getLayoutParams();
                    layoutParams.height = -2;
                    playTimeWrite.bannerAd.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 11: {
                PlayTrueFalse playTrueFalse = (PlayTrueFalse) this.target;
                try {
                    ViewGroup.LayoutParams layoutParams = playTrueFalse.adView.getLayoutParams();
                    layoutParams.height = -2;
                    playTrueFalse.adView.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 12: {
                PlayType playType = (PlayType) this.target;
                try {
                    ViewGroup.LayoutParams layoutParams = playType.bannerAd.getLayoutParams();
                    layoutParams.height = -2;
                    playType.bannerAd.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 13: {
                PlayTypeWrite playTypeWrite = (PlayTypeWrite) this.target;
                try {
                    ViewGroup.LayoutParams layoutParams = playTypeWrite.adView.getLayoutParams();
                    layoutParams.height = -2;
                    playTypeWrite.adView.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 14: {
                Unlimited unlimited = (Unlimited) this.target;
                try {
                    ViewGroup.LayoutParams layoutParams = unlimited.adView.getLayoutParams();
                    layoutParams.height = -2;
                    unlimited.adView.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 15: {
                UnlimitedWrite unlimitedWrite = (UnlimitedWrite) this.target;
                try {
                    ViewGroup.LayoutParams layoutParams = unlimitedWrite.adView.getLayoutParams();
                    layoutParams.height = -2;
                    unlimitedWrite.adView.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // Kind 16 tells the interstitial handler the ad loaded before looking at the ready
            // listener, so the handler is already notified when storeValue runs.
            case 16: {
                AdWrapper adWrapper = (AdWrapper) this.target;
                ((ScarInterstitialAdHandler) adWrapper.handler).onAdLoaded();
                // The cast is unchecked; a wrapper holding some other listener type throws
                // ClassCastException here after the handler call above has already happened, while
                // a null listener passes the cast.
                AdReadyListener adReadyListener = (AdReadyListener) adWrapper.readyListener;
                // A wrapper with no ready listener skips the notification but the handler still
                // received onAdLoaded.
                if (adReadyListener != null) {
                    adReadyListener.storeValue();
                }
                return;
            }
            // The default branch covers kind 17 and any kind outside 0 to 17, all of which are
            // expected to carry an AdWrapper target; its body matches case 16.
            default: {
                AdWrapper adWrapper = (AdWrapper) this.target;
                ((ScarInterstitialAdHandler) adWrapper.handler).onAdLoaded();
                AdReadyListener adReadyListener = (AdReadyListener) adWrapper.readyListener;
                if (adReadyListener != null) {
                    adReadyListener.storeValue();
                }
                return;
            }
        }
    }
}
