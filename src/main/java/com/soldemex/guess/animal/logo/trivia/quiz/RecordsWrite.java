package com.soldemex.guess.animal.logo.trivia.quiz;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Best score and best time of each write mode, stored under the RecordsChoose keys plus "Write".
 */
public class RecordsWrite extends AppCompatActivity {

	private static final String[] MODES = {"playTime", "noMistakes", "freePlay", "unlimited"};
	private static final int[] SCORES = {R.id.rw_play_time_score, R.id.rw_no_mistakes_score, R.id.rw_free_play_score, R.id.rw_unlimited_score};
	private static final int[] TIMES = {R.id.rw_play_time_time, R.id.rw_no_mistakes_time, R.id.rw_free_play_time};

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_records_write);
		RecordsChoose.showRecords(this, MODES, "Write", SCORES, TIMES);
	}
}
