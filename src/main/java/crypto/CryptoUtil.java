package crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.app.comm.util.ResUtils;
import com.dorraria.comm.encrypt.AesCbcPkcs5Cipher;

import java.security.SecureRandom;

/**
 * AES (CBC, PKCS5) over Base64 text, with a key made once per install.
 */
public final class CryptoUtil {

    private static final String PREFS = "crypto";
    private static final String KEY = "key";

    private CryptoUtil() {
    }

    /** The install's 16-character key, made on first use and kept in the app's preferences. */
    public static synchronized String getKey() {
        SharedPreferences prefs = ResUtils.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String key = prefs.getString(KEY, null);
        if (key == null) {
            // 12 bytes are 16 Base64 characters with no padding (12 / 3 * 4 = 16).
            byte[] raw = new byte[12];
            new SecureRandom().nextBytes(raw);
            key = Base64.encodeToString(raw, Base64.NO_WRAP);
            // apply() writes in the background. Later getString() calls see the key at once.
            prefs.edit().putString(KEY, key).apply();
        }
        return key;
    }

    public static String encrypt(String key, String value) throws Exception {
        // The result is one Base64 line with no line breaks.
        return Base64.encodeToString(new AesCbcPkcs5Cipher(key, key).encrypt(value), Base64.NO_WRAP);
    }

    public static String decrypt(String key, String value) throws Exception {
        return new AesCbcPkcs5Cipher(key, key).decrypt(value);
    }
}
