/*
 * Thin wrappers over Android SharedPreferences in MODE_PRIVATE: one reads a single string with a
 * default, and the other writes a map of strings in a single edit.
 */
package ralsadex;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * 共享偏好设置工具类
 */
public final class SharedPrefsHelper {

    public static String getString(Context context, String prefName, String key, String defaultValue) {
        // A null context throws NullPointerException, so callers check for null first.
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void putStrings(Context context, String prefName, Map<String, String> objectMap) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit();
        if (editor != null) {
            for (String key : objectMap.keySet()) {
                editor.putString(key, objectMap.get(key));
            }
            // commit writes synchronously and returns a boolean, which is ignored here. All
            // entries of the map land in the same commit.
            editor.commit();
        }
    }
}
