// Stand-in for AndroidX's internal AutoScrollHelper ClampedScroller, used only by an unreachable branch of BackgroundTask.
package Q;

public class a_2 {
    public float d;
    public long e;
    public long f;
    public long g_3;
    public float h;
    public long i;

    public float a(long time) { return 0; }
}
