// Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk), which no registry here serves: only the members this app calls.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * One-key sign-in through the carrier is a service this build can't have: every call reports, on
 * the main thread, the failure a device without the SDK gives, and no login page ever opens.
 */
public final class OneKeyLoginManager {

    /** The code of every answer here; it is none of the success codes the app tests for. */
    private static final int CODE_UNAVAILABLE = 1023;
    private static final String MESSAGE_UNAVAILABLE = "one-key login is not available on this device";

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private final Handler main = new Handler(Looper.getMainLooper());

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
    }

    public void init(Context context, String appId, InitListener listener) {
        if (listener != null) {
            main.post(() -> listener.getInitStatus(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE));
        }
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (listener != null) {
            main.post(() -> listener.getPhoneInfoStatus(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE));
        }
    }

    /** The look of the login page; it never opens here, so nothing is kept. */
    public void setAuthThemeConfig(ShanYanUIConfig config) {
    }

    /** The login page can't open here: the open listener hears the failure and no login follows. */
    public void openLoginAuth(boolean finishOnLogin, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        if (openListener != null) {
            main.post(() -> openListener.getOpenLoginAuthStatus(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE));
        }
    }

    /** No carrier information is known without the SDK: an empty string. */
    public String getOperatorInfo(Context context) {
        return "";
    }
}
