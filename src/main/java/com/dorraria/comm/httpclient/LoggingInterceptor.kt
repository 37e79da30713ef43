package com.dorraria.comm.httpclient

import com.app.comm.util.LogUtil
import okhttp3.Response

/**
 * Logs each response's URL and body text, and hands the response on unchanged.
 */
class LoggingInterceptor : BodyLoggingInterceptor() {

    /**
     * Logs only; the response goes back as received.
     */
    override fun transformBody(response: Response, body: String): Response {
        LogUtil.debug("MHTTP", "url: $url, code: ${response.code}, body: $body")
        return response
    }
}
