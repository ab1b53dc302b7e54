// Stand-in for the GMS binder proxy base (c = remote binder, d = descriptor), used only by unreachable lib-internal code (app/telemetry, BillingListener.d).
package K1;

import android.os.IBinder;
import android.os.IInterface;

public class a_2 implements IInterface {
    public final IBinder c;
    public final String d;

    public a_2(IBinder remote, String descriptor) {
        this.c = remote;
        this.d = descriptor;
    }

    @Override public IBinder asBinder() { return c; }
}
