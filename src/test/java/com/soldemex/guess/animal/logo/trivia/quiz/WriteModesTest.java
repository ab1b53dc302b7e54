/*
 * Tests the three spelling modes through their screens. Helpers open each mode with the intent
 * extra it reads, and rightAndWrong and useHints are shared checks run against any of the three
 * activities. Tests read the board through named views (boardSlotN, boardKeyN, boardProgress) and
 * through the activities' fields (answers, titles, words, images). They then check the extras of
 * the Result intent and the preferences a finished round writes. Timers matter: a wrong name moves
 * on within 600 ms, a right one within 1100 ms, and PlayTimeWrite's clock ends the round at 30
 * minutes.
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
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The three spelling modes (issue 12): PlayTypeWrite, PlayLevelsWrite and PlayTimeWrite. */
@RunWith(RobolectricTestRunner.class)
public class WriteModesTest {

	private static PlayTypeWrite typeWrite(String league) {
		// The modes read different extra keys: "League", "Levels", and a lower-case "league" for
		// the time mode.
		return Nav.open(PlayTypeWrite.class, "League", league);
	}

	private static PlayLevelsWrite levelsWrite(String level) {
		return Nav.open(PlayLevelsWrite.class, "Levels", level);
	}

	private static PlayTimeWrite timeWrite() {
		return Nav.open(PlayTimeWrite.class, "league", "Play Time");
	}

	/** The resource name of the picture on the board. */
	private static String picture(Activity a) {
		ImageView picture = (ImageView) Nav.view(a, "boardPicture");
		// The resource id the drawable was created from, turned into its entry name so it can be
		// compared with the answer text.
		return a.getResources().getResourceEntryName(shadowOf(picture.getDrawable()).getCreatedFromResId());
	}

	/** The resource name of the background of the first slot that holds a letter. */
	private static String verdict(Activity a) {
		// Starts at slot 1 and moves right past empty slots, since the first letter slot need not
		// be slot 1.
		int s = 1;
		while (Nav.text(a, "boardSlot" + s).isEmpty()) s++;
		return a.getResources().getResourceEntryName(shadowOf(Nav.view(a, "boardSlot" + s).getBackground()).getCreatedFromResId());
	}

	/** A wrong name scores nothing, a right one scores, and either moves on to the next name. */
	private static void rightAndWrong(Activity a) {
		// The total is whatever follows the last "/ " in the progress text: "1 / 12" gives 12.
		int total = Integer.parseInt(Nav.text(a, "boardProgress").replaceAll(".*/ ", ""));
		assertEquals("1 / " + total, Nav.text(a, "boardProgress"));
		Nav.type(a, Nav.wrong(a));
		assertEquals(a.getString(R.string.guess_mistake), ShadowToast.getTextOfLatestToast());
		assertEquals("slot_background_wrong", verdict(a));
		assertEquals(0, Nav.correct(a));
		// 600 ms is enough for a wrong name to move on, after which the slots are empty again.
		Nav.settle(Duration.ofMillis(600));
		assertEquals("2 / " + total, Nav.text(a, "boardProgress"));
		assertEquals("", Nav.slots(a));
		// Typed without spaces, matching the key letters.
		Nav.type(a, Nav.name(a).replace(" ", ""));
		assertEquals("slot_background_correct", verdict(a));
		assertEquals(1, Nav.correct(a));
		// A right name waits longer before moving on, so 1100 ms is used here.
		Nav.settle(Duration.ofMillis(1100));
		assertEquals("3 / " + total, Nav.text(a, "boardProgress"));
	}

	@Test
	public void typeWriteSpellsRightAndWrongNames() {
		// Reached through the menus; the chosen row's extra is checked before play.
		Activity play = Nav.reach("mode1", "writeMode0", "typeWrite3");
		assertEquals("Amphibians Write", play.getIntent().getStringExtra("League"));
		rightAndWrong(play);
	}

	@Test
	public void levelsWriteSpellsRightAndWrongNames() {
		Activity play = Nav.reach("mode1", "writeMode1", "levelRow1");
		assertEquals("Level1Write", play.getIntent().getStringExtra("Levels"));
		rightAndWrong(play);
	}

