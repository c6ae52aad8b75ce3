// Stand-in for SPRSupport of the outside com.telpoo.frame framework, which no registry serves:
// only the members that this project calls, written from its callers.
package com.telpoo.frame.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Values kept in the app's shared preferences. */
public class SPRSupport {
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("telpoo_frame", Context.MODE_PRIVATE);
    }

    public static void save(String key, String value, Context context) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static void save(String key, boolean value, Context context) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, Context context, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }

    public static boolean getBoolean(String key, Context context, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }
}
