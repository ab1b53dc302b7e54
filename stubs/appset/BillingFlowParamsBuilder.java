// Stand-in for the internal app-set-ID client, used only by unreachable lib-internal code (MultiCallback.then).
package appset;

import com.google.android.gms.tasks.Task;

public class BillingFlowParamsBuilder {
    public Object delegate;

    public Task getAppSetIdInfo() { return null; }
}
