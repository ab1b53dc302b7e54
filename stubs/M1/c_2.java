// Stand-in for the GMS ClientSettings, used only by unreachable lib-internal code (app/telemetry).
package M1;

public class c_2 {}
