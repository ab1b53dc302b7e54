// Stand-in for the GMS ConnectionResult, used only by an unreachable branch of BackgroundTask.
package y1;

public class b_2 {
    public b_2(int statusCode) {}
}
