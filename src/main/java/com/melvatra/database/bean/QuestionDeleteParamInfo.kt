package com.melvatra.database.bean

import kotlinx.serialization.Serializable

/**
 * 删除题目参数：deleteType 1:添加删除标识 2:移除删除标识 3:直接删除；
 * 选中单元 unitId 中列 columnName 的值在 whereValues（逗号分隔）里的题目
 */
@Serializable
data class QuestionDeleteParamInfo(
    var deleteType: Int = 0,
    var unitId: String? = null,
    var columnName: String? = null,
    var whereValues: String? = null
)
