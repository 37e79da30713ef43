/*
 * Logs in to the pay service with the host app's token, type and key from BJPayConst. On success
 * it stores the returned mobile number and pay token, then passes the result to the caller's
 * callback, which may be null.
 */
package com.dorraria.pay.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.app.comm.util.LogUtil;
import com.app.pay.BJPayConst;
import com.dorraria.pay.api.utils.ApiClient;
import com.dorraria.pay.api.utils.ApiError;
import com.dorraria.pay.api.utils.Params;
import com.dorraria.pay.api.utils.ResultCallback;
import com.dorraria.pay.bean.LoginModel;

public class LoginApi {

    public static void login(final Context context, int requestCode, final ResultCallback<LoginModel> callback) {
        Params p = ApiClient.newParams();
        p.putString("third_token", BJPayConst.appToken);
        p.putInt("app_type", BJPayConst.appType);
        p.putString("user_key", BJPayConst.appKey);

        // The caller's requestCode is handed back unchanged in each callback.
        ApiClient.executeRequest(context, ApiConfig.loginUrl, p, requestCode, LoginModel.class, new ResultCallback<LoginModel>() {
            @Override
            public void onSuccess(@NonNull LoginModel result, int requestCode) {
                try {
                    LoginModel resultModel = result;
                    BJPayConst.userMobile = resultModel.data.mobile;
                    // Save login token和手机号
                    ApiConfig.saveToken(resultModel.data.token, Math.max(0L, resultModel.data.expire_time - 30L) * 1000L); // 后端返回的失效时间，减去缓冲时间，并且以毫秒为单位

                    if (null != callback) {
                        callback.onSuccess(result, requestCode);
                    }
                } catch (Exception e) {
                    // A missing data object, or any other exception in this block, is reported as
                    // onFailure with code -1. This includes an exception thrown by the caller's
                    // own onSuccess.
                    LogUtil.error("login onSuccess() called with: e = " + e);
                    e.printStackTrace();
                    if (null != callback) {
                        callback.onFailure(new ApiError(-1), requestCode);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull ApiError error, int requestCode) {
                if (null != callback) {
                    callback.onFailure(error, requestCode);
                }
            }

            @Override
            public void onProgress(int p, int total) {
                if (null != callback) {
                    callback.onProgress(p, total);
                }
            }
        });
    }
}
