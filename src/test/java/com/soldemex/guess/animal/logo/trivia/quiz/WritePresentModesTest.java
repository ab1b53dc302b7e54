/*
 * Robolectric tests that drive the three spelling play screens (PlayNoMistakesWrite,
 * FreePlayWrite, UnlimitedWrite) through the Nav helper: names are spelled on 21 letter keys into
 * numbered slots, hints are bought from a menu, and Back asks before quitting. After each step the
 * tests check the right-answer count, the progress text, the Result intent's extras and the values
 * stored in preferences. Time moves only when the main looper is idled, so every check after a
 * judged name first waits out the 1 s advance with await(1100). Names the keys can't hold are
 * written through the menu's whole-name row, which costs hints. That is why some tests seed a
 * large hint count or skip to a board whose name fits.
 */
package com.soldemex.guess.animal.logo.trivia.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The three spelling modes present from the start (issue 11): PlayNoMistakesWrite, FreePlayWrite and UnlimitedWrite. */
@RunWith(RobolectricTestRunner.class)
public class WritePresentModesTest {
	/** Runs the main looper on: the code's own timers are all it waits for. */
	private static void await(long millis) {
		// idleFor moves the looper clock forward and runs every message due by then, so a 1 s
		// delay posted by the screen fires inside await(1100) without real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The visible keys' letters, sorted. */
	private static String keys(Activity a) {
		StringBuilder shown = new StringBuilder();
		// Keys are numbered 1 to 21, and a hidden key adds nothing. Once every letter is placed
		// the result is "", and a full row gives 21 letters.
		for (int k = 1; k <= 21; k++)
			if (Nav.key(a, k).getVisibility() == View.VISIBLE) shown.append(Nav.key(a, k).getText());
		return sorted(shown.toString());
	}

	private static String sorted(String letters) {
		// Upper-casing before the sort makes key text and name letters compare without case: "Cat"
		// and "tac" both give "ACT".
		char[] chars = letters.toUpperCase().toCharArray();
		Arrays.sort(chars);
		return new String(chars);
	}

	/** Names of more letters than the 21 keys can't be spelled: the menu's answer row writes them. */
	private static boolean spellable(Activity a) {
		// Spaces take no key, so "black tailed jackrabbit" counts 5 + 6 + 10 = 21 letters and
		// still fits. A name one letter longer goes to the menu.
		return Nav.name(a).replace(" ", "").length() <= 21;
	}

	private static void spellRight(Activity a) {
		// A name that fits is spelled on the keys. Otherwise menu row 11 writes the whole name,
		// which useHints shows costs 5 hints and is judged right.
		if (spellable(a)) {
			Nav.spellRight(a);
		} else {
			menu(a, 11);
			// Waits past the 1 s advance, so the caller sees the next name's board.
			await(1100);
		}
	}

	/** Opens the hint menu and taps its row (index into Nav.ids()). */
	private static void menu(Activity a, int row) {
		// Index 3 of Nav.ids opens the hint menu. The dialog must be showing before the row's view
		// is looked up and clicked.
		Nav.view(a, Nav.ids(a)[3]).performClick();
		assertNotNull(Nav.dialog());
		Nav.view(a, Nav.ids(a)[row]).performClick();
	}

	/** A right name scores and moves on after 1 s; a wrong one ends No Mistakes and moves the others on. */
	@Test
	public void rightAndWrongNamesAreJudged() {
		for (String mode : new String[] {"writeMode3", "writeMode4", "writeMode5"}) {
			Activity play = Nav.reach("mode1", mode);
			while (!spellable(play)) play = Nav.open(play.getClass(), "league", play.getIntent().getStringExtra("league"));
			// Index 5 is the progress text. A null entry means the mode has none, and every
			// progress check below is then skipped.
			String progress = Nav.ids(play)[5];
			if (progress != null) assertEquals("1 / 156", Nav.text(play, progress));
			String letters = Nav.name(play).replace(" ", "");
			// All but the last letter fill the slots without any judging, so the count stays 0.
			Nav.spell(play, letters.substring(0, letters.length() - 1));
			assertEquals(letters.substring(0, letters.length() - 1).toUpperCase(), Nav.slots(play).toUpperCase());
			assertEquals(0, Nav.correct(play));
			// The last letter completes the name. The count goes to 1, progress moves from "1 /
			// 156" to "2 / 156", the slots empty and all 21 keys show again.
			Nav.spell(play, letters.substring(letters.length() - 1));
			assertEquals(mode, 1, Nav.correct(play));
			if (progress != null) assertEquals("2 / 156", Nav.text(play, progress));
			assertEquals("", Nav.slots(play));
			assertEquals(21, keys(play).length());
			while (!spellable(play)) spellRight(play);
			// The count is read after any long names were written through the menu, so the wrong
			// spelling below lands on a name the keys can hold.
			int right = Nav.correct(play);
			Nav.spellWrong(play);
			assertEquals(right, Nav.correct(play));
			Intent result = Nav.nextIntent();
			// A wrong name ends only No Mistakes, with Result started. The other modes start
			// nothing and show the next name, so progress is right + 2: with 1 right, the wrong
			// name was the 2nd and the board shows "3 / 156".
			if (play instanceof PlayNoMistakesWrite) {
				assertTrue(play.isFinishing());
				assertEquals(Result.class.getName(), result.getComponent().getClassName());
			} else {
				assertFalse(play.isFinishing());
				assertNull(result);
				assertEquals("", Nav.slots(play));
				assertEquals(21, keys(play).length());
				if (progress != null) assertEquals((right + 2) + " / 156", Nav.text(play, progress));
			}
		}
	}

	private static Intent result(Activity a, int right, String league) {
		assertTrue(a.isFinishing());
		Intent result = Nav.result();
		// A missing extra gives the -1 default, so an absent count fails rather than reading as 0.
		assertEquals(right, result.getIntExtra("corect answers", -1));
		assertEquals(156, result.getIntExtra("total answers", -1));
		assertEquals(league, result.getStringExtra("league"));
		// 0 is the default when the extra is missing, so this requires that a real elapsed time
		// was put in.
		assertTrue(result.getLongExtra("time", 0) > 0);
		return result;
	}

	/** A name of 21 letters and two spaces gets a key for each letter. */
	@Test
	public void aNameOf21LettersIsSpelledOnTheKeys() {
		// board() keeps reopening until the first name fits on the keys and is longer than three
		// letters.
		for (Activity play : new Activity[] {board(PlayNoMistakesWrite.class, "Play No Mistakes"), board(FreePlayWrite.class, "Free Play"), board(UnlimitedWrite.class, "Unlimited")}) {
			// Types the first name and leaves it to be judged during the wait below.
			Nav.type(play, Nav.name(play).replace(" ", ""));
			// Each mode keeps its names in a differently named field, so the cast picks the list
			// to overwrite.
			List<String> names = play instanceof PlayNoMistakesWrite ? ((PlayNoMistakesWrite) play).animalNames
					: play instanceof FreePlayWrite ? ((FreePlayWrite) play).answers : ((UnlimitedWrite) play).answers;
			// Filling every entry means whichever name the mode reads next is the 21-letter one,
			// whatever index it uses.
			Collections.fill(names, "black tailed jackrabbit");
			await(1100);
			Nav.spellRight(play);
			// Two right answers: the typed first name and the 21-letter name spelled on the keys.
			assertEquals(play.getClass().getSimpleName(), 2, Nav.correct(play));
		}
	}

	/** No Mistakes ends at the first wrong name or after the last: Result gets the count and the earned hints; record, times and hints are stored. */
	@Test
	public void noMistakesRoundEndsAtTheFirstWrongNameOrAfterTheLast() {
		// Seeds a stored time of 5000 and a record of 3, so the test can see the time exceed the
		// seed and the record be replaced.
		Nav.prefs().edit().putLong("playNoMistakesWrite", 5000).putInt("noMistakesRecordAnswerWrite", 3).apply();
		PlayNoMistakesWrite play = Nav.open(PlayNoMistakesWrite.class, "league", "Play No Mistakes");
		// Sixteen right names, plus any long ones after them, are finished before the wrong one.
		// That makes right at least 16, so at least 1 hint is earned.
		for (int i = 0; i < 16; i++) spellRight(play);
		while (!spellable(play)) spellRight(play);
		int right = Nav.correct(play), left = Nav.hints(play);
		Nav.spellWrong(play);
		Intent result = result(play, right, "Play No Mistakes");
		// One hint per 16 right: with exactly 16 right the result carries 16 / 16 = 1. The stored
		// total is the hints left plus that 1, and hintsUsed is 20 minus the hints left.
		assertEquals(right / 16, result.getIntExtra("hints", -1));
		assertEquals(left + right / 16, Nav.prefs().getInt("hints", 0));
		assertEquals(20 - left, Nav.prefs().getInt("hintsUsed", -1));
		assertEquals(right, Nav.prefs().getInt("noMistakesRecordAnswerWrite", 0));
		// The stored time must end above the seeded 5000.
		assertTrue(Nav.prefs().getLong("playNoMistakesWrite", 0) > 5000);
		// A best time under the 1e9 default proves one was stored.
		assertTrue(Nav.prefs().getLong("noMistakesBestTimeWrite", (long) 1e9) < 1e9);
		// Starting Result from this intent runs Result's own code on the extras the round
		// produced.
		Nav.open(Result.class, result);

		play = Nav.open(PlayNoMistakesWrite.class, "league", "Play No Mistakes");
		// All 156 names right ends the round with no wrong name. It earns 156 / 16 = 9 hints and
		// raises the record to 156.
		for (int i = 0; i < 156; i++) spellRight(play);
		result = result(play, 156, "Play No Mistakes");
		assertEquals(156 / 16, result.getIntExtra("hints", -1));
		assertEquals(Nav.hints(play) + 156 / 16, Nav.prefs().getInt("hints", 0));
		assertEquals(156, Nav.prefs().getInt("noMistakesRecordAnswerWrite", 0));
	}

	/** Free Play ends after the last of its 156 names, with the record, times and the earned hints stored. */
	@Test
	public void freePlayRoundEndsAfterTheLastName() {
		FreePlayWrite play = board(FreePlayWrite.class, "Free Play");
		// The first name is spelled wrong, so at most 155 of the 156 can be right.
		Nav.spellWrong(play);
		for (int i = 1; i < 156; i++) {
			// Progress counts the name on show. After the wrong first name it reads "2 / 156", and
			// at i = 155 it reads "156 / 156" for the last name.
			assertEquals((i + 1) + " / 156", Nav.text(play, "counter"));
			spellRight(play);
		}
		Intent result = result(play, 155, "Free Play");
		// Integer division gives 155 / 2 = 77, then 77 / 8 = 9 hints, which is the same as 155 /
		// 16.
		assertEquals(155 / 2 / 8, result.getIntExtra("hints", -1));
		assertEquals(Nav.hints(play) + 155 / 2 / 8, Nav.prefs().getInt("hints", 0));
		assertEquals(20 - Nav.hints(play), Nav.prefs().getInt("hintsUsed", -1));
		assertEquals(155, Nav.prefs().getInt("freePlayRecordAnswerWrite", 0));
		assertTrue(Nav.prefs().getLong("playFreePlayWtite", 0) > 0);
		assertTrue(Nav.prefs().getLong("freePlayBestTimeWrite", (long) 1e9) < 1e9);
		Nav.open(Result.class, result);
	}

	/** Opens a board whose first name can be spelled with its keys and is longer than the three-letter hint. */
	private static <T extends Activity> T board(Class<T> mode, String league) {
		// Reopens while the name needs more than 21 keys, or has 3 letters or fewer, which the
		// three-letter hint in useHints would already complete.
		T play = Nav.open(mode, "league", league);
		while (!spellable(play) || Nav.name(play).replace(" ", "").length() <= 3) play = Nav.open(mode, "league", league);
		return play;
	}

	/**
	 * The hint menu's rows from 20 hints: remove the wrong letters (4), first letter (1), first
	 * three letters (3), the whole name (5, judged right), the Wikipedia page (4); with 3 left the
	 * whole name is refused and OK leads to the video, which gives 10. Get hints opens the shop,
	 * Close closes the menu, the video row, the video icon and the hint count offer the video.
	 */
	private static void useHints(Activity a) {
		// Upper-cased because the slots and keys are compared in upper case.
		String letters = Nav.name(a).replace(" ", "").toUpperCase();
		// Every later figure counts from a start of 20: 20 → 16 → 15 → 12 → 7 → 3, then +10 → 13,
		// +10 → 23 and +20 → 43.
		assertEquals(20, Nav.hints(a));
		// Row 10 must leave exactly the name's letters on the keys, as the sorted comparison
		// shows, and must close the menu.
		menu(a, 10);
		assertEquals(16, Nav.hints(a));
		assertEquals(sorted(letters), keys(a));
		assertNull(Nav.dialog());
		menu(a, 8);
		assertEquals(15, Nav.hints(a));
		assertEquals(letters.substring(0, 1), Nav.slots(a).toUpperCase());
		// Row 9 leaves the first three letters in the slots even though the first one was already
		// placed.
		menu(a, 9);
		assertEquals(12, Nav.hints(a));
		assertEquals(letters.substring(0, 3), Nav.slots(a).toUpperCase());
		// The whole-name row fills every slot and empties the keys, and the name counts as right
		// at once.
		menu(a, 11);
		assertEquals(7, Nav.hints(a));
		assertEquals(letters, Nav.slots(a).toUpperCase());
		assertEquals("", keys(a));
		assertEquals(1, Nav.correct(a));
		// After 1 s the next name shows, with empty slots and all 21 keys.
		await(1100);
		assertEquals("", Nav.slots(a));
		assertEquals(21, keys(a).length());

		menu(a, 12);
		assertEquals(3, Nav.hints(a));
		// The hint total is saved to preferences at once, not only when the round ends.
		assertEquals(3, Nav.prefs().getInt("hints", 0));
		Intent wiki = Nav.nextIntent();
		assertEquals(OpenWikipedia.class.getName(), wiki.getComponent().getClassName());
		assertEquals(Nav.name(a), wiki.getStringExtra("title"));
		assertTrue(wiki.getStringExtra("link").startsWith("https://en.wikipedia.org/wiki/"));

		// With 3 left, fewer than the whole name costs, row 11 writes nothing. Two OKs then pass
		// the refusal and the video offer, adding 10.
		menu(a, 11);
		assertEquals(3, Nav.hints(a));
		assertEquals("", Nav.slots(a));
		Nav.answer(android.R.id.button1);
		Nav.answer(android.R.id.button1);
		assertEquals(13, Nav.hints(a));

		// Index 6 must start GetHints. After index 7 is tapped, no dialog may be showing.
		Nav.tap(a, Nav.ids(a)[6]);
		Nav.assertStarted(GetHints.class);
		Nav.tap(a, Nav.ids(a)[7]);
		assertNull(Nav.dialog());
		// Row 13's video adds 10: 13 → 23.
		menu(a, 13);
		Nav.answer(android.R.id.button1);
		assertEquals(23, Nav.hints(a));
		// The offers at indexes 4 and 2, each answered OK, add 10 apiece: 23 → 43.
		for (String offer : new String[] {Nav.ids(a)[4], Nav.ids(a)[2]}) {
			Nav.tap(a, offer);
			Nav.answer(android.R.id.button1);
		}
		assertEquals(43, Nav.hints(a));
	}

	/**
	 * The same hint sequence runs on each mode's own board.
	 */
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

	/** Back asks first: No keeps playing, OK ends the round on Result with the count so far and the hints earned (1 per 4 right), and stores the record and time. */
	@Test
	public void quitDialogEndsTheRound() {
		Activity[] modes = {board(PlayNoMistakesWrite.class, "Play No Mistakes"), board(FreePlayWrite.class, "Free Play")};
		// records[m] and times[m] are the preference keys of modes[m], kept in the same order.
		String[] records = {"noMistakesRecordAnswerWrite", "freePlayRecordAnswerWrite"}, times = {"playNoMistakesWrite", "playFreePlayWtite"};
		for (int m = 0; m < 2; m++) {
			Activity play = modes[m];
			// Four right names. The quit result must then carry 1 hint.
			for (int i = 0; i < 4; i++) spellRight(play);
			play.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			// button2, the No answer, must leave the round running with nothing started.
			Nav.answer(android.R.id.button2);
			assertFalse(play.isFinishing());
			assertNull(Nav.nextIntent());
			play.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			// button1, the OK answer, ends the round, so result() checks finishing, the count of 4
			// and the league.
			Nav.answer(android.R.id.button1);
			assertEquals(1, result(play, 4, play.getIntent().getStringExtra("league")).getIntExtra("hints", -1));
			assertEquals(4, Nav.prefs().getInt(records[m], 0));
			assertTrue(Nav.prefs().getLong(times[m], 0) > 0);
		}
	}

	/** Unlimited draws names at random and never ends by itself; quitting gives Result with the count and stores the record. */
	@Test
	public void unlimitedRunsOnUntilThePlayerQuits() {
		// Seeds 100 hints so the menu can pay 5 for each long name among the 41.
		Nav.prefs().edit().putInt("hints", 100).apply();
		UnlimitedWrite play = board(UnlimitedWrite.class, "Unlimited");
		// A wrong first name neither counts nor ends Unlimited.
		Nav.spellWrong(play);
		for (int i = 0; i < 41; i++) spellRight(play);
		assertEquals(41, Nav.correct(play));
		assertFalse(play.isFinishing());
		assertNull(Nav.nextIntent());
		int left = Nav.hints(play);
		play.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Nav.answer(android.R.id.button1);
		Intent result = result(play, 41, "Unlimited");
		// 41 / 16 = 2 hints earned, added to the hints left before quitting.
		assertEquals(41 / 16, result.getIntExtra("hints", -1));
		assertEquals(left + 41 / 16, Nav.prefs().getInt("hints", 0));
		assertEquals(41, Nav.prefs().getInt("unlimitedRecordAnswerWrite", 0));
		assertTrue(Nav.prefs().getLong("playUnlimitedWrite", 0) > 0);
		Nav.open(Result.class, result);
	}

	/**
	 * Each mode's two listener tables: every slot becomes the cursor when tapped, every key puts its
	 * own letter there and a tap on that slot gives it back; the icons open the music app and the hint shop.
	 */
	@Test
	public void everySlotKeyAndIconIsWired() {
		for (Activity play : new Activity[] {board(PlayNoMistakesWrite.class, "Play No Mistakes"), board(FreePlayWrite.class, "Free Play"), board(UnlimitedWrite.class, "Unlimited")}) {
			String mode = play.getClass().getSimpleName();
			// A slot's id is ids[1] followed by its number. Going from 30 down to 1 leaves the
			// cursor on slot 1 for the key checks.
			for (int s = 30; s >= 1; s--) {
				Nav.view(play, Nav.ids(play)[1] + s).performClick();
				assertEquals(mode + " slot " + s, s, Nav.cursor(play));
			}
			for (int k = 1; k <= 21; k++) {
				// Each key fills slot 1 and hides, and tapping slot 1 gives it back. Every key
				// therefore starts from an empty board.
				Nav.key(play, k).performClick();
				assertEquals(mode + " key " + k, Nav.key(play, k).getText().toString(), Nav.slots(play).toUpperCase());
				assertEquals(View.INVISIBLE, Nav.key(play, k).getVisibility());
				Nav.view(play, Nav.ids(play)[1] + 1).performClick();
				assertEquals(View.VISIBLE, Nav.key(play, k).getVisibility());
				assertEquals("", Nav.slots(play));
			}
			// Slot 1 gave key 21 back; put in slot 2, key 21 stays there when slot 1 is tapped again.
			Nav.view(play, Nav.ids(play)[1] + 2).performClick();
			Nav.key(play, 21).performClick();
			Nav.view(play, Nav.ids(play)[1] + 1).performClick();
			assertEquals(mode, View.INVISIBLE, Nav.key(play, 21).getVisibility());
			// Index 14 must start an intent whose selector has the music-app category, and index
			// 15 must start GetHints.
			Nav.tap(play, Nav.ids(play)[14]);
			assertTrue(Nav.nextIntent().getSelector().hasCategory(Intent.CATEGORY_APP_MUSIC));
			Nav.tap(play, Nav.ids(play)[15]);
			Nav.assertStarted(GetHints.class);
		}
	}
}
