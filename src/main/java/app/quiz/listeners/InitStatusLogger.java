/*
 * Receives the completion callback of the Google Mobile Ads SDK initialization and writes the
 * status's string form to the error log under the tag "test". The mode given at construction only
 * decides whether anything is written.
 */
package app.quiz.listeners;

// Logs the ads SDK initialization status; mode 2 logs nothing.
public final class InitStatusLogger implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {

    /**
     * Set by the caller. Every value from 0 to 15 and any value outside that range logs, and 2 is
     * the only silent one.
     */
    public final int mode;

    public InitStatusLogger(final int mode) {
        this.mode = mode;
    }

    private final void ignoreStatus(com.google.android.gms.ads.initialization.InitializationStatus status) {
    }

    @Override
    public final void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
        switch (this.mode) {
            // Cases 0 to 15 except 2, plus the default branch, all run the same log call, so a new
            // mode needs no new case unless it should behave differently.
            case 15:
                android.util.Log.e("test", status.toString() + "");
                return;
            case 14:
                android.util.Log.e("test", status.toString() + "");
                return;
            case 13:
                android.util.Log.e("test", status.toString() + "");
                return;
            case 12:
                android.util.Log.e("test", status.toString() + "");
                return;
            case 11:
                android.util.Log.e("test", status.toString() + "");
                return;
            case 10:
                android.util.Log.e("test", status.toString() + "");
                return;
            case 9:
                android.util.Log.e("test", status.toString() + "");
                return;
            case 8:
                android.util.Log.e("test", status.toString() + "");
                return;
            case 7:
                android.util.Log.e("test", status.toString() + "");
                return;
            case 6:
                android.util.Log.e("test", status.toString() + "");
                return;
            case 5:
                android.util.Log.e("test", status.toString() + "");
                return;
            case 4:
                android.util.Log.e("test", status.toString() + "");
                return;
            case 3:
                android.util.Log.e("test", status.toString() + "");
                return;
            case 2:
                // Breaks out of the switch to the end of the method without logging.
                break;
            case 1:
                android.util.Log.e("test", status.toString() + "");
                return;
            case 0:
                android.util.Log.e("test", status.toString() + "");
                return;
            default:
                // Negative values and values above 15 reach here and log like the listed modes.
                android.util.Log.e("test", status.toString() + "");
                return;
        }
    }
}
