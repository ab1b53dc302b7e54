// Stand-in for the GMS Api.AbstractClientBuilder of the telemetry API, used only by unreachable lib-internal code (app/telemetry).
package app.telemetry;

public class ServiceConverter {
    public ServiceConverter(int kind) {}
}
