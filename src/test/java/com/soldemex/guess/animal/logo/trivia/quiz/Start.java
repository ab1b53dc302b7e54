/*
 * Drives the app from a comma-separated list of taps and records every screen it passes. start
 * builds MainActivity, then runs tap, settle and show for each entry in that order. settle makes
 * any activity started by a tap the current one, pushing the old one on backStack, and falls back
 * to the covered one when the current activity is finishing. show turns the activity's views and
 * any showing dialog into text and an image. print appends that text to log and rewrites
 * screen.txt in full, while screen.png is overwritten at each step.
 */
package com.soldemex.guess.animal.logo.trivia.quiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start (README "Start"), not a test: surefire's default includes skip it. It opens
 * MainActivity, then applies the taps of -Dtaps (a view id name, positive / negative / neutral
 * for a dialog's buttons, back), following the activities a tap starts. After the start and each
 * tap it prints the screen to stdout and target/screen.txt and draws it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Start {
	/**
	 * Activities covered by followed starts, newest first; settle polls it when the current
	 * activity is finishing.
	 */
	private final Deque<Activity> backStack = new ArrayDeque<>();
	/**
	 * Everything printed so far, kept whole because print rewrites the file from it.
	 */
	private final StringBuilder log = new StringBuilder();
	/**
	 * Receives the taps; it becomes null once the back stack runs out, which ends the tap loop.
	 */
	private Activity activity;

	@Test
	public void start() throws Exception {
		// Robolectric plays only media it is told of: each sound is a short silent clip.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		settle();
		show("start");
		// An unset property splits to a single empty entry, which the blank check skips; -Dtaps="
		// mode1 , back" taps mode1 and then sends back.
		for (String tap : System.getProperty("taps", "").split(",")) {
			if (tap.trim().isEmpty()) continue;
			// With no activity left, the remaining taps are ignored; the last show has already
			// printed "no activity left".
			if (activity == null) break;
			tap(tap.trim());
			settle();
			show(tap.trim());
		}
	}

	private void tap(String tap) throws Exception {
		// The topmost showing dialog is looked up first so that its buttons and views take
		// precedence over the activity behind it.
		Dialog dialog = dialog();
		View view;
		switch (tap) {
			case "back":
				// While a dialog shows, back goes to it alone and the activity never gets the key.
				if (dialog != null) {
					dialog.onBackPressed();
					return;
				}
				// The back key as the system sends it: the game screens handle it in onKeyDown.
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
				return;
			case "positive":
			case "negative":
			case "neutral":
				// The three words map to the platform dialog button ids button1, button2 and
				// button3.
				int button = tap.equals("positive") ? android.R.id.button1 : tap.equals("negative") ? android.R.id.button2 : android.R.id.button3;
				view = dialog == null ? null : dialog.findViewById(button);
				break;
			default:
				// getIdentifier gives 0 for a name with no id resource, and then both searches
				// below are skipped.
				int id = activity.getResources().getIdentifier(tap, "id", activity.getPackageName());
				// A dialog that lacks the id, or no dialog at all, leaves the search to the
				// activity's own views.
				view = dialog == null || id == 0 ? null : dialog.findViewById(id);
				if (view == null && id != 0) view = activity.findViewById(id);
		}
		if (view == null) throw new IllegalArgumentException("nothing to tap for '" + tap + "' on this screen");
		view.performClick();
	}

	/** Runs the main looper 4 s past the tap (the code's timers wait 1 s or 3 s) and follows started activities. */
	private void settle() throws Exception {
		// After the passes, a finishing activity is replaced by the one it covered, repeating
		// until one is not finishing or the stack is empty.
		boolean followed;
		do {
			// Short real sleeps between idles let results from other threads reach the main looper
			// before the clock is advanced.
			for (int i = 0; i < 3; i++) {
				Thread.sleep(100); // lets work handed to other threads post back
				shadowOf(Looper.getMainLooper()).idle();
			}
			// Moving the clock 4 s runs the 1 s and 3 s timers a tap may have set.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
			followed = false;
			// Every started intent is printed and drained, but only the first one with a component
			// is followed in each pass; following it repeats the loop so the new screen's timers
			// run and its own starts are followed.
			for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
				print("  started " + describe(next, "      "));
				if (next.getComponent() == null || followed) continue;
				backStack.push(activity);
				Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
				activity = Robolectric.buildActivity(screen, next).setup().get();
				followed = true;
			}
		} while (followed);
		while (activity != null && activity.isFinishing()) activity = backStack.poll();
	}

	private static Dialog dialog() {
		// Searched from the most recently shown dialog; dismissed ones stay in the list but fail
		// isShowing.
		List<Dialog> dialogs = ShadowDialog.getShownDialogs();
		for (int i = dialogs.size() - 1; i >= 0; i--)
			if (dialogs.get(i).isShowing()) return dialogs.get(i);
		return null;
	}

	private void show(String step) throws Exception {
		if (activity == null) {
			print("== " + step + " -> no activity left");
			return;
		}
		StringBuilder screen = new StringBuilder("== " + step + " -> " + activity.getClass().getSimpleName() + "\n");
		View root = activity.getWindow().getDecorView();
		walk(root, screen, "  ");
		Dialog dialog = dialog();
		if (dialog != null) {
			screen.append("  dialog:\n");
			walk(dialog.getWindow().getDecorView(), screen, "    ");
		}
		print(screen.toString());

		// A root that has not been laid out has width or height 0, and a bitmap needs at least 1
		// on each side.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		root.draw(canvas);
		if (dialog != null) {
			View window = dialog.getWindow().getDecorView();
			// The dialog is drawn centred over the activity: a 360 x 640 root and a 300 x 200
			// dialog give an offset of 30, 220.
			canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
			window.draw(canvas);
		}
		try (FileOutputStream png = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
		}
	}

	/** One line per visible text or clickable view with an id: "[id] text". */
	private static void walk(View view, StringBuilder screen, String indent) {
		// A view that is not visible is dropped with its whole subtree.
		if (view.getVisibility() != View.VISIBLE) return;
		String text = view instanceof TextView ? ((TextView) view).getText().toString().trim().replace('\n', ' ') : "";
		// A view needs a click listener and an id to be listed as tappable, so the bracketed name
		// is one that tap can resolve.
		boolean clickable = view.isClickable() && view.hasOnClickListeners() && view.getId() != View.NO_ID;
		if (clickable || !text.isEmpty())
			screen.append(indent).append(clickable ? "[" + idName(view) + "] " : "").append(text).append('\n');
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) walk(((ViewGroup) view).getChildAt(i), screen, indent);
	}

	private static String idName(View view) {
		int id = view.getId();
		// Dialog buttons are printed under the words tap accepts, so a printed name can be typed
		// back.
		if (id == android.R.id.button1) return "positive";
		if (id == android.R.id.button2) return "negative";
		if (id == android.R.id.button3) return "neutral";
		try {
			return view.getResources().getResourceEntryName(id);
		} catch (Resources.NotFoundException e) {
			// Ids without a resource entry name print as hex, and those cannot be tapped by name.
			return "0x" + Integer.toHexString(id);
		}
	}

	private static String describe(Intent intent, String indent) {
		StringBuilder text = new StringBuilder(intent.toString());
		Bundle extras = intent.getExtras();
		if (extras != null)
			for (String key : extras.keySet()) {
				Object value = extras.get(key);
				// Nested intents are described recursively with a deeper indent, string arrays
				// element by element, and other values through their string form.
				text.append("\n").append(indent).append(key).append(" = ")
						.append(value instanceof Intent ? describe((Intent) value, indent + "  ") : value instanceof String[] ? Arrays.toString((String[]) value) : value);
			}
		return text.toString();
	}

	private void print(String text) throws Exception {
		System.out.println(text);
		log.append(text).append('\n');
		// The whole log is written each time, so the file holds the run so far even if a later
		// step throws.
		Files.write(Paths.get("target/screen.txt"), log.toString().getBytes(StandardCharsets.UTF_8));
	}
}
