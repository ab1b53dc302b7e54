// Stand-in for WorkManager's ListenableWorker.Result failure, used only by an unreachable branch of BackgroundTask.
package v0;

public class j_2 {}
