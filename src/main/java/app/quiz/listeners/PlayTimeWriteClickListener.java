/*
 * Turns a tap on one of many views into a single call on PlayTimeWrite, using the index fixed at
 * construction to choose both the method and the slot number. Indexes 0 to 22 call
 * clearAnswerSlot, and every higher index calls fillAnswerSlot. One listener instance is expected
 * per view, with only the index differing between them.
 */
package app.quiz.listeners;

import android.view.View;

import com.soldemex.guess.animal.logo.trivia.quiz.PlayTimeWrite;

public final class PlayTimeWriteClickListener implements View.OnClickListener {
    /**
     * Any int is accepted, because the default branch absorbs values above 28 as well as negative
     * ones.
     */
    public final int index;
    public final PlayTimeWrite write;

    public PlayTimeWriteClickListener(PlayTimeWrite write, int index) {
        this.index = index;
        this.write = write;
    }

    @Override
    public final void onClick(View v) {
        // The mapping is not a plain offset. Indexes 0 to 19 clear slots 9 to 28 (index plus 9, so
        // index 5 clears slot 14). Index 20 clears slot 1, and indexes 21 and 22 clear slots 29
        // and 30.
        switch (this.index) {
            case 0:
                PlayTimeWrite.clearAnswerSlot(this.write, 9);
                return;
            case 1:
                PlayTimeWrite.clearAnswerSlot(this.write, 10);
                return;
            case 2:
                PlayTimeWrite.clearAnswerSlot(this.write, 11);
                return;
            case 3:
                PlayTimeWrite.clearAnswerSlot(this.write, 12);
                return;
            case 4:
                PlayTimeWrite.clearAnswerSlot(this.write, 13);
                return;
            case 5:
                PlayTimeWrite.clearAnswerSlot(this.write, 14);
                return;
            case 6:
                PlayTimeWrite.clearAnswerSlot(this.write, 15);
                return;
            case 7:
                PlayTimeWrite.clearAnswerSlot(this.write, 16);
                return;
            case 8:
                PlayTimeWrite.clearAnswerSlot(this.write, 17);
                return;
            case 9:
                PlayTimeWrite.clearAnswerSlot(this.write, 18);
                return;
            case 10:
                PlayTimeWrite.clearAnswerSlot(this.write, 19);
                return;
            case 11:
                PlayTimeWrite.clearAnswerSlot(this.write, 20);
                return;
            case 12:
                PlayTimeWrite.clearAnswerSlot(this.write, 21);
                return;
            case 13:
                PlayTimeWrite.clearAnswerSlot(this.write, 22);
                return;
            case 14:
                PlayTimeWrite.clearAnswerSlot(this.write, 23);
                return;
            case 15:
                PlayTimeWrite.clearAnswerSlot(this.write, 24);
                return;
            case 16:
                PlayTimeWrite.clearAnswerSlot(this.write, 25);
                return;
            case 17:
                PlayTimeWrite.clearAnswerSlot(this.write, 26);
                return;
            case 18:
                PlayTimeWrite.clearAnswerSlot(this.write, 27);
                return;
            case 19:
                PlayTimeWrite.clearAnswerSlot(this.write, 28);
                return;
            // This is the only clear call below slot 9, so it breaks the plus-9 pattern used
            // before it and the run that continues after it.
            case 20:
                PlayTimeWrite.clearAnswerSlot(this.write, 1);
                return;
            case 21:
                PlayTimeWrite.clearAnswerSlot(this.write, 29);
                return;
            case 22:
                PlayTimeWrite.clearAnswerSlot(this.write, 30);
                return;
            // From here the slot number is index minus 22, so index 23 fills slot 1 and index 28
            // fills slot 6.
            case 23:
                PlayTimeWrite.fillAnswerSlot(this.write, 1);
                return;
            case 24:
                PlayTimeWrite.fillAnswerSlot(this.write, 2);
                return;
            case 25:
                PlayTimeWrite.fillAnswerSlot(this.write, 3);
                return;
            case 26:
                PlayTimeWrite.fillAnswerSlot(this.write, 4);
                return;
            case 27:
                PlayTimeWrite.fillAnswerSlot(this.write, 5);
                return;
            case 28:
                PlayTimeWrite.fillAnswerSlot(this.write, 6);
                return;
            // Any index outside 0 to 28 fills slot 7, including negative indexes, so a wrong index
            // still changes state instead of doing nothing.
            default:
                PlayTimeWrite.fillAnswerSlot(this.write, 7);
                return;
        }
    }
}
