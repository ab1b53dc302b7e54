// Stand-in for AndroidX's internal ListView AutoScrollHelper, used only by an unreachable branch of BackgroundTask.
package Q;

import android.view.View;
import android.widget.ListView;

public class g {
    public boolean o;
    public boolean p;
    public boolean q;
    public final a_2 b = new a_2();
    public View d;
    public ListView s;

    public boolean e() { return false; }
}
