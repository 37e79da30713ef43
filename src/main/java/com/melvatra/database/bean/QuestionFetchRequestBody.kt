package com.melvatra.database.bean

import kotlinx.serialization.Serializable

/**
 * 拉取题目的请求：单元、达标状态，以及本地已存的最大题目序号和剩余题数
 */
@Serializable
data class QuestionFetchRequestBody(
    var requestId: String = "",
    var unitId: String = "",
    var standardStatus: Int? = null,
    var questionIndex: Int = 0,
    var leftQuestionNum: Int = 0
)
