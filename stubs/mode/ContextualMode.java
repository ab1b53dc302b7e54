// Stand-in for AppCompat's internal action-mode close handler, used only by an unreachable branch of DispatchClickListener.
package mode;

public class ContextualMode {
    public void close() {}
}
