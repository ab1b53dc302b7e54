// Stand-in for AppCompat's internal MenuBuilder (w/v = stop/start dispatching item changes), used only by an unreachable branch of BackgroundTask.
package i;

public class l_2 {
    public void w() {}
    public void v() {}
}
