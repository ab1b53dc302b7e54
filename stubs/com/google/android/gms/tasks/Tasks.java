// Stand-in for the GMS tasks Tasks helper, used only by unreachable lib-internal code (MultiCallback.then).
package com.google.android.gms.tasks;

public final class Tasks {
    public static <TResult> Task<TResult> forException(Exception exception) {
        return new Task<TResult>() {
            @Override public boolean isSuccessful() { return false; }
            @Override public boolean isCanceled() { return false; }
            @Override public Exception getException() { return exception; }
        };
    }
}
