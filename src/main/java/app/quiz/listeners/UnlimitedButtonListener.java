package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.OpenWikipedia;
import com.soldemex.guess.animal.logo.trivia.quiz.Unlimited;
import app.ui.util.ViewUtils;

// Handles the buttons of the hint dialog in unlimited mode; the action selects which hint is bought.
public final class UnlimitedButtonListener implements android.view.View.OnClickListener {
    public final UnlimitedHintRequest holder;
    public final int action;

    public UnlimitedButtonListener(UnlimitedHintRequest unlimitedHintRequest, int i) {
        this.action = i;
        this.holder = unlimitedHintRequest;
    }

    /**
     * Action 0 opens the hint shop, and 1 and 2 ask for confirmation. 3 buys the Wikipedia page, 4
     * reveals the answer, and any other value only closes the dialog.
     */
    @Override
    public final void onClick(View view) {
        B3.E alertBuilder;
        e.d_2 alertParams;
        UnlimitedHintRequest unlimitedHintRequest;
        Intent intent;
        Unlimited unlimited;
        int i = this.action;
        if (i != 0) {
            Unlimited unlimited2;
            switch (i) {
                case 1:
                    unlimitedHintRequest = this.holder;
                    unlimited2 = unlimitedHintRequest.activity;
                    // Needs at least two hints. This only opens a confirmation dialog and deducts
                    // nothing in this method. The negative button has no listener.
                    if (unlimited2.hints >= 2) {
                        alertBuilder = new B3.E(unlimited2);
                        alertParams = (e.d_2) alertBuilder.c;
                        alertParams.c = 2131755217;
                        alertBuilder.q(2131951683);
                        alertParams.g = unlimitedHintRequest.activity.getString(2131951788);
                        alertBuilder.o(2131951647, null);
                        alertBuilder.p(2131951721, new DialogClickHandler(this, 16));
                        alertBuilder.r();
                    } else {
                        Unlimited.showNotEnoughHints(unlimited2);
                    }
                    // The hint dialog closes whether or not the confirmation was shown.
                    unlimitedHintRequest.activity.hintDialog.dismiss();
                    return;
                case 2:
                    unlimitedHintRequest = this.holder;
                    unlimited2 = unlimitedHintRequest.activity;
                    // Same flow as action 1, but it needs at least five hints and passes 17 to
                    // DialogClickHandler.
                    if (unlimited2.hints >= 5) {
                        alertBuilder = new B3.E(unlimited2);
                        alertParams = (e.d_2) alertBuilder.c;
                        alertParams.c = 2131755217;
                        alertBuilder.q(2131951683);
                        alertParams.g = unlimitedHintRequest.activity.getString(2131951788);
                        alertBuilder.o(2131951647, null);
                        alertBuilder.p(2131951721, new DialogClickHandler(this, 17));
                        alertBuilder.r();
                    } else {
                        Unlimited.showNotEnoughHints(unlimited2);
                    }
                    unlimitedHintRequest.activity.hintDialog.dismiss();
                    return;
                case 3:
                    unlimitedHintRequest = this.holder;
                    unlimited = unlimitedHintRequest.activity;
                    // Costs four hints, and the balance is checked first so it cannot go negative
                    // here. links and titles need an entry at currentIndex.
                    if (unlimited.hints >= 4) {
                        unlimited.hints -= 4;

                        unlimited.hintsUsed += 4;

                        ViewUtils.appendIntStringToView(new StringBuilder(), unlimited.hints, "", unlimited.hintsView);
                        unlimited.preferences.edit().putInt("hints", unlimited.hints).apply();

                        unlimited.hintDialog.dismiss();
                        intent = new Intent(unlimited, OpenWikipedia.class);
                        intent.putExtra("link", unlimited.links.get(unlimited.currentIndex));
                        intent.putExtra("title", unlimited.titles.get(unlimited.currentIndex));
                        unlimited.startActivity(intent);
                    } else {
                        Unlimited.showNotEnoughHints(unlimited);
                    }
                    return;
                case 4:
                    unlimitedHintRequest = this.holder;
                    Unlimited.revealAnswer(unlimitedHintRequest.activity);
                    unlimitedHintRequest.activity.hintDialog.dismiss();
                    return;
                default:
                    unlimitedHintRequest = this.holder;
                    unlimited = unlimitedHintRequest.activity;
            }
        } else {
            // The shop opens over the hint dialog without closing it.
            intent = new Intent(this.holder.activity, GetHints.class);
            this.holder.activity.startActivity(intent);
            return;
        }
        unlimited.hintDialog.dismiss();
    }
}
