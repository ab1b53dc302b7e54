// Stand-in for concurrent-futures' internal SafeFuture delegate (h = setException), used only by unreachable lib-internal code (app/ui/util/CallbackAction).
package p;

public class i_2 extends g {
    /**
     * Always false here; the library sets the exception on a pending future and returns true.
     */
    public boolean h(Throwable cause) { return false; }
}
