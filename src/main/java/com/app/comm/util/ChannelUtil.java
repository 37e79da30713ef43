/*
 * Reads the distribution channel written into the APK by the Walle library. Falls back to
 * "develop" when none is present or reading throws.
 */
package com.app.comm.util;

import com.meituan.android.walle.WalleChannelReader;

public class ChannelUtil {
    private static final String TAG = "whwwlawewal";

    public static String identity(String value) {
        return value;
    }
    public static String getChannel() {
        String channel = "develop";
        try {
            channel = WalleChannelReader.getChannel(ResUtils.getContext(), "develop");
        } catch (Exception e) {
            LogUtil.error(TAG, "getChannel() e: " + e);
        }
        return channel;
    }
}
