package app.quiz.listeners;

import android.util.Log;

import app.core.BillingListener;

import com.google.android.gms.internal.ads.av;
import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;

public final class BillingSetupRunner implements Runnable {
    public final int action;
    public final HintsBillingCallback owner;

    public BillingSetupRunner(HintsBillingCallback owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int i = this.action;
        // Any action other than 0 only starts AdsStarter and skips the price query.
        if (i != 0) {
            Log.e("test", "cdtAds");
            new AdsStarter(this, 1).start();
            return;
        }
        Log.e("test", "run()");
        HintsBillingCallback callback = this.owner;
        GetHints getHints = callback.activity;
        // All four prices start as the same placeholder string until the query result replaces
        // them.
        String string = getHints.getResources().getString(2131951660);
        getHints.price4 = string;
        getHints.price3 = string;
        getHints.price2 = string;
        getHints.price1 = string;
        Object[] products = new Object[4];
        // Products are listed in a fixed order of 50, 120, 300 and 800 hints. The query result
        // goes to BillingListener(this, 5).
        J0.m_2 product50 = new J0.m_2();
        product50.b = "buy_50_hints";
        product50.c = "inapp";
        products[0] = product50.a();
        J0.m_2 product120 = new J0.m_2();
        product120.b = "buy_120_hints";
        product120.c = "inapp";
        products[1] = product120.a();
        J0.m_2 product300 = new J0.m_2();
        product300.b = "buy_300_hints";
        product300.c = "inapp";
        products[2] = product300.a();
        J0.m_2 product800 = new J0.m_2();
        product800.b = "buy_800_hints";
        product800.c = "inapp";
        products[3] = product800.a();
        // The product list rejects null entries
        for (int index = 0; index < 4; index++) {
            if (products[index] == null) {
                throw new NullPointerException(av.g(index, "at index "));
            }
        }
        x2.j_2 productList = new x2.j_2(products);
        J0.l_2 paramsBuilder = new J0.l_2();
        paramsBuilder.a(productList);
        J0.l_2 params = new J0.l_2(paramsBuilder);
        getHints.billingClient.d(params, new BillingListener(this, 5));
    }
}
