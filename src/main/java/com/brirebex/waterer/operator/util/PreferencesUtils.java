/*
 * Reads and writes typed values in one private SharedPreferences file, named waterer_operator,
 * which every method opens through sp. Missing keys return the given default, or null, false or 0
 * for the shorter overloads; getInt has no shorter overload.
 */
package com.brirebex.waterer.operator.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.brirebex.waterer.operator.WaterApplication;

/**
 * App preferences; a null context falls back to the application.
 */
public class PreferencesUtils {

    private static SharedPreferences sp(Context context) {
        // Any context resolves to the same file name and mode, so all callers share one store.
        return (context == null ? WaterApplication.instance : context)
                .getSharedPreferences("waterer_operator", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get sees the new value even before the write completes.
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        return getLong(context, key, 0);
    }

    public static long getLong(Context context, String key, long defValue) {
        return sp(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }
}
