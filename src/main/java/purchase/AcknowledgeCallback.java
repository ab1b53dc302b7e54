package purchase;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

/**
 * Logs the result of acknowledging the remove-ads purchase.
 */
public final class AcknowledgeCallback implements AcknowledgePurchaseResponseListener {
    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Log.e("test", "onAcknowledgePurchaseResponse " + billingResult.getResponseCode());
    }
}
