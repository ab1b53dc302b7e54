/*
 * Acts on the hint menu of the no-mistakes mode, reaching the activity through the activity field
 * of the NoMistakesClickListener it is built with. The option sets a hint cost: 1 and 2 ask for
 * confirmation through a DialogClickListener, while 3 spends 4 hints at once and opens
 * OpenWikipedia for the current question. Option 4 shows the hints dialog. Most paths close the
 * helper dialog afterwards, and when hints run short the reset dialog is shown.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import app.ui.util.ViewUtils;
import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.OpenWikipedia;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayNoMistakes;
import com.soldemex.guess.animal.logo.trivia.quiz.R;
import androidx.appcompat.app.AlertDialog;
import listeners.DialogClickListener;

public final class PlayNoMistakesClickListener implements View.OnClickListener {

    public final int option;
    /**
     * Holds a NoMistakesClickListener, not the activity itself; every path reads and writes game
     * state through its activity field.
     */
    public final NoMistakesClickListener playNoMistakes;

    public PlayNoMistakesClickListener(NoMistakesClickListener noMistakesClickListener, int option) {
        this.option = option;
        this.playNoMistakes = noMistakesClickListener;
    }

    @Override
    public void onClick(View v) {
        switch (option) {
            case 0:
                // Opens GetHints without closing the helper dialog.
                playNoMistakes.activity.startActivity(new Intent(playNoMistakes.activity, GetHints.class));
                break;
            case 1:
                // Option 1 needs at least 2 hints left and option 2 at least 5. Neither spends
                // hints here; they only ask for confirmation, and the DialogClickListener
                // built with 7 or 8 acts on "yes". With too few hints the reset dialog opens
                // instead.
                if (playNoMistakes.activity.hintsLeft >= 2) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(playNoMistakes.activity);
                    builder.setIcon(R.drawable.help_preview1);
                    builder.setTitle(R.string.hint);
                    builder.setMessage(playNoMistakes.activity.getString(R.string.hint_short_dialog));
                    builder.setNegativeButton(R.string.no, null);
                    builder.setPositiveButton(R.string.yes, new DialogClickListener(this, 7));
                    builder.show();
                } else
                    PlayNoMistakes.showResetDialog(playNoMistakes.activity);
                // Runs after both branches, so the helper closes whether the confirm dialog or the
                // reset dialog opened.
                playNoMistakes.activity.helper.dismiss();
                break;
            case 2:
                if (playNoMistakes.activity.hintsLeft >= 5) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(playNoMistakes.activity);
                    builder.setIcon(R.drawable.help_preview1);
                    builder.setTitle(R.string.hint);
                    builder.setMessage(playNoMistakes.activity.getString(R.string.hint_short_dialog));
                    builder.setNegativeButton(R.string.no, null);
                    builder.setPositiveButton(R.string.yes, new DialogClickListener(this, 8));
                    builder.show();
                } else
                    PlayNoMistakes.showResetDialog(playNoMistakes.activity);
                playNoMistakes.activity.helper.dismiss();
                break;
            case 3:
                // Unlike options 1 and 2, this charges at once without asking. With 6 hints left
                // it leaves 2 and adds 4 to hintsUsed. With 3 left nothing is charged, the reset
                // dialog opens, and the helper stays open.
                if (playNoMistakes.activity.hintsLeft >= 4) {
                    playNoMistakes.activity.hintsLeft = playNoMistakes.activity.hintsLeft - 4;
                    playNoMistakes.activity.hintsUsed = playNoMistakes.activity.hintsUsed + 4;
                    // The on-screen count is refreshed before the new total is saved under
                    // "hints". apply() writes in the background, so the value may not be on disk
                    // yet when OpenWikipedia starts.
                    ViewUtils.appendIntStringToView(new StringBuilder(), playNoMistakes.activity.hintsLeft, "", playNoMistakes.activity.hintsView);
                    playNoMistakes.activity.prefs.edit().putInt("hints", playNoMistakes.activity.hintsLeft).apply();
                    playNoMistakes.activity.helper.dismiss();
                    // wikiUrls and words are read at the same questionIndex, so both lists must
                    // stay in the same order.
                    playNoMistakes.activity.startActivity(new Intent(playNoMistakes.activity, OpenWikipedia.class).putExtra("link", playNoMistakes.activity.wikiUrls.get(playNoMistakes.activity.questionIndex)).putExtra("title", playNoMistakes.activity.words.get(playNoMistakes.activity.questionIndex)));
                } else
                    PlayNoMistakes.showResetDialog(playNoMistakes.activity);
                break;
            case 4:
                PlayNoMistakes.showHintsDialog(playNoMistakes.activity);
                playNoMistakes.activity.helper.dismiss();
                break;
            // Any option other than 0 to 4 only closes the helper.
            default:
                playNoMistakes.activity.helper.dismiss();
                break;
        }
    }
}
