package com.soldemex.guess.animal.logo.trivia.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The three spelling modes present from the start (issue 11): PlayNoMistakesWrite, FreePlayWrite and UnlimitedWrite. */
@RunWith(RobolectricTestRunner.class)
public class WritePresentModesTest {
	/** Per mode: key, slot, hint count, hint menu, video icon, progress, then the menu rows get hints, close, one letter, three letters, remove wrong letters, the answer, wiki, video; music and shop icons. */
	private static String[] ids(Activity a) {
		if (a instanceof PlayNoMistakesWrite) return new String[] {"letterChoice", "answerSlot", "hintsTxtView", "resetBtn", "revealBtn", "textViewViewProg",
				"menu_share", "dismiss", "menu_hint", "menu_skip", "menu_reset", "menu_pause", "menu_more", "help", "undoBtn", "wikiDirect"};
		if (a instanceof FreePlayWrite) return new String[] {"letter", "slot", "hints_txt", "ic_info19", "ic_info18", "counter",
				"menu_share", "dismiss", "menu_hint", "menu_skip", "menu_reset", "menu_pause", "menu_more", "help", "ic_info20", "ic_money"};
		return new String[] {"unlimited_letter", "unlimited_slot", "hint_count_text", "unlimited_hint_menu_button", "unlimited_video_button", null,
				"next", "btnclosehint", "m1", "m2", "m3", "twpo", "m5", "autoplay", "unlimited_music_button", "unlimited_get_hints_button"};
	}

	/** MainActivity -> Play -> write answers -> the mode's button. */
	private static Activity reach(String writeMode) {
		Activity screen = Nav.start();
		for (String id : new String[] {"main_play", "mode1", writeMode}) {
			Nav.tap(screen, id);
			screen = Nav.next();
		}
		return screen;
	}

	private static <T extends Activity> T open(Class<T> mode, String league) {
		return Nav.open(mode, new Intent(RuntimeEnvironment.getApplication(), mode).putExtra("league", league));
	}

	private static String name(Activity a) {
		if (a instanceof PlayNoMistakesWrite) return ((PlayNoMistakesWrite) a).animalNames.get(((PlayNoMistakesWrite) a).currentIndex);
		if (a instanceof FreePlayWrite) return ((FreePlayWrite) a).answers.get(((FreePlayWrite) a).currentIndex);
		return ((UnlimitedWrite) a).answers.get(((UnlimitedWrite) a).currentIndex);
	}

	private static int correct(Activity a) {
		if (a instanceof PlayNoMistakesWrite) return ((PlayNoMistakesWrite) a).solvedCount;
		if (a instanceof FreePlayWrite) return ((FreePlayWrite) a).correctCount;
		return ((UnlimitedWrite) a).correctAnswers;
	}

