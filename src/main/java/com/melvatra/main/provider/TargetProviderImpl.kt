/*
 * Registered with ARouter under /main/target, this provider sends an asynchronous target request
 * only for logged-in users, and TargetCallback publishes the returned data over EventBus.
 */
package com.melvatra.main.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.melvatra.provider.service.TargetProvider
import com.dorraria.comm.httpclient.HttpClient
import com.app.comm.util.LogUtil
import com.app.comm.util.UserManager

@Route(path = "/main/target")
class TargetProviderImpl : TargetProvider {
    override fun init(context: Context?) {
        super.init(context)
    }

    override fun requestTarget() {
        LogUtil.debug("requestTarget() called")
        // When not logged in, no request is sent and so no event ever follows.
        if (!UserManager.instance.isLogin) {
            return
        }
        val callback = TargetCallback()
        HttpClient.instance.createService(TargetRequest::class.java)
            .getTarget()
            .enqueue(callback)
    }
}
