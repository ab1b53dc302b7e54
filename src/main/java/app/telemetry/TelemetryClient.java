/*
 * Declares ClientTelemetry.API, a static descriptor built once when the class loads from a
 * ServiceConverter and a key object, plus a client whose constructor forwards all four arguments
 * to f.
 */
package app.telemetry;

import android.content.Context;

import com.google.android.gms.internal.ads.rl;

import y1.j_2;

import z1.e_2;
import z1.f;

public final class TelemetryClient extends f {
    public static final rl TELEMETRY_API;

    static {
        j_2 key = new j_2(29);
        ServiceConverter builder = new ServiceConverter(0);
        TELEMETRY_API = new rl("ClientTelemetry.API", builder, key);
    }

    public TelemetryClient(Context context, rl api, z1.b_2 options, e_2 settings) {
        super(context, api, options, settings);
    }
}
