/*
 * Built the same way as the PKCS5 wrapper and differs only in asking for PKCS7 padding. It is a
 * reusable AES-CBC encrypt and decrypt pair made from a string key and an optional IV; it takes
 * strings in, gives raw ciphertext out, and its decrypt expects Base64 input.
 */
package com.dorraria.comm.encrypt;

import android.annotation.SuppressLint;
import android.util.Base64;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCbcPkcs7Cipher {
    private final static String TRANSFORMATION = "AES/CBC/PKCS7Padding";
    private Cipher encryptCipher = null;
    private Cipher decryptCipher = null;

    /**
     * 构造函数
     *
     * @param key 密钥,最长32位
     * @param iv  向量,可为 null
     * @throws Exception
     */
    @SuppressLint("TrulyRandom")
    public AesCbcPkcs7Cipher(String key, String iv) throws Exception {
        // The key string's default-charset bytes must number 16, 24 or 32, or the init calls below
        // throw.
        Key k = createKey(key.getBytes());
        encryptCipher = Cipher.getInstance(TRANSFORMATION);
        decryptCipher = Cipher.getInstance(TRANSFORMATION);
        if (iv != null) {
            IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());
            encryptCipher.init(Cipher.ENCRYPT_MODE, k, ivSpec);
            decryptCipher.init(Cipher.DECRYPT_MODE, k, ivSpec);
        } else {
            // With no IV the encrypt cipher picks a random one, which is copied into the decrypt
            // cipher so both share it for the object's life.
            encryptCipher.init(Cipher.ENCRYPT_MODE, k);
            decryptCipher.init(Cipher.DECRYPT_MODE, k, new IvParameterSpec(encryptCipher.getIV()));
        }
    }

    private Key createKey(byte[] rawKey) throws Exception {
        return new SecretKeySpec(rawKey, "AES");
    }

    /**
     * 加密
     */
    public byte[] encrypt(String str) throws Exception {
        byte[] src = str.getBytes();
        return doEncrypt(src);
    }

    /**
     * 解密: value is the Base64 text of what encrypt returned.
     */
    public String decrypt(String value) throws Exception {
        byte[] src = Base64.decode(value, Base64.NO_WRAP);
        byte[] raw = doDecrypt(src);
        return new String(raw);
    }

    public byte[] doEncrypt(byte[] src) throws Exception {
        // Each doFinal finishes one message and resets the cipher for the next one. Cipher objects
        // are not thread-safe, so concurrent calls need outside locking.
        return encryptCipher.doFinal(src);
    }

    public byte[] doDecrypt(byte[] src) throws Exception {
        return decryptCipher.doFinal(src);
    }
}
