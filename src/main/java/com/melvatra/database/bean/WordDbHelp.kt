/*
 * Room database at schema version 1 over the WORD_DICT table, whose access object callers get
 * through getDao.
 */
package com.melvatra.database.bean

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [WordInfo::class], version = 1, exportSchema = false)
abstract class WordDbHelp : RoomDatabase() {

    abstract fun getDao(): WordApi
}
