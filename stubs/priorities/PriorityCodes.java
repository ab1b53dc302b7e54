// Stand-in for datatransport's PriorityMapping, used only by an unreachable branch of AppCallbackHandler.
package priorities;

public enum PriorityCodes {
    DEFAULT, VERY_LOW, HIGHEST;

    public static PriorityCodes fromValue(int value) { return values()[value]; }
}
