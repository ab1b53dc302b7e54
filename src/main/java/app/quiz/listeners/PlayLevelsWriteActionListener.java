/*
 * Routes each click on the PlayLevelsWrite board's action row to one PlayLevelsWrite, WriteBoard
 * or startActivity call, picked by the index fixed when the listener is created. The explicit
 * cases handle single buttons, and the default branch works out the key or slot from ranges of the
 * index. For the hint menu, WriteBoard.showHintMenu gets a factory that builds one
 * PlayLevelsWriteHintMenuListener per row around this listener. Those rows then reach the activity
 * and its dialog through this listener.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayLevelsWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.WriteBoard;

/**
 * Second click table of the PlayLevelsWrite board, the same as PlayTypeWriteActionListener's:
 * 0, 2 to 11 and 13 to 15 press keys 8, 9 to 18 and 19 to 21; 1, 12 and 21 to 24 tap slots 2, 3
 * and 4 to 7, any other index slot 8. 16 and 17 offer a video for hints, 18 opens the hint menu
 * (rows handled by PlayLevelsWriteHintMenuListener), 19 a music app and 20 GetHints.
 */
public final class PlayLevelsWriteActionListener implements View.OnClickListener {
    public final PlayLevelsWrite activity;
    public final int index;

    public PlayLevelsWriteActionListener(PlayLevelsWrite activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                PlayLevelsWrite.hideSlot(activity, 8);
                return;
            case 1:
                PlayLevelsWrite.setCurrentSlot(activity, 2);
                return;
            case 12:
                PlayLevelsWrite.setCurrentSlot(activity, 3);
                return;
            case 16:
            case 17:
                PlayLevelsWrite.revealAnswer(activity);
                return;
            case 18:
                // The returned dialog is kept in activity.dialog because the hint menu rows close
                // it through that field.
                activity.dialog = WriteBoard.showHintMenu(activity, i -> new PlayLevelsWriteHintMenuListener(this, i));
                return;
            case 19:
                WriteBoard.openMusic(activity);
                return;
            case 20:
                activity.startActivity(new Intent(activity, GetHints.class));
                return;
            default:
                if (index >= 2 && index <= 11) {
                    PlayLevelsWrite.hideSlot(activity, index + 7);
                } else if (index >= 13 && index <= 15) {
                    PlayLevelsWrite.hideSlot(activity, index + 6);
                } else {
                    // Example: index 23 selects slot 6, while index 25, or any negative index,
                    // falls through to slot 8.
                    PlayLevelsWrite.setCurrentSlot(activity, index >= 21 && index <= 24 ? index - 17 : 8);
                }
        }
    }
}
