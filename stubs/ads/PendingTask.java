// Stand-in for a Mobile Ads debug-dialog task, used only by an unreachable action (19) of listeners.DialogClickListener.
package ads;

public class PendingTask implements Runnable {
    @Override public void run() {}
}
