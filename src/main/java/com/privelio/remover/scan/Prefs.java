/*
 * Lazily created singleton that reads and writes string and boolean values in one private
 * preferences file. Each call looks the file up by name through the application instance, so it
 * needs that instance to exist.
 */
package com.privelio.remover.scan;

import android.content.Context;
import android.content.SharedPreferences;

import com.privelio.remover.DuplicateApplication;

/**
 * The app's SharedPreferences, such as the SD card tree URI and whether it was granted.
 */
public class Prefs {
    private static Prefs instance;

    public static Prefs getInstance() {
        if (instance == null) {
            instance = new Prefs();
        }

        return instance;
    }

    private SharedPreferences preferences() {
        return DuplicateApplication.getInstance().getSharedPreferences("duplicate_prefs", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // returns the new value.
        preferences().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }
}
