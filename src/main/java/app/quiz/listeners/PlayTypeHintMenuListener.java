/*
 * Handles taps on the hint menu of the PlayType screen. Every branch works on the PlayType
 * activity reached through holder.type, and kind, fixed at construction, picks the branch. Kind 0
 * opens GetHints. Kinds 1 and 2 check the balance and, when it is high enough, ask for a yes/no
 * confirmation whose yes button goes to DialogClickListener with codes 13 and 14. Kind 3 charges 4
 * hints on the spot and opens OpenWikipedia for the current question. Kind 4 hands off to
 * PlayType.handleHintOption, and any other kind only closes hintsDialog.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import app.ui.util.ViewUtils;
import listeners.DialogClickListener;

import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.OpenWikipedia;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayType;
import com.soldemex.guess.animal.logo.trivia.quiz.R;

public final class PlayTypeHintMenuListener implements View.OnClickListener {
    /**
     * Branch selector read on each click; values 0 to 4 have their own case and any other value
     * only dismisses hintsDialog.
     */
    public final int kind;
    /**
     * Only its type field is used, so every counter, view and dialog touched here belongs to that
     * one PlayType instance.
     */
    public final PlayTypeClickListener holder;

    public PlayTypeHintMenuListener(PlayTypeClickListener owner, int i) {
        this.kind = i;
        this.holder = owner;
    }

    @Override
    public final void onClick(View view) {
        // Shared by cases 1 and 2 and assigned only when the balance passes their check.
        AlertDialog.Builder dialogBuilder;
        switch (this.kind) {
            case 0:
                // Kind 0 charges nothing and leaves hintsDialog open.
                Intent intent = new Intent(this.holder.type, GetHints.class);
                this.holder.type.startActivity(intent);
                return;
            case 1:
                PlayTypeClickListener listener = this.holder;
                PlayType playType = listener.type;
                // At least 2 hints are needed before the confirmation dialog appears. The hints
                // dialog is dismissed either way.
                if (playType.hints >= 2) {
                    dialogBuilder = new AlertDialog.Builder(listener.type);
                    dialogBuilder.setIcon(R.drawable.ic_launcher_background);
                    dialogBuilder.setTitle(R.string.hint);
                    dialogBuilder.setMessage(listener.type.getString(R.string.useAHint));
                    // A null listener means the negative button just closes the confirmation
                    // dialog, and nothing is charged.
                    dialogBuilder.setNegativeButton(R.string.NO, null);
                    // No hints are deducted in this method for kind 1; whatever follows a yes is
                    // left to DialogClickListener, built with this listener and code 13.
                    dialogBuilder.setPositiveButton(R.string.yes, new DialogClickListener(this, 13));
                    dialogBuilder.show();
                } else {
                    PlayType.showNotEnoughHints(playType);
                }
                listener.type.hintsDialog.dismiss();
                return;
            case 2:
                PlayTypeClickListener clickListener = this.holder;
                PlayType game = clickListener.type;
                // This option needs at least 5 hints before asking for confirmation.
                if (game.hints >= 5) {
                    dialogBuilder = new AlertDialog.Builder(clickListener.type);
                    dialogBuilder.setIcon(R.drawable.ic_launcher_background);
                    dialogBuilder.setTitle(R.string.hint);
                    dialogBuilder.setMessage(clickListener.type.getString(R.string.useAHint));
                    dialogBuilder.setNegativeButton(R.string.NO, null);
                    // Same flow as kind 1 but with code 14, so DialogClickListener can tell the
                    // two options apart.
                    dialogBuilder.setPositiveButton(R.string.yes, new DialogClickListener(this, 14));
                    dialogBuilder.show();
                } else {
                    PlayType.showNotEnoughHints(game);
                }
                clickListener.type.hintsDialog.dismiss();
                return;
            case 3:
                PlayTypeClickListener holder = this.holder;
                PlayType current = holder.type;
                // Spends 4 hints at once with no confirmation. Only hints is saved here; hintsUsed
                // is kept in memory. The hints dialog is dismissed only when there were enough
                // hints.
                if (current.hints >= 4) {
                    // Example: hints 6 becomes 2 and hintsUsed grows by 4; with hints 3 the else
                    // branch runs and nothing changes.
                    current.hints = current.hints - 4;
                    current.hintsUsed += 4;
                    // holder.type is the same object as current, so the text shows the reduced
                    // balance and the stored value below matches it.
                    ViewUtils.appendIntStringToView(new StringBuilder(), this.holder.type.hints, "", current.hintsText);
                    this.holder.type.preferences.edit().putInt("hints", this.holder.type.hints).apply();
                    this.holder.type.hintsDialog.dismiss();
                    Intent intent5 = new Intent(this.holder.type, OpenWikipedia.class);
                    // links and questions are read at the same questionIndex, so the two lists must
                    // stay in step.
                    intent5.putExtra("link",(String) this.holder.type.links.get(this.holder.type.questionIndex));
                    intent5.putExtra("title",(String) this.holder.type.questions.get(this.holder.type.questionIndex));
                    this.holder.type.startActivity(intent5);
                } else {
                    PlayType.showNotEnoughHints(current);
                }
                return;
            case 4:
                // Kind 4 puts no balance check here; it delegates to PlayType.handleHintOption and
                // then closes hintsDialog.
                PlayType.handleHintOption(this.holder.type);
                this.holder.type.hintsDialog.dismiss();
                return;
            default:
                // Unlisted kinds act as a plain close with no charge.
                this.holder.type.hintsDialog.dismiss();
                return;
        }


    }


}
