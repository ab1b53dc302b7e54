// Stand-in for the GMS IClientTelemetryService proxy, used only by unreachable lib-internal code (app/telemetry).
package app.telemetry;

import android.os.IBinder;

public class BinderInterface extends K1.a_2 {
    public BinderInterface(IBinder remote, String descriptor, int kind) { super(remote, descriptor); }
}
