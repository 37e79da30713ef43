package com.melvatra.database.bean

import kotlinx.serialization.Serializable

/**
 * 一次取题的记录：请求起止时间和取题前本地的题数
 */
@Serializable
data class QuestionTraceInfo(
    var requestSt: Long = 0,
    var requestEt: Long = 0,
    var beforeSize: Int = 0
)
