// Stand-in for kotlinx.coroutines' CancellableContinuationImpl (j = its parent-handle updater), used only by unreachable lib-internal code (app/coroutine/internal).
package kotlinx.coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class CancellableContinuationImpl {
    public static final AtomicReferenceFieldUpdater j = AtomicReferenceFieldUpdater.newUpdater(CancellableContinuationImpl.class, Object.class, "parentHandle");
    private volatile Object parentHandle;
}
