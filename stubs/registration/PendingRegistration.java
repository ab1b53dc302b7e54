// Stand-in for a library registry entry, used only by the never-called MultiCallback.dspatch.
package registration;

public class PendingRegistration {
    public Object registry;
    public Object owner;
    public Object value;
}
