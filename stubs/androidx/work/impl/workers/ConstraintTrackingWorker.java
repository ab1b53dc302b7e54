// Stand-in for WorkManager's ConstraintTrackingWorker (shrunk members), used only by an unreachable branch of BackgroundTask.
package androidx.work.impl.workers;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;

public class ConstraintTrackingWorker {
    public static final String m = "ConstraintTrkngWrkr";
    public Object h;
    public final Object i = new Object();
    public volatile boolean j;
    public final Future k = new Future();
    public Worker l;

    public Data getInputData() { return new Data(); }
    public Factory getWorkerFactory() { return new Factory(); }
    /**
     * Gives null here, whereas a WorkManager worker returns its application context.
     */
    public Context getApplicationContext() { return null; }
    public UUID getId() { return new UUID(0, 0); }
    public Executor getTaskExecutor() { return Runnable::run; }
    /**
     * Runs tasks inline on the calling thread, not on WorkManager's background threads.
     */
    public Executor getBackgroundExecutor() { return Runnable::run; }

    public static class Data { public String b(String key) { return null; } }
    public static class Factory { public Worker a(Context context, String className, Object parameters) { return null; } }
    public static class Worker { public v2.a_2 startWork() { return null; } }
    public static class Future { public boolean j(Object value) { return false; } }
}
