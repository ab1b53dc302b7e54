/*
 * Base for suspend-function continuations that takes its context from the completion it is built
 * with and wraps itself for dispatching. intercepted() looks up the context's
 * ContinuationInterceptor, wraps this in a DispatchedContinuation when one exists or uses this
 * otherwise, and caches the result in a transient field. releaseIntercepted() undoes that wrapper.
 * It reaches private atomic field updaters of the coroutines library by reflection and waits while
 * the reusable slot is claimed. It then disposes the parent handle of any reusable cancellable
 * continuation found there, and finally stores CompletedContinuation.INSTANCE. The cleanup branch
 * runs only if intercepted() produced a wrapper before the release.
 */
package app.coroutine.internal;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.NonDisposableHandle;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public abstract class InterceptedContinuation extends BaseContinuationImpl {
    /**
     * Null until intercepted() runs; after releaseIntercepted it holds
     * CompletedContinuation.INSTANCE, so a later intercepted() returns that value instead of
     * wrapping again.
     */
    private transient Continuation<Object> intercepted;
    /**
     * Read once at construction; stays null when the completion is null.
     */
    private final CoroutineContext _context;

    public InterceptedContinuation(Continuation<Object> completion) {
        super(completion);
        this._context = completion != null ? completion.getContext() : null;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this._context;
        // With a null completion, checkNotNull makes every getContext call fail, and intercepted()
        // and releaseIntercepted() fail with it.
        Intrinsics.checkNotNull(context);
        return context;
    }

    public final Continuation<Object> intercepted() {
        Continuation<Object> continuation = this.intercepted;
        if (continuation == null) {
            ContinuationInterceptor interceptor = this.getContext().get(ContinuationInterceptor.Key);
            if(interceptor != null) {
                // The interceptor is cast to CoroutineDispatcher, so the context's interceptor
                // must be a dispatcher.
                continuation = new DispatchedContinuation((CoroutineDispatcher) interceptor, this);
            } else {
                // Without an interceptor the continuation is its own intercepted form, and
                // releaseIntercepted later skips cleanup because the cached value equals this.
                continuation = this;
            }

            this.intercepted = continuation;
        }

        return continuation;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> continuation = this.intercepted;
        // Null means intercepted() never ran, and this means there was no wrapper, so neither case
        // has a dispatcher slot to clean.
        if (continuation != null && continuation != this) {
            CoroutineContext.Element element = this.getContext().get(ContinuationInterceptor.Key);
            // The interceptor must still be present in the context at release time, or this check
            // fails before any cleanup.
            Intrinsics.checkNotNull(element);
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            // Spin until the reusable slot no longer holds the marker, then dispose the stored handle.
            AtomicReferenceFieldUpdater reusableUpdater;
            do {
                reusableUpdater = updater(DispatchedContinuation.class, "_reusableCancellableContinuation$volatile$FU");
            } while (reusableUpdater.get(dispatched) == DispatchedContinuationKt.REUSABLE_CLAIMED);
            // The slot is read again after the loop, so the value inspected is the one present at
            // this read.
            Object state = reusableUpdater.get(dispatched);
            CancellableContinuationImpl cancellable;
            // Any other slot value, including null, leaves no parent handle to dispose.
            if (state instanceof CancellableContinuationImpl) {
                cancellable = (CancellableContinuationImpl) state;
            } else {
                cancellable = null;
            }
            if (cancellable != null) {
                AtomicReferenceFieldUpdater handleUpdater = updater(CancellableContinuationImpl.class, "_parentHandle$volatile$FU");
                DisposableHandle handle = (DisposableHandle) handleUpdater.get(cancellable);
                if (handle != null) {
                    handle.dispose();
                    // Storing NonDisposableHandle after dispose keeps a later reader of the field
                    // from disposing the real handle a second time.
                    handleUpdater.set(cancellable, NonDisposableHandle.INSTANCE);
                }
            }
        }

        // Runs on every path, including when no wrapper was ever made.
        this.intercepted = CompletedContinuation.INSTANCE;
    }

    // The library keeps these field updaters private.
    private static AtomicReferenceFieldUpdater updater(Class<?> owner, String name) {
        // Reads a static field by name; a name absent from the class or a denied access becomes an
        // IllegalStateException at release time.
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return (AtomicReferenceFieldUpdater) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
