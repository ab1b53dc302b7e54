// Stand-in for the GMS GoogleApi.Settings, used only by unreachable lib-internal code (app/telemetry).
package z1;

public class e_2 {}
