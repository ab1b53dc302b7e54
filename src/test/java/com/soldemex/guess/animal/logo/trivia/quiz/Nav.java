package com.soldemex.guess.animal.logo.trivia.quiz;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Drives the app as a player does: taps views by id name, answers dialogs and follows the screens a tap starts. */
final class Nav {
	private Nav() {
	}

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
	}

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		// Robolectric plays only media it is told of: each sound is a short silent clip, so that
		// MediaPlayer.create gives a player as on a device.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		settle(Duration.ZERO);
		return activity;
	}

	static MainActivity start() {
		return open(MainActivity.class, null);
	}

	/** Runs the main looper for the given time, letting work handed to other threads post back first. */
	static void settle(Duration time) {
		for (int i = 0; i < 3; i++) {
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
		shadowOf(Looper.getMainLooper()).idleFor(time);
	}

	static View view(Activity activity, String idName) {
		int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
		Dialog dialog = dialog();
		View view = dialog == null || id == 0 ? null : dialog.findViewById(id);
		if (view == null && id != 0) view = activity.findViewById(id);
		assertNotNull("no view " + idName + " on " + activity.getClass().getSimpleName(), view);
		return view;
	}

	/** Taps the view (in the shown dialog first, then on the screen) and lets the code's 1 s timers run. */
	static void tap(Activity activity, String idName) {
		view(activity, idName).performClick();
		settle(Duration.ofMillis(1100));
	}

	static String text(Activity activity, String idName) {
		return ((TextView) view(activity, idName)).getText().toString();
	}

	static Dialog dialog() {
		List<Dialog> dialogs = ShadowDialog.getShownDialogs();
		for (int i = dialogs.size() - 1; i >= 0; i--)
			if (dialogs.get(i).isShowing()) return dialogs.get(i);
		return null;
	}

	/** Presses a button of the shown dialog: android.R.id.button1 positive, button2 negative, button3 neutral. */
	static void answer(int button) {
		Dialog dialog = dialog();
		assertNotNull("no dialog shown", dialog);
		dialog.findViewById(button).performClick();
		settle(Duration.ofMillis(1100));
	}

	static Intent nextIntent() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Opens the screen that the last tap started. */
	static Activity next() {
		Intent intent = nextIntent();
		assertNotNull("no screen started", intent);
		try {
			return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}
}
