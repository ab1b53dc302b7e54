// Stand-in for the internal app-set-ID store (c = context, u = its preferences), used only by an unreachable branch of BackgroundTask.
package J1;

import android.content.Context;
import android.content.SharedPreferences;

public class e_2 {
    public Object c;

    public static SharedPreferences u(Context context) { return context.getSharedPreferences("app_set_id_storage", 0); }
}
