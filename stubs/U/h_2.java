// Stand-in for an internal GMS runnable holder, used only by an unreachable branch of BackgroundTask.
package U;

public class h_2 {
    public Object c;
}
