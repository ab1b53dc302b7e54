// Stand-in for UMP's internal error holder (a = FormError), used only by an unreachable branch of BackgroundTask.
package M1;

import com.google.android.ump.FormError;

public class W_2 {
    public W_2(int code, String message) {}
    public FormError a() { return null; }
}
