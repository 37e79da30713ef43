package com.melvatra.database.bean

import kotlinx.serialization.Serializable

/**
 * 取题参数：带作答结果时先提交结果；isSync 为 true 时等提交有了结果再取下一题
 */
@Serializable
data class QuestionRequestParamInfo(
    var questionRequest: QuestionFetchRequestBody? = null,
    var questionResult: QuestionResultInfo? = null,
    var isSync: Boolean = false
)
