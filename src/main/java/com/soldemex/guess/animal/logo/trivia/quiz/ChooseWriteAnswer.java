/*
 * Sets the write-mode menu layout and gives each of its six buttons a
 * ChooseWriteAnswerClickListener holding that button's position.
 */
package com.soldemex.guess.animal.logo.trivia.quiz;

import app.quiz.listeners.ChooseWriteAnswerClickListener;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Chooses a write-the-answer mode.
 */
public class ChooseWriteAnswer extends AppCompatActivity {

	/**
	 * Array order sets the index each button sends, from writeMode0 (0) to writeMode5 (5);
	 * reordering it remaps the buttons.
	 */
	private static final int[] BUTTONS = {R.id.writeMode0, R.id.writeMode1, R.id.writeMode2, R.id.writeMode3, R.id.writeMode4, R.id.writeMode5};

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_choose_write_answer);
		// Button i gets listener index i; the listener decides what each index opens.
		for (int i = 0; i < BUTTONS.length; i++)
			findViewById(BUTTONS[i]).setOnClickListener(new ChooseWriteAnswerClickListener(this, i));
	}
}
