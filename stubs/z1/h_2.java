// Stand-in for the GMS OnConnectionFailedListener, used only by unreachable lib-internal code (app/telemetry).
package z1;

public interface h_2 {}
