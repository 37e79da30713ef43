/*
 * Wraps the word dictionary in a process-wide singleton that builds its Room database on first
 * use. It exposes two lookups: by a fragment of the definition and by a list of words. Both
 * lookups return null while the database cannot be built, and every query runs synchronously on
 * the calling thread.
 */
package com.melvatra.database.util

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.app.comm.util.LogUtil
import com.app.comm.util.ResUtils
import com.melvatra.database.bean.WordApi
import com.melvatra.database.bean.WordDbHelp
import com.melvatra.database.bean.WordInfo

/**
 * 单词词典（表 WORD_DICT）。库在首次打开时建好，并由 assets 中的词表填入。
 * 查询是同步的，调用方需在后台线程调用。
 */
class WordUtil private constructor() {

    /**
     * Stays null until the first wordDao call, and stays null if building throws, so each later
     * call tries to build it again.
     */
    private var daoSession: WordDbHelp? = null

    private fun initDao() {
        LogUtil.debug(TAG, "initDao() called $DB_NAME")
        try {
            // Room only opens the file on the first query, so DictCallback's onCreate runs then,
            // and only when the file did not exist yet.
            daoSession = Room.databaseBuilder(
                ResUtils.getContext(),
                WordDbHelp::class.java, DB_NAME
            ).addCallback(DictCallback()).build()
        } catch (e: Exception) {
            LogUtil.error(TAG, "initDao() called e = $e")
        }
    }

    fun wordDao(): WordApi? {
        if (daoSession == null) {
            initDao()
        }
        return daoSession?.getDao()
    }

    /**
     * 按释义查单词，释义中含有 definition 的单词，最多 5 个
     */
    fun query(definition: String): List<WordInfo>? {
        // Wraps the text in % on both sides for a substring match. "apple" becomes "%apple%", and
        // the SQL caps the result at 5 rows.
        val list = wordDao()?.queryWord("%$definition%")
        LogUtil.debug(TAG, "query() called with: definition = $definition, list = $list")
        return list
    }

    /**
     * 按单词查词典
     */
    fun query(wordList: List<String>): List<WordInfo>? {
        val list = wordDao()?.queryWord(wordList)
        LogUtil.debug(TAG, "query() called with: wordList = ${wordList.size}, list = ${list?.size}")
        return list
    }

    /**
     * 建库时把 assets 中的词表（首行为表头，每行 单词,释义）写入 WORD_DICT
     */
    private class DictCallback : RoomDatabase.Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            // Skips the header line and blank lines, then splits each line at its first comma
            // only. "run,to move, fast" stores "run" with "to move, fast". A line with no comma
            // stores the whole line in both columns, and a repeated word keeps its last line.
            ResUtils.getContext().assets.open(DICT_ASSET).bufferedReader().useLines { lines ->
                lines.drop(1).filter { it.isNotBlank() }.forEach {
                    db.execSQL(
                        "INSERT OR REPLACE INTO WORD_DICT (word_name, Simple_speech) VALUES (?, ?)",
                        arrayOf(it.substringBefore(','), it.substringAfter(','))
                    )
                }
            }
        }
    }

    companion object {
        private const val TAG = "WordUtil"
        private const val DB_NAME = "word_dict.db"
        private const val DICT_ASSET = "database/word_dict.csv"

        @Volatile
        private var instance: WordUtil? = null

        @JvmStatic
        fun getInstance(): WordUtil {
            // Double-checked locking on the volatile field, so concurrent first calls still end up
            // sharing one instance.
            return instance ?: synchronized(WordUtil::class.java) {
                instance ?: WordUtil().also { instance = it }
            }
        }
    }
}
