/*
 * Opens the app's private preferences file, named after the package, in onCreate and keeps it
 * statically so any code can read and write int and boolean settings; apply updates memory at once
 * and disk later.
 */
package com.renvara.despacitopianotiles;

import android.app.Application;
import android.content.SharedPreferences;

public class App extends Application {
    /**
     * Null until onCreate runs; static calls made earlier throw NullPointerException.
     */
    private static SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
    }

    public static int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public static void put(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