	@Test
	public void timeWriteSpellsRightAndWrongNames() {
		Activity play = Nav.reach("mode1", "writeMode2");
		assertTrue(play instanceof PlayTimeWrite);
		rightAndWrong(play);
	}

	/**
	 * Each mode's two listener tables: every slot becomes the cursor when tapped, every key puts its
	 * own letter there, and the icons open the video offer, the music app and the hint shop.
	 */
	@Test
	public void everySlotKeyAndIconIsWired() {
		// The same wiring checks run on one instance of each mode.
		for (Activity play : new Activity[] {typeWrite("Fish Write"), levelsWrite("Level4Write"), timeWrite()}) {
			String mode = play.getClass().getSimpleName();
			// Counting down makes every tap move the cursor somewhere new and leaves it on slot 1,
			// where the next key writes.
			for (int s = 30; s >= 1; s--) {
				Nav.view(play, "boardSlot" + s).performClick();
				assertEquals(mode + " slot " + s, s, Nav.cursor(play));
			}
			for (int k = 1; k <= 21; k++) {
				Button key = Nav.key(play, k);
				// With the cursor on slot 1, the key's letter is the only letter on the board; the
				// key hides until tapping slot 1 gives the letter back.
				key.performClick();
				assertEquals(mode + " key " + k, key.getText().toString(), Nav.slots(play));
				assertEquals(View.INVISIBLE, key.getVisibility());
				Nav.view(play, "boardSlot1").performClick();
				assertEquals(View.VISIBLE, key.getVisibility());
			}
			for (String icon : new String[] {"boardHints", "boardIconVideo"}) {
				Nav.tap(play, icon);
				// button2 declines each offer, so no hints are spent and the loop can carry on.
				Nav.answer(android.R.id.button2);
			}
			Nav.tap(play, "boardIconMusic");
			// The music icon starts an intent whose selector carries the music app category
			// instead of naming a component.
			assertTrue(Nav.nextIntent().getSelector().hasCategory(Intent.CATEGORY_APP_MUSIC));
			Nav.tap(play, "boardIconShop");
			Nav.assertStarted(GetHints.class);
		}
	}

	/** A tapped slot gives its letter back to its key and becomes the cursor for the next one. */
	@Test
	public void tappedSlotTakesItsLetterBack() {
		PlayTypeWrite play = typeWrite("Fish Write");
		// The first answer without spaces, in upper case as the keys show it.
		String letters = play.answers.get(0).replace(" ", "").toUpperCase();
		Button first = Nav.key(play, letters.charAt(0));
		first.performClick();
		Nav.key(play, letters.charAt(1)).performClick();
		// firstGroupStart is the slot holding the first letter; tapping it frees that letter,
		// shows its key again and leaves only the second letter.
		Nav.view(play, "boardSlot" + play.firstGroupStart).performClick();
		assertEquals(View.VISIBLE, first.getVisibility());
		assertEquals(String.valueOf(letters.charAt(1)), Nav.slots(play));
		// The freed slot takes the first letter and the rest follow, completing the name, which is
		// counted as right.
		Nav.spell(play, String.valueOf(letters.charAt(0)) + letters.substring(2));
		assertEquals(1, play.correctCount);
	}

	/** The last name ends the round on Result with its figures; the play time and earned hints are stored. */
	@Test
	public void typeWriteRoundEndsOnResultAndPerfectCategoryIsSolved() {
		// Seeded with 5000 so the test can see that the round's time was added to the stored
		// value.
		Nav.prefs().edit().putLong("playLeagueTimeWrite", 5000).apply();
		PlayTypeWrite play = typeWrite("Amphibians Write");
		int total = play.answers.size();
		for (int i = 0; i < total; i++) {
			// The picture's resource name is the answer with spaces turned into underscores.
			assertEquals(Nav.name(play).replace(' ', '_'), picture(play));
			Nav.spellRight(play);
		}
		Intent result = Nav.result();
		assertEquals(total, result.getIntExtra("corect answers", -1));
		assertEquals(total, result.getIntExtra("total answers", -1));
		assertEquals("Amphibians Write", result.getStringExtra("league"));
		assertTrue(play.isFinishing());
		// From a starting 20, one hint per four right answers, rounded down: 10 right gives 22.
		assertEquals(20 + total / 4, Nav.prefs().getInt("hints", 0));
		long played = Nav.prefs().getLong("playLeagueTimeWrite", 0) - 5000;
		// The stored time grew by more than 0 and by no more than the time passed to Result.
		assertTrue(played > 0 && played <= result.getLongExtra("time", 0));
		Nav.open(Result.class, result);
		// Result opened with this intent marks the perfect category as solved with 1.
		assertEquals(1, Nav.prefs().getInt("Amphibians Write", 0));
	}

