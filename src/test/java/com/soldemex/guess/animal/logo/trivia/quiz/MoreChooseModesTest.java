/*
 * Plays the four choose-the-answer screens PlayType, PlayTime, PlayNoMistakes and FreePlay through
 * Nav, as a player would. It checks the Result intent each round ends with and the counts the
 * round leaves in the shared preferences. Each test either climbs from MainActivity with Nav.reach
 * or opens a screen straight from the intent its chooser sends. The two last tests loop over all
 * four screens through the small per-class lookups below, which read each screen's own field
 * names. Each test starts from fresh preferences, but inside a loop the preferences carry over
 * from one screen to the next.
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The four choose-the-answer modes of issue 10: PlayType, PlayTime, PlayNoMistakes and FreePlay. */
@RunWith(RobolectricTestRunner.class)
public class MoreChooseModesTest {
	/**
	 * The positive and negative buttons of an AlertDialog; Nav.answer(int) clicks the one on the
	 * newest dialog still showing.
	 */
	private static final int POSITIVE = android.R.id.button1, NEGATIVE = android.R.id.button2;

	/** The very intent each mode's chooser sends. */
	private static Intent[] intents() {
		// PlayType reads its category under the key League, with a capital L, while the others use
		// league. quitDialogEndsTheRound picks the same key when it compares the league the Result
		// carries.
		return new Intent[] {Nav.intent(PlayType.class, "League", "Birds"), Nav.intent(PlayTime.class, "league", "Play Time"),
				Nav.intent(PlayNoMistakes.class, "league", "Play No Mistakes"), Nav.intent(FreePlay.class, "league", "Free Play")};
	}

	/**
	 * Each screen keeps its right-answer count in a field with its own name. Anything that is not
	 * one of the first three is cast to FreePlay, so any other screen fails with a
	 * ClassCastException.
	 */
	private static int score(Activity a) {
		if (a instanceof PlayType) return ((PlayType) a).score;
		if (a instanceof PlayTime) return ((PlayTime) a).correctCount;
		if (a instanceof PlayNoMistakes) return ((PlayNoMistakes) a).correctCount;
		return ((FreePlay) a).correctCount;
	}

	/**
	 * Read before and after the quit dialog: the interstitial must be loaded while play goes on
	 * and null once OK has ended the round.
	 */
	private static Object interstitial(Activity a) {
		if (a instanceof PlayType) return ((PlayType) a).interstitialAd;
		if (a instanceof PlayTime) return ((PlayTime) a).interstitialAd;
		if (a instanceof PlayNoMistakes) return ((PlayNoMistakes) a).interstitialAd;
		return ((FreePlay) a).interstitialAd;
	}

	/** The wiki link of the animal on screen. */
	private static String link(Activity a) {
		// Each list is indexed by the question now shown, so after an answer the link follows the
		// next animal.
		if (a instanceof PlayType) return ((PlayType) a).links.get(((PlayType) a).questionIndex);
		if (a instanceof PlayTime) return ((PlayTime) a).wikiUrls.get(((PlayTime) a).currentIndex);
		if (a instanceof PlayNoMistakes) return ((PlayNoMistakes) a).wikiUrls.get(((PlayNoMistakes) a).questionIndex);
		return ((FreePlay) a).infoUrls.get(((FreePlay) a).questionIndex);
	}

	/** The id-name prefix of the screen's views and its hint menu rows: get hints, 2, 5, wiki (4), video, close. */
	private static String prefix(Activity a) {
		return a instanceof PlayType ? "play_type_" : a instanceof PlayTime ? "play_time_" : a instanceof PlayNoMistakes ? "no_mistakes_" : "free_play_";
	}

	/**
	 * Positions carry the meaning, not names: eachHintDoesWhatItsCodeSays taps rows[0] to rows[5]
	 * in the order given above prefix, so the ids of any further screen must keep that order.
	 * PlayType and PlayNoMistakes share the default ids.
	 */
	private static String[] hintRows(Activity a) {
		if (a instanceof PlayTime) return new String[] {"buy", "getHints", "show4testAns", "holidays", "showAnswArrows", "No"};
		if (a instanceof FreePlay) return new String[] {"menu_share", "menu_music", "menu_pause", "menu_more", "help", "dismiss"};
		return new String[] {"hint_option_get_hints", "hint_option_remove_wrong", "hint_option_show_answer", "hint_option_wikipedia", "hint_option_video", "hint_option_close"};
	}

