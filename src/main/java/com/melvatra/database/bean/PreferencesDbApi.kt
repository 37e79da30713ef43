/*
 * Room access to the PREFERENCES table. Saving a list replaces rows whose keyName already exists,
 * and the lookups fetch either every row or only the rows whose keyName is in a given list.
 */
package com.melvatra.database.bean

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PreferencesDbApi {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(infoList: List<PreferencesDbInfo>): List<Long>

    @Delete
    fun deleteList(list: List<PreferencesDbInfo>): Int?

    @Query(value = "SELECT * FROM PREFERENCES")
    fun queryAll(): List<PreferencesDbInfo>?

    @Query(value = "SELECT * FROM PREFERENCES WHERE keyName IN (:keyList)")
    fun queryList(keyList: List<String>): List<PreferencesDbInfo>?
}
