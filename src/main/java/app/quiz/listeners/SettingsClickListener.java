/*
 * Turns taps on the Settings screen into one of three things: a reset confirmation, a flip of the
 * sound or vibration flag that is saved to preferences straight away, or closing the screen. Which
 * one runs is fixed by code at construction.
 */
package app.quiz.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.soldemex.guess.animal.logo.trivia.quiz.R;
import com.soldemex.guess.animal.logo.trivia.quiz.Settings;

import listeners.DialogClickListener;

/**
 * Settings clicks: 0 asks before resetting all data (listeners.DialogClickListener 15 resets, with
 * this as its target), 1 and 2 flip sound, 3 and 4 flip vibration, and any other code goes back.
 */
public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Read on every click; values above 4 or below 0 all finish the activity.
     */
    public final int code;
    public final Settings settings;

    public SettingsClickListener(Settings settings, int code) {
        this.code = code;
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        switch (code) {
            case 0:
                AlertDialog.Builder builder = new AlertDialog.Builder(settings);
                builder.setTitle(R.string.reset_data_title);
                builder.setMessage(R.string.reset_data);
                builder.setPositiveButton(R.string.yes, new DialogClickListener(this, 15));
                // With a null listener, the no button only closes the dialog and no data is
                // touched.
                builder.setNegativeButton(R.string.no, null);
                builder.show();
                return;
            case 1:
            case 2:
                settings.soundOn = !settings.soundOn;
                // The flag is flipped, then the toggles are redrawn, then it is saved. Example:
                // soundOn true becomes false, the screen shows it off, and "isSoundOn" is stored
                // as false.
                settings.refreshToggles();
                settings.preferences.edit().putBoolean("isSoundOn", settings.soundOn).apply();
                return;
            case 3:
            case 4:
                settings.vibrationOn = !settings.vibrationOn;
                settings.refreshToggles();
                settings.preferences.edit().putBoolean("isVibrationOn", settings.vibrationOn).apply();
                return;
            default:
                // Any other code ends the Settings activity with no preference change.
                settings.finish();
        }
    }
}
