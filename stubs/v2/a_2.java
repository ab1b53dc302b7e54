// Stand-in for the internal ListenableFuture (a = addListener), used only by an unreachable branch of BackgroundTask.
package v2;

import java.util.concurrent.Executor;

public interface a_2 {
    void a(Runnable listener, Executor executor);
}
