/*
 * Room database at schema version 3 over the QUESTION_FETCH table, handing out its
 * QuestionFetchApi access object.
 */
package com.melvatra.database.bean

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [QuestionFetchInfo::class], version = 3, exportSchema = false)
abstract class QuestionFetchDbHelp : RoomDatabase() {

    abstract fun getDao(): QuestionFetchApi
}
