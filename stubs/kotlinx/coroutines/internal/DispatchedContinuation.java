// Stand-in for kotlinx.coroutines' internal DispatchedContinuation (j = its reusable-continuation updater), used only by unreachable lib-internal code (app/coroutine/internal).
package kotlinx.coroutines.internal;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class DispatchedContinuation implements Continuation<Object> {
    public static final AtomicReferenceFieldUpdater j = AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "reusableCancellableContinuation");
    private volatile Object reusableCancellableContinuation;
    public final CoroutineDispatcher dispatcher;
    public final Continuation<Object> continuation;

    public DispatchedContinuation(CoroutineDispatcher dispatcher, Continuation<Object> continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override public CoroutineContext getContext() { return continuation.getContext(); }
    @Override public void resumeWith(Object result) { continuation.resumeWith(result); }
}
