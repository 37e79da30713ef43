// Stand-in for Huawei's Scan Kit (com.huawei.hms), which no registry here serves: only the members this app calls.
package com.huawei.hms.ml.scan;

/** Code-type constants. */
public class HmsScanBase {
    public static final int QRCODE_SCAN_TYPE = 1;
}
