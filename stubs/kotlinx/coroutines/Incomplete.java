// Stand-in for kotlinx.coroutines' internal Incomplete state, used only by unreachable lib-internal code (app/ui/util/CallbackAction).
package kotlinx.coroutines;

public interface Incomplete {}
