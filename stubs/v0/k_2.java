// Stand-in for WorkManager's ListenableWorker.Result retry, used only by an unreachable branch of BackgroundTask.
package v0;

public class k_2 {}
