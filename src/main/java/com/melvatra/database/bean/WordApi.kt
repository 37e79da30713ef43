/*
 * Looks up WORD_DICT entries by definition text or by word names.
 */
package com.melvatra.database.bean

import androidx.room.Dao
import androidx.room.Query

@Dao
interface WordApi {

    /**
     * The caller must include any % wildcards, and at most five rows come back.
     */
    @Query(value = "SELECT * FROM WORD_DICT WHERE Simple_speech LIKE :definition LIMIT 5")
    fun queryWord(definition: String?): List<WordInfo>?

    @Query("SELECT * FROM WORD_DICT WHERE word_name IN (:list)")
    fun queryWord(list: List<String>?): List<WordInfo>?
}
