package com.soldemex.guess.animal.logo.trivia.quiz;

import app.quiz.listeners.DispatchClickListener;
import app.quiz.listeners.RemoveAdsBilling;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;

import purchase.AcknowledgeCallback;

/**
 * Sells "remove_ads_1", the one purchase that turns the ads off.
 */
public class RemoveAds extends AppCompatActivity {

	public BillingClient billingClient;
	public AcknowledgeCallback acknowledgeCallback = new AcknowledgeCallback();
	public String price = "";
	public TextView priceText;
	public TextView statusText;
	// The buy button starts a purchase only once the price is loaded.
	public boolean billingReady;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_remove_ads);
		priceText = (TextView) findViewById(R.id.removeAdsPrice);
		statusText = (TextView) findViewById(R.id.removeAdsStatus);
		findViewById(R.id.removeAdsBuy).setOnClickListener(new DispatchClickListener(this, 1));

		RemoveAdsBilling billing = new RemoveAdsBilling(this);
		billingClient = BillingClient.newBuilder(this).setListener(billing).enablePendingPurchases().build();
		billingClient.startConnection(billing);
	}

	/**
	 * Ads stay off from now on: for this run, and through "showAds" for the screens that read it.
	 */
	public final void applyPurchase() {
		MainActivity.adsRemoved = true;
		getSharedPreferences("gfrghtd", MODE_PRIVATE).edit().putBoolean("showAds", false).apply();
	}
}
