/*
 * Acts on a tap in PlayTime's hint dialog, choosing by index among opening GetHints, asking to
 * spend hints, spending four hints to open an article, redrawing the dialog, or closing it. Every
 * branch reaches the activity through host.playTime, and all the state it touches lives on that
 * activity: hintsLeft, hintsUsed, the hints preference and dialogHelper. Cases 1 and 2 only decide
 * whether to ask. The confirmation itself goes to DialogClickListener, which receives this
 * listener.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import app.ui.util.ViewUtils;
import listeners.DialogClickListener;
import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.OpenWikipedia;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayTime;
import com.soldemex.guess.animal.logo.trivia.quiz.R;

/**
 * Buttons of the hint dialog in {@link PlayTime}; {@code index} selects the action.
 */
public final class PlayTimeHintMenuListener implements View.OnClickListener {
    /**
     * 0 opens GetHints, 1 and 2 ask for confirmation, 3 opens the article, 4 reopens the hint
     * dialog, and anything else only closes it.
     */
    public final int index;
    /**
     * Gives access to the shared PlayTime instance, which every case reads through it.
     */
    public final PlayTimeClickListener host;

    public PlayTimeHintMenuListener(PlayTimeClickListener host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0: {
                PlayTimeClickListener host = this.host;
                Intent intent = new Intent(host.playTime, GetHints.class);
                // The hint dialog is not dismissed here, so it is still open when the player comes
                // back from GetHints.
                host.playTime.startActivity(intent);
                return;
            }
            case 1: {
                PlayTimeClickListener host = this.host;
                PlayTime playTime = host.playTime;
                // Needs two hints. hintsLeft is only checked here, not reduced. DialogClickListener
                // with index 11 takes the confirmation.
                if (playTime.hintsLeft >= 2) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(playTime);
                    alertBuilder.setIcon(R.mipmap.warning);
                    alertBuilder.setTitle(R.string.hints_title);
                    alertBuilder.setMessage(playTime.getString(R.string.use_hints_message));

                    alertBuilder.setNegativeButton(R.string.dialog_no, null);

                    // Passing this lets the confirmation handler reach host and playTime when Yes
                    // is pressed. No has no handler and only closes the confirmation.
                    alertBuilder.setPositiveButton(R.string.dialog_yes, new DialogClickListener(this, 11));
                    alertBuilder.show();
                } else {
                    // Example: with one hint left, 1 < 2, so the out-of-hints dialog is shown
                    // instead of the confirmation.
                    PlayTime.showOutOfHintsDialog(playTime);
                }
                // The hint dialog closes in both branches, before any confirmation is answered.
                playTime.dialogHelper.dismiss();
                return;
            }
            case 2: {
                PlayTimeClickListener host = this.host;
                PlayTime playTime = host.playTime;
                // Same flow with a threshold of five hints and handler index 12.
                if (playTime.hintsLeft >= 5) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(playTime);
                    alertBuilder.setIcon(R.mipmap.warning);
                    alertBuilder.setTitle(R.string.hints_title);
                    alertBuilder.setMessage(playTime.getString(R.string.use_hints_message));

                    alertBuilder.setNegativeButton(R.string.dialog_no, null);

                    alertBuilder.setPositiveButton(R.string.dialog_yes, new DialogClickListener(this, 12));
                    alertBuilder.show();
                } else {
                    PlayTime.showOutOfHintsDialog(playTime);
                }
                playTime.dialogHelper.dismiss();
                return;
            }
            case 3: {
                PlayTimeClickListener host = this.host;
                PlayTime playTime = host.playTime;
                // Costs four hints, deducted and saved before the article opens, so backing out
                // does not return them.
                if (playTime.hintsLeft >= 4) {
                    // Example: 6 hints left become 2 and hintsUsed grows by 4. With exactly 4
                    // hints the balance reaches 0 and never goes below it.
                    playTime.hintsLeft -= 4;
                    playTime.hintsUsed += 4;
                    // Refreshes hintsText with the new balance before the preference is written.
                    ViewUtils.appendIntStringToView(new StringBuilder(), playTime.hintsLeft, "", playTime.hintsText);
                    // apply updates the stored value in memory at once and writes it to disk in
                    // the background, so the tap is not blocked.
                    playTime.prefs.edit().putInt("hints", playTime.hintsLeft).apply();
                    playTime.dialogHelper.dismiss();
                    Intent intent = new Intent(playTime, OpenWikipedia.class);
                    // Link and title both come from currentIndex, so wikiUrls and animalNames must
                    // list the animals in the same order.
                    intent.putExtra("link", playTime.wikiUrls.get(playTime.currentIndex));
                    intent.putExtra("title", playTime.animalNames.get(playTime.currentIndex));
                    playTime.startActivity(intent);
                } else {
                    // Unlike cases 1 and 2, a short balance leaves the hint dialog open behind the
                    // out-of-hints dialog.
                    PlayTime.showOutOfHintsDialog(playTime);
                }
                return;
            }
            case 4: {
                PlayTimeClickListener host = this.host;
                // Shows the hint dialog again before the current dialog is dismissed.
                PlayTime.showHintsDialog(host.playTime);
                host.playTime.dialogHelper.dismiss();
                return;
            }
            default:
                this.host.playTime.dialogHelper.dismiss();
                return;
        }
    }
}
