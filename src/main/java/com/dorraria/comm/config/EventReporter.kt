package com.dorraria.comm.config

import com.dorraria.comm.bean.EventUploadBean
import com.app.comm.util.LogUtil
import com.dorraria.comm.httpclient.HttpCallback
import com.dorraria.comm.httpclient.HttpClient
import com.dorraria.comm.httpclient.HttpResponse
import com.dorraria.comm.httpclient.SerialNothing
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * @describe: 事件统计上传
 */
object EventReporter {

    /**
     * Created on the first report that has a non-blank event id, then reused for every later
     * report.
     */
    private var apiService: ApiService? = null

    /**
     * A null or blank eventId, such as "  ", drops the event without sending a request; otherwise
     * params go out with the id in one POST.
     */
    fun reportEvent(eventId: String?, params: Map<String, String>) {
        val fixedEventId = eventId.orEmpty()
        if (fixedEventId.isBlank()) return
        val eventUploadBean = EventUploadBean(fixedEventId, params)
        if (apiService == null) {
            apiService = HttpClient.instance.createService(ApiService::class.java)
        }
        // enqueue returns at once and ReportCallback receives the result, so callers never learn
        // whether the upload worked.
        apiService?.postEvent(eventUploadBean)?.enqueue(ReportCallback())
    }

    interface ApiService {
        @POST("event/appEventReport")
        fun postEvent(@Body body: EventUploadBean): Call<HttpResponse<SerialNothing>>
    }

    private class ReportCallback : HttpCallback<HttpResponse<SerialNothing>>() {

        /**
         * Failures are only logged at debug level, never retried.
         */
        override fun onException(code: Int, msg: String) {
            LogUtil.debug("onException() called with: msg = $msg, code = $code")
        }

        /**
         * Nothing to handle, since the response body carries SerialNothing.
         */
        override fun onSuccess(response: HttpResponse<SerialNothing>) {
        }
    }
}
