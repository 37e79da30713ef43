// Stand-in for Huawei's Scan Kit (com.huawei.hms), which no registry here serves: only the members this app calls.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

/** Codes read by a RemoteView. */
public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
