package com.melvatra.database.bean

import kotlinx.serialization.Serializable

/**
 * 提交作答结果的请求
 */
@Serializable
data class QuestionResultRequestBody(
    val resultList: MutableList<QuestionResultInfo> = mutableListOf()
)
