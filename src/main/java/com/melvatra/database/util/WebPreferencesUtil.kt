/*
 * Keeps a lazily built Room database of preference rows and offers two jobs on the shared
 * executor: one deletes the rows returned by queryAll and one dumps them as text. preferencesDao
 * builds the database on its first call and both jobs go through it, so their results and
 * callbacks arrive on an executor thread.
 */
package com.melvatra.database.util

import androidx.room.Room
import com.app.comm.util.LogUtil
import com.app.comm.util.ResUtils
import com.app.comm.util.ThreadUtils
import com.melvatra.database.bean.PreferencesDbApi
import com.melvatra.database.bean.PreferencesDbHelp

object WebPreferencesUtil {
    private const val TAG = "WebPreferencesUtil"
    private const val DB_NAME = "preferences.db"

    private var daoSession: PreferencesDbHelp? = null

    private fun initDao() {
        LogUtil.debug(TAG, "initDao() called $DB_NAME")
        try {
            daoSession = Room.databaseBuilder(
                ResUtils.getContext(),
                PreferencesDbHelp::class.java, DB_NAME
            ).build()
        } catch (e: Exception) {
            LogUtil.error(TAG, "initDao() called e = $e")
        }
    }

    fun clearPreferences() {
        ThreadUtils.getExecutor().execute { clearPreferencesInBackground() }
    }

    private fun clearPreferencesInBackground() {
        // Nothing is deleted when the DAO or query result is null; the logged count is whatever
        // deleteList returns.
        preferencesDao()?.queryAll()?.let {
            val count = preferencesDao()?.deleteList(it)
            LogUtil.debug(TAG, "clear() called count = $count")
        }
    }

    fun preferencesDao(): PreferencesDbApi? {
        if (daoSession == null) {
            initDao()
        }
        return daoSession?.dao
    }

    /**
     * The listener gets one text block: a count line, one line per row, then a blank line; if the
     * query throws, it is never called.
     */
    fun testPreferences(onListener: ((String) -> Unit)? = null) {
        ThreadUtils.getExecutor().execute { queryPreferencesInBackground(onListener) }
    }

    private fun queryPreferencesInBackground(onListener: ((String) -> Unit)?) {
        try {
            val sb = StringBuilder()

            val list = preferencesDao()?.queryAll()

            // Shows 0 when the DAO or list is null.
            sb.append(">>> preferences count: ${list?.size ?: 0}\n")

            list?.forEach {
                sb.append("> key = ${it.keyName}, value = ${it.keyValue}, extra = ${it.extra}, time = ${it.time}\n")
            }

            val toString = sb.append("\n").toString()
            onListener?.invoke(toString)
            LogUtil.debug(TAG, "testPreferences() called result: $toString")
        } catch (e: Exception) {
            LogUtil.error(TAG, "testPreferences() called e = $e")
            e.printStackTrace()
        }
    }

}
