// Stand-in for the GMS Api.ClientKey, used only by unreachable lib-internal code (app/telemetry).
package y1;

public class j_2 {
    public j_2(int kind) {}
}
