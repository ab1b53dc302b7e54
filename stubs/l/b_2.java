// Stand-in for AndroidX's internal SafeIterableMap iterator, used only by an unreachable branch of BackgroundTask.
package l;

import java.util.Iterator;

public abstract class b_2 implements Iterator {}
