/*
 * Sets the records menu layout and attaches a RecordsClickListener to each of its two buttons. The
 * listener receives 0 for records_choose and 1 for records_write.
 */
package com.soldemex.guess.animal.logo.trivia.quiz;

import app.quiz.listeners.RecordsClickListener;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Chooses which records to show: the pick-the-answer modes (0) or the write modes (1).
 */
public class ChooseRecords extends AppCompatActivity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_choose_records);
		// The second argument is the only thing that tells the two listeners apart.
		findViewById(R.id.records_choose).setOnClickListener(new RecordsClickListener(this, 0));
		findViewById(R.id.records_write).setOnClickListener(new RecordsClickListener(this, 1));
	}
}
