/*
 * Shows the about screen and reads this app's own version name from the package manager. It then
 * attaches an AboutClickListener to each of four buttons, telling the buttons apart by their
 * position in BUTTONS.
 */
package com.soldemex.guess.animal.logo.trivia.quiz;

import app.quiz.listeners.AboutClickListener;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * About the app: developer page (0), feedback mail (1), share (2) and website (3).
 */
public class About extends AppCompatActivity {

	/**
	 * Position i becomes the listener index, so reordering this array changes which action each
	 * button triggers.
	 */
	private static final int[] BUTTONS = {R.id.about_more_apps, R.id.about_feedback, R.id.about_share, R.id.about_website};

	// Put into the feedback mail.
	public String versionName;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_about);
		// If the package lookup fails, versionName stays null and the screen still opens.
		try {
			versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		for (int i = 0; i < BUTTONS.length; i++)
			findViewById(BUTTONS[i]).setOnClickListener(new AboutClickListener(this, i));
	}
}
