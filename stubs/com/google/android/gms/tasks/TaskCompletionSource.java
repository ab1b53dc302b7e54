// Stand-in for the GMS tasks TaskCompletionSource, used only by unreachable lib-internal code (BillingListener.d telemetry call).
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    public void setResult(TResult result) {}
}
