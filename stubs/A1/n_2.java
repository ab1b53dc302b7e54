// Stand-in for the GMS TelemetryLoggingOptions, used only by unreachable lib-internal code (app/telemetry).
package A1;

public class n_2 {}
