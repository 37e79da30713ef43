/*
 * Verifies that a host name is covered by an X.509 certificate. check lowercases the host and each
 * certificate name and tries them in order with matches, returning at the first hit. The names
 * come from dnsNames, which takes subject-alternative DNS entries and falls back to CN attributes
 * of the subject only when it finds none. A leading "*." in a name stands for a non-empty prefix,
 * which strictWildcard limits to a single label.
 */
package app.security.hostname;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLException;
import javax.security.auth.x500.X500Principal;

/**
 * Checks a host name against a certificate's DNS names (subject alternative names, else the common
 * name); a "*." wildcard stands for one leftmost label.
 */
final class HostnameChecker {

    private HostnameChecker() {
    }

    /** Throws SSLException when no name of the certificate matches the host. */
    static void check(String host, X509Certificate certificate, boolean strictWildcard) throws SSLException {
        // A null host becomes empty, which can equal only an empty certificate name, since a
        // wildcard always needs a non-empty label.
        String hostname = host == null ? "" : host.toLowerCase(Locale.ROOT);
        List<String> names = dnsNames(certificate);
        for (String name : names) {
            if (matches(hostname, name.toLowerCase(Locale.ROOT), strictWildcard)) {
                return;
            }
        }
        throw new SSLException("hostname " + host + " not verified by " + names);
    }

    private static List<String> dnsNames(X509Certificate certificate) {
        List<String> names = new ArrayList<>();
        try {
            Collection<List<?>> alternatives = certificate.getSubjectAlternativeNames();
            if (alternatives != null) {
                for (List<?> entry : alternatives) {
                    // type 2 is a dNSName
                    if (entry.size() >= 2 && Integer.valueOf(2).equals(entry.get(0))) {
                        names.add((String) entry.get(1));
                    }
                }
            }
        } catch (CertificateParsingException ignored) {
        }
        // Also reached when the alternative names could not be parsed, because that exception is
        // swallowed with the list left empty.
        if (names.isEmpty()) {
            String subject = certificate.getSubjectX500Principal().getName(X500Principal.RFC2253);
            for (String part : subject.split(",")) {
                if (part.trim().startsWith("CN=")) {
                    names.add(part.trim().substring(3));
                }
            }
        }
        return names;
    }

    private static boolean matches(String host, String pattern, boolean strictWildcard) {
        if (!pattern.startsWith("*.")) {
            return host.equals(pattern);
        }
        // Example: pattern "*.example.com" gives suffix ".example.com"; host "a.example.com"
        // leaves label "a" and matches, while "a.b.example.com" leaves "a.b", which only strict
        // mode rejects.
        String suffix = pattern.substring(1);
        // The length test rejects a host that is exactly the suffix, such as ".example.com", which
        // would leave an empty label.
        if (!host.endsWith(suffix) || host.length() == suffix.length()) {
            return false;
        }
        String label = host.substring(0, host.length() - suffix.length());
        return !strictWildcard || !label.contains(".");
    }
}
