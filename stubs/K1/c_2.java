// Stand-in for the GMS telemetry feature list, used only by unreachable lib-internal code (app/telemetry).
package K1;

public class c_2 {
    public static final com.google.android.gms.common.Feature[] b = new com.google.android.gms.common.Feature[0];
}
