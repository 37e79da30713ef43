package com.dorraria.comm.encrypt

import android.util.Base64
import com.app.comm.util.LogUtil

/**
 * Key and IV are read on every encode call, so reassigning them affects the next encryption.
 */
object CipherHelper {

    private val TAG = CipherHelper::class.java.simpleName

    var key = "YOUR_AES_KEY"

    var iv = "YOUR_AES_IV"

    fun runSelfTest() {
        try {
            var hello: String? = encode("hello")
            LogUtil.debug(TAG, "encrypt1：$hello")
            var str1 = decode(hello)
            LogUtil.debug(TAG, "decrypt1：$str1")
        } catch (e: Exception) {
            LogUtil.error(TAG, "test() called e = ${e}")
        }
    }

    /**
     * Encrypts the string and returns the result as Base64 without line wraps.
     */
    fun encode(str: String?): String? {
        // Null or blank input returns null without encrypting.
        if (str.isNullOrBlank()) {
            return null
        }
        try {
            val crypt = AesCbcPkcs5Cipher(key, iv)
            val bytes: ByteArray = crypt.encrypt(str)
            // NO_WRAP yields one Base64 line with no newlines.
            val text: ByteArray = Base64.encode(bytes, Base64.NO_WRAP)
            return String(text)
        } catch (e: Exception) {
            LogUtil.error(TAG, "encode() called e: ${e}")
            e.printStackTrace()
            return null
        }
    }

    /**
     * Decoding is disabled; always returns null.
     */
    fun decode(str: String?): String? {
        return null
    }

}
