// Stand-in for an unidentified kotlinx internal shared result holder, used only by unreachable lib-internal code (app/coroutine/internal/CoroutineShared).
package result;

public class ResultBox {
    public ResultBox(Object first, Object second, Object third) {}
}
