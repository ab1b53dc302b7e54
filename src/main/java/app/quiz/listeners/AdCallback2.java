/*
 * Forwards the Google Mobile Ads SDK's full-screen ad events to one stored target, and the int
 * type decides how the target is cast and which of its callbacks each event reaches. Type 0 serves
 * the hints screen's rewarded ad: it logs show and failure, and on dismissal it clears the used ad
 * and loads a new one. Types 1 to 4 pass open, close, impression and show-failure events on to the
 * target, and only types 3 and 4 also pass clicks. Any other type calls the target on dismissal
 * and on show.
 */
package app.quiz.listeners;

import android.util.Log;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Vt;
import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;

public final class AdCallback2 extends FullScreenContentCallback {
	/**
	 * Its runtime class must match type, because each event that uses it casts it without a check,
	 * and a mismatch throws ClassCastException at that event.
	 */
	public final Object target;
	public final int type;
	/**
	 * Keeps only the listener, with type fixed at 5; the adapter argument is not stored.
	 */
	public AdCallback2(AbstractAdViewAdapter adViewAdapter, m1.q_2 listener) {
		super();
		this.type = 5;
		this.target = listener;

	}

	public AdCallback2(Object obj, int valueType) {
		super();
		this.type = valueType;
		this.target = obj;
	}


	public void onAdClicked() {
		switch (this.type) {
			case 3:
				((R2.b_2) this.target).c.onAdClicked();
				return;
			case 4:
				((R2.c_2) this.target).c.onAdClicked();
				return;
			default:
				return;
		}
	}

	@Override
	public final void onAdDismissedFullScreenContent() {
		switch (this.type) {
			case 0:
				Log.d("test", "Ad was dismissed.");
				// For type 0, target must be a RewardedAdLoadHandler whose activity is a GetHints.
				// The spent rewarded ad is cleared before the next one is loaded.
				GetHints activity = (GetHints) ((RewardedAdLoadHandler) this.target).activity;
				activity.rewardedAd = null;
				// Passing the same handler as the load callback lets it receive the next ad, so a
				// reward can be offered again after each dismissal.
				RewardedAd.load(activity, activity.rewardedAdUnitId, activity.rewardedAdRequest, activity.rewardedAdLoadHandler);
				break;
			case 1:
				((N2.e_2) this.target).c.onAdClosed();
				break;
			case 2:
				((N2.g) this.target).c.onAdClosed();
				break;
			case 3:
				((R2.b_2) this.target).c.onAdClosed();
				break;
			case 4:
				((R2.c_2) this.target).c.onAdClosed();
				break;
			default:
				((Vt) this.target).b();
				break;
		}
	}

	public void onAdFailedToShowFullScreenContent(AdError error) {
		switch (this.type) {
			case 0:
				Log.d("test", "Ad failed to show.");
				break;
			case 1:
				((N2.e_2) this.target).c.onAdFailedToShow(error.getCode(), error.toString());
				break;
			case 2:
				((N2.g) this.target).c.onAdFailedToShow(error.getCode(), error.toString());
				break;
			case 3:
				((R2.b_2) this.target).c.onAdFailedToShow(error.getCode(), error.toString());
				break;
			case 4:
				((R2.c_2) this.target).c.onAdFailedToShow(error.getCode(), error.toString());
				break;
			// Types outside 0 to 4 drop the failure without any action.
			default:
				break;
		}
	}

	public void onAdImpression() {
		// The base callback runs first for every type, and only types 1 to 4 also notify the
		// target.
		switch (this.type) {
			case 1:
				super.onAdImpression();
				((N2.e_2) this.target).c.onAdImpression();
				break;
			case 2:
				super.onAdImpression();
				((N2.g) this.target).c.onAdImpression();
				break;
			case 3:
				super.onAdImpression();
				((R2.b_2) this.target).c.onAdImpression();
				break;
			case 4:
				super.onAdImpression();
				((R2.c_2) this.target).c.onAdImpression();
				break;
			default:
				super.onAdImpression();
				break;
		}
	}

	@Override
	public final void onAdShowedFullScreenContent() {
		switch (this.type) {
			case 1:
				((N2.e_2) this.target).c.onAdOpened();
				break;
			case 2:
				((N2.g) this.target).c.onAdOpened();
				break;
			case 3:
				((R2.b_2) this.target).c.onAdOpened();
				break;
			case 4:
				((R2.c_2) this.target).c.onAdOpened();
				break;
			case 0:
				Log.d("test", "Ad was shown.");
				break;
			default:
				((Vt) this.target).s();
				break;
		}
	}
}
