/*
 * Turns a tap on a level button into either a launch of PlayLevels or a locked-level toast. Each
 * instance is bound to one ChooseLevel screen and one mode value. onClick maps the mode to a level
 * name, passes it as the "Levels" extra, and gates the launch on the screen's levelsCompleted
 * count at click time. LevelN needs levelsCompleted of at least N minus 1, so Level1 is never
 * gated. Modes 0 to 5 give Level10 to Level15, 6 gives Level1, 7 to 13 give Level2 to Level8, and
 * any other value gives Level9.
 */
package app.quiz.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.soldemex.guess.animal.logo.trivia.quiz.ChooseLevel;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayLevels;
import com.soldemex.guess.animal.logo.trivia.quiz.R;

/**
 * Opens a level from ChooseLevel; mode selects the level. Levels after the
 * first open only when enough levels are completed, else a toast is shown.
 */
public final class LevelClickListener implements View.OnClickListener {

    /**
     * Fixed at construction. The mapping is not in level order, so mode 6 is the first level and
     * modes 0 to 5 are the last six.
     */
    public final int mode;
    /**
     * Supplies the unlock count, the Context for each Intent and Toast, and the startActivity
     * call. The count is read on every click rather than cached, so progress made after this
     * listener is built is still seen.
     */
    public final ChooseLevel level;

    /**
     * No range check is done here. A mode outside 0 to 13 is accepted and later falls to the
     * Level9 branch.
     */
    public LevelClickListener(ChooseLevel level, int mode) {
        this.mode = mode;
        this.level = level;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Every branch ends with return, so each click produces exactly one launch or one toast.
        switch (this.mode) {
            case 0:
                // With levelsCompleted at 9 the Level10 gate passes. At 8 it fails and the toast
                // is shown instead.
                if (this.level.levelsCompleted >= 9) {
                    intent = new Intent(this.level, PlayLevels.class);
                    // The "Levels" key with a "LevelN" value is the only extra put on the Intent
                    // here. Any new level must use the same key and naming.
                    intent.putExtra("Levels", "Level10");
                    this.level.startActivity(intent);
                } else {
                    // Every locked level shows the same string resource.
                    Toast.makeText(this.level, this.level.getResources().getString(R.string.level_locked), Toast.LENGTH_LONG).show();
                }
                return;
            case 1:
                if (this.level.levelsCompleted >= 10) {
                    intent = new Intent(this.level, PlayLevels.class);
                    intent.putExtra("Levels", "Level11");
                    this.level.startActivity(intent);
                } else {
                    Toast.makeText(this.level, this.level.getResources().getString(R.string.level_locked), Toast.LENGTH_LONG).show();
                }
                return;
            case 2:
                if (this.level.levelsCompleted >= 11) {
                    intent = new Intent(this.level, PlayLevels.class);
                    intent.putExtra("Levels", "Level12");
                    this.level.startActivity(intent);
                } else {
                    Toast.makeText(this.level, this.level.getResources().getString(R.string.level_locked), Toast.LENGTH_LONG).show();
                }
                return;
            case 3:
                if (this.level.levelsCompleted >= 12) {
                    intent = new Intent(this.level, PlayLevels.class);
                    intent.putExtra("Levels", "Level13");
                    this.level.startActivity(intent);
                } else {
                    Toast.makeText(this.level, this.level.getResources().getString(R.string.level_locked), Toast.LENGTH_LONG).show();
                }
                return;
            case 4:
                if (this.level.levelsCompleted >= 13) {
                    intent = new Intent(this.level, PlayLevels.class);
                    intent.putExtra("Levels", "Level14");
                    this.level.startActivity(intent);
                } else {
                    Toast.makeText(this.level, this.level.getResources().getString(R.string.level_locked), Toast.LENGTH_LONG).show();
                }
                return;
            case 5:
                if (this.level.levelsCompleted >= 14) {
                    intent = new Intent(this.level, PlayLevels.class);
                    intent.putExtra("Levels", "Level15");
                    this.level.startActivity(intent);
                } else {
                    Toast.makeText(this.level, this.level.getResources().getString(R.string.level_locked), Toast.LENGTH_LONG).show();
                }
                return;
            // This level has no gate, so it opens even when levelsCompleted is zero.
            case 6:
                intent = new Intent(this.level, PlayLevels.class);
                intent.putExtra("Levels", "Level1");
                this.level.startActivity(intent);
                return;
            case 7:
                // From here the threshold rises by one per level: Level2 needs 1 completed and
                // Level8 needs 7.
                if (this.level.levelsCompleted >= 1) {
                    intent = new Intent(this.level, PlayLevels.class);
                    intent.putExtra("Levels", "Level2");
                    this.level.startActivity(intent);
                } else {
                    Toast.makeText(this.level, this.level.getResources().getString(R.string.level_locked), Toast.LENGTH_LONG).show();
                }
                return;
            case 8:
                if (this.level.levelsCompleted >= 2) {
                    intent = new Intent(this.level, PlayLevels.class);
                    intent.putExtra("Levels", "Level3");
                    this.level.startActivity(intent);
                } else {
                    Toast.makeText(this.level, this.level.getResources().getString(R.string.level_locked), Toast.LENGTH_LONG).show();
                }
                return;
            case 9:
                if (this.level.levelsCompleted >= 3) {
                    intent = new Intent(this.level, PlayLevels.class);
                    intent.putExtra("Levels", "Level4");
                    this.level.startActivity(intent);
                } else {
                    Toast.makeText(this.level, this.level.getResources().getString(R.string.level_locked), Toast.LENGTH_LONG).show();
                }
                return;
            case 10:
                if (this.level.levelsCompleted >= 4) {
                    intent = new Intent(this.level, PlayLevels.class);
                    intent.putExtra("Levels", "Level5");
                    this.level.startActivity(intent);
                } else {
                    Toast.makeText(this.level, this.level.getResources().getString(R.string.level_locked), Toast.LENGTH_LONG).show();
                }
                return;
            case 11:
                if (this.level.levelsCompleted >= 5) {
                    intent = new Intent(this.level, PlayLevels.class);
                    intent.putExtra("Levels", "Level6");
                    this.level.startActivity(intent);
                } else {
                    Toast.makeText(this.level, this.level.getResources().getString(R.string.level_locked), Toast.LENGTH_LONG).show();
                }
                return;
            case 12:
                if (this.level.levelsCompleted >= 6) {
                    intent = new Intent(this.level, PlayLevels.class);
                    intent.putExtra("Levels", "Level7");
                    this.level.startActivity(intent);
                } else {
                    Toast.makeText(this.level, this.level.getResources().getString(R.string.level_locked), Toast.LENGTH_LONG).show();
                }
                return;
            case 13:
                if (this.level.levelsCompleted >= 7) {
                    intent = new Intent(this.level, PlayLevels.class);
                    intent.putExtra("Levels", "Level8");
                    this.level.startActivity(intent);
                } else {
                    Toast.makeText(this.level, this.level.getResources().getString(R.string.level_locked), Toast.LENGTH_LONG).show();
                }
                return;
            // Catches mode 14 and any other unexpected value, including negatives. All of these
            // open Level9 once 8 levels are done.
            default:
                if (this.level.levelsCompleted >= 8) {
                    intent = new Intent(this.level, PlayLevels.class);
                    intent.putExtra("Levels", "Level9");
                    this.level.startActivity(intent);
                } else {
                    Toast.makeText(this.level, this.level.getResources().getString(R.string.level_locked), Toast.LENGTH_LONG).show();
                }
                return;
        }
    }
}
