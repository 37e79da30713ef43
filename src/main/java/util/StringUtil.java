/*
 * Null-safe string emptiness test; whitespace-only strings count as non-empty.
 */
package util;

public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
