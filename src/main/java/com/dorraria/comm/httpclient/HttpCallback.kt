/*
 * Adapts Retrofit callbacks to a success or error flow for HttpResponse bodies. Transport
 * failures, missing bodies and bodies whose isSuccessful check fails all reach onException, and
 * other bodies reach onSuccess. onComplete runs before either outcome on every path, so subclasses
 * can end loading state before handling the result.
 */
package com.dorraria.comm.httpclient

import com.app.comm.R
import com.app.comm.util.LogUtil
import com.app.comm.util.StringUtils
import com.dorraria.comm.util.toast.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class HttpCallback<T : HttpResponse<*>> : Callback<T> {

    override fun onFailure(call: Call<T>, throwable: Throwable) {
        LogUtil.info(TAG, "onFailure() called with: call = $call, throwable = $throwable")
        val message: String = StringUtils.getStringResource(R.string.error_network)
        val url = call.request().url.toString()
        LogUtil.info(TAG, "url: $url, errorCode: -1, message: ${throwable.message}")
        onComplete()
        // Failures use code -1 and a fixed network-error string, and the throwable's own message
        // is only logged.
        onException(-1, message)
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        if (body == null) {
            onComplete()
            val message: String = StringUtils.getStringResource(R.string.error_request_error_server)
            onException(-1, message)
            return
        }
        onComplete()


        if (body.isSuccessful()) {
            onSuccess(body)
        } else {
            LogUtil.debug(TAG, "!!!Exception:url=" + call.request() + " response:" + body)
            onException(body.code, body.msg)
        }
    }

    /**
     * The default shows msg as a toast, so an override that skips super drops the toast.
     */
    open fun onException(code: Int, msg: String) {
        LogUtil.info(TAG, "onException() called with: msg = $msg, code: $code")
        ToastUtils.showToast(msg)
    }

    abstract fun onSuccess(response: T)

    open fun onComplete() {
    }

    companion object {

        private const val TAG = "ResponseCallback"
    }
}
