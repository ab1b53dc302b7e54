package com.soldemex.guess.animal.logo.trivia.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.core.content.res.ResourcesCompat;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The three choose-the-answer modes (issue 8): PlayLevels, PlayNativePlace and Unlimited. */
@RunWith(RobolectricTestRunner.class)
public class ChooseAnswerModesTest {
	private static final int POSITIVE = android.R.id.button1, NEGATIVE = android.R.id.button2;

	/** MainActivity -> Play -> the given taps, following each screen started. */
	private static Activity reach(String... taps) {
		Activity screen = Nav.start();
		Nav.tap(screen, "main_play");
		screen = Nav.next();
		for (String id : taps) {
			Nav.tap(screen, id);
			screen = Nav.next();
		}
		return screen;
	}

	private static <T extends Activity> T open(Class<T> screen, String key, String value) {
		return Nav.open(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value));
	}

	/** The four answer buttons of the screen, A to D. */
	private static Button[] options(Activity a) {
		if (a instanceof PlayLevels) return new Button[] {((PlayLevels) a).optionA, ((PlayLevels) a).optionB, ((PlayLevels) a).optionC, ((PlayLevels) a).optionD};
		if (a instanceof PlayNativePlace) return new Button[] {((PlayNativePlace) a).optionA, ((PlayNativePlace) a).optionB, ((PlayNativePlace) a).optionC, ((PlayNativePlace) a).optionD};
		Unlimited u = (Unlimited) a;
		return new Button[] {u.firstButton, u.secondButton, u.thirdButton, u.fourthButton};
	}

	private static int rightSlot(Activity a) {
		if (a instanceof PlayLevels) return ((PlayLevels) a).correctSlot;
		if (a instanceof PlayNativePlace) return ((PlayNativePlace) a).correctIndex;
		return ((Unlimited) a).correctPosition;
	}

	/** Taps the right (or a wrong) answer and lets the 1 s next-question timer run. */
	private static void answer(Activity a, boolean right) {
		options(a)[(rightSlot(a) + (right ? 0 : 1)) % 4].performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
	}

	private static boolean marked(View view, int drawable) {
		return view.getBackground().getConstantState() == ResourcesCompat.getDrawable(view.getResources(), drawable, null).getConstantState();
	}

	/** A wrong tap darkens the tapped button and lights the right one; the next question clears both. */
	private static void wrongIsMarked(Activity a, int wrongDrawable, int rightDrawable) {
		Button right = options(a)[rightSlot(a)], wrong = options(a)[(rightSlot(a) + 1) % 4];
		wrong.performClick();
		assertTrue(marked(wrong, wrongDrawable));
		assertTrue(marked(right, rightDrawable));
		Nav.settle(Duration.ofMillis(1100));
		assertTrue(marked(wrong, R.drawable.button_border));
		assertTrue(marked(right, R.drawable.button_border));
	}

	private static int visibleOptions(Activity a) {
		int visible = 0;
		for (Button option : options(a)) if (option.getVisibility() == View.VISIBLE) visible++;
		assertEquals(View.VISIBLE, options(a)[rightSlot(a)].getVisibility());
		return visible;
	}

	private static Intent result() {
		Intent result = Nav.nextIntent();
		assertNotNull("no Result", result);
		assertEquals(Result.class.getName(), result.getComponent().getClassName());
		return result;
	}

	/** The play time stored under the key grew by this round's time (the clock runs on between the two reads). */
	private static void assertTimeStored(String key, long before, Intent result) {
		long played = Nav.prefs().getLong(key, 0) - before;
		assertTrue(key + " " + played, played > 0 && played <= result.getLongExtra("time", 0));
	}

	private static void assertStarted(Class<?> screen) {
		assertEquals(screen.getName(), Nav.nextIntent().getComponent().getClassName());
	}

	private static void back(Activity a) {
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/** Quits the round: the hints (video ones included) and the hints used are stored. */
	private static void quitKeeps(Activity a, int hints, int used) {
		back(a);
		Nav.answer(POSITIVE);
		result();
		assertEquals(hints, Nav.prefs().getInt("hints", 0));
		assertEquals(used, Nav.prefs().getInt("hintsUsed", 0));
	}

	/** A level from its chooser row: one wrong, nine right; the last answer ends on Result after the interstitial. */
	@Test
	public void levelRoundEndsOnResult() {
		Nav.prefs().edit().putLong("playLevelsTime", 5000).apply();
		PlayLevels play = (PlayLevels) reach("mode0", "answerMode1", "levelRow1");
		assertEquals("Level1", play.levelName);
		assertEquals("1 / 10", Nav.text(play, "progress"));
		assertEquals("20", Nav.text(play, "hintLabel"));
		wrongIsMarked(play, R.drawable.rectangledark1, R.drawable.rectanglelight);
		assertEquals(0, play.score);
		assertEquals("2 / 10", Nav.text(play, "progress"));
		answer(play, true);
		assertEquals(1, play.score);
		assertEquals("3 / 10", Nav.text(play, "progress"));
		assertNotNull(play.interstitialAd);
		for (int i = 2; i < 10; i++) answer(play, true);
		assertTrue(play.isFinishing());
		Intent result = result();
		assertEquals(9, result.getIntExtra("corect answers", -1));
		assertEquals(10, result.getIntExtra("total answers", -1));
		assertEquals("Level1", result.getStringExtra("league"));
		assertEquals(2, result.getIntExtra("hints", -1));
		assertEquals(22, Nav.prefs().getInt("hints", 0));
		assertTimeStored("playLevelsTime", 5000, result);
	}

	/**
	 * From 3 hints: the 5-hint answer is refused and OK there leads to the video (+10); Wikipedia
	 * (4) opens the animal's page; 2 hints hide a wrong answer, twice; 5 answer right; with 0 left
	 * the 2-hint one is refused; the video row, the hint count and the video icon offer the video;
	 * the shop row and icon open GetHints and the close button shuts the dialog.
	 */
	@Test
	public void levelHints() {
		Nav.prefs().edit().putInt("hints", 3).apply();
		PlayLevels play = open(PlayLevels.class, "Levels", "Level4");
		Nav.tap(play, "ansCc");
		Nav.tap(play, "levelTwo");
		assertEquals(3, play.hints);
		Nav.answer(POSITIVE);
		Nav.answer(POSITIVE);
		assertEquals("13", Nav.text(play, "hintLabel"));

		Nav.tap(play, "ansCc");
		Nav.tap(play, "levelFive");
		assertEquals(9, play.hints);
		Intent wiki = Nav.nextIntent();
		assertEquals(OpenWikipedia.class.getName(), wiki.getComponent().getClassName());
		assertEquals(options(play)[play.correctSlot].getText().toString(), wiki.getStringExtra("title"));
		assertEquals(play.wikiUrls.get(play.currentIndex), wiki.getStringExtra("link"));

		for (int used = 1; used <= 2; used++) {
			Nav.tap(play, "ansCc");
			Nav.tap(play, "levelOne");
			Nav.answer(POSITIVE);
			assertEquals(4 - used, visibleOptions(play));
		}
		assertEquals("5", Nav.text(play, "hintLabel"));
		assertEquals(5, Nav.prefs().getInt("hints", 0));

		Nav.tap(play, "ansCc");
		Nav.tap(play, "levelTwo");
		Nav.answer(POSITIVE);
		assertEquals(0, play.hints);
		assertEquals(1, play.score);
		assertEquals("2 / 10", Nav.text(play, "progress"));
		assertEquals(4, visibleOptions(play));

		Nav.tap(play, "ansCc");
		Nav.tap(play, "levelOne");
		assertEquals(0, play.hints);
		Nav.answer(POSITIVE);
		Nav.answer(NEGATIVE);
		assertEquals(0, play.hints);
		Nav.tap(play, "ansCc");
		Nav.tap(play, "levelThree");
		Nav.answer(POSITIVE);
		assertEquals("10", Nav.text(play, "hintLabel"));
		for (String offer : new String[] {"hintLabel", "ansBb"}) {
			Nav.tap(play, offer);
			Nav.answer(POSITIVE);
		}
		assertEquals(30, play.hints);

		Nav.tap(play, "ansAa");
		assertStarted(GetHints.class);
		Nav.tap(play, "ansCc");
		Nav.tap(play, "levelFour");
		assertStarted(GetHints.class);
		Nav.tap(play, "twoPlayer");
		assertNull(Nav.dialog());
		quitKeeps(play, 30, 13);
	}

	/** Native Place from Play: one wrong, then all 158 right; records, best time and play time are stored. */
	@Test
	public void nativePlaceRoundEndsOnResult() {
		PlayNativePlace play = (PlayNativePlace) reach("mode3");
		assertEquals("1 / 158", Nav.text(play, "progressText"));
		assertEquals(play.regions.get(0), options(play)[play.correctIndex].getText().toString());
		wrongIsMarked(play, R.drawable.quizanswerwrong, R.drawable.quizanswercorrect);
		assertEquals("2 / 158", Nav.text(play, "progressText"));
		answer(play, true);
		assertEquals(1, play.score);
		assertEquals("3 / 158", Nav.text(play, "progressText"));
		assertNotNull(play.interstitialAd);
		for (int i = 2; i < 158; i++) answer(play, true);
		assertTrue(play.isFinishing());
		Intent result = result();
		assertEquals(157, result.getIntExtra("corect answers", -1));
		assertEquals(158, result.getIntExtra("total answers", -1));
		assertEquals("Native Place", result.getStringExtra("league"));
		assertEquals(9, result.getIntExtra("hints", -1));
		assertEquals(29, Nav.prefs().getInt("hints", 0));
		assertEquals(157, Nav.prefs().getInt("nativePlaceRecordAnswer", 0));
		assertTimeStored("playNativePlaceTime", 0, result);
		assertTimeStored("nativePlaceBestTime", 0, result);
	}

	/**
	 * From 1 hint: the 2-hint row is refused and OK there leads to the video (+10); 2 hints hide a
	 * wrong answer, twice; 5 answer right; the video row and the hint count offer the video; the
	 * shop row opens GetHints and the close button shuts the dialog.
	 */
	@Test
	public void nativePlaceHints() {
		Nav.prefs().edit().putInt("hints", 1).apply();
		PlayNativePlace play = open(PlayNativePlace.class, "league", "Native Place");
		Nav.tap(play, "imageA");
		Nav.tap(play, "half");
		assertEquals(1, play.hintCount);
		Nav.answer(POSITIVE);
		Nav.answer(POSITIVE);
		assertEquals("11", Nav.text(play, "hint_count_text"));

		for (int used = 1; used <= 2; used++) {
			Nav.tap(play, "imageA");
			Nav.tap(play, "half");
			Nav.answer(POSITIVE);
			assertEquals(4 - used, visibleOptions(play));
		}
		assertEquals(7, Nav.prefs().getInt("hints", 0));
		Nav.tap(play, "imageA");
		Nav.tap(play, "twpo");
		Nav.answer(POSITIVE);
		assertEquals("2", Nav.text(play, "hint_count_text"));
		assertEquals(1, play.score);
		assertEquals("2 / 158", Nav.text(play, "progressText"));
		assertEquals(4, visibleOptions(play));

		Nav.tap(play, "imageA");
		Nav.tap(play, "autoplay");
		Nav.answer(POSITIVE);
		Nav.tap(play, "hint_count_text");
		Nav.answer(POSITIVE);
		assertEquals("22", Nav.text(play, "hint_count_text"));

		Nav.tap(play, "imageA");
		Nav.tap(play, "next");
		assertStarted(GetHints.class);
		Nav.tap(play, "btnclosehint");
		assertNull(Nav.dialog());
		quitKeeps(play, 22, 9);
	}

	/** Unlimited from Play runs on past its 158 animals; only the quit dialog ends it on Result. */
	@Test
	public void unlimitedRunsOnUntilThePlayerQuits() {
		Unlimited play = (Unlimited) reach("mode0", "answerMode5");
		assertEquals("Unlimited", play.league);
		wrongIsMarked(play, R.drawable.selector_incorrect_button, R.drawable.selector_correct_button);
		for (int i = 0; i < 160; i++) answer(play, true);
		assertEquals(160, play.correctCount);
		assertFalse(play.isFinishing());
		assertNull(Nav.nextIntent());

		back(play);
		Nav.answer(NEGATIVE);
		assertFalse(play.isFinishing());
		back(play);
		Nav.answer(POSITIVE);
		assertTrue(play.isFinishing());
		Intent result = result();
		assertEquals(160, result.getIntExtra("corect answers", -1));
		assertEquals("Unlimited", result.getStringExtra("league"));
		assertEquals(10, result.getIntExtra("hints", -1));
		assertEquals(30, Nav.prefs().getInt("hints", 0));
		assertEquals(160, Nav.prefs().getInt("unlimitedRecordAnswer", 0));
		assertTimeStored("playUnlimited", 0, result);
	}

	/**
	 * From 3 hints: the 5-hint answer is refused and OK there leads to the video (+10); Wikipedia
	 * (4) opens the animal's page; 2 hints hide a wrong answer, twice; 5 answer right; the video row
	 * and the hint count offer the video; the shop row opens GetHints, Close shuts the dialog.
	 */
	@Test
	public void unlimitedHints() {
		Nav.prefs().edit().putInt("hints", 3).apply();
		Unlimited play = open(Unlimited.class, "league", "Unlimited");
		Nav.tap(play, "unlimited_hint_menu_button");
		Nav.tap(play, "hint_option_show_answer");
		assertEquals(3, play.hints);
		Nav.answer(POSITIVE);
		Nav.answer(POSITIVE);
		assertEquals("13", Nav.text(play, "hint_count_text"));

		Nav.tap(play, "unlimited_hint_menu_button");
		Nav.tap(play, "hint_option_wikipedia");
		assertEquals(9, play.hints);
		Intent wiki = Nav.nextIntent();
		assertEquals(OpenWikipedia.class.getName(), wiki.getComponent().getClassName());
		assertEquals(options(play)[play.correctPosition].getText().toString(), wiki.getStringExtra("title"));
		assertEquals(play.urls.get(play.correctIndex), wiki.getStringExtra("link"));

		for (int used = 1; used <= 2; used++) {
			Nav.tap(play, "unlimited_hint_menu_button");
			Nav.tap(play, "hint_option_remove_wrong");
			Nav.answer(POSITIVE);
			assertEquals(4 - used, visibleOptions(play));
		}
		Nav.tap(play, "unlimited_hint_menu_button");
		Nav.tap(play, "hint_option_show_answer");
		Nav.answer(POSITIVE);
		assertEquals("0", Nav.text(play, "hint_count_text"));
		assertEquals(0, Nav.prefs().getInt("hints", -1));
		assertEquals(1, play.correctCount);
		assertEquals(4, visibleOptions(play));

		Nav.tap(play, "unlimited_hint_menu_button");
		Nav.tap(play, "hint_option_video");
		Nav.answer(POSITIVE);
		Nav.tap(play, "hint_count_text");
		Nav.answer(POSITIVE);
		assertEquals("20", Nav.text(play, "hint_count_text"));

		Nav.tap(play, "unlimited_hint_menu_button");
		Nav.tap(play, "hint_option_get_hints");
		assertStarted(GetHints.class);
		Nav.tap(play, "hint_option_close");
		assertNull(Nav.dialog());
		quitKeeps(play, 20, 13);
	}

	/**
	 * Back asks first in Levels and Native Place: No plays on, OK ends on Result with the round so
	 * far stored. With "showAds" off no interstitial is loaded and Result starts at once.
	 */
	@Test
	public void quitDialogEndsLevelAndNativePlaceRounds() {
		Nav.prefs().edit().putBoolean("showAds", false).apply();
		for (Activity play : new Activity[] {open(PlayLevels.class, "Levels", "Level2"), open(PlayNativePlace.class, "league", "Native Place")}) {
			assertNull(play instanceof PlayLevels ? ((PlayLevels) play).interstitialAd : ((PlayNativePlace) play).interstitialAd);
			Nav.prefs().edit().putInt("hints", 20).apply();
			for (int i = 0; i < 4; i++) answer(play, true);
			back(play);
			Nav.answer(NEGATIVE);
			assertFalse(play.isFinishing());
			back(play);
			Nav.answer(POSITIVE);
			assertTrue(play.isFinishing());
			Intent result = result();
			assertEquals(4, result.getIntExtra("corect answers", -1));
			assertEquals(21, Nav.prefs().getInt("hints", 0));
			assertTimeStored(play instanceof PlayLevels ? "playLevelsTime" : "playNativePlaceTime", 0, result);
		}
		assertEquals(4, Nav.prefs().getInt("nativePlaceRecordAnswer", 0));
	}

	/** When the network comes back, the screen loads the ads it lacks (the stand-ins never fail, so the test drops them). */
	@Test
	public void networkBackReloadsMissingAds() {
		Unlimited play = open(Unlimited.class, "league", "Unlimited");
		play.rewardedAd = null;
		play.interstitialAd = null;
		play.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		Nav.settle(Duration.ZERO);
		assertNotNull(play.rewardedAd);
		assertNotNull(play.interstitialAd);
	}
}
