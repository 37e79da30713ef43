/*
 * Wraps kotlinx.serialization with one lenient shared Json configuration and helpers that return
 * null. Parse or encode failures are logged instead of thrown.
 */
package com.dorraria.comm.extension

import com.app.comm.util.LogUtil
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

val JsonParseObj = Json {
    // 单引号
    isLenient = true
    // 忽略一些没有说明的属性
    ignoreUnknownKeys = true
    // 忽略一些类型的匹配
    coerceInputValues = true
}

/**
 * String -> object 的封装能力
 * 1.实现自动推断类型
 * 2.异常捕获（捕获后返回null，某些请求的json异常并不影响任务执行，如果需要精准的代码，则自行处理）
 * 3.支持inline
 */
inline fun <reified T : Any?> Json.fromJson(string: String?): T? {
    // A blank string or the literal text null returns null without parsing. A decode failure
    // returns null too, so callers can't tell these cases apart.
    if (string.isNullOrBlank() || string == "null") {
        return null
    }
    var obj: T? = null
    try {
        obj = decodeFromString<T>(string)
    } catch (e: Exception) {
        LogUtil.info("decode() called with: string = ${string}")
        LogUtil.info("Json.decode e: $e")
    }
    return obj
}

/**
 * object -> string 的封装能力
 */
inline fun <reified T> Json.toJson(obj: T): String? {
    // A null object yields a null String rather than the JSON text null.
    if (obj == null) {
        return null
    }
    var string: String? = null
    try {
        string = encodeToString(obj)
    } catch (e: Exception) {
        LogUtil.info("Json.encode e: $e")
        e.printStackTrace()
    }
    return string
}
