/*
 * Turns each letter-board button of PlayNoMistakesWrite into a call on that activity, using the
 * option index fixed at construction. Options 0 to 22 pass a code to
 * PlayNoMistakesWrite.selectSlot, and every higher option goes to placeLetter. The codes are split
 * with PlayNoMistakesWriteMenuClickListener, which covers selectSlot 2 to 8 and placeLetter 8 to
 * 21. This class covers selectSlot 1 and 9 to 30 and placeLetter 1 to 7, so a new button needs a
 * code used by neither.
 */
package app.quiz.listeners;

import android.view.View;

import com.soldemex.guess.animal.logo.trivia.quiz.PlayNoMistakesWrite;

public final class PlayNoMistakesWriteClickListener implements View.OnClickListener {

    /**
     * Never changes after construction, so a listener always sends the same code.
     */
    public final int option;
    public final PlayNoMistakesWrite playNoMistakesWrite;

    public PlayNoMistakesWriteClickListener(PlayNoMistakesWrite playNoMistakesWrite, int option) {
        this.option = option;
        this.playNoMistakesWrite = playNoMistakesWrite;
    }

    @Override
    public void onClick(View v) {
        // Options 0 to 19 map to option plus 9, so option 0 gives 9 and option 19 gives 28. Option
        // 20 breaks the run and gives 1, then 21 and 22 resume with 29 and 30.
        switch (option) {
            case 0:
                PlayNoMistakesWrite.selectSlot(playNoMistakesWrite, 9);
                break;
            case 1:
                PlayNoMistakesWrite.selectSlot(playNoMistakesWrite, 10);
                break;
            case 2:
                PlayNoMistakesWrite.selectSlot(playNoMistakesWrite, 11);
                break;
            case 3:
                PlayNoMistakesWrite.selectSlot(playNoMistakesWrite, 12);
                break;
            case 4:
                PlayNoMistakesWrite.selectSlot(playNoMistakesWrite, 13);
                break;
            case 5:
                PlayNoMistakesWrite.selectSlot(playNoMistakesWrite, 14);
                break;
            case 6:
                PlayNoMistakesWrite.selectSlot(playNoMistakesWrite, 15);
                break;
            case 7:
                PlayNoMistakesWrite.selectSlot(playNoMistakesWrite, 16);
                break;
            case 8:
                PlayNoMistakesWrite.selectSlot(playNoMistakesWrite, 17);
                break;
            case 9:
                PlayNoMistakesWrite.selectSlot(playNoMistakesWrite, 18);
                break;
            case 10:
                PlayNoMistakesWrite.selectSlot(playNoMistakesWrite, 19);
                break;
            case 11:
                PlayNoMistakesWrite.selectSlot(playNoMistakesWrite, 20);
                break;
            case 12:
                PlayNoMistakesWrite.selectSlot(playNoMistakesWrite, 21);
                break;
            case 13:
                PlayNoMistakesWrite.selectSlot(playNoMistakesWrite, 22);
                break;
            case 14:
                PlayNoMistakesWrite.selectSlot(playNoMistakesWrite, 23);
                break;
            case 15:
                PlayNoMistakesWrite.selectSlot(playNoMistakesWrite, 24);
                break;
            case 16:
                PlayNoMistakesWrite.selectSlot(playNoMistakesWrite, 25);
                break;
            case 17:
                PlayNoMistakesWrite.selectSlot(playNoMistakesWrite, 26);
                break;
            case 18:
                PlayNoMistakesWrite.selectSlot(playNoMistakesWrite, 27);
                break;
            case 19:
                PlayNoMistakesWrite.selectSlot(playNoMistakesWrite, 28);
                break;
            case 20:
                // The only place in this class that sends selectSlot code 1.
                PlayNoMistakesWrite.selectSlot(playNoMistakesWrite, 1);
                break;
            case 21:
                PlayNoMistakesWrite.selectSlot(playNoMistakesWrite, 29);
                break;
            case 22:
                PlayNoMistakesWrite.selectSlot(playNoMistakesWrite, 30);
                break;
            case 23:
                // From here on the code is the option minus 22, so option 23 gives placeLetter
                // code 1 and option 28 gives 6.
                PlayNoMistakesWrite.placeLetter(playNoMistakesWrite, 1);
                break;
            case 24:
                PlayNoMistakesWrite.placeLetter(playNoMistakesWrite, 2);
                break;
            case 25:
                PlayNoMistakesWrite.placeLetter(playNoMistakesWrite, 3);
                break;
            case 26:
                PlayNoMistakesWrite.placeLetter(playNoMistakesWrite, 4);
                break;
            case 27:
                PlayNoMistakesWrite.placeLetter(playNoMistakesWrite, 5);
                break;
            case 28:
                PlayNoMistakesWrite.placeLetter(playNoMistakesWrite, 6);
                break;
            default:
                // Option 29 lands here with code 7, and so does any unmatched index, negative ones
                // included.
                PlayNoMistakesWrite.placeLetter(playNoMistakesWrite, 7);
                break;
        }
    }
}
