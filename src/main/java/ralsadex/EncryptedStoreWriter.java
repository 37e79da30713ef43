/*
 * Takes the same write path as EncryptedPrefs.writeEncryptedValue: it encrypts with CryptoUtil's
 * key and commits one entry to a private preferences file. As a static synchronized method it
 * locks EncryptedStoreWriter.class, which is a different lock from EncryptedPrefs. Writes through
 * the two classes can therefore run at the same time. Errors are swallowed.
 */
package ralsadex;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import crypto.CryptoUtil;
import util.StringUtil;

/**
 * 加密存储写入工具类
 */
public final class EncryptedStoreWriter {

    public static synchronized void storeEncryptedValue(Context context, String prefName, String key, String value) {
        if (StringUtil.isEmpty(prefName) || StringUtil.isEmpty(key) || context == null) {
            return;
        }
        try {
            String encryptedValue = CryptoUtil.encrypt(CryptoUtil.getKey(), value);
            Map<String, String> values = new HashMap<>();
            values.put(key, encryptedValue);
            SharedPrefsHelper.putStrings(context, prefName, values);
        } catch (Throwable ignored) {
        }
    }
}
