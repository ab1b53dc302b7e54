/*
 * Opens one level of the written-answer game from the level-selection screen, with one listener
 * for each level button. Each click reads the activity's completedLevels count at that moment. It
 * then either starts PlayLevelsWrite with a "Levels" extra naming the level, or shows the locked
 * toast. Button indices do not follow level order: indices 6 to 13 and the default branch map to
 * levels 1 to 9, while indices 0 to 5 map to levels 10 to 15. Level N needs completedLevels of at
 * least N minus 1, and level 1 has no check at all.
 */
package app.quiz.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.soldemex.guess.animal.logo.trivia.quiz.ChooseLevelWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayLevelsWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.R;

public final class LevelStartClickListener implements View.OnClickListener {
    /**
     * Position of the button this listener serves, fixed at construction. It only selects the
     * switch branch, so 14 and every unlisted value, negatives included, land in the default
     * branch and open level 9.
     */
    public final int index;
    /**
     * Screen that receives the click. Its completedLevels field is the unlock counter, and it is
     * also the Context used to start the game and show the toast.
     */
    public final ChooseLevelWrite activity;

    /**
     * A separate instance is built for each button, so the level choice is captured here rather
     * than read from the clicked View.
     */
    public LevelStartClickListener(ChooseLevelWrite activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    // A level opens only once the previous one is completed; otherwise a "locked" toast is shown.
    @Override
    public final void onClick(View view) {
        // The count is read on every click rather than cached, so progress saved after this
        // listener was created still unlocks the next level on the next tap.
        switch (index) {
            case 0:
                {
                    ChooseLevelWrite activity = this.activity;
                    // Index 0 opens level 10: with completedLevels 9 the game starts, and with 8
                    // the toast appears.
                    if (activity.completedLevels >= 9) {
                        Intent intent = new Intent(activity, PlayLevelsWrite.class);
                        // Each branch pairs one "Levels" value with its own threshold, so changing
                        // one without the other opens a level at the wrong progress.
                        intent.putExtra("Levels", "Level10Write");
                        activity.startActivity(intent);
                    } else {
                        // Every locked branch shows the same string resource.
                        Toast.makeText(activity, activity.getResources().getString(R.string.level_locked), Toast.LENGTH_LONG).show();
                    }
                    // Each case returns on its own, so there is no fall-through from one branch
                    // into the next.
                    return;
                }
            case 1:
                {
                    ChooseLevelWrite activity = this.activity;
                    // Index 1 opens level 11 once at least 10 levels are done.
                    if (activity.completedLevels >= 10) {
                        Intent intent = new Intent(activity, PlayLevelsWrite.class);
                        intent.putExtra("Levels", "Level11Write");
                        activity.startActivity(intent);
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.level_locked), Toast.LENGTH_LONG).show();
                    }
                    return;
                }
            case 2:
                {
                    ChooseLevelWrite activity = this.activity;
                    // Index 2 opens level 12 and needs 11 completed levels.
                    if (activity.completedLevels >= 11) {
                        Intent intent = new Intent(activity, PlayLevelsWrite.class);
                        intent.putExtra("Levels", "Level12Write");
                        activity.startActivity(intent);
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.level_locked), Toast.LENGTH_LONG).show();
                    }
                    return;
                }
            case 3:
                {
                    ChooseLevelWrite activity = this.activity;
                    // Index 3 opens level 13 and needs 12 completed levels.
                    if (activity.completedLevels >= 12) {
                        Intent intent = new Intent(activity, PlayLevelsWrite.class);
                        intent.putExtra("Levels", "Level13Write");
                        activity.startActivity(intent);
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.level_locked), Toast.LENGTH_LONG).show();
                    }
                    return;
                }
            case 4:
                {
                    ChooseLevelWrite activity = this.activity;
                    // Index 4 opens level 14 and needs 13 completed levels.
                    if (activity.completedLevels >= 13) {
                        Intent intent = new Intent(activity, PlayLevelsWrite.class);
                        intent.putExtra("Levels", "Level14Write");
                        activity.startActivity(intent);
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.level_locked), Toast.LENGTH_LONG).show();
                    }
                    return;
                }
            case 5:
                {
                    ChooseLevelWrite activity = this.activity;
                    // Index 5 is the highest level, 15, and needs 14. A count above 14 still opens
                    // it because the test is greater-or-equal.
                    if (activity.completedLevels >= 14) {
                        Intent intent = new Intent(activity, PlayLevelsWrite.class);
                        intent.putExtra("Levels", "Level15Write");
                        activity.startActivity(intent);
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.level_locked), Toast.LENGTH_LONG).show();
                    }
                    return;
                }
            case 6:
                {
                    // The first level is always open.
                    Context context = this.activity;
                    // Only a Context is needed here, because no count is read and no toast can be
                    // shown on this path.
                    Intent intent = new Intent(context, PlayLevelsWrite.class);
                    intent.putExtra("Levels", "Level1Write");
                    context.startActivity(intent);
                    return;
                }
            case 7:
                {
                    ChooseLevelWrite activity = this.activity;
                    // Index 7 opens level 2 after one completed level, so a count of 0 keeps every
                    // level except level 1 locked.
                    if (activity.completedLevels >= 1) {
                        Intent intent = new Intent(activity, PlayLevelsWrite.class);
                        intent.putExtra("Levels", "Level2Write");
                        activity.startActivity(intent);
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.level_locked), Toast.LENGTH_LONG).show();
                    }
                    return;
                }
            case 8:
                {
                    ChooseLevelWrite activity = this.activity;
                    // Index 8 opens level 3 and needs 2 completed levels.
                    if (activity.completedLevels >= 2) {
                        Intent intent = new Intent(activity, PlayLevelsWrite.class);
                        intent.putExtra("Levels", "Level3Write");
                        activity.startActivity(intent);
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.level_locked), Toast.LENGTH_LONG).show();
                    }
                    return;
                }
            case 9:
                {
                    ChooseLevelWrite activity = this.activity;
                    // Index 9 opens level 4 and needs 3 completed levels.
                    if (activity.completedLevels >= 3) {
                        Intent intent = new Intent(activity, PlayLevelsWrite.class);
                        intent.putExtra("Levels", "Level4Write");
                        activity.startActivity(intent);
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.level_locked), Toast.LENGTH_LONG).show();
                    }
                    return;
                }
            case 10:
                {
                    ChooseLevelWrite activity = this.activity;
                    // Index 10 opens level 5 and needs 4 completed levels.
                    if (activity.completedLevels >= 4) {
                        Intent intent = new Intent(activity, PlayLevelsWrite.class);
                        intent.putExtra("Levels", "Level5Write");
                        activity.startActivity(intent);
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.level_locked), Toast.LENGTH_LONG).show();
                    }
                    return;
                }
            case 11:
                {
                    ChooseLevelWrite activity = this.activity;
                    // Index 11 opens level 6 and needs 5 completed levels.
                    if (activity.completedLevels >= 5) {
                        Intent intent = new Intent(activity, PlayLevelsWrite.class);
                        intent.putExtra("Levels", "Level6Write");
                        activity.startActivity(intent);
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.level_locked), Toast.LENGTH_LONG).show();
                    }
                    return;
                }
            case 12:
                {
                    ChooseLevelWrite activity = this.activity;
                    // Index 12 opens level 7 and needs 6 completed levels.
                    if (activity.completedLevels >= 6) {
                        Intent intent = new Intent(activity, PlayLevelsWrite.class);
                        intent.putExtra("Levels", "Level7Write");
                        activity.startActivity(intent);
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.level_locked), Toast.LENGTH_LONG).show();
                    }
                    return;
                }
            case 13:
                {
                    ChooseLevelWrite activity = this.activity;
                    // Index 13 opens level 8 and needs 7 completed levels.
                    if (activity.completedLevels >= 7) {
                        Intent intent = new Intent(activity, PlayLevelsWrite.class);
                        intent.putExtra("Levels", "Level8Write");
                        activity.startActivity(intent);
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.level_locked), Toast.LENGTH_LONG).show();
                    }
                    return;
                }
            default:
                {
                    ChooseLevelWrite activity = this.activity;
                    // The default branch is level 9 and needs 8. It serves index 14 as well as any
                    // index not matched above.
                    if (activity.completedLevels >= 8) {
                        Intent intent = new Intent(activity, PlayLevelsWrite.class);
                        intent.putExtra("Levels", "Level9Write");
                        activity.startActivity(intent);
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.level_locked), Toast.LENGTH_LONG).show();
                    }
                    return;
                }
        }
    }
}
