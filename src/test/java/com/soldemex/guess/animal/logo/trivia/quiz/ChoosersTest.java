/*
 * Robolectric tests that walk from the main menu through the mode, category and level choosers.
 * Each tap is checked by the intent it produces: which screen it would start and which league or
 * level extra it carries. Level locking is checked through toasts and row backgrounds. A Result
 * screen is then opened with crafted extras to record a solved round, and a fresh walk through the
 * choosers must reflect that stored progress. The Result tests read the shown texts and the solved
 * flags and counters kept in shared preferences.
 */
package com.soldemex.guess.animal.logo.trivia.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Issue 7: the mode choosers, the level choosers and the Result screen. */
@RunWith(RobolectricTestRunner.class)
public class ChoosersTest {

	private static String string(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	/** Taps the view and checks the screen it starts and the extra it carries, without opening that screen. */
	private static void assertStarts(Activity from, String idName, Class<?> screen, String key, String value) {
		Nav.tap(from, idName);
		// The intent is read back straight away, so a tap that starts nothing would fail on
		// getComponent; the locked-row checks therefore tap directly and assert a null intent
		// instead.
		Intent intent = Nav.nextIntent();
		assertEquals(idName, screen.getName(), intent.getComponent().getClassName());
		// A null key skips the extra check; it is used for chooser screens that are started with
		// no extra.
		if (key != null) assertEquals(idName, value, intent.getStringExtra(key));
	}

	private static Activity play(String... taps) {
		Activity screen = Nav.start();
		// split drops trailing empty strings, so with no taps only main_play remains; the isEmpty
		// check skips an empty tap given between others, such as "main_play,,mode0".
		for (String tap : ("main_play," + String.join(",", taps)).split(",")) {
			if (tap.isEmpty()) continue;
			Nav.tap(screen, tap);
			// Unlike assertStarts, each step opens the next screen, so the returned activity is
			// the last screen reached; with no taps it is the mode chooser.
			screen = Nav.next();
		}
		return screen;
	}

	/**
	 * Builds the extras the Result screen reads, with hints fixed at 0; the keys, spelling
	 * included, must match those Result looks up.
	 */
	private static Result result(int correct, int total, String league, long time) {
		return Nav.open(Result.class, new Intent().putExtra("corect answers", correct).putExtra("total answers", total)
				.putExtra("league", league).putExtra("time", time).putExtra("hints", 0));
	}

	@Test
	public void playReachesEveryModeScreen() {
		Activity mode = play();
		assertStarts(mode, "mode2", PlayQuestions.class, "league", "Questions");
		assertStarts(mode, "mode3", PlayNativePlace.class, "league", "Native Place");
		assertStarts(mode, "mode4", PlayTrueFalse.class, "league", "True / False");
		assertStarts(mode, "mode5", PlayFunFacts.class, "league", "Fun Facts");

		// play starts again from the menu each time, so every group begins from its own chooser.
		Activity answer = play("mode0");
		assertStarts(answer, "answerMode0", ChooseType.class, null, null);
		assertStarts(answer, "answerMode1", ChooseLevel.class, null, null);
		assertStarts(answer, "answerMode2", PlayTime.class, "league", "Play Time");
		assertStarts(answer, "answerMode3", PlayNoMistakes.class, "league", "Play No Mistakes");
		assertStarts(answer, "answerMode4", FreePlay.class, "league", "Free Play");
		assertStarts(answer, "answerMode5", Unlimited.class, "league", "Unlimited");

		Activity write = play("mode1");
		assertStarts(write, "writeMode0", ChooseTypeWrite.class, null, null);
		assertStarts(write, "writeMode1", ChooseLevelWrite.class, null, null);
		assertStarts(write, "writeMode2", PlayTimeWrite.class, "league", "Play Time");
		assertStarts(write, "writeMode3", PlayNoMistakesWrite.class, "league", "Play No Mistakes");
		assertStarts(write, "writeMode4", FreePlayWrite.class, "league", "Free Play");
		assertStarts(write, "writeMode5", UnlimitedWrite.class, "league", "Unlimited");
	}

	@Test
	public void categoryChoosersStartTheirModeWithTheCategory() {
		String[] categories = {"Mammals", "Birds", "Reptiles", "Amphibians", "Invertebrates", "Fish"};
		Activity type = play("mode0", "answerMode0");
		for (int i = 0; i < categories.length; i++)
			assertStarts(type, "type" + i, PlayType.class, "League", categories[i]);
		Activity typeWrite = play("mode1", "writeMode0");
		for (int i = 0; i < categories.length; i++)
			assertStarts(typeWrite, "typeWrite" + i, PlayTypeWrite.class, "League", categories[i] + " Write");
	}

	@Test
	public void levelOneOpensLockedLevelsRefuseAndSolvingOpensTheNext() {
		Activity levels = play("mode0", "answerMode1");
		// With nothing solved, only row 1 is open.
		assertStarts(levels, "levelRow1", PlayLevels.class, "Levels", "Level1");
		Nav.tap(levels, "levelRow2");
		// A locked row starts nothing and shows the locked toast instead.
		assertNull(Nav.nextIntent());
		assertEquals(string(R.string.level_locked), ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.level_row_open, rowLook(levels, 1));
		assertEquals(R.drawable.level_row_locked, rowLook(levels, 2));

		// A perfect 10 / 10 round on Level1 marks it solved, which opens row 2 and leaves row 3
		// locked: at most one level beyond the solved ones is open.
		result(10, 10, "Level1", 60000);
		// The chooser is walked again so that its rows are drawn from the updated preferences.
		levels = play("mode0", "answerMode1");
		assertEquals(R.drawable.level_row_solved, rowLook(levels, 1));
		assertEquals(R.drawable.level_icon_open, shadowOf(Nav.view(levels, "levelIcon2").getBackground()).getCreatedFromResId());
		assertStarts(levels, "levelRow2", PlayLevels.class, "Levels", "Level2");
		Nav.tap(levels, "levelRow3");
		assertNull(Nav.nextIntent());
	}

	@Test
	public void writeLevelsUnlockFromTheWriteCount() {
		// Solving the answer-mode Level1 does not open write level 2, because write rows count
		// only write levels.
		result(10, 10, "Level1", 60000);
		Activity levels = play("mode1", "writeMode1");
		assertStarts(levels, "levelRow1", PlayLevelsWrite.class, "Levels", "Level1Write");
		Nav.tap(levels, "levelRow2");
		assertNull(Nav.nextIntent());
		assertEquals(string(R.string.level_locked), ShadowToast.getTextOfLatestToast());

		// 7 / 7 is also perfect, so Level1Write counts as solved and write row 2 opens.
		result(7, 7, "Level1Write", 60000);
		levels = play("mode1", "writeMode1");
		assertStarts(levels, "levelRow2", PlayLevelsWrite.class, "Levels", "Level2Write");
	}

	@Test
	public void everyLevelRowOpensItsOwnLevelOnceOpen() {
		// With 14 levels solved in each mode, all 15 rows are open, since rows open up to one past
		// the solved count.
		Nav.prefs().edit().putInt("numberOfSolvedLevels", 14).putInt("numberOfSolvedLevelsWrite", 14).apply();
		Activity levels = play("mode0", "answerMode1");
		for (int level = 1; level <= 15; level++)
			assertStarts(levels, "levelRow" + level, PlayLevels.class, "Levels", "Level" + level);
		Activity write = play("mode1", "writeMode1");
		for (int level = 1; level <= 15; level++)
			assertStarts(write, "levelRow" + level, PlayLevelsWrite.class, "Levels", "Level" + level + "Write");
	}

	/**
	 * Reads which drawable resource the row's background was built from; this is how open, locked
	 * and solved rows differ.
	 */
	private static int rowLook(Activity levels, int level) {
		return shadowOf(Nav.view(levels, "levelRow" + level).getBackground()).getCreatedFromResId();
	}

	@Test
	public void resultShowsTheRoundAndAPerfectRoundMarksItsLevelSolved() {
		Result result = result(12, 12, "Level3", 125000);
		assertEquals(string(R.string.excelent), Nav.text(result, "textView2"));
		// 12 of 12 gives 100.00%.
		assertEquals("100.00%", Nav.text(result, "procentaj"));
		assertEquals("12 / 12", Nav.text(result, "r"));
		assertEquals(string(R.string.level3), Nav.text(result, "textView"));
		// 125000 ms is 125 s, shown as 00:02:05.
		assertEquals("00:02:05", Nav.text(result, "chronometer"));
		SharedPreferences prefs = Nav.prefs();
		// A perfect level round sets its own flag to 1 and the solved-level count to 1.
		assertEquals(1, prefs.getInt("Level3", 0));
		assertEquals(1, prefs.getInt("numberOfSolvedLevels", 0));

		// 7 / 10 is 70.00% and not perfect, so the Mammals flag stays 0.
		result = result(7, 10, "Mammals", 30000);
		assertEquals(string(R.string.incorect), Nav.text(result, "textView2"));
		assertEquals("70.00%", Nav.text(result, "procentaj"));
		assertEquals("7 / 10", Nav.text(result, "r"));
		assertEquals(string(R.string.mammals), Nav.text(result, "textView"));
		assertEquals(0, prefs.getInt("Mammals", 0));
		// The -1 default shows the category count was written as 0 rather than left absent; the
		// earlier level count is untouched.
		assertEquals(0, prefs.getInt("numberOfSolvedType", -1));
		assertEquals(1, prefs.getInt("numberOfSolvedLevels", 0));
	}

	@Test
	public void writeRoundsMarkTheirOwnFlagsUnderTheBaseLabel() {
		// A write round's label drops the Write suffix, so Fish Write shows the fish text, but its
		// flag is stored under the full league name and is counted in the write total only.
		Result result = result(8, 8, "Fish Write", 20000);
		assertEquals(string(R.string.fish), Nav.text(result, "textView"));
		SharedPreferences prefs = Nav.prefs();
		assertEquals(1, prefs.getInt("Fish Write", 0));
		assertEquals(0, prefs.getInt("Fish", 0));
		assertEquals(1, prefs.getInt("numberOfSolvedTypeWrite", 0));
		assertEquals(0, prefs.getInt("numberOfSolvedType", -1));

		// Level labels follow the same rule: Level15Write shows level15 and counts only in
		// numberOfSolvedLevelsWrite.
		result = result(8, 8, "Level15Write", 20000);
		assertEquals(string(R.string.level15), Nav.text(result, "textView"));
		assertEquals(1, prefs.getInt("Level15Write", 0));
		assertEquals(1, prefs.getInt("numberOfSolvedLevelsWrite", 0));
		assertEquals(0, prefs.getInt("numberOfSolvedLevels", -1));
	}

	@Test
	public void unlimitedRoundsHaveNoPercentageAndMarkNothing() {
		// Unlimited rounds have no total, so even at 25 of 25 the percentage becomes -- % and the
		// total becomes the unlimited text; the level count is still written, as 0.
		Result result = result(25, 25, "Unlimited", 90000);
		assertEquals("-- %", Nav.text(result, "procentaj"));
		assertEquals("25 / " + string(R.string.unlimited), Nav.text(result, "r"));
		assertEquals(string(R.string.infinite_result), Nav.text(result, "textView2"));
		assertEquals(string(R.string.unlimited), Nav.text(result, "textView"));
		assertEquals(0, Nav.prefs().getInt("numberOfSolvedLevels", -1));
	}
}
