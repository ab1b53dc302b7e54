// Stand-in for a Mobile Ads debug-dialog request (context), used only by the unreachable default action of listeners.DialogClickListener.
package ads;

import android.content.Context;

public class UrlOpenRequest {
    public Context context;
}
