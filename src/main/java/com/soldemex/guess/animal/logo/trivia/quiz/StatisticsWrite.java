package com.soldemex.guess.animal.logo.trivia.quiz;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.util.ViewUtils;

/**
 * Read-only statistics of the write modes, the counterpart of StatisticsChoose: hint counts,
 * solved totals written by Result, and the stored play time of each write mode with their sum.
 */
public class StatisticsWrite extends AppCompatActivity {

	// The time keys the write modes store, in the order of TIMES. "playFreePlayWtite" is spelt as
	// its writers spell it.
	private static final String[] KEYS = {"playLeagueTimeWrite", "playLevelsTimeWrite", "playPlayTimeWrite",
			"playNoMistakesWrite", "playFreePlayWtite", "playUnlimitedWrite"};
	private static final int[] TIMES = {R.id.sw_type_time, R.id.sw_levels_time, R.id.sw_play_time,
			R.id.sw_no_mistakes_time, R.id.sw_free_play_time, R.id.sw_unlimited_time};

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_statistics_write);
		SharedPreferences preferences = getSharedPreferences("gfrghtd", MODE_PRIVATE);

		((TextView) findViewById(R.id.sw_hints)).setText(preferences.getInt("hints", 20) + "");
		((TextView) findViewById(R.id.sw_hints_used)).setText(preferences.getInt("hintsUsed", 0) + "");
		((TextView) findViewById(R.id.sw_solved_types)).setText(preferences.getInt("numberOfSolvedTypeWrite", 0) + "");
		// Shown like StatisticsChoose: the next level to play.
		((TextView) findViewById(R.id.sw_next_level)).setText(preferences.getInt("numberOfSolvedLevelsWrite", 0) + 1 + "");

		long totalMillis = 0;
		for (int i = 0; i < KEYS.length; i++) {
			long millis = preferences.getLong(KEYS[i], 0);
			ViewUtils.setChronometerBase(millis, (Chronometer) findViewById(TIMES[i]));
			totalMillis += millis;
		}
		ViewUtils.setChronometerBase(totalMillis, (Chronometer) findViewById(R.id.sw_total_time));
	}
}
