// Stand-in for the internal Mobile Ads logger, used only by unreachable branches of BackgroundTask.
package k1;

import android.util.Log;

public class h_2 {
    public static void h(String message, Throwable t) { Log.w("Ads", message, t); }
    public static void i(String message, Throwable t) { Log.w("Ads", message, t); }
}
