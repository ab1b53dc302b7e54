// Stand-in for the internal FragmentManager (x = execPendingActions), used only by an unreachable branch of BackgroundTask.
package androidx.fragment.app;

public class K_2 {
    public boolean x(boolean allowStateLoss) { return false; }
}
