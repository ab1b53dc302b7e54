/*
 * Maps clicks on the first PlayLevelsWrite board table to setCurrentSlot or hideSlot, using the
 * index fixed at construction.
 */
package app.quiz.listeners;

import android.view.View;

import com.soldemex.guess.animal.logo.trivia.quiz.PlayLevelsWrite;

/**
 * First click table of the PlayLevelsWrite board, the same as WriteKeyClickListener's: 0 to 19
 * tap slots 9 to 28, 20 slot 1, 21 and 22 slots 29 and 30; 23 to 28 press keys 1 to 6, and any
 * other index key 7. PlayLevelsWriteActionListener covers the rest.
 */
public final class PlayLevelsWriteClickListener implements View.OnClickListener {
    public final PlayLevelsWrite activity;
    public final int index;

    public PlayLevelsWriteClickListener(PlayLevelsWrite activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (index >= 0 && index <= 19) {
            // Example: index 0 selects slot 9 and index 19 selects slot 28.
            PlayLevelsWrite.setCurrentSlot(activity, index + 9);
        } else if (index == 20) {
            PlayLevelsWrite.setCurrentSlot(activity, 1);
        } else if (index == 21 || index == 22) {
            PlayLevelsWrite.setCurrentSlot(activity, index + 8);
        } else {
            // Index 25 hides slot 3 and index 28 hides slot 6. Index 29 and above, and any
            // negative index, hide slot 7.
            PlayLevelsWrite.hideSlot(activity, index >= 23 && index <= 28 ? index - 22 : 7);
        }
    }
}
