/*
 * Builds the hint shop screen. It reads the hint balance from preferences and wires the free-video
 * button and the four pack buttons to HintButtonClick with indexes 0 to 4. It connects a
 * BillingClient and starts loading a rewarded ad. The fields are public so the listener objects
 * built here can read and update the prices, the readiness flags, the selected pack and the ad.
 */
package com.soldemex.guess.animal.logo.trivia.quiz;

import app.quiz.listeners.BillingListener;
import app.quiz.listeners.HintButtonClick;
import app.quiz.listeners.RewardedAdLoadHandler;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * The hint shop: four packs of 50, 120, 300 and 800 hints bought through Play Billing, and free
 * hints for watching a rewarded video. The balance is the shared "hints" count.
 */
public class GetHints extends AppCompatActivity {

	public static int requestCode;

	public SharedPreferences preferences;
	/**
	 * Starts at 20 when nothing is stored yet, and is written into hintsText once when the screen
	 * opens.
	 */
	public int hints;
	public TextView hintsText;
	public TextView purchaseMessage;

	public BillingClient billingClient;
	// The pack being bought; BillingListener grants the hints of the matching type.
	public final int type1 = 1;
	public final int type2 = 2;
	public final int type3 = 3;
	public final int type4 = 4;
	public int selectedType;
	/**
	 * Empty until billing reports a price for the pack.
	 */
	public String price50 = "";
	public String price120 = "";
	public String price300 = "";
	public String price800 = "";
	public TextView priceText50;
	public TextView priceText120;
	public TextView priceText300;
	public TextView priceText800;
	// A pack can be bought once its price is loaded.
	public boolean hint1Ready;
	public boolean hint2Ready;
	public boolean hint3Ready;
	public boolean hint4Ready;

	public RewardedAd rewardedAd;
	public long lastRequestTime;
	public String rewardedAdUnitId = "YOUR_REWARDED_AD_UNIT_ID";
	public AdRequest rewardedAdRequest;
	public RewardedAdLoadHandler rewardedAdLoadHandler;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_get_hints);

		preferences = getSharedPreferences("gfrghtd", MODE_PRIVATE);
		hints = preferences.getInt("hints", 20);
		hintsText = findViewById(R.id.hintsBalance);
		hintsText.setText("" + hints);
		purchaseMessage = findViewById(R.id.purchaseMessage);
		priceText50 = findViewById(R.id.priceText50);
		priceText120 = findViewById(R.id.priceText120);
		priceText300 = findViewById(R.id.priceText300);
		priceText800 = findViewById(R.id.priceText800);

		// 0 is the free-hints (video) button, 1 to 4 the packs.
		int[] buttons = {R.id.freeHints, R.id.buy50, R.id.buy120, R.id.buy300, R.id.buy800};
		for (int i = 0; i < buttons.length; i++)
			findViewById(buttons[i]).setOnClickListener(new HintButtonClick(this, i));

		BillingListener billingListener = new BillingListener(this);
		// One BillingListener object receives both purchase updates and the connection callbacks,
		// so either path works on the same activity fields.
		billingClient = BillingClient.newBuilder(this).setListener(billingListener).enablePendingPurchases().build();
		billingClient.startConnection(billingListener);

		rewardedAdRequest = new AdRequest.Builder().build();
		rewardedAdLoadHandler = new RewardedAdLoadHandler(this);
		// The ad is requested as soon as the screen opens, so it may be ready before the
		// free-hints button is tapped; the load result goes to rewardedAdLoadHandler.
		RewardedAd.load(this, rewardedAdUnitId, rewardedAdRequest, rewardedAdLoadHandler);
	}
}
