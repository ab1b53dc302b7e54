/*
 * Robolectric tests of the main menu and the screens reached from it. They cover navigation
 * targets, the sound and vibration settings, the data reset, statistics and records read from
 * shared preferences, and the About actions. They also cover the Wikipedia viewer, the exit and
 * rating dialogs shown on back, and the ad state after the billing check at start. Most tests seed
 * preferences first, then open a screen through the menu and read its texts, backgrounds or the
 * intents it fires. The static billing and ad fields on MainActivity and the test purchases given
 * to BillingClient are shared across tests, so they are reset after each one.
 */
package com.soldemex.guess.animal.logo.trivia.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Issue 5: the main menu and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@After
	public void resetStatics() {
		// adsRemoved and enabled go back to false and billingAvailable to true, the state the
		// start-up tests expect when no purchase is set.
		BillingClient.setTestPurchases(null);
		MainActivity.adsRemoved = false;
		MainActivity.enabled = false;
		MainActivity.billingAvailable = true;
	}

	private static String string(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	private static int background(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	/**
	 * Opens a menu screen and, when chooserId is given, one more screen from it; each step really
	 * opens the next activity, so the returned screen is live.
	 */
	private static Activity openFromMenu(String menuId, String chooserId) {
		MainActivity main = Nav.start();
		Nav.tap(main, menuId);
		Activity screen = Nav.next();
		if (chooserId == null) return screen;
		Nav.tap(screen, chooserId);
		return Nav.next();
	}

	@Test
	public void menuOpensEachScreen() {
		MainActivity main = Nav.start();
		// ids and screens are paired by index; nextIntent only reads the intent, so every tap is
		// made on the same menu.
		String[] ids = {"main_play", "main_remove_ads", "main_statistics", "main_settings", "main_records", "main_get_hints", "main_about"};
		Class<?>[] screens = {ChooseMode.class, RemoveAds.class, ChooseStatistics.class, Settings.class, ChooseRecords.class, GetHints.class, About.class};
		for (int i = 0; i < ids.length; i++) {
			Nav.tap(main, ids[i]);
			assertEquals(ids[i], screens[i].getName(), Nav.nextIntent().getComponent().getClassName());
		}
		// More apps leaves the app, so it is checked by its action and market scheme rather than
		// by a screen class.
		Nav.tap(main, "main_more_apps");
		Intent market = Nav.nextIntent();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market", market.getData().getScheme());
	}

	@Test
	public void soundAndVibrationTogglesFlipShowAndPersist() {
		Settings settings = (Settings) openFromMenu("main_settings", null);
		assertEquals(string(R.string.sound_is_on), Nav.text(settings, "textView35"));
		// Sound is toggled from its switch view and vibration from verifica; each change shows up
		// at once in the text, the icon background and the stored boolean.
		Nav.tap(settings, "sound");
		Nav.tap(settings, "verifica");
		assertEquals(string(R.string.sound_is_off), Nav.text(settings, "textView35"));
		assertEquals(string(R.string.vibration_off), Nav.text(settings, "verifica"));
		assertEquals(R.drawable.sunet_oprit, background(Nav.view(settings, "sunet")));
		assertEquals(R.drawable.vibreaza_oprit, background(Nav.view(settings, "vibra")));
		assertFalse(Nav.prefs().getBoolean("isSoundOn", true));
		assertFalse(Nav.prefs().getBoolean("isVibrationOn", true));

		// A second visit must read the stored off state back rather than start from defaults.
		Settings again = (Settings) openFromMenu("main_settings", null);
		assertEquals(string(R.string.sound_is_off), Nav.text(again, "textView35"));
		assertEquals(string(R.string.vibration_off), Nav.text(again, "verifica"));
		// The label textView35 and atinge3 flip the same two settings back, so more than one view
		// drives each toggle.
		Nav.tap(again, "textView35");
		Nav.tap(again, "atinge3");
		assertEquals(string(R.string.sound_is_on), Nav.text(again, "textView35"));
		assertEquals(R.drawable.vibreaza, background(Nav.view(again, "vibra")));
		assertTrue(Nav.prefs().getBoolean("isSoundOn", false));
		assertTrue(Nav.prefs().getBoolean("isVibrationOn", false));
		// atinge2 closes the settings screen.
		Nav.tap(again, "atinge2");
		assertTrue(again.isFinishing());
	}

	@Test
	public void resetAfterConfirmClearsStoredProgress() {
		// Seeds sound, progress, hint, time and record keys so the reset has something to clear in
		// every group.
		Nav.prefs().edit().putBoolean("isSoundOn", false).putInt("numberOfSolvedLevels", 3).putInt("Level1", 1)
				.putInt("Level2", 1).putInt("Level3", 1).putInt("Mammals", 1).putInt("numberOfSolvedType", 1)
				.putInt("Fish Write", 1).putInt("numberOfSolvedTypeWrite", 1).putInt("hintsUsed", 9)
				.putLong("playLevelsTime", 50000).putLong("playFreePlayWtite", 7000)
				.putInt("questionsRecordAnswer", 8).putLong("questionsBestTime", 65000).apply();
		Settings settings = (Settings) openFromMenu("main_settings", null);
		Nav.tap(settings, "oprire5");
		// button2 is the dialog's negative button; cancelling leaves the stored count at 3.
		Nav.answer(android.R.id.button2);
		assertEquals(3, Nav.prefs().getInt("numberOfSolvedLevels", 0));

		Nav.tap(settings, "oprire5");
		// button1 confirms; the reset reports with a toast and the screen refreshes, showing sound
		// as on again.
		Nav.answer(android.R.id.button1);
		assertEquals(string(R.string.settings_data_reset), ShadowToast.getTextOfLatestToast());
		assertEquals(string(R.string.sound_is_on), Nav.text(settings, "textView35"));
		SharedPreferences prefs = Nav.prefs();
		assertEquals(0, prefs.getInt("hintsUsed", -1));
		assertEquals(0, prefs.getLong("playLevelsTime", -1));
		assertEquals(0, prefs.getLong("playFreePlayWtite", -1));
		assertEquals(0, prefs.getInt("questionsRecordAnswer", -1));

		// The next finished round recounts the solved flags: the reset must have cleared them too.
		Nav.open(Result.class, new Intent().putExtra("corect answers", 2).putExtra("total answers", 10).putExtra("league", "Questions"));
		assertEquals(0, prefs.getInt("numberOfSolvedLevels", -1));
		assertEquals(0, prefs.getInt("numberOfSolvedType", -1));
		assertEquals(0, prefs.getInt("numberOfSolvedTypeWrite", -1));
		Activity records = openFromMenu("main_records", "records_choose");
		// A cleared best time shows -- rather than 00:00.
		assertEquals("--", Nav.text(records, "rc_questions_time"));
	}

	@Test
	public void statisticsShowStoredFiguresAndTotalTime() {
		Nav.prefs().edit().putInt("hints", 7).putInt("hintsUsed", 3).putInt("numberOfSolvedType", 2)
				.putInt("numberOfSolvedLevels", 4).putLong("playLevelsTime", 60000).putLong("playQuestionsTime", 30000)
				.putLong("playNoMistakes", 15000).putLong("playTime", 5000).putLong("playUnlimited", 10000).apply();
		Activity stats = openFromMenu("main_statistics", "statistics_choose");
		assertEquals("7", Nav.text(stats, "numberOfHints"));
		assertEquals("3", Nav.text(stats, "jocuri"));
		assertEquals("2", Nav.text(stats, "niv"));
		// Counts are shown as stored, except the next-level figure, which is one past the solved
		// count: 4 solved shows 5.
		assertEquals("5", Nav.text(stats, "numbeOfLevels"));
		// Times are shown as mm:ss, so 60000 ms shows as 01:00; a mode with nothing stored, such
		// as trueFalse3, shows 00:00.
		assertEquals("01:00", Nav.text(stats, "levels3"));
		assertEquals("00:30", Nav.text(stats, "question3"));
		assertEquals("00:15", Nav.text(stats, "noMistakes3"));
		assertEquals("00:05", Nav.text(stats, "timeParty"));
		assertEquals("00:10", Nav.text(stats, "unlimited3"));
		assertEquals("00:00", Nav.text(stats, "trueFalse3"));
		// The total is the sum of the seeded times: 60000 + 30000 + 15000 + 5000 + 10000 ms =
		// 120000 ms, shown as 02:00.
		assertEquals("02:00", Nav.text(stats, "timeTotal"));
	}

	@Test
	public void writeStatisticsShowTheWriteModesFigures() {
		Nav.prefs().edit().putInt("numberOfSolvedTypeWrite", 5).putInt("numberOfSolvedLevelsWrite", 2).putInt("numberOfSolvedType", 1)
				.putLong("playLeagueTimeWrite", 20000).putLong("playFreePlayWtite", 40000).putLong("playUnlimitedWrite", 65000)
				.putLong("playLeagueTime", 99000).apply();
		Activity stats = openFromMenu("main_statistics", "statistics_write");
		// The write hints figure is 20 although no hint key is seeded here.
		assertEquals("20", Nav.text(stats, "sw_hints"));
		assertEquals("5", Nav.text(stats, "sw_solved_types"));
		// 2 solved write levels show 3 as the next level.
		assertEquals("3", Nav.text(stats, "sw_next_level"));
		assertEquals("00:20", Nav.text(stats, "sw_type_time"));
		assertEquals("00:40", Nav.text(stats, "sw_free_play_time"));
		assertEquals("01:05", Nav.text(stats, "sw_unlimited_time"));
		// Only write-mode times count: 20000 + 40000 + 65000 = 125000 ms, shown as 02:05, while
		// the seeded playLeagueTime of 99000 is left out.
		assertEquals("02:05", Nav.text(stats, "sw_total_time"));
	}

	@Test
	public void recordsShowStoredBestsPerMode() {
		Nav.prefs().edit().putInt("questionsRecordAnswer", 8).putLong("questionsBestTime", 65000)
				.putInt("unlimitedRecordAnswer", 42).putInt("noMistakesRecordAnswerWrite", 6)
				.putLong("noMistakesBestTimeWrite", 125000).putLong("freePlayBestTimeWrite", 0).apply();
		Activity records = openFromMenu("main_records", "records_choose");
		assertEquals("8", Nav.text(records, "rc_questions_score"));
		assertEquals("01:05", Nav.text(records, "rc_questions_time"));
		assertEquals("42", Nav.text(records, "rc_unlimited_score"));
		// A score that was never stored shows 0.
		assertEquals("0", Nav.text(records, "rc_native_place_score"));

		Activity write = openFromMenu("main_records", "records_write");
		assertEquals("6", Nav.text(write, "rw_no_mistakes_score"));
		assertEquals("02:05", Nav.text(write, "rw_no_mistakes_time"));
		// A best time of 0 shows --, the same as one that was never stored.
		assertEquals("--", Nav.text(write, "rw_free_play_time"));
		assertEquals("--", Nav.text(write, "rw_play_time_time"));
	}

	@Test
	public void aboutActionsFireTheirIntents() {
		Activity about = openFromMenu("main_about", null);
		Nav.tap(about, "about_more_apps");
		Intent store = Nav.nextIntent();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market", store.getData().getScheme());

		Nav.tap(about, "about_feedback");
		// Feedback and share arrive wrapped, so the inner intent is read from EXTRA_INTENT; the
		// mail carries exactly one recipient.
		Intent mail = Nav.nextIntent().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals(1, mail.getStringArrayExtra(Intent.EXTRA_EMAIL).length);
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("How can we do better?"));

		Nav.tap(about, "about_share");
		Intent share = Nav.nextIntent().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", share.getType());
		// The shared text is the app name followed by an https link.
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(string(R.string.app_name) + " https://"));

		Nav.tap(about, "about_website");
		Intent site = Nav.nextIntent();
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals("https", site.getData().getScheme());
		// Each action fired exactly one intent, so none is left over.
		assertNull(Nav.nextIntent());
	}

	@Test
	public void openWikipediaShowsTheTitleAndLoadsTheLink() {
		// The title and the first page both come from the extras.
		Activity wiki = Nav.open(OpenWikipedia.class, new Intent().putExtra("title", "Red fox").putExtra("link", "https://en.wikipedia.org/wiki/Red_fox"));
		assertEquals("Red fox", Nav.text(wiki, "wiki_title"));
		WebView web = (WebView) Nav.view(wiki, "wiki_web");
		assertEquals("https://en.wikipedia.org/wiki/Red_fox", shadowOf(web).getLastLoadedUrl());
		// A followed link stays in the same WebView.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://en.wikipedia.org/wiki/Fox"));
		assertEquals("https://en.wikipedia.org/wiki/Fox", shadowOf(web).getLastLoadedUrl());
		Nav.tap(wiki, "wiki_close");
		assertTrue(wiki.isFinishing());
	}

	@Test
	public void backOnTheMenuAsksBeforeExiting() {
		MainActivity main = Nav.start();
		// With no rating stored, back asks the like_app question; yes leads to the rate prompt,
		// and yes again opens the store and stores ocenio.
		main.onBackPressed();
		assertEquals(string(R.string.like_app), message());
		Nav.answer(android.R.id.button1);
		assertEquals(string(R.string.rate), message());
		Nav.answer(android.R.id.button1);
		assertEquals("market", Nav.nextIntent().getData().getScheme());
		assertTrue(Nav.prefs().getBoolean("ocenio", false));

		// Once rated, back only asks whether to exit; "no" keeps the menu.
		main.onBackPressed();
		assertEquals(string(R.string.exit_quiz), message());
		Nav.answer(android.R.id.button2);
		// Answering no leaves no dialog showing and the menu open.
		assertNull(Nav.dialog());
		assertFalse(main.isFinishing());
	}

	@Test
	public void declinedRatingLeadsToFeedbackMail() {
		MainActivity main = Nav.start();
		main.onBackPressed();
		// Answering no to the first question stores odbio and shows the age message; yes there
		// fires a wrapped mail intent, and the menu stays open throughout.
		Nav.answer(android.R.id.button2);
		assertTrue(Nav.prefs().getBoolean("odbio", false));
		assertEquals(string(R.string.age), message());
		Nav.answer(android.R.id.button1);
		Intent mail = Nav.nextIntent().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertFalse(main.isFinishing());
	}

	private static String message() {
		// A dialog must be showing; its message view is read as plain text.
		return ((TextView) Nav.dialog().findViewById(android.R.id.message)).getText().toString();
	}

	private static void startUp() {
		Nav.start();
		// The ad preference must still be absent 2.9 s after start and written by 3.1 s, so the
		// billing result is applied within that window.
		Nav.settle(Duration.ofMillis(2900));
		assertFalse(Nav.prefs().contains("showAds"));
		Nav.settle(Duration.ofMillis(200));
	}

	@Test
	public void ownedRemoveAdsTurnsAdsOffAtStart() throws Exception {
		// The billing client returns an acknowledged remove_ads_1 purchase, which must turn
		// showAds off.
		BillingClient.setTestPurchases(Collections.singletonList(
				new Purchase("{\"productId\":\"remove_ads_1\",\"acknowledged\":true,\"purchaseToken\":\"t\"}", "")));
		startUp();
		assertFalse(Nav.prefs().getBoolean("showAds", true));
	}

	@Test
	public void withoutAPurchaseAdsStayOn() {
		startUp();
		// With no test purchases, showAds is stored as true.
		assertTrue(Nav.prefs().getBoolean("showAds", false));
	}
}
