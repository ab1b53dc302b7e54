package listeners;

import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.core.BillingListener;
import app.ui.util.ViewUtils;

import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.R;

import services.ServiceLocator;
import prefs.PreferenceWriter;
import ads.PendingTask;
import ads.UrlOpenRequest;
import rewards.AdRewardManager;

import java.util.concurrent.atomic.AtomicInteger;

// One listener class for many dialogs; "action" selects which dialog's behaviour runs.
public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * The object this listener acts on. Its runtime type must match what the case for action casts
     * it to.
     */
    public final Object target;
    /**
     * Chooses the case in onClick. It is fixed when the listener is made, so one instance always
     * does the same job.
     */
    public final int action;

    public DialogClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // Each action value expects its own type in target, and the cast in each case throws
        // ClassCastException if a caller pairs an action with the wrong object. Every case
        // returns, so no case falls through into the next.
        switch (action) {
            case 0: {

                FreePlayHintHolder request = (FreePlayHintHolder) target;

                // A cheap hint costs 2, taken before the view and preferences are updated so both
                // show the new count. For example, hints 7 and hintsUsed 3 become 5 and 5.
                request.request.freePlay.hints -= 2;
                int usedHints = request.request.freePlay.hintsUsed;
                request.request.freePlay.hintsUsed = usedHints + 2;
                // A new StringBuilder is made for each click and handed to the helper together
                // with the new count and the label view.
                StringBuilder hints3 = new StringBuilder();
                FreePlayHintRequest hintRequest = request.request;
                ViewUtils.appendIntStringToView(hints3,
                        hintRequest.freePlay.hints, "",
                        hintRequest.freePlay.hintText);
                // Every hint case writes the same "hints" key, so the count saved here is whatever
                // this screen holds after the deduction.
                request.request.freePlay.prefs.edit().putInt(
                        "hints",
                        request.request.freePlay.hints).apply();
                // The counter goes up before it is tested, so the first use sees 1 and hides
                // wrongSlot1, the second sees 2 and hides wrongSlot2, and the third and every
                // later use sees 3 or more and gives the answer. Each use costs 2 either way.
                request.request.freePlay.wrongStreak++;

                // The first two uses hide a wrong option each; after that the answer is given.
                if (request.request.freePlay.wrongStreak == 1) {
                    // Slots 0 to 3 map to buttons A to D. Any other slot value hides nothing, but
                    // the 2 hints have already been taken and saved.
                    if (request.request.freePlay.wrongSlot1 == 0)
                        request.request.freePlay.optionButtonA.setVisibility(View.INVISIBLE);
                    else
                    if (request.request.freePlay.wrongSlot1 == 1)
                        request.request.freePlay.optionButtonB.setVisibility(View.INVISIBLE);
                    else
                    if (request.request.freePlay.wrongSlot1 == 2)
                        request.request.freePlay.optionButtonC.setVisibility(View.INVISIBLE);
                    else
                    if (request.request.freePlay.wrongSlot1 == 3)
                        request.request.freePlay.optionButtonD.setVisibility(View.INVISIBLE);
                } else
                if (request.request.freePlay.wrongStreak == 2)  {
                    if (request.request.freePlay.wrongSlot2 == 0)
                        request.request.freePlay.optionButtonA.setVisibility(View.INVISIBLE);
                    else
                    if (request.request.freePlay.wrongSlot2 == 1)
                        request.request.freePlay.optionButtonB.setVisibility(View.INVISIBLE);
                    else
                    if (request.request.freePlay.wrongSlot2 == 2)
                        request.request.freePlay.optionButtonC.setVisibility(View.INVISIBLE);
                    else
                    if (request.request.freePlay.wrongSlot2 == 3)
                        request.request.freePlay.optionButtonD.setVisibility(View.INVISIBLE);
                }    else request.request.freePlay.onAnswerSelected(request.request.freePlay.correctSlot);
                return;
            }

            // The expensive hint costs 5 and answers at once. It leaves wrongStreak unchanged, so
            // buttons hidden by earlier cheap hints stay hidden.
            case 1: {

                FreePlayHintHolder request1 = (FreePlayHintHolder) target;

                request1.request.freePlay.hints -= 5;
                request1.request.freePlay.hintsUsed += 5;
                StringBuilder hints5 = new StringBuilder();
                FreePlayHintRequest hintRequest = request1.request;
                ViewUtils.appendIntStringToView(hints5,
                        hintRequest.freePlay.hints, "",
                        hintRequest.freePlay.hintText);
                request1.request.freePlay.prefs.edit().putInt(
                        "hints",
                        request1.request.freePlay.hints).apply();
                // The correct slot is passed on as if the player had chosen it, so the normal
                // answer handling runs.
                request1.request.freePlay.onAnswerSelected(request1.request.freePlay.correctSlot);
                return;

            }

            case 2: {

                GetHints hints = (GetHints) target;

                // With a reward manager present, the rewarded ad is shown and the outcome goes to
                // a BillingListener built from this listener with action 6.
                if (hints.adRewardManager != null) {
                    hints.adRewardManager.showRewardedAd(hints, new BillingListener(this, 6));
                }

                else {
                    // Without a reward manager, a new load is started at most once every 3000 ms.
                    // For example, if the last request was at 10000 ms, a click at 12000 ms (a
                    // 2000 ms gap) starts no load, while a click at 13500 ms (a 3500 ms gap) loads
                    // and records 13500.
                    if (System.currentTimeMillis() - hints.lastRequestTime > 3000L) {
                        // The time is stamped before the load starts, so a quick second click
                        // inside the window is held back even if the load has not yet replied.
                        hints.lastRequestTime = System.currentTimeMillis();
                        AdRewardManager.loadRewardedAd(hints, hints.adUnitType, hints.adUnitKey, hints.adUnitId);
                    }
                    // The "not ready" toast shows on every click in this branch, whether or not a
                    // load was started.
                    Toast.makeText(hints, hints.getResources().getString(R.string.not_ready_common), Toast.LENGTH_SHORT).show();
                } return;

            }

            // This is the cheap hint on the levels screen. The first use hides secondChoiceSlot
            // and the second hides thirdChoiceSlot, in that order.
            case 3: {

                LevelClickListener request2 = (LevelClickListener) target;

                request2.request.playLevels.hints -= 2;
                request2.request.playLevels.hintsUsed += 2;
                StringBuilder hints8 = new StringBuilder();
                PlayLevelsHintRequest hintRequest = request2.request;
                ViewUtils.appendIntStringToView(hints8,
                        hintRequest.playLevels.hints, "",
                        hintRequest.playLevels.hintLabel);
                request2.request.playLevels.prefs.edit().putInt(
                        "hints",
                        request2.request.playLevels.hints).apply();
                // The counter goes up first. A value of 1 hides one option, 2 hides another, and 3
                // or more calls checkAnswer with the correct slot.
                request2.request.playLevels.attemptCount++;

                if (request2.request.playLevels.attemptCount == 1) {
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

            // This is the expensive hint on the levels screen: 5 hints, then the answer goes
            // straight to checkAnswer. attemptCount is not touched.
            case 4: {

                LevelClickListener request3 = (LevelClickListener) target;

                request3.request.playLevels.hints -= 5;
                request3.request.playLevels.hintsUsed += 5;
                StringBuilder hints10 = new StringBuilder();
                PlayLevelsHintRequest hintRequest = request3.request;
                ViewUtils.appendIntStringToView(hints10,
                        hintRequest.playLevels.hints, "",
                        hintRequest.playLevels.hintLabel);
                request3.request.playLevels.prefs.edit().putInt(
                        "hints",
                        request3.request.playLevels.hints).apply();
                request3.request.playLevels.checkAnswer(request3.request.playLevels.correctSlot);
                return;

            }

            // This is the cheap hint on the native place screen, which keeps its count in
            // hintCount. The first use hides secondOptionSlot, the second hides thirdOptionSlot,
            // and later uses answer with correctIndex.
            case 5: {

                PlayNativePlaceHintHolder request4 = (PlayNativePlaceHintHolder) target;

                request4.request.playNativePlace.hintCount -= 2;
                int usedHints = request4.request.playNativePlace.hintsUsed;
                request4.request.playNativePlace.hintsUsed = usedHints + 2;
                StringBuilder hints13 = new StringBuilder();
                PlayNativePlaceHintRequest hintRequest = request4.request;
                ViewUtils.appendIntStringToView(hints13,
                        hintRequest.playNativePlace.hintCount, "",
                        hintRequest.playNativePlace.hintLabel);
                request4.request.playNativePlace.prefs.edit().putInt(
                        "hints",
                        request4.request.playNativePlace.hintCount).apply();
                request4.request.playNativePlace.attempts++;

                if (request4.request.playNativePlace.attempts == 1) {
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
                }    else request4.request.playNativePlace.onAnswerSelected(request4.request.playNativePlace.correctIndex);
                return;
            }

            // This is the expensive hint on the native place screen: 5 hints, then
            // onAnswerSelected with correctIndex.
            case 6: {

                PlayNativePlaceHintHolder request5 = (PlayNativePlaceHintHolder) target;

                request5.request.playNativePlace.hintCount -= 5;
                request5.request.playNativePlace.hintsUsed += 5;
                StringBuilder hints15 = new StringBuilder();
                PlayNativePlaceHintRequest hintRequest = request5.request;
                ViewUtils.appendIntStringToView(hints15,
                        hintRequest.playNativePlace.hintCount, "",
                        hintRequest.playNativePlace.hintLabel);
                request5.request.playNativePlace.prefs.edit().putInt(
                        "hints",
                        request5.request.playNativePlace.hintCount).apply();
                request5.request.playNativePlace.onAnswerSelected(request5.request.playNativePlace.correctIndex);

                return;

            }

            // This is the cheap hint on the no-mistakes screen. tapCount 1 hides wrongOptionA,
            // tapCount 2 hides wrongOptionB, and later taps call checkAnswer.
            case 7: {

                PlayNoMistakesHintHolder request6 = (PlayNoMistakesHintHolder) target;

                request6.request.playNoMistakes.hintsLeft -= 2;
                int usedHints = request6.request.playNoMistakes.hintsUsed;
                request6.request.playNoMistakes.hintsUsed = usedHints + 2;
                StringBuilder hints18 = new StringBuilder();
                PlayNoMistakesHintRequest hintRequest = request6.request;
                ViewUtils.appendIntStringToView(hints18,
                        hintRequest.playNoMistakes.hintsLeft, "",
                        hintRequest.playNoMistakes.hintsView);
                request6.request.playNoMistakes.prefs.edit().putInt(
                        "hints",
                        request6.request.playNoMistakes.hintsLeft).apply();
                request6.request.playNoMistakes.tapCount++;

                if (request6.request.playNoMistakes.tapCount == 1) {
                    if (request6.request.playNoMistakes.wrongOptionA == 0)
                        request6.request.playNoMistakes.buttonA.setVisibility(View.INVISIBLE);
                    else
                    if (request6.request.playNoMistakes.wrongOptionA == 1)
                        request6.request.playNoMistakes.buttonB.setVisibility(View.INVISIBLE);
                    else
                    if (request6.request.playNoMistakes.wrongOptionA == 2)
                        request6.request.playNoMistakes.buttonC.setVisibility(View.INVISIBLE);
                    else
                    if (request6.request.playNoMistakes.wrongOptionA == 3)
                        request6.request.playNoMistakes.buttonD.setVisibility(View.INVISIBLE);
                } else
                if (request6.request.playNoMistakes.tapCount == 2)  {
                    if (request6.request.playNoMistakes.wrongOptionB == 0)
                        request6.request.playNoMistakes.buttonA.setVisibility(View.INVISIBLE);
                    else
                    if (request6.request.playNoMistakes.wrongOptionB == 1)
                        request6.request.playNoMistakes.buttonB.setVisibility(View.INVISIBLE);
                    else
                    if (request6.request.playNoMistakes.wrongOptionB == 2)
                        request6.request.playNoMistakes.buttonC.setVisibility(View.INVISIBLE);
                    else
                    if (request6.request.playNoMistakes.wrongOptionB == 3)
                        request6.request.playNoMistakes.buttonD.setVisibility(View.INVISIBLE);
                }    else request6.request.playNoMistakes.checkAnswer(request6.request.playNoMistakes.correctIndex);
                return;
            }

            // This is the expensive hint on the no-mistakes screen: 5 hints, then checkAnswer with
            // correctIndex.
            case 8: {

                PlayNoMistakesHintHolder request7 = (PlayNoMistakesHintHolder) target;

                request7.request.playNoMistakes.hintsLeft -= 5;
                request7.request.playNoMistakes.hintsUsed += 5;
                StringBuilder hints20 = new StringBuilder();
                PlayNoMistakesHintRequest hintRequest = request7.request;
                ViewUtils.appendIntStringToView(hints20,
                        hintRequest.playNoMistakes.hintsLeft, "",
                        hintRequest.playNoMistakes.hintsView);
                request7.request.playNoMistakes.prefs.edit().putInt(
                        "hints",
                        request7.request.playNoMistakes.hintsLeft).apply();
                request7.request.playNoMistakes.checkAnswer(request7.request.playNoMistakes.correctIndex);
                return;
            }

            // This is the cheap hint on the questions screen, reached through hintsHolder rather
            // than request. answerCount 1 hides firstSlot, 2 hides secondSlot, and later uses call
            // checkAnswer.
            case 9: {

                PlayQuestionsHintHolder request8 = (PlayQuestionsHintHolder) target;

                request8.hintsHolder.questions.hints -= 2;
                int usedHints = request8.hintsHolder.questions.hintsUsed;
                request8.hintsHolder.questions.hintsUsed = usedHints + 2;
                StringBuilder hints23 = new StringBuilder();
                HintsHolder hintRequest = request8.hintsHolder;
                ViewUtils.appendIntStringToView(hints23,
                        hintRequest.questions.hints, "",
                        hintRequest.questions.hintText);
                request8.hintsHolder.questions.prefs.edit().putInt(
                        "hints",
                        request8.hintsHolder.questions.hints).apply();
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

            // This is the expensive hint on the questions screen: 5 hints, then checkAnswer with
            // correctIndex.
            case 10: {

                PlayQuestionsHintHolder request9 = (PlayQuestionsHintHolder) target;

                request9.hintsHolder.questions.hints -= 5;
                request9.hintsHolder.questions.hintsUsed += 5;
                StringBuilder hints25 = new StringBuilder();
                HintsHolder hintRequest = request9.hintsHolder;
                ViewUtils.appendIntStringToView(hints25,
                        hintRequest.questions.hints, "",
                        hintRequest.questions.hintText);
                request9.hintsHolder.questions.prefs.edit().putInt(
                        "hints",
                        request9.hintsHolder.questions.hints).apply();
                request9.hintsHolder.questions.checkAnswer(request9.hintsHolder.questions.correctIndex);
                return;
            }

            // This is the cheap hint on the timed screen. tickCount 1 hides decoy1Button, 2 hides
            // decoy2Button, and later uses call checkAnswer with correctButton.
            case 11: {

                PlayTimeHintHolder request10 = (PlayTimeHintHolder) target;

                request10.request.playTime.hintsLeft -= 2;
                int usedHints = request10.request.playTime.hintsUsed;
                request10.request.playTime.hintsUsed = usedHints + 2;
                StringBuilder hints28 = new StringBuilder();
                PlayTimeHintRequest hintRequest = request10.request;
                ViewUtils.appendIntStringToView(hints28,
                        hintRequest.playTime.hintsLeft, "",
                        hintRequest.playTime.hintsText);
                request10.request.playTime.prefs.edit().putInt(
                        "hints",
                        request10.request.playTime.hintsLeft).apply();
                request10.request.playTime.tickCount++;

                if (request10.request.playTime.tickCount == 1) {
                    if (request10.request.playTime.decoy1Button == 0)
                        request10.request.playTime.optionA.setVisibility(View.INVISIBLE);
                    else
                    if (request10.request.playTime.decoy1Button == 1)
                        request10.request.playTime.optionB.setVisibility(View.INVISIBLE);
                    else
                    if (request10.request.playTime.decoy1Button == 2)
                        request10.request.playTime.optionC.setVisibility(View.INVISIBLE);
                    else
                    if (request10.request.playTime.decoy1Button == 3)
                        request10.request.playTime.optionD.setVisibility(View.INVISIBLE);
                } else
                if (request10.request.playTime.tickCount == 2)  {
                    if (request10.request.playTime.decoy2Button == 0)
                        request10.request.playTime.optionA.setVisibility(View.INVISIBLE);
                    else
                    if (request10.request.playTime.decoy2Button == 1)
                        request10.request.playTime.optionB.setVisibility(View.INVISIBLE);
                    else
                    if (request10.request.playTime.decoy2Button == 2)
                        request10.request.playTime.optionC.setVisibility(View.INVISIBLE);
                    else
                    if (request10.request.playTime.decoy2Button == 3)
                        request10.request.playTime.optionD.setVisibility(View.INVISIBLE);
                }    else request10.request.playTime.checkAnswer(request10.request.playTime.correctButton);
                return;
            }

            // This is the expensive hint on the timed screen: 5 hints, then checkAnswer with
            // correctButton.
            case 12: {

                PlayTimeHintHolder request11 = (PlayTimeHintHolder) target;

                request11.request.playTime.hintsLeft -= 5;
                request11.request.playTime.hintsUsed += 5;
                StringBuilder hints30 = new StringBuilder();
                PlayTimeHintRequest hintRequest = request11.request;
                ViewUtils.appendIntStringToView(hints30,
                        hintRequest.playTime.hintsLeft, "",
                        hintRequest.playTime.hintsText);
                request11.request.playTime.prefs.edit().putInt(
                        "hints",
                        request11.request.playTime.hintsLeft).apply();
                request11.request.playTime.checkAnswer(request11.request.playTime.correctButton);
                return;
            }

            // This is the cheap hint on the type screen. answerState 1 hides wrongIndexA, 2 hides
            // wrongIndexB, and later uses call onAnswerSelected.
            case 13: {

                PlayTypeHintHolder request12 = (PlayTypeHintHolder) target;

                request12.request.playType.hints -= 2;
                int usedHints = request12.request.playType.hintsUsed;
                request12.request.playType.hintsUsed = usedHints + 2;
                StringBuilder hints33 = new StringBuilder();
                PlayTypeHintRequest hintRequest = request12.request;
                ViewUtils.appendIntStringToView(hints33,
                        hintRequest.playType.hints, "",
                        hintRequest.playType.hintView);
                request12.request.playType.prefs.edit().putInt(
                        "hints",
                        request12.request.playType.hints).apply();
                request12.request.playType.answerState++;

                if (request12.request.playType.answerState == 1) {
                    if (request12.request.playType.wrongIndexA == 0)
                        request12.request.playType.optionA.setVisibility(View.INVISIBLE);
                    else
                    if (request12.request.playType.wrongIndexA == 1)
                        request12.request.playType.optionB.setVisibility(View.INVISIBLE);
                    else
                    if (request12.request.playType.wrongIndexA == 2)
                        request12.request.playType.optionC.setVisibility(View.INVISIBLE);
                    else
                    if (request12.request.playType.wrongIndexA == 3)
                        request12.request.playType.optionD.setVisibility(View.INVISIBLE);
                } else
                if (request12.request.playType.answerState == 2)  {
                    if (request12.request.playType.wrongIndexB == 0)
                        request12.request.playType.optionA.setVisibility(View.INVISIBLE);
                    else
                    if (request12.request.playType.wrongIndexB == 1)
                        request12.request.playType.optionB.setVisibility(View.INVISIBLE);
                    else
                    if (request12.request.playType.wrongIndexB == 2)
                        request12.request.playType.optionC.setVisibility(View.INVISIBLE);
                    else
                    if (request12.request.playType.wrongIndexB == 3)
                        request12.request.playType.optionD.setVisibility(View.INVISIBLE);
                }    else request12.request.playType.onAnswerSelected(request12.request.playType.correctIndex);
                return;
            }

            // This is the expensive hint on the type screen: 5 hints, then onAnswerSelected with
            // correctIndex.
            case 14: {

                PlayTypeHintHolder request13 = (PlayTypeHintHolder) target;

                request13.request.playType.hints -= 5;
                request13.request.playType.hintsUsed += 5;
                StringBuilder hints36 = new StringBuilder();
                PlayTypeHintRequest hintRequest = request13.request;
                ViewUtils.appendIntStringToView(hints36,
                        hintRequest.playType.hints, "",
                        hintRequest.playType.hintView);
                request13.request.playType.prefs.edit().putInt(
                        "hints",
                        request13.request.playType.hints).apply();
                request13.request.playType.onAnswerSelected(request13.request.playType.correctIndex);
                return;

            }

            // Resetting data turns sound and vibration back on and zeroes every saved counter,
            // time and record, including the hint balance.
            case 15: {

                SettingsResetHolder request14 = (SettingsResetHolder) target;

                // Both fields are set before refreshToggles runs, so the toggles redraw from the
                // new values and not the old ones.
                request14.settings.soundOn = request14.settings.vibrationOn = true;
                request14.settings.refreshToggles();
                request14.settings.preferences.edit().putBoolean("isVibrationOn", true).apply();
                request14.settings.preferences.edit().putBoolean("isSoundOn", true).apply();
                // Int keys go through putIntPreference and long keys through putLongPreference. A
                // key has to be read back with the getter of the same type, because
                // SharedPreferences throws ClassCastException when the stored type differs.
                PreferenceWriter.putIntPreference(request14.settings.preferences, "numberOfSolvedLeague", 0);
                PreferenceWriter.putIntPreference(request14.settings.preferences, "numberOfSolvedLevels", 0);
                PreferenceWriter.putIntPreference(request14.settings.preferences, "hints", 0);
                PreferenceWriter.putIntPreference(request14.settings.preferences, "hintsUsed", 0);
                // These keys are matched against their readers by exact spelling. Renaming one
                // here leaves the old value in place and zeroes a key nothing reads.
                ViewUtils.putLongPreference(request14.settings.preferences, "playLeagueTime", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "playLevelsTime", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "playCountryTime", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "playNoMistakes", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "playFreePlay", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "playTime", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "playUnlimited", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "countryBestTime", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "freePlayBestTime", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "playTimeBestTime", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "noMistakesBestTime", 0);
                PreferenceWriter.putIntPreference(request14.settings.preferences, "countryRecordAnswer", 0);
                PreferenceWriter.putIntPreference(request14.settings.preferences, "playTimeRecordAnswer", 0);
                PreferenceWriter.putIntPreference(request14.settings.preferences, "noMistakesRecordAnswer", 0);
                PreferenceWriter.putIntPreference(request14.settings.preferences, "freePlayRecordAnswer", 0);
                PreferenceWriter.putIntPreference(request14.settings.preferences, "unlimitedRecordAnswer", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "playTrueFalseTime", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "trueFalseBestTime", 0);
                PreferenceWriter.putIntPreference(request14.settings.preferences, "trueFalseRecordAnswer", 0);
                // The keys ending in Write get the same zero as the plain keys above, so both sets
                // start equal after a reset.
                PreferenceWriter.putIntPreference(request14.settings.preferences, "numberOfSolvedLeagueWrite", 0);
                PreferenceWriter.putIntPreference(request14.settings.preferences, "numberOfSolvedLevelsWrite", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "playCountryTimeWrite", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "playLeagueTimeWrite", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "playLevelsTimeWrite", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "playNoMistakesWrite", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "playFreePlayWtite", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "playUnlimitedWrite", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "playPlayTimeWrite", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "countryBestTimeWrite", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "playTimeBestTimeWrite", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "noMistakesBestTimeWrite", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "freePlayBestTimeWrite", 0);
                PreferenceWriter.putIntPreference(request14.settings.preferences, "countryRecordAnswerWrite", 0);
                PreferenceWriter.putIntPreference(request14.settings.preferences, "playTimeRecordAnswerWrite", 0);
                PreferenceWriter.putIntPreference(request14.settings.preferences, "noMistakesRecordAnswerWrite", 0);
                PreferenceWriter.putIntPreference(request14.settings.preferences, "freePlayRecordAnswerWrite", 0);
                PreferenceWriter.putIntPreference(request14.settings.preferences, "unlimitedRecordAnswerWrite", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "playQuestionsTime", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "questionsBestTime", 0);
                PreferenceWriter.putIntPreference(request14.settings.preferences, "questionsRecordAnswer", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "playNativePlaceTime", 0);
                ViewUtils.putLongPreference(request14.settings.preferences, "nativePlaceBestTime", 0);
                PreferenceWriter.putIntPreference(request14.settings.preferences, "nativePlaceRecordAnswer", 0);
                // The long toast is shown only after all the writes have been issued.
                Toast.makeText(request14.settings,
                        request14.settings.getResources().getString(R.string.settings_data_reset),
                        Toast.LENGTH_LONG).show();
                return;
            }

            case 16: {

                UnlimitedHintHolder request15 = (UnlimitedHintHolder) target;

                request15.request.unlimited.hints -= 2;
                int usedHints = request15.request.unlimited.hintsUsed;
                request15.request.unlimited.hintsUsed = usedHints + 2;
                StringBuilder hints38 = new StringBuilder();
                UnlimitedHintRequest hintRequest = request15.request;
                ViewUtils.appendIntStringToView(hints38,
                        hintRequest.unlimited.hints, "",
                        hintRequest.unlimited.hintLabel);
                request15.request.unlimited.prefs.edit().putInt(
                        "hints",
                        request15.request.unlimited.hints).apply();
                request15.request.unlimited.answerCount++;

                if (request15.request.unlimited.answerCount == 1) {
                    if (request15.request.unlimited.firstSlot == 0)
                        request15.request.unlimited.optionA.setVisibility(View.INVISIBLE);
                    else
                    if (request15.request.unlimited.firstSlot == 1)
                        request15.request.unlimited.optionB.setVisibility(View.INVISIBLE);
                    else
                    if (request15.request.unlimited.firstSlot == 2)
                        request15.request.unlimited.optionC.setVisibility(View.INVISIBLE);
                    else
                    if (request15.request.unlimited.firstSlot == 3)
                        request15.request.unlimited.optionD.setVisibility(View.INVISIBLE);
                } else
                if (request15.request.unlimited.answerCount == 2)  {
                    if (request15.request.unlimited.secondSlot == 0)
                        request15.request.unlimited.optionA.setVisibility(View.INVISIBLE);
                    else
                    if (request15.request.unlimited.secondSlot == 1)
                        request15.request.unlimited.optionB.setVisibility(View.INVISIBLE);
                    else
                    if (request15.request.unlimited.secondSlot == 2)
                        request15.request.unlimited.optionC.setVisibility(View.INVISIBLE);
                    else
                    if (request15.request.unlimited.secondSlot == 3)
                        request15.request.unlimited.optionD.setVisibility(View.INVISIBLE);
                }    else request15.request.unlimited.checkAnswer(request15.request.unlimited.correctSlot);
                return;
            }

            case 17: {

                UnlimitedHintHolder request16 = (UnlimitedHintHolder) target;

                request16.request.unlimited.hints -= 5;
                request16.request.unlimited.hintsUsed += 5;
                StringBuilder hints40 = new StringBuilder();
                UnlimitedHintRequest hintRequest = request16.request;
                ViewUtils.appendIntStringToView(hints40,
                        hintRequest.unlimited.hints, "",
                        hintRequest.unlimited.hintLabel);
                request16.request.unlimited.prefs.edit().putInt(
                        "hints",
                        request16.request.unlimited.hints).apply();
                request16.request.unlimited.checkAnswer(request16.request.unlimited.correctSlot);
                return;
            }

            // which is the position for a list item, or one of the negative DialogInterface
            // BUTTON_ constants for a button. It is stored as is, without mapping.
            case 18: {

                ((AtomicInteger) target).set(which);
                return;
            }

            // The dialog only triggers the pending task. Whatever it does is up to the task
            // itself.
            case 19: {

                ((PendingTask) target).run();
                return;
            }

            // Any other action value, negative or above 19, opens a fixed help page through the
            // shared launcher, using the context carried by the UrlOpenRequest target.
            default: {

                ServiceLocator.instance.launcher.
                        open(((UrlOpenRequest) target).context, Uri.
                                parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;


            }

        }

    }

}
