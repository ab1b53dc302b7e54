// Stand-in for a library registry, used only by the never-called MultiCallback.dspatch.
package registry;

import java.util.HashMap;

public class Registry {
    public final HashMap entries = new HashMap();
}
