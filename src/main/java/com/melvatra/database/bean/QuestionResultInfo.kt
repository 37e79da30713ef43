package com.melvatra.database.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * 作答结果（表 QUESTION_RESULT）
 */
@Serializable
@Entity(tableName = "QUESTION_RESULT")
data class QuestionResultInfo(
    @PrimaryKey
    var localKey: String = "",
    val questionId: String = "",
    val stageId: Int = 0,
    val chapterId: Int = 0,
    val unitId: String = "",
    val unitStatus: Int = 0,
    val unitSort: Int = 0,
    val unitType: Int = 0,
    val result: Boolean = false,
    val resultInfo: String = ""
)
