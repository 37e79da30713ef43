package com.dorraria.pay.cache;

/**
 * String values that expire, kept in DiskCache with the time they run out.
 */
public class CacheUtil {

    /**
     * @param expireTime how long the value lasts, in milliseconds
     */
    public static void put(String key, String value, long expireTime) {
        // Stored as "<expiry millis>\n<value>"; e.g. put at 1000 with 500 gives "1500\n…".
        DiskCache.put(key, (System.currentTimeMillis() + expireTime) + "\n" + value);
    }

    /**
     * The value, or null when there is none or it has run out (it is then removed).
     */
    public static String get(String key) {
        String entry = DiskCache.get(key);
        if (entry == null) {
            return null;
        }
        // Only the first newline splits, so the value may hold newlines itself.
        int split = entry.indexOf('\n');
        // The entry counts as expired at exactly its stored time.
        if (System.currentTimeMillis() >= Long.parseLong(entry.substring(0, split))) {
            DiskCache.remove(key);
            return null;
        }
        return entry.substring(split + 1);
    }

    public static void remove(String key) {
        DiskCache.remove(key);
    }
}
