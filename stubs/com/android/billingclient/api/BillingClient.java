// Stand-in for Play Billing's BillingClient: connects, prices every product asked for, sells nothing (unless a test sets purchases).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Every answer comes on the main looper. A purchase flow ends cancelled by the user and the owned-purchases query finds none. */
public class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
    }

    private static List<Purchase> testPurchases;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) { purchasesUpdatedListener = listener; }

    /** Test hook: purchases the next purchase flows and owned-purchases queries report (null for none). */
    public static void setTestPurchases(List<Purchase> purchases) { testPurchases = purchases; }

    public static Builder newBuilder(Context context) { return new Builder(); }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() { return this; }

        /**
         * Accepts a null listener, which Play Billing's build rejects with an exception.
         */
        public BillingClient build() { return new BillingClient(listener); }
    }

    private static void post(Runnable runnable) { new Handler(Looper.getMainLooper()).post(runnable); }

    private static BillingResult ok() { return new BillingResult(BillingResponseCode.OK, ""); }

    public boolean isReady() { return ready; }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        post(() -> listener.onBillingSetupFinished(ok()));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        // Prices every product asked for, unlike Play Billing, which returns details only for
        // products set up for the app.
        for (QueryProductDetailsParams.Product product : params.productList) details.add(new ProductDetails(product.productId));
        post(() -> listener.onProductDetailsResponse(ok(), details));
    }

    /**
     * Opens no purchase screen, unlike Play Billing. The purchases are read now, so a later
     * setTestPurchases doesn't change this flow.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> purchases = testPurchases;
        post(() -> {
            if (purchasesUpdatedListener == null) return;
            if (purchases == null) {
                purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled"), null);
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(ok(), new ArrayList<>(purchases));
            }
        });
        return ok();
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases = testPurchases == null ? new ArrayList<>() : new ArrayList<>(testPurchases);
        post(() -> listener.onQueryPurchasesResponse(ok(), purchases));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        post(() -> listener.onConsumeResponse(ok(), params.purchaseToken));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        post(() -> listener.onAcknowledgePurchaseResponse(ok()));
    }
}