	@Test
	public void levelsWriteRoundEndsOnResultAndOnlyPerfectLevelOpensTheNext() {
		PlayLevelsWrite play = levelsWrite("Level1Write");
		int total = play.titles.size();
		assertEquals(10, total);
		// The first name is spelt wrong, so 9 of 10 are right: 20 + 9 / 4 = 22 hints.
		Nav.spellWrong(play);
		for (int i = 1; i < total; i++) {
			assertEquals(Nav.name(play), picture(play));
			Nav.spellRight(play);
		}
		Intent result = Nav.result();
		assertEquals(total - 1, result.getIntExtra("corect answers", -1));
		assertEquals(total, result.getIntExtra("total answers", -1));
		assertEquals("Level1Write", result.getStringExtra("league"));
		assertEquals(20 + (total - 1) / 4, Nav.prefs().getInt("hints", 0));
		assertTrue(Nav.prefs().getLong("playLevelsTimeWrite", 0) > 0);
		Nav.open(Result.class, result);
		// 9 of 10 is not perfect, so Level1Write stays 0 and tapping level 2 starts nothing.
		assertEquals(0, Nav.prefs().getInt("Level1Write", 0));
		Nav.tap(Nav.open(ChooseLevelWrite.class, null), "levelRow2");
		assertNull(Nav.nextIntent());

		play = levelsWrite("Level1Write");
		// A perfect replay stores 1, and level 2 then opens with Level2Write.
		for (int i = 0; i < total; i++) Nav.spellRight(play);
		Nav.open(Result.class, Nav.nextIntent());
		assertEquals(1, Nav.prefs().getInt("Level1Write", 0));
		Nav.tap(Nav.open(ChooseLevelWrite.class, null), "levelRow2");
		assertEquals("Level2Write", Nav.nextIntent().getStringExtra("Levels"));
	}

	/** Each level spells PlayLevels' animals of that level (those that fit the board), each with its PlayLevels picture. */
	@Test
	public void levelsWritePlaysTheLevelsOfPlayLevels() {
		for (int level = 1; level <= 15; level++) {
			PlayLevels choose = Nav.open(PlayLevels.class, "Levels", "Level" + level);
			PlayLevelsWrite write = levelsWrite("Level" + level + "Write");
			int fitting = 0;
			// Hyphens count as spaces, and only names that WriteBoard.fits accepts are expected
			// among the titles.
			for (String name : choose.animalNames) if (WriteBoard.fits(name.replace('-', ' '))) fitting++;
			assertEquals("level " + level, fitting, write.titles.size());
			for (int i = 0; i < write.titles.size(); i++) {
				int k = -1;
				for (int j = 0; j < choose.animalNames.size(); j++)
					if (choose.animalNames.get(j).replace('-', ' ').equalsIgnoreCase(write.titles.get(i))) k = j;
				assertTrue(write.titles.get(i), k >= 0);
				assertEquals(write.titles.get(i), choose.imageIds.get(k), write.images.get(i));
			}
			// Both are finished so that fifteen levels don't leave thirty activities open.
			choose.finish();
			write.finish();
		}
	}

