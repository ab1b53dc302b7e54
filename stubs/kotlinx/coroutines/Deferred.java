// Stand-in for kotlinx.coroutines.Deferred, used only by unreachable lib-internal code (app/ui/util/CallbackAction).
package kotlinx.coroutines;

public interface Deferred {}
