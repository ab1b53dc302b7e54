/*
 * Routes clicks in the unlimited-mode hint dialog to an Unlimited activity, which it reaches
 * through the UnlimitedClickListener it holds. Each instance is fixed to one action when it is
 * built. Two actions only open a yes/no confirmation whose yes button gets a DialogClickListener
 * built from this listener. The Wikipedia action spends hints directly and starts OpenWikipedia.
 * Every path works on the activity's hint balance, its dialogs or its activities, and most paths
 * dismiss hintDialog after acting.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;
import androidx.appcompat.app.AlertDialog;

import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.OpenWikipedia;
import com.soldemex.guess.animal.logo.trivia.quiz.R;
import com.soldemex.guess.animal.logo.trivia.quiz.Unlimited;
import app.ui.util.ViewUtils;

import listeners.DialogClickListener;
import listeners.UnlimitedClickListener;

// Handles the buttons of the hint dialog in unlimited mode; the action selects which hint is bought.
public final class UnlimitedButtonListener implements android.view.View.OnClickListener {
    /**
     * Holds the Unlimited activity whose fields every action reads.
     */
    public final UnlimitedClickListener request;
    /**
     * Selects the branch in onClick, and it stays the same for the listener's whole life.
     */
    public final int action;

    public UnlimitedButtonListener(UnlimitedClickListener unlimitedClickListener, int i) {
        this.action = i;
        this.request = unlimitedClickListener;
    }

    /**
     * Action 0 opens the hint shop, and 1 and 2 ask for confirmation. 3 buys the Wikipedia page, 4
     * offers the rewarded video, and any other value only closes the dialog.
     */
    @Override
    public final void onClick(View view) {
        AlertDialog.Builder alertBuilder;
        UnlimitedClickListener unlimitedClickListener;
        Intent intent;
        Unlimited unlimited;
        int i = this.action;
        if (i != 0) {
            Unlimited unlimited2;
            switch (i) {
                case 1:
                    unlimitedClickListener = this.request;
                    unlimited2 = unlimitedClickListener.unlimited;
                    // Two hints is the minimum here: with 1 hint the info dialog opens instead of
                    // the confirmation. This method deducts no hints for this action.
                    if (unlimited2.hints >= 2) {
                        alertBuilder = new AlertDialog.Builder(unlimited2);
                        alertBuilder.setIcon(R.mipmap.warning);
                        alertBuilder.setTitle(R.string.hints_title);
                        alertBuilder.setMessage(unlimitedClickListener.unlimited.getString(R.string.use_hints_message));
                        alertBuilder.setNegativeButton(R.string.dialog_no, null);
                        // Code 16, together with this listener, tells DialogClickListener which
                        // hint to carry out if the user confirms.
                        alertBuilder.setPositiveButton(R.string.dialog_yes, new DialogClickListener(this, 16));
                        alertBuilder.show();
                    } else {
                        Unlimited.showInfoDialog(unlimited2);
                    }
                    // The hint dialog closes whether the confirmation or the info dialog was
                    // shown.
                    unlimitedClickListener.unlimited.hintDialog.dismiss();
                    return;
                case 2:
                    unlimitedClickListener = this.request;
                    unlimited2 = unlimitedClickListener.unlimited;
                    // Same flow as action 1, but it needs at least five hints and passes 17 to
                    // DialogClickListener.
                    if (unlimited2.hints >= 5) {
                        alertBuilder = new AlertDialog.Builder(unlimited2);
                        alertBuilder.setIcon(R.mipmap.warning);
                        alertBuilder.setTitle(R.string.hints_title);
                        alertBuilder.setMessage(unlimitedClickListener.unlimited.getString(R.string.use_hints_message));
                        alertBuilder.setNegativeButton(R.string.dialog_no, null);
                        alertBuilder.setPositiveButton(R.string.dialog_yes, new DialogClickListener(this, 17));
                        alertBuilder.show();
                    } else {
                        Unlimited.showInfoDialog(unlimited2);
                    }
                    unlimitedClickListener.unlimited.hintDialog.dismiss();
                    return;
                case 3:
                    unlimitedClickListener = this.request;
                    unlimited = unlimitedClickListener.unlimited;
                    // Costs four hints, and the balance is checked first so it cannot go negative
                    // here. urls and names need an entry at correctIndex.
                    if (unlimited.hints >= 4) {
                        // The balance and hintsUsed move together. For example, 6 hints become 2
                        // and hintsUsed rises by 4.
                        unlimited.hints -= 4;

                        unlimited.hintsUsed += 4;

                        // The on-screen count and the stored "hints" preference are both refreshed
                        // to the new balance. apply queues the write asynchronously.
                        ViewUtils.appendIntStringToView(new StringBuilder(), unlimited.hints, "", unlimited.hintsText);
                        unlimited.prefs.edit().putInt("hints", unlimited.hints).apply();

                        // The dialog is dismissed only when the purchase succeeds. When hints fall
                        // short it is left open and the info dialog is shown instead.
                        unlimited.hintDialog.dismiss();
                        intent = new Intent(unlimited, OpenWikipedia.class);
                        // Both extras read the same correctIndex, so the link and the title belong
                        // to the same answer.
                        intent.putExtra("link", unlimited.urls.get(unlimited.correctIndex));
                        intent.putExtra("title", unlimited.names.get(unlimited.correctIndex));
                        unlimited.startActivity(intent);
                    } else {
                        Unlimited.showInfoDialog(unlimited);
                    }
                    return;
                case 4:
                    unlimitedClickListener = this.request;
                    // No balance check happens here; the exit dialog helper is given the activity
                    // and nothing more.
                    Unlimited.showExitDialog(unlimitedClickListener.unlimited);
                    unlimitedClickListener.unlimited.hintDialog.dismiss();
                    return;
                // Unknown actions leave the switch with unlimited assigned, so they reach the
                // single dismiss after it.
                default:
                    unlimitedClickListener = this.request;
                    unlimited = unlimitedClickListener.unlimited;
            }
        } else {
            // Opening the shop leaves hintDialog as it is, because this path returns before the
            // final dismiss.
            intent = new Intent(this.request.unlimited, GetHints.class);
            this.request.unlimited.startActivity(intent);
            return;
        }
        unlimited.hintDialog.dismiss();
    }
}