	/** PlayTimeWrite spells the write list of FreePlayWrite (those that fit), with its pictures and pages. */
	@Test
	public void timeWritePlaysTheWriteList() {
		FreePlayWrite list = Nav.open(FreePlayWrite.class, "league", "Free Play");
		PlayTimeWrite write = timeWrite();
		int fitting = 0;
		// Unlike the levels check, names are compared as they stand, with no hyphen replacement.
		for (String name : list.answers) if (WriteBoard.fits(name)) fitting++;
		assertEquals(fitting, write.words.size());
		for (int i = 0; i < write.words.size(); i++) {
			int k = list.answers.indexOf(write.words.get(i));
			assertTrue(write.words.get(i), k >= 0);
			assertEquals(write.words.get(i), list.imageIds.get(k), write.images.get(i));
			assertEquals(write.words.get(i), list.wikiUrls.get(k), write.wikiLinks.get(i));
		}
	}

	/** The 30-minute clock ends the round on Result; the record and play time are stored. */
	@Test
	public void timeWriteClockEndsTheRound() {
		PlayTimeWrite play = timeWrite();
		Nav.spellRight(play);
		// After 29 minutes the round is still running and the chronometer shows about one minute,
		// the time left on the 30-minute clock.
		Nav.settle(Duration.ofMinutes(29));
		assertNull(Nav.nextIntent());
		assertTrue(Nav.text(play, "boardChronometer").matches("00:5\\d|01:00"));
		// The last minute ends the round with one right answer out of the whole list.
		Nav.settle(Duration.ofMinutes(1));
		Intent result = Nav.result();
		assertEquals(1, result.getIntExtra("corect answers", -1));
		assertEquals(play.words.size(), result.getIntExtra("total answers", -1));
		assertEquals("Play Time", result.getStringExtra("league"));
		assertTrue(play.isFinishing());
		assertEquals(1, Nav.prefs().getInt("playTimeRecordAnswerWrite", 0));
		assertTrue(Nav.prefs().getLong("playPlayTimeWrite", 0) > 0);
		// The list was not finished, so no best time is stored.
		assertFalse(Nav.prefs().contains("playTimeBestTimeWrite"));
	}

	/** Spelling the last word of the list ends the round, and its time is kept as the best. */
	@Test
	public void timeWriteListDoneStoresTheBestTime() {
		PlayTimeWrite play = timeWrite();
		// Only the first word is left, so one right answer finishes the list.
		play.words.subList(1, play.words.size()).clear();
		Nav.spellRight(play);
		assertEquals(1, Nav.result().getIntExtra("corect answers", -1));
		long best = Nav.prefs().getLong("playTimeBestTimeWrite", 0);
		// One word spelt at test speed takes well under a minute.
		assertTrue(best + " ms", best > 0 && best < 60000);
	}

	/** Back asks first: No keeps playing, OK ends the round on Result with the figures so far and the hints earned, 1 per 4 right (no ads here). */
	@Test
	public void quitDialogEndsTheRoundInEachMode() {
		// With ads off, OK goes straight to Result.
		Nav.prefs().edit().putBoolean("showAds", false).commit();
		for (Activity play : new Activity[] {typeWrite("Birds Write"), levelsWrite("Level2Write"), timeWrite()}) {
			for (int i = 0; i < 4; i++) Nav.spellRight(play);
			Nav.back(play);
			// button2 is No: the round keeps going and the activity is not finishing.
			Nav.answer(android.R.id.button2);
			assertFalse(play.isFinishing());
			Nav.back(play);
			Nav.answer(android.R.id.button1);
			assertTrue(play.isFinishing());
			Intent result = Nav.nextIntent();
			assertNotNull(play.getClass().getSimpleName(), result);
			assertEquals(Result.class.getName(), result.getComponent().getClassName());
			assertEquals(4, result.getIntExtra("corect answers", -1));
			// Four right answers earn 1 hint, which is passed to Result as an extra.
			assertEquals(1, result.getIntExtra("hints", -1));
		}
	}

