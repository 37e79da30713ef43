/*
 * Sends account requests through a Retrofit service built from HttpClient and handles the replies
 * in private callbacks. checkCaptcha posts the captcha id and code as query parameters and shows a
 * toast on success. fetchUserInfo runs only when UserManager reports a login, and stores the
 * returned user info there. Both calls are enqueued, so results arrive later through the callbacks
 * rather than as return values.
 */
package com.dorraria.comm.api

import com.dorraria.comm.bean.UserInfo
import com.dorraria.comm.httpclient.HttpCallback
import com.dorraria.comm.httpclient.HttpClient
import com.dorraria.comm.httpclient.HttpResponse
import com.dorraria.comm.httpclient.SerialNothing
import com.app.comm.util.UserManager
import com.dorraria.comm.util.toast.ToastUtils
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.Call

object AccountRepository {

    /**
     * 检查验证码
     *
     * @param captchaId     验证码ID
     * @param validateCode  验证码
     */
    fun checkCaptcha(captchaId: String, validateCode: String) {
        // Keys must match the names the server reads from the query string.
        val map = mutableMapOf<String, String>()
        map["captchaId"] = captchaId
        map["validateCode"] = validateCode
        val service = HttpClient.instance.createService(AccountService::class.java)
        val call = service.checkCaptcha(map)
        call.enqueue(CaptchaCheckCallback())
    }

    /**
     * 获取用户信息
     */
    fun fetchUserInfo() {
        // Returns without sending a request when no user is logged in, so no callback runs.
        if (!UserManager.instance.isLogin) {
            return
        }
        val service = HttpClient.instance.createService(AccountService::class.java)
        // The request carries no query parameters.
        val call = service.getUserInfo(emptyMap())
        call.enqueue(UserInfoCallback())
    }

    interface AccountService {

        /**
         * 提交验证码
         *
         * @param map    [captchaId, validateCode]
         */
        @POST("account/checkCaptcha")
        fun checkCaptcha(@QueryMap map: Map<String, String>): Call<HttpResponse<SerialNothing>>

        /**
         * 获取用户信息
         */
        @POST("user/getUserInfo")
        fun getUserInfo(@QueryMap map: Map<String, String>): Call<HttpResponse<UserInfo>>
    }

    private class CaptchaCheckCallback : HttpCallback<HttpResponse<SerialNothing>>() {
        override fun onSuccess(response: HttpResponse<SerialNothing>) {
            ToastUtils.showToast("验证成功")
        }
    }

    private class UserInfoCallback : HttpCallback<HttpResponse<UserInfo>>() {
        override fun onSuccess(response: HttpResponse<UserInfo>) {
            val data = response.data
            // A success reply without data leaves the stored user info unchanged.
            if (data != null) {
                UserManager.instance.saveUserInfo(data)
            }
        }

        /**
         * The empty override means a failure of this request is handled here by doing nothing.
         */
        override fun onException(code: Int, msg: String) {
        }
    }

}
