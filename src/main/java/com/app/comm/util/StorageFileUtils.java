/*
 * Resolves and creates app storage folders. Named subfolders such as /image go under the external
 * cache with internal cache as fallback, or under a four-step chain that starts with internal
 * files. Each parent must pass isUsableDirectory before a subfolder is made in it. Also derives
 * file names from URLs, builds timestamped image files, copies files, reads assets into strings
 * and closes streams quietly. Most failures come back as null or false instead of being thrown.
 */
package com.app.comm.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Set;

public class StorageFileUtils {

    /**
     * 缓存路径
     */
    public static final String TEMP_DIR = "/temp"; //临时文件夹
    public static final String TMP_SUFFIX = ".tmp"; //临时新文件后缀
    public static final String IMAGE_DIR = "/image"; //图片
    public static final String AUDIO_DIR = "/audio"; //音频
    public static final String VIDEO_DIR = "/video"; //视频
    public static final String FILE_DIR = "/file"; //文档

    public static File getImageFile(String url) {
        // The file name is the URL's last path segment, so two URLs ending in the same name share
        // one cached file.
        File imageFile = new File(getCacheSubDir(ResUtils.getContext(), IMAGE_DIR), getChildPath(url));
        return imageFile;
    }

    public static String getChildPath(String url) {
        String result = url;
        try {
            int start = url.lastIndexOf("/");
            int end = url.lastIndexOf("?");
            if (end < 0) {
                end = url.length();
            }
            if (start > 0) {
                result = url.substring((start + 1), end);
            }
        } catch (Exception e) {
            LogUtil.error("getChildPath() called with: url = " + url + ", e: " + e);
        }
        LogUtil.debug("getChildPath() called with: result = " + result);
        return result;
    }

    private static File createSubDir(File dir, String subDir) {
        // Creates the subfolder only inside a parent that exists and is a listable, readable,
        // writable folder. exists() also accepts a plain file already at that name.
        if (isUsableDirectory(dir)) {
            File file = new File(dir, subDir);
            if (file.exists() || file.mkdirs()) {
                return file;
            }
        }

        return null;
    }


    public static String readAssetAsString(Context context, String fileName) {
        String result = null;
        InputStream is = null;
        try {
            is = context.getResources().getAssets().open(fileName);
            // available() is taken as the whole asset length and read in a single call. The bytes
            // are decoded with the platform default charset, and any failure gives null.
            int size = is.available();

            // Read the entire asset into a local byte buffer
            byte[] buffer = new byte[size];
            is.read(buffer);

            // Convert the buffer into a string
            result = new String(buffer);
        } catch (Exception e) {
        } finally {
            closeQuietly(is);
        }
        return result;
    }

    public static File createImageFile() {
        // Named by the current millisecond, so two calls in the same millisecond get the same
        // file. The file is not created here, and a null cache folder leaves only a bare relative
        // name.
        File cache = new File(getCacheSubDir(ResUtils.getContext(), IMAGE_DIR), System.currentTimeMillis() + ".jpg");
        return cache;
    }

    /**
     * Copies {@code src} over {@code dest}, making its folder; false when either is missing or the
     * copy fails.
     */
    public static boolean copyFile(File src, File dest) {
        if (src == null || dest == null || !src.isFile()) {
            return false;
        }
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(src);
            out = new FileOutputStream(dest);
            // Copies in 8 KB chunks; FileOutputStream truncates dest first, so old content is
            // replaced.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (Exception e) {
            LogUtil.error("copyFile() called with: src = " + src + ", dest = " + dest + ", e: " + e);
            return false;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * Close errors are dropped so that cleanup in finally blocks cannot hide the main result.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }

        try {
            closeable.close();
        } catch (Exception e) {
        }
    }


    /**
     * Prefers the external cache subfolder, then the internal one. Gives null when context is null
     * or neither parent is usable.
     */
    public static File getCacheSubDir(Context context, String subDir) {
        File result = null;
        if (context != null) {
            result = createSubDir(context.getExternalCacheDir(), subDir);
            if (result != null) {
                return result;
            }
            result = createSubDir(context.getCacheDir(), subDir);
            if (result != null) {
                return result;
            }
        }
        return result;
    }

    /**
     * Checks only that dir exists and can be read and written; unlike isUsableDirectory, it
     * accepts plain files and does not list contents.
     */
    public static boolean isReadableWritable(File dir) {
        if (dir == null) {
            return false;
        }

        if (!dir.exists()) {
            return false;
        }

        if (!dir.canRead()) {
            return false;
        }

        if (!dir.canWrite()) {
            return false;
        }

        return true;
    }

    public static boolean isUsableDirectory(File dir) {
        if (dir == null) {
            return false;
        }

        if (!dir.exists()) {
            return false;
        }

        if (!dir.isDirectory()) {
            return false;
        }

        // listFiles gives null for a folder that cannot be listed, which rules it out even if the
        // permission checks below would pass.
        File[] files = dir.listFiles();
        if (files == null) {
            return false;
        }

        if (!dir.canRead()) {
            return false;
        }

        if (!dir.canWrite()) {
            return false;
        }

        return true;
    }

    public static void logMediaStoreVolumes() {
        // MediaStore.getExternalVolumeNames needs API 29, so older versions log nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Set<String> volumeNames = MediaStore.getExternalVolumeNames(ResUtils.getContext());
            for (String volumeName : volumeNames) {
                LogUtil.debug("CacheStoreUtil test() called volumeName: " + volumeName);
                Uri contentUri = MediaStore.Downloads.getContentUri(volumeName);
                LogUtil.debug("CacheStoreUtil test() called contentUri: " + contentUri);
            }
        }
    }

    /**
     * Tries internal files, external files, internal cache, then external cache, and returns the
     * first subfolder that can be made. Gives null if none works or context is null.
     */
    public static File getAvailableSubDir(Context context, String subDir) {
        File result = null;
        if (context != null) {
            result = createSubDir(context.getFilesDir(), subDir);
            if (result != null) {
                return result;
            }

            result = createSubDir(context.getExternalFilesDir(null), subDir);
            if (result != null) {
                return result;
            }

            result = createSubDir(context.getCacheDir(), subDir);

            if (result != null) {
                return result;
            }

            result = createSubDir(context.getExternalCacheDir(), subDir);

        }

        return result;
    }
}
