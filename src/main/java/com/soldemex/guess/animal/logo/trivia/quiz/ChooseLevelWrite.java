/*
 * Shows the 15 levels of the write mode. It reuses ChooseLevel's layout, its LevelRows tables and
 * its listenerIndex mapping. It reads the progress keys that end in "Write" and paints rows with
 * the write-mode background helpers. Rows are repainted on every resume.
 */
package com.soldemex.guess.animal.logo.trivia.quiz;

import app.quiz.listeners.LevelStartClickListener;
import app.ui.util.ViewUtils;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The 15 levels of PlayLevelsWrite. Level N is open once N - 1 levels are solved; Result stores
 * that count as "numberOfSolvedLevelsWrite".
 */
public class ChooseLevelWrite extends AppCompatActivity {

	/**
	 * Count of solved write levels, reloaded in each onResume with 0 as the default.
	 */
	public int completedLevels;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_choose_level);
		for (int level = 1; level <= 15; level++)
			findViewById(LevelRows.ROWS[level - 1]).setOnClickListener(new LevelStartClickListener(this, ChooseLevel.listenerIndex(level)));
	}

	@Override
	public final void onResume() {
		super.onResume();
		SharedPreferences preferences = getSharedPreferences("gfrghtd", MODE_PRIVATE);
		completedLevels = preferences.getInt("numberOfSolvedLevelsWrite", 0);
		for (int level = 1; level <= 15; level++) {
			// Keys run "Level1Write" to "Level15Write". With completedLevels 0, only level 1 is
			// open, since 0 >= 0.
			int state = LevelRows.state(preferences.getInt("Level" + level + "Write", 0) == 1, completedLevels >= level - 1);
			ViewUtils.setLayoutWriteBackground(this, LevelRows.ROW_BACKGROUNDS[state], (RelativeLayout) findViewById(LevelRows.ROWS[level - 1]));
			ViewUtils.setImageWriteBackground(this, LevelRows.ICONS[state], (ImageView) findViewById(LevelRows.IMAGES[level - 1]));
		}
	}
}
