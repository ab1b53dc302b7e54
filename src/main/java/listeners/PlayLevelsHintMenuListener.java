package listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.quiz.listeners.LevelsClickListener;
import app.ui.util.ViewUtils;

import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.OpenWikipedia;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayLevels;
import com.soldemex.guess.animal.logo.trivia.quiz.R;

/**
 * The options of PlayLevels' hint dialog. Kind 0 opens GetHints, 1 and 2 ask to confirm the 2-hint
 * and the 5-hint hint (DialogClickListener 3 and 4), 3 opens the animal's Wikipedia page for 4
 * hints, 4 offers the rewarded video, and any other kind only closes the dialog.
 */
public final class PlayLevelsHintMenuListener implements View.OnClickListener {
    public final LevelsClickListener request;
    public final int kind;

    public PlayLevelsHintMenuListener(LevelsClickListener request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PlayLevels levels = request.playLevels;
        switch (kind) {
            case 0:
                // The dialog stays open behind GetHints.
                levels.startActivity(new Intent(levels, GetHints.class));
                return;
            case 1:
            case 2:
                if (levels.hints >= (kind == 1 ? 2 : 5)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(levels);
                    builder.setIcon(R.mipmap.warning);
                    builder.setTitle(R.string.hints_title);
                    builder.setMessage(levels.getString(R.string.use_hints_message));
                    builder.setNegativeButton(R.string.dialog_no, null);
                    builder.setPositiveButton(R.string.dialog_yes, new DialogClickListener(this, kind == 1 ? 3 : 4));
                    builder.show();
                } else {
                    PlayLevels.showInfoDialog(levels);
                }
                levels.pendingDialog.dismiss();
                return;
            case 3:
                if (levels.hints >= 4) {
                    levels.hints -= 4;
                    levels.hintsUsed += 4;
                    ViewUtils.appendIntStringToView(new StringBuilder(), levels.hints, "", levels.hintLabel);
                    levels.prefs.edit().putInt("hints", levels.hints).apply();
                    levels.pendingDialog.dismiss();
                    Intent intent = new Intent(levels, OpenWikipedia.class);
                    intent.putExtra("link", levels.wikiUrls.get(levels.currentIndex));
                    intent.putExtra("title", levels.animalNames.get(levels.currentIndex));
                    levels.startActivity(intent);
                } else {
                    PlayLevels.showInfoDialog(levels);
                }
                return;
            case 4:
                PlayLevels.showConfirmDialog(levels);
                levels.pendingDialog.dismiss();
                return;
            default:
                levels.pendingDialog.dismiss();
        }
    }
}
