// Stand-in for the GMS Api.ApiOptions, used only by unreachable lib-internal code (app/telemetry).
package z1;

public interface b_2 {}
