// Stand-in for UMP's internal form loader (i = its pending failure listener), used only by an unreachable branch of BackgroundTask.
package M1;

import java.util.concurrent.atomic.AtomicReference;

public class j_2 {
    public final AtomicReference i = new AtomicReference();
}
