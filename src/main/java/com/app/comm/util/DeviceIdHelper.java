/*
 * Supplies device identifiers. The device id comes from preferences, or from the UTDID, which is
 * then cached there. The UMID comes from the Umeng SDK. Both return an empty string rather than
 * null.
 */
package com.app.comm.util;

import android.text.TextUtils;

import com.ta.utdid2.device.UTDevice;
import com.umeng.commonsdk.UMConfigure;

public class DeviceIdHelper {
    private static final String TAG = "hawwhaah";

    public static String getDeviceId() {
        String str = "";
        String string = PreferenceUtil.getString("did", "setdvid", "");
        if (TextUtils.isEmpty(string)) {
            // Fall back to the UTDID and cache it for later calls
            string = UTDevice.getUtdid(ResUtils.getContext());
            if (!TextUtils.isEmpty(string)) {
                PreferenceUtil.setString("did", "setdvid", string);
            }
        }
        // Yields "" when the cache is empty and the UTDID is null.
        return (string != null) ? string : str;
    }

    public static String getUmid() {
        String uMIDString = UMConfigure.getUMIDString(ResUtils.getContext());
        return !TextUtils.isEmpty(uMIDString) ? uMIDString : "";
    }
}
