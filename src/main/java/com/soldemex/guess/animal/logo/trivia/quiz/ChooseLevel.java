/*
 * Shows the 15 levels of the pick-the-answer mode. onCreate wires each row to LevelClickListener
 * through the index mapping in listenerIndex. onResume repaints every row from saved progress each
 * time the screen comes back, so results saved while another screen was open show without a
 * restart.
 */
package com.soldemex.guess.animal.logo.trivia.quiz;

import app.quiz.listeners.LevelClickListener;
import app.ui.util.ViewUtils;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The 15 levels of PlayLevels. Level N is open once N - 1 levels are solved; Result stores that
 * count as "numberOfSolvedLevels".
 */
public class ChooseLevel extends AppCompatActivity {

	/**
	 * Refreshed in every onResume from "numberOfSolvedLevels", with 0 when the key is missing.
	 */
	public int levelsCompleted;

	/**
	 * LevelClickListener's index for level N: 6 is Level1, 7 to 13 are Level2 to Level8, 14 is
	 * Level9 and 0 to 5 are Level10 to Level15.
	 */
	public static int listenerIndex(int level) {
		// Worked examples: level 3 gives 8, level 9 gives 14 and level 12 gives 2.
		return level <= 8 ? level + 5 : level == 9 ? 14 : level - 10;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_choose_level);
		for (int level = 1; level <= 15; level++)
			findViewById(LevelRows.ROWS[level - 1]).setOnClickListener(new LevelClickListener(this, listenerIndex(level)));
	}

	@Override
	public final void onResume() {
		super.onResume();
		SharedPreferences preferences = getSharedPreferences("gfrghtd", MODE_PRIVATE);
		levelsCompleted = preferences.getInt("numberOfSolvedLevels", 0);
		for (int level = 1; level <= 15; level++) {
			// Level N is open when levelsCompleted >= N - 1, so level 1 is always open, and with 3
			// solved levels, levels 1 to 4 are open. A saved "LevelN" of 1 marks it solved.
			int state = LevelRows.state(preferences.getInt("Level" + level, 0) == 1, levelsCompleted >= level - 1);
			ViewUtils.setLayoutLevelBackground(this, LevelRows.ROW_BACKGROUNDS[state], (RelativeLayout) findViewById(LevelRows.ROWS[level - 1]));
			ViewUtils.setImageLevelBackground(this, LevelRows.ICONS[state], (ImageView) findViewById(LevelRows.IMAGES[level - 1]));
		}
	}
}
