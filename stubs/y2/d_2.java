// Stand-in for Firebase encoders' ObjectEncoder, used only by unreachable lib-internal code (app/core/JsonValueWriter).
package y2;

import java.io.IOException;

public interface d_2 {
    void a(Object value, e_2 context) throws IOException;
}
