/*
 * Receives the hints screen's billing results and turns them into hint credits and on-screen
 * messages. When the billing connection comes up, a background task and a UI-thread task start.
 * When it fails, every price label shows the error string and all four packs are marked not ready,
 * and the purchase buttons check that flag before connecting. Each verified purchase adds the hint
 * count of the pack held in the screen's selectedType, saves the total to the "hints" preference
 * and is then consumed. Failure codes pick a buying_error string, and codes not handled below
 * toast the debug message.
 */
package app.quiz.listeners;

import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.R;

import app.ui.util.ViewUtils;
import consume.ConsumeCallback;
import security.PurchaseSecurity;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Handles the hints screen's billing results: the setup result and the purchase updates.
 */
public final class BillingListener implements BillingClientStateListener, PurchasesUpdatedListener {

    /**
     * The screen whose views, counters, preferences and billing client this listener reads and
     * writes; every result lands on this single instance.
     */
    public final GetHints hintsActivity;

    public BillingListener(GetHints hintsActivity) {
        this.hintsActivity = hintsActivity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Log.e("test", "onBillingSetupFinished");
        Log.e("test", "billingResult.getResponseCode() = " + billingResult.getResponseCode());

        if (billingResult.getResponseCode() == 0) {
            Log.e("test", "BillingResponseCode.OK");
            // The background task and the UI-thread task start independently, so neither can rely
            // on the other having finished.
            Executors.newSingleThreadExecutor().execute(new BillingSetupRunner(this, 0));
            hintsActivity.runOnUiThread(new BillingSetupRunner(this, 1));
        } else {
            ViewUtils.setHintText(hintsActivity, R.string.error, hintsActivity.priceText50);
            ViewUtils.setHintText(hintsActivity, R.string.error, hintsActivity.priceText120);
            ViewUtils.setHintText(hintsActivity, R.string.error, hintsActivity.priceText300);
            ViewUtils.setHintText(hintsActivity, R.string.error, hintsActivity.priceText800);
            // Clearing the ready flags makes the pack buttons show an error toast instead of
            // starting a purchase.
            hintsActivity.hint1Ready = false;
            hintsActivity.hint2Ready = false;
            hintsActivity.hint3Ready = false;
            hintsActivity.hint4Ready = false;
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.e("test", "onBillingServiceDisconnected");
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        Log.e("test", "onPurchasesUpdated");

        int responseCode = billingResult.getResponseCode();
        // A code of 0 with a null list fails this test and reaches the final else, which toasts
        // the error with the debug message.
        if (responseCode == 0 && purchases != null) {
            Log.e("test", "== BillingClient.BillingResponseCode.OK");
            for (Purchase purchase : (List<Purchase>) purchases) {

                Log.e("test", "== onPurchasesUpdated for");
                Log.e("test", "handlePurchase");
                // Purchase state 1 is purchased, 2 pending and 0 unspecified, as the logs name
                // them; any other state is skipped without a message.
                if (purchase.getPurchaseState() == 1) {
                    Log.e("test", "== Purchase.PurchaseState.PURCHASED");
                    String originalJson = purchase.getOriginalJson();
                    String signature = purchase.getSignature();
                    boolean valid = false;
                    try {
                        Log.e("test", "verifyValidSignature");
                        valid = PurchaseSecurity.verifyValidSignature(originalJson, signature);
                    } catch (IOException e) {
                        // a failed check counts as an invalid signature
                    }
                    // An unverified purchase is neither credited nor consumed, and the loop moves
                    // on to the next one.
                    if (!valid) {
                        Log.e("test", "if (!verifyValidSignature");
                        Toast.makeText(hintsActivity.getApplicationContext(), "Error: Invalid Purchase", Toast.LENGTH_LONG).show();
                        continue;
                    }
                    Log.e("test", "buyHints");
                    Log.e("test", "hintsType = " + hintsActivity.selectedType);
                    // The pack comes from the screen's selectedType and not from the purchase, so
                    // it must be set before the purchase flow starts. If it matches none of the
                    // four types, no hints are added, but the total is still saved and the
                    // purchase consumed. For example, with 40 hints and type2 selected, hints
                    // becomes 160.
                    int selectedType = hintsActivity.selectedType;
                    if (selectedType == hintsActivity.type1) {
                        hintsActivity.hints += 50;
                        ViewUtils.setHintText(hintsActivity, 2131951644, hintsActivity.purchaseMessage);
                    } else if (selectedType == hintsActivity.type2) {
                        hintsActivity.hints += 120;
                        ViewUtils.setHintText(hintsActivity, 2131951641, hintsActivity.purchaseMessage);
                    } else if (selectedType == hintsActivity.type3) {
                        hintsActivity.hints += 300;
                        ViewUtils.setHintText(hintsActivity, 2131951642, hintsActivity.purchaseMessage);
                    } else if (selectedType == hintsActivity.type4) {
                        hintsActivity.hints += 800;
                        ViewUtils.setHintText(hintsActivity, 2131951645, hintsActivity.purchaseMessage);
                    }
                    // The counter view and the "hints" preference are both updated before
                    // consumption, so a failed consume leaves the hints already credited.
                    hintsActivity.hintsText.setText("" + hintsActivity.hints);
                    Log.e("test", "prefs.edit().putInt(\"hints\",hints).apply(); 1");
                    hintsActivity.preferences.edit().putInt("hints", hintsActivity.hints).apply();
                    Log.e("test", "prefs.edit().putInt(\"hints\",hints).apply(); 2");

                    // consume the purchase; a client that is not ready or a failed submit is reported to the listener
                    String purchaseToken = purchase.getPurchaseToken();
                    if (purchaseToken == null) {
                        // This exception leaves the loop, so purchases after this one in the list
                        // are not handled.
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
                    // The consume result goes to a ConsumeCallback built with 1, and nothing here
                    // waits for it.
                    ConsumeCallback consumeListener = new ConsumeCallback(1);
                    hintsActivity.billingClient.consumeAsync(consumeParams, consumeListener);
                } else if (purchase.getPurchaseState() == 2) {
                    Log.e("test", "Purchase.PurchaseState.PENDING");
                    ViewUtils.setHintText(hintsActivity, 2131951738, hintsActivity.purchaseMessage);
                } else if (purchase.getPurchaseState() == 0) {
                    Log.e("test", "Purchase.PurchaseState.UNSPECIFIED_STATE)");
                    ViewUtils.setHintText(hintsActivity, 2131951739, hintsActivity.purchaseMessage);
                }
            }
        }
        else if (responseCode == 7) {
            // An already-owned item shows no message.
            Log.e("test", "== onPurchasesUpdated ITEM_ALREADY_OWNED");
        }
        else if (responseCode == -2) {
            // Each recognized failure code writes its own buying_error text into the purchase
            // message view, replacing what was there.
            ViewUtils.setHintText(hintsActivity, R.string.buying_error6, hintsActivity.purchaseMessage);
        }
        else if (responseCode == 3) {
            ViewUtils.setHintText(hintsActivity, R.string.buying_error4, hintsActivity.purchaseMessage);
        }
        else if (responseCode == 1) {
            ViewUtils.setHintText(hintsActivity, R.string.buying_error1, hintsActivity.purchaseMessage);
        }
        else if (responseCode == 5) {
            ViewUtils.setHintText(hintsActivity, R.string.buying_error2, hintsActivity.purchaseMessage);
        }
        else if (responseCode == 4) {
            ViewUtils.setHintText(hintsActivity, R.string.buying_error3, hintsActivity.purchaseMessage);
        }
        else if (responseCode == 12) {
            ViewUtils.setHintText(hintsActivity, R.string.buying_error5, hintsActivity.purchaseMessage);
        }
        else if (responseCode == -1) {
            ViewUtils.setHintText(hintsActivity, R.string.buying_error7, hintsActivity.purchaseMessage);
        }
        else {
            Toast.makeText(hintsActivity.getApplicationContext(), hintsActivity.getResources().getString(R.string.error) + " " + billingResult.getDebugMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
