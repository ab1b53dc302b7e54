// Stand-in for datatransport's TransportContext, used only by an unreachable branch of AppCallbackHandler.
package transport;

public class TransportInfo {
    public static builders.AdWrapper builder() { return new builders.AdWrapper(); }
}
