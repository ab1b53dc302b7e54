/*
 * Maps click action codes to a single static fillSlot or clearSlot call on a PlayTypeWrite
 * activity. Together with PlayTypeWriteActionListener it uses each slot argument exactly once.
 * This class passes fillSlot 1 to 7 and clearSlot 1 and 9 to 30, while that class passes fillSlot
 * 8 to 21 and clearSlot 2 to 8.
 */
package app.quiz.listeners;

import android.view.View;

import com.soldemex.guess.animal.logo.trivia.quiz.PlayTypeWrite;

public final class WriteKeyClickListener implements View.OnClickListener {

    public final int action;
    public final PlayTypeWrite write;

    public WriteKeyClickListener(PlayTypeWrite write, int action) {
        this.action = action;
        this.write = write;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Codes 0 to 19 clear the slot numbered code plus 9; for example, 7 clears 16 and
                // 19 clears 28.
                PlayTypeWrite.clearSlot(write, 9);
                break;
            case 1:
                PlayTypeWrite.clearSlot(write, 10);
                break;
            case 2:
                PlayTypeWrite.clearSlot(write, 11);
                break;
            case 3:
                PlayTypeWrite.clearSlot(write, 12);
                break;
            case 4:
                PlayTypeWrite.clearSlot(write, 13);
                break;
            case 5:
                PlayTypeWrite.clearSlot(write, 14);
                break;
            case 6:
                PlayTypeWrite.clearSlot(write, 15);
                break;
            case 7:
                PlayTypeWrite.clearSlot(write, 16);
                break;
            case 8:
                PlayTypeWrite.clearSlot(write, 17);
                break;
            case 9:
                PlayTypeWrite.clearSlot(write, 18);
                break;
            case 10:
                PlayTypeWrite.clearSlot(write, 19);
                break;
            case 11:
                PlayTypeWrite.clearSlot(write, 20);
                break;
            case 12:
                PlayTypeWrite.clearSlot(write, 21);
                break;
            case 13:
                PlayTypeWrite.clearSlot(write, 22);
                break;
            case 14:
                PlayTypeWrite.clearSlot(write, 23);
                break;
            case 15:
                PlayTypeWrite.clearSlot(write, 24);
                break;
            case 16:
                PlayTypeWrite.clearSlot(write, 25);
                break;
            case 17:
                PlayTypeWrite.clearSlot(write, 26);
                break;
            case 18:
                PlayTypeWrite.clearSlot(write, 27);
                break;
            case 19:
                PlayTypeWrite.clearSlot(write, 28);
                break;
            case 20:
                // Code 20 breaks the pattern and clears slot 1; codes 21 and 22 resume it with
                // code plus 8, giving 29 and 30.
                PlayTypeWrite.clearSlot(write, 1);
                break;
            case 21:
                PlayTypeWrite.clearSlot(write, 29);
                break;
            case 22:
                PlayTypeWrite.clearSlot(write, 30);
                break;
            case 23:
                // Codes 23 to 28 fill the slot numbered code minus 22; for example, 25 fills 3 and
                // 28 fills 6.
                PlayTypeWrite.fillSlot(write, 1);
                break;
            case 24:
                PlayTypeWrite.fillSlot(write, 2);
                break;
            case 25:
                PlayTypeWrite.fillSlot(write, 3);
                break;
            case 26:
                PlayTypeWrite.fillSlot(write, 4);
                break;
            case 27:
                PlayTypeWrite.fillSlot(write, 5);
                break;
            case 28:
                PlayTypeWrite.fillSlot(write, 6);
                break;
            default:
                // Code 29 and any other unmatched code, negatives included, fill slot 7.
                PlayTypeWrite.fillSlot(write, 7);
                break;
        }
    }
}
