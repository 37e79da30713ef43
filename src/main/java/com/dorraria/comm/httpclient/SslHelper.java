/*
 * Builds a TLS SSLContext whose trust comes from one X.509 certificate read from the app's assets,
 * and provides a host-name verifier that defers to the HttpsURLConnection default while logging
 * each verdict. createSslContext places the certificate in a new in-memory PKCS12 key store and
 * hands that store to both a key manager factory and a trust manager factory before initialising
 * the context. Failures are printed, not rethrown. The two members share no state.
 */
package com.dorraria.comm.httpclient;

import android.annotation.SuppressLint;

import com.app.comm.util.LogUtil;
import com.app.comm.util.ResUtils;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManagerFactory;

public class SslHelper {
    private static final String TAG = "hehaelhhhaw";

    // Builds a TLS context that trusts the certificate bundled in the assets.
    @SuppressLint("TrulyRandom")
    public static SSLContext createSslContext() {
        // Starts as null, so a failure inside getInstance itself makes the method return null.
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("TLS");
            InputStream inputStream = ResUtils.getContext().getAssets().open("baijia202103.cet");
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            Certificate certificate = factory.generateCertificate(inputStream);
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            // Loading with a null stream creates an empty key store in memory, ready for the
            // single certificate entry set next.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("trust", certificate);

            KeyManagerFactory managerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            managerFactory.init(keyStore, null);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Trust managers built from this store accept server chains that lead to the bundled
            // certificate.
            tmf.init(keyStore);
            sslContext.init(managerFactory.getKeyManagers(), tmf.getTrustManagers(), new SecureRandom());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If a step after getInstance threw, the returned context is non-null but was never
        // initialised, so callers cannot rely on a non-null result alone.
        return sslContext;
    }


    public static final HostnameVerifier HOSTNAME_VERIFIER = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // The peer certificate is checked against the requested host name.
            boolean match = HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            // Every verdict, true or false, is logged and then returned unchanged.
            LogUtil.info(TAG, "HostnameVerifier result = " + match);
            return match;
        }
    };
}
