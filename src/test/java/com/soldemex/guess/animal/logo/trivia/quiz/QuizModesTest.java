/*
 * Plays the Questions, True / False and Fun Facts screens through Nav and checks their rounds of
 * 10, the quit dialog, and what each hint costs and does. Rounds are reached from MainActivity
 * through Play and a mode button, or opened straight with a league extra. Each round ends by
 * starting Result with the right-answer count, 10 as the total and the league, which assertResult
 * checks once the screen is finishing. Hint counts start at the 20 a fresh install holds, so the
 * traced totals begin there unless a test seeds the preferences first.
 */
package com.soldemex.guess.animal.logo.trivia.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Issue 9: the choose-the-answer modes Questions, True / False and Fun Facts. */
@RunWith(RobolectricTestRunner.class)
// Laid out as the native graphics do it, which the start command draws.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuizModesTest {

	/** MainActivity -> Play -> the mode button. */
	private static Activity reach(String mode) {
		Activity screen = Nav.start();
		Nav.tap(screen, "main_play");
		screen = Nav.next();
		Nav.tap(screen, mode);
		return Nav.next();
	}

	/**
	 * Sets only the league extra, as the mode's chooser would.
	 */
	private static <T extends Activity> T open(Class<T> screen, String league) {
		return Nav.open(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("league", league));
	}

	/**
	 * Reads the message of the newest showing AlertDialog; with no dialog showing this fails with
	 * a NullPointerException.
	 */
	private static String dialogMessage() {
		return ((TextView) Nav.dialog().findViewById(android.R.id.message)).getText().toString();
	}

	private static String string(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	/** Checks the Result intent the round ended with and that the screen closed. */
	private static void assertResult(Activity play, int correct, String league) {
		Intent result = Nav.nextIntent();
		assertNotNull(play.getClass().getSimpleName() + " started no Result", result);
		assertEquals(Result.class.getName(), result.getComponent().getClassName());
		assertEquals(correct, result.getIntExtra("corect answers", -1));
		assertEquals(10, result.getIntExtra("total answers", -1));
		assertEquals(league, result.getStringExtra("league"));
		assertTrue(play.isFinishing());
	}

	/**
	 * Indexed by the screen's correctIndex, so OPTIONS[correctIndex] is the right answer.
	 */
	private static final String[] OPTIONS = {"questions_option_a", "questions_option_b", "questions_option_c", "questions_option_d"};

	@Test
	public void questionsRoundCountsRightAndWrongAnswersToResult() {
		PlayQuestions play = (PlayQuestions) reach("mode2");
		assertEquals("1 / 10", Nav.text(play, "questions_progress"));
		// The banner holds no ad, so the question and its last answer lie inside the window.
		View last = Nav.view(play, OPTIONS[3]);
		int[] at = new int[2];
		last.getLocationInWindow(at);
		// The last option's bottom edge, its top in the window plus its height, must not pass the
		// bottom of the decor view.
		assertTrue(last.getHeight() > 0 && at[1] + last.getHeight() <= play.getWindow().getDecorView().getHeight());
		Set<String> asked = new HashSet<>();
		for (int i = 0; i < 10; i++) {
			String question = Nav.text(play, "questions_text");
			// The question resource is found by counting up from questions_q1. A text that matches
			// none ends in a lookup of id 0, which throws instead of looping forever.
			int n = 1;
			while (!string(play.getResources().getIdentifier("questions_q" + n, "string", play.getPackageName())).equals(question)) n++;
			// The right slot holds the answer written beside the question.
			assertEquals(string(play.getResources().getIdentifier("questions_a" + n, "string", play.getPackageName())), Nav.text(play, OPTIONS[play.correctIndex]));
			asked.add(question);
			if (i == 9) assertNotNull("the interstitial is loaded", play.interstitialAd);
			// The first three questions are answered wrongly and the other seven rightly: after i
			// = 3 the count is 1, that is i - 2, and it ends at 7.
			Nav.tap(play, OPTIONS[i < 3 ? (play.correctIndex + 1) % 4 : play.correctIndex]);
			assertEquals(i < 3 ? 0 : i - 2, play.correctCount);
			// After answering question i, counted from 0, the progress shows question i + 2.
			if (i < 9) assertEquals((i + 2) + " / 10", Nav.text(play, "questions_progress"));
		}
		assertEquals(10, asked.size());
		assertResult(play, 7, "Questions");
		assertEquals(7, Nav.prefs().getInt("questionsRecordAnswer", 0));
		assertTrue(Nav.prefs().getLong("playQuestionsTime", 0) > 0);
	}

	@Test
	public void trueFalseRoundCountsRightAndWrongAnswersToResult() {
		// The questions come in the order of the screen's list.
		PlayTrueFalse play = (PlayTrueFalse) reach("mode4");
		assertEquals("1 / 10", Nav.text(play, "true_false_progress"));
		for (int i = 0; i < 10; i++) {
			assertEquals(play.questions.get(i), Nav.text(play, "true_false_text"));
			boolean truth = play.answers.get(play.currentIndex);
			// The first two are answered wrongly, the rest rightly.
			Nav.tap(play, (truth ^ i < 2) ? "true_false_true" : "true_false_false");
			assertEquals(i < 2 ? 0 : i - 1, play.correctCount);
		}
		assertResult(play, 8, "True / False");
		assertEquals(8, Nav.prefs().getInt("trueFalseRecordAnswer", 0));
	}

	@Test
	public void funFactsNextWalksTheFactsToResultAndVideoGivesHints() {
		// The video offer's OK takes the count from 20 to 30.
		PlayFunFacts play = (PlayFunFacts) reach("mode5");
		Nav.tap(play, "fun_facts_video");
		Nav.answer(android.R.id.button1);
		assertEquals("30", Nav.text(play, "fun_facts_hints"));
		Set<String> shown = new HashSet<>();
		for (int i = 1; i <= 10; i++) {
			assertEquals(i + " / 10", Nav.text(play, "fun_facts_progress"));
			shown.add(Nav.text(play, "fun_facts_text"));
			assertNull(Nav.nextIntent());
			// Next on the tenth fact starts Result with 10; until then no screen is started.
			Nav.tap(play, "fun_facts_next");
		}
		assertEquals(10, shown.size());
		assertResult(play, 10, "Fun Facts");
		assertTrue(Nav.prefs().getLong("playFunFactsTime", 0) > 0);
		assertEquals(30, Nav.prefs().getInt("hints", 0));
	}

	/** Back asks first: No keeps playing, Yes ends the round on Result with the figures so far and the hints earned (1 per 4 right). */
	@Test
	public void quitDialogEndsTheRoundInEachMode() {
		// All three screens are opened and stay open together: four right answers each in
		// Questions and True / False, none in Fun Facts.
		PlayQuestions questions = open(PlayQuestions.class, "Questions");
		for (int i = 0; i < 4; i++) Nav.tap(questions, OPTIONS[questions.correctIndex]);
		PlayTrueFalse trueFalse = open(PlayTrueFalse.class, "True / False");
		for (int i = 0; i < 4; i++) Nav.tap(trueFalse, trueFalse.answers.get(trueFalse.currentIndex) ? "true_false_true" : "true_false_false");
		PlayFunFacts funFacts = open(PlayFunFacts.class, "Fun Facts");
		for (Activity play : new Activity[] {questions, trueFalse, funFacts}) {
			// Back shows the end-quiz dialog over the screen; Nav.dialog picks the newest one
			// showing, so the answer goes to this screen's dialog.
			play.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertEquals(string(R.string.end_quiz_message), dialogMessage());
			Nav.answer(android.R.id.button2);
			assertFalse(play.isFinishing());
			play.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			Nav.answer(android.R.id.button1);
			Intent result = Nav.nextIntent();
			assertNotNull(play.getClass().getSimpleName(), result);
			assertEquals(Result.class.getName(), result.getComponent().getClassName());
			// Fun Facts, never advanced, reports 1; the other two report their 4 right and the 1
			// hint those earn.
			assertEquals(play == funFacts ? 1 : 4, result.getIntExtra("corect answers", -1));
			if (play != funFacts) assertEquals(1, result.getIntExtra("hints", -1));
			assertTrue(play.isFinishing());
		}
		assertEquals(4, Nav.prefs().getInt("questionsRecordAnswer", 0));
		assertEquals(4, Nav.prefs().getInt("trueFalseRecordAnswer", 0));
	}

	private static void menuHint(PlayQuestions play, String option) {
		Nav.tap(play, "questions_hint");
		Nav.tap(play, option);
	}

	private static int visible(PlayQuestions play, int slot) {
		return Nav.view(play, OPTIONS[slot]).getVisibility();
	}

	/**
	 * The hint menu: hiding a wrong answer costs 2 (twice, then the third use answers), answering
	 * costs 5; too few hints lead through the info dialog to the video offer, which gives 10.
	 */
	@Test
	public void questionsHintsDoWhatTheyCost() {
		// Traced from 20: a hide leaves 18, a second 16, the third 14 and answers the question;
		// answering for 5 then leaves 9, and again 4.
		PlayQuestions play = (PlayQuestions) reach("mode2");
		assertEquals("20", Nav.text(play, "questions_hints"));
		menuHint(play, "hintHollywood");
		assertFalse("the menu closes", play.dialog.isShowing());
		Nav.answer(android.R.id.button1);
		assertEquals("18", Nav.text(play, "questions_hints"));
		assertEquals(18, Nav.prefs().getInt("hints", 0));
		// firstSlot and secondSlot are the wrong answers that the first and second hide remove;
		// the right one stays.
		assertEquals(View.INVISIBLE, visible(play, play.firstSlot));
		assertEquals(View.VISIBLE, visible(play, play.secondSlot));
		assertEquals(View.VISIBLE, visible(play, play.correctIndex));
		menuHint(play, "hintHollywood");
		Nav.answer(android.R.id.button1);
		assertEquals(View.INVISIBLE, visible(play, play.secondSlot));
		assertEquals(View.VISIBLE, visible(play, play.correctIndex));
		menuHint(play, "hintHollywood");
		Nav.answer(android.R.id.button1);
		// The third hide answers the question: score 1, question 2, and all four buttons show
		// again.
		assertEquals(1, play.correctCount);
		assertEquals("2 / 10", Nav.text(play, "questions_progress"));
		for (String option : OPTIONS) assertEquals(View.VISIBLE, Nav.view(play, option).getVisibility());

		menuHint(play, "hintBollywood");
		Nav.answer(android.R.id.button1);
		assertEquals("9", Nav.text(play, "questions_hints"));
		assertEquals(2, play.correctCount);
		assertEquals("3 / 10", Nav.text(play, "questions_progress"));

		menuHint(play, "hintBollywood");
		Nav.answer(android.R.id.button1);
		assertEquals(4, play.hints);
		// 4 is too few to answer, and 0 too few to hide: each shows the info dialog and spends nothing.
		menuHint(play, "hintBollywood");
		assertEquals(string(R.string.not_enough_hints_message), dialogMessage());
		Nav.answer(android.R.id.button1);
		assertEquals(string(R.string.video_offer_message), dialogMessage());
		// Declining the video offer leaves the 4 unspent.
		Nav.answer(android.R.id.button2);
		assertEquals(4, play.hints);
		// Two hides spend 4 down to 2 and then to 0.
		for (int i = 0; i < 2; i++) {
			menuHint(play, "hintHollywood");
			Nav.answer(android.R.id.button1);
		}
		menuHint(play, "hintHollywood");
		assertEquals(string(R.string.not_enough_hints_message), dialogMessage());
		Nav.answer(android.R.id.button1);
		// OK on the info dialog, then OK on the video offer: 0 becomes 10.
		Nav.answer(android.R.id.button1);
		assertEquals("10", Nav.text(play, "questions_hints"));

		// The video icon gives 10 more, making 20. hintTypeTxt then offers the video,
		// hintAdvanceBoard starts GetHints and hintBackButton closes the menu.
		Nav.tap(play, "questions_video");
		Nav.answer(android.R.id.button1);
		assertEquals("20", Nav.text(play, "questions_hints"));
		menuHint(play, "hintTypeTxt");
		assertEquals(string(R.string.video_offer_message), dialogMessage());
		Nav.answer(android.R.id.button2);
		menuHint(play, "hintAdvanceBoard");
		assertEquals(GetHints.class.getName(), Nav.nextIntent().getComponent().getClassName());
		Nav.tap(play, "hintBackButton");
		assertNull(Nav.dialog());
	}

	/**
	 * The Wikipedia hint costs 4 and opens the page of the statement shown; with fewer the
	 * not-enough dialog leads to the video offer, which gives 10.
	 */
	@Test
	public void trueFalseHintsDoWhatTheyCost() {
		// Seeded to 5: Wikipedia costs 4, leaving 1, and the menu closes.
		Nav.prefs().edit().putInt("hints", 5).apply();
		PlayTrueFalse play = open(PlayTrueFalse.class, "True / False");
		String statement = Nav.text(play, "true_false_text");
		Nav.tap(play, "true_false_hint");
		Nav.tap(play, "hint_option_wikipedia");
		assertEquals("1", Nav.text(play, "true_false_hints"));
		assertEquals(1, Nav.prefs().getInt("hints", 0));
		assertNull(Nav.dialog());
		Intent wiki = Nav.nextIntent();
		assertEquals(OpenWikipedia.class.getName(), wiki.getComponent().getClassName());
		assertEquals(statement, wiki.getStringExtra("title"));
		// The page name is the link after the Wikipedia prefix, with underscores read as spaces;
		// the statement must contain it, ignoring case.
		String page = wiki.getStringExtra("link").replace("https://en.wikipedia.org/wiki/", "").replace('_', ' ');
		assertTrue(page + " for " + statement, statement.toLowerCase().contains(page.toLowerCase()));

		// With 1 left nothing is started: the not-enough dialog's OK leads to the video offer,
		// whose OK makes 11.
		Nav.tap(play, "true_false_hint");
		Nav.tap(play, "hint_option_wikipedia");
		assertNull(Nav.nextIntent());
		assertEquals(string(R.string.not_enough_hints_message), dialogMessage());
		Nav.answer(android.R.id.button1);
		assertEquals(string(R.string.video_offer_message), dialogMessage());
		Nav.answer(android.R.id.button1);
		assertEquals("11", Nav.text(play, "true_false_hints"));

		// The video row shows the offer directly; the shop row starts GetHints, and the close row
		// leaves no dialog.
		Nav.tap(play, "hint_option_video");
		assertEquals(string(R.string.video_offer_message), dialogMessage());
		Nav.answer(android.R.id.button2);
		Nav.tap(play, "true_false_hint");
		Nav.tap(play, "hint_option_get_hints");
		assertEquals(GetHints.class.getName(), Nav.nextIntent().getComponent().getClassName());
		Nav.tap(play, "hint_option_close");
		assertNull(Nav.dialog());
	}
}