	/** Birds from the type chooser: its 24 animals; a perfect round ends on Result, which marks Birds solved. */
	@Test
	public void typeRoundPlaysTheCategoryAndMarksItSolved() {
		// MainActivity, then Play, then the chooser buttons mode0, answerMode0 and type1; each tap
		// must start the next screen.
		PlayType play = (PlayType) Nav.reach("mode0", "answerMode0", "type1");
		ArrayList<String> names = new ArrayList<>(), urls = new ArrayList<>();
		// Fills names and urls with the full animal list in stored order, which the asserts below
		// use as the reference.
		new Unlimited.Animals(play, names, new ArrayList<>(), urls);
		// The round holds exactly the first 24 names, in any order. The size check below also
		// rules out a repeated name, which set equality alone would let through.
		assertEquals(new HashSet<>(names.subList(0, 24)), new HashSet<>(play.questions));
		assertEquals(24, play.questions.size());
		assertEquals("1 / 24", Nav.text(play, "play_type_progress"));
		assertEquals(play.questions.get(0), Nav.options(play)[play.correctIndex].getText().toString());
		// The link for the first question sits at the same index in urls as its name does in
		// names.
		assertEquals(urls.get(names.indexOf(play.questions.get(0))), play.links.get(0));
		Nav.answer(play, true);
		assertEquals("2 / 24", Nav.text(play, "play_type_progress"));
		// The interstitial is already loaded after the first answer, well before the round ends.
		assertNotNull(play.interstitialAd);
		for (int i = 1; i < 24; i++) Nav.answer(play, true);
		assertTrue(play.isFinishing());
		Intent result = Nav.result();
		// 24 right out of 24 earns 6 hints, one per 4. The stored total of 26 is those 6 on top of
		// the 20 a fresh install holds.
		assertEquals(24, result.getIntExtra("corect answers", -1));
		assertEquals(24, result.getIntExtra("total answers", -1));
		assertEquals("Birds", result.getStringExtra("league"));
		assertEquals(6, result.getIntExtra("hints", -1));
		assertEquals(26, Nav.prefs().getInt("hints", 0));
		assertTrue(Nav.prefs().getLong("playLeagueTime", 0) > 0);
		// Birds is marked solved only by Result itself: 0 while the intent is merely started, and
		// 1 once the screen has opened with it.
		assertEquals(0, Nav.prefs().getInt("Birds", 0));
		Nav.open(Result.class, result);
		assertEquals(1, Nav.prefs().getInt("Birds", 0));
	}

	/** Play Time from its chooser: the 30-minute countdown ends the round on Result, once. */
	@Test
	public void timeCountdownEndsTheRoundAtZero() {
		PlayTime play = (PlayTime) Nav.reach("mode0", "answerMode2");
		assertEquals("Play Time", play.league);
		assertEquals("1 / 158", Nav.text(play, "play_time_progress"));
		// Three right answers and one wrong move the progress to the fifth question.
		for (int i = 0; i < 3; i++) Nav.answer(play, true);
		Nav.answer(play, false);
		assertEquals("5 / 158", Nav.text(play, "play_time_progress"));
		// The four answers already ran the clock about 4.4 s (1.1 s each), so 29 more minutes stay
		// short of the 30-minute limit and nothing is started yet.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(29));
		assertFalse(play.isFinishing());
		assertNull(Nav.nextIntent());
		// The extra minute crosses the limit: the countdown reaches 0 and ends the round with 3
		// right answers out of 158.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
		assertEquals(0, play.timeLimitMillis);
		assertTrue(play.isFinishing());
		Intent result = Nav.result();
		assertEquals(3, result.getIntExtra("corect answers", -1));
		assertEquals(158, result.getIntExtra("total answers", -1));
		assertEquals("Play Time", result.getStringExtra("league"));
		assertEquals(3, Nav.prefs().getInt("playTimeRecordAnswer", 0));
		assertTrue(Nav.prefs().getLong("playTime", 0) > 0);
		// A timed round stores a record count and a play time, but no best time.
		assertFalse(Nav.prefs().contains("playTimeBestTime"));
		// A further minute must start no second Result, so the countdown has to stop once it
		// fires.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
		assertNull(Nav.nextIntent());
	}

