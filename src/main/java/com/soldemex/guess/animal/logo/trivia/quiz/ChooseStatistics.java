/*
 * Sets the statistics menu layout and attaches a StatisticsClickListener to each of its two
 * buttons. The listener receives 0 for statistics_choose and 1 for statistics_write.
 */
package com.soldemex.guess.animal.logo.trivia.quiz;

import app.quiz.listeners.StatisticsClickListener;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Chooses which statistics to show: the pick-the-answer modes (0) or the write modes (1).
 */
public class ChooseStatistics extends AppCompatActivity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_choose_statistics);
		// The second argument is the only thing that tells the two listeners apart.
		findViewById(R.id.statistics_choose).setOnClickListener(new StatisticsClickListener(this, 0));
		findViewById(R.id.statistics_write).setOnClickListener(new StatisticsClickListener(this, 1));
	}
}
