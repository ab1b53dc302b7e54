// Stand-in for WorkManager's internal Logger, used only by an unreachable branch of BackgroundTask.
package v0;

public class n_2 {
    public static n_2 d() { return new n_2(); }
    public void a(String tag, String message, Throwable... causes) {}
    public void b(String tag, String message, Throwable... causes) {}
}
