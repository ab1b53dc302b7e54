// Stand-in for Firebase encoders' ObjectEncoderContext, implemented only by unreachable lib-internal code (app/core/JsonValueWriter).
package y2;

import java.io.IOException;

public interface e_2 {
    e_2 a(c_2 field, long value) throws IOException;
    e_2 b(c_2 field, Object value) throws IOException;
}