	/**
	 * The hint menu's rows, from 20 hints: remove the wrong letters (4), first letter (1), first
	 * three letters (3), the whole name (5, which then counts as right), the Wikipedia page (4);
	 * with 3 left the whole name is refused, and OK there leads to the video, which gives 10.
	 * The shop row opens GetHints, Done closes the menu and the video row offers the video.
	 */
	private static void useHints(Activity a) {
		assertEquals(20, Nav.hints(a));
		// Three letters would be the whole name; a wrong answer passes it by.
		while (Nav.name(a).replace(" ", "").length() <= 3) Nav.spellWrong(a);
		String letters = Nav.name(a).replace(" ", "").toUpperCase();
		Nav.tap(a, "boardIconMenu");
		// This row costs 4 (20 to 16) and leaves visible exactly the name's letters, compared
		// after sorting both.
		Nav.tap(a, "linear_fact2");
		assertEquals(16, Nav.hints(a));
		StringBuilder shown = new StringBuilder();
		for (int k = 1; k <= 21; k++) {
			View key = Nav.view(a, "boardKey" + k);
			if (key.getVisibility() == View.VISIBLE) shown.append(((Button) key).getText());
		}
		char[] sortedShown = shown.toString().toCharArray(), sortedLetters = letters.toCharArray();
		Arrays.sort(sortedShown);
		Arrays.sort(sortedLetters);
		assertEquals(new String(sortedLetters), new String(sortedShown));

		Nav.tap(a, "boardIconMenu");
		Nav.tap(a, "linear_fact1");
		assertEquals(15, Nav.hints(a));
		assertEquals(letters.substring(0, 1), Nav.slots(a));
		// The first-letter hint also closes the menu.
		assertNull(Nav.dialog());

		Nav.tap(a, "boardIconMenu");
		Nav.tap(a, "linear_fact7");
		// Costs 3 (15 to 12); slots are compared in upper case since they may show lower case.
		assertEquals(12, Nav.hints(a));
		assertEquals(letters.substring(0, 3), Nav.slots(a).toUpperCase());

		Nav.tap(a, "boardIconMenu");
		// The whole name costs 5 (12 to 7) and counts as a right answer.
		Nav.view(a, "linear_fact3").performClick();
		assertEquals(7, Nav.hints(a));
		assertEquals(letters, Nav.slots(a).toUpperCase());
		// The wrong letters' keys went with the first hint; the answer's own go now.
		for (int k = 1; k <= 21; k++) assertEquals(View.INVISIBLE, Nav.key(a, k).getVisibility());
		assertEquals(1, Nav.correct(a));
		Nav.settle(Duration.ofMillis(1100));
		assertEquals("", Nav.slots(a));

		Nav.tap(a, "boardIconMenu");
		// Costs 4 (7 to 3) and starts OpenWikipedia with the name as title and a Wikipedia link.
		Nav.tap(a, "linear_fact4");
		assertEquals(3, Nav.hints(a));
		Intent wiki = Nav.nextIntent();
		assertEquals(OpenWikipedia.class.getName(), wiki.getComponent().getClassName());
		assertEquals(Nav.name(a), wiki.getStringExtra("title"));
		assertTrue(wiki.getStringExtra("link").startsWith("https://en.wikipedia.org/wiki/"));

		Nav.tap(a, "boardIconMenu");
		Nav.tap(a, "linear_fact3");
		// With 3 left, the whole name (5) is refused: nothing is spent and the slots stay empty.
		// The first OK leads to the video offer and the second accepts it, adding 10 for 13.
		assertEquals(3, Nav.hints(a));
		assertEquals("", Nav.slots(a));
		Nav.answer(android.R.id.button1);
		Nav.answer(android.R.id.button1);
		assertEquals(13, Nav.hints(a));

		// The shop row starts GetHints without closing the menu; Done then closes it.
		Nav.tap(a, "linear_back_options");
		Nav.assertStarted(GetHints.class);
		Nav.tap(a, "buttonDone");
		assertNull(Nav.dialog());
		Nav.tap(a, "boardIconMenu");
		Nav.tap(a, "linear_fact5");
		// Accepting the video row's offer adds 10: 13 becomes 23.
		Nav.answer(android.R.id.button1);
		assertEquals(23, Nav.hints(a));
	}

	@Test
	public void typeWriteHints() {
		// The same hint sequence runs once for each mode.
		useHints(typeWrite("Mammals Write"));
	}

	@Test
	public void levelsWriteHints() {
		useHints(levelsWrite("Level3Write"));
	}

	@Test
	public void timeWriteHints() {
		useHints(timeWrite());
	}
}
