// Stand-in for Room's internal InvalidationTracker, used only by unreachable parts of BackgroundTask.
package i0;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class c_2 {
    public g c;
    public Statement f;
    public final AtomicBoolean d = new AtomicBoolean();
    public final Iterable h = new ArrayList();

    public boolean a() { return false; }

    public interface Statement { int I(); }
}
