/*
 * Handles taps on the options of the FreePlay hint menu, reaching the FreePlay activity through
 * the holder's freePlay field. Each hint mode checks the current hint balance against its cost.
 * Mode 3 spends hints itself and opens a Wikipedia screen, while modes 1 and 2 only open a yes/no
 * confirmation whose yes button goes to DialogClickListener with this listener and a code. A short
 * balance falls back to FreePlay.showInfoDialog. Most paths then dismiss the menu dialog held in
 * freePlay.loader, but mode 0 leaves it open while the hint shop starts.
 */
package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import app.ui.util.ViewUtils;
import listeners.DialogClickListener;

import com.soldemex.guess.animal.logo.trivia.quiz.FreePlay;
import com.soldemex.guess.animal.logo.trivia.quiz.R;

// Click handler for the FreePlay hint menu; mode selects the option.
public final class FreePlayClickListener implements android.view.View.OnClickListener {

    /**
     * Menu option code: 0 opens GetHints, 1 to 3 are hint options, 4 asks to quit, and any other
     * value only closes the menu.
     */
    public final int mode;

    /**
     * Gives access to the FreePlay activity whose fields this listener reads and changes.
     */
    public final FreePlayMenuClickListener holder;

    public FreePlayClickListener(final FreePlayMenuClickListener holder, final int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 4:
                FreePlayMenuClickListener holder = this.holder;
                com.soldemex.guess.animal.logo.trivia.quiz.FreePlay.showQuitDialog(holder.freePlay);
                // The quit dialog is shown first, then the hint menu beneath it is dismissed.
                holder.freePlay.loader.dismiss();
                return;
            case 3:
                // Spend 4 hints to open the answer's Wikipedia page.
                FreePlayMenuClickListener holder2 = this.holder;
                com.soldemex.guess.animal.logo.trivia.quiz.FreePlay freePlay = holder2.freePlay;
                // The check keeps the balance from going negative: with 6 hints this path leaves 2
                // and adds 4 to hintsUsed, while with 3 hints nothing is spent.
                if (freePlay.hints >= 4) {
                    freePlay.hints -= 4;
                    freePlay.hintsUsed += 4;
                    android.widget.TextView textView = freePlay.hintText;
                    StringBuilder sb = new StringBuilder();
                    com.soldemex.guess.animal.logo.trivia.quiz.FreePlay freePlay2 = holder2.freePlay;
                    ViewUtils.appendIntStringToView(sb, freePlay2.hints, "", textView);
                    // The new balance is persisted under "hints" before the next activity starts.
                    freePlay2.prefs.edit().putInt("hints", freePlay2.hints).apply();
                    freePlay2.loader.dismiss();
                    android.content.Intent intent = new android.content.Intent(freePlay2, com.soldemex.guess.animal.logo.trivia.quiz.OpenWikipedia.class);
                    // The link and title both come from lists at the current questionIndex, so
                    // each list must hold an entry for that index.
                    intent.putExtra("link", (String) freePlay2.infoUrls.get(freePlay2.questionIndex));
                    intent.putExtra("title", (String) freePlay2.answerNames.get(freePlay2.questionIndex));
                    freePlay2.startActivity(intent);
                } else {
                    // On a short balance the menu in loader is not dismissed here, unlike the
                    // other hint paths.
                    FreePlay.showInfoDialog(freePlay);
                }
                return;
            case 2:
                FreePlayMenuClickListener holder3 = this.holder;
                com.soldemex.guess.animal.logo.trivia.quiz.FreePlay freePlay3 = holder3.freePlay;
                // Unlike mode 3, nothing is spent here. The confirmation is shown, and
                // DialogClickListener mode 1 handles acceptance.
                if (freePlay3.hints >= 5) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(freePlay3);
                    builder.setIcon(R.mipmap.warning);
                    builder.setTitle(R.string.hints_title);
                    builder.setMessage(holder3.freePlay.getString(R.string.use_hints_message));
                    builder.setNegativeButton(R.string.dialog_no, null);
                    // The yes button hands this listener and code 1 to DialogClickListener, while
                    // the no button only closes the dialog.
                    builder.setPositiveButton(R.string.dialog_yes, new DialogClickListener(this, 1));
                    builder.show();
                } else {
                    FreePlay.showInfoDialog(freePlay3);
                }
                holder3.freePlay.loader.dismiss();
                return;
            case 1:
                FreePlayMenuClickListener holder4 = this.holder;
                com.soldemex.guess.animal.logo.trivia.quiz.FreePlay freePlay4 = holder4.freePlay;
                // Mode 1 needs at least 2 hints. A balance of 2 opens the confirmation and a
                // balance of 1 shows the info dialog, and acceptance is handled as
                // DialogClickListener code 0.
                if (freePlay4.hints >= 2) {
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(freePlay4);
                    builder2.setIcon(R.mipmap.warning);
                    builder2.setTitle(R.string.hints_title);
                    builder2.setMessage(holder4.freePlay.getString(R.string.use_hints_message));
                    builder2.setNegativeButton(R.string.dialog_no, null);
                    builder2.setPositiveButton(R.string.dialog_yes, new DialogClickListener(this, 0));
                    builder2.show();
                } else {
                    FreePlay.showInfoDialog(freePlay4);
                }
                // Reached on both branches, so the menu closes behind whichever dialog was shown.
                holder4.freePlay.loader.dismiss();
                return;
            case 0:
                FreePlayMenuClickListener holder5 = this.holder;
                // The menu is left open while GetHints starts.
                holder5.freePlay.startActivity(new android.content.Intent(holder5.freePlay, com.soldemex.guess.animal.logo.trivia.quiz.GetHints.class));
                return;
            default:
                // Unknown modes only close the menu.
                this.holder.freePlay.loader.dismiss();
                return;
        }
    }
}
