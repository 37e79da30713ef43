package com.melvatra.database.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * 本地缓存的题目（表 QUESTION_FETCH）；服务器下发的题目也按此解析。
 */
@Serializable
@Entity(tableName = "QUESTION_FETCH")
data class QuestionFetchInfo(
    @PrimaryKey
    var localKey: String = "",
    val stageId: Int = 0,
    val targetId: String = "",
    val unitId: String = "",
    val unitType: Int = 0,
    val unitStatus: Int = 0,
    val chapterId: Int = 0,
    val questionId: String = "",
    val questionIndex: Int = 0,
    val priority: Int = 0,
    val standardStatus: Int? = null,
    val mainWordId: String = "",
    val questionType: Int = 0,
    var isDelete: Boolean = false,
    val requireQuestionDTO: String = ""
)
