package crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.app.comm.util.ResUtils;
import com.dorraria.comm.encrypt.AesCbcPkcs5Cipher;

import java.security.SecureRandom;

/**
 * AES (CBC, PKCS5) over Base64 text, with a key made once per install and a fresh IV for each
 * text, kept before it ("iv:text").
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
            byte[] raw = new byte[12];
            new SecureRandom().nextBytes(raw);
            key = Base64.encodeToString(raw, Base64.NO_WRAP);
            prefs.edit().putString(KEY, key).apply();
        }
        return key;
    }

    public static String encrypt(String key, String value) throws Exception {
        // A fresh 16-character IV for each text, made as the key is.
        byte[] raw = new byte[12];
        new SecureRandom().nextBytes(raw);
        String iv = Base64.encodeToString(raw, Base64.NO_WRAP);
        return iv + ":" + Base64.encodeToString(new AesCbcPkcs5Cipher(key, iv).encrypt(value), Base64.NO_WRAP);
    }

    public static String decrypt(String key, String value) throws Exception {
        int split = value.indexOf(':');
        // A text stored before each text kept its own IV has none before it: the key was its IV.
        String iv = split < 0 ? key : value.substring(0, split);
        return new AesCbcPkcs5Cipher(key, iv).decrypt(value.substring(split + 1));
    }
}
