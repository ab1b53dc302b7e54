// Stand-in for AppCompat's internal ToolbarActionBar (b = window callback, p = getMenu), used only by an unreachable branch of BackgroundTask.
package e;

import android.view.Menu;
import android.view.Window;

public class H_2 {
    public Window.Callback b;

    public Menu p() { return null; }
}
