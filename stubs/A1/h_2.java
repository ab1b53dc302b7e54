// Stand-in for the GMS GmsClient base class, used only by unreachable lib-internal code (app/telemetry).
package A1;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class h_2 {
    public h_2(Context context, Looper looper, int serviceId, M1.c_2 settings, z1.g callbacks, z1.h_2 failureListener) {}

    public abstract int d();
    public abstract IInterface o(IBinder binder);
    public abstract com.google.android.gms.common.Feature[] q();
    public abstract Bundle r();
    public abstract String u();
    public abstract String v();
    public abstract boolean w();
}
