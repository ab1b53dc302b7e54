// Stand-in for AndroidX WindowInsetsControllerCompat's internal show-IME runnable, used only by unreachable parts of MultiCallback.
package viewcompat;

import android.view.View;

public class ViewTask implements Runnable {
    public ViewTask(View view, int kind) {}

    /**
     * Does nothing here; the library's runnable shows the soft keyboard for the view.
     */
    @Override public void run() {}
}