	/** Runs the main looper on: the code's own timers are all it waits for. */
	private static void await(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static Button key(Activity a, int k) {
		return (Button) Nav.view(a, ids(a)[0] + k);
	}

	/** The visible keys' letters, sorted. */
	private static String keys(Activity a) {
		StringBuilder shown = new StringBuilder();
		for (int k = 1; k <= 21; k++)
			if (key(a, k).getVisibility() == View.VISIBLE) shown.append(key(a, k).getText());
		return sorted(shown.toString());
	}

	private static String sorted(String letters) {
		char[] chars = letters.toUpperCase().toCharArray();
		Arrays.sort(chars);
		return new String(chars);
	}

	private static String slots(Activity a) {
		StringBuilder typed = new StringBuilder();
		for (int s = 1; s <= 30; s++) typed.append(Nav.text(a, ids(a)[1] + s));
		return typed.toString().toUpperCase();
	}

	private static int hints(Activity a) {
		return Integer.parseInt(Nav.text(a, ids(a)[2]));
	}

	/** Taps the visible keys of the letters in order, then lets the next-name timer run. */
	private static void spell(Activity a, String letters) {
		next:
		for (char letter : letters.toUpperCase().toCharArray()) {
			for (int k = 1; k <= 21; k++)
				if (key(a, k).getVisibility() == View.VISIBLE && key(a, k).getText().toString().equals(String.valueOf(letter))) {
					key(a, k).performClick();
					continue next;
				}
			fail("no key " + letter + " for " + name(a));
		}
		await(1100);
	}

	/** Names longer than the 21 keys can't be spelled: the menu's answer row writes them. */
	private static boolean spellable(Activity a) {
		return name(a).length() <= 21;
	}

	private static void spellRight(Activity a) {
		if (spellable(a)) {
			spell(a, name(a).replace(" ", ""));
		} else {
			menu(a, 11);
			await(1100);
		}
	}

	/** The name's letters with the first one swapped with the first that differs from it. */
	private static void spellWrong(Activity a) {
		char[] letters = name(a).replace(" ", "").toCharArray();
		int i = 1;
		while (letters[i] == letters[0]) i++;
		letters[i] = letters[0];
		letters[0] = name(a).replace(" ", "").charAt(i);
		spell(a, new String(letters));
	}

	/** Opens the hint menu and taps its row (index into ids()). */
	private static void menu(Activity a, int row) {
		Nav.view(a, ids(a)[3]).performClick();
		assertNotNull(Nav.dialog());
		Nav.view(a, ids(a)[row]).performClick();
	}

	/** A right name scores and moves on after 1 s; a wrong one ends No Mistakes and moves the others on. */
	@Test
	public void rightAndWrongNamesAreJudged() {
		for (String mode : new String[] {"writeMode3", "writeMode4", "writeMode5"}) {
			Activity play = reach(mode);
			while (!spellable(play)) play = open(play.getClass(), play.getIntent().getStringExtra("league"));
			String progress = ids(play)[5];
			if (progress != null) assertEquals("1 / 156", Nav.text(play, progress));
			String letters = name(play).replace(" ", "");
			spell(play, letters.substring(0, letters.length() - 1));
			assertEquals(letters.substring(0, letters.length() - 1).toUpperCase(), slots(play));
			assertEquals(0, correct(play));
			spell(play, letters.substring(letters.length() - 1));
			assertEquals(mode, 1, correct(play));
			if (progress != null) assertEquals("2 / 156", Nav.text(play, progress));
			assertEquals("", slots(play));
			assertEquals(21, keys(play).length());
			while (!spellable(play)) spellRight(play);
			int right = correct(play);
			spellWrong(play);
			assertEquals(right, correct(play));
			Intent result = Nav.nextIntent();
			if (play instanceof PlayNoMistakesWrite) {
				assertTrue(play.isFinishing());
				assertEquals(Result.class.getName(), result.getComponent().getClassName());
			} else {
				assertFalse(play.isFinishing());
				assertNull(result);
				assertEquals("", slots(play));
				assertEquals(21, keys(play).length());
				if (progress != null) assertEquals((right + 2) + " / 156", Nav.text(play, progress));
			}
		}
	}

	private static Intent result(Activity a, int right, String league) {
		assertTrue(a.isFinishing());
		Intent result = Nav.nextIntent();
		assertEquals(Result.class.getName(), result.getComponent().getClassName());
		assertEquals(right, result.getIntExtra("corect answers", -1));
		assertEquals(156, result.getIntExtra("total answers", -1));
		assertEquals(league, result.getStringExtra("league"));
		assertTrue(result.getLongExtra("time", 0) > 0);
		return result;
	}

	/** No Mistakes ends at the first wrong name or after the last: Result gets the count and the earned hints; record, times and hints are stored. */
	@Test
	public void noMistakesRoundEndsAtTheFirstWrongNameOrAfterTheLast() {
		Nav.prefs().edit().putLong("playNoMistakesWrite", 5000).putInt("noMistakesRecordAnswerWrite", 3).apply();
		PlayNoMistakesWrite play = open(PlayNoMistakesWrite.class, "Play No Mistakes");
		for (int i = 0; i < 16; i++) spellRight(play);
		while (!spellable(play)) spellRight(play);
		int right = correct(play), left = hints(play);
		spellWrong(play);
		Intent result = result(play, right, "Play No Mistakes");
		assertEquals(right / 16, result.getIntExtra("hints", -1));
		assertEquals(left + right / 16, Nav.prefs().getInt("hints", 0));
		assertEquals(20 - left, Nav.prefs().getInt("hintsUsed", -1));
		assertEquals(right, Nav.prefs().getInt("noMistakesRecordAnswerWrite", 0));
		assertTrue(Nav.prefs().getLong("playNoMistakesWrite", 0) > 5000);
		assertTrue(Nav.prefs().getLong("noMistakesBestTimeWrite", (long) 1e9) < 1e9);
		Nav.open(Result.class, result);

		play = open(PlayNoMistakesWrite.class, "Play No Mistakes");
		for (int i = 0; i < 156; i++) spellRight(play);
		result = result(play, 156, "Play No Mistakes");
		assertEquals(156 / 16, result.getIntExtra("hints", -1));
		assertEquals(hints(play) + 156 / 16, Nav.prefs().getInt("hints", 0));
		assertEquals(156, Nav.prefs().getInt("noMistakesRecordAnswerWrite", 0));
	}

	/** Free Play ends after the last of its 156 names, with the record, times and the earned hints stored. */
	@Test
	public void freePlayRoundEndsAfterTheLastName() {
		FreePlayWrite play = board(FreePlayWrite.class, "Free Play");
		spellWrong(play);
		for (int i = 1; i < 156; i++) {
			assertEquals((i + 1) + " / 156", Nav.text(play, "counter"));
			spellRight(play);
		}
		Intent result = result(play, 155, "Free Play");
		assertEquals(155 / 2 / 8, result.getIntExtra("hints", -1));
		assertEquals(hints(play) + 155 / 2 / 8, Nav.prefs().getInt("hints", 0));
		assertEquals(20 - hints(play), Nav.prefs().getInt("hintsUsed", -1));
		assertEquals(155, Nav.prefs().getInt("freePlayRecordAnswerWrite", 0));
		assertTrue(Nav.prefs().getLong("playFreePlayWtite", 0) > 0);
		assertTrue(Nav.prefs().getLong("freePlayBestTimeWrite", (long) 1e9) < 1e9);
		Nav.open(Result.class, result);
	}

	/** Opens a board whose first name can be spelled with its keys and is longer than the three-letter hint. */
	private static <T extends Activity> T board(Class<T> mode, String league) {
		T play = open(mode, league);
		while (!spellable(play) || name(play).replace(" ", "").length() <= 3) play = open(mode, league);
		return play;
	}

	/**
	 * The hint menu's rows from 20 hints: remove the wrong letters (4), first letter (1), first
	 * three letters (3), the whole name (5, judged right), the Wikipedia page (4); with 3 left the
	 * whole name is refused and OK leads to the video, which gives 10. Get hints opens the shop,
	 * Close closes the menu, the video row, the video icon and the hint count offer the video.
	 */
	private static void useHints(Activity a) {
		String letters = name(a).replace(" ", "").toUpperCase();
		assertEquals(20, hints(a));
		menu(a, 10);
		assertEquals(16, hints(a));
		assertEquals(sorted(letters), keys(a));
		assertNull(Nav.dialog());
		menu(a, 8);
		assertEquals(15, hints(a));
		assertEquals(letters.substring(0, 1), slots(a));
		menu(a, 9);
		assertEquals(12, hints(a));
		assertEquals(letters.substring(0, 3), slots(a));
		menu(a, 11);
		assertEquals(7, hints(a));
		assertEquals(letters, slots(a));
		assertEquals("", keys(a));
		assertEquals(1, correct(a));
		await(1100);
		assertEquals("", slots(a));
		assertEquals(21, keys(a).length());

		menu(a, 12);
		assertEquals(3, hints(a));
		assertEquals(3, Nav.prefs().getInt("hints", 0));
		Intent wiki = Nav.nextIntent();
		assertEquals(OpenWikipedia.class.getName(), wiki.getComponent().getClassName());
		assertEquals(name(a), wiki.getStringExtra("title"));
		assertTrue(wiki.getStringExtra("link").startsWith("https://en.wikipedia.org/wiki/"));

		menu(a, 11);
		assertEquals(3, hints(a));
		assertEquals("", slots(a));
		Nav.answer(android.R.id.button1);
		Nav.answer(android.R.id.button1);
		assertEquals(13, hints(a));

		Nav.tap(a, ids(a)[6]);
		assertEquals(GetHints.class.getName(), Nav.nextIntent().getComponent().getClassName());
		Nav.tap(a, ids(a)[7]);
		assertNull(Nav.dialog());
		menu(a, 13);
		Nav.answer(android.R.id.button1);
		assertEquals(23, hints(a));
		for (String offer : new String[] {ids(a)[4], ids(a)[2]}) {
			Nav.tap(a, offer);
			Nav.answer(android.R.id.button1);
		}
		assertEquals(43, hints(a));
	}

	@Test
	public void noMistakesHints() {
		useHints(board(PlayNoMistakesWrite.class, "Play No Mistakes"));
	}

	@Test
	public void freePlayHints() {
		useHints(board(FreePlayWrite.class, "Free Play"));
	}

	@Test
	public void unlimitedHints() {
		useHints(board(UnlimitedWrite.class, "Unlimited"));
	}

	/** Back asks first: No keeps playing, OK ends the round on Result with the count so far and stores the record and time. */
	@Test
	public void quitDialogEndsTheRound() {
		Activity[] modes = {board(PlayNoMistakesWrite.class, "Play No Mistakes"), board(FreePlayWrite.class, "Free Play")};
		String[] records = {"noMistakesRecordAnswerWrite", "freePlayRecordAnswerWrite"}, times = {"playNoMistakesWrite", "playFreePlayWtite"};
		for (int m = 0; m < 2; m++) {
			Activity play = modes[m];
			spellRight(play);
			play.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			Nav.answer(android.R.id.button2);
			assertFalse(play.isFinishing());
			assertNull(Nav.nextIntent());
			play.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			Nav.answer(android.R.id.button1);
			result(play, 1, play.getIntent().getStringExtra("league"));
			assertEquals(1, Nav.prefs().getInt(records[m], 0));
			assertTrue(Nav.prefs().getLong(times[m], 0) > 0);
		}
	}

	/** Unlimited draws names at random and never ends by itself; quitting gives Result with the count and stores the record. */
	@Test
	public void unlimitedRunsOnUntilThePlayerQuits() {
		Nav.prefs().edit().putInt("hints", 100).apply();
		UnlimitedWrite play = board(UnlimitedWrite.class, "Unlimited");
		spellWrong(play);
		for (int i = 0; i < 41; i++) spellRight(play);
		assertEquals(41, correct(play));
		assertFalse(play.isFinishing());
		assertNull(Nav.nextIntent());
		int left = hints(play);
		play.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Nav.answer(android.R.id.button1);
		Intent result = result(play, 41, "Unlimited");
		assertEquals(41 / 16, result.getIntExtra("hints", -1));
		assertEquals(left + 41 / 16, Nav.prefs().getInt("hints", 0));
		assertEquals(41, Nav.prefs().getInt("unlimitedRecordAnswerWrite", 0));
		assertTrue(Nav.prefs().getLong("playUnlimitedWrite", 0) > 0);
		Nav.open(Result.class, result);
	}

	private static int cursor(Activity a) {
		if (a instanceof PlayNoMistakesWrite) return ((PlayNoMistakesWrite) a).currentSlot;
		if (a instanceof FreePlayWrite) return ((FreePlayWrite) a).currentSlot;
		return ((UnlimitedWrite) a).currentSlot;
	}

	/**
	 * Each mode's two listener tables: every slot becomes the cursor when tapped, every key puts its
	 * own letter there and a tap on that slot gives it back; the icons open the music app and the hint shop.
	 */
	@Test
	public void everySlotKeyAndIconIsWired() {
		for (Activity play : new Activity[] {board(PlayNoMistakesWrite.class, "Play No Mistakes"), board(FreePlayWrite.class, "Free Play"), board(UnlimitedWrite.class, "Unlimited")}) {
			String mode = play.getClass().getSimpleName();
			for (int s = 30; s >= 1; s--) {
				Nav.view(play, ids(play)[1] + s).performClick();
				assertEquals(mode + " slot " + s, s, cursor(play));
			}
			for (int k = 1; k <= 21; k++) {
				key(play, k).performClick();
				assertEquals(mode + " key " + k, key(play, k).getText().toString(), slots(play));
				assertEquals(View.INVISIBLE, key(play, k).getVisibility());
				Nav.view(play, ids(play)[1] + 1).performClick();
				assertEquals(View.VISIBLE, key(play, k).getVisibility());
				assertEquals("", slots(play));
			}
			Nav.tap(play, ids(play)[14]);
			assertTrue(Nav.nextIntent().getSelector().hasCategory(Intent.CATEGORY_APP_MUSIC));
			Nav.tap(play, ids(play)[15]);
			assertEquals(GetHints.class.getName(), Nav.nextIntent().getComponent().getClassName());
		}
	}
}
