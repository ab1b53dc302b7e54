// Stand-in for AndroidX ContentInfoCompat, used only by unreachable parts of MultiCallback.
package viewcompat;

public class ContentInfoWrapper {
    /**
     * The argument is dropped here; ContentInfoCompat keeps it and delegates its getters to it.
     */
    public ContentInfoWrapper(ContentInfoAccess compat) {}
}
