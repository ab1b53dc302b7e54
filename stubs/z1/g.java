// Stand-in for the GMS ConnectionCallbacks, used only by unreachable lib-internal code (app/telemetry).
package z1;

public interface g {}
