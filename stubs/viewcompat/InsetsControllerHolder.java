// Stand-in for AndroidX WindowInsetsControllerCompat's internal Impl, used only by unreachable constructors of MultiCallback.
package viewcompat;

import android.view.View;
import android.view.WindowInsetsController;

public class InsetsControllerHolder {
    public View view;
    public WindowInsetsController insetsController;

    public InsetsControllerHolder(View view, int kind) { this.view = view; }
}
