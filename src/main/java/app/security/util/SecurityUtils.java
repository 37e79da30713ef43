/*
 * Holds no members; the private constructor only keeps the class from being instantiated.
 */
package app.security.util;

public final class SecurityUtils {

    private SecurityUtils() {
    }
}
