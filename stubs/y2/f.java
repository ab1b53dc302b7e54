// Stand-in for Firebase encoders' ValueEncoder, used only by unreachable lib-internal code (app/core/JsonValueWriter).
package y2;

import java.io.IOException;

public interface f {
    void a(Object value, g context) throws IOException;
}
