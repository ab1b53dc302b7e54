package com.soldemex.guess.animal.logo.trivia.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;

import androidx.core.content.res.ResourcesCompat;

import app.quiz.listeners.FreePlayAdCallback;
import app.quiz.listeners.FreePlayWriteAdCallback;
import app.quiz.listeners.FullScreenAdCallback;
import app.quiz.listeners.FunFactsAdCallback;
import app.quiz.listeners.InterstitialAdCallback;
import app.quiz.listeners.NoMistakesAdCallback;
import app.quiz.listeners.NoMistakesWriteAdCallback;
import app.quiz.listeners.PlayAdCallback;
import app.quiz.listeners.PlayLevelsAdCallback;
import app.quiz.listeners.PlayLevelsWriteAdCallback;
import app.quiz.listeners.PlayTimeAdCallback;
import app.quiz.listeners.PlayTimeWriteAdCallback;
import app.quiz.listeners.PlayTrueFalseAdCallback;
import app.quiz.listeners.UnlimitedWriteAdCallback;
import app.quiz.listeners.WriteAdCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import listeners.UnlimitedAdCallback;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The three choose-the-answer modes (issue 8): PlayLevels, PlayNativePlace and Unlimited. */
@RunWith(RobolectricTestRunner.class)
public class ChooseAnswerModesTest {
	private static final int POSITIVE = android.R.id.button1, NEGATIVE = android.R.id.button2;

	private static boolean marked(View view, int drawable) {
		return view.getBackground().getConstantState() == ResourcesCompat.getDrawable(view.getResources(), drawable, null).getConstantState();
	}

	/** A wrong tap darkens the tapped button and lights the right one; the next question clears both. */
	private static void wrongIsMarked(Activity a, int wrongDrawable, int rightDrawable) {
		Button right = Nav.options(a)[Nav.rightSlot(a)], wrong = Nav.options(a)[(Nav.rightSlot(a) + 1) % 4];
		wrong.performClick();
		assertTrue(marked(wrong, wrongDrawable));
		assertTrue(marked(right, rightDrawable));
		Nav.settle(Duration.ofMillis(1100));
		assertTrue(marked(wrong, R.drawable.button_border));
		assertTrue(marked(right, R.drawable.button_border));
	}

	/** The play time stored under the key grew by this round's time (the clock runs on between the two reads). */
	private static void assertTimeStored(String key, long before, Intent result) {
		long played = Nav.prefs().getLong(key, 0) - before;
		assertTrue(key + " " + played, played > 0 && played <= result.getLongExtra("time", 0));
	}

	/** Quits the round: the hints (video ones included) and the hints used are stored. */
	private static void quitKeeps(Activity a, int hints, int used) {
		Nav.back(a);
		Nav.answer(POSITIVE);
		Nav.result();
		assertEquals(hints, Nav.prefs().getInt("hints", 0));
		assertEquals(used, Nav.prefs().getInt("hintsUsed", 0));
	}

