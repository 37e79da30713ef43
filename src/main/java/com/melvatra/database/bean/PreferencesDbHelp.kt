/*
 * Room database at schema version 1 over the PREFERENCES table, exposing its access object as the
 * dao property.
 */
package com.melvatra.database.bean

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [PreferencesDbInfo::class], version = 1, exportSchema = false)
abstract class PreferencesDbHelp : RoomDatabase() {

    abstract val dao: PreferencesDbApi
}
