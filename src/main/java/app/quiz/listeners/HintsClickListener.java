/*
 * Handles taps on the PlayQuestions hint menu, reaching the activity through hintsHolder.questions
 * and closing its menu dialog on most paths. Modes 1 and 2 compare the hint balance to a
 * threshold. They either open a yes/no confirmation, whose yes button goes to DialogClickListener
 * with this listener and a code, or fall back to PlayQuestions.showInfoDialog. No hints are spent
 * in this class.
 */
package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import listeners.DialogClickListener;

import com.soldemex.guess.animal.logo.trivia.quiz.PlayQuestions;
import com.soldemex.guess.animal.logo.trivia.quiz.R;

// Click handler for the PlayQuestions hint menu; mode selects the option.
public final class HintsClickListener implements android.view.View.OnClickListener {

    /**
     * Menu option code: 0 opens GetHints, 1 and 2 are hint options, 3 asks to quit, and any other
     * value only closes the menu.
     */
    public final int mode;

    /**
     * Source of the PlayQuestions activity whose hints, dialog and context each case uses.
     */
    public final QuestionMenuListener hintsHolder;

    public HintsClickListener(final QuestionMenuListener holder, final int mode) {
        this.mode = mode;
        this.hintsHolder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default:
                this.hintsHolder.questions.dialog.dismiss();
                return;
            case 3:
                com.soldemex.guess.animal.logo.trivia.quiz.PlayQuestions.showQuitDialog(hintsHolder.questions);
                // The quit dialog is shown before the menu beneath it is dismissed.
                hintsHolder.questions.dialog.dismiss();
                return;
            case 2:
                com.soldemex.guess.animal.logo.trivia.quiz.PlayQuestions questions = hintsHolder.questions;
                // With 5 or more hints, a confirmation is shown and DialogClickListener mode 10
                // handles its positive button. With fewer, the info dialog is shown instead.
                if (questions.hints >= 5) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(questions);
                    builder.setIcon(R.mipmap.warning);
                    builder.setTitle(R.string.hints_title);
                    builder.setMessage(hintsHolder.questions.getString(R.string.use_hints_message));
                    builder.setNegativeButton(R.string.dialog_no, null);
                    builder.setPositiveButton(R.string.dialog_yes, new DialogClickListener(this, 10));
                    builder.show();
                } else {
                    PlayQuestions.showInfoDialog(questions);
                }
                questions.dialog.dismiss();
                return;
            case 1:
                com.soldemex.guess.animal.logo.trivia.quiz.PlayQuestions questions2 = hintsHolder.questions;
                // The threshold here is 2, against 5 for mode 2, so a balance of 3 passes this
                // check but fails mode 2's.
                if (questions2.hints >= 2) {
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(questions2);
                    builder2.setIcon(R.mipmap.warning);
                    builder2.setTitle(R.string.hints_title);
                    builder2.setMessage(hintsHolder.questions.getString(R.string.use_hints_message));
                    builder2.setNegativeButton(R.string.dialog_no, null);
                    // Yes is handled by DialogClickListener with code 9, which differs from mode
                    // 2's code 10.
                    builder2.setPositiveButton(R.string.dialog_yes, new DialogClickListener(this, 9));
                    builder2.show();
                } else {
                    PlayQuestions.showInfoDialog(questions2);
                }
                // The menu closes on both branches.
                questions2.dialog.dismiss();
                return;
            case 0:
                QuestionMenuListener holder = this.hintsHolder;
                // Only this case leaves the menu dialog open, and as the last case in the switch
                // it needs no return.
                holder.questions.startActivity(new android.content.Intent(holder.questions, com.soldemex.guess.animal.logo.trivia.quiz.GetHints.class));
        }
    }
}
