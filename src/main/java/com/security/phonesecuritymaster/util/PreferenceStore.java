/*
 * Reads and writes the app's settings in its shared preferences file.
 */
package com.security.phonesecuritymaster.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    private final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        // Uses the same preferences file name that NetworkUtils keeps its host histories in, so
        // keys here must not clash with dnsHistory or traceHistory.
        preferences = context.getSharedPreferences("com.security.phonesecuritymaster", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply writes to disk in the background; a read right after already sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
