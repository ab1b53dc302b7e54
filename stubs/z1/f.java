// Stand-in for the GMS GoogleApi base class, used only by unreachable lib-internal code (app/telemetry).
package z1;

import android.content.Context;

public class f {
    /**
     * All arguments are ignored here; GoogleApi keeps them for building its client.
     */
    public f(Context context, com.google.android.gms.internal.ads.rl api, b_2 options, e_2 settings) {}
}
