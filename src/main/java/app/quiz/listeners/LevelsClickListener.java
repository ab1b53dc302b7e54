/*
 * Handles taps on the levels play screen, with the kind code chosen at construction picking the
 * action. Answer buttons forward a zero-based answer index to PlayLevels.checkAnswer, and two
 * kinds share the rewarded-video confirmation. One kind builds the level dialog, wiring each of
 * its entries to a PlayLevelsHintMenuListener that holds this listener and the entry's own code.
 * Unmatched kinds fall back to launching a music app.
 */
package app.quiz.listeners;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AlertDialog;

import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayLevels;
import com.soldemex.guess.animal.logo.trivia.quiz.R;

import listeners.PlayLevelsHintMenuListener;

/**
 * Kind 0 opens GetHints, and kinds 1–4 check answer kind−1. Kinds 5 and 6 both offer the
 * rewarded video, 7 opens the hint dialog, and any other value opens a music app.
 */
public final class LevelsClickListener implements View.OnClickListener {
    public final int kind;

    public final PlayLevels playLevels;

    @Override
    public final void onClick(View v) {
        PlayLevels levels = this.playLevels;

        switch (kind) {
            case 0:
                Intent i = new Intent(levels, GetHints.class);
                levels.startActivity(i);
                break;
            case 1:
                levels.checkAnswer(0);
                break;
            case 2:
                levels.checkAnswer(1);
                break;
            case 3:
                levels.checkAnswer(2);
                break;
            case 4:
                levels.checkAnswer(3);
                break;
            case 5:
                PlayLevels.showConfirmDialog(levels);
                break;
            case 6:
                PlayLevels.showConfirmDialog(levels);
                break;
            case 7:
                // The dialog view is inflated without a parent because the AlertDialog supplies
                // its own window.
                AlertDialog.Builder builder = new AlertDialog.Builder(levels);
                LayoutInflater inflater = levels.getLayoutInflater();
                @SuppressLint("InflateParams") View v2 = inflater.inflate(R.layout.level_dialog, null);

                builder.setView(v2);

                RelativeLayout level1 = (RelativeLayout) v2.findViewById(R.id.levelOne);
                RelativeLayout level2 = (RelativeLayout) v2.findViewById(R.id.levelTwo);
                LinearLayout level3 = (LinearLayout) v2.findViewById(R.id.levelThree);
                RelativeLayout level4 = (RelativeLayout) v2.findViewById(R.id.levelFour);
                RelativeLayout level5 = (RelativeLayout) v2.findViewById(R.id.levelFive);
                Button twoPlayer = (Button) v2.findViewById(R.id.twoPlayer);
                // Codes do not follow the view names: levelFour gets 0, levelOne 1, levelTwo 2,
                // levelFive 3, levelThree 4 and the two-player button 5, so changing a code
                // changes which entry triggers which menu action.
                level4.setOnClickListener(new PlayLevelsHintMenuListener(this, 0));

                level1.setOnClickListener(new PlayLevelsHintMenuListener(this, 1));

                level2.setOnClickListener(new PlayLevelsHintMenuListener(this, 2));

                level5.setOnClickListener(new PlayLevelsHintMenuListener(this, 3));

                level3.setOnClickListener(new PlayLevelsHintMenuListener(this, 4));


                twoPlayer.setOnClickListener(new PlayLevelsHintMenuListener(this, 5));


                // The dialog is stored in pendingDialog so it stays reachable through the activity
                // after this method returns. The background is set before show, and colour 0 makes
                // the window behind the layout transparent.
                levels.pendingDialog = builder.create();
                levels.pendingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

                levels.pendingDialog.show();
                break;
            default: {
                // If no music app is installed startActivity throws; the exception is only logged.
                try {
                    Intent k = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MUSIC);
                    k.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    levels.startActivity(k);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public LevelsClickListener(PlayLevels playLevels, int i) {

        this.kind = i;
        this.playLevels = playLevels;
    }
}
