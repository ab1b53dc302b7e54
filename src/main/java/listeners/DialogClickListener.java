/*
 * Routes clicks from many different dialogs through one DialogInterface.OnClickListener: the
 * constructor fixes an action code and a target, and onClick switches on the code, casts the
 * target to the type that branch expects and works on that object's fields. Sixteen of the codes
 * spend hints on a quiz screen, in pairs: a cheap hint costs 2 and on successive taps hides one
 * wrong option, then another, then submits the correct index, while an expensive hint costs 5 and
 * submits the correct index at once. Every hint branch runs the same order: lower the balance,
 * raise hintsUsed, refresh the balance label, save the balance under the "hints" preference, then
 * change the question. The remaining codes show or request a rewarded ad, reset saved progress
 * from settings, record the pressed item in an AtomicInteger, run a pending task, or open a URL.
 * The listener keeps no mutable state of its own; every effect lands on the target and its
 * preferences.
 */
package listeners;

import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.core.BillingListener;
import app.ui.util.ViewUtils;
import app.quiz.listeners.FreePlayClickListener;
import app.quiz.listeners.FreePlayMenuClickListener;
import app.quiz.listeners.PlayTypeHintMenuListener;
import app.quiz.listeners.HintsClickListener;
import app.quiz.listeners.NoMistakesClickListener;
import app.quiz.listeners.PlayNoMistakesClickListener;
import app.quiz.listeners.PlayTimeClickListener;
import app.quiz.listeners.PlayTimeHintMenuListener;
import app.quiz.listeners.PlayTypeClickListener;
import app.quiz.listeners.LevelsClickListener;
import app.quiz.listeners.NativePlaceClickListener;
import app.quiz.listeners.PlayNativePlaceClickListener;
import app.quiz.listeners.QuestionMenuListener;
import app.quiz.listeners.UnlimitedButtonListener;
import app.quiz.listeners.SettingsClickListener;

import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.R;

import services.ServiceLocator;
import prefs.PreferenceWriter;
import ads.PendingTask;
import ads.UrlOpenRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.concurrent.atomic.AtomicInteger;

