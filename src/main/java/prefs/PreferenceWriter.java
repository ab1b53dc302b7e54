package prefs;

import android.content.SharedPreferences;

/**
 * The int twin of ViewUtils.putLongPreference.
 */
public final class PreferenceWriter {
    public static void putIntPreference(SharedPreferences preferences, String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
