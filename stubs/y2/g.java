// Stand-in for Firebase encoders' ValueEncoderContext, implemented only by unreachable lib-internal code (app/core/JsonValueWriter).
package y2;

import java.io.IOException;

public interface g {
    g c(String value) throws IOException;
    g d(boolean value) throws IOException;
}
