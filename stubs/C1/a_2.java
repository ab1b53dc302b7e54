// Stand-in for the GMS IClientTelemetryService proxy, used only by unreachable lib-internal code (BillingListener.d).
package C1;

import android.os.IBinder;

public class a_2 extends K1.a_2 {
    public a_2(IBinder remote, String descriptor) { super(remote, descriptor); }
}
