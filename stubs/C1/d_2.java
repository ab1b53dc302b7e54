// Stand-in for the GMS telemetry client (t = getService), used only by unreachable lib-internal code (BillingListener.d).
package C1;

import android.os.IInterface;

public class d_2 {
    public IInterface t() { return null; }
}
