/*
 * Stores answer outcomes in QUESTION_RESULT and reads them back, either all at once or filtered by
 * unitId and a result flag.
 */
package com.melvatra.database.bean

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface QuestionResultApi {

    /**
     * With the default ABORT strategy, a clashing key throws instead of replacing the row.
     */
    @Insert
    fun insertOne(info: QuestionResultInfo): Long

    @Query(value = "SELECT * FROM QUESTION_RESULT")
    fun queryAll(): MutableList<QuestionResultInfo>?

    @Query(value = "SELECT * FROM QUESTION_RESULT WHERE unitId = :unitId AND result = :result")
    fun queryList(unitId: String, result: Boolean): MutableList<QuestionResultInfo>?

    @Delete
    fun deleteList(list: MutableList<QuestionResultInfo>): Int

}
