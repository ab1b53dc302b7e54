// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer (shrunk fields), used only by unreachable lib-internal code (app/ui/util/CallbackAction).
package p;

public class h_2 {
    public Object a;
    public j_2 b;
    public Object c;
    public boolean d;
}
