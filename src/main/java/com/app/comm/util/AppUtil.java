/*
 * Static helpers around the Android package and activity managers, device build fields, /proc, and
 * intents for viewing URLs or dialling. Version code, version name, device model, OS version and a
 * number typeface are read on first request and cached in static fields. A failed version lookup
 * leaves its field unset, so the next call tries again. Methods without a Context parameter use
 * ResUtils.getContext(). Signature hashing goes through getApkSha1, which digests the certificate
 * and formats it with bytesToColonHex and appendHex.
 */
package com.app.comm.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.dorraria.comm.util.toast.ToastUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppUtil {

    private final static String TAG = "wlwhleall";
    /**
     * -1 means not read yet; getVersionCode keeps querying while it stays -1.
     */
    private static int versionCode = -1;
    private static String versionName;
    private static String deviceModel = null;
    private static String osVersion = null;
    private static Typeface numberTypeface;

    /**
     * Null for any failure, including a package that isn't installed.
     */
    @Nullable
    public static String getAppName(Context ctx, String pkgName) {
        try {
            final PackageManager pm = ctx.getPackageManager();
            return pm.getApplicationLabel(pm.getApplicationInfo(pkgName, 0)).toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Compares dot-separated versions part by part, a missing part counting as 0: 1 when version1
     * is newer, -1 when it is older, 0 when equal or when a part doesn't parse.
     */
    public static int compareVersion(String version1, String version2) {
        LogUtil.debug("compareVersion() called with: v1 = [" + version1 + "], v2 = [" + version2 + "]");
        try {
            String[] version1Array = version1.split("\\.");
            String[] version2Array = version2.split("\\.");
            int index2 = 0;
            // index2 always equals index1. The loop runs to the longer array's length, with
            // missing parts counted as 0. So "1.0" vs "1" gives 0, and "1.2" vs "1.10" compares 2
            // with 10 and gives -1.
            for (int index1 = 0; index1 < version1Array.length || index2 < version2Array.length; index1++, index2++) {
                int part1 = 0;
                int part2 = 0;
                if (index1 < version1Array.length) {
                    part1 = Integer.parseInt(version1Array[index1]);
                }
                if (index2 < version2Array.length) {
                    part2 = Integer.parseInt(version2Array[index2]);
                }
                if (part1 != part2) {
                    return part1 > part2 ? 1 : -1;
                }
            }
            return 0;
        } catch (Exception e) {
            LogUtil.debug("compare() called with: v1 = [" + version1 + "], v2 = [" + version2 + "]");
        }
        return 0;
    }

    /**
     * Scans running processes for this process's pid. If the pid isn't listed yet, it sleeps 100
     * ms and rescans, so the call blocks until a name is found; an interrupt is only printed
     * before the loop continues.
     */
    public static String getProcessName(@NonNull Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String processName = null;
        while (true) {
            for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
                if (processInfo.pid == android.os.Process.myPid()) {
                    processName = processInfo.processName;
                    break;
                }
            }
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Scans every installed package for one fixed package name; a null list gives false.
     */
    public static boolean isWeChatInstalled() {
        final PackageManager packageManager = ResUtils.getContext().getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        if (null != packageInfos) {
            for (PackageInfo packageInfo : packageInfos) {
                if (packageInfo.packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Asks for just the most recent task. Returns null on an empty list, a missing top activity,
     * or any exception, which is logged.
     */
    @Nullable
    public static String getTopActivity(Context context) {
        String topActivity = null;
        try {
            final ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTaskInfo = manager.getRunningTasks(1);
            if (runningTaskInfo != null && runningTaskInfo.size() > 0) {
                ComponentName componentName = runningTaskInfo.get(0).topActivity;
                if (componentName != null) {
                    topActivity = componentName.getClassName();
                }
            }
        } catch (Exception e) {
            LogUtil.error("getTopActivity() called with: e = " + e);
        }
        return topActivity;
    }

    /**
     * Same lookup as getTopActivity, but returns the package name, and exceptions are swallowed
     * without logging.
     */
    @Nullable
    public static String getTopPackageName(Context context) {
        try {
            final ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTaskInfo = manager.getRunningTasks(1);
            if (runningTaskInfo == null || runningTaskInfo.isEmpty()) {
                return null;
            }
            ComponentName componentName = runningTaskInfo.get(0).topActivity;
            if (componentName != null) {
                return componentName.getPackageName();
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * The cmdline file holds the arguments separated by NUL bytes, so readLine returns them as one
     * string, and trim() strips the trailing NUL along with whitespace; e.g. "com.app\0" becomes
     * "com.app". Returns null on an empty file or any error; the reader is closed either way.
     */
    public static String readCmdline(int pid) {
        BufferedReader cmdlineReader = null;
        String cmdline = null;
        try {
            cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            cmdline = cmdlineReader.readLine();
            if (!TextUtils.isEmpty(cmdline)) {
                cmdline = cmdline.trim();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            cmdline = null;
        } finally {
            if (cmdlineReader != null) {
                try {
                    cmdlineReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return cmdline;

    }

    /**
     * Reads a meta-data string from this app's own manifest. Returns null when the key is absent;
     * NameNotFoundException goes to the caller.
     */
    public static String getMetaData(Context context, String metaName) throws PackageManager.NameNotFoundException {
        final PackageManager packageManager = context.getPackageManager();
        ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        return info.metaData.getString(metaName);
    }

    /**
     * A NameNotFoundException is logged as a warning and yields false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.warn(TAG, e);
        }
        return packageInfo != null ? true : false;
    }

    /**
     * Builds BRAND_MODEL, e.g. brand "Acme" and model "X1" give "Acme_X1". The result is run
     * through StringUtils.escapeUnicode when hasSpecialChars reports any, and then cached.
     */
    public static String getDeviceModel() {
        if (StringUtils.isEmpty(AppUtil.deviceModel)) {
            final String temp = Build.BRAND + "_" + Build.MODEL;
            if (StringUtils.hasSpecialChars(temp)) {
                AppUtil.deviceModel = StringUtils.escapeUnicode(temp);
            } else {
                AppUtil.deviceModel = temp;
            }
        }
        return AppUtil.deviceModel;
    }

    public static int getMemoryClass(@NonNull Context context) {
        final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getMemoryClass reports the per-app heap limit in megabytes, not bytes.
        int memoryClassBytes = am.getMemoryClass();
        return memoryClassBytes;
    }

    /**
     * Cached after the first successful lookup through ResUtils.getContext(). If the package
     * lookup fails, the field stays null and is retried on the next call.
     */
    public static String getVersionName() {
        if (AppUtil.versionName != null) {
            return AppUtil.versionName;
        }
        try {
            Context context = ResUtils.getContext();
            AppUtil.versionName = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    16384).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.warn(TAG, e);
        }
        return AppUtil.versionName;
    }

    private static void appendHex(byte b, @NonNull StringBuffer buf) {
        final char[] hexChars =
                new char[]{
                        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F',
                };
        // Masking with 0xF0 before the shift keeps a negative byte's sign bits out of the index;
        // e.g. byte -1 (0xFF) gives "FF", and 0x0A gives "0A".
        buf.append(hexChars[(b & 0xF0) >> 4]);
        buf.append(hexChars[b & 0x0F]);
    }

    /**
     * Formats each byte as two uppercase hex digits joined by colons, with none trailing; e.g.
     * {0x1A, 0x2B} gives "1A:2B", and an empty array gives an empty string.
     */
    @NonNull
    private static String bytesToColonHex(byte[] bytes) {
        StringBuffer buf = new StringBuffer();
        int numBytes = bytes.length;
        for (int i = 0; i < numBytes; i++) {
            byte b = bytes[i];
            AppUtil.appendHex(b, buf);
            if (i < numBytes - 1) {
                buf.append(":");
            }
        }
        return buf.toString();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from a non-activity context.
     * Returns false for an empty url or when starting throws, such as when no app handles the URI;
     * true only means the start call returned.
     */
    public static boolean gotoUrl(String url) {
        boolean result = false;
        if (!TextUtils.isEmpty(url)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                ResUtils.getContext().startActivity(intent);
                result = true;
            } catch (Exception e) {
                LogUtil.error("gotoOtherPage() called with: url = " + url + ", e: " + e);
                result = false;
            }
        }
        LogUtil.debug("gotoOtherPage() called with: url = " + url + ", result: " + result);
        return result;
    }

    public static Typeface getNumberTypeface() {
        if (numberTypeface == null) {
            // Loaded from assets once and reused. A missing asset makes createFromAsset throw to
            // the caller and leaves the field null.
            numberTypeface = Typeface.createFromAsset(ResUtils.getContext().getAssets(), "fonts/num.ttf");
        }
        return numberTypeface;
    }

    /**
     * MATCH_UNINSTALLED_PACKAGES also lists packages removed with their data kept; any package
     * with FLAG_SYSTEM set is skipped. An exception ends the scan and returns the names collected
     * so far.
     */
    public static List<String> getNonSystemPackages(Context context) {
        List<String> appList = new ArrayList<>();
        try {
            final PackageManager packageManager = context.getPackageManager();
            final List<PackageInfo> list = packageManager.getInstalledPackages(PackageManager.MATCH_UNINSTALLED_PACKAGES);
            for (PackageInfo pak : list) {
                // skip system apps
                if ((pak.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    continue;
                }
                appList.add(pak.packageName);
            }
        } catch (Exception e) {
            LogUtil.error("getInstalledPackages() called with: e = " + e);
        }
        return appList;
    }

    /**
     * Parses the archive at path and takes the SHA-1 of its first signing certificate, giving 20
     * bytes as 59 characters in the form "AB:CD:...". Returns "" for a null context or package
     * manager, an archive that can't be parsed, or a missing SHA-1 algorithm. Returns null when
     * the archive has no signatures.
     */
    public static String getApkSha1(Context context, String path) {
        if (context == null) {
            return "";
        }
        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            return "";
        }
        PackageInfo packageInfo = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
        if (packageInfo == null) {
            return "";
        }
        Signature[] sig = packageInfo.signatures;
        if (sig == null || sig.length <= 0) {
            return null;
        }
        Signature s = sig[0];
        try {
            MessageDigest cert = MessageDigest.getInstance("SHA1");
            cert.update(s.toByteArray());
            return bytesToColonHex(cert.digest());
        } catch (NoSuchAlgorithmException e) {
            LogUtil.warn(TAG, e);
        }
        return "";
    }

    /**
     * The context is used only until the first successful lookup; after that, the cached code is
     * returned whatever context is passed. The field stays -1 and is retried when the lookup
     * fails.
     */
    public static int getVersionCode(Context context) {
        if (AppUtil.versionCode != -1) {
            return AppUtil.versionCode;
        }
        try {
            AppUtil.versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    16384).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.warn(TAG, e);
        }
        return AppUtil.versionCode;
    }

    /**
     * Blank numbers are ignored. Otherwise, symbols are removed by StringUtils.removeSymbols and
     * the number is opened in the dialer with ACTION_DIAL, which fills in the number without
     * placing the call. A failure to start shows a toast and is logged.
     */
    public static void callPhone(String phone) {
        if(StringUtils.isBlank(phone)) return;
        String result = StringUtils.removeSymbols(phone);
        LogUtil.debug("call() called with: phone = [" + phone + "], result: " + result);
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + result));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ResUtils.getContext().startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showToast("呼叫失败，请用系统电话拨打");
            LogUtil.error(TAG, "call() called e: " + e);
            e.printStackTrace();
        }
    }

    /**
     * Each non-system package becomes
     * "package:label:versionName:firstInstallTime:lastUpdateTime:0", with times in milliseconds
     * since the epoch and a null version name written as "null". An exception on any package, such
     * as a failed label lookup, ends the scan and returns the entries built so far.
     */
    public static List<String> getInstalledAppInfos(Context context) {
        List<String> pkgInfos = new ArrayList<>();
        try {
            final PackageManager packageManager = context.getPackageManager();
            final List<PackageInfo> list = packageManager.getInstalledPackages(PackageManager.MATCH_UNINSTALLED_PACKAGES);
            for (PackageInfo pak : list) {
                // skip system apps
                if ((pak.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    continue;
                }
                final String appName = String.valueOf(packageManager.getApplicationLabel
                        (packageManager.getApplicationInfo(pak.packageName, 0)));
                final String pkgInfo = pak.packageName + ":" + appName + ":" + pak.versionName + ":"
                        + pak.firstInstallTime + ":" + pak.lastUpdateTime + ":0";
                //加入至list中
                pkgInfos.add(pkgInfo);
            }
        } catch (Exception e) {
            LogUtil.error("getInstalledPkgInfo() called with: e = " + e);
            e.printStackTrace();
        }
        return pkgInfos;
    }

    public static String getOsVersion() {
        if (StringUtils.isEmpty(AppUtil.osVersion)) {
            // Cached on first call from Build.VERSION.RELEASE; an empty value is re-read on the
            // next call.
            AppUtil.osVersion = android.os.Build.VERSION.RELEASE;
        }
        return AppUtil.osVersion;
    }
}
