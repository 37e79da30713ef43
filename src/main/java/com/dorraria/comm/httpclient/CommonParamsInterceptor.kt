/*
 * Rewrites every outgoing request URL to append fixed app, version and device query parameters,
 * plus the user's token when it is not blank, then forwards the rewritten request.
 */
package com.dorraria.comm.httpclient

import com.dorraria.comm.bean.TargetInfo
import com.app.comm.util.ChannelUtil
import com.app.comm.util.DeviceIdHelper
import com.app.comm.util.AppUtil
import com.app.comm.util.ResUtils
import com.app.comm.util.UserManager
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Response
import java.io.IOException

class CommonParamsInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Chain): Response {
        val request = chain.request()
        val urlBuilder: HttpUrl.Builder = request.url.newBuilder()
        // addQueryParameter appends, so a parameter already in the URL keeps its value and gets a
        // second copy.
        urlBuilder.addQueryParameter("appId", "23")
        urlBuilder.addQueryParameter("version", AppUtil.getVersionCode(ResUtils.getContext()).toString())
        urlBuilder.addQueryParameter("targetVersion",TargetInfo.getTargetVersion().toString())
        // LinkedHashMap keeps insertion order, so these parameters appear in the URL in the order
        // set below.
        val params: MutableMap<String, String> = LinkedHashMap()
        params["os"] = AppUtil.getOsVersion()
        params["model"] = AppUtil.getDeviceModel()
        params["deviceId"] = DeviceIdHelper.getDeviceId()
        params["channel"] = ChannelUtil.getChannel()
        params["umid"] = DeviceIdHelper.getUmid()
        val token = UserManager.instance.userInfo.token
        // A blank token, such as an empty string or only spaces, adds no token parameter at all.
        if (!token.isBlank()) {
            params["token"] = token
        }
        for ((key, value) in params) {
            urlBuilder.addQueryParameter(key, value)
        }
        return chain.proceed(request.newBuilder().url(urlBuilder.build()).build())
    }
}
