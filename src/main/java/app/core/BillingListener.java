/*
 * Routes several unrelated callbacks through one class: the kind number fixed at construction
 * picks the behavior, and the untyped target leads to the app state each branch works on.
 * Purchases run in two hops. When billing setup finishes, a hint-pack or ad-removal branch queries
 * one product and passes a new listener whose target is this instance; that listener's
 * product-details reply walks back through target.target and launches the purchase flow on the
 * owning activity. Rewarded-ad callbacks add 10 hints to whichever game screen the target leads to
 * and redraw its counter. The d callback packs the target into a parcel and sends it as a one-way
 * binder call.
 */
package app.core;

import app.quiz.listeners.AnswerDialogListener;
import app.quiz.listeners.BackgroundTask;
import app.quiz.listeners.BillingSetupRunner;
import listeners.DialogClickListener;
import app.quiz.listeners.DispatchClickListener;
import app.quiz.listeners.FreePlayDialogListener;
import app.quiz.listeners.FunFactsDialogListener;
import app.quiz.listeners.HintButtonClick;
import app.quiz.listeners.HintCounterUpdater;
import app.quiz.listeners.NativePlaceDialogListener;
import app.quiz.listeners.NoMistakesDialogClickListener;
import app.quiz.listeners.PlayLevelsDialogListener;
import app.quiz.listeners.PlayLevelsWriteDialogListener;
import app.quiz.listeners.PlayQuestionsClickListener;
import app.quiz.listeners.PlayTimeListener;
import app.quiz.listeners.PlayTimeWriteDialogClick;
import app.quiz.listeners.PlayTrueFalseDialogClick;
import app.quiz.listeners.WriteDialogListener;
import app.quiz.listeners.ResultDialogListener;
import app.quiz.listeners.FreePlayResultDialogListener;
import app.ui.util.ViewUtils;


import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.android.gms.common.api.internal.h_2;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.soldemex.guess.animal.logo.trivia.quiz.FreePlay;
import com.soldemex.guess.animal.logo.trivia.quiz.FreePlayWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.GetHints;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayFunFacts;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayLevels;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayLevelsWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayNativePlace;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayNoMistakes;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayNoMistakesWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayQuestions;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayTime;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayTimeWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayTrueFalse;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayType;
import com.soldemex.guess.animal.logo.trivia.quiz.PlayTypeWrite;
import com.soldemex.guess.animal.logo.trivia.quiz.RemoveAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Kind and target must be paired correctly: each branch casts target to one fixed type, so a
 * mismatched pair only fails, with a ClassCastException, when the callback fires.
 */
public final class BillingListener implements h_2, OnUserEarnedRewardListener, ProductDetailsResponseListener, BillingClientStateListener {
    // Selects which of the callbacks this instance stands for.
    public final int kind;
    /**
     * The type expected here depends on kind: a HintButtonClick for kinds 8, 10, 12 and 14 at
     * setup, the setup listener one level up for kinds 7, 9, 11 and 13 at reply time, and a
     * screen's dialog listener for the reward kinds.
     */
    public Object target;

    /**
     * Both values are stored as given, with no check of the pairing.
     */
    public BillingListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Leaves target null with kind 1. Of the methods here, d copes with a null target by writing a
     * 0 flag in place of the parcelable, and onBillingServiceDisconnected never reads target.
     */
    public BillingListener() {
        this.kind = 1;
    }

    private void releaseResources() {
    }

    private void resetState() {
    }

