// Stand-in for the logger of Huawei's secure SDK (com.huawei.secure.android.common.ssl.util),
// which no registry here serves: only the members this app calls, writing to Android's log.
package com.huawei.secure.android.common.ssl.util;

import android.util.Log;

public final class LogsUtil {

    private static final String TAG = "SecurityComp";

    private LogsUtil() {
    }

    public static void i(String tag, String msg) {
        Log.i(TAG + tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(TAG + tag, msg);
    }
}
