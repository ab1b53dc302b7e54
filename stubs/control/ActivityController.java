// Stand-in for a library close-activity click handler, used only by an unreachable branch of DispatchClickListener.
package control;

import android.app.Activity;

public class ActivityController {
    public int state;
    public Activity activity;
}
