/*
 * Room database at schema version 1 over the QUESTION_RESULT table, exposing its access object as
 * the dao property.
 */
package com.melvatra.database.bean

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [QuestionResultInfo::class], version = 1, exportSchema = false)
abstract class QuestionResultDbHelp : RoomDatabase() {

    abstract val dao: QuestionResultApi
}
