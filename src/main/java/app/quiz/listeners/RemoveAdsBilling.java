package app.quiz.listeners;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.mz;
import com.soldemex.guess.animal.logo.trivia.quiz.R;
import com.soldemex.guess.animal.logo.trivia.quiz.RemoveAds;

import billing.BillingCall;
import billing.BillingClientWrapper;
import billing.BillingEvents;
import billing.BillingResponse;
import billing.BillingResponses;
import billing.BillingStateListener;
import billing.PurchaseUpdateListener;
import checks.Verifier;
import params.RequestParams;
import purchase.AcknowledgeCallback;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class RemoveAdsBilling implements PurchaseUpdateListener, BillingStateListener {
    public final RemoveAds ads;

    public RemoveAdsBilling(RemoveAds activity) {
        this.ads = activity;
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onBillingSetupFinished(BillingResponse billingResult) {
        Log.e("test", "onBillingSetupFinished");
        Log.e("test", "billingResult.getResponseCode() = " + billingResult.responseCode);

        if (billingResult.responseCode == 0) {

            Log.e("test", "BillingResponseCode.OK");

            Executors.newSingleThreadExecutor().execute(new BillingTask(this, 0));

            ads.runOnUiThread(new BillingTask(this, 1));
        } else {
            ads.priceText.setText(ads.getResources().getString(R.string.ErrorGJPrice));
            ads.billingAvailable = false;
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResponse billingResult, List purchases) {


        int responseCode = billingResult.responseCode;
        if (responseCode == 0 && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                ads.getClass();
                if (purchase.getPurchaseState() == 1) {

                    boolean isSignatureValid = false;
                    try {
                        isSignatureValid = Verifier.verifyPurchase(purchase.a, purchase.b);
                    } catch (IOException ignored) {
                    }
                    if (!isSignatureValid) {

                        Toast.makeText(ads.getApplicationContext(), "Error: Invalid Purchase", Toast.LENGTH_LONG).show();

                    } else {
                        Log.e("test", "== BillingClient.BillingResponseCode.OK 1");
                        ads.statusText.setText(ads.getResources().getString(R.string.ThankYouRemoveAds));
                        Log.e("test", "== BillingClient.BillingResponseCode.OK 2");
                        ads.applyPurchase();
                        Log.e("test", "== BillingClient.BillingResponseCode.OK 3");

                        JSONObject jo = purchase.c;

                        boolean ack = jo.optBoolean("acknowledged", true);
                        if (!ack) {
                            String paramAcknowledgePurchaseParams = jo.optString("token", jo.optString("purchaseToken"));

                            //Validate
                            if (paramAcknowledgePurchaseParams == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }

                            RequestParams acknowledgePurchaseParams2 = new RequestParams(1);

                            acknowledgePurchaseParams2.token = paramAcknowledgePurchaseParams;
                            BillingClientWrapper paramAcknowledgePurchaseResponseListener = ads.billingClient;
                            AcknowledgeCallback listener = ads.acknowledgeCallback;


                            if (!paramAcknowledgePurchaseResponseListener.isReady()) {
                                BillingResponse billingResult2 = BillingResponses.notReady;
                                paramAcknowledgePurchaseResponseListener.logEvent(BillingEvents.create(2, 3, billingResult2));
                                listener.getClass();
                                AcknowledgeCallback.handleResult(billingResult2);

                                continue;
                            }
                            if (TextUtils.isEmpty(acknowledgePurchaseParams2.token)) {
                                com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Please provide a valid purchase token.");
                                BillingResponse billingResult2 = BillingResponses.invalidToken;
                                paramAcknowledgePurchaseResponseListener.logEvent(BillingEvents.create(26, 3, billingResult2));
                                listener.getClass();
                                AcknowledgeCallback.handleResult(billingResult2);

                                continue;
                            }
                            if (!paramAcknowledgePurchaseResponseListener.featureEnabled) {
                                BillingResponse billingResult2 = BillingResponses.unsupported;
                                paramAcknowledgePurchaseResponseListener.logEvent(BillingEvents.create(27, 3, billingResult2));
                                listener.getClass();
                                AcknowledgeCallback.handleResult(billingResult2);

                                continue;
                            }
                            if (paramAcknowledgePurchaseResponseListener.executeAsync(new BillingCall(paramAcknowledgePurchaseResponseListener, acknowledgePurchaseParams2, listener, 4), 30000L, new mz(paramAcknowledgePurchaseResponseListener, 10, listener), paramAcknowledgePurchaseResponseListener.getHandler()) == null) {
                                BillingResponse billingResult2 = paramAcknowledgePurchaseResponseListener.currentResult();
                                paramAcknowledgePurchaseResponseListener.logEvent(BillingEvents.create(25, 3, billingResult2));
                                listener.getClass();
                                AcknowledgeCallback.handleResult(billingResult2);
                            }

                        } else {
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

            ads.statusText.setText(ads.getResources().getString(2131951768));
            ads.applyPurchase();
        } else if (responseCode == -2) {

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
            Toast.makeText(ads.getApplicationContext(), ads.getResources().getString(R.string.ErrorGJPrice) + " " + billingResult.debugMessage, Toast.LENGTH_LONG).show();
        }
    }
}