	/** A level from its chooser row: one wrong, nine right; the last answer ends on Result after the interstitial. */
	@Test
	public void levelRoundEndsOnResult() {
		Nav.prefs().edit().putLong("playLevelsTime", 5000).apply();
		PlayLevels play = (PlayLevels) Nav.reach("mode0", "answerMode1", "levelRow1");
		assertEquals("Level1", play.levelName);
		assertEquals("1 / 10", Nav.text(play, "progress"));
		assertEquals("20", Nav.text(play, "hintLabel"));
		wrongIsMarked(play, R.drawable.rectangledark1, R.drawable.rectanglelight);
		assertEquals(0, play.score);
		assertEquals("2 / 10", Nav.text(play, "progress"));
		Nav.answer(play, true);
		assertEquals(1, play.score);
		assertEquals("3 / 10", Nav.text(play, "progress"));
		assertNotNull(play.interstitialAd);
		for (int i = 2; i < 10; i++) Nav.answer(play, true);
		assertTrue(play.isFinishing());
		Intent result = Nav.result();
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
		PlayLevels play = Nav.open(PlayLevels.class, "Levels", "Level4");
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
		assertEquals(Nav.options(play)[play.correctSlot].getText().toString(), wiki.getStringExtra("title"));
		assertEquals(play.wikiUrls.get(play.currentIndex), wiki.getStringExtra("link"));

		for (int used = 1; used <= 2; used++) {
			Nav.tap(play, "ansCc");
			Nav.tap(play, "levelOne");
			Nav.answer(POSITIVE);
			assertEquals(4 - used, Nav.visibleOptions(play));
		}
		assertEquals("5", Nav.text(play, "hintLabel"));
		assertEquals(5, Nav.prefs().getInt("hints", 0));

		Nav.tap(play, "ansCc");
		Nav.tap(play, "levelTwo");
		Nav.answer(POSITIVE);
		assertEquals(0, play.hints);
		assertEquals(1, play.score);
		assertEquals("2 / 10", Nav.text(play, "progress"));
		assertEquals(4, Nav.visibleOptions(play));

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
		Nav.assertStarted(GetHints.class);
		Nav.tap(play, "ansCc");
		Nav.tap(play, "levelFour");
		Nav.assertStarted(GetHints.class);
		Nav.tap(play, "twoPlayer");
		assertNull(Nav.dialog());
		quitKeeps(play, 30, 13);
	}

	/** Native Place from Play: one wrong, then all 158 right; records, best time and play time are stored. */
	@Test
	public void nativePlaceRoundEndsOnResult() {
		PlayNativePlace play = (PlayNativePlace) Nav.reach("mode3");
		assertEquals("1 / 158", Nav.text(play, "progressText"));
		assertEquals(play.regions.get(0), Nav.options(play)[play.correctIndex].getText().toString());
		wrongIsMarked(play, R.drawable.quizanswerwrong, R.drawable.quizanswercorrect);
		assertEquals("2 / 158", Nav.text(play, "progressText"));
		Nav.answer(play, true);
		assertEquals(1, play.score);
		assertEquals("3 / 158", Nav.text(play, "progressText"));
		assertNotNull(play.interstitialAd);
		for (int i = 2; i < 158; i++) Nav.answer(play, true);
		assertTrue(play.isFinishing());
		Intent result = Nav.result();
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
		PlayNativePlace play = Nav.open(PlayNativePlace.class, "league", "Native Place");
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
			assertEquals(4 - used, Nav.visibleOptions(play));
		}
		assertEquals(7, Nav.prefs().getInt("hints", 0));
		Nav.tap(play, "imageA");
		Nav.tap(play, "twpo");
		Nav.answer(POSITIVE);
		assertEquals("2", Nav.text(play, "hint_count_text"));
		assertEquals(1, play.score);
		assertEquals("2 / 158", Nav.text(play, "progressText"));
		assertEquals(4, Nav.visibleOptions(play));

		Nav.tap(play, "imageA");
		Nav.tap(play, "autoplay");
		Nav.answer(POSITIVE);
		Nav.tap(play, "hint_count_text");
		Nav.answer(POSITIVE);
		assertEquals("22", Nav.text(play, "hint_count_text"));

