/*
 * Runs one of two steps that RemoveAdsBilling schedules after billing setup succeeds, chosen by
 * kind. Kind 0 runs on a background executor and asks the billing client for the details of the
 * one-time remove-ads product, with the reply handled by MultiCallback. Any other kind runs on the
 * UI thread and starts a QuizFinishTimer.
 */
package app.quiz.listeners;

import android.util.Log;

import com.soldemex.guess.animal.logo.trivia.quiz.R;

import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Arrays;

public final class BillingTask implements Runnable {

    public final RemoveAdsBilling billing;
    public final int kind; // 0=run(), 1=UI

    public BillingTask(RemoveAdsBilling removeAdsBilling, int i) {
        this.kind = i;
        this.billing = removeAdsBilling;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0 -> {
                Log.e("test", "run()");
                RemoveAdsBilling billing = this.billing;
                // The price is set to the error text first, so it keeps that text unless the
                // product query later finds the product and overwrites it.
                billing.ads.price = billing.ads.getResources().getString(R.string.ErrorGJPrice);
                QueryProductDetailsParams.Builder list = QueryProductDetailsParams.newBuilder();

                QueryProductDetailsParams.Product.Builder p2 = QueryProductDetailsParams.Product.newBuilder();
                p2.setProductId("remove_ads_1");
                p2.setProductType("inapp");
                QueryProductDetailsParams.Product product = p2.build();

                list.setProductList(Arrays.asList(product));

                QueryProductDetailsParams productDetailsParamObj = list.build();

                // The reply reaches MultiCallback.onProductDetailsResponse, which casts its target
                // back to this task to reach the activity.
                billing.ads.billingClient.queryProductDetailsAsync(productDetailsParamObj, new MultiCallback(this, 0));
            }
            default -> {
                Log.e("test", "cdtAds");
                new QuizFinishTimer(this, 9).start();
            }
        }
    }
}
