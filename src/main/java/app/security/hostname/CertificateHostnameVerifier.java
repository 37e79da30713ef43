/*
 * Implements HostnameVerifier by taking the peer's first certificate, logging its subject and
 * passing the host match to HostnameChecker.check. A mismatch surfaces as an SSLException, which
 * is logged and turned into false; otherwise the result is true.
 */
package app.security.hostname;

import com.huawei.secure.android.common.ssl.util.LogsUtil;

import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public class CertificateHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        try {
            // Position 0 holds the peer's own certificate. getPeerCertificates throws
            // SSLPeerUnverifiedException, itself an SSLException, so an unverified peer also ends
            // in false.
            X509Certificate certificate = (X509Certificate) session.getPeerCertificates()[0];
            LogsUtil.i("", "verify: certificate is : " + certificate.getSubjectDN().getName());
            // throws SSLException when the certificate does not match the host
            HostnameChecker.check(hostname, certificate, true);
            return true;
        } catch (SSLException e) {
            LogsUtil.e("", "SSLException : " + e.getMessage());
        }
        return false;
    }
}
