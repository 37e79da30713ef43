/*
 * Reads and writes QUESTION_FETCH rows through Room, finding them by questionId, by unitId plus an
 * isDelete flag or priority, or all at once; runQuery accepts any SQL whose result columns map
 * onto QuestionFetchInfo.
 */
package com.melvatra.database.bean

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update

import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Room supplies the implementing class, and each method runs its statement synchronously on the
 * calling thread.
 */
@Dao
interface QuestionFetchApi {

    /**
     * REPLACE removes any row clashing on a key or unique constraint before inserting, so
     * re-inserting a question overwrites it; the returned rowIds follow input order.
     */
    @Insert(entity = QuestionFetchInfo::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertList(list: List<QuestionFetchInfo>): MutableList<Long>?

    @Insert(entity = QuestionFetchInfo::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertOne(info: QuestionFetchInfo): Long?



    @Query(value = "SELECT * FROM QUESTION_FETCH WHERE questionId = :questionId")
    fun queryOne(questionId: String): QuestionFetchInfo?

    @Query(value = "SELECT * FROM QUESTION_FETCH WHERE unitId = :unitId AND isDelete = :isDelete")
    fun queryList(unitId: String, isDelete: Boolean): MutableList<QuestionFetchInfo>?

    @Query(value = "SELECT * FROM QUESTION_FETCH")
    fun queryAll(): MutableList<QuestionFetchInfo>?



    @Delete
    fun deleteList(list: List<QuestionFetchInfo>): Int?

    @Delete
    fun deleteOne(info: QuestionFetchInfo): Int?

    @Update
    fun updateList(list: List<QuestionFetchInfo>): Int?


    @RawQuery
    fun runQuery(query: SupportSQLiteQuery): List<QuestionFetchInfo>?


    @Query(value = "SELECT * FROM QUESTION_FETCH WHERE unitId = :unitId AND priority = :priority")
    fun testQueryList(unitId: String, priority: Int): MutableList<QuestionFetchInfo>?
}
