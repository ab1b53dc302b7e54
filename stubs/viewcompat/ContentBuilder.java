// Stand-in for AndroidX ContentInfoCompat's internal BuilderCompat, implemented only by unreachable parts of MultiCallback.
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    ContentInfoWrapper build();
    void addExtras(Bundle extras);
    void setLinkUri(Uri uri);
    void setFlags(int flags);
}
