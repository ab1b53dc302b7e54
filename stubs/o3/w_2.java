// Stand-in for kotlinx.coroutines' internal unboxState, used only by unreachable lib-internal code (app/ui/util/CallbackAction).
package o3;

public class w_2 {
    public static Object o(Object state) { return state; }
}
