// Stand-in for concurrent-futures' internal SafeFuture (c = its delegate), used only by unreachable lib-internal code (app/ui/util/CallbackAction).
package p;

public class j_2 {
    public i_2 c;
}
