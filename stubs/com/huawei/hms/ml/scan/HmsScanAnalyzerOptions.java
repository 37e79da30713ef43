// Stand-in for Huawei's Scan Kit (com.huawei.hms), which no registry here serves: only the members this app calls.
package com.huawei.hms.ml.scan;

/** What a decode looks for: the code types, and whether the image is a photo rather than a camera frame. */
public class HmsScanAnalyzerOptions {
    public final int[] scanTypes;
    public final boolean photoMode;

    private HmsScanAnalyzerOptions(Creator creator) {
        scanTypes = creator.scanTypes;
        photoMode = creator.photoMode;
    }

    public static class Creator {
        private int[] scanTypes = {HmsScanBase.QRCODE_SCAN_TYPE};
        private boolean photoMode;

        public Creator setHmsScanTypes(int type, int... types) {
            scanTypes = new int[types.length + 1];
            scanTypes[0] = type;
            System.arraycopy(types, 0, scanTypes, 1, types.length);
            return this;
        }

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(this);
        }
    }
}
