/*
 * Sets the write-mode category menu layout and gives each of its six buttons a
 * ChooseTypeWriteClickListener holding that button's position.
 */
package com.soldemex.guess.animal.logo.trivia.quiz;

import app.quiz.listeners.ChooseTypeWriteClickListener;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Chooses the category of animals for PlayTypeWrite.
 */
public class ChooseTypeWrite extends AppCompatActivity {

	/**
	 * Array order sets the index each button sends, from typeWrite0 (0) to typeWrite5 (5);
	 * reordering it remaps the buttons.
	 */
	private static final int[] BUTTONS = {R.id.typeWrite0, R.id.typeWrite1, R.id.typeWrite2, R.id.typeWrite3, R.id.typeWrite4, R.id.typeWrite5};

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_choose_type_write);
		// Button i gets listener index i; the listener decides what each index opens.
		for (int i = 0; i < BUTTONS.length; i++)
			findViewById(BUTTONS[i]).setOnClickListener(new ChooseTypeWriteClickListener(this, i));
	}
}
