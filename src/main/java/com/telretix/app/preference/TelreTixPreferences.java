/*
 * Thin wrapper over one private SharedPreferences file: each write opens its own editor and calls
 * apply(), which updates the in-memory values at once and writes to disk in the background. Reads
 * fall back to null for strings, false for booleans and the caller's default for ints.
 */
package com.telretix.app.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings (login, categories), kept in one SharedPreferences file under the
 * PrefsConstants keys.
 */
public class TelreTixPreferences {

    private static final String PREFS_NAME = "telretix_prefs";
    private final SharedPreferences preferences;

    public TelreTixPreferences(Context context) {
        // The application context lets the wrapper outlive the screen that created it.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void addOrUpdateInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void addOrUpdateString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void addOrUpdateBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    /**
     * Forgets everything saved: the login and the user's choices.
     */
    public void clearAll() {
        // Removes every key in the file, whichever instance wrote it.
        preferences.edit().clear().apply();
    }
}