	/**
	 * No Mistakes from its chooser: a faultless round of all 158 stores a best time; a later round
	 * ends at its first wrong answer with the count so far and leaves the best time alone.
	 */
	@Test
	public void noMistakesEndsAtTheFirstWrongAnswer() {
		PlayNoMistakes play = (PlayNoMistakes) Nav.reach("mode0", "answerMode3");
		for (int i = 0; i < 158; i++) Nav.answer(play, true);
		assertTrue(play.isFinishing());
		Intent result = Nav.result();
		assertEquals(158, result.getIntExtra("corect answers", -1));
		assertEquals("Play No Mistakes", result.getStringExtra("league"));
		// 1000000000 is only a default that tells an absent key apart. The stored best time must
		// be below it and no longer than the round's own time extra.
		long best = Nav.prefs().getLong("noMistakesBestTime", 1000000000L);
		assertTrue(best < 1000000000L && best <= result.getLongExtra("time", 0));
		assertEquals(158, Nav.prefs().getInt("noMistakesRecordAnswer", 0));

		// A second round, opened straight with its league extra; the preferences from the first
		// one remain.
		play = Nav.open(PlayNoMistakes.class, "league", "Play No Mistakes");
		for (int i = 0; i < 3; i++) Nav.answer(play, true);
		assertFalse(play.isFinishing());
		Nav.answer(play, false);
		assertTrue(play.isFinishing());
		result = Nav.result();
		assertEquals(3, result.getIntExtra("corect answers", -1));
		assertEquals(158, result.getIntExtra("total answers", -1));
		// Ending on a mistake after 3 leaves both the best time and the record of 158 as they
		// were, since 3 is lower.
		assertEquals(best, Nav.prefs().getLong("noMistakesBestTime", 0));
		assertEquals(158, Nav.prefs().getInt("noMistakesRecordAnswer", 0));
	}

	/** Free Play from its chooser: one wrong, then all 158 right; record, play time and best time are stored. */
	@Test
	public void freePlayRoundEndsOnResult() {
		FreePlay play = (FreePlay) Nav.reach("mode0", "answerMode4");
		// The wrong answer is the first of 158, so 157 are right.
		Nav.answer(play, false);
		for (int i = 1; i < 158; i++) Nav.answer(play, true);
		assertTrue(play.isFinishing());
		Intent result = Nav.result();
		assertEquals(157, result.getIntExtra("corect answers", -1));
		assertEquals(158, result.getIntExtra("total answers", -1));
		assertEquals("Free Play", result.getStringExtra("league"));
		// Free Play pays 9 hints for this round; the stored 29 adds them to the starting 20.
		assertEquals(9, result.getIntExtra("hints", -1));
		assertEquals(29, Nav.prefs().getInt("hints", 0));
		assertEquals(157, Nav.prefs().getInt("freePlayRecordAnswer", 0));
		assertTrue(Nav.prefs().getLong("playFreePlay", 0) > 0);
		// A best time is stored, and it cannot exceed this round's time.
		assertTrue(Nav.prefs().getLong("freePlayBestTime", 1000000000L) <= result.getLongExtra("time", 0));
	}

