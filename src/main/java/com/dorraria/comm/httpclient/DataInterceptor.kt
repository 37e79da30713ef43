/*
 * Inspects each HTTP response passing through an OkHttp chain, reads its body as JSON without
 * consuming it, and reacts to the "code" field. An absent or non-zero code sends an
 * "error_response" event with the request and response bodies, and code 2 also sends the user to
 * the login page. A helper shows a captcha dialog on the newest live activity through the main
 * thread. The response from the chain is returned as is, and failures while parsing or reporting
 * are caught and logged.
 */
package com.dorraria.comm.httpclient

import com.dorraria.comm.api.AccountRepository
import com.dorraria.comm.base.BaseActivity
import com.dorraria.comm.config.EventReporter
import com.app.comm.util.ClickUtil
import com.app.comm.util.ImageCheckUtil
import com.app.comm.util.LogUtil
import com.app.comm.util.ThreadUtils
import com.app.comm.util.UserManager
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject
import java.io.IOException
import java.nio.charset.StandardCharsets

class DataInterceptor : Interceptor {
    companion object {
        private const val TAG = "DataInterceptor"
    }

    private fun gotoLoginPage() {
        LogUtil.debug(TAG, "gotoLoginPage() called")
        // Returns early when ClickUtil.isDoubleClick() is true, so back-to-back code-2 responses
        // do not each open the login page.
        if (ClickUtil.isDoubleClick()) {
            return
        }
        UserManager.instance.gotoLoginPage()
    }

    private fun showCaptchaDialogInActivity(activity: BaseActivity, captchaId: String) {
        EventReporter.reportEvent("image_verify_show", emptyMap())
        // The callback gets the entered text, reports it, and checks it against the same
        // captchaId.
        ImageCheckUtil.showDialog(activity, captchaId) { code: String ->
            EventReporter.reportEvent("image_verify_check", emptyMap())
            AccountRepository.checkCaptcha(captchaId, code)
        }
    }

    private fun showCaptchaDialog(captchaId: String) {
        val activityList = BaseActivity.activityList
        if (activityList.size > 0) {
            // The last entry in the list is the target; a cleared weak reference means nothing is
            // shown.
            val baseActivityWeakReference = activityList[activityList.size - 1]
            val baseActivity = baseActivityWeakReference?.get()
            if (baseActivity != null) {
                if (!baseActivity.isDestroyed) {
                    // Dialogs must be shown on the main thread, while this can be reached from a
                    // network thread.
                    ThreadUtils.mainHandler.post { showCaptchaDialogInActivity(baseActivity, captchaId) }
                } else {
                    LogUtil.debug(TAG, "showCaptchaDialog() activity destroy")
                }
            }
        }
    }

    @Suppress("SameParameterValue")
    private fun addResponseEvent(request: Request, responseBodyStr: String?) {
        try {
            val url = request.url
            // The reports' own requests (event/appEventReport) are skipped so reporting an error
            // response does not itself produce further error events.
            if (url.toString().contains("event/appEventReport")) return
            val eventInfo: MutableMap<String, Any?> = LinkedHashMap()
            eventInfo["url"] = url
            val buffer = Buffer()
            request.body?.writeTo(buffer)
            // A request without a body leaves the buffer empty, giving an empty string.
            val reqBodyStr: String? = buffer.readString(Charsets.UTF_8)
            eventInfo["request_body"] = reqBodyStr
            eventInfo["response_body"] = responseBodyStr
            LogUtil.debug(TAG, "addResponseEvent() called with: url = $url, req = $reqBodyStr, resp = $responseBodyStr")
            // Values are turned into strings, so a null response body is sent as the text "null".
            EventReporter.reportEvent("error_response", eventInfo.mapValues { it.value.toString() })
        } catch (e: Exception) {
            LogUtil.debug(TAG, "addResponseEvent() called with: e = $e")
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        val responseBody = response.body
        if (responseBody != null) {
            // Read a clone of the buffered body so the response can still be consumed downstream
            var jsonObject: JSONObject? = null
            var responseBodyStr: String? = null
            try {
                val source = responseBody.source()
                // Loads the whole body into the source's buffer; the clone reads a copy and leaves
                // the original bytes for downstream.
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer()
                val clone = buffer.clone()
                responseBodyStr = clone.readString(StandardCharsets.UTF_8)
                // A body that is not JSON throws here, leaving jsonObject null while
                // responseBodyStr may still hold the text.
                jsonObject = JSONObject(responseBodyStr)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // A missing "code" gives -1; e.g. {"code":0} sends no event, {"msg":"x"} gives -1
                // and does, and a non-JSON body gives null and does too.
                val code = jsonObject?.optInt("code", -1)
                val traceId = jsonObject?.optString("traceId")
                LogUtil.debug(TAG, "traceResp url = ${request.url}, code = $code, traceId = $traceId")
                if (code == null || code != 0) {
                    // 失败，
                    addResponseEvent(request, responseBodyStr)
                }
                // Code 2 is also non-zero, so it is both reported and sent to login.
                if (code != null && code == 2) {
                    gotoLoginPage()
                }
            } catch (e: Exception) {
                LogUtil.debug(TAG, "response error = $e")
            }
        }
        return response
    }
}
