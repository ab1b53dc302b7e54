package consume;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

/**
 * Logs the result of consuming a bought hint pack, which lets the pack be bought again.
 */
public final class ConsumeCallback implements ConsumeResponseListener {
    public final int kind;

    public ConsumeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        Log.e("test", "onConsumeResponse " + billingResult.getResponseCode());
    }
}
