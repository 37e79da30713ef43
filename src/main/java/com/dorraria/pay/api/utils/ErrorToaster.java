/*
 * Shows an ApiError as a toast, preferring the error's own message over a fallback text.
 */
package com.dorraria.pay.api.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dorraria.comm.util.toast.ToastUtils;
import com.app.pay.R;

/**
 * 类：错误信息提示器
 * <p>
 */
public class ErrorToaster {

    public static void show(Context context, ApiError error) {
        if (null != context) {
            show(context, error, context.getString(R.string.error_default));
        }
    }

    /**
     * A non-empty error message replaces defaultMessage; nothing is shown when context is null,
     * although the toast call itself does not take the context.
     */
    public static void show(Context context, ApiError error, String defaultMessage) {
        String message = error.getMessage();
        if (!TextUtils.isEmpty(message)) {
            defaultMessage = message;
        }
        if (null != context) {
            ToastUtils.showToast(defaultMessage);
        }
    }
}
