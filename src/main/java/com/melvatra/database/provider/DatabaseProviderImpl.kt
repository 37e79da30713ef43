/*
 * Answers JSON requests for the word, question and web-preference stores behind the
 * DatabaseProvider route. Each method parses its string argument and does the work on ThreadUtils'
 * executor. It replies through the listener rather than a return value, so the result arrives only
 * after the method has returned. The question methods hand off to QuestionUtil and forward what it
 * reports; the word and preference methods call the DAOs from WordUtil and WebPreferencesUtil
 * directly.
 */
package com.melvatra.database.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.comm.util.LogUtil
import com.app.comm.util.ThreadUtils
import com.dorraria.comm.extension.JsonParseObj
import com.dorraria.comm.extension.fromJson
import com.dorraria.comm.extension.toJson
import com.melvatra.database.bean.QuestionDeleteParamInfo
import com.melvatra.database.bean.QuestionRequestParamInfo
import com.melvatra.database.bean.QuestionTraceInfo
import com.melvatra.database.bean.WebPreferencesParamInfo
import com.melvatra.database.util.QuestionUtil
import com.melvatra.database.util.WebPreferencesUtil
import com.melvatra.database.util.WordUtil
import com.melvatra.provider.service.DatabaseProvider

/**
 * Every call runs on the shared executor, since the databases refuse the main thread; a request
 * that can't be parsed is answered with null.
 */
@Route(path = "/database/query")
class DatabaseProviderImpl : DatabaseProvider {

    /**
     * Needs no setup; each store is opened on first use by its own helper.
     */
    override fun init(context: Context?) {
    }

    /**
     * Expects a JSON array of words. If parsing yields null, the query is skipped and the listener
     * receives toJson of a null list rather than a plain null.
     */
    override fun queryWords(params: String?, onListener: (String?) -> Unit) {
        ThreadUtils.getExecutor().execute {
            val wordList = JsonParseObj.fromJson<List<String>>(params)
            val list = wordList?.let { WordUtil.getInstance().query(it) }
            onListener.invoke(JsonParseObj.toJson(list))
        }
    }

    override fun queryQuestions(params: String?, onListener: (String?) -> Unit) {
        ThreadUtils.getExecutor().execute {
            val paramInfo = JsonParseObj.fromJson<QuestionRequestParamInfo>(params)
            if (paramInfo == null) {
                onListener.invoke(null)
                return@execute
            }
            // A fresh QuestionTraceInfo is passed for each request, so trace values from one call
            // never carry over to the next.
            QuestionUtil.processQuestionQuery(paramInfo, QuestionTraceInfo()) {
                onListener.invoke(JsonParseObj.toJson(it))
            }
        }
    }

    override fun deleteQuestions(params: String?, onListener: (String?) -> Unit) {
        ThreadUtils.getExecutor().execute {
            val paramInfo = JsonParseObj.fromJson<QuestionDeleteParamInfo>(params)
            if (paramInfo == null) {
                onListener.invoke(null)
                return@execute
            }
            QuestionUtil.processQuestionDelete(paramInfo, QuestionTraceInfo()) {
                // The delete result is sent as its toString text, not as JSON.
                onListener.invoke(it.toString())
            }
        }
    }

    override fun webPreferences(params: String?, onListener: (String?) -> Unit) {
        ThreadUtils.getExecutor().execute {
            try {
                val paramInfo = JsonParseObj.fromJson<WebPreferencesParamInfo>(params)
                val dao = WebPreferencesUtil.preferencesDao()
                if (paramInfo == null || dao == null) {
                    onListener.invoke(null)
                    return@execute
                }
                // Type 1 saves by replacing rows with the same keyName and type 3 deletes; any
                // other type, including 2, only runs the query below. The same key lookup follows
                // every type, so after a delete of keys a and b the reply is an empty list.
                when (paramInfo.type) {
                    //保存
                    1 -> dao.insertList(paramInfo.list)
                    //删除
                    3 -> dao.deleteList(paramInfo.list)
                }
                // Only keyName is used for the reply lookup, so keyValue, time and extra in the
                // request matter only when saving.
                val keyList = paramInfo.list.map { it.keyName }
                onListener.invoke(JsonParseObj.toJson(dao.queryList(keyList)))
            } catch (e: Exception) {
                // Any exception from parsing, the DAO or the database is logged and answered with
                // null, so the caller's listener is still called once.
                LogUtil.error("webPreferences() called e = $e")
                onListener.invoke(null)
            }
        }
    }
}
