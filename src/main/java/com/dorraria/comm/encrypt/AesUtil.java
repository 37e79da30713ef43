/*
 * Encrypts and decrypts with AES in ECB mode with PKCS5 padding, passing ciphertext around as
 * lowercase hex text. The constructors turn a string or byte key into one encrypt and one decrypt
 * cipher, kept for the object's life. encrypt chains default-charset bytes, doEncrypt and toHex,
 * and decrypt runs fromHex, doDecrypt and new String in the reverse direction. runSelfTest runs a
 * round trip and logs the outcome.
 */
package com.dorraria.comm.encrypt;

import com.app.comm.util.LogUtil;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密
 */
public class AesUtil {
    private final static String TAG = "AesUtil";
    private Cipher encryptCipher = null;
    private Cipher decryptCipher = null;
    private static String defaultKey = "YOUR_KEY";

    public AesUtil() throws Exception {
        this(defaultKey);
    }

    /**
     * 构造函数
     *
     * @param key 密钥
     * @throws Exception
     */
    public AesUtil(String key) throws Exception {
        this(key.getBytes());
    }

    /**
     * 构造函数
     *
     * @param key 密钥
     * @throws Exception
     */
    public AesUtil(byte[] key) throws Exception {
        // Both ciphers share this key, whose byte length must be 16, 24 or 32 for init to succeed;
        // ECB takes no IV.
        Key k = createKey(key);
        encryptCipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        encryptCipher.init(Cipher.ENCRYPT_MODE, k);
        decryptCipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        decryptCipher.init(Cipher.DECRYPT_MODE, k);
    }

    /**
     * 创建密钥
     */
    private Key createKey(byte[] key) throws Exception {
        return new SecretKeySpec(key, "AES");
    }

    /**
     * 将byte[]转为16进制字符串
     *
     * @param bytes byte[]
     * @return String
     * @throws Exception
     */
    public static String toHex(byte[] bytes) throws Exception {
        final int size = bytes.length;
        final StringBuffer sb = new StringBuffer(size * 2);
        int i, v;
        for (i = 0; i < size; i++) {
            v = bytes[i];
            // Adds 256 to a negative byte to get its unsigned value, and pads values below 16 with
            // a leading zero. For example, byte -1 gives 255, written "ff", and byte 10 gives
            // "0a".
            while (v < 0) {
                v += 256;
            }
            if (v < 16) {
                sb.append("0");
            }
            sb.append(Integer.toString(v, 16));
        }
        return sb.toString();
    }

    /**
     * 将表示16进制值的字符串转为byte[]
     *
     * @param str String
     * @return byte[]
     * @throws Exception
     */
    public static byte[] fromHex(String str) throws Exception {
        final byte[] bytes = str.getBytes();
        final int size = bytes.length;
        // Reads two characters per output byte; for example, "0aff" gives {10, -1} after the
        // int-to-byte cast. A string of odd length throws on its last pair.
        final byte[] ret = new byte[size / 2];
        String tmp;
        int t = 0;
        while (t < size) {
            tmp = new String(bytes, t, 2);
            ret[t / 2] = (byte) Integer.parseInt(tmp, 16);
            t += 2;
        }
        return ret;
    }

    /**
     * 加密
     */
    public byte[] doEncrypt(byte[] src) throws Exception {
        return encryptCipher.doFinal(src);
    }

    /**
     * 解密
     */
    public byte[] doDecrypt(byte[] src) throws Exception {
        return decryptCipher.doFinal(src);
    }

    /**
     * 加密，返回16进制字符串
     */
    public String encrypt(String str) throws Exception {
        byte[] src = str.getBytes();
        src = doEncrypt(src);
        // Padding fills up to the next 16-byte block, so a 5-byte input such as "hello" yields 16
        // bytes, or 32 hex characters.
        return toHex(src);
    }

    /**
     * 解密16进制字符串
     */
    public String decrypt(String value) throws Exception {
        byte[] src = fromHex(value);
        byte[] raw = doDecrypt(src);
        return new String(raw);
    }

    public static void runSelfTest() {
        try {
            AesUtil aes = new AesUtil("REPLACE_WITH_KEY");

            String content = "hello";
            LogUtil.debug(TAG, "content1：" + content);
            String encrypt = aes.encrypt(content);
            LogUtil.debug(TAG, "encrypt1：" + encrypt);
            String decrypt = aes.decrypt(encrypt);
            LogUtil.debug(TAG, "decrypt1：" + decrypt);
            content = "worldIOS";
            String encrypt_2 = aes.encrypt(content);
            // ECB decrypts each 16-byte block on its own, so two joined ciphertexts decrypt as one
            // message. Only the final block's padding is stripped, so the first message's padding
            // bytes stay in the result.
            String inputCon = encrypt + encrypt_2;
            decrypt = aes.decrypt(inputCon);
            LogUtil.debug(TAG, "decrypt1_2：" + decrypt);
        } catch (Exception e) {
            LogUtil.info(TAG, "test() called e = " + e);
        }
    }
}
