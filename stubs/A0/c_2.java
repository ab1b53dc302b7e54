// Stand-in for WorkManager's internal WorkConstraintsTracker, used only by an unreachable branch of BackgroundTask.
package A0;

import android.content.Context;

import java.util.Collection;

public class c_2 {
    public c_2(Context context, Object taskExecutor, Object callback) {}
    public void b(Collection workSpecs) {}
    public boolean a(String workSpecId) { return false; }
}
