// Stand-in for kotlinx.coroutines.CoroutineDispatcher, used only by unreachable lib-internal code (app/coroutine/internal).
package kotlinx.coroutines;

public abstract class CoroutineDispatcher {}
