/*
 * Static helpers over the Toaster library. Each show and cancel helper first initializes Toaster
 * with the application from ResUtils if that has not happened yet. Null or empty text is ignored,
 * and any exception is logged rather than thrown. initToaster instead initializes Toaster with a
 * style whose toast view comes from the layoutToast layout; its position and margin values are the
 * interface defaults.
 */
package com.dorraria.comm.util.toast;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.app.comm.R;
import com.app.comm.util.LogUtil;
import com.app.comm.util.ResUtils;
import com.hjq.toast.Toaster;
import com.hjq.toast.config.IToastStyle;

public class ToastUtils {

    public static void showToastRes(int text) {
        // The string is resolved through ResUtils' context, and the empty check is left to
        // showToast.
        showToast(ResUtils.getContext().getString(text));
    }


    public static void showToastLong(String text) {
        // Both null and "" return here without initializing Toaster.
        if (TextUtils.isEmpty(text)) return;
        try {
            if (!Toaster.isInit()) {
                Toaster.init(ResUtils.getApplication());
            }
            Toaster.show(text);
        } catch (Exception e) {
            LogUtil.error("showToastLong() called with: text = [" + text + "], e = [" + e + "]");
            e.printStackTrace();
        }
    }


    public static void cancelToast() {
        try {
            if (!Toaster.isInit()) {
                Toaster.init(ResUtils.getApplication());
            }
            Toaster.cancel();
        } catch (Exception e) {
            LogUtil.error("cancelToast() called e: " + e);
        }
    }

    public static void showToast(String toast) {
        LogUtil.debug("showToast() called with: toast = 【【【 " + toast + " 】】】");
        // The log line runs before the empty check, so ignored calls are logged too.
        if (TextUtils.isEmpty(toast)) return;
        try {
            if (!Toaster.isInit()) {
                Toaster.init(ResUtils.getApplication());
            }
            Toaster.show(toast);
        } catch (Exception e) {
            LogUtil.error("showToast() called with: text = [" + toast + "], e = [" + e + "]");
            e.printStackTrace();
        }
    }

    /**
     * 初始化Toaster
     */
    public static void initToaster() {
        // The style object below changes only the view; each getter returns the IToastStyle
        // default.
        Toaster.init(ResUtils.getApplication(), new IToastStyle<View>() {

            @Override
            public int getGravity() {
                return IToastStyle.super.getGravity();
            }

            @Override
            public int getXOffset() {
                return IToastStyle.super.getXOffset();
            }

            @Override
            public int getYOffset() {
                return IToastStyle.super.getYOffset();
            }

            @Override
            public float getHorizontalMargin() {
                return IToastStyle.super.getHorizontalMargin();
            }

            @Override
            public float getVerticalMargin() {
                return IToastStyle.super.getVerticalMargin();
            }

            @Override
            public View createView(Context context) {
                // A fresh view is inflated for each call with no parent, so Toaster decides how it
                // is attached.
                return View.inflate(context, R.layout.layoutToast, null);
            }
        });
    }

}
