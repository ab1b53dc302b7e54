/*
 * Bundles many unrelated Runnable bodies into one class, and run dispatches on the kind integer to
 * decide how to cast and use the target. Each case assumes target has exactly the type it casts
 * to, so a mismatched kind and target fails with ClassCastException. The kinds cover: billing
 * purchase queries and the balance UI update, delegating a WorkManager worker only when its
 * constraints hold, app set ID expiry, consent-form timeouts, autoscroll animation frames,
 * fragment, dialog and action-bar callbacks, and ad load-failure notifications. The default kind
 * runs Room's invalidation check, which calls collectInvalidatedIds while holding the database
 * close lock.
 */
package app.quiz.listeners;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.activity.ComponentActivity;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.Bd;
import com.google.android.gms.internal.ads.av;
import com.google.android.gms.internal.ads.mz;
import com.google.android.gms.internal.ads.ta;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.ump.ConsentInformation;
import com.soldemex.guess.animal.logo.trivia.quiz.MainActivity;
import com.soldemex.guess.animal.logo.trivia.quiz.R;

import app.core.BillingListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

public final class BackgroundTask implements Runnable {
    /**
     * Chooses the case in run; each value requires its own target type.
     */
    public final int kind;
    public final Object target;

    public BackgroundTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 23 and keeps the dialog builder as the target.
     */
    public BackgroundTask(com.google.android.gms.common.api.internal.j_2 owner, androidx.appcompat.app.AlertDialog.Builder builder) {
        this.kind = 23;
        this.target = builder;
    }


