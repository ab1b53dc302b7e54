// Stand-in for kotlinx.coroutines' JobSupport (r = its state), used only by unreachable lib-internal code (app/ui/util/CallbackAction).
package kotlinx.coroutines;

public class JobSupport {
    public Object r() { return null; }
}
