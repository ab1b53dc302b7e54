// Stand-in for kotlinx.coroutines.DisposableHandle, used only by unreachable lib-internal code (app/coroutine/internal).
package kotlinx.coroutines;

public interface DisposableHandle {
    void dispose();
}