    /**
     * Runs once the billing client has connected. Kinds 8, 10, 12 and 14 each query one hint pack
     * (50, 120, 300 and 800 hints) and hand the reply to a listener whose kind is one lower. Kind
     * 15 starts a background task, and every other kind, including 1 and 28, falls to the
     * ad-removal query.
     */
    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // The switch is on the kind of this setup listener, not on anything in the result; only
        // kind 15 reads the response code.
        switch (this.kind) {
            case 8:
                // Each query holds exactly one product id of type "inapp". The id string must
                // match the one compared for kind 5 below, or the price for that pack is never
                // recorded.
                QueryProductDetailsParams.Builder productListBuilder = QueryProductDetailsParams.newBuilder();
                QueryProductDetailsParams.Product.Builder queryProductBuilder = QueryProductDetailsParams.Product.newBuilder();
                queryProductBuilder.setProductId("buy_50_hints");
                queryProductBuilder.setProductType("inapp");
                QueryProductDetailsParams.Product product = queryProductBuilder.build();
                productListBuilder.setProductList(Arrays.asList(product));
                QueryProductDetailsParams queryParams = productListBuilder.build();
                // Here target must be the HintButtonClick whose hintsActivity owns the billing
                // client; the other three pack branches make the same cast.
                HintButtonClick hintButtonClick = (HintButtonClick) this.target;
                // Passing this as the new listener's target builds the chain kind 7 listener, then
                // this listener, then HintButtonClick, which the reply walks back through
                // this.target.target.
                hintButtonClick.hintsActivity.billingClient.queryProductDetailsAsync(queryParams, new BillingListener(this, 7));
                return;
            case 10:
                QueryProductDetailsParams.Builder productListBuilder3 = QueryProductDetailsParams.newBuilder();
                QueryProductDetailsParams.Product.Builder queryProductBuilder2 = QueryProductDetailsParams.Product.newBuilder();
                queryProductBuilder2.setProductId("buy_120_hints");
                queryProductBuilder2.setProductType("inapp");
                QueryProductDetailsParams.Product product2 = queryProductBuilder2.build();
                productListBuilder3.setProductList(Arrays.asList(product2));
                QueryProductDetailsParams queryParams2 = productListBuilder3.build();
                HintButtonClick hintButtonClick2 = (HintButtonClick) this.target;
                // Kind 9 is the reply partner of kind 10, following the pattern 8 to 7. A new pack
                // needs a matching case in onProductDetailsResponse too, or its reply falls to the
                // ad-removal default there.
                hintButtonClick2.hintsActivity.billingClient.queryProductDetailsAsync(queryParams2, new BillingListener(this, 9));
                return;
            case 12:
                QueryProductDetailsParams.Builder productListBuilder5 = QueryProductDetailsParams.newBuilder();
                QueryProductDetailsParams.Product.Builder queryProductBuilder3 = QueryProductDetailsParams.Product.newBuilder();
                queryProductBuilder3.setProductId("buy_300_hints");
                queryProductBuilder3.setProductType("inapp");
                QueryProductDetailsParams.Product product3 = queryProductBuilder3.build();
                productListBuilder5.setProductList(Arrays.asList(product3));
                QueryProductDetailsParams queryParams3 = productListBuilder5.build();
                HintButtonClick hintButtonClick3 = (HintButtonClick) this.target;
                // Kind 11 answers the 300-hint query.
                hintButtonClick3.hintsActivity.billingClient.queryProductDetailsAsync(queryParams3, new BillingListener(this, 11));
                return;
            case 14:
                QueryProductDetailsParams.Builder productListBuilder7 = QueryProductDetailsParams.newBuilder();
                QueryProductDetailsParams.Product.Builder queryProductBuilder4 = QueryProductDetailsParams.Product.newBuilder();
                queryProductBuilder4.setProductId("buy_800_hints");
                queryProductBuilder4.setProductType("inapp");
                QueryProductDetailsParams.Product product4 = queryProductBuilder4.build();
                productListBuilder7.setProductList(Arrays.asList(product4));
                QueryProductDetailsParams queryParams4 = productListBuilder7.build();
                HintButtonClick hintButtonClick4 = (HintButtonClick) this.target;
                // Kind 13 answers the 800-hint query.
                hintButtonClick4.hintsActivity.billingClient.queryProductDetailsAsync(queryParams4, new BillingListener(this, 13));
                return;
            case 15:
                // Response code 0 is the Play Billing OK code; on any other code this kind does
                // nothing and makes no further attempt.
                if (result.getResponseCode() == 0) {
                    // Each call creates a fresh single-thread executor, so the task runs off the
                    // thread that delivered the callback. BackgroundTask receives this listener
                    // and the selector 1.
                    Executors.newSingleThreadExecutor().execute(new BackgroundTask(this, 1));
                    return;
                }
                return;
            default:
                // Reached by every kind not listed above, and it queries the ad-removal product
                // whatever the result code was.
                QueryProductDetailsParams.Builder productListBuilder9 = QueryProductDetailsParams.newBuilder();
                QueryProductDetailsParams.Product.Builder queryProductBuilder5 = QueryProductDetailsParams.Product.newBuilder();
                queryProductBuilder5.setProductId("remove_ads_1");
                queryProductBuilder5.setProductType("inapp");
                QueryProductDetailsParams.Product product5 = queryProductBuilder5.build();
                productListBuilder9.setProductList(Arrays.asList(product5));
                QueryProductDetailsParams queryParams5 = productListBuilder9.build();
                // This takes two hops: target is a DispatchClickListener, and that listener's own
                // target is the RemoveAds screen holding the billing client.
                RemoveAds removeAds = (RemoveAds) ((DispatchClickListener) this.target).target;
                // Kind 28 has no case in onProductDetailsResponse, so its reply takes that
                // method's default branch, which expects exactly this chain.
                removeAds.billingClient.queryProductDetailsAsync(queryParams5, new BillingListener(this, 28));
                return;
        }
    }

    /**
     * Nothing here reconnects the client; only the four hint-pack kinds even log the loss.
     */
    @Override
    public void onBillingServiceDisconnected() {
        // Other kinds, including the ad-removal and kind 15 listeners, return without any action.
        int i = this.kind;
        if (i == 8) {
            Log.e("test", "onBillingServiceDisconnected 50Hints");
        } else if (i == 10) {
            Log.e("test", "onBillingServiceDisconnected 120Hints");
        } else if (i == 12) {
            Log.e("test", "onBillingServiceDisconnected 300Hints");
        } else if (i == 14) {
            Log.e("test", "onBillingServiceDisconnected 800Hints");
        }
    }

    /**
     * Receives the product-details reply. Kind 5 records localized prices for the four hint packs,
     * while kinds 7, 9, 11, 13 and the default launch the purchase flow for each returned product.
     * The raw List is treated as holding ProductDetails.
     */
    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List arrayList) {
        switch (this.kind) {
            // In this branch target is a BillingSetupRunner. Its owner, a different class with the
            // same simple name in app.quiz.listeners, holds the hints activity that stores the
            // prices.
            case 5:
                Log.e("test", "onProductDetailsResponse");
                Log.e("test", "if (productDetailsList != null)");
                // Every returned product is examined, so a single reply carrying several of the
                // four ids fills each matching price.
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ProductDetails productDetails = (ProductDetails) it.next();
                    Log.e("test", "for");
                    // The try sits inside the loop, so an exception on one product is printed and
                    // the rest are still handled. One example is a null from
                    // getOneTimePurchaseOfferDetails for a product that is not a one-time
                    // purchase.
                    try {
                        String productId = productDetails.getProductId();
                        Log.e("test", "ProductId = " + productId);
                        // Ids are compared ignoring case, and an id matching none of the four is
                        // skipped without a log line.
                        if (productId.equalsIgnoreCase("buy_50_hints")) {
                            Log.e("test", "if ProductId");
                            // The same two-step lookup through target and owner repeats in each of
                            // the four branches.
                            app.quiz.listeners.BillingListener stateListener = ((BillingSetupRunner) this.target).owner;
                            stateListener.hintsActivity.price50 = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
                            Log.e("test", "formattedPrice = " + stateListener.hintsActivity.price50);
                            // The price field is written on the callback's thread, and then a
                            // HintCounterUpdater with index 0 is posted to the UI thread. Indexes
                            // 1, 2 and 3 follow for the 120, 300 and 800 packs.
                            stateListener.hintsActivity.runOnUiThread(new HintCounterUpdater(this, 0));
                        } else if (productId.equalsIgnoreCase("buy_120_hints")) {
                            Log.e("test", "if ProductId");
                            app.quiz.listeners.BillingListener stateListener2 = ((BillingSetupRunner) this.target).owner;
                            stateListener2.hintsActivity.price120 = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
                            Log.e("test", "formattedPrice = " + stateListener2.hintsActivity.price120);
                            stateListener2.hintsActivity.runOnUiThread(new HintCounterUpdater(this, 1));
                        } else if (productId.equalsIgnoreCase("buy_300_hints")) {
                            Log.e("test", "if ProductId");
                            app.quiz.listeners.BillingListener stateListener3 = ((BillingSetupRunner) this.target).owner;
                            stateListener3.hintsActivity.price300 = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
                            Log.e("test", "formattedPrice = " + stateListener3.hintsActivity.price300);
                            stateListener3.hintsActivity.runOnUiThread(new HintCounterUpdater(this, 2));
                        } else if (productId.equalsIgnoreCase("buy_800_hints")) {
                            Log.e("test", "if ProductId");
                            app.quiz.listeners.BillingListener stateListener4 = ((BillingSetupRunner) this.target).owner;
                            stateListener4.hintsActivity.price800 = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
                            Log.e("test", "formattedPrice = " + stateListener4.hintsActivity.price800);
                            stateListener4.hintsActivity.runOnUiThread(new HintCounterUpdater(this, 3));
                        }
                    } catch (Exception e) {
                        // The failure is only printed; the price field for that product keeps
                        // whatever value it had.
                        e.printStackTrace();
                    }
                }
                return;
            // This is the reply for the 50-hint query made by kind 8.
            case 7:
                Log.e("test", "if (productDetailsList != null)");
                Iterator it3 = arrayList.iterator();
                // The setup-time query asks for a single id, so one item is expected here; several
                // items would start several flows in a row.
                while (it3.hasNext()) {
                    ProductDetails productDetails3 = (ProductDetails) it3.next();
                    Log.e("test", "for");
                    Log.e("test", "productDetails = " + productDetails3);
                    // Each product gets its own BillingFlowParams holding a one-item list, which
                    // means one launch per returned product.
                    BillingFlowParams.ProductDetailsParams.Builder bk2 = BillingFlowParams.ProductDetailsParams.newBuilder();
                    bk2.setProductDetails(productDetails3);
                    BillingFlowParams.ProductDetailsParams productParams2 = bk2.build();
                    List productListWrapper2 = Arrays.asList(productParams2);
                    BillingFlowParams.Builder flowParamsBuilder2 = BillingFlowParams.newBuilder();
                    // The fixed-size list from Arrays.asList is copied into an ArrayList before it
                    // is set.
                    flowParamsBuilder2.setProductDetailsParamsList(new ArrayList(productListWrapper2));
                    BillingFlowParams flowParams2 = flowParamsBuilder2.build();
                    Log.e("test", "launchBillingFlow");
                    // The lookup goes two hops back. Target is the kind 8 setup listener, and its
                    // target is the HintButtonClick whose hintsActivity both owns the client and
                    // serves as the launching activity.
                    GetHints getHints = ((HintButtonClick) ((BillingListener) this.target).target).hintsActivity;
                    // The purchase outcome does not come back through this class, which implements
                    // no purchase-update callback; it goes to whatever listener the client was
                    // built with.
                    getHints.billingClient.launchBillingFlow(getHints, flowParams2);
                }
                return;
            // This is the reply for the 120-hint query from kind 10, and it takes the same steps
            // as kind 7.
            case 9:
                Log.e("test", "if (productDetailsList != null)");
                Iterator it4 = arrayList.iterator();
                while (it4.hasNext()) {
                    ProductDetails productDetails4 = (ProductDetails) it4.next();
                    Log.e("test", "for");
                    Log.e("test", "productDetails = " + productDetails4);
                    BillingFlowParams.ProductDetailsParams.Builder bk3 = BillingFlowParams.ProductDetailsParams.newBuilder();
                    bk3.setProductDetails(productDetails4);
                    BillingFlowParams.ProductDetailsParams productParams3 = bk3.build();
                    List productListWrapper3 = Arrays.asList(productParams3);
                    BillingFlowParams.Builder flowParamsBuilder3 = BillingFlowParams.newBuilder();
                    flowParamsBuilder3.setProductDetailsParamsList(new ArrayList(productListWrapper3));
                    BillingFlowParams flowParams3 = flowParamsBuilder3.build();
                    Log.e("test", "launchBillingFlow");
                    GetHints getHints2 = ((HintButtonClick) ((BillingListener) this.target).target).hintsActivity;
                    getHints2.billingClient.launchBillingFlow(getHints2, flowParams3);
                }
                return;
            // This is the reply for the 300-hint query from kind 12, and it takes the same steps
            // as kind 7.
            case 11:
                Log.e("test", "if (productDetailsList != null)");
                Iterator it5 = arrayList.iterator();
                while (it5.hasNext()) {
                    ProductDetails productDetails5 = (ProductDetails) it5.next();
                    Log.e("test", "for");
                    Log.e("test", "productDetails = " + productDetails5);
                    BillingFlowParams.ProductDetailsParams.Builder bk4 = BillingFlowParams.ProductDetailsParams.newBuilder();
                    bk4.setProductDetails(productDetails5);
                    BillingFlowParams.ProductDetailsParams productParams4 = bk4.build();
                    List productListWrapper4 = Arrays.asList(productParams4);
                    BillingFlowParams.Builder flowParamsBuilder4 = BillingFlowParams.newBuilder();
                    flowParamsBuilder4.setProductDetailsParamsList(new ArrayList(productListWrapper4));
                    BillingFlowParams flowParams4 = flowParamsBuilder4.build();
                    Log.e("test", "launchBillingFlow");
                    GetHints getHints3 = ((HintButtonClick) ((BillingListener) this.target).target).hintsActivity;
                    getHints3.billingClient.launchBillingFlow(getHints3, flowParams4);
                }
                return;
            // This is the reply for the 800-hint query from kind 14, and it takes the same steps
            // as kind 7.
            case 13:
                Log.e("test", "if (productDetailsList != null)");
                Iterator it6 = arrayList.iterator();
                while (it6.hasNext()) {
                    ProductDetails productDetails6 = (ProductDetails) it6.next();
                    Log.e("test", "for");
                    Log.e("test", "productDetails = " + productDetails6);
                    BillingFlowParams.ProductDetailsParams.Builder bk5 = BillingFlowParams.ProductDetailsParams.newBuilder();
                    bk5.setProductDetails(productDetails6);
                    BillingFlowParams.ProductDetailsParams productParams5 = bk5.build();
                    List productListWrapper5 = Arrays.asList(productParams5);
                    BillingFlowParams.Builder flowParamsBuilder5 = BillingFlowParams.newBuilder();
                    flowParamsBuilder5.setProductDetailsParamsList(new ArrayList(productListWrapper5));
                    BillingFlowParams flowParams5 = flowParamsBuilder5.build();
                    Log.e("test", "launchBillingFlow");
                    GetHints getHints4 = ((HintButtonClick) ((BillingListener) this.target).target).hintsActivity;
                    getHints4.billingClient.launchBillingFlow(getHints4, flowParams5);
                }
                return;
            default:
                // Serves the listener created in the default setup branch; its target chain is
                // listener, then DispatchClickListener, then RemoveAds.
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    ProductDetails productDetails2 = (ProductDetails) it2.next();
                    // Here, too, there is one single-product flow per returned item.
                    BillingFlowParams.ProductDetailsParams.Builder bk = BillingFlowParams.ProductDetailsParams.newBuilder();
                    bk.setProductDetails(productDetails2);
                    BillingFlowParams.ProductDetailsParams productParams = bk.build();
                    List productListWrapper = Arrays.asList(productParams);
                    BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
                    flowParamsBuilder.setProductDetailsParamsList(new ArrayList(productListWrapper));
                    BillingFlowParams flowParams = flowParamsBuilder.build();
                    // The chain runs from the setup listener to its DispatchClickListener and then
                    // to RemoveAds, which is both the client owner and the launching activity.
                    RemoveAds removeAds = (RemoveAds) ((DispatchClickListener) ((BillingListener) this.target).target).target;
                    removeAds.billingClient.launchBillingFlow(removeAds, flowParams);
                }
                return;
        }
    }

    /**
     * Called when a rewarded ad pays out. Every branch adds a fixed 10 to a hint counter on the
     * screen reached through target, so a count of 3 becomes 13. It then passes the new total and
     * that screen's text view to ViewUtils.appendIntToView. The field names differ per screen
     * (hints, hintsLeft, hintCount), and only kind 6 also saves the count.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        switch (this.kind) {
            // Kind 3 works through a FreePlayResultDialogListener, and the counter lives on its
            // play screen.
            case 3:
                Log.d("test", "The user earned the reward.");
                rewardItem.getAmount();
                rewardItem.getType();
                FreePlayResultDialogListener freePlayResultDialogListener = (FreePlayResultDialogListener) this.target;
                FreePlay freePlay = freePlayResultDialogListener.play;
                // Only the in-memory field changes; this branch writes nothing to preferences.
                freePlay.hints += 10;
                // The total is read back through target after the increment, so the view shows the
                // updated number.
                ViewUtils.appendIntToView(new StringBuilder(""), ((FreePlayResultDialogListener) this.target).play.hints, ((FreePlayResultDialogListener) this.target).play.hintText);
                return;
            case 4:
                Log.d("test", "The user earned the reward.");
                rewardItem.getAmount();
                rewardItem.getType();
                FreePlayDialogListener freePlayDialogListener = (FreePlayDialogListener) this.target;
                FreePlayWrite freePlayWrite = freePlayDialogListener.write;
                freePlayWrite.hintsLeft += 10;
                ViewUtils.appendIntToView(new StringBuilder(""), ((FreePlayDialogListener) this.target).write.hintsLeft, ((FreePlayDialogListener) this.target).write.hintsText);
                return;
            // Kind 6 serves the GetHints screen through a DialogClickListener from the listeners
            // package, and it is the only branch that does not log.
            case 6:
                DialogClickListener dialogClickHandler = (DialogClickListener) this.target;
                GetHints getHints = (GetHints) dialogClickHandler.target;
                // The same +10 rule applies here, but on the activity that also owns the billing
                // client used by the hint-pack kinds.
                getHints.hints += 10;
                ViewUtils.appendIntToView(new StringBuilder(""), ((GetHints) ((DialogClickListener) this.target).target).hints, ((GetHints) ((DialogClickListener) this.target).target).hintsText);
                // Kind 6 is the only branch that persists the new total.
                SharedPreferences sharedPreferences = ((GetHints) ((DialogClickListener) this.target).target).preferences;
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // The count is stored under the key "hints". apply updates the in-memory
                // preferences at once and writes to disk asynchronously.
                edit.putInt("hints", ((GetHints) ((DialogClickListener) this.target).target).hints).apply();
                return;
            // Each remaining case repeats the kind 3 steps, differing only in the listener type
            // cast from target and in the screen's field names.
            case 16:
                Log.d("test", "The user earned the reward.");
                rewardItem.getAmount();
                rewardItem.getType();
                FunFactsDialogListener funFactsDialogListener = (FunFactsDialogListener) this.target;
                PlayFunFacts playFunFacts = funFactsDialogListener.facts;
                playFunFacts.hints += 10;
                ViewUtils.appendIntToView(new StringBuilder(""), ((FunFactsDialogListener) this.target).facts.hints, ((FunFactsDialogListener) this.target).facts.hintsText);
                return;
            case 17:
                Log.d("test", "The user earned the reward.");
                rewardItem.getAmount();
                rewardItem.getType();
                PlayLevelsDialogListener playLevelsDialogListener = (PlayLevelsDialogListener) this.target;
                PlayLevels playLevels = playLevelsDialogListener.levels;
                playLevels.hints += 10;
                ViewUtils.appendIntToView(new StringBuilder(""), ((PlayLevelsDialogListener) this.target).levels.hints, ((PlayLevelsDialogListener) this.target).levels.hintLabel);
                return;
            case 18:
                Log.d("test", "The user earned the reward.");
                rewardItem.getAmount();
                rewardItem.getType();
                PlayLevelsWriteDialogListener playLevelsWriteDialogListener = (PlayLevelsWriteDialogListener) this.target;
                PlayLevelsWrite playLevelsWrite = playLevelsWriteDialogListener.activity;
                playLevelsWrite.hints += 10;
                ViewUtils.appendIntToView(new StringBuilder(""), ((PlayLevelsWriteDialogListener) this.target).activity.hints, ((PlayLevelsWriteDialogListener) this.target).activity.hintsView);
                return;
            case 19:
                Log.d("test", "The user earned the reward.");
                rewardItem.getAmount();
                rewardItem.getType();
                NativePlaceDialogListener nativePlaceDialogListener = (NativePlaceDialogListener) this.target;
                PlayNativePlace playNativePlace = nativePlaceDialogListener.place;
                // This screen keeps its counter in hintCount and hintCountText.
                playNativePlace.hintCount += 10;
                ViewUtils.appendIntToView(new StringBuilder(""), ((NativePlaceDialogListener) this.target).place.hintCount, ((NativePlaceDialogListener) this.target).place.hintCountText);
                return;
            case 20:
                Log.d("test", "The user earned the reward.");
                rewardItem.getAmount();
                rewardItem.getType();
                NoMistakesDialogClickListener noMistakesDialogClickListener = (NoMistakesDialogClickListener) this.target;
                PlayNoMistakes playNoMistakes = noMistakesDialogClickListener.activity;
                playNoMistakes.hintsLeft += 10;
                ViewUtils.appendIntToView(new StringBuilder(""), ((NoMistakesDialogClickListener) this.target).activity.hintsLeft, ((NoMistakesDialogClickListener) this.target).activity.hintsView);
                return;
            case 21:
                Log.d("test", "The user earned the reward.");
                rewardItem.getAmount();
                rewardItem.getType();
                ResultDialogListener resultDialogListener = (ResultDialogListener) this.target;
                PlayNoMistakesWrite playNoMistakesWrite = resultDialogListener.activity;
                playNoMistakesWrite.hintsLeft += 10;
                ViewUtils.appendIntToView(new StringBuilder(""), ((ResultDialogListener) this.target).activity.hintsLeft, ((ResultDialogListener) this.target).activity.hintsText);
                return;
            case 22:
                Log.d("test", "The user earned the reward.");
                rewardItem.getAmount();
                rewardItem.getType();
                PlayQuestionsClickListener playQuestionsClickListener = (PlayQuestionsClickListener) this.target;
                PlayQuestions playQuestions = playQuestionsClickListener.questions;
                playQuestions.hints += 10;
                ViewUtils.appendIntToView(new StringBuilder(""), ((PlayQuestionsClickListener) this.target).questions.hints, ((PlayQuestionsClickListener) this.target).questions.hintsText);
                return;
            case 23:
                Log.d("test", "The user earned the reward.");
                rewardItem.getAmount();
                rewardItem.getType();
                PlayTimeListener playTimeListener = (PlayTimeListener) this.target;
                PlayTime playTime = playTimeListener.activity;
                playTime.hintsLeft += 10;
                ViewUtils.appendIntToView(new StringBuilder(""), ((PlayTimeListener) this.target).activity.hintsLeft, ((PlayTimeListener) this.target).activity.hintsText);
                return;
            case 24:
                Log.d("test", "The user earned the reward.");
                rewardItem.getAmount();
                rewardItem.getType();
                PlayTimeWriteDialogClick playTimeWriteDialogClick = (PlayTimeWriteDialogClick) this.target;
                PlayTimeWrite playTimeWrite = playTimeWriteDialogClick.activity;
                playTimeWrite.hints += 10;
                ViewUtils.appendIntToView(new StringBuilder(""), ((PlayTimeWriteDialogClick) this.target).activity.hints, ((PlayTimeWriteDialogClick) this.target).activity.hintText);
                return;
            case 25:
                Log.d("test", "The user earned the reward.");
                rewardItem.getAmount();
                rewardItem.getType();
                PlayTrueFalseDialogClick playTrueFalseDialogClick = (PlayTrueFalseDialogClick) this.target;
                PlayTrueFalse playTrueFalse = playTrueFalseDialogClick.activity;
                playTrueFalse.hints += 10;
                ViewUtils.appendIntToView(new StringBuilder(""), ((PlayTrueFalseDialogClick) this.target).activity.hints, ((PlayTrueFalseDialogClick) this.target).activity.hintsText);
                return;
            case 26:
                Log.d("test", "The user earned the reward.");
                rewardItem.getAmount();
                rewardItem.getType();
                AnswerDialogListener answerDialogListener = (AnswerDialogListener) this.target;
                PlayType playType = answerDialogListener.playType;
                playType.hints += 10;
                ViewUtils.appendIntToView(new StringBuilder(""), ((AnswerDialogListener) this.target).playType.hints, ((AnswerDialogListener) this.target).playType.hintsText);
                return;
            // Any kind without its own case lands here and must carry a
            // WriteDialogListener target; any other target fails on the cast.
            default:
                Log.d("test", "The user earned the reward.");
                rewardItem.getAmount();
                rewardItem.getType();
                WriteDialogListener playTypeWriteDialogListener = (WriteDialogListener) this.target;
                PlayTypeWrite playTypeWrite = playTypeWriteDialogListener.activity;
                // The default uses a WriteDialogListener target, whose PlayTypeWrite screen names
                // its counter hintCount.
                playTypeWrite.hintCount += 10;
                ViewUtils.appendIntToView(new StringBuilder(""), ((WriteDialogListener) this.target).activity.hintCount, ((WriteDialogListener) this.target).activity.hintsView);
                return;
        }
    }

    /**
     * Writes a parcel, then sends it over the client's binder as a one-way transaction and
     * completes the task with null. The parcel holds the interface token, then an int flag (0 when
     * target is null, 1 otherwise), then the parcelable's fields written with flags 0.
     */
    @Override
    public void d(z1.c_2 client, TaskCompletionSource taskCompletionSource) {
        try {
            K1.a_2 binder = (C1.a_2) ((C1.d_2) client).t();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(binder.d);
            Parcelable parcelable = (A1.m_2) this.target;
            // The 0 or 1 flag tells the reading side whether a parcelable follows.
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, 0);
            }
            try {
                // A one-way call does not wait for the remote side, so no reply parcel is passed.
                binder.c.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
            } finally {
                // The finally recycles the parcel even when transact throws, returning it to the
                // pool.
                parcel.recycle();
            }
            // Reached only after transact returns. Because the call is one-way, a result here
            // means the call was dispatched, not that the remote side handled it.
            taskCompletionSource.setResult(null);
        } catch (Throwable thrown) {
            // Any throwable, including a RemoteException from transact, is rethrown as it is, and
            // the task is then left without a result.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is cast at run time and the original
        // throwable propagates unchanged. The RuntimeException return type lets callers write
        // throw rethrow(...) so the branch counts as ending there.
        throw (T) thrown;
    }
}
