/*
 * Settings screen that shows sound and vibration toggles backed by the "isSoundOn" and
 * "isVibrationOn" booleans in the "gfrghtd" preferences. onCreate binds the views, loads both
 * flags into soundOn and vibrationOn, draws them with refreshToggles and attaches a
 * SettingsClickListener to six views. refreshToggles depends only on the two fields and four
 * views, so it can be called again whenever a flag changes, provided onCreate has already bound
 * the views.
 */
package com.soldemex.guess.animal.logo.trivia.quiz;

import app.quiz.listeners.SettingsClickListener;
import androidx.core.content.res.ResourcesCompat;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Settings extends AppCompatActivity {

	public TextView soundLabel;
	public ImageView soundIcon;
	public TextView vibrationLabel;
	public ImageView vibrationIcon;
	/**
	 * The true defaults are replaced in onCreate by the stored values, which also default to true
	 * when the keys are missing.
	 */
	public Boolean soundOn = true;
	public Boolean vibrationOn = true;
	public RelativeLayout soundRow;
	public RelativeLayout vibrationRow;
	public SharedPreferences preferences;

	/**
	 * Sets each label's text and icon background from its matching flag. The view fields must
	 * already be bound, so this cannot run before onCreate's findViewById calls.
	 */
	public final void refreshToggles() {
		if (soundOn) {
			soundLabel.setText(getResources().getString(R.string.sound_is_on));
			soundIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sunet, null));
		} else {
			soundLabel.setText(getResources().getString(R.string.sound_is_off));
			soundIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sunet_oprit, null));
		}

		if (vibrationOn) {
			vibrationLabel.setText(getResources().getString(R.string.vibration_on));
			vibrationIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.vibreaza, null));
		} else {
			vibrationLabel.setText(getResources().getString(R.string.vibration_off));
			vibrationIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.vibreaza_oprit, null));
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.third_layer);


		soundIcon = findViewById(R.id.sunet);
		vibrationIcon = findViewById(R.id.vibra);
		soundLabel = findViewById(R.id.textView35);
		vibrationLabel = findViewById(R.id.verifica);

		RelativeLayout resetLayout = findViewById(R.id.oprire5);
		RelativeLayout backLayout = findViewById(R.id.atinge2);
		soundRow = findViewById(R.id.sound);
		vibrationRow = findViewById(R.id.atinge3);

		preferences = getSharedPreferences("gfrghtd", MODE_PRIVATE);
		soundOn = preferences.getBoolean("isSoundOn", true);
		vibrationOn = preferences.getBoolean("isVibrationOn", true);
		// Draws the toggles once the stored values are loaded, so the screen opens showing the
		// saved state.
		this.refreshToggles();

		// Each listener gets this activity and its own integer code from 0 to 5. The sound and
		// vibration rows and their labels get separate codes even though they sit together.
		resetLayout.setOnClickListener(new SettingsClickListener(this, 0));
		soundRow.setOnClickListener(new SettingsClickListener(this, 1));
		soundLabel.setOnClickListener(new SettingsClickListener(this, 2));
		vibrationRow.setOnClickListener(new SettingsClickListener(this, 3));
		vibrationLabel.setOnClickListener(new SettingsClickListener(this, 4));
		backLayout.setOnClickListener(new SettingsClickListener(this, 5));
	}
}
