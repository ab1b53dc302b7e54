/*
 * Bundles several callbacks into one class: the int given to the constructor picks the branch that
 * invoke and apply take, while the other callbacks ignore it. invoke maps 18 to 21 onto
 * ChangeListener start, end, cancel and pause, and anything else onto resume. apply either reads
 * transport contexts from a database, tests a cursor for rows, or hands a tl to a static helper.
 * The purchase-query callback scans purchases and sets the static MainActivity.adsRemoved flag.
 */
package app.quiz.listeners;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;
import com.applovin.impl.tr;
import com.applovin.impl.vb;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.soldemex.guess.animal.logo.trivia.quiz.MainActivity;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;
import events.ChangeAction;
import events.ChangeListener;
import events.ChangeSource;
import functions.Transformer;
import storage.StoreFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppCallbackHandler implements StoreFunction, vb.b_2, Transformer, INativeTokenGeneratorListener, IInvocationCallbackInvoker, ChangeAction, PurchasesResponseListener {
    /**
     * Read only by invoke and apply, and one value serves both, so an instance built with 18 and
     * used as a Transformer takes apply's default branch.
     */
    public final int index;

    public AppCallbackHandler(int i) {
        this.index = i;
    }

    @Override
    public void a(Object obj) {
        // Casts and forwards; an argument of another type throws ClassCastException.
        tr.b((com.applovin.impl.adview.b_2) obj);
    }

    @Override
    public void invoke(ChangeListener listener, ChangeSource source) {
        // Only 18 to 21 are matched; every other index, including 2 or 3, calls onResumed.
        switch (this.index) {
            case 18:
                listener.onStarted(source);
                return;
            case 19:
                listener.onEnded(source);
                return;
            case 20:
                listener.onCancelled(source);
                return;
            case 21:
                listener.onPaused();
                return;
            default:
                listener.onResumed();
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Each case casts obj, so callers must pass a SQLiteDatabase for 2, a Cursor for 3 and a
        // tl for any other index.
        switch (this.index) {
            case 2:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                // The join keeps only contexts with at least one row in events, and distinct
                // removes the repeats that a context with several events would produce.
                Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    while (rawQuery.moveToNext()) {
                        TransportContext.Builder builder = TransportContext.builder();
                        builder.setBackendName(rawQuery.getString(1));
                        builder.setPriority(PriorityMapping.valueOf(rawQuery.getInt(2)));
                        String extras = rawQuery.getString(3);
                        // Extras are stored as Base64 text and decoded with flag 0
                        // (Base64.DEFAULT); a null column stays null.
                        builder.setExtras(extras == null ? null : Base64.decode(extras, 0));
                        arrayList.add(builder.build());
                    }
                    return arrayList;
                } finally {
                    // The finally block closes the cursor even if building a context throws.
                    rawQuery.close();
                }
            case 3:
                // Yields Boolean true for one or more rows and false for an empty cursor.
                return ((Cursor) obj).getCount() > 0;
            case 5:
                return com.applovin.impl.sdk.ad.b_2.G((tl) obj);
            case 6:
                return com.applovin.impl.sdk.ad.b_2.S((tl) obj);
            case 7:
                return com.applovin.impl.sdk.ad.b_2.C((tl) obj);
            case 8:
                return com.applovin.impl.sdk.ad.b_2.B((tl) obj);
            case 9:
                return com.applovin.impl.sdk.ad.b_2.Q((tl) obj);
            case 10:
                return com.applovin.impl.sdk.ad.b_2.I((tl) obj);
            case 11:
                return com.applovin.impl.sdk.ad.b_2.P((tl) obj);
            case 12:
                return com.applovin.impl.sdk.ad.b_2.y((tl) obj);
            case 13:
                return com.applovin.impl.sdk.ad.b_2.N((tl) obj);
            case 14:
                return com.applovin.impl.sdk.ad.b_2.x((tl) obj);
            default:
                return AppLovinNativeAdImpl.x((tl) obj);
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        // The billing result is not examined; only the list is used.
        handlePurchases(list);
    }

    public void handlePurchases(List list) {
        // An empty list leaves the flag unchanged. Otherwise each purchase may overwrite it, so an
        // acknowledged remove_ads_1 purchase followed by an unacknowledged one ends as false.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            if (purchase != null) {
                // isAcknowledged defaults to true, so a purchase with no "acknowledged" field counts
                // as acknowledged.
                if (purchase.isAcknowledged()) {
                    try {
                        // An acknowledged purchase of another product leaves the flag as it was.
                        if (new JSONObject(purchase.getOriginalJson()).getString("productId").equalsIgnoreCase("remove_ads_1")) {
                            MainActivity.adsRemoved = true;
                        }
                    } catch (JSONException e) {
                        // A missing productId clears the flag, then the exception escapes
                        // unchecked and the remaining purchases are not scanned.
                        MainActivity.adsRemoved = false;
                        throw new RuntimeException(e);
                    }
                } else {
                    MainActivity.adsRemoved = false;
                }
            } else {
                MainActivity.adsRemoved = false;
            }
        }
    }

    @Override
    public void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }

    @Override
    public void onReady(String str) {
        InMemoryTokenStorage.a(str);
    }
}
