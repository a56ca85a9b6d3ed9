/*
 * Each getter and setter reaches the same private preferences file through preferences(context),
 * so any Context of the app reads what another wrote. Setters commit with apply(): the value is
 * readable at once and is written to disk in the background. Both put overloads are chosen by the
 * value's static type and forward to setInt or setString.
 */
package com.qualator.bizmerchant.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and login state, kept in one SharedPreferences file.
 */
public class PreferenceUtils {

    private static final String FILE_NAME = "bizmerchant";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return preferences(context).getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    /**
     * A key stored under another type, such as one written by setString, makes getInt throw
     * ClassCastException rather than return defValue.
     */
    public static int getInt(Context context, String key, int defValue) {
        return preferences(context).getInt(key, defValue);
    }

    public static void setInt(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return preferences(context).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static void put(Context context, String key, int value) {
        setInt(context, key, value);
    }

    public static void put(Context context, String key, String value) {
        setString(context, key, value);
    }
}
