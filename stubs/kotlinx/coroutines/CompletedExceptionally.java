// Stand-in for kotlinx.coroutines' internal CompletedExceptionally state, used only by unreachable lib-internal code (app/ui/util/CallbackAction).
package kotlinx.coroutines;

public class CompletedExceptionally {
    public final Throwable cause;

    public CompletedExceptionally(Throwable cause) { this.cause = cause; }
}
