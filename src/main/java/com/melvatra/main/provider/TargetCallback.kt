/*
 * Turns a successful target response into a TargetBeanEvent posted on the default EventBus, so
 * subscribers receive the HomeTargetBean; a response with null data or a failed request posts
 * nothing.
 */
package com.melvatra.main.provider

import com.melvatra.provider.event.TargetBeanEvent
import com.dorraria.comm.bean.HomeTargetBean
import com.dorraria.comm.httpclient.HttpCallback
import com.dorraria.comm.httpclient.HttpResponse
import org.greenrobot.eventbus.EventBus

class TargetCallback : HttpCallback<HttpResponse<HomeTargetBean>>() {
    override fun onSuccess(response: HttpResponse<HomeTargetBean>) {
        val data = response.data ?: return
        val eventBean = TargetBeanEvent(data)
        EventBus.getDefault().post(eventBean)
    }

    override fun onException(code: Int, msg: String) {
        // Failures are ignored.
    }
}
