package app.quiz.listeners;

import android.util.Log;

import com.soldemex.guess.animal.logo.trivia.quiz.R;

import billing.ProductListBuilder;
import billing.QueryProduct;
import billing.QueryProductBuilder;
import lists.ProductListBase;
import lists.ProductListWrapper;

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
                billing.ads.price = billing.ads.getResources().getString(R.string.ErrorGJPrice);
                ProductListBuilder list = new ProductListBuilder();

                QueryProductBuilder p2 = new QueryProductBuilder();
                p2.productId = "remove_ads_1";
                p2.productType = "inapp";
                QueryProduct product = p2.build();

                int count = ProductListBase.count;
                list.setProductList(new ProductListWrapper(product));

                ProductListBuilder productDetailsParamObj = new ProductListBuilder(list);

                billing.ads.billingClient.queryProductDetails(productDetailsParamObj, new MultiCallback(this, 0));
            }
            default -> {
                Log.e("test", "cdtAds");
                new QuizFinishTimer(this, 9).start();
            }
        }
    }
}
