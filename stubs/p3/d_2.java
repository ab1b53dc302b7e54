// Stand-in for kotlinx-coroutines-android's internal HandlerContext (c = handler), used only by unreachable lib-internal code (app/ui/util/CallbackAction).
package p3;

import android.os.Handler;

public class d_2 {
    public Handler c;
}
