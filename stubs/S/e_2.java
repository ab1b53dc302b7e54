// Stand-in for AndroidX's internal ViewDragHelper (n = setDragState, f = continueSettling), used only by unreachable branches of BackgroundTask.
package S;

public class e_2 {
    public void n(int state) {}
    public boolean f() { return false; }
}
