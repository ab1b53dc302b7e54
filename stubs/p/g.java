// Stand-in for concurrent-futures' internal AbstractResolvableFuture (h = CAS helper, i = null marker, c = complete), used only by unreachable lib-internal code (app/ui/util/CallbackAction).
package p;

public class g {
    public static final Object i = new Object();
    public static final Helper h = new Helper();
    public volatile Object value;

    /**
     * Always false here, whereas the library's future cancels itself when still pending and then
     * returns true.
     */
    public boolean cancel(boolean mayInterrupt) { return false; }

    public static void c(g future) {}

    public static class Helper {
        public synchronized boolean c(g future, Object expect, Object update) {
            if (future.value != expect) return false;
            future.value = update;
            return true;
        }
    }
}
