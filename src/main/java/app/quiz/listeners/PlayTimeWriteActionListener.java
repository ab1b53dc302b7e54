/*
 * Routes taps on PlayTimeWrite's letter keys, answer slots and tool buttons to the activity's
 * static helpers, choosing by the index fixed at construction.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;

import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayTimeWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.WriteBoard;

/**
 * Second click table of the PlayTimeWrite board, the same as PlayTypeWriteActionListener's:
 * 0, 2 to 11 and 13 to 15 press keys 8, 9 to 18 and 19 to 21; 1, 12 and 21 to 24 tap slots 2, 3
 * and 4 to 7, any other index slot 8. 16 and 17 offer a video for hints, 18 opens the hint menu
 * (rows handled by PlayTimeWriteHintMenuListener), 19 a music app and 20 GetHints.
 */
public final class PlayTimeWriteActionListener implements View.OnClickListener {
    public final PlayTimeWrite quiz;
    public final int index;

    public PlayTimeWriteActionListener(PlayTimeWrite quiz, int index) {
        this.quiz = quiz;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                PlayTimeWrite.fillAnswerSlot(quiz, 8);
                return;
            case 1:
                PlayTimeWrite.clearAnswerSlot(quiz, 2);
                return;
            case 12:
                PlayTimeWrite.clearAnswerSlot(quiz, 3);
                return;
            case 16:
            case 17:
                PlayTimeWrite.showConfirmDialog(quiz);
                return;
            case 18:
                // The menu builds one listener per row through this factory, passing this as host.
                // The returned dialog is kept in quiz.dialog because the hint menu listeners
                // dismiss it from there.
                quiz.dialog = WriteBoard.showHintMenu(quiz, i -> new PlayTimeWriteHintMenuListener(this, i));
                return;
            case 19:
                WriteBoard.openMusic(quiz);
                return;
            case 20:
                quiz.startActivity(new Intent(quiz, GetHints.class));
                return;
            default:
                if (index >= 2 && index <= 11) {
                    // Example: index 2 presses key 9, and index 11 presses key 18.
                    PlayTimeWrite.fillAnswerSlot(quiz, index + 7);
                } else if (index >= 13 && index <= 15) {
                    // Example: index 13 presses key 19, and index 15 presses key 21.
                    PlayTimeWrite.fillAnswerSlot(quiz, index + 6);
                } else {
                    // Example: index 21 clears slot 4 and index 24 clears slot 7. Index 25, or a
                    // negative index, falls through to slot 8.
                    PlayTimeWrite.clearAnswerSlot(quiz, index >= 21 && index <= 24 ? index - 17 : 8);
                }
        }
    }
}
