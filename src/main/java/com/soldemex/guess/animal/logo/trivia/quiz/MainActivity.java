/*
 * Runs the main menu. onCreate wires eight buttons to MainMenuClickListener by position and opens
 * a billing connection used only to learn what is owned. Back shows either a like-the-app dialog
 * or a plain exit dialog, depending on two stored flags. The static fields let listener classes
 * read and set billing and rating state without holding the activity.
 */
package com.soldemex.guess.animal.logo.trivia.quiz;

import app.core.BillingListener;
import app.quiz.listeners.DialogButtonListener;
import app.quiz.listeners.MainDialogClick;
import app.quiz.listeners.MainMenuClickListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;

/**
 * The launcher: the main menu. At start it asks billing whether remove_ads_1 is owned; 3 seconds
 * later "showAds" is stored from the answer (BillingListener kind 15, BackgroundTask kinds 1 and 0,
 * QuizFinishTimer mode 2).
 */
public class MainActivity extends AppCompatActivity {

	// Button i gets MainMenuClickListener action i; the last one (7) falls to handleMenuClick.
	private static final int[] BUTTONS = {R.id.main_play, R.id.main_remove_ads, R.id.main_statistics, R.id.main_settings,
			R.id.main_records, R.id.main_get_hints, R.id.main_more_apps, R.id.main_about};

	// True while the player has neither rated ("ocenio") nor declined ("odbio"); set on back.
	public static boolean enabled;
	// Cleared when the owned-purchases query throws.
	public static boolean billingAvailable = true;
	// Set from the owned purchases by AppCallbackHandler.handlePurchases.
	public static boolean adsRemoved;

	public SharedPreferences prefs;
	public BillingClient billingClient;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_main);
		// Same preferences file the other screens read, so "showAds" and the rating flags are
		// shared with them.
		prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
		// Index i both picks the button and is its action number, so reordering BUTTONS changes
		// what each button does.
		for (int i = 0; i < BUTTONS.length; i++)
			findViewById(BUTTONS[i]).setOnClickListener(new MainMenuClickListener(this, i));

		// Purchases are made on RemoveAds and GetHints; this client only asks what is owned.
		billingClient = BillingClient.newBuilder(this).setListener((result, purchases) -> { }).enablePendingPurchases().build();
		billingClient.startConnection(new BillingListener(this, 15));
	}

	/**
	 * Menu actions past 6 land here: the About screen.
	 */
	public void handleMenuClick() {
		startActivity(new Intent(this, About.class));
	}

	/**
	 * Until the player rates or declines, back asks whether they like the app: yes leads to the
	 * rate prompt, no to the feedback prompt, and the neutral button exits. After that it only
	 * asks to exit.
	 */
	@Override
	public void onBackPressed() {
		// Recomputed on every back press, so a flag stored by an earlier dialog takes effect at
		// once; with either flag true the plain exit dialog is used.
		enabled = !prefs.getBoolean("ocenio", false) && !prefs.getBoolean("odbio", false);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		if (enabled) {
			builder.setTitle(R.string.like_app_title);
			builder.setMessage(R.string.like_app);
			builder.setPositiveButton(R.string.yes, new MainDialogClick(this, 1));
			builder.setNegativeButton(R.string.no, new MainDialogClick(this, 2));
			builder.setNeutralButton(R.string.exit, new MainDialogClick(this, 0));
		} else {
			builder.setTitle(R.string.exit_app);
			builder.setMessage(R.string.exit_quiz);
			builder.setPositiveButton(R.string.exit_yes, new MainDialogClick(this, 0));
			builder.setNegativeButton(R.string.exit_no, new DialogButtonListener(1));
		}
		// Back is not passed to super, so the activity stays open unless a dialog choice ends it.
		builder.show();
	}
}