// One listener class for many dialogs; "action" selects which dialog's behaviour runs.
public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Object the chosen branch acts on. Its runtime type must be the one that branch casts to, for
     * example FreePlayClickListener for 0 and 1, GetHints for 2 and AtomicInteger for 18. A
     * mismatch is not caught when the listener is built; it throws ClassCastException only when
     * the dialog is clicked.
     */
    public final Object target;
    /**
     * Selects the branch in onClick. Values 0 to 19 each have their own case, and any other value
     * falls to the default branch that opens a URL.
     */
    public final int action;

    /**
     * Both fields are final and set only here, so one instance always performs the same action on
     * the same target; a dialog that needs another behaviour needs a new listener.
     */
    public DialogClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * Called by the dialog with the pressed button or item. Only case 18 reads which; every other
     * branch ignores it, so all buttons wired to one instance behave alike. Each branch ends in
     * return, so no case falls through into the next.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {

        switch (action) {
            // Cheap hint in free play. Example: with hints 7 and hintsUsed 3, one tap leaves hints
            // 5 and hintsUsed 5 before the question is touched.
            case 0: {

                FreePlayClickListener request = (FreePlayClickListener) target;

                // The balance is lowered first, so the label refresh and the saved preference
                // below both carry the post-spend value.
                request.holder.freePlay.hints -= 2;
                int usedHints = request.holder.freePlay.hintsUsed;
                request.holder.freePlay.hintsUsed = usedHints + 2;
                StringBuilder hints3 = new StringBuilder();
                FreePlayMenuClickListener hintRequest = request.holder;
                // The label is rebuilt from the already-reduced balance through the shared helper,
                // using a new StringBuilder each time.
                ViewUtils.appendIntStringToView(hints3,
                        hintRequest.freePlay.hints, "",
                        hintRequest.freePlay.hintText);
                // Every hint branch in this switch writes the same "hints" key. apply() updates
                // the in-memory preferences at once and writes to disk in the background.
                request.holder.freePlay.prefs.edit().putInt(
                        "hints",
                        request.holder.freePlay.hints).apply();
                // The counter is raised after the charge, so a tap is paid for even when it ends
                // up submitting the answer.
                request.holder.freePlay.wrongStreak++;

                // The first two uses hide a wrong option each; after that the answer is given.
                if (request.holder.freePlay.wrongStreak == 1) {
                    // wrongSlot1 is a button index: 0 to 3 map to optionButtonA to optionButtonD,
                    // so wrongSlot1 = 2 hides optionButtonC. A value outside 0 to 3 hides nothing,
                    // yet the 2 hints are already spent.
                    if (request.holder.freePlay.wrongSlot1 == 0)
                        request.holder.freePlay.optionButtonA.setVisibility(View.INVISIBLE);
                    else
                    if (request.holder.freePlay.wrongSlot1 == 1)
                        request.holder.freePlay.optionButtonB.setVisibility(View.INVISIBLE);
                    else
                    if (request.holder.freePlay.wrongSlot1 == 2)
                        request.holder.freePlay.optionButtonC.setVisibility(View.INVISIBLE);
                    else
                    if (request.holder.freePlay.wrongSlot1 == 3)
                        request.holder.freePlay.optionButtonD.setVisibility(View.INVISIBLE);
                } else
                if (request.holder.freePlay.wrongStreak == 2)  {
                    // Second tap hides the button at wrongSlot2 the same way. When wrongStreak is
                    // 3 or more, the else branch passes correctSlot to checkAnswer, as if the
                    // player picked the right option.
                    if (request.holder.freePlay.wrongSlot2 == 0)
                        request.holder.freePlay.optionButtonA.setVisibility(View.INVISIBLE);
                    else
                    if (request.holder.freePlay.wrongSlot2 == 1)
                        request.holder.freePlay.optionButtonB.setVisibility(View.INVISIBLE);
                    else
                    if (request.holder.freePlay.wrongSlot2 == 2)
                        request.holder.freePlay.optionButtonC.setVisibility(View.INVISIBLE);
                    else
                    if (request.holder.freePlay.wrongSlot2 == 3)
                        request.holder.freePlay.optionButtonD.setVisibility(View.INVISIBLE);
                }    else request.holder.freePlay.checkAnswer(request.holder.freePlay.correctSlot);
                return;
            }

            // Expensive hint in free play: 5 hints, then correctSlot goes straight to checkAnswer
            // and wrongStreak is left unchanged. Example: hints 12 becomes 7 and hintsUsed rises
            // by 5.
            case 1: {

                FreePlayClickListener request1 = (FreePlayClickListener) target;

                request1.holder.freePlay.hints -= 5;
                request1.holder.freePlay.hintsUsed += 5;
                StringBuilder hints5 = new StringBuilder();
                FreePlayMenuClickListener hintRequest = request1.holder;
                ViewUtils.appendIntStringToView(hints5,
                        hintRequest.freePlay.hints, "",
                        hintRequest.freePlay.hintText);
                request1.holder.freePlay.prefs.edit().putInt(
                        "hints",
                        request1.holder.freePlay.hints).apply();
                // The answer is submitted only after the new balance is saved, so the spend is
                // recorded before the question is resolved.
                request1.holder.freePlay.checkAnswer(request1.holder.freePlay.correctSlot);
                return;

            }

            // Rewarded-ad offer on the GetHints activity. When an ad is already loaded, it is
            // shown on that activity with a BillingListener built from this listener and 6, and
            // control passes to the ad SDK.
            case 2: {

                GetHints hints = (GetHints) target;

                if (hints.rewardedAd != null) {
                    hints.rewardedAd.show(hints, new BillingListener(this, 6));
                }

                else {
                    // With no ad loaded, a new load starts only if more than 3000 ms have passed
                    // since the last request, so repeated taps do not stack loads. Example: last
                    // request at 10000 ms, a tap at 12500 gives 2500 and starts no load, while a
                    // tap at 13001 gives 3001, starts a load and sets lastRequestTime to 13001.
                    // Exactly 3000 ms does not qualify because the test is strict.
                    if (System.currentTimeMillis() - hints.lastRequestTime > 3000L) {
                        // The timestamp is stored before load is called, so taps that arrive while
                        // this load is still running are measured from this moment.
                        hints.lastRequestTime = System.currentTimeMillis();
                        // The outcome is delivered to rewardedAdLoadHandler, not here, so this tap
                        // never shows the ad it has just requested.
                        RewardedAd.load(hints, hints.rewardedAdUnitId, hints.rewardedAdRequest, hints.rewardedAdLoadHandler);
                    }
                    // The not-ready toast appears on every tap without a loaded ad, whether or not
                    // a load was started.
                    Toast.makeText(hints, hints.getResources().getString(R.string.not_ready_common), Toast.LENGTH_SHORT).show();
                } return;

            }

            // Cheap hint in levels mode, with the same charge and refresh steps as case 0 applied
            // to playLevels and its hintLabel.
            case 3: {

                PlayLevelsHintMenuListener request2 = (PlayLevelsHintMenuListener) target;

                request2.request.playLevels.hints -= 2;
                request2.request.playLevels.hintsUsed += 2;
                StringBuilder hints8 = new StringBuilder();
                LevelsClickListener hintRequest = request2.request;
                ViewUtils.appendIntStringToView(hints8,
                        hintRequest.playLevels.hints, "",
                        hintRequest.playLevels.hintLabel);
                request2.request.playLevels.prefs.edit().putInt(
                        "hints",
                        request2.request.playLevels.hints).apply();
                // attemptCount picks the step: 1 hides the button at secondChoiceSlot, 2 hides the
                // one at thirdChoiceSlot, and 3 or more submits correctSlot. Example: when
                // attemptCount goes from 1 to 2 with thirdChoiceSlot 0, optionA is hidden.
                request2.request.playLevels.attemptCount++;

                if (request2.request.playLevels.attemptCount == 1) {
                    // Slot values 0 to 3 map to optionA to optionD; any other value hides nothing.
                    if (request2.request.playLevels.secondChoiceSlot == 0)
                        request2.request.playLevels.optionA.setVisibility(View.INVISIBLE);
                    else
                    if (request2.request.playLevels.secondChoiceSlot == 1)
                        request2.request.playLevels.optionB.setVisibility(View.INVISIBLE);
                    else
                    if (request2.request.playLevels.secondChoiceSlot == 2)
                        request2.request.playLevels.optionC.setVisibility(View.INVISIBLE);
                    else
                    if (request2.request.playLevels.secondChoiceSlot == 3)
                        request2.request.playLevels.optionD.setVisibility(View.INVISIBLE);
                } else
                if (request2.request.playLevels.attemptCount == 2)  {
                    if (request2.request.playLevels.thirdChoiceSlot == 0)
                        request2.request.playLevels.optionA.setVisibility(View.INVISIBLE);
                    else
                    if (request2.request.playLevels.thirdChoiceSlot == 1)
                        request2.request.playLevels.optionB.setVisibility(View.INVISIBLE);
                    else
                    if (request2.request.playLevels.thirdChoiceSlot == 2)
                        request2.request.playLevels.optionC.setVisibility(View.INVISIBLE);
                    else
                    if (request2.request.playLevels.thirdChoiceSlot == 3)
                        request2.request.playLevels.optionD.setVisibility(View.INVISIBLE);
                }    else request2.request.playLevels.checkAnswer(request2.request.playLevels.correctSlot);
                return;
            }

            // Expensive hint in levels mode: 5 hints, then checkAnswer with correctSlot, leaving
            // attemptCount as it was.
            case 4: {

                PlayLevelsHintMenuListener request3 = (PlayLevelsHintMenuListener) target;

                request3.request.playLevels.hints -= 5;
                request3.request.playLevels.hintsUsed += 5;
                StringBuilder hints10 = new StringBuilder();
                LevelsClickListener hintRequest = request3.request;
                ViewUtils.appendIntStringToView(hints10,
                        hintRequest.playLevels.hints, "",
                        hintRequest.playLevels.hintLabel);
                request3.request.playLevels.prefs.edit().putInt(
                        "hints",
                        request3.request.playLevels.hints).apply();
                request3.request.playLevels.checkAnswer(request3.request.playLevels.correctSlot);
                return;

            }

            // Cheap hint on the native-place screen. This screen keeps its balance in hintCount
            // and its SharedPreferences in preferences, but the balance is stored under the same
            // "hints" key as the other screens.
            case 5: {

                NativePlaceClickListener request4 = (NativePlaceClickListener) target;

                request4.request.playNativePlace.hintCount -= 2;
                int usedHints = request4.request.playNativePlace.hintsUsed;
                request4.request.playNativePlace.hintsUsed = usedHints + 2;
                StringBuilder hints13 = new StringBuilder();
                PlayNativePlaceClickListener hintRequest = request4.request;
                ViewUtils.appendIntStringToView(hints13,
                        hintRequest.playNativePlace.hintCount, "",
                        hintRequest.playNativePlace.hintCountText);
                request4.request.playNativePlace.preferences.edit().putInt(
                        "hints",
                        request4.request.playNativePlace.hintCount).apply();
                // attempts picks the step: 1 hides the button at secondOptionSlot, 2 hides the one
                // at thirdOptionSlot, and 3 or more passes correctIndex to checkAnswer.
                request4.request.playNativePlace.attempts++;

                if (request4.request.playNativePlace.attempts == 1) {
                    // Indices 0 to 3 map to optionA to optionD. Example: secondOptionSlot 1 hides
                    // optionB.
                    if (request4.request.playNativePlace.secondOptionSlot == 0)
                        request4.request.playNativePlace.optionA.setVisibility(View.INVISIBLE);
                    else
                    if (request4.request.playNativePlace.secondOptionSlot == 1)
                        request4.request.playNativePlace.optionB.setVisibility(View.INVISIBLE);
                    else
                    if (request4.request.playNativePlace.secondOptionSlot == 2)
                        request4.request.playNativePlace.optionC.setVisibility(View.INVISIBLE);
                    else
                    if (request4.request.playNativePlace.secondOptionSlot == 3)
                        request4.request.playNativePlace.optionD.setVisibility(View.INVISIBLE);
                } else
                if (request4.request.playNativePlace.attempts == 2)  {
                    if (request4.request.playNativePlace.thirdOptionSlot == 0)
                        request4.request.playNativePlace.optionA.setVisibility(View.INVISIBLE);
                    else
                    if (request4.request.playNativePlace.thirdOptionSlot == 1)
                        request4.request.playNativePlace.optionB.setVisibility(View.INVISIBLE);
                    else
                    if (request4.request.playNativePlace.thirdOptionSlot == 2)
                        request4.request.playNativePlace.optionC.setVisibility(View.INVISIBLE);
                    else
                    if (request4.request.playNativePlace.thirdOptionSlot == 3)
                        request4.request.playNativePlace.optionD.setVisibility(View.INVISIBLE);
                }    else request4.request.playNativePlace.checkAnswer(request4.request.playNativePlace.correctIndex);
                return;
            }

            // Expensive hint on the native-place screen: 5 comes off hintCount, then correctIndex
            // goes to checkAnswer. Example: hintCount 5 becomes 0.
            case 6: {

                NativePlaceClickListener request5 = (NativePlaceClickListener) target;

                request5.request.playNativePlace.hintCount -= 5;
                request5.request.playNativePlace.hintsUsed += 5;
                StringBuilder hints15 = new StringBuilder();
                PlayNativePlaceClickListener hintRequest = request5.request;
                ViewUtils.appendIntStringToView(hints15,
                        hintRequest.playNativePlace.hintCount, "",
                        hintRequest.playNativePlace.hintCountText);
                request5.request.playNativePlace.preferences.edit().putInt(
                        "hints",
                        request5.request.playNativePlace.hintCount).apply();
                request5.request.playNativePlace.checkAnswer(request5.request.playNativePlace.correctIndex);

                return;

            }

            // This is the cheap hint on the no-mistakes screen. tapCount 1 hides wrongOptionA,
            // tapCount 2 hides wrongOptionB, and later taps call selectAnswer.
            case 7: {

                PlayNoMistakesClickListener request6 = (PlayNoMistakesClickListener) target;

                // The balance lives on activity as hintsLeft. Example: hintsLeft 4 becomes 2 and
                // hintsUsed rises by 2 before tapCount is consulted.
                request6.playNoMistakes.activity.hintsLeft -= 2;
                int usedHints = request6.playNoMistakes.activity.hintsUsed;
                request6.playNoMistakes.activity.hintsUsed = usedHints + 2;
                StringBuilder hints18 = new StringBuilder();
                NoMistakesClickListener hintRequest = request6.playNoMistakes;
                ViewUtils.appendIntStringToView(hints18,
                        hintRequest.activity.hintsLeft, "",
                        hintRequest.activity.hintsView);
                request6.playNoMistakes.activity.prefs.edit().putInt(
                        "hints",
                        request6.playNoMistakes.activity.hintsLeft).apply();
                request6.playNoMistakes.activity.tapCount++;

                if (request6.playNoMistakes.activity.tapCount == 1) {
                    // wrongOptionA and wrongOptionB are indices 0 to 3 mapped to buttonA to
                    // buttonD; any other value leaves every button visible.
                    if (request6.playNoMistakes.activity.wrongOptionA == 0)
                        request6.playNoMistakes.activity.buttonA.setVisibility(View.INVISIBLE);
                    else
                    if (request6.playNoMistakes.activity.wrongOptionA == 1)
                        request6.playNoMistakes.activity.buttonB.setVisibility(View.INVISIBLE);
                    else
                    if (request6.playNoMistakes.activity.wrongOptionA == 2)
                        request6.playNoMistakes.activity.buttonC.setVisibility(View.INVISIBLE);
                    else
                    if (request6.playNoMistakes.activity.wrongOptionA == 3)
                        request6.playNoMistakes.activity.buttonD.setVisibility(View.INVISIBLE);
                } else
                if (request6.playNoMistakes.activity.tapCount == 2)  {
                    if (request6.playNoMistakes.activity.wrongOptionB == 0)
                        request6.playNoMistakes.activity.buttonA.setVisibility(View.INVISIBLE);
                    else
                    if (request6.playNoMistakes.activity.wrongOptionB == 1)
                        request6.playNoMistakes.activity.buttonB.setVisibility(View.INVISIBLE);
                    else
                    if (request6.playNoMistakes.activity.wrongOptionB == 2)
                        request6.playNoMistakes.activity.buttonC.setVisibility(View.INVISIBLE);
                    else
                    if (request6.playNoMistakes.activity.wrongOptionB == 3)
                        request6.playNoMistakes.activity.buttonD.setVisibility(View.INVISIBLE);
                }    else request6.playNoMistakes.activity.selectAnswer(request6.playNoMistakes.activity.correctIndex);
                return;
            }

            // This is the expensive hint on the no-mistakes screen: 5 hints, then selectAnswer with
            // correctIndex.
            case 8: {

                PlayNoMistakesClickListener request7 = (PlayNoMistakesClickListener) target;

                // Example: hintsLeft 9 becomes 4. tapCount is not touched, so the cheap-hint step
                // count for this question stays where it was.
                request7.playNoMistakes.activity.hintsLeft -= 5;
                request7.playNoMistakes.activity.hintsUsed += 5;
                StringBuilder hints20 = new StringBuilder();
                NoMistakesClickListener hintRequest = request7.playNoMistakes;
                ViewUtils.appendIntStringToView(hints20,
                        hintRequest.activity.hintsLeft, "",
                        hintRequest.activity.hintsView);
                request7.playNoMistakes.activity.prefs.edit().putInt(
                        "hints",
                        request7.playNoMistakes.activity.hintsLeft).apply();
                request7.playNoMistakes.activity.selectAnswer(request7.playNoMistakes.activity.correctIndex);
                return;
            }

            // Cheap hint on the questions screen: answerCount drives the steps, hiding firstSlot,
            // then secondSlot, then passing correctIndex to checkAnswer.
            case 9: {

                HintsClickListener request8 = (HintsClickListener) target;

                request8.hintsHolder.questions.hints -= 2;
                int usedHints = request8.hintsHolder.questions.hintsUsed;
                request8.hintsHolder.questions.hintsUsed = usedHints + 2;
                StringBuilder hints23 = new StringBuilder();
                QuestionMenuListener hintRequest = request8.hintsHolder;
                ViewUtils.appendIntStringToView(hints23,
                        hintRequest.questions.hints, "",
                        hintRequest.questions.hintsText);
                request8.hintsHolder.questions.prefs.edit().putInt(
                        "hints",
                        request8.hintsHolder.questions.hints).apply();
                // answerCount is raised once per hint tap, after the 2 hints are saved. Example:
                // when it goes from 0 to 1 with firstSlot 3, optionD is hidden.
                request8.hintsHolder.questions.answerCount++;

                if (request8.hintsHolder.questions.answerCount == 1) {
                    if (request8.hintsHolder.questions.firstSlot == 0)
                        request8.hintsHolder.questions.optionA.setVisibility(View.INVISIBLE);
                    else
                    if (request8.hintsHolder.questions.firstSlot == 1)
                        request8.hintsHolder.questions.optionB.setVisibility(View.INVISIBLE);
                    else
                    if (request8.hintsHolder.questions.firstSlot == 2)
                        request8.hintsHolder.questions.optionC.setVisibility(View.INVISIBLE);
                    else
                    if (request8.hintsHolder.questions.firstSlot == 3)
                        request8.hintsHolder.questions.optionD.setVisibility(View.INVISIBLE);
                } else
                if (request8.hintsHolder.questions.answerCount == 2)  {
                    if (request8.hintsHolder.questions.secondSlot == 0)
                        request8.hintsHolder.questions.optionA.setVisibility(View.INVISIBLE);
                    else
                    if (request8.hintsHolder.questions.secondSlot == 1)
                        request8.hintsHolder.questions.optionB.setVisibility(View.INVISIBLE);
                    else
                    if (request8.hintsHolder.questions.secondSlot == 2)
                        request8.hintsHolder.questions.optionC.setVisibility(View.INVISIBLE);
                    else
                    if (request8.hintsHolder.questions.secondSlot == 3)
                        request8.hintsHolder.questions.optionD.setVisibility(View.INVISIBLE);
                }    else request8.hintsHolder.questions.checkAnswer(request8.hintsHolder.questions.correctIndex);
                return;
            }

            // Expensive hint on the questions screen: 5 hints, then checkAnswer with correctIndex,
            // with answerCount unchanged.
            case 10: {

                HintsClickListener request9 = (HintsClickListener) target;

                request9.hintsHolder.questions.hints -= 5;
                request9.hintsHolder.questions.hintsUsed += 5;
                StringBuilder hints25 = new StringBuilder();
                QuestionMenuListener hintRequest = request9.hintsHolder;
                ViewUtils.appendIntStringToView(hints25,
                        hintRequest.questions.hints, "",
                        hintRequest.questions.hintsText);
                request9.hintsHolder.questions.prefs.edit().putInt(
                        "hints",
                        request9.hintsHolder.questions.hints).apply();
                request9.hintsHolder.questions.checkAnswer(request9.hintsHolder.questions.correctIndex);
                return;
            }

            // Cheap hint in timed mode, acting on playTime through the host listener and showing
            // the balance in hintsText.
            case 11: {

                PlayTimeHintMenuListener request10 = (PlayTimeHintMenuListener) target;

                request10.host.playTime.hintsLeft -= 2;
                int usedHints = request10.host.playTime.hintsUsed;
                request10.host.playTime.hintsUsed = usedHints + 2;
                StringBuilder hints28 = new StringBuilder();
                PlayTimeClickListener hintRequest = request10.host;
                ViewUtils.appendIntStringToView(hints28,
                        hintRequest.playTime.hintsLeft, "",
                        hintRequest.playTime.hintsText);
                request10.host.playTime.prefs.edit().putInt(
                        "hints",
                        request10.host.playTime.hintsLeft).apply();
                // tickCount picks the step: 1 hides the button at decoy1Button, 2 hides the one at
                // decoy2Button, and 3 or more passes correctButton to checkAnswer. Example: when
                // tickCount goes from 1 to 2 with decoy2Button 1, optionB is hidden.
                request10.host.playTime.tickCount++;

                if (request10.host.playTime.tickCount == 1) {
                    if (request10.host.playTime.decoy1Button == 0)
                        request10.host.playTime.optionA.setVisibility(View.INVISIBLE);
                    else
                    if (request10.host.playTime.decoy1Button == 1)
                        request10.host.playTime.optionB.setVisibility(View.INVISIBLE);
                    else
                    if (request10.host.playTime.decoy1Button == 2)
                        request10.host.playTime.optionC.setVisibility(View.INVISIBLE);
                    else
                    if (request10.host.playTime.decoy1Button == 3)
                        request10.host.playTime.optionD.setVisibility(View.INVISIBLE);
                } else
                if (request10.host.playTime.tickCount == 2)  {
                    if (request10.host.playTime.decoy2Button == 0)
                        request10.host.playTime.optionA.setVisibility(View.INVISIBLE);
                    else
                    if (request10.host.playTime.decoy2Button == 1)
                        request10.host.playTime.optionB.setVisibility(View.INVISIBLE);
                    else
                    if (request10.host.playTime.decoy2Button == 2)
                        request10.host.playTime.optionC.setVisibility(View.INVISIBLE);
                    else
                    if (request10.host.playTime.decoy2Button == 3)
                        request10.host.playTime.optionD.setVisibility(View.INVISIBLE);
                }    else request10.host.playTime.checkAnswer(request10.host.playTime.correctButton);
                return;
            }

            // Expensive hint in timed mode: 5 from hintsLeft, then checkAnswer with correctButton.
            case 12: {

                PlayTimeHintMenuListener request11 = (PlayTimeHintMenuListener) target;

                request11.host.playTime.hintsLeft -= 5;
                request11.host.playTime.hintsUsed += 5;
                StringBuilder hints30 = new StringBuilder();
                PlayTimeClickListener hintRequest = request11.host;
                ViewUtils.appendIntStringToView(hints30,
                        hintRequest.playTime.hintsLeft, "",
                        hintRequest.playTime.hintsText);
                request11.host.playTime.prefs.edit().putInt(
                        "hints",
                        request11.host.playTime.hintsLeft).apply();
                request11.host.playTime.checkAnswer(request11.host.playTime.correctButton);
                return;
            }

            // Cheap hint in type mode. Unlike most screens here, the final step calls
            // onAnswerSelected instead of checkAnswer.
            case 13: {

                PlayTypeHintMenuListener request12 = (PlayTypeHintMenuListener) target;

                request12.holder.type.hints -= 2;
                int usedHints = request12.holder.type.hintsUsed;
                request12.holder.type.hintsUsed = usedHints + 2;
                StringBuilder hints33 = new StringBuilder();
                PlayTypeClickListener hintRequest = request12.holder;
                ViewUtils.appendIntStringToView(hints33,
                        hintRequest.type.hints, "",
                        hintRequest.type.hintsText);
                request12.holder.type.preferences.edit().putInt(
                        "hints",
                        request12.holder.type.hints).apply();
                // answerState picks the step: 1 hides the button at wrongIndexA, 2 hides the one
                // at wrongIndexB, and 3 or more submits correctIndex. Indices 0 to 3 map to
                // optionA to optionD.
                request12.holder.type.answerState++;

                if (request12.holder.type.answerState == 1) {
                    if (request12.holder.type.wrongIndexA == 0)
                        request12.holder.type.optionA.setVisibility(View.INVISIBLE);
                    else
                    if (request12.holder.type.wrongIndexA == 1)
                        request12.holder.type.optionB.setVisibility(View.INVISIBLE);
                    else
                    if (request12.holder.type.wrongIndexA == 2)
                        request12.holder.type.optionC.setVisibility(View.INVISIBLE);
                    else
                    if (request12.holder.type.wrongIndexA == 3)
                        request12.holder.type.optionD.setVisibility(View.INVISIBLE);
                } else
                if (request12.holder.type.answerState == 2)  {
                    if (request12.holder.type.wrongIndexB == 0)
                        request12.holder.type.optionA.setVisibility(View.INVISIBLE);
                    else
                    if (request12.holder.type.wrongIndexB == 1)
                        request12.holder.type.optionB.setVisibility(View.INVISIBLE);
                    else
                    if (request12.holder.type.wrongIndexB == 2)
                        request12.holder.type.optionC.setVisibility(View.INVISIBLE);
                    else
                    if (request12.holder.type.wrongIndexB == 3)
                        request12.holder.type.optionD.setVisibility(View.INVISIBLE);
                }    else request12.holder.type.onAnswerSelected(request12.holder.type.correctIndex);
                return;
            }

            // Expensive hint in type mode: 5 hints, then onAnswerSelected with correctIndex.
            case 14: {

                PlayTypeHintMenuListener request13 = (PlayTypeHintMenuListener) target;

                request13.holder.type.hints -= 5;
                request13.holder.type.hintsUsed += 5;
                StringBuilder hints36 = new StringBuilder();
                PlayTypeClickListener hintRequest = request13.holder;
                ViewUtils.appendIntStringToView(hints36,
                        hintRequest.type.hints, "",
                        hintRequest.type.hintsText);
                request13.holder.type.preferences.edit().putInt(
                        "hints",
                        request13.holder.type.hints).apply();
                request13.holder.type.onAnswerSelected(request13.holder.type.correctIndex);
                return;

            }

            // Resetting data turns sound and vibration back on and zeroes every saved counter,
            // time and record, including the hint balance. Best times go back to 1e9 ms, the
            // "none yet" value the games read, so a new best is recorded again.
            case 15: {

                SettingsClickListener request14 = (SettingsClickListener) target;

                // Both in-memory flags are set before refreshToggles, so the on-screen switches
                // show "on" before the matching preferences are written.
                request14.settings.soundOn = request14.settings.vibrationOn = true;
                request14.settings.refreshToggles();
                // Each flag is written through its own edit and apply; both end up true regardless
                // of their order.
                request14.settings.preferences.edit().putBoolean("isVibrationOn", true).apply();
                request14.settings.preferences.edit().putBoolean("isSoundOn", true).apply();
                // Int keys go through PreferenceWriter and long keys through
                // ViewUtils.putLongPreference. A key must keep the type its readers expect,
                // because SharedPreferences throws ClassCastException when, for example, getLong
                // reads a value stored as an int.
                PreferenceWriter.putIntPreference(request14.settings.preferences, "numberOfSolvedType", 0);
                PreferenceWriter.putIntPreference(request14.settings.preferences, "numberOfSolvedLevels", 0);
                PreferenceWriter.putIntPreference(request14.settings.preferences, "hints", 0);
                PreferenceWriter.putIntPreference(request14.settings.preferences, "hintsUsed", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "playLeagueTime", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "playLevelsTime", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "playCountryTime", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "playNoMistakes", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "playFreePlay", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "playTime", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "playUnlimited", 0);
                // The cast turns the double literal 1e9 into the long 1000000000, matching the
                // long type used by the other time keys.
                ViewUtils.putLongPreference(request14.settings.preferences, "countryBestTime", (long) 1e9);
                ViewUtils.putLongPreference(request14.settings.preferences, "freePlayBestTime", (long) 1e9);
                ViewUtils.putLongPreference(request14.settings.preferences, "playTimeBestTime", (long) 1e9);
                ViewUtils.putLongPreference(request14.settings.preferences, "noMistakesBestTime", (long) 1e9);
                PreferenceWriter.putIntPreference(request14.settings.preferences, "countryRecordAnswer", 0);
                PreferenceWriter.putIntPreference(request14.settings.preferences, "playTimeRecordAnswer", 0);
                PreferenceWriter.putIntPreference(request14.settings.preferences, "noMistakesRecordAnswer", 0);
                PreferenceWriter.putIntPreference(request14.settings.preferences, "freePlayRecordAnswer", 0);
                PreferenceWriter.putIntPreference(request14.settings.preferences, "unlimitedRecordAnswer", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "playTrueFalseTime", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "trueFalseBestTime", (long) 1e9);
                PreferenceWriter.putIntPreference(request14.settings.preferences, "trueFalseRecordAnswer", 0);
                // A second set of keys ending in Write gets the same reset values as the plain
                // keys. The strings must match their readers character for character, or the reset
                // writes new keys and leaves the old values in place.
                PreferenceWriter.putIntPreference(request14.settings.preferences, "numberOfSolvedTypeWrite", 0);
                PreferenceWriter.putIntPreference(request14.settings.preferences, "numberOfSolvedLevelsWrite", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "playCountryTimeWrite", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "playLeagueTimeWrite", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "playLevelsTimeWrite", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "playNoMistakesWrite", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "playFreePlayWtite", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "playUnlimitedWrite", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "playPlayTimeWrite", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "countryBestTimeWrite", (long) 1e9);
                ViewUtils.putLongPreference(request14.settings.preferences, "playTimeBestTimeWrite", (long) 1e9);
                ViewUtils.putLongPreference(request14.settings.preferences, "noMistakesBestTimeWrite", (long) 1e9);
                ViewUtils.putLongPreference(request14.settings.preferences, "freePlayBestTimeWrite", (long) 1e9);
                PreferenceWriter.putIntPreference(request14.settings.preferences, "countryRecordAnswerWrite", 0);
                PreferenceWriter.putIntPreference(request14.settings.preferences, "playTimeRecordAnswerWrite", 0);
                PreferenceWriter.putIntPreference(request14.settings.preferences, "noMistakesRecordAnswerWrite", 0);
                PreferenceWriter.putIntPreference(request14.settings.preferences, "freePlayRecordAnswerWrite", 0);
                PreferenceWriter.putIntPreference(request14.settings.preferences, "unlimitedRecordAnswerWrite", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "playQuestionsTime", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "questionsBestTime", (long) 1e9);
                PreferenceWriter.putIntPreference(request14.settings.preferences, "questionsRecordAnswer", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "playNativePlaceTime", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "nativePlaceBestTime", (long) 1e9);
                PreferenceWriter.putIntPreference(request14.settings.preferences, "nativePlaceRecordAnswer", 0);
                // Result recounts the solved totals from these flags after every round, so they are
                // cleared with the totals.
                for (String category : new String[] {"Mammals", "Birds", "Reptiles", "Amphibians", "Invertebrates", "Fish"}) {
                    // Six categories give 12 keys, such as "Mammals" and "Mammals Write"; note the
                    // space before Write here.
                    PreferenceWriter.putIntPreference(request14.settings.preferences, category, 0);
                    PreferenceWriter.putIntPreference(request14.settings.preferences, category + " Write", 0);
                }
                // Fifteen levels give 30 keys, "Level1" to "Level15" plus "Level1Write" to
                // "Level15Write", with no space before Write, unlike the category keys.
                for (int level = 1; level <= 15; level++) {
                    PreferenceWriter.putIntPreference(request14.settings.preferences, "Level" + level, 0);
                    PreferenceWriter.putIntPreference(request14.settings.preferences, "Level" + level + "Write", 0);
                }
                // The confirmation is shown on the settings activity only after every write above
                // has been queued.
                Toast.makeText(request14.settings,
                        request14.settings.getResources().getString(R.string.settings_data_reset),
                        Toast.LENGTH_LONG).show();
                return;
            }

            // Cheap hint in unlimited mode, acting on unlimited through the request listener and
            // showing the balance in hintsText.
            case 16: {

                UnlimitedButtonListener request15 = (UnlimitedButtonListener) target;

                request15.request.unlimited.hints -= 2;
                int usedHints = request15.request.unlimited.hintsUsed;
                request15.request.unlimited.hintsUsed = usedHints + 2;
                StringBuilder hints38 = new StringBuilder();
                UnlimitedClickListener hintRequest = request15.request;
                ViewUtils.appendIntStringToView(hints38,
                        hintRequest.unlimited.hints, "",
                        hintRequest.unlimited.hintsText);
                request15.request.unlimited.prefs.edit().putInt(
                        "hints",
                        request15.request.unlimited.hints).apply();
                // streak picks the step: 1 hides the button at secondPosition, 2 hides the one at
                // thirdPosition, and 3 or more passes correctPosition to onAnswer.
                request15.request.unlimited.streak++;

                if (request15.request.unlimited.streak == 1) {
                    // Positions 0 to 3 map to firstButton to fourthButton. Example: secondPosition
                    // 3 hides fourthButton, and any other value hides nothing.
                    if (request15.request.unlimited.secondPosition == 0)
                        request15.request.unlimited.firstButton.setVisibility(View.INVISIBLE);
                    else
                    if (request15.request.unlimited.secondPosition == 1)
                        request15.request.unlimited.secondButton.setVisibility(View.INVISIBLE);
                    else
                    if (request15.request.unlimited.secondPosition == 2)
                        request15.request.unlimited.thirdButton.setVisibility(View.INVISIBLE);
                    else
                    if (request15.request.unlimited.secondPosition == 3)
                        request15.request.unlimited.fourthButton.setVisibility(View.INVISIBLE);
                } else
                if (request15.request.unlimited.streak == 2)  {
                    if (request15.request.unlimited.thirdPosition == 0)
                        request15.request.unlimited.firstButton.setVisibility(View.INVISIBLE);
                    else
                    if (request15.request.unlimited.thirdPosition == 1)
                        request15.request.unlimited.secondButton.setVisibility(View.INVISIBLE);
                    else
                    if (request15.request.unlimited.thirdPosition == 2)
                        request15.request.unlimited.thirdButton.setVisibility(View.INVISIBLE);
                    else
                    if (request15.request.unlimited.thirdPosition == 3)
                        request15.request.unlimited.fourthButton.setVisibility(View.INVISIBLE);
                }    else request15.request.unlimited.onAnswer(request15.request.unlimited.correctPosition);
                return;
            }

            // Expensive hint in unlimited mode: 5 hints, then onAnswer with correctPosition and
            // streak unchanged.
            case 17: {

                UnlimitedButtonListener request16 = (UnlimitedButtonListener) target;

                request16.request.unlimited.hints -= 5;
                request16.request.unlimited.hintsUsed += 5;
                StringBuilder hints40 = new StringBuilder();
                UnlimitedClickListener hintRequest = request16.request;
                ViewUtils.appendIntStringToView(hints40,
                        hintRequest.unlimited.hints, "",
                        hintRequest.unlimited.hintsText);
                request16.request.unlimited.prefs.edit().putInt(
                        "hints",
                        request16.request.unlimited.hints).apply();
                request16.request.unlimited.onAnswer(request16.request.unlimited.correctPosition);
                return;
            }

            // Stores which as it arrives. For a list or single-choice dialog it is the clicked
            // item's position; for a dialog button it is a negative DialogInterface constant, such
            // as BUTTON_POSITIVE (-1). Each click overwrites the previous value, so the last click
            // wins.
            case 18: {

                ((AtomicInteger) target).set(which);
                return;
            }

            // The task runs synchronously on the thread that delivers the dialog click.
            case 19: {

                ((PendingTask) target).run();
                return;
            }

            // Reached by any code outside 0 to 19. The target must be a UrlOpenRequest, whose
            // context is passed with a fixed URL to the launcher held by ServiceLocator.instance.
            // Uri.parse does not validate the string; it passes it through as given.
            default: {

                ServiceLocator.instance.launcher.
                        open(((UrlOpenRequest) target).context, Uri.
                                parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;


            }

        }

    }

}
