// Stand-in for the internal FragmentTransition helper (a = setViewVisibility), used only by an unreachable branch of BackgroundTask.
package androidx.fragment.app;

import android.view.View;

import java.util.ArrayList;

public class U_2 {
    public static void a(int visibility, ArrayList views) {
        for (Object view : views) ((View) view).setVisibility(visibility);
    }
}
