/*
 * Serializable response wrapper holding a code, message, trace id and optional payload.
 */
package com.dorraria.comm.httpclient

import kotlinx.serialization.Serializable

/**
 * Missing message, trace id or data decode to their defaults.
 */
@Serializable
data class HttpResponse<T>(
    val code: Int,
    val msg: String = "",
    var traceId: String = "",
    val data: T? = null
) {

}