    /**
     * Reads every row flagged invalidated = 1 from Room's modification log and collects the first
     * column of each row. The cursor is closed in finally, even if reading throws. When at least
     * one id was found, a further call is made on the target's f field before returning; an empty
     * set is returned as is. Only the default branch of run calls this, inside the close lock.
     */
    public HashSet collectInvalidatedIds() {
        HashSet hashSet = new HashSet();
        Cursor cursor = ((i0.c_2) target).c.g(new D2.a_2("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 11));
        try {
            while (cursor.moveToNext()) {
                hashSet.add(Integer.valueOf(cursor.getInt(0)));
            }
        } finally {
            cursor.close();
        }
        if (!hashSet.isEmpty()) {
            ((i0.c_2) target).f.I();
            return hashSet;
        }
        return hashSet;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Starts the 3 s QuizFinishTimer (mode 2) that wraps this task; it stores "showAds".
            case 0:
                new QuizFinishTimer(this, 2).start();
                return;
            case 1:
                // Starts an asynchronous query of owned in-app purchases, with AppCallbackHandler
                // mode 0 receiving the result. Any exception, such as one from a null billing
                // client, sets the global billingAvailable flag to false.
                BillingListener billingListener = (BillingListener) this.target;
                Log.e("test","run()");
                try {
                    BillingClient billingClient = ((MainActivity) billingListener.target).billingClient;
                    QueryPurchasesParams.Builder builder = QueryPurchasesParams.newBuilder();
                    builder.setProductType("inapp");
                    QueryPurchasesParams queryProductDetailsParams = builder.build();
                    billingClient.queryPurchasesAsync(queryProductDetailsParams, new AppCallbackHandler(0));
                } catch (Exception e){
                    MainActivity.billingAvailable = false;
                }
                ((MainActivity) billingListener.target).runOnUiThread(new BackgroundTask(this, 0));
                return;
            case 2:
                // Sets the price text to the localized balance label, a colon and the current
                // price, then marks billing as ready. Both writes touch views, which is why this
                // kind runs on the UI thread.
                Log.e("test","runOnUiThread");
                ((BillingTask) ((MultiCallback) this.target).target).billing.ads.priceText.setText(((BillingTask) ((MultiCallback) this.target).target).billing.ads.getResources().getString(R.string.balance) + ": " + ((BillingTask) ((MultiCallback) this.target).target).billing.ads.price);
                ((BillingTask) ((MultiCallback) this.target).target).billing.ads.billingReady = true;
                return;
            case 3:
                // Runs the worker named in the input data only when its constraints currently
                // hold. Every exit completes future k. The two retry paths use v0.k_2: unmet
                // constraints, and a delegate exception after flag j was set. Every other failure
                // uses v0.j_2.
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                String className = constraintTrackingWorker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                // TextUtils.isEmpty also treats a null name as empty, so a missing argument ends
                // here.
                if (TextUtils.isEmpty(className)) {
                    v0.n_2.d().b(ConstraintTrackingWorker.m, "No worker to delegate to.");
                    constraintTrackingWorker.k.j(new v0.j_2());
                    return;
                }
                // A null result from the factory is handled just below with the same failure
                // outcome.
                constraintTrackingWorker.l = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.h);
                if (constraintTrackingWorker.l == null) {
                    v0.n_2.d().a(ConstraintTrackingWorker.m, "No worker to delegate to.");
                    constraintTrackingWorker.k.j(new v0.j_2());
                    return;
                }
                // Looks up this worker's own work spec by its id. Without the spec there is
                // nothing to track constraints against, so the work fails.
                E0.i_2 workSpec = w0.k_2.Q(constraintTrackingWorker.getApplicationContext()).f.n().h(constraintTrackingWorker.getId().toString());
                if (workSpec == null) {
                    constraintTrackingWorker.k.j(new v0.j_2());
                    return;
                }
                A0.c_2 constraintsTracker = new A0.c_2(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
                // The tracker must be given the spec before a() is asked whether the constraints
                // hold for this id.
                constraintsTracker.b((Collection) Collections.singletonList(workSpec));
                if (!constraintsTracker.a(constraintTrackingWorker.getId().toString())) {
                    v0.n_2.d().a(ConstraintTrackingWorker.m, av.u("Constraints not met for delegate ", className, ". Requesting retry."));
                    constraintTrackingWorker.k.j(new v0.k_2());
                    return;
                }
                v0.n_2.d().a(ConstraintTrackingWorker.m, av.t("Constraints met for delegate ", className));
                try {
                    v2.a_2 startWork = constraintTrackingWorker.l.startWork();
                    // Completion of the delegate's future is handled by mz mode 6 on the
                    // background executor, so this method returns without waiting.
                    startWork.a(new mz(6, constraintTrackingWorker, startWork, false), constraintTrackingWorker.getBackgroundExecutor());
                    return;
                } catch (Throwable th) {
                    Throwable[] causes = {th};
                    v0.n_2 logger = v0.n_2.d();
                    String tag = ConstraintTrackingWorker.m;
                    logger.a(tag, av.u("Delegated worker ", className, " threw exception in startWork."), causes);
                    // Flag j is read under lock i. If it is set, the log treats the constraints as
                    // unmet and the work is retried; otherwise the exception ends the work as
                    // failed.
                    synchronized (constraintTrackingWorker.i) {

                        if (constraintTrackingWorker.j) {
                            v0.n_2.d().a(tag, "Constraints were unmet, Retrying.");
                            constraintTrackingWorker.k.j(new v0.k_2());
                            return;
                        } else {
                            constraintTrackingWorker.k.j(new v0.j_2());
                            return;
                        }
                    }

                }
            case 4:
                J0.u_2 holder = (J0.u_2) this.target;
                holder.d.a = 0;
                holder.d.g = null;
                J0.f result = J0.x_2.k;
                holder.d.l(J0.v_2.a(24, 6, result));
                holder.a(result);
                return;
            case 5:
                J1.e_2 appSetIdStore = (J1.e_2) this.target;
                Context context = (Context) appSetIdStore.c;
                // -1 is the default when no last-used time was saved. In that case expiry stays -1
                // and nothing is cleared below.
                long expiry = J1.e_2.u(context).getLong("app_set_id_last_used_time", -1L);
                if (expiry != -1) {
                    // 390 days after the last use
                    expiry += 33696000000L;
                } else {
                    expiry = -1;
                }

                // Clears the stored ID only after the 390-day window has passed. Each removal is
                // committed synchronously, and a failed commit is only logged, not retried. The
                // two removals go through different preference lookups.
                if (expiry != -1 && System.currentTimeMillis() > expiry) {
                    if (!J1.e_2.u(context).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String packageName2 = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName2.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName2) : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                return;
            case 6:
                M1.W_2 formError = new M1.W_2(4, "Web view timed out.");

                // getAndSet(null) lets the listener be claimed only once. If another path already
                // took it, the timeout finds null and reports nothing.
                M1.i_2 listener = (M1.i_2) ((M1.j_2) this.target).i.getAndSet(null);

                if (listener != null) {
                    listener.onConsentFormLoadFailure(formError.a());
                    return;
                }
                return;
            case 7:
                M1.n_2 consentTask = (M1.n_2) this.target;
                consentTask.b();
                return;
            case 8:
                ((ConsentInformation.OnConsentInfoUpdateSuccessListener) this.target).onConsentInfoUpdateSuccess();
                return;
            case 9:
                // Performs one animation frame of edge autoscroll. When o is set, the scroller's
                // start times are reset to now and o is cleared. While the time check and e()
                // pass, a cancel event is sent to the view at most once per p, a delta is applied
                // to the list, and the task reposts itself.
                Q.g scrollHelper = (Q.g) this.target;
                if (scrollHelper.q) {
                    if (scrollHelper.o) {
                        scrollHelper.o = false;
                        Q.a_2 scroller = scrollHelper.b;
                        scroller.e = AnimationUtils.currentAnimationTimeMillis();
                        scroller.g_3 = -1L;
                        scroller.f = scroller.e;
                        scroller.h = 0.5f;
                    }

                    Q.a_2 clampedScroller = scrollHelper.b;
                    // Continues only while g_3 is not positive, or the current time is still
                    // within i of g_3. Otherwise q is cleared, which stops the loop.
                    if (clampedScroller.g_3 <= 0 || AnimationUtils.currentAnimationTimeMillis() <= clampedScroller.g_3 + clampedScroller.i) {
                        if (scrollHelper.e()) {
                            if (scrollHelper.p) {
                                scrollHelper.p = false;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                // Action 3 is MotionEvent.ACTION_CANCEL, delivered once so the
                                // view drops the touch in progress before the list scrolls.
                                MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                                scrollHelper.d.onTouchEvent(cancelEvent);
                                cancelEvent.recycle();
                            }
                            if (clampedScroller.f == 0) {
                                throw new RuntimeException("Cannot compute scroll delta before calling start()");
                            }
                            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                            float rampValue = clampedScroller.a(currentAnimationTimeMillis);
                            long elapsed = currentAnimationTimeMillis - clampedScroller.f;
                            // factor = 4r - 4r², which is 0 at r = 0 and r = 1 and peaks at 1 when
                            // r = 0.5. For example, r = 0.25 gives 0.75, so 16 ms elapsed with d =
                            // 2 scrolls (int)(16 * 0.75 * 2) = 24.
                            float factor = ((-4.0f) * rampValue * rampValue) + (4.0f * rampValue);
                            // f is moved to now so that the next frame's delta covers only the
                            // time since this frame.
                            clampedScroller.f = currentAnimationTimeMillis;
                            int delta = (int) (elapsed * factor * clampedScroller.d);

                            scrollHelper.s.scrollListBy(delta);
                            View view = scrollHelper.d;
                            WeakHashMap weakHashMap = K.W_2.a;
                            // Reposting this same task keeps the loop going until e() fails or the
                            // time window closes.
                            view.postOnAnimation(this);
                            return;
                        }
                        scrollHelper.q = false;
                        return;
                    }
                    scrollHelper.q = false;
                    return;
                }
                return;
            case 10:
                // Any exception from the wrapped runnable is logged and swallowed, so it never
                // propagates to the thread running this task.
                try {
                    ((Runnable) this.target).run();
                    return;
                } catch (Exception e) {
                    G3.b_2.p("Executor", "Background execution failure.", e);
                    return;
                }
            case 11:
                S.e_2 dragHelper = (S.e_2) this.target;

                dragHelper.n(0);

                return;
            case 12:
                a2.d_2 notifyOnSlideRunnable = (a2.d_2) this.target;

                // Clears b first. If drag helper f() reports more work, it calls a(c) again.
                // Otherwise, when L_3 equals 2, it calls C(c) on the sheet. Any other state does
                // nothing.
                notifyOnSlideRunnable.b = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) notifyOnSlideRunnable.e;
                S.e_2 viewDragHelper = bottomSheetBehavior.M_3;
                if (viewDragHelper != null && viewDragHelper.f()) {
                    notifyOnSlideRunnable.a(notifyOnSlideRunnable.c);
                    return;
                } else if (bottomSheetBehavior.L_3 == 2) {
                    bottomSheetBehavior.C(notifyOnSlideRunnable.c);
                    return;
                } else {
                    return;
                }
            case 13:
                // Two exact exception messages raised by back-press handling are swallowed: the
                // action after onSaveInstanceState, and the null host handler. Any other
                // IllegalStateException or NullPointerException is rethrown.
                try {
                    ((ComponentActivity) this.target).onBackPressed();
                    return;
                } catch (IllegalStateException e2) {
                    if (TextUtils.equals(e2.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }
                    throw e2;
                } catch (NullPointerException e3) {
                    if (TextUtils.equals(e3.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        return;
                    }
                    throw e3;
                }
            case 14:
                androidx.fragment.app.e_2 operation = (androidx.fragment.app.e_2) this.target;

                // Ends the view transition on b for view c before calling d(), so d runs after the
                // view leaves its transition.
                operation.b.endViewTransition(operation.c);
                operation.d.d();

                return;
            case 15:
                androidx.fragment.app.U_2.a(4, (ArrayList) this.target);
                return;
            case 16:
                androidx.fragment.app.l_2 dialogFragment = (androidx.fragment.app.l_2) this.target;
                dialogFragment.Y.onDismiss(dialogFragment.g0);
                return;
            case 17:
                ((androidx.fragment.app.K_2) this.target).x(true);
                return;
            case 18:
                androidx.lifecycle.A_2 liveData = (androidx.lifecycle.A_2) this.target;
                Object pendingValue;
                // Reads the pending value and resets it to sentinel k_3 together under lock a.
                // Delivery through e then runs after the lock is released.
                synchronized (liveData.a) {
                    pendingValue = liveData.f;
                    liveData.f = androidx.lifecycle.A_2.k_3;
                }
                liveData.e(pendingValue);
                return;
            case 19:
                MediaView mediaView = (MediaView) this.target;
                // Rebuilds the media view's implementation. Old children and the component API are
                // dropped, then a new media API is created through the dynamic loader, attached,
                // and initialized with the saved constructor params.
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                return;
            case 20:
                com.google.android.gms.common.api.internal.l_2 remoteCall = (com.google.android.gms.common.api.internal.l_2) this.target;
                remoteCall.e();
                return;
            case 21:
                z1.c_2 request = ((com.google.android.gms.common.api.internal.l_2) ((U.h_2) this.target).c).c;
                request.c(request.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 22:
                ((com.google.android.gms.common.api.internal.t_2) this.target).i.b(new ConnectionResult(4));
                return;
            case 23:
                throw null;
            case 24:
                e.H_2 actionBar = (e.H_2) this.target;
                Window.Callback windowCallback = actionBar.b;
                Menu menu = actionBar.p();
                // When the menu is an i.l_2, w() runs before the rebuild and v() runs in finally,
                // so v() runs even if a callback throws. The menu is cleared, refilled by
                // onCreatePanelMenu, and cleared again unless both the create and prepare
                // callbacks return true.
                i.l_2 menuBuilder = null;
                if (menu instanceof i.l_2) {
                    menuBuilder = (i.l_2) menu;
                }
                if (menuBuilder != null) {
                    menuBuilder.w();
                }
                try {
                    menu.clear();
                    if (windowCallback.onCreatePanelMenu(0, menu)) {
                        if (windowCallback.onPreparePanel(0, null, menu)) {
                            return;
                        }
                    }
                    menu.clear();
                    return;
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.v();
                    }
                }
            case 25:
                // Kinds 25, 26 and 28 report failure code 1 to their listener when one is set.
                // Kind 27 completes with an empty list instead. In each of these kinds, a
                // RemoteException is logged and not rethrown.
                g1.x_2 loadListener = ((g1.K0) this.target).b.b;
                if (loadListener != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        loadListener.k(1);
                        return;
                    } catch (RemoteException e4) {
                        k1.h_2.h("Could not notify onAdFailedToLoad event.", e4);
                        return;
                    }
                }
                return;
            case 26:
                g1.x_2 loadListener2 = ((g1.M0_2) this.target).b;
                if (loadListener2 != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        loadListener2.k(1);
                        return;
                    } catch (RemoteException e5) {
                        k1.h_2.h("Could not notify onAdFailedToLoad event.", e5);
                        return;
                    }
                }
                return;
            case 27:
                ta callback = ((g1.N0_2) this.target).b;
                if (callback != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        callback.p1(Collections.emptyList());
                        return;
                    } catch (RemoteException e6) {
                        k1.h_2.h("Could not notify onComplete event.", e6);
                        return;
                    }
                }
                return;
            case 28:
                Bd adCallback = (Bd) this.target;
                if (adCallback != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        adCallback.k(1);
                        return;
                    } catch (RemoteException e7) {
                        k1.h_2.i("#007 Could not call remote method.", e7);
                        return;
                    }
                }
                return;
            default:
                    // Room invalidation check. The read side of the close lock is held during the
                    // query. It proceeds only if a() is true and flag d can be switched from true
                    // to false, and it returns early when the database is already in a
                    // transaction.
                    Set set = null;
                    Lock closeLock = ((i0.c_2) this.target).c.h.readLock();
                    closeLock.lock();
                    // When room.f is set, the read happens inside a transaction that H() marks and
                    // D() ends in finally. A closed database surfaces as IllegalStateException or
                    // SQLiteException, which is logged and leaves set null.
                    try {
                        if (((i0.c_2) this.target).a()) {
                            if (((i0.c_2) this.target).d.compareAndSet(true, false)) {
                                if (((SQLiteDatabase) ((i0.c_2) this.target).c.c.w().c).inTransaction()) {
                                    return;
                                }
                                i0.g room = ((i0.c_2) this.target).c;
                                if (room.f) {
                                    n0.b_2 database = room.c.w();
                                    database.a();
                                    try {
                                        set = collectInvalidatedIds();
                                        database.H();
                                    } finally {
                                        database.D();
                                    }
                                } else {
                                    set = collectInvalidatedIds();
                                }
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (IllegalStateException exception) {
                        Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", exception);
                    } catch (SQLiteException exception) {
                        Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", exception);
                    } finally {
                        closeLock.unlock();
                    }
                    // A null or empty set means no change was recorded, so the observers in h are
                    // not visited.
                    if (set == null) {
                        return;
                    }
                    if (set.isEmpty()) {
                        return;
                    }
                    synchronized (((i0.c_2) this.target).h) {
                        l.b_2 iterator = (l.b_2) ((i0.c_2) this.target).h.iterator();
                        if (iterator.hasNext()) {
                            ((Map.Entry) iterator.next()).getValue();
                            throw null;
                        }
                    }
                    return;
        }
    }
}
