/*
 * Null-safe helpers where only a non-null response with code 0 succeeds.
 */
package com.dorraria.comm.httpclient

fun HttpResponse<out Any?>?.messageOrEmpty(): String {
    return this?.msg ?: ""
}

fun HttpResponse<out Any?>?.isSuccessful(): Boolean {
    return this != null && this.code == 0
}
