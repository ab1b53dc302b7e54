/*
 * One-argument function whose kind field picks between two unrelated actions, each returning Unit.
 * With kind 0 it is a completion callback for the Deferred in payload, reporting the outcome
 * through the h_2 in target. A CancellationException leads to cancel(true) on b.c, any other
 * throwable to h(cause), and a null cause to the Deferred's unboxed result being passed to g.h.c.
 * Each outcome that reaches the holder sets d first and clears a, b and c only when that call
 * returns true. Any other kind removes the payload Runnable from the callbacks of target's c
 * field.
 */
package app.ui.util;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobSupportKt;

import p.g;
import p.h_2;
import p.i_2;
import p.j_2;

import p3.d_2;

public final class CallbackAction extends Lambda implements Function1 {

    /**
     * 0 selects the completion branch; every other value falls through to callback removal.
     */
    public final int kind;

    /**
     * An h_2 when kind is 0, a d_2 otherwise; the casts below fail on any other type.
     */
    public final Object target;

    /**
     * The Deferred being observed when kind is 0, a Runnable otherwise.
     */
    public final Object payload;

    public CallbackAction(Object target, int kind, Object payload) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object param) {
        switch (kind) {
            case 0: {
                // The completion cause: null means the Deferred finished normally.
                Throwable cause = (Throwable) param;
                h_2 holder = (h_2) target;
                if (cause != null) {
                    if (cause instanceof CancellationException) {
                        holder.d = true;
                        j_2 ref = holder.b;
                        // The holder's fields are cleared only when cancel returns true; otherwise
                        // they keep their references.
                        if (ref != null && ref.c.cancel(true)) {
                            holder.a = null;
                            holder.b = null;
                            holder.c = null;
                        }
                    } else {
                        holder.d = true;
                        j_2 ref = holder.b;
                        if (ref != null && ref.c.h(cause)) {
                            holder.a = null;
                            holder.b = null;
                            holder.c = null;
                        }
                    }
                } else {
                    Deferred deferred = (Deferred) payload;
                    Object state = ((JobSupport) deferred).getState$kotlinx_coroutines_core();
                    // A job still incomplete here breaks the precondition.
                    if (state instanceof Incomplete) {
                        throw new IllegalStateException("This job has not completed yet");
                    }
                    // A failed job rethrows its cause as is, even a checked exception, instead of
                    // reaching the holder.
                    if (state instanceof CompletedExceptionally) {
                        throw sneakyThrow(((CompletedExceptionally) state).cause);
                    }
                    // Turns the final job state into the plain result value handed on below.
                    Object result = JobSupportKt.unboxState(state);
                    holder.d = true;
                    j_2 ref = holder.b;
                    if (ref != null) {
                        i_2 future = ref.c;
                        // getClass() throws NullPointerException if ref.c is null, before any
                        // further call.
                        future.getClass();
                        // A null result is replaced by g.i, so g.h.c never receives null as the
                        // value.
                        if(result == null) { result = g.i; }
                        if(g.h.c(future, null, result)) {
                            // g.c and the clearing run only when g.h.c returned true.
                            g.c(future);
                            holder.a = null;
                            holder.b = null;
                            holder.c = null;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        ((d_2) target).c.removeCallbacks(((Runnable) payload));
        return Unit.INSTANCE;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
