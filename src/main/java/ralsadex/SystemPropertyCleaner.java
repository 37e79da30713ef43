/*
 * Removes a key from Java system properties, swallows any error, and always returns an empty
 * string.
 */
package ralsadex;

/**
 * SystemProperty清除工具类
 */
public final class SystemPropertyCleaner {

    public static String clearSystemProperty(String key) {
        try {
            System.clearProperty(key);
        } catch (Throwable ignored) {
        }
        return "";
    }
}
