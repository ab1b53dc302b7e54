// Stand-in for the GMS RemoteCall, implemented only by unreachable lib-internal code (BillingListener.d telemetry call).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

public interface h_2 {
    void d(z1.c_2 client, TaskCompletionSource source);
}
