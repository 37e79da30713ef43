package com.melvatra.database.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * 词典中的一个单词（表 WORD_DICT）：单词和它的简明释义
 */
@Serializable
@Entity(tableName = "WORD_DICT")
data class WordInfo(
    @PrimaryKey
    @ColumnInfo(name = "word_name")
    val wordName: String = "",
    @ColumnInfo(name = "Simple_speech")
    val simpleSpeech: String? = null
)
