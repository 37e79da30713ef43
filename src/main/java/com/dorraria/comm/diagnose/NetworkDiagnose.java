/*
 * Measures how well hosts can be reached and reads network signal levels for diagnostics.
 * diagnoseAll hands each address to a pool thread, where doDiagnose gets a checker from the
 * factory and tags the result with its type. The calling thread waits on a latch and gathers
 * results into a shared, locked list. DiagnoseResult turns a result into JSON, using typeName for
 * the type label. onConnectivityIntent and updateMobileSignal read Wi-Fi and mobile signal levels,
 * and the latter keeps the last logged level in a static field.
 */
package com.dorraria.comm.diagnose;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.SignalStrength;

import com.app.comm.util.ThreadUtils;
import com.app.comm.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络诊断
 */
public class NetworkDiagnose {
    private static final String TAG = "wlwhleall";

    /**
     * Category codes that are copied onto DiagnoseResult.type; typeName maps each one to its
     * label.
     */
    public static final int TYPE_MEDIA_CONTROL = 1;
    public static final int TYPE_MEDIA_TRANSFER = 2;
    public static final int TYPE_COMM_WEB = 3;
    public static final int TYPE_BUSINESS = 4;

    /**
     * Holds the timing figures for one address. Every numeric field starts at -1, so -1 in the
     * JSON means that field was never filled in.
     */
    public static class DiagnoseResult {
        public String address;    // An IP address or hostname.
        public int count = -1;          // How many times the check will be executed.
        public int minTime = -1;        // The minimum amount of time spent to run a check.
        public int maxTime = -1;
        public int timeoutCount = -1;   // How many checks weren't responded.
        public int averageTime = -1;    // Average time spent to reach the host.
        public int type;
        protected String extMessage;

        /**
         * Builds fresh JSON on each call. extMessage appears only when it is set, and a
         * JSONException is logged while the fields put so far are still returned.
         */
        @Override
        public String toString() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type", typeName(type));
                jsonObject.put("address", address);
                jsonObject.put("count", count);
                jsonObject.put("minTime", minTime);
                jsonObject.put("maxTime", maxTime);
                jsonObject.put("averageTime", averageTime);
                jsonObject.put("timeoutCount", timeoutCount);

                if (extMessage != null) {
                    jsonObject.put("extMessage", extMessage);
                }

            } catch (JSONException e) {
                LogUtil.warn(TAG, e);
            }

