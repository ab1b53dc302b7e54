// Stand-in for the Mobile Ads internal service locator (its URL launcher), used only by the unreachable default action of listeners.DialogClickListener.
package services;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();
    public final Launcher launcher = (context, uri) -> context.startActivity(new Intent(Intent.ACTION_VIEW, uri));

    public interface Launcher { void open(Context context, Uri uri); }
}
