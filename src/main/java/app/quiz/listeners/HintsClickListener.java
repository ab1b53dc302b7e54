package app.quiz.listeners;

import android.view.View;

import alert.AlertDialogParams;
import dialog.AlertBuilder;

import com.soldemex.guess.animal.logo.trivia.quiz.PlayQuestions;

// Click handler for the PlayQuestions hint menu; mode selects the option.
public final class HintsClickListener implements android.view.View.OnClickListener {

    /**
     * 0 opens GetHints, 1 and 2 confirm a hint option, 3 shows the quit dialog, and any other
     * value just closes the menu.
     */
    public final int mode;

    public final QuestionMenuListener holder;

    public HintsClickListener(final QuestionMenuListener holder, final int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default:
                this.holder.questions.dialog.dismiss();
                return;
            case 3:
                com.soldemex.guess.animal.logo.trivia.quiz.PlayQuestions.showQuitDialog(holder.questions);
                holder.questions.dialog.dismiss();
                return;
            case 2:
                com.soldemex.guess.animal.logo.trivia.quiz.PlayQuestions questions = holder.questions;
                // With 5 or more hints, a confirmation is shown and DialogClickHandler mode 10
                // handles its positive button. With fewer, the info dialog is shown instead.
                if (questions.hints >= 5) {
                    AlertBuilder builder = new AlertBuilder(questions);
                    AlertDialogParams params = (AlertDialogParams) builder.params;
                    params.iconId = 2131755217;
                    builder.setTitle(2131951683);
                    params.message = holder.questions.getString(2131951788);
                    builder.setNegativeButton(2131951647, null);
                    builder.setPositiveButton(2131951721, new DialogClickHandler(this, 10));
                    builder.show();
                } else {
                    PlayQuestions.showInfoDialog(questions);
                }
                // The menu closes whether or not the confirmation was shown.
                questions.dialog.dismiss();
                return;
            case 1:
                com.soldemex.guess.animal.logo.trivia.quiz.PlayQuestions questions2 = holder.questions;
                // Same as mode 2, but the threshold is 2 hints and the handler mode is 9.
                if (questions2.hints >= 2) {
                    AlertBuilder builder2 = new AlertBuilder(questions2);
                    AlertDialogParams params2 = (AlertDialogParams) builder2.params;
                    params2.iconId = 2131755217;
                    builder2.setTitle(2131951683);
                    params2.message = holder.questions.getString(2131951788);
                    builder2.setNegativeButton(2131951647, null);
                    builder2.setPositiveButton(2131951721, new DialogClickHandler(this, 9));
                    builder2.show();
                } else {
                    PlayQuestions.showInfoDialog(questions2);
                }
                questions2.dialog.dismiss();
                return;
            case 0:
                QuestionMenuListener holder = this.holder;
                // This is the only option that leaves the menu dialog open.
                holder.questions.startActivity(new android.content.Intent(holder.questions, com.soldemex.guess.animal.logo.trivia.quiz.GetHints.class));
        }
    }
}
