// Stand-in for an internal UMP task, used only by an unreachable branch of BackgroundTask.
package M1;

public class n_2 {
    public void b() {}
}
