/*
 * Stores and reads single string values in a private SharedPreferences file, encrypting them with
 * CryptoUtil under its shared key. Both methods lock on EncryptedPrefs.class, so a read and a
 * write from this class never interleave. Any exception is swallowed, so a read then returns null
 * and a write stores nothing.
 */
package ralsadex;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import crypto.CryptoUtil;
import util.StringUtil;

/**
 * 加密SharedPreferences工具类
 */
public class EncryptedPrefs {

    public static String readEncryptedValue(Context context, String prefName, String key) {
        synchronized (EncryptedPrefs.class) {
            String result = null;
            // A null context or an empty preference name or key returns null instead of throwing.
            if (context == null || StringUtil.isEmpty(prefName) || StringUtil.isEmpty(key)) {
                return null;
            }
            try {
                String storedValue = SharedPrefsHelper.getString(context, prefName, key, "");
                // A missing or empty stored value returns null without trying to decrypt.
                if (StringUtil.isEmpty(storedValue)) {
                    return null;
                }
                // If decryption throws, the catch block leaves result null.
                result = CryptoUtil.decrypt(CryptoUtil.getKey(), storedValue);
            } catch (Throwable ignored) {
            }
            return result;
        }
    }

    public static void writeEncryptedValue(Context context, String prefName, String key, String value) {
        synchronized (EncryptedPrefs.class) {
            // Invalid arguments return quietly, so the caller cannot tell a skipped write from a
            // stored one.
            if (StringUtil.isEmpty(prefName) || StringUtil.isEmpty(key) || context == null) {
                return;
            }
            try {
                String encryptedValue = CryptoUtil.encrypt(CryptoUtil.getKey(), value);
                Map<String, String> values = new HashMap<>();
                values.put(key, encryptedValue);
                // putStrings commits at once, so the value is on disk when this method returns
                // normally.
                SharedPrefsHelper.putStrings(context, prefName, values);
            } catch (Throwable ignored) {
            }
        }
    }
}
