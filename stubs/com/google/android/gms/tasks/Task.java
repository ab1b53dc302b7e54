// Stand-in for the GMS tasks Task, used only by unreachable lib-internal code (MultiCallback.then).
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isSuccessful();
    public abstract boolean isCanceled();
    public abstract Exception getException();
}
