/*
 * Sets the answer-mode menu layout and gives each of its six buttons a ChooseAnswerClickListener
 * holding that button's position.
 */
package com.soldemex.guess.animal.logo.trivia.quiz;

import app.quiz.listeners.ChooseAnswerClickListener;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Chooses a pick-the-answer mode.
 */
public class ChooseAnswer extends AppCompatActivity {

	/**
	 * Array order sets the index each button sends: answerMode0 sends 0 and answerMode5 sends 5.
	 */
	private static final int[] BUTTONS = {R.id.answerMode0, R.id.answerMode1, R.id.answerMode2, R.id.answerMode3, R.id.answerMode4, R.id.answerMode5};

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_choose_answer);
		// Button i gets listener index i; the listener decides what each index opens.
		for (int i = 0; i < BUTTONS.length; i++)
			findViewById(BUTTONS[i]).setOnClickListener(new ChooseAnswerClickListener(this, i));
	}
}
