// Stand-in for UMP's internal form-load failure listener, used only by an unreachable branch of BackgroundTask.
package M1;

import com.google.android.ump.FormError;

public class i_2 {
    public void onConsentFormLoadFailure(FormError error) {}
}