            return jsonObject.toString();
        }
    }

    /**
     * A null result from checker 1 is not retried on checker 2; the second checker is asked only
     * when the factory has no first one. Returns null when no checker exists or the check yields
     * nothing, otherwise the result stamped with the caller's type.
     */
    public static DiagnoseResult doDiagnose(String addr, int type, int count) {
        LogUtil.debug("doDiagnose() called with: addr = [" + addr + "], type = [" + type + "], count = [" + count + "]");
        DiagnoseResult item = null;
        NetworkChecker checker = CheckerFactory.getChecker(1);
        if (checker != null) {
            item = checker.check(addr, count);
        } else {
            // fall back to the second checker when the first one is unavailable
            checker = CheckerFactory.getChecker(2);
            if (checker != null) {
                item = checker.check(addr, count);
            }
        }
        if (item != null) {
            item.type = type;
        }
        LogUtil.debug("doDiagnose() called with: item = " + item);
        return item;
    }

    /**
     * 处理网络连接变化的广播
     *
     * @return 当前为 WiFi 时返回其信号等级，否则返回 -1
     */
    public static int onConnectivityIntent(Context context, Intent intent) {
        int signalLevel = -1;
        // A missing extra gives -1, which skips both the type-name lookup and the Wi-Fi branch.
        int networkType = intent.getIntExtra("networkType", -1);
        Bundle extras = intent.getExtras();
        JSONObject jsonObject = new JSONObject();
        try {
            if (extras != null) {
                jsonObject.put("IntentExtra", intent.getExtras().toString());
            }
            if (networkType != -1) {
                String netTypeName = null;
                try {
                    // getNetworkTypeName is reached by reflection; any failure is logged and the
                    // name is left out.
                    netTypeName = (String) ConnectivityManager.class.getDeclaredMethod("getNetworkTypeName", int.class)
                            .invoke(null, networkType);
                } catch (Exception e) {
                    LogUtil.error("onConnectivityIntent() called with: e = " + e);
                }
                if (netTypeName != null) {
                    jsonObject.put("NetType", netTypeName);
                }
            }
            // Type 1 is the Wi-Fi network type. calculateSignalLevel with 10 levels gives a value
            // from 0 to 9, and that value is what the method returns.
            if (networkType == 1) {
                WifiInfo connectionInfo = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
                if (connectionInfo != null) {
                    signalLevel = WifiManager.calculateSignalLevel(connectionInfo.getRssi(), 10);
                    jsonObject.put("WifiSignal", signalLevel);
                }
            }
        } catch (JSONException e) {
            LogUtil.error("onConnectivityIntent() called with: e = " + e);
        }
        return signalLevel;
    }

    /**
     * 执行所有的诊断
     *
     * @param map   地址到诊断类型的映射
     * @param count 每个地址执行检测的次数
     * @return 诊断结果，map 为空时返回 null
     */
    public static List<DiagnoseResult> diagnoseAll(HashMap<String, Integer> map, final int count) {
        // A null map throws here. An empty map returns null rather than an empty list, which is
        // why callers such as MediaServerChecker check for null.
        if (map.size() == 0) {
            return null;
        }

        // The latch counts one per address, so await returns once every task has counted down.
        final CountDownLatch latch = new CountDownLatch(map.size());
        final List<DiagnoseResult> results = new ArrayList<DiagnoseResult>();
        for (final Map.Entry<String, Integer> entry : map.entrySet()) {
            ThreadUtils.executeOnPool(new Runnable() {
                @Override
                public void run() {
                    DiagnoseResult result = doDiagnose(entry.getKey(), entry.getValue(), count);
                    if (result != null) {
                        // Tasks add from several pool threads, so the list is locked on its own
                        // monitor. Results arrive in completion order, and an address whose
                        // diagnosis returned null is simply absent.
                        synchronized (results) {
                            results.add(result);
                        }
                    }
                    latch.countDown();
                }
            });
        }
        try {
            // If the waiting thread is interrupted, the list comes back holding only the results
            // that have arrived so far.
            latch.await();
        } catch (InterruptedException e) {
            LogUtil.warn(TAG, e);
        }
        return results;
    }

    /**
     * Shared across calls so that only changes in level are logged.
     */
    private static int lastSignalLevel = -1;

    public static void updateMobileSignal(SignalStrength strength) {
        if (strength == null) {
            return;
        }
        int level = -1;
        try {
            level = (Integer) SignalStrength.class.getDeclaredMethod("getLevel").invoke(strength);
        } catch (Exception e) {
            // the level stays -1 when it can't be read
        }
        // Only a readable level that differs from the last logged one is logged and stored; for
        // example, readings 3, 3, 2 log 3 and then 2.
        if (level != -1 && lastSignalLevel != level) {
            LogUtil.info(TAG, "MobileSinal: " + level);
            lastSignalLevel = level;
        }
    }

    /**
     * Codes not listed here, including 0 for a result whose type was never set, map to "unknow".
     */
    public static String typeName(int type) {
        switch (type) {
            case TYPE_COMM_WEB:
                return "CommWeb";
            case TYPE_MEDIA_CONTROL:
                return "MediaControl";
            case TYPE_MEDIA_TRANSFER:
                return "MediaTransfer";
            case TYPE_BUSINESS:
                return "Business";
        }
        return "unknow";
    }
}
