// Stand-in for WorkManager's internal WorkSpec, used only by an unreachable branch of BackgroundTask.
package E0;

public class i_2 {}
