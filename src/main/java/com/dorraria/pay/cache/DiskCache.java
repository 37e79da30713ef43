/*
 * Wraps one DiskLruCache in static state: init opens it, and get, put and remove each take the
 * class lock, map the key through fileKey, and log and swallow IO errors. Each entry has one value
 * slot (the 1 passed to open), which is read and written as a string. While cache is null, either
 * before init or after a failed one, get returns null and put and remove do nothing.
 */
package com.dorraria.pay.cache;

import com.app.comm.util.LogUtil;
import com.app.comm.util.StringUtils;
import com.bumptech.glide.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;

/**
 * The pay module's disk cache: one string per key in a folder of bounded size (Glide's
 * DiskLruCache). Until init has run nothing is kept.
 */
public class DiskCache {

    private static final String TAG = "DiskCache";
    private static DiskLruCache cache;

    public static synchronized void init(File dir, int appVersion, long maxSize) {
        try {
            // A second init closes the earlier cache before it opens the new one.
            if (cache != null) {
                cache.close();
            }
            cache = DiskLruCache.open(dir, appVersion, 1, maxSize);
        } catch (IOException e) {
            LogUtil.warn(TAG, e);
            // A failed open leaves the cache off instead of keeping the closed one.
            cache = null;
        }
    }

    static synchronized String get(String key) {
        if (cache == null) {
            return null;
        }
        try {
            DiskLruCache.Value value = cache.get(fileKey(key));
            return value == null ? null : value.getString(0);
        } catch (IOException e) {
            LogUtil.warn(TAG, e);
            return null;
        }
    }

    static synchronized void put(String key, String value) {
        if (cache == null) {
            return;
        }
        DiskLruCache.Editor editor = null;
        try {
            // edit returns null while another edit of the same entry is open, and the write is
            // then dropped.
            editor = cache.edit(fileKey(key));
            if (editor != null) {
                editor.set(0, value);
                editor.commit();
            }
        } catch (IOException e) {
            LogUtil.warn(TAG, e);
        } finally {
            if (editor != null) {
                // If commit was not reached because of an exception, the edit is aborted so the
                // entry is not left open for editing.
                editor.abortUnlessCommitted();
            }
        }
    }

    static synchronized void remove(String key) {
        if (cache == null) {
            return;
        }
        try {
            cache.remove(fileKey(key));
        } catch (IOException e) {
            LogUtil.warn(TAG, e);
        }
    }

    /**
     * DiskLruCache takes only [a-z0-9_-] in keys; the md5 of a key is such a name.
     */
    private static String fileKey(String key) {
        return StringUtils.md5(key);
    }
}
