/*
 * Checks the two shop screens reached from the main menu. Each test starts with a stored balance
 * of 42 hints and opens a shop by tapping a main-screen button. It then waits past the price timer
 * and checks the shown prices, what a purchase attempt leaves on screen, and what ends up in
 * preferences. The @After step resets the static test purchases and the adsRemoved flag, which
 * would otherwise carry from one test into the next.
 */
package com.soldemex.guess.animal.logo.trivia.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** GetHints and RemoveAds, opened from the menu, against the billing stand-in that answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

	@Before
	public void storeBalance() {
		// 42 is set apart from both a default of 0 and a reward, so an unchanged balance is easy
		// to see; commit writes before the activity reads it.
		Nav.prefs().edit().putInt("hints", 42).commit();
	}

	@After
	public void clearPurchases() {
		BillingClient.setTestPurchases(null);
		MainActivity.adsRemoved = false;
	}

	private static Activity open(String menuButton) {
		Nav.tap(Nav.start(), menuButton);
		// The shop is the activity started by the tap, not the main screen that was tapped.
		Activity shop = Nav.next();
		// the price fallback waits 3 s
		Nav.settle(Duration.ofSeconds(4));
		return shop;
	}

	@Test
	public void getHintsShowsBalanceAndEachPackPrice() {
		GetHints shop = (GetHints) open("main_get_hints");
		// Each pack row shows the same price, so a row left without a price fails on its own name.
		assertEquals("42", Nav.text(shop, "hintsBalance"));
		for (String pack : new String[] {"50", "120", "300", "800"})
			assertEquals("Price: $0.99", Nav.text(shop, "priceText" + pack));
	}

	@Test
	public void buyingAPackEndsUnpaid() {
		GetHints shop = (GetHints) open("main_get_hints");
		Nav.tap(shop, "buy120");
		// The purchase ends unpaid: buying_error1 is shown, and both the shown and the stored
		// balance stay at 42.
		assertEquals(shop.getString(R.string.buying_error1), Nav.text(shop, "purchaseMessage"));
		assertEquals("42", Nav.text(shop, "hintsBalance"));
		assertEquals(42, Nav.prefs().getInt("hints", 0));
	}

	@Test
	public void rewardedVideoAddsTenStoredHints() {
		GetHints shop = (GetHints) open("main_get_hints");
		Nav.tap(shop, "freeHints");
		// The positive dialog button accepts the video, which credits 10 hints: 42 becomes 52 on
		// screen and in preferences.
		Nav.answer(android.R.id.button1);
		assertEquals("52", Nav.text(shop, "hintsBalance"));
		assertEquals(52, Nav.prefs().getInt("hints", 0));
	}

	@Test
	public void removeAdsShowsThePriceAndBuyingEndsUnpaid() {
		RemoveAds shop = (RemoveAds) open("main_remove_ads");
		assertEquals("Price: $0.99", Nav.text(shop, "removeAdsPrice"));
		Nav.tap(shop, "removeAdsBuy");
		assertEquals(shop.getString(2131951782), Nav.text(shop, "removeAdsStatus"));
		assertFalse(MainActivity.adsRemoved);
		// The default of true means an absent key also passes; only a stored false fails.
		assertTrue(Nav.prefs().getBoolean("showAds", true));
	}

	@Test
	public void anUnverifiablePurchaseIsRefused() throws Exception {
		GetHints hints = (GetHints) open("main_get_hints");
		// A purchase of the 50-hint product whose second argument is "forged" must be refused with
		// the toast, and the balance must stay at 42.
		BillingClient.setTestPurchases(Collections.singletonList(new Purchase("{\"productId\":\"buy_50_hints\",\"purchaseToken\":\"t\"}", "forged")));
		Nav.tap(hints, "buy50");
		assertEquals("Error: Invalid Purchase", ShadowToast.getTextOfLatestToast());
		assertEquals(42, Nav.prefs().getInt("hints", 0));

		BillingClient.setTestPurchases(Collections.singletonList(new Purchase("{\"productId\":\"remove_ads_1\",\"acknowledged\":false}", "forged")));
		// Opened without an intent, so the 4 s wait for the price timer is repeated before buying.
		RemoveAds removeAds = Nav.open(RemoveAds.class, null);
		Nav.settle(Duration.ofSeconds(4));
		Nav.tap(removeAds, "removeAdsBuy");
		assertEquals("Error: Invalid Purchase", ShadowToast.getTextOfLatestToast());
		assertFalse(MainActivity.adsRemoved);
	}
}
