// Stand-in for the internal LiveData (a = lock, f = pending value, e = setValue), used only by an unreachable branch of BackgroundTask.
package androidx.lifecycle;

public class A_2 {
    public static final Object k_3 = new Object();
    public final Object a = new Object();
    public volatile Object f = k_3;

    public void e(Object value) {}
}
