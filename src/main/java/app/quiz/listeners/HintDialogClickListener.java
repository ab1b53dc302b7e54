/*
 * Handles taps inside the hint dialog of a true/false quiz, reaching the quiz activity through the
 * PlayTrueFalseClickListener that built the dialog. The action number chooses the result: open the
 * hints screen, spend four hints to open the current question's wiki page, show the quit dialog,
 * or close the hint dialog. The steps that close the dialog use quiz.dialogBuilder, which the
 * owner sets before showing it.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.OpenWikipedia;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayTrueFalse;
import com.soldemex.guess.animal.logo.trivia.quiz.R;

public final class HintDialogClickListener implements View.OnClickListener {
    public final int action;
    public final PlayTrueFalseClickListener owner;

    public HintDialogClickListener(PlayTrueFalseClickListener clickListener, int i) {
        this.action = i;
        this.owner = clickListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Context context = this.owner.quiz;
                context.startActivity(new Intent(context, GetHints.class));
                return;
            case 1:
                PlayTrueFalseClickListener clickListener = this.owner;
                PlayTrueFalse playTrueFalse = clickListener.quiz;
                int i = playTrueFalse.hints;
                // Opening the wiki page costs 4 hints. With 6 hints the count drops to 2,
                // hintsUsed grows by 4, and the label and the saved "hints" preference are updated
                // before the page opens. With 3 or fewer, a warning dialog is shown instead and
                // nothing is spent.
                if (i >= 4) {
                    playTrueFalse.hints = i - 4;
                    playTrueFalse.hintsUsed += 4;
                    playTrueFalse.hintsText.setText("" + playTrueFalse.hints);
                    playTrueFalse.prefs.edit().putInt("hints", playTrueFalse.hints).apply();
                    playTrueFalse.dialogBuilder.dismiss();
                    Intent intent = new Intent(playTrueFalse, OpenWikipedia.class);
                    // Link and title are both read at currentIndex, so wikiUrls and questions must
                    // stay in step.
                    intent.putExtra("link", (String) playTrueFalse.wikiUrls.get(playTrueFalse.currentIndex));
                    intent.putExtra("title", (String) playTrueFalse.questions.get(playTrueFalse.currentIndex));
                    playTrueFalse.startActivity(intent);
                    return;
                }
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(playTrueFalse);
                alertBuilder.setIcon(R.mipmap.warning);
                alertBuilder.setTitle(R.string.hints_title);
                alertBuilder.setMessage(playTrueFalse.getString(R.string.not_enough_hints_message));
                alertBuilder.setPositiveButton(R.string.dialog_yes, new PlayTrueFalseDialogClick(playTrueFalse, 2));
                alertBuilder.show();
                return;
            case 2:
                PlayTrueFalseClickListener clickListener2 = this.owner;
                // The quit dialog is shown first, then the hint dialog is closed.
                PlayTrueFalse.showQuitDialog(clickListener2.quiz);
                clickListener2.quiz.dialogBuilder.dismiss();
                return;
            default:
                this.owner.quiz.dialogBuilder.dismiss();
                return;
        }
    }
}
