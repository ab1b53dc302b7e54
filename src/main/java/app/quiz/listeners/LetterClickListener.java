/*
 * Turns a click on one of the free play write board's buttons into a single FreePlayWrite call,
 * chosen by the option fixed at construction.
 */
package app.quiz.listeners;

import android.view.View;

import com.soldemex.guess.animal.logo.trivia.quiz.FreePlayWrite;

/**
 * First index table of the free play write game, the same as PlayNoMistakesWriteClickListener:
 * options 0-19 clear slots 9-28, 20 clears slot 1, 21 and 22 clear slots 29 and 30, 23-28 place
 * letters 1-6 and any later option places letter 7.
 */
public final class LetterClickListener implements View.OnClickListener {
    public final int option;
    public final FreePlayWrite freePlayWrite;

    public LetterClickListener(FreePlayWrite freePlayWrite, int option) {
        this.option = option;
        this.freePlayWrite = freePlayWrite;
    }

    @Override
    public void onClick(View v) {
        // A negative option also takes this branch, so -1 would clear slot 8.
        if (option <= 19) {
            FreePlayWrite.clearSlot(freePlayWrite, option + 9);
        } else if (option == 20) {
            FreePlayWrite.clearSlot(freePlayWrite, 1);
        } else if (option <= 22) {
            FreePlayWrite.clearSlot(freePlayWrite, option + 8);
        } else {
            // Option 23 places letter 1 and 28 places letter 6. Option 29 places letter 7, and 30
            // would give 8, but Math.min caps it at 7, as it does for every larger option.
            FreePlayWrite.placeLetter(freePlayWrite, Math.min(option - 22, 7));
        }
    }
}
