// Stand-in for Firebase encoders' EncodingException, used only by unreachable lib-internal code (app/core/JsonValueWriter).
package y2;

public class b_2 extends RuntimeException {
    public b_2(String message, Throwable cause) { super(message, cause); }
}
