// Stand-in for Firebase JsonDataEncoderBuilder's default fallback encoder, used only by unreachable lib-internal code (app/core/JsonValueWriter).
package A2;

public class a_2 implements y2.d_2 {
    @Override public void a(Object value, y2.e_2 context) {
        throw new y2.b_2("Couldn't find encoder for type " + value.getClass().getCanonicalName(), null);
    }
}
