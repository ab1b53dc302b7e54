// Stand-in for AndroidX ContentInfoCompat's internal Compat, implemented only by unreachable parts of MultiCallback.
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoAccess {
    ClipData getClip();
    int getFlags();
    int getSource();
    ContentInfo getContentInfo();
}
