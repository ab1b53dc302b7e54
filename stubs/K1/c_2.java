// Stand-in for the GMS telemetry feature list, used only by unreachable lib-internal code (app/telemetry).
package K1;

public class c_2 {
    public static final y1.d_2[] b = new y1.d_2[0];
}
