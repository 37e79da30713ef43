// Stand-in for Huawei's Scan Kit (com.huawei.hms), which no registry here serves: only the members this app calls.
package com.huawei.hms.ml.scan;

import android.graphics.Color;

/** Colours and quiet-zone margin (in modules) of a generated code bitmap. */
public class HmsBuildBitmapOption {
    public final int bitmapBackgroundColor;
    public final int bitmapColor;
    public final int bitmapMargin;

    private HmsBuildBitmapOption(Creator creator) {
        bitmapBackgroundColor = creator.backgroundColor;
        bitmapColor = creator.color;
        bitmapMargin = creator.margin;
    }

    public static class Creator {
        private int backgroundColor = Color.WHITE;
        private int color = Color.BLACK;
        private int margin = 1;

        public Creator setBitmapBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Creator setBitmapColor(int color) {
            this.color = color;
            return this;
        }

        public Creator setBitmapMargin(int margin) {
            this.margin = margin;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(this);
        }
    }
}
