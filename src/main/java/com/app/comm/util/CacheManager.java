/*
 * Measures and deletes an app's on-disk data: cache, files, databases and shared preferences in
 * internal storage, plus the external cache and files folders while external storage is mounted.
 * Size getters walk folder trees with getFolderSize and turn byte totals into whole-unit text
 * through formatSize. Clearing methods funnel into deleteRecursive, which deletes depth-first and
 * stops at the first child it cannot remove. Exceptions are swallowed, so a missing or unreadable
 * folder shows up as zero bytes or a failed delete, not as an error.
 */
package com.app.comm.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.math.BigDecimal;

public class CacheManager {

    /**
     * deleteRecursive ends by deleting the root it is given, so the files folder itself goes too,
     * not just its contents.
     */
    public static void clearFilesDir(Context context) {
        deleteRecursive(context.getFilesDir());
    }

    /**
     * The boolean from Context.deleteDatabase is dropped, so callers cannot tell whether dbName
     * existed.
     */
    public static void clearDatabase(Context context, String dbName) {
        context.deleteDatabase(dbName);
    }

    /**
     * Raw byte total of the internal cache, plus the external cache only while storage is mounted;
     * a null external cache folder adds 0 because getFolderSize catches the failure.
     */
    public static long getCacheSizeBytes(Context context) {
        long interSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return (interSize + getFolderSize(context.getExternalCacheDir()));
        }
        return interSize;
    }

    /**
     * Same sum over the files folders, returned as formatSize text, so anything under 1 MB reads
     * "0MB".
     */
    public static String getFileDirSize(Context context) {
        long interSize = getFolderSize(context.getFilesDir());
        String result = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            long external = getFolderSize(context.getExternalFilesDir(null));
            result = formatSize(interSize + external);
        } else {
            result = formatSize(interSize);
        }
        LogUtil.debug("getFileDirSize() called with: result = " + result);
        return result;
    }


    /**
     * 递归计算文件夹大小
     */
    public static long getFolderSize(File file) {

        long size = 0;
        try {
            // A null file, a plain file or an unlistable folder makes listFiles give null; the
            // loop then throws, and the catch returns the total gathered so far at that level, 0
            // here. So passing a single file yields 0, not its length.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);

                } else {
                    size = size + fileList[i].length();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 获取cache大小，并转化格式化显示
     */
    public static String getCacheSize(Context context) {
        // The internal part is logged on its own before the external part is added.
        long interSize = getFolderSize(context.getCacheDir());
        LogUtil.debug("getCacheSize() called with: inter getFolderSize = " + formatSize(interSize));
        String result = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            long external = getFolderSize(context.getExternalCacheDir());
            result = formatSize(interSize + external);
        } else {
            result = formatSize(interSize);
        }
        LogUtil.debug("getCacheSize() called with: result = " + result);
        return result;
    }

    /**
     * 清理内部存储空间和外部存储空间的缓存目录
     */
    public static void clearIntExtCache(Context context) {
        try {
            deleteRecursive(context.getCacheDir());
            deleteRecursive(context.getExternalCacheDir());
        } catch (Exception e) {
            LogUtil.error("clearIntExtCache() called with: e = " + e);
        }
    }

    /**
     * 按照目录删除文件夹
     */
    private static boolean deleteRecursive(File dir) {
        // Children go first because File.delete fails on a non-empty folder. A false from any
        // child returns false at once, leaving later siblings and the parent in place. A null dir
        // reaches dir.delete(), throws, and also gives false.
        try {
            if (dir != null && dir.isDirectory()) {
                String[] children = dir.list();
                for (int i = 0; i < children.length; i++) {
                    boolean success = deleteRecursive(new File(dir, children[i]));
                    if (!success) {
                        return false;
                    }
                }
            }
            return dir.delete();
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 清理外部存储空间的缓存数据
     */
    public static void clearExternalCache(Context context) {
        // Touches only the external cache, and only while mounted; clearIntExtCache tries both
        // caches without checking the state.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteRecursive(context.getExternalCacheDir());
        }
    }

    /**
     * 清理应用的所有数据
     */
    public static void clearAppData(Context context, String... filePaths) {
        // Order is caches, databases, shared preferences, files folder, then each extra path; each
        // step runs even if an earlier one failed to delete, since no result is checked. A null
        // varargs array skips the extra paths.
        clearInternalCache(context);
        clearExternalCache(context);
        clearDatabases(context);
        clearSharedPrefs(context);
        clearFilesDir(context);
        if (filePaths == null) {
            return;
        }
        for (String filePath : filePaths) {
            deleteFilePath(filePath);
        }
    }

    /**
     * Divides by 1024 per unit and rounds half up to a whole number in the first unit below 1024.
     * For example, 1,572,864 bytes is 1.5 MB and gives "2MB", and 1,610,612,736 bytes is 1.5 GB
     * and gives "2GB". Anything under 1 MB, including 0, gives "0MB".
     */
    public static String formatSize(double size) {
        double megaByte = size / 1024 / 1024;
        if (megaByte < 1) {
            return "0MB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            // Double.toString makes HALF_UP act on the printed decimal rather than the exact
            // binary value of the double.
            BigDecimal result1 = new BigDecimal(Double.toString(megaByte));
            return result1.setScale(0, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(gigaByte));
            return result2.setScale(0, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result3 = new BigDecimal(teraBytes);
        return result3.setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

    /**
     * 清理内部存储空间的缓存数据
     */

    public static void clearInternalCache(Context context) {

        deleteRecursive(context.getCacheDir());

    }

    /**
     * 清理Sharedpreferences文件
     */
    public static void clearSharedPrefs(Context context) {

        // The path comes from the fixed /data/data/<package> prefix, not from a Context folder
        // getter.
        deleteRecursive(new File("/data/data/" + context.getPackageName() + "/shared_prefs"));
    }

    /**
     * 清理数据库
     */
    public static void clearDatabases(Context context) {

        deleteRecursive(new File("/data/data/" + context.getPackageName() + "/databases"));
    }

    public static void deleteFilePath(String filePath) {
        deleteRecursive(new File(filePath));
    }

    /**
     * 根据文件夹路径删除文件夹 路径
     */
    public static void deleteFolderFiles(String filePath, boolean deleteThisPath) {
        // With deleteThisPath false the root itself stays, but everything under it is still
        // deleted, since each recursive call passes true.
        if (!TextUtils.isEmpty(filePath)) {// 路径为空则退出
            try {
                File file = new File(filePath);
                if (file.isDirectory()) {// 处理文件夹
                    File files[] = file.listFiles();
                    for (int i = 0; i < files.length; i++) {
                        String absolutePath = files[i].getAbsolutePath();// 得到每个文件的绝对路径
                        LogUtil.debug("deleteFolderFile() called with: absolutePath = " + absolutePath);
                        deleteFolderFiles(absolutePath, true);// 递归调用删除每个文件夹下面的内容
                    }
                }

                if (deleteThisPath) {
                    if (!file.isDirectory()) {// 如果是文件，删除
                        file.delete();
                    } else {// 目录
                        // A folder is removed only once all its children are gone; any child that
                        // could not be deleted keeps its whole parent chain.
                        if (file.listFiles().length == 0) {// 目录下没有文件或者目录，删除
                            file.delete();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
