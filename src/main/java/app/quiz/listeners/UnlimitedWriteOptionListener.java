/*
 * Maps a second set of UnlimitedWrite buttons to key or slot codes and hands each code to the
 * screen's static handlers. Together with UnlimitedWriteClickListener it covers key codes 1 to 30
 * and slot codes 1 to 21. Each code appears in just one case across the two tables.
 */
package app.quiz.listeners;

import android.view.View;

import com.soldemex.guess.animal.logo.trivia.quiz.UnlimitedWrite;

public final class UnlimitedWriteOptionListener implements View.OnClickListener
{
    /**
     * Options 0 to 19 send key codes 9 to 28, that is, the option plus 9; for example, option 4
     * sends 13.
     */
    public final int option;

    /**
     * The screen passed as the first argument to every handler call.
     */
    public final UnlimitedWrite target;

    public UnlimitedWriteOptionListener(UnlimitedWrite target, int option) {
        this.option = option;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (option) {
            case 0:
                UnlimitedWrite.onKeyClicked(this.target, 9);
                return;
            case 1:
                UnlimitedWrite.onKeyClicked(this.target, 10);
                return;
            case 2:
                UnlimitedWrite.onKeyClicked(this.target, 11);
                return;
            case 3:
                UnlimitedWrite.onKeyClicked(this.target, 12);
                return;
            case 4:
                UnlimitedWrite.onKeyClicked(this.target, 13);
                return;
            case 5:
                UnlimitedWrite.onKeyClicked(this.target, 14);
                return;
            case 6:
                UnlimitedWrite.onKeyClicked(this.target, 15);
                return;
            case 7:
                UnlimitedWrite.onKeyClicked(this.target, 16);
                return;
            case 8:
                UnlimitedWrite.onKeyClicked(this.target, 17);
                return;
            case 9:
                UnlimitedWrite.onKeyClicked(this.target, 18);
                return;
            case 10:
                UnlimitedWrite.onKeyClicked(this.target, 19);
                return;
            case 11:
                UnlimitedWrite.onKeyClicked(this.target, 20);
                return;
            case 12:
                UnlimitedWrite.onKeyClicked(this.target, 21);
                return;
            case 13:
                UnlimitedWrite.onKeyClicked(this.target, 22);
                return;
            case 14:
                UnlimitedWrite.onKeyClicked(this.target, 23);
                return;
            case 15:
                UnlimitedWrite.onKeyClicked(this.target, 24);
                return;
            case 16:
                UnlimitedWrite.onKeyClicked(this.target, 25);
                return;
            case 17:
                UnlimitedWrite.onKeyClicked(this.target, 26);
                return;
            case 18:
                UnlimitedWrite.onKeyClicked(this.target, 27);
                return;
            case 19:
                UnlimitedWrite.onKeyClicked(this.target, 28);
                return;
            case 20:
                // Option 20 breaks the pattern and sends key 1. Options 21 and 22 then resume it
                // with 29 and 30.
                UnlimitedWrite.onKeyClicked(this.target, 1);
                return;
            case 21:
                UnlimitedWrite.onKeyClicked(this.target, 29);
                return;
            case 22:
                UnlimitedWrite.onKeyClicked(this.target, 30);
                return;
            case 23:
                // Options 23 to 28 send slot codes 1 to 6, the option minus 22. Any other option,
                // including 29 or a negative value, sends slot 7.
                UnlimitedWrite.onSlotClicked(this.target, 1);
                return;
            case 24:
                UnlimitedWrite.onSlotClicked(this.target, 2);
                return;
            case 25:
                UnlimitedWrite.onSlotClicked(this.target, 3);
                return;
            case 26:
                UnlimitedWrite.onSlotClicked(this.target, 4);
                return;
            case 27:
                UnlimitedWrite.onSlotClicked(this.target, 5);
                return;
            case 28:
                UnlimitedWrite.onSlotClicked(this.target, 6);
                return;
            default:
                UnlimitedWrite.onSlotClicked(this.target, 7);
        }
    }

}
