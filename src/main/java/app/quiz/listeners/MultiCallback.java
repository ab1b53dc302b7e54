/*
 * A single class serves as many unrelated callbacks: billing product replies, reward grants, app
 * set ID task continuation, content-info building and access, native media events, consent form
 * loading, handler registration and focus requests. Each instance is fixed to one role by its kind
 * and an untyped target set at construction, and each method casts target to the type its role
 * needs. Calling a method on an instance built for another role therefore throws
 * ClassCastException. Content-info roles work in pairs: a kind 11 builder collects clip, source,
 * flags, link and extras, and build() returns them wrapped around a kind 12 instance that reads
 * them back.
 */
package app.quiz.listeners;

import android.app.Activity;
import android.content.ClipData;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContentInfo;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputContentInfo;
import android.widget.EditText;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.internal.ads.Bk;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.soldemex.guess.animal.logo.trivia.quiz.R;
import com.soldemex.guess.animal.logo.trivia.quiz.Unlimited;
import com.soldemex.guess.animal.logo.trivia.quiz.UnlimitedWrite;

import app.ui.util.ViewUtils;
import appset.BillingFlowParamsBuilder;
import androidx.core.util.Preconditions;
import handlers.PrimaryHandler;
import handlers.SecondaryHandler;
import keys.KeyedItem;
import kotlin.jvm.internal.Intrinsics;
import loaders.PrimaryLoader;
import loaders.SecondaryLoader;
import media.MediaListener;
import nativead.MediaAd;
import provider.Node;
import provider.NodeHandle;
import provider.ObjectProvider;
import registration.PendingRegistration;
import registry.Registry;
import rewardads.RewardHandler;
import rewardads.RewardLoader;
import rewarded.RewardedHandler;
import rewarded.RewardedLoader;
import viewcompat.ContentBuilder;
import viewcompat.ContentInfoAccess;
import viewcompat.ContentInfoWrapper;
import viewcompat.InsetsControllerHolder;
import viewcompat.ViewTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class MultiCallback implements ProductDetailsResponseListener, OnUserEarnedRewardListener, Continuation, ContentBuilder, ContentInfoAccess, MediaViewListener, ObjectProvider, UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {

    /**
     * Runtime type depends on kind: BillingTask, Activity, ContentInfo, ContentInfo.Builder,
     * PendingRegistration, reward listeners, MediaAd, AtomicReference and others.
     */
    public final Object target;
    /**
     * Selects the branch in dspatch, onUserEarnedReward and toString; other methods ignore it and
     * rely only on the type of target.
     */
    public final int kind;

    /**
     * The billing result is not stored; only the product list is kept as target.
     */
    public MultiCallback(BillingResult billingResult, ArrayList products) {
        this.kind = 7;
        this.target = products;
    }

    public MultiCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * On API 30 and above the target is an insets holder that keeps the view. Below that it is a
     * nested kind 13 instance whose target is the view itself, the form requestViewFocus expects.
     */
    public MultiCallback(View view) {
        this.kind = 14;
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerHolder holder = new InsetsControllerHolder(view, 13);
            holder.view = view;
            this.target = holder;
            return;
        }
        this.target = new MultiCallback(view, 13);
    }

    /**
     * No view is kept here; the holder carries only the given insets controller.
     */
    public MultiCallback(WindowInsetsController windowInsetsController) {
        InsetsControllerHolder holder;
        this.kind = 14;
        holder = new InsetsControllerHolder(null, 13);
        holder.insetsController = windowInsetsController;
        this.target = holder;
    }

    /**
     * Preconditions.checkNotNull throws with the given message for a null field before Bk wraps
     * it.
     */
    public MultiCallback(EditText editText) {
        this.kind = 29;
        Preconditions.checkNotNull(editText, "editText cannot be null");
        this.target = new Bk(editText);
    }

    /**
     * The cast runs here, so an argument that is not an InputContentInfo fails at construction
     * rather than later in requestEditorFocus.
     */
    public MultiCallback(Object inputContentInfo) {
        this.kind = 22;
        this.target = (InputContentInfo) inputContentInfo;
    }

    public MultiCallback(Activity activity) {
        this.kind = 6;
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.target = activity;
    }

    public MultiCallback(ContentInfo contentInfo) {
        this.kind = 12;
        // getClass() throws NullPointerException for a null argument, so a kind 12 instance never
        // holds null.
        contentInfo.getClass();
        this.target = contentInfo;
    }

    public MultiCallback(ClipData clip, int source) {
        this.kind = 11;
        // The clip and source go straight into the platform builder; setFlags, setLinkUri and
        // addExtras add to it before build().
        this.target = new ContentInfo.Builder(clip, source);
    }

    /**
     * Only valid for an Activity target (kind 6). One TypedValue is reused, so each
     * resolveAttribute overwrites the last result. The only lasting effect is applyActivityTheme,
     * which resolves secondaryColor and may call setTheme.
     */
    public void applyThemeAttributes() {
        Activity activity = (Activity) this.target;
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = activity.getTheme();

        theme.resolveAttribute(R.attr.backgroundColor, typedValue, true);
        if (theme.resolveAttribute(2130969784, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId);
        }
        theme.resolveAttribute(R.attr.primaryColor, typedValue, true);
        applyActivityTheme(theme, typedValue);
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public void addExtras(Bundle bundle) {
        ((ContentInfo.Builder) this.target).setExtras(bundle);
    }

    @Override
    public ContentInfoWrapper build() {
        // Builds the platform ContentInfo and wraps it in a kind 12 instance, which serves
        // getClip, getSource, getFlags and getContentInfo.
        return new ContentInfoWrapper(new MultiCallback(((ContentInfo.Builder) this.target).build()));
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List list) {
        BillingTask billingTask = (BillingTask) this.target;
        Log.e("test", "onProductDetailsResponse");
        Log.e("test", "if (productDetailsList != null)");
        for (ProductDetails productDetails : (List<ProductDetails>) list) {
            Log.e("test", "for");
            try {
                String productId = productDetails.getProductId();
                Log.e("test", "ProductId = " + productId);

                // Only the remove-ads product is used. The match ignores case, and any other
                // product in the list is skipped.
                if (productId.equalsIgnoreCase("remove_ads_1")) {
                    Log.e("test", "if ProductId");
                    // One assignment both updates the activity's price and keeps a local copy for
                    // the log line.
                    String formattedPrice = billingTask.billing.ads.price = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
                    Log.e("test", "formattedPrice = " + formattedPrice);
                    // The price display is updated on the UI thread, since this callback need not
                    // run there.
                    billingTask.billing.ads.runOnUiThread(new BackgroundTask(this, 2));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    /**
     * Completes a pending registration by storing its value in the registry's entries under the
     * owner's key. Each kind casts the value to the type it expects, so a value of the wrong type
     * throws ClassCastException before anything is stored. Kinds 19 and 20 both expect a
     * RewardedLoader, and kind 25 and every unlisted kind expect a RewardLoader.
     */
    public void dspatch() {
            switch (this.kind) {
                case 4 -> {
                    PendingRegistration registration = (PendingRegistration) this.target;
                    ((Registry) registration.registry).entries.put(((KeyedItem) registration.owner).key, (PrimaryHandler) registration.value);
                }
                case 5 -> {
                    PendingRegistration registration = (PendingRegistration) this.target;
                    ((Registry) registration.registry).entries.put(((KeyedItem) registration.owner).key, (SecondaryHandler) registration.value);
                }
                case 9 -> {
                    PendingRegistration registration = (PendingRegistration) this.target;
                    ((Registry) registration.registry).entries.put(((KeyedItem) registration.owner).key, (PrimaryLoader) registration.value);
                }
                case 10 -> {
                    PendingRegistration registration = (PendingRegistration) this.target;
                    ((Registry) registration.registry).entries.put(((KeyedItem) registration.owner).key, (SecondaryLoader) registration.value);
                }
                case 19 -> {
                    PendingRegistration registration = (PendingRegistration) this.target;
                    ((Registry) registration.registry).entries.put(((KeyedItem) registration.owner).key, (RewardedLoader) registration.value);
                }
                case 20 -> {
                    PendingRegistration registration = (PendingRegistration) this.target;
                    ((Registry) registration.registry).entries.put(((KeyedItem) registration.owner).key, (RewardedLoader) registration.value);
                }
                case 25 -> {
                    PendingRegistration registration = (PendingRegistration) this.target;
                    ((Registry) registration.registry).entries.put(((KeyedItem) registration.owner).key, (RewardLoader) registration.value);
                }
                default -> {
                    PendingRegistration registration = (PendingRegistration) this.target;
                    ((Registry) registration.registry).entries.put(((KeyedItem) registration.owner).key, (RewardLoader) registration.value);
                }
            }
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.target;
    }

    @Override
    public void setLinkUri(Uri uri) {
        ((ContentInfo.Builder) this.target).setLinkUri(uri);
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public void setFlags(int i) {
        ((ContentInfo.Builder) this.target).setFlags(i);
    }

    @Override
    public Object provide() {
        // Wraps the target node's delegate, not the node itself, in a new NodeHandle on each call.
        return new NodeHandle((Node) ((Node) this.target).delegate);
    }

    /**
     * Asks the InputContentInfo target for permission to read its content.
     */
    public void requestEditorFocus() {
        ((InputContentInfo) this.target).requestPermission();
    }

    /**
     * A resource id of 0 means the attribute did not point to a resource, so the activity's theme
     * is left unchanged.
     */
    public void applyActivityTheme(Resources.Theme theme, TypedValue outValue) {
        if (theme.resolveAttribute(R.attr.secondaryColor, outValue, true)) {
            int resId = outValue.resourceId;
            if (resId != 0) {
                ((Activity) target).setTheme(resId);
            }
        }
    }

    /**
     * Used on a kind 13 instance whose target is a View; a null view does nothing.
     */
    public void requestViewFocus() {
        View focusedView;
        View originalView = (View) this.target;

        if (originalView == null) {
            return;
        }

        // A view that is a text editor, or is drawn in edit mode, takes focus itself; any other
        // view defers to whatever already has focus in its window.
        if (originalView.isInEditMode() || originalView.onCheckIsTextEditor()) {
            originalView.requestFocus();
            focusedView = originalView;
        } else {
            // findFocus returns null when nothing in the window has focus, which leads to the
            // content-view fallback below.
            focusedView = originalView.getRootView().findFocus();
        }

        // Fall back to the content view when nothing has focus
        if (focusedView == null) {
            focusedView = originalView.getRootView().findViewById(android.R.id.content);
        }

        // Work is posted only while the chosen view's window has focus. The ViewTask then runs on
        // that view's message queue instead of inside this call.
        if (focusedView != null && focusedView.hasWindowFocus()) {
            focusedView.post(new ViewTask(focusedView, 0));
        }
    }


    @Override
    public void onComplete(MediaView mediaView) {
        // Forwards media completion only when the ad has a listener; with none set the event is
        // dropped.
        MediaListener listener = ((MediaAd) this.target).mediaListener;
        if (listener != null) {
            listener.onMediaComplete();
        }
    }

    /**
     * Treats a failed consent form load like a dismissal, passing the load error to the target
     * listener.
     */
    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        ((ConsentForm.OnConsentFormDismissedListener) target).onConsentFormDismissed(formError);
    }


    /**
     * Stores the loaded form in the shared AtomicReference, where other code can read it later.
     */
    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        ((AtomicReference) target).set(consentForm);
    }

    @Override
    public void onEnterFullscreen(MediaView mediaView) {

    }

    @Override
    public void onExitFullscreen(MediaView mediaView) {

    }

    @Override
    public void onFullscreenBackground(MediaView mediaView) {

    }

    @Override
    public void onFullscreenForeground(MediaView mediaView) {

    }

    @Override
    public void onPause(MediaView mediaView) {

    }

    @Override
    public void onPlay(MediaView mediaView) {

    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
            // Kinds 1 and 2 give 10 hints straight to the quiz screens and refresh their counters.
            // Kind 21 and all other kinds pass the event to the callback of a RewardedHandler or
            // RewardHandler target.
            switch (this.kind) {
                case 1 -> {
                    Log.d("test", "The user earned the reward.");
                    RewardItem reward = rewardItem;
                    reward.getAmount();
                    reward.getType();
                    UnlimitedDialogListener unlimitedDialogListener = (UnlimitedDialogListener) this.target;
                    Unlimited unlimited = unlimitedDialogListener.activity;
                    // For example, 3 hints become 13, and the text view is refreshed from the new
                    // total.
                    unlimited.hints += 10;
                    ViewUtils.appendIntToView(new StringBuilder(""), unlimitedDialogListener.activity.hints, unlimited.hintsText);
                }
                case 2 -> {
                    Log.d("test", "The user earned the reward.");
                    RewardItem reward = rewardItem;
                    reward.getAmount();
                    reward.getType();
                    UnlimitedDialogClickListener unlimitedDialogClickListener = (UnlimitedDialogClickListener) this.target;
                    UnlimitedWrite unlimitedWrite = unlimitedDialogClickListener.activity;
                    // Same grant as kind 1, applied to the write-mode screen's hintCount and its
                    // text.
                    unlimitedWrite.hintCount += 10;
                    ViewUtils.appendIntToView(new StringBuilder(""), unlimitedDialogClickListener.activity.hintCount, unlimitedWrite.hintCountText);
                }
                case 21 -> ((RewardedHandler) this.target).callback.onUserEarnedReward();
                default -> ((RewardHandler) this.target).callback.onUserEarnedReward();
            }
    }

    @Override
    public void onVolumeChange(MediaView mediaView, float f) {

    }

    /**
     * Passes a finished task through unchanged unless it failed with an ApiException carrying one
     * of the status codes handled below.
     */
    @Override
    public Object then(Task task) {
        // A cancelled task passes through as is, just like a successful one.
        if (task.isSuccessful() || task.isCanceled()) {
            return task;
        }
        Exception exception = task.getException();
        // Failures of any other exception type are not remapped.
        if (!(exception instanceof ApiException)) {
            return task;
        }
        int i = ((ApiException) exception).getStatusCode();
        // These status codes start a new request through the delegate's getAppSetIdInfo and return
        // that task in place of the failed one.
        if (i == 43001 || i == 43002 || i == 43003 || i == 17) {
            return ((BillingFlowParamsBuilder) ((BillingFlowParamsBuilder) this.target).delegate).getAppSetIdInfo();
        }
        // Status codes 43000 and 15 become a failed task with a readable message; the original
        // ApiException is not kept.
        if (i == 43000) {
            return Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
        }
        if (i == 15) {
            return Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
        }
        // Any other status code keeps the original failed task.
        return task;
    }

    @Override
    public String toString() {
        // Only kind 12 wraps the ContentInfo's own text. Every other kind uses Object's default
        // form.
        switch (kind) {
            case 12:
                return "ContentInfoCompat{" + ((ContentInfo) target) + "}";
            default:
                return super.toString();
        }
    }
}
