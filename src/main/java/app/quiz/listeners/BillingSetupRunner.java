/*
 * Loads the display prices for four hint packs from the billing client, or, for a nonzero action,
 * starts a QuizFinishTimer instead. For action 0, run first gives every price field on the
 * GetHints screen one placeholder resource string. It then builds four in-app product entries and
 * sends them in a single asynchronous product details query, whose results go to an
 * app.core.BillingListener created with tag 5. The owner's GetHints must already have its
 * billingClient set, since run reads it without a check.
 */
package app.quiz.listeners;

import android.util.Log;

import app.core.BillingListener;

import com.android.billingclient.api.QueryProductDetailsParams;
import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;

import java.util.Arrays;
import java.util.List;

public final class BillingSetupRunner implements Runnable {
    public final int action;
    public final app.quiz.listeners.BillingListener owner;

    public BillingSetupRunner(app.quiz.listeners.BillingListener owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int i = this.action;
        // Any action other than 0 only starts the 3 s QuizFinishTimer and skips the price query.
        if (i != 0) {
            Log.e("test", "cdtAds");
            new QuizFinishTimer(this, 1).start();
            return;
        }
        Log.e("test", "run()");
        app.quiz.listeners.BillingListener callback = this.owner;
        GetHints getHints = callback.hintsActivity;
        // The same placeholder goes into all four prices so every price holds a value before the
        // asynchronous query returns.
        String string = getHints.getResources().getString(2131951660);
        getHints.price800 = string;
        getHints.price300 = string;
        getHints.price120 = string;
        getHints.price50 = string;
        // Entries are ordered 50, 120, 300 and 800 hints, and the list passed to the query keeps
        // this order.
        Object[] products = new Object[4];
        QueryProductDetailsParams.Product.Builder product50 = QueryProductDetailsParams.Product.newBuilder();
        product50.setProductId("buy_50_hints");
        product50.setProductType("inapp");
        products[0] = product50.build();
        QueryProductDetailsParams.Product.Builder product120 = QueryProductDetailsParams.Product.newBuilder();
        product120.setProductId("buy_120_hints");
        product120.setProductType("inapp");
        products[1] = product120.build();
        QueryProductDetailsParams.Product.Builder product300 = QueryProductDetailsParams.Product.newBuilder();
        product300.setProductId("buy_300_hints");
        product300.setProductType("inapp");
        products[2] = product300.build();
        QueryProductDetailsParams.Product.Builder product800 = QueryProductDetailsParams.Product.newBuilder();
        product800.setProductId("buy_800_hints");
        product800.setProductType("inapp");
        products[3] = product800.build();
        // The product list rejects null entries
        for (int index = 0; index < 4; index++) {
            if (products[index] == null) {
                throw new NullPointerException("at index " + index);
            }
        }
        List productList = Arrays.asList(products);
        QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
        paramsBuilder.setProductList(productList);
        QueryProductDetailsParams params = paramsBuilder.build();
        // The call returns at once and results arrive later in the BillingListener, so until then
        // the screen holds the placeholders set above.
        getHints.billingClient.queryProductDetailsAsync(params, new BillingListener(this, 5));
    }
}
