/*
 * Sets the mode menu layout and gives each of its six buttons a ModeClickListener holding that
 * button's position.
 */
package com.soldemex.guess.animal.logo.trivia.quiz;

import app.quiz.listeners.ModeClickListener;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Chooses how to play: pick an answer, write it, or one of the direct modes.
 */
public class ChooseMode extends AppCompatActivity {

	/**
	 * Array order sets the index each button sends, from mode0 (0) to mode5 (5); reordering it
	 * remaps the buttons.
	 */
	private static final int[] BUTTONS = {R.id.mode0, R.id.mode1, R.id.mode2, R.id.mode3, R.id.mode4, R.id.mode5};

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_choose_mode);
		// Button i gets listener index i; the listener decides what each index opens.
		for (int i = 0; i < BUTTONS.length; i++)
			findViewById(BUTTONS[i]).setOnClickListener(new ModeClickListener(this, i));
	}
}
