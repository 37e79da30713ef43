/*
 * Looks up resources against the application context from AppApplication when no Activity is
 * given. Also parses color strings and cycles through a small preset palette.
 */
package com.app.comm.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.app.comm.AppApplication;

public class ResUtils {

    private static final String TAG = "walhaaleelhl";
    public static final int[] PRESET_COLORS = {
            Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW
    };

    public static Drawable getDrawable(Activity context, int colorId) {
        return ContextCompat.getDrawable(context,colorId);
    }

    public static int getColor(Activity context, int colorId) {
        // A null Activity falls back to the application context rather than failing.
        if (context == null) {
            return ContextCompat.getColor(getContext(),colorId);
        }
        return ContextCompat.getColor(context,colorId);
    }

    public static String getString(@StringRes int stringId) {
        // Any lookup failure, such as an unknown id, gives an empty string instead of an
        // exception.
        try {
            return getContext().getString(stringId);
        } catch (Exception e) {
            return "";
        }
    }

    public static Drawable getDrawable(int colorId) {
        return ContextCompat.getDrawable(getContext(), colorId);
    }

    public static Application getApplication() {
        return AppApplication.getInstance();
    }

    public static Context getContext() {
        return getApplication();
    }


    public static int getColorFromString(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.GRAY;
        }
        int finalColor = 0;
        try {
            // Accepts colors with or without '#': "FF0000" becomes "#FF0000" and parses to red.
            // Empty input, unparsable text and a parsed value of 0 (for example "#00000000") all
            // end as Color.GRAY.
            if (color.startsWith("#")) {
                finalColor = Color.parseColor(color);
            } else {
                finalColor = Color.parseColor("#" + color);
            }
        } catch (Exception e) {
            LogUtil.error("getColor() called with: color = " + color + ", e: " + e);
        }

        if (finalColor == 0) {
            finalColor = Color.GRAY;
        }

        return finalColor;
    }

    public static int getColor(int colorId) {
        return ContextCompat.getColor(getContext(), colorId);
    }

    /**
     * 预设颜色数值
     */
    public static int getPresetColor(int pos) {
        // Cycles through the four presets: pos 5 gives index 1, GREEN. pos must not be negative,
        // because -1 % 4 is -1, which is out of range.
        return PRESET_COLORS[pos % PRESET_COLORS.length];
    }
}
