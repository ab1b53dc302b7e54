// Stand-in for kotlinx.coroutines' internal REUSABLE_CLAIMED marker, used only by unreachable lib-internal code (app/coroutine/internal).
package s3;

public class a_2 {
    public static final Object c = new Object();
}
