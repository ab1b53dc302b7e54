// Stand-in for an internal fragment special-effects runnable, used only by an unreachable branch of BackgroundTask.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public class e_2 {
    public ViewGroup b;
    public View c;
    public Effect d;

    public static class Effect { public void d() {} }
}
