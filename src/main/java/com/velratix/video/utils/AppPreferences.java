/*
 * Reads and writes app settings in the private SharedPreferences file named by
 * PREFERENCE_FILE_KEY, which is fetched from MyApp's context on every call. The getters return
 * their default when a key is absent. The setters commit through apply, which writes to disk in
 * the background, so a later read in the same process already sees the new value.
 */
package com.velratix.video.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    private static final String PREFERENCE_FILE_KEY = "app";
    private static final String SHOW_BOTTOM_PROGRESSBAR = "show_bottom_progressbar";

    public static boolean isShowBottomProgressbar() {
        SharedPreferences sharedPref = MyApp.getContext().getSharedPreferences(PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        // When the key is absent, the bottom progress bar counts as off.
        boolean defaultValue = false;
        boolean showBottomProgressbar = sharedPref.getBoolean(SHOW_BOTTOM_PROGRESSBAR, defaultValue);
        return showBottomProgressbar;
    }

    public static String getStringPref(final String key, final String defaultValue) {
        String retVal;
        SharedPreferences settings = MyApp.getContext().getSharedPreferences(PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        retVal = settings.getString(key, defaultValue);
        return retVal;
    }

    public static void setBooleanPref(final String key, final boolean value) {
        SharedPreferences prefs = MyApp.getContext().getSharedPreferences(PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsPrivateEditor = prefs.edit();
        prefsPrivateEditor.putBoolean(key, value);
        // apply returns without reporting whether the disk write succeeded.
        prefsPrivateEditor.apply();
    }

    public static void setStringPref(final String key, final String value) {
        SharedPreferences prefs = MyApp.getContext().getSharedPreferences(PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsPrivateEditor = prefs.edit();
        prefsPrivateEditor.putString(key, value);
        prefsPrivateEditor.apply();
    }


}
