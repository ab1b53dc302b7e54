// Stand-in for an internal DialogFragment (Y = dismiss listener, g0 = dialog), used only by an unreachable branch of BackgroundTask.
package androidx.fragment.app;

import android.content.DialogInterface;

public class l_2 {
    public DialogInterface.OnDismissListener Y;
    public DialogInterface g0;
}
