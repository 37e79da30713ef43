/*
 * Wraps a request body so that the sink it writes through counts the bytes and reports each write
 * to a ProgressListener; content type and length come from the wrapped body.
 */
package com.dorraria.comm.httpclient

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

interface ProgressListener {
    fun onProgress(bytesRead: Long, contentLength: Long, done: Boolean)
}

/**
 * Writes the wrapped body and reports the bytes written so far to the listener.
 */
class ProgressRequestBody(
    private val body: RequestBody,
    private val listener: ProgressListener
) : RequestBody() {

    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val contentLength = contentLength()
        var written = 0L
        val counting = object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                written += byteCount
                // done turns true once the count reaches the declared length; with an unknown
                // length of -1 it stays false.
                listener.onProgress(written, contentLength, written == contentLength)
            }
        }.buffer()
        body.writeTo(counting)
        // Flushing pushes the last buffered bytes through the counting sink, so the final progress
        // call is made.
        counting.flush()
    }
}
