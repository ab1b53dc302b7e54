// Stand-in for the GMS Api descriptor that R8 placed in this package, used only by unreachable lib-internal code (app/telemetry).
package com.google.android.gms.internal.ads;

public class rl {
    public rl(String name, Object clientBuilder, y1.j_2 clientKey) {}
}
