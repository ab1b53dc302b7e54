/*
 * Sets the category menu layout and gives each of its six buttons a ChooseTypeClickListener
 * holding that button's position.
 */
package com.soldemex.guess.animal.logo.trivia.quiz;

import app.quiz.listeners.ChooseTypeClickListener;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Chooses the category of animals for PlayType.
 */
public class ChooseType extends AppCompatActivity {

	/**
	 * Array order sets the index each button sends, from type0 (0) to type5 (5).
	 */
	private static final int[] BUTTONS = {R.id.type0, R.id.type1, R.id.type2, R.id.type3, R.id.type4, R.id.type5};

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_choose_type);
		// Button i gets listener index i; the listener decides what each index opens.
		for (int i = 0; i < BUTTONS.length; i++)
			findViewById(BUTTONS[i]).setOnClickListener(new ChooseTypeClickListener(this, i));
	}
}
