package com.valdenor.hundouluo2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small key-value store over the app's SharedPreferences; SPActivity keeps the consent flag "ac"
 * here.
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns the value stored under key, or defaultObject when nothing is stored.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        // The value comes back with the type it was stored with, not the type of defaultObject. A
        // String stored under "ac" read with a Boolean default is still a String.
        Object value = sp(context).getAll().get(key);
        return value == null ? defaultObject : value;
    }

    /**
     * Stores object under key, keeping its type for Integer, Long, Float and Boolean; anything
     * else is stored as its string.
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else {
            // Every other type, Double included, becomes its string. A null object is stored as
            // the text "null", so get never returns the default for that key afterwards.
            editor.putString(key, String.valueOf(object));
        }
        // apply() updates the in-memory map at once and writes the file later, so a get right
        // after put already sees the value.
        editor.apply();
    }
}