		Nav.tap(play, "imageA");
		Nav.tap(play, "next");
		Nav.assertStarted(GetHints.class);
		Nav.tap(play, "btnclosehint");
		assertNull(Nav.dialog());
		quitKeeps(play, 22, 9);
	}

	/** Unlimited from Play runs on past its 158 animals; only the quit dialog ends it on Result. */
	@Test
	public void unlimitedRunsOnUntilThePlayerQuits() {
		Unlimited play = (Unlimited) Nav.reach("mode0", "answerMode5");
		assertEquals("Unlimited", play.league);
		wrongIsMarked(play, R.drawable.selector_incorrect_button, R.drawable.selector_correct_button);
		for (int i = 0; i < 160; i++) Nav.answer(play, true);
		assertEquals(160, play.correctCount);
		assertFalse(play.isFinishing());
		assertNull(Nav.nextIntent());

		Nav.back(play);
		Nav.answer(NEGATIVE);
		assertFalse(play.isFinishing());
		Nav.back(play);
		Nav.answer(POSITIVE);
		assertTrue(play.isFinishing());
		Intent result = Nav.result();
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
		Unlimited play = Nav.open(Unlimited.class, "league", "Unlimited");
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
		assertEquals(Nav.options(play)[play.correctPosition].getText().toString(), wiki.getStringExtra("title"));
		assertEquals(play.urls.get(play.correctIndex), wiki.getStringExtra("link"));

		for (int used = 1; used <= 2; used++) {
			Nav.tap(play, "unlimited_hint_menu_button");
			Nav.tap(play, "hint_option_remove_wrong");
			Nav.answer(POSITIVE);
			assertEquals(4 - used, Nav.visibleOptions(play));
		}
		Nav.tap(play, "unlimited_hint_menu_button");
		Nav.tap(play, "hint_option_show_answer");
		Nav.answer(POSITIVE);
		assertEquals("0", Nav.text(play, "hint_count_text"));
		assertEquals(0, Nav.prefs().getInt("hints", -1));
		assertEquals(1, play.correctCount);
		assertEquals(4, Nav.visibleOptions(play));

		Nav.tap(play, "unlimited_hint_menu_button");
		Nav.tap(play, "hint_option_video");
		Nav.answer(POSITIVE);
		Nav.tap(play, "hint_count_text");
		Nav.answer(POSITIVE);
		assertEquals("20", Nav.text(play, "hint_count_text"));

		Nav.tap(play, "unlimited_hint_menu_button");
		Nav.tap(play, "hint_option_get_hints");
		Nav.assertStarted(GetHints.class);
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
		for (Activity play : new Activity[] {Nav.open(PlayLevels.class, "Levels", "Level2"), Nav.open(PlayNativePlace.class, "league", "Native Place")}) {
			assertNull(play instanceof PlayLevels ? ((PlayLevels) play).interstitialAd : ((PlayNativePlace) play).interstitialAd);
			Nav.prefs().edit().putInt("hints", 20).apply();
			for (int i = 0; i < 4; i++) Nav.answer(play, true);
			Nav.back(play);
			Nav.answer(NEGATIVE);
			assertFalse(play.isFinishing());
			Nav.back(play);
			Nav.answer(POSITIVE);
			assertTrue(play.isFinishing());
			Intent result = Nav.result();
			assertEquals(4, result.getIntExtra("corect answers", -1));
			assertEquals(1, result.getIntExtra("hints", -1));
			assertEquals(21, Nav.prefs().getInt("hints", 0));
			assertTimeStored(play instanceof PlayLevels ? "playLevelsTime" : "playNativePlaceTime", 0, result);
		}
		assertEquals(4, Nav.prefs().getInt("nativePlaceRecordAnswer", 0));
	}

	/** The interstitial's callback, told that the ad failed to show, opens the screen the ad held back. */
	private static void failedShowOpens(Activity play, Intent pending, FullScreenContentCallback callback) {
		String screen = play.getClass().getSimpleName();
		pending.putExtra("after", screen);
		callback.onAdFailedToShowFullScreenContent(new AdError(3, "The ad can't be shown", "test"));
		Intent started = Nav.nextIntent();
		assertNotNull(screen, started);
		assertEquals(screen, started.getStringExtra("after"));
	}

	/** Every screen that waits on an interstitial moves on when the ad fails to show. */
	@Test
	public void interstitialThatFailsToShowStillOpensTheNextScreen() {
		PlayLevels levels = Nav.open(PlayLevels.class, "Levels", "Level2");
		failedShowOpens(levels, levels.intent = new Intent(levels, Result.class), new PlayLevelsAdCallback(levels, 0));
		PlayNativePlace place = Nav.open(PlayNativePlace.class, "league", "Native Place");
		failedShowOpens(place, place.intent = new Intent(place, Result.class), new InterstitialAdCallback(place, 0));
		Unlimited unlimited = Nav.open(Unlimited.class, "league", "Unlimited");
		failedShowOpens(unlimited, unlimited.resultIntent = new Intent(unlimited, Result.class), new UnlimitedAdCallback(unlimited, 0));
		PlayType type = Nav.open(PlayType.class, "League", "Birds");
		failedShowOpens(type, type.intent = new Intent(type, Result.class), new FullScreenAdCallback(type, 0));
		PlayTime time = Nav.open(PlayTime.class, "league", "Play Time");
		failedShowOpens(time, time.intent = new Intent(time, Result.class), new PlayTimeAdCallback(time, 0));
		PlayNoMistakes noMistakes = Nav.open(PlayNoMistakes.class, "league", "Play No Mistakes");
		failedShowOpens(noMistakes, noMistakes.launchIntent = new Intent(noMistakes, Result.class), new NoMistakesAdCallback(noMistakes, 0));
		FreePlay free = Nav.open(FreePlay.class, "league", "Free Play");
		failedShowOpens(free, free.intent = new Intent(free, Result.class), new FreePlayAdCallback(free, 0));
		PlayQuestions questions = Nav.open(PlayQuestions.class, "league", "Questions");
		failedShowOpens(questions, questions.intent = new Intent(questions, Result.class), new PlayAdCallback(questions, 0));
		PlayTrueFalse trueFalse = Nav.open(PlayTrueFalse.class, "league", "True / False");
		failedShowOpens(trueFalse, trueFalse.intent = new Intent(trueFalse, Result.class), new PlayTrueFalseAdCallback(trueFalse, 0));
		PlayFunFacts facts = Nav.open(PlayFunFacts.class, "league", "Fun Facts");
		failedShowOpens(facts, facts.resultIntent = new Intent(facts, Result.class), new FunFactsAdCallback(facts, 0));
		PlayTypeWrite typeWrite = Nav.open(PlayTypeWrite.class, "League", "Birds Write");
		failedShowOpens(typeWrite, typeWrite.resultIntent = new Intent(typeWrite, Result.class), new WriteAdCallback(typeWrite, 0));
		PlayLevelsWrite levelsWrite = Nav.open(PlayLevelsWrite.class, "Levels", "Level2Write");
		failedShowOpens(levelsWrite, levelsWrite.resultIntent = new Intent(levelsWrite, Result.class), new PlayLevelsWriteAdCallback(levelsWrite, 0));
		PlayTimeWrite timeWrite = Nav.open(PlayTimeWrite.class, "league", "Play Time");
		failedShowOpens(timeWrite, timeWrite.resultIntent = new Intent(timeWrite, Result.class), new PlayTimeWriteAdCallback(timeWrite, 0));
		PlayNoMistakesWrite noMistakesWrite = Nav.open(PlayNoMistakesWrite.class, "league", "Play No Mistakes");
		failedShowOpens(noMistakesWrite, noMistakesWrite.launchIntent = new Intent(noMistakesWrite, Result.class), new NoMistakesWriteAdCallback(noMistakesWrite, 0));
		FreePlayWrite freeWrite = Nav.open(FreePlayWrite.class, "league", "Free Play");
		failedShowOpens(freeWrite, freeWrite.resultIntent = new Intent(freeWrite, Result.class), new FreePlayWriteAdCallback(freeWrite, 0));
		UnlimitedWrite unlimitedWrite = Nav.open(UnlimitedWrite.class, "league", "Unlimited");
		failedShowOpens(unlimitedWrite, unlimitedWrite.resultIntent = new Intent(unlimitedWrite, Result.class), new UnlimitedWriteAdCallback(unlimitedWrite, 0));
	}

	/** When the network comes back, the screen loads the ads it lacks (the stand-ins never fail, so the test drops them). */
	@Test
	public void networkBackReloadsMissingAds() {
		Unlimited play = Nav.open(Unlimited.class, "league", "Unlimited");
		play.rewardedAd = null;
		play.interstitialAd = null;
		play.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		Nav.settle(Duration.ZERO);
		assertNotNull(play.rewardedAd);
		assertNotNull(play.interstitialAd);
	}
}
