// Stand-in for kotlinx.coroutines.NonDisposableHandle, used only by unreachable lib-internal code (app/coroutine/internal).
package kotlinx.coroutines;

public final class NonDisposableHandle implements DisposableHandle {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override public void dispose() {}
}
