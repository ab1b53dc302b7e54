// Stand-in for a library registry key holder, used only by the never-called MultiCallback.dspatch.
package keys;

public class KeyedItem {
    public Object key;
}
