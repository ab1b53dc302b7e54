// Stand-in for datatransport's TransportContext.Builder, used only by an unreachable branch of AppCallbackHandler.
package builders;

public class AdWrapper {
    public byte[] extras;

    public AdWrapper setBackendName(String name) { return this; }
    public AdWrapper setPriority(priorities.PriorityCodes priority) { return this; }
    public Object build() { return this; }
}
