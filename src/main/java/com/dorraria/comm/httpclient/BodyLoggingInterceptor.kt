/*
 * Reads each response body as text, unzipping gzip bodies first, and passes it to a subclass's
 * transformBody, whose returned Response replaces the original. The request URL is stored in a
 * per-thread slot before the call proceeds, so transformBody can read it through url while
 * handling that same call.
 */
package com.dorraria.comm.httpclient

import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Response
import okio.Buffer
import okio.GzipSource
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

abstract class BodyLoggingInterceptor : Interceptor {

    // One interceptor serves all calls at once, so each thread keeps the address of its own call.
    private val urls = ThreadLocal<String>()
    protected val url: String get() = urls.get()!!

    @Throws(IOException::class)
    override fun intercept(chain: Chain): Response {
        val request = chain.request()
        urls.set(request.url.toString())
        val response = chain.proceed(request)
        val body = response.body
        var res = response
        if (body != null) {
            val contentLength = body.contentLength()
            val source = body.source()
            // Buffers the whole body without consuming it, and later reads work on clones of the
            // buffer, so the body stays readable further down the chain.
            source.request(Long.MAX_VALUE)
            var buffer = source.buffer
            // 压缩的响应体先解压再读取文本
            if ("gzip".equals(response.headers["Content-Encoding"], ignoreCase = true)) {
                val gzippedResponseBody: GzipSource = GzipSource(buffer.clone())
                gzippedResponseBody.use {
                    buffer = Buffer()
                    buffer.writeAll(gzippedResponseBody)
                }
            }
            var charset: Charset =
                body.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            // A known zero length skips transformBody, while an unknown length of -1 still gets
            // the text read.
            if (contentLength != 0L) {
                val string = buffer.clone().readString(charset)
                res = transformBody(res, string)
            }
        }
        return res
    }

    /**
     * 以响应体文本处理响应，返回新的响应
     */
    abstract fun transformBody(response: Response, body: String): Response
}
