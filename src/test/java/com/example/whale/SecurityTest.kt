/*
 * Checks three security helpers under Robolectric, which supplies the Context, SharedPreferences
 * and Base64 the tests use. EncryptedPrefs must store text that differs from the value yet reads
 * back, the two AES-CBC ciphers must reverse their own output, and CertificateHostnameVerifier
 * must match hosts against a certificate's subject alternative names. That certificate is made by
 * running the JDK's keytool and reaches the verifier through a proxy session.
 */
package com.example.whale

import android.content.Context
import android.util.Base64
import app.security.hostname.CertificateHostnameVerifier
import com.dorraria.comm.encrypt.AesCbcPkcs5Cipher
import com.dorraria.comm.encrypt.AesCbcPkcs7Cipher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ralsadex.EncryptedPrefs
import java.io.File
import java.lang.reflect.Proxy
import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.SSLSession

@RunWith(RobolectricTestRunner::class)
class SecurityTest {

    @Test
    fun `an encrypted preference reads back and is not stored in plain text`() {
        val context = RuntimeEnvironment.getApplication()
        EncryptedPrefs.writeEncryptedValue(context, "sdk_store", "uid", "user-42")
        // Reads the stored string straight from the same preferences file, bypassing
        // EncryptedPrefs; the !! fails the test if nothing was written under uid.
        val stored = context.getSharedPreferences("sdk_store", Context.MODE_PRIVATE).getString("uid", null)!!
        assertNotEquals("user-42", stored)
        assertEquals("user-42", EncryptedPrefs.readEncryptedValue(context, "sdk_store", "uid"))
        // A key that was never written yields null, not an exception.
        assertNull(EncryptedPrefs.readEncryptedValue(context, "sdk_store", "missing"))
        // each text has its own IV, so the same value stored again reads differently
        EncryptedPrefs.writeEncryptedValue(context, "sdk_store", "uid", "user-42")
        assertNotEquals(stored, context.getSharedPreferences("sdk_store", Context.MODE_PRIVATE).getString("uid", null))
        assertEquals("user-42", EncryptedPrefs.readEncryptedValue(context, "sdk_store", "uid"))
    }

    @Test
    fun `the AES ciphers undo their own encryption`() {
        val five = AesCbcPkcs5Cipher("0123456789abcdef", "fedcba9876543210")
        // encrypt returns bytes while decrypt takes Base64 text, so each round trip encodes with
        // NO_WRAP in between; the Chinese characters check that multibyte text survives.
        val sealed5 = Base64.encodeToString(five.encrypt("学习 whale"), Base64.NO_WRAP)
        assertEquals("学习 whale", five.decrypt(sealed5))
        val seven = AesCbcPkcs7Cipher("0123456789abcdef", "fedcba9876543210")
        val sealed7 = Base64.encodeToString(seven.encrypt("second"), Base64.NO_WRAP)
        assertEquals("second", seven.decrypt(sealed7))
    }

    @Test
    fun `the hostname check accepts the certificate's names and refuses others`() {
        val certificate = selfSigned("dns:app.example.com,dns:*.cdn.example.com")
        val verifier = CertificateHostnameVerifier()
        assertTrue(verifier.verify("app.example.com", session(certificate)))
        assertTrue(verifier.verify("img.cdn.example.com", session(certificate)))
        // The wildcard covers exactly one label, so two labels before cdn.example.com are refused.
        assertFalse(verifier.verify("a.b.cdn.example.com", session(certificate)))
        assertFalse(verifier.verify("evil.example.net", session(certificate)))
    }

    /**
     * Every SSLSession method except getPeerCertificates returns null, so the verifier may rely
     * only on the peer certificates.
     */
    private fun session(certificate: X509Certificate): SSLSession =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SSLSession::class.java)) { _, method, _ ->
            if (method.name == "getPeerCertificates") arrayOf(certificate) else null
        } as SSLSession

    private fun selfSigned(san: String): X509Certificate {
        // Only the unique path is kept; the empty file is deleted so that keytool creates the
        // keystore there.
        val store = File.createTempFile("host", ".p12").apply { delete() }
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val process = ProcessBuilder(keytool, "-genkeypair", "-keystore", store.path, "-storetype", "PKCS12",
            "-storepass", "changeit", "-alias", "host", "-keyalg", "RSA", "-keysize", "2048",
            "-dname", "CN=app.example.com", "-ext", "SAN=$san", "-validity", "2")
            .redirectErrorStream(true).start()
        // Drains keytool's merged output before waitFor so that a full pipe cannot stall the
        // process.
        process.inputStream.readBytes()
        assertEquals(0, process.waitFor())
        val keyStore = KeyStore.getInstance("PKCS12")
        store.inputStream().use { keyStore.load(it, "changeit".toCharArray()) }
        return keyStore.getCertificate("host") as X509Certificate
    }
}