	/**
	 * In each mode, from 3 hints: the 5-hint answer is refused and OK there leads to the video
	 * (+10); Wikipedia (4) opens the animal's page; 2 hints hide a wrong answer, twice; 5 answer
	 * right; the video row, the hint count and the video icon give +10 each; the shop row and icon
	 * open GetHints and the close button shuts the menu.
	 */
	@Test
	public void eachHintDoesWhatItsCodeSays() {
		// Each screen starts from 3 hints. The preferences are reset here because the previous
		// screen left 30, and the screen shows the count it reads on opening.
		for (Intent intent : intents()) {
			Nav.prefs().edit().putInt("hints", 3).apply();
			Activity play = Nav.open(intent);
			String at = play.getClass().getSimpleName(), menu = prefix(play) + "hint_menu", count = prefix(play) + "hints";
			String[] rows = hintRows(play);
			assertEquals(at, "3", Nav.text(play, count));
			Nav.tap(play, menu);
			// Answering costs 5, more than 3. The not-enough dialog's OK leads to the video offer,
			// whose OK adds 10, so 3 becomes 13.
			Nav.tap(play, rows[2]);
			Nav.answer(POSITIVE);
			Nav.answer(POSITIVE);
			assertEquals(at, "13", Nav.text(play, count));

			Nav.tap(play, menu);
			// Wikipedia costs 4, taking 13 down to 9. It starts OpenWikipedia with the right
			// answer's text as title and the shown animal's link.
			Nav.tap(play, rows[3]);
			assertEquals(at, "9", Nav.text(play, count));
			Intent wiki = Nav.nextIntent();
			assertEquals(at, OpenWikipedia.class.getName(), wiki.getComponent().getClassName());
			assertEquals(at, Nav.options(play)[Nav.rightSlot(play)].getText().toString(), wiki.getStringExtra("title"));
			assertEquals(at, link(play), wiki.getStringExtra("link"));

			// Hiding a wrong answer costs 2 each time, 9 to 7 to 5, leaving 3 and then 2 buttons;
			// the right one stays visible.
			for (int used = 1; used <= 2; used++) {
				Nav.tap(play, menu);
				Nav.tap(play, rows[1]);
				Nav.answer(POSITIVE);
				assertEquals(at, 4 - used, Nav.visibleOptions(play));
			}
			// Answering costs exactly the 5 left and scores 1. It moves on to question 2, where
			// all four buttons show again and the stored count is 0.
			Nav.tap(play, menu);
			Nav.tap(play, rows[2]);
			Nav.answer(POSITIVE);
			assertEquals(at, "0", Nav.text(play, count));
			assertEquals(at, 0, Nav.prefs().getInt("hints", -1));
			assertEquals(at, 1, score(play));
			assertEquals(at, "2 / " + (play instanceof PlayType ? 24 : 158), Nav.text(play, prefix(play) + "progress"));
			assertEquals(at, 4, Nav.visibleOptions(play));

			// From 0, the video row adds 10; then the hint count and the video icon each open the
			// offer and add 10 more, giving 30.
			Nav.tap(play, menu);
			Nav.tap(play, rows[4]);
			Nav.answer(POSITIVE);
			for (String offer : new String[] {count, prefix(play) + "video"}) {
				Nav.tap(play, offer);
				Nav.answer(POSITIVE);
			}
			assertEquals(at, "30", Nav.text(play, count));

			// The shop icon and the menu's shop row each start GetHints. The close row then leaves
			// no dialog showing and the screen still running.
			Nav.tap(play, prefix(play) + "get_hints");
			Nav.assertStarted(GetHints.class);
			Nav.tap(play, menu);
			Nav.tap(play, rows[0]);
			Nav.assertStarted(GetHints.class);
			Nav.tap(play, rows[5]);
			assertNull(at, Nav.dialog());
			assertFalse(at, play.isFinishing());
		}
	}

	/**
	 * Back asks first in each mode: No plays on, OK ends the round on Result after the interstitial
	 * (1 hint per 4 right answers); Play Time's countdown starts no second Result.
	 */
	@Test
	public void quitDialogEndsTheRound() {
		// Four right answers in each screen earn one hint at the quit.
		for (Intent intent : intents()) {
			Activity play = Nav.open(intent);
			String at = play.getClass().getSimpleName();
			for (int i = 0; i < 4; i++) Nav.answer(play, true);
			Nav.back(play);
			// No keeps the round going: nothing is started and the interstitial stays loaded.
			Nav.answer(NEGATIVE);
			assertFalse(at, play.isFinishing());
			assertNull(at, Nav.nextIntent());
			assertNotNull(at, interstitial(play));
			// OK ends the round: the interstitial is gone, and Result carries 4 right, 1 hint and
			// the league the screen was opened with.
			Nav.back(play);
			Nav.answer(POSITIVE);
			assertNull(at, interstitial(play));
			assertTrue(at, play.isFinishing());
			Intent result = Nav.result();
			assertEquals(at, 4, result.getIntExtra("corect answers", -1));
			assertEquals(at, 1, result.getIntExtra("hints", -1));
			assertEquals(at, play.getIntent().getStringExtra(play instanceof PlayType ? "League" : "league"), result.getStringExtra("league"));
		}
		// 31 minutes cover Play Time's 30-minute countdown, which must not start a second Result
		// after the quit.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
		assertNull(Nav.nextIntent());
		// Hints add up over the four screens, 20 plus 1 each, and each counted mode keeps 4 as its
		// record.
		assertEquals(24, Nav.prefs().getInt("hints", 0));
		assertEquals(4, Nav.prefs().getInt("playTimeRecordAnswer", 0));
		assertEquals(4, Nav.prefs().getInt("noMistakesRecordAnswer", 0));
		assertEquals(4, Nav.prefs().getInt("freePlayRecordAnswer", 0));
	}
}
