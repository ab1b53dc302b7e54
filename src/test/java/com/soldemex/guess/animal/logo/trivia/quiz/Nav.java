/*
 * Test helper that drives the app's screens under Robolectric the way a player would. It opens
 * activities, finds views by their id names, clicks them, answers the newest showing dialog and
 * follows the intents a click starts. Every click is followed by settle or idleFor, so that the
 * screens' posted timers, such as the next-question delay, run before the test looks again. The
 * second half gives one uniform view of the choose-the-answer and write-the-name screens, whose
 * fields have different names, through instanceof chains. The preferences, the started-intent
 * queue and the dialog list are app-wide state that these calls read and consume.
 */
package com.soldemex.guess.animal.logo.trivia.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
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

	/**
	 * The app's own preferences file, which keeps hints, records and play times; tests read it and
	 * seed it directly.
	 */
	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
	}

	/**
	 * setup() takes the activity through create, start and resume to a visible screen. settle then
	 * lets any startup work handed to other threads post back before the test reads the views.
	 */
	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		// Robolectric plays only media it is told of: each sound is a short silent clip, so that
		// MediaPlayer.create gives a player as on a device.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		settle(Duration.ZERO);
		return activity;
	}

	/**
	 * The launcher screen needs no extras, so it is built with no intent of its own.
	 */
	static MainActivity start() {
		return open(MainActivity.class, null);
	}

	/** The intent that opens the screen with the one extra, as its chooser sends it. */
	static Intent intent(Class<? extends Activity> screen, String key, String value) {
		return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value);
	}

	/** Opens the screen with the one extra. */
	static <T extends Activity> T open(Class<T> screen, String key, String value) {
		return open(screen, intent(screen, key, value));
	}

	/** Opens the screen the intent names. */
	static Activity open(Intent intent) {
		try {
			return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** MainActivity -> Play -> the given taps, following each screen started. */
	static Activity reach(String... taps) {
		Activity screen = start();
		tap(screen, "main_play");
		screen = next();
		for (String id : taps) {
			tap(screen, id);
			screen = next();
		}
		return screen;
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

	/**
	 * getIdentifier gives 0 for an unknown name, which skips both lookups and fails the assert
	 * with the name and the screen. The newest shown dialog is searched first, so an id present
	 * both in a menu dialog and on the screen resolves to the dialog's view.
	 */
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

	/**
	 * Walks the shown dialogs from the newest back and returns the first still showing, so a
	 * dialog opened over a menu wins. Null means none is showing, which tests use to check that a
	 * menu closed.
	 */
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

	/**
	 * Removes and returns one intent from the started-activity list, or null when it is empty.
	 * Each call consumes, so an assertNull on it both checks the list and clears it.
	 */
	static Intent nextIntent() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Opens the screen that the last tap started. */
	static Activity next() {
		Intent intent = nextIntent();
		assertNotNull("no screen started", intent);
		return open(intent);
	}

	/** The Result screen the last tap started. */
	static Intent result() {
		Intent result = nextIntent();
		assertNotNull("no Result", result);
		assertEquals(Result.class.getName(), result.getComponent().getClassName());
		return result;
	}

	/** The last tap started the given screen. */
	static void assertStarted(Class<?> screen) {
		assertEquals(screen.getName(), nextIntent().getComponent().getClassName());
	}

	/** Presses the Back key on the screen. */
	static void back(Activity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/** The four answer buttons of a choose-the-answer screen, A to D. */
	static Button[] options(Activity a) {
		if (a instanceof PlayLevels) return new Button[] {((PlayLevels) a).optionA, ((PlayLevels) a).optionB, ((PlayLevels) a).optionC, ((PlayLevels) a).optionD};
		if (a instanceof PlayNativePlace) return new Button[] {((PlayNativePlace) a).optionA, ((PlayNativePlace) a).optionB, ((PlayNativePlace) a).optionC, ((PlayNativePlace) a).optionD};
		if (a instanceof PlayType) return new Button[] {((PlayType) a).optionA, ((PlayType) a).optionB, ((PlayType) a).optionC, ((PlayType) a).optionD};
		if (a instanceof PlayTime) return new Button[] {((PlayTime) a).optionA, ((PlayTime) a).optionB, ((PlayTime) a).optionC, ((PlayTime) a).optionD};
		if (a instanceof PlayNoMistakes) return new Button[] {((PlayNoMistakes) a).buttonA, ((PlayNoMistakes) a).buttonB, ((PlayNoMistakes) a).buttonC, ((PlayNoMistakes) a).buttonD};
		if (a instanceof FreePlay) return new Button[] {((FreePlay) a).optionButtonA, ((FreePlay) a).optionButtonB, ((FreePlay) a).optionButtonC, ((FreePlay) a).optionButtonD};
		Unlimited u = (Unlimited) a;
		return new Button[] {u.firstButton, u.secondButton, u.thirdButton, u.fourthButton};
	}

	/** The index in options() of the right answer. */
	static int rightSlot(Activity a) {
		if (a instanceof PlayLevels) return ((PlayLevels) a).correctSlot;
		if (a instanceof PlayNativePlace) return ((PlayNativePlace) a).correctIndex;
		if (a instanceof PlayType) return ((PlayType) a).correctIndex;
		if (a instanceof PlayTime) return ((PlayTime) a).correctButton;
		if (a instanceof PlayNoMistakes) return ((PlayNoMistakes) a).correctIndex;
		if (a instanceof FreePlay) return ((FreePlay) a).correctSlot;
		return ((Unlimited) a).correctPosition;
	}

	/** Taps the right (or a wrong) answer and lets the 1 s next-question timer run. */
	static void answer(Activity a, boolean right) {
		// A wrong answer is the next slot, wrapping round to A: right slot 3 gives (3 + 1) % 4 =
		// 0. Unlike tap there is no real-time sleep, only 1.1 s of simulated time for the
		// next-question timer.
		options(a)[(rightSlot(a) + (right ? 0 : 1)) % 4].performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
	}

	/** How many answer buttons show; the right one always does. */
	static int visibleOptions(Activity a) {
		int visible = 0;
		for (Button option : options(a)) if (option.getVisibility() == View.VISIBLE) visible++;
		assertEquals(View.VISIBLE, options(a)[rightSlot(a)].getVisibility());
		return visible;
	}

	/**
	 * Per write mode: key, slot, hint count, hint menu, video icon, progress, then the menu rows get hints, close, one letter,
	 * three letters, remove wrong letters, the answer, wiki, video; music and shop icons. The three board modes share theirs.
	 */
	static String[] ids(Activity a) {
		if (a instanceof PlayTypeWrite || a instanceof PlayLevelsWrite || a instanceof PlayTimeWrite) return new String[] {"boardKey", "boardSlot", "boardHints", "boardIconMenu", "boardIconVideo", "boardProgress",
				"linear_back_options", "buttonDone", "linear_fact1", "linear_fact7", "linear_fact2", "linear_fact3", "linear_fact4", "linear_fact5", "boardIconMusic", "boardIconShop"};
		if (a instanceof PlayNoMistakesWrite) return new String[] {"letterChoice", "answerSlot", "hintsTxtView", "resetBtn", "revealBtn", "textViewViewProg",
				"menu_share", "dismiss", "menu_hint", "menu_skip", "menu_reset", "menu_pause", "menu_more", "help", "undoBtn", "wikiDirect"};
		if (a instanceof FreePlayWrite) return new String[] {"letter", "slot", "hints_txt", "ic_info19", "ic_info18", "counter",
				"menu_share", "dismiss", "menu_hint", "menu_skip", "menu_reset", "menu_pause", "menu_more", "help", "ic_info20", "ic_money"};
		return new String[] {"unlimited_letter", "unlimited_slot", "hint_count_text", "unlimited_hint_menu_button", "unlimited_video_button", null,
				"next", "btnclosehint", "m1", "m2", "m3", "twpo", "m5", "autoplay", "unlimited_music_button", "unlimited_get_hints_button"};
	}

	/** The name on the write board now, as the screen holds it. */
	static String name(Activity a) {
		if (a instanceof PlayTypeWrite) return ((PlayTypeWrite) a).answers.get(((PlayTypeWrite) a).currentIndex);
		if (a instanceof PlayLevelsWrite) return ((PlayLevelsWrite) a).titles.get(((PlayLevelsWrite) a).currentIndex);
		if (a instanceof PlayTimeWrite) return ((PlayTimeWrite) a).words.get(((PlayTimeWrite) a).wordIndex);
		if (a instanceof PlayNoMistakesWrite) return ((PlayNoMistakesWrite) a).animalNames.get(((PlayNoMistakesWrite) a).currentIndex);
		if (a instanceof FreePlayWrite) return ((FreePlayWrite) a).answers.get(((FreePlayWrite) a).currentIndex);
		return ((UnlimitedWrite) a).answers.get(((UnlimitedWrite) a).currentIndex);
	}

	/** The names spelled right so far. */
	static int correct(Activity a) {
		if (a instanceof PlayTypeWrite) return ((PlayTypeWrite) a).correctCount;
		if (a instanceof PlayLevelsWrite) return ((PlayLevelsWrite) a).correctAnswers;
		if (a instanceof PlayTimeWrite) return ((PlayTimeWrite) a).correctCount;
		if (a instanceof PlayNoMistakesWrite) return ((PlayNoMistakesWrite) a).solvedCount;
		if (a instanceof FreePlayWrite) return ((FreePlayWrite) a).correctCount;
		return ((UnlimitedWrite) a).correctAnswers;
	}

	/** The slot the next letter goes to. */
	static int cursor(Activity a) {
		if (a instanceof PlayTypeWrite) return ((PlayTypeWrite) a).nextSlot;
		if (a instanceof PlayLevelsWrite) return ((PlayLevelsWrite) a).currentSlot;
		if (a instanceof PlayTimeWrite) return ((PlayTimeWrite) a).currentSlot;
		if (a instanceof PlayNoMistakesWrite) return ((PlayNoMistakesWrite) a).currentSlot;
		if (a instanceof FreePlayWrite) return ((FreePlayWrite) a).currentSlot;
		return ((UnlimitedWrite) a).currentSlot;
	}

	/** The hint count the write screen shows. */
	static int hints(Activity a) {
		return Integer.parseInt(text(a, ids(a)[2]));
	}

	/** The letters in the slots, word by word, as they show. */
	static String slots(Activity a) {
		StringBuilder typed = new StringBuilder();
		for (int s = 1; s <= 30; s++) typed.append(text(a, ids(a)[1] + s));
		return typed.toString();
	}

	/** The write screen's key k, 1 to 21. */
	static Button key(Activity a, int k) {
		return (Button) view(a, ids(a)[0] + k);
	}

	/** The visible key showing the letter. */
	static Button key(Activity a, char letter) {
		for (int k = 1; k <= 21; k++) {
			Button key = key(a, k);
			if (key.getVisibility() == View.VISIBLE && key.getText().toString().equals(String.valueOf(letter))) return key;
		}
		fail("no key " + letter + " for " + name(a));
		return null;
	}

	/** Taps the keys of the letters in order. */
	static void type(Activity a, String letters) {
		for (char letter : letters.toUpperCase().toCharArray()) key(a, letter).performClick();
	}

	/** Types the letters, then runs the main looper on for the next-name timer: the code's own timers are all it waits for. */
	static void spell(Activity a, String letters) {
		type(a, letters);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
	}

	/** Spells the name on the board. */
	static void spellRight(Activity a) {
		spell(a, name(a).replace(" ", ""));
	}

	/** The name's letters with the first one swapped with the first that differs from it. */
	static String wrong(Activity a) {
		String letters = name(a).replace(" ", "");
		int i = 1;
		while (letters.charAt(i) == letters.charAt(0)) i++;
		return letters.charAt(i) + letters.substring(1, i) + letters.charAt(0) + letters.substring(i + 1);
	}

	/** Spells the name with two of its letters swapped (see wrong()). */
	static void spellWrong(Activity a) {
		spell(a, wrong(a));
	}
}
