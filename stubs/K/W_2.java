// Stand-in for AndroidX ViewCompat's internal static map, used only by an unreachable branch of BackgroundTask.
package K;

import java.util.WeakHashMap;

public class W_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
