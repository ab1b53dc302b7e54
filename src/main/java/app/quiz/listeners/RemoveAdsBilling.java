/*
 * Connects the remove-ads screen to the billing client, receiving both setup results and purchase
 * updates. When setup succeeds, it starts the product price query on a background thread and a
 * BillingTask on the UI thread. When setup fails, it shows the error price and marks billing as
 * not ready. Each purchase update is turned into a status message. A valid completed purchase
 * removes ads and is acknowledged if that has not happened yet, while pending and unspecified
 * purchases only show a message.
 */
package app.quiz.listeners;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.soldemex.guess.animal.logo.trivia.quiz.R;
import com.soldemex.guess.animal.logo.trivia.quiz.RemoveAds;

import security.PurchaseSecurity;
import purchase.AcknowledgeCallback;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class RemoveAdsBilling implements PurchasesUpdatedListener, BillingClientStateListener {
    public final RemoveAds ads;

    public RemoveAdsBilling(RemoveAds activity) {
        this.ads = activity;
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Log.e("test", "onBillingSetupFinished");
        Log.e("test", "billingResult.getResponseCode() = " + billingResult.getResponseCode());

        // Response code 0 is OK, as the log line says; every other code is treated as a setup
        // failure.
        if (billingResult.getResponseCode() == 0) {

            Log.e("test", "BillingResponseCode.OK");

            // A new single-thread executor runs the product query, so it does not run on the main
            // thread.
            Executors.newSingleThreadExecutor().execute(new BillingTask(this, 0));

            ads.runOnUiThread(new BillingTask(this, 1));
        } else {
            ads.priceText.setText(ads.getResources().getString(R.string.ErrorGJPrice));
            // The flag is cleared only here, when setup fails.
            ads.billingReady = false;
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {


        int responseCode = billingResult.getResponseCode();
        // An OK code with a null list matches none of the codes below and ends in the generic
        // error toast.
        if (responseCode == 0 && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                ads.getClass();
                // Purchase state 1 is a completed purchase, 2 is pending and 0 is unspecified,
                // matching the messages shown for each. Other states are ignored.
                if (purchase.getPurchaseState() == 1) {

                    boolean isSignatureValid = false;
                    // An IOException leaves the flag false, so the purchase counts as invalid and
                    // ads are not removed.
                    try {
                        isSignatureValid = PurchaseSecurity.verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature());
                    } catch (IOException ignored) {
                    }
                    if (!isSignatureValid) {

                        Toast.makeText(ads.getApplicationContext(), "Error: Invalid Purchase", Toast.LENGTH_LONG).show();

                    } else {
                        Log.e("test", "== BillingClient.BillingResponseCode.OK 1");
                        ads.statusText.setText(ads.getResources().getString(R.string.ThankYouRemoveAds));
                        Log.e("test", "== BillingClient.BillingResponseCode.OK 2");
                        // Ads are removed before the acknowledgement is sent; its result goes to
                        // the activity's acknowledgeCallback.
                        ads.applyPurchase();
                        Log.e("test", "== BillingClient.BillingResponseCode.OK 3");

                        boolean ack = purchase.isAcknowledged();
                        if (!ack) {
                            String paramAcknowledgePurchaseParams = purchase.getPurchaseToken();

                            //Validate
                            if (paramAcknowledgePurchaseParams == null) {
                                // A missing token throws out of the listener, after ads have
                                // already been removed for this purchase.
                                throw new IllegalArgumentException("Purchase token must be set");
                            }

                            AcknowledgePurchaseParams acknowledgePurchaseParams2 = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(paramAcknowledgePurchaseParams).build();
                            ads.billingClient.acknowledgePurchase(acknowledgePurchaseParams2, ads.acknowledgeCallback);

                        } else {
                            // A purchase that is already acknowledged is applied again with a
                            // different thank-you message, so applyPurchase runs on every valid
                            // update.
                            ads.statusText.setText(ads.getResources().getString(R.string.ThankYouRemoveAdsAlready));
                            ads.applyPurchase();
                        }
                    }

                } else if (purchase.getPurchaseState() == 2) {

                    ads.statusText.setText(ads.getResources().getString(R.string.PendingRemoveAds));

                } else if (purchase.getPurchaseState() == 0) {

                    ads.statusText.setText(ads.getResources().getString(R.string.UnspecifiedState));
                }
            }
        } else if (responseCode == 7) {

            // Code 7 is the Play Billing already-owned response, so the purchase is applied as if
            // it had just been bought.
            ads.statusText.setText(ads.getResources().getString(2131951768));
            ads.applyPurchase();
        } else if (responseCode == -2) {

            // Each of these codes shows a fixed message chosen by resource id and leaves the
            // purchase state unchanged.
            ads.statusText.setText(ads.getResources().getString(2131951664));

        } else if (responseCode == 3) {

            ads.statusText.setText(ads.getResources().getString(2131951621));

        } else if (responseCode == 1) {

            ads.statusText.setText(ads.getResources().getString(2131951782));

        } else if (responseCode == 5) {

            ads.statusText.setText(ads.getResources().getString(2131951656));

        } else if (responseCode == 4) {

            ads.statusText.setText(ads.getResources().getString(2131951686));

        } else if (responseCode == 12) {

            ads.statusText.setText(ads.getResources().getString(2131951712));
        } else if (responseCode == -1) {
            ads.statusText.setText(ads.getResources().getString(2131951757));

        } else {
            // Any other code gets a toast with the error text and the billing library's debug
            // message.
            Toast.makeText(ads.getApplicationContext(), ads.getResources().getString(R.string.ErrorGJPrice) + " " + billingResult.getDebugMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
