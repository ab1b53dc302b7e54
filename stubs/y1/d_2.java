// Stand-in for the GMS Feature, used only by unreachable lib-internal code (app/telemetry).
package y1;

public class d_2 {}
