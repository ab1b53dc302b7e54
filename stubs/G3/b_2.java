// Stand-in for the datatransport internal Logging helper, used only by an unreachable branch of BackgroundTask.
package G3;

import android.util.Log;

public class b_2 {
    public static void p(String tag, String message, Exception e) { Log.e(tag, message, e); }
}
