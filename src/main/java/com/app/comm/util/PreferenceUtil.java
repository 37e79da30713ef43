/*
 * Wraps SharedPreferences reads and writes by file name ("table") and key, resolving the file
 * through ResUtils.getContext() on every call. Getters return the caller's default when no context
 * is available; writers assume one exists. Single-value writers and putMap save asynchronously
 * with apply(), while clear() writes synchronously with commit().
 */
package com.app.comm.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Map;

public class PreferenceUtil {

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private static SharedPreferences getPrefs(String table) {
        return ResUtils.getContext().getSharedPreferences(table, Context.MODE_PRIVATE);
    }

    /**
     * Returning def when there is no context lets these getters run before ResUtils has one.
     */
    public static float getFloat(String table, String key, float def) {
        if (ResUtils.getContext() == null) {
            return def;
        }
        final SharedPreferences prefs = getPrefs(table);
        return prefs.getFloat(key, def);
    }

    /**
     * A null value or the literal text "null" is stored as an empty string, so afterwards
     * getString returns "" rather than the default for that key.
     */
    public static void setString(String table, String key, String value) {
        if (value == null || TextUtils.equals(value, "null")) {
            value = "";
        }
        LogUtil.debug("setString() called with: table = " + table + ", key = " + key + ", value = " + value);
        final SharedPreferences pref = getPrefs(table);
        final SharedPreferences.Editor prefsEditor = pref.edit();
        prefsEditor.putString(key, value);
        prefsEditor.apply();
    }

    /**
     * Writes all entries in one editor with a single apply(). Null values and values of types
     * other than Boolean, String, Integer, Float or Long are skipped without error. Each key must
     * be read back with the getter matching its stored type, e.g. an Integer entry through getInt.
     */
    public static void putMap(String table, Map<String, Object> map) {
        if (map == null) {
            return;
        }
        final SharedPreferences pref = getPrefs(table);
        final SharedPreferences.Editor editor = pref.edit();
        for (String key : map.keySet()) {
            final Object value = map.get(key);
            if (value instanceof Boolean) {
                editor.putBoolean(key, (boolean) value);
            } else if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (int) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (float) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (long) value);
            }
        }
        editor.apply();
    }

    public static void putFloat(String table, String key, float value) {
        final SharedPreferences pref = getPrefs(table);
        final SharedPreferences.Editor prefsEditor = pref.edit();
        prefsEditor.putFloat(key, value);
        prefsEditor.apply();
    }

    public static void putInt(String table, String key, int value) {
        final SharedPreferences pref = getPrefs(table);
        final SharedPreferences.Editor prefsEditor = pref.edit();
        prefsEditor.putInt(key, value);
        prefsEditor.apply();
    }


    public static long getLong(String table, String key, long def) {
        if (ResUtils.getContext() == null) {
            return def;
        }
        final SharedPreferences prefs = getPrefs(table);
        return prefs.getLong(key, def);
    }

    /**
     * Removes every key in the table and blocks until it is written, unlike the apply()-based
     * writers; the commit result is discarded.
     */
    public static void clear(String table) {
        final SharedPreferences pref = getPrefs(table);
        final SharedPreferences.Editor editor = pref.edit();
        editor.clear();
        editor.commit();
    }

    public static String getString(String table, String key, String def) {
        if (ResUtils.getContext() == null) {
            return def;
        }
        final SharedPreferences prefs = getPrefs(table);
        return prefs.getString(key, def);
    }

    public static int getInt(String table, String key, int def) {
        if (ResUtils.getContext() == null) {
            return def;
        }
        final SharedPreferences prefs = getPrefs(table);
        return prefs.getInt(key, def);
    }

    public static boolean getBoolean(String table, String key, boolean def) {
        if (ResUtils.getContext() == null) {
            return def;
        }
        final SharedPreferences prefs = getPrefs(table);
        return prefs.getBoolean(key, def);
    }

    public static void putBoolean(String table, String key, boolean value) {
        final SharedPreferences pref = getPrefs(table);
        final SharedPreferences.Editor prefsEditor = pref.edit();
        prefsEditor.putBoolean(key, value);
        prefsEditor.apply();
    }

    public static void putLong(String table, String key, long value) {
        final SharedPreferences pref = getPrefs(table);
        final SharedPreferences.Editor prefsEditor = pref.edit();
        prefsEditor.putLong(key, value);
        prefsEditor.apply();
    }
}
