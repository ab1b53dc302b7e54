// Stand-in for the GMS tasks Continuation, implemented only by unreachable parts of MultiCallback.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
