/*
 * Stores answer results in a local Room database and later uploads them in one batch, deleting the
 * sent rows only after the server reports success. saveResultToDb stamps each result with a local
 * key and inserts it on the shared executor. uploadPendingResults, only for a logged-in user,
 * reads the stored rows, wraps them in a request body and posts them through HttpClient.
 * UploadCallback turns the HTTP outcome into a boolean for the listener, and on true the same list
 * is deleted on the executor. All database access goes through questionResultDao, which builds the
 * database lazily on first use.
 */
package com.melvatra.database.util

import androidx.room.Room
import com.app.comm.util.LogUtil
import com.app.comm.util.ResUtils
import com.app.comm.util.ThreadUtils
import com.app.comm.util.UserManager
import com.melvatra.database.bean.QuestionResultApi
import com.melvatra.database.bean.QuestionResultDbHelp
import com.melvatra.database.bean.QuestionResultInfo
import com.melvatra.database.bean.QuestionResultRequestBody
import com.dorraria.comm.httpclient.HttpCallback
import com.dorraria.comm.httpclient.HttpClient
import com.dorraria.comm.httpclient.HttpResponse
import com.dorraria.comm.httpclient.SerialNothing
import api.ResourceIds
import kotlin.random.Random

object QuestionResultUtil {
    private const val TAG = "QuestionResultUtil"
    private const val DB_NAME_QUESTION_RESULT = "question_result.db"

    /**
     * Null until questionResultDao first builds it; if the build throws it stays null, so the next
     * call tries again and callers get a null DAO meanwhile.
     */
    private var daoSession: QuestionResultDbHelp? = null

    private fun initDao() {
        LogUtil.debug(TAG, "initDao() called $DB_NAME_QUESTION_RESULT")
        try {
            daoSession = Room.databaseBuilder(
                ResUtils.getContext(),
                QuestionResultDbHelp::class.java, DB_NAME_QUESTION_RESULT
            ).build()
        } catch (e: Exception) {
            LogUtil.error("WordUtil", "initDao() called e = $e")
        }
    }

    fun questionResultDao(): QuestionResultApi? {
        if (daoSession == null) {
            initDao()
        }
        return daoSession?.dao
    }

    /**
     * 保存作答结果
     */
    fun saveResultToDb(info: QuestionResultInfo) {
        LogUtil.warn(TAG, "saveResultToDb() called with: questionId = ${info.questionId}")
        ThreadUtils.getExecutor().execute { saveResultInBackground(info) }
    }

    /**
     * 上传所有未提交的作答结果
     */
    fun uploadPendingResults() {
        if (UserManager.instance.isLogin) {
            ThreadUtils.getExecutor().execute { uploadAllInBackground() }
        }
    }

    private fun uploadAllInBackground() {
        uploadAllQuestionResult()
    }

    private fun saveResultInBackground(info: QuestionResultInfo) {
        val currentTime = System.currentTimeMillis()
        // The key is the current millis plus a random int, e.g. "1700000000000_-4821".
        val random = Random.nextInt()
        // The key is set before the insert; the random part makes two results saved in the same
        // millisecond unlikely to share a key.
        val localKey = currentTime.toString() + "_" + random

        info.localKey = localKey
        val id = questionResultDao()?.insertOne(info)
        LogUtil.debug(TAG, "saveResultToDb() insertOne id = $id")
    }

    /**
     * 上传所有未提交的作答结果
     */
    private fun uploadAllQuestionResult() {
        try {
            val list = questionResultDao()?.queryAll()

            if (list.isNullOrEmpty()) {
                return
            }

            LogUtil.debug(TAG, "uploadAllQuestionResult() called list: ${list.size}")

            val body = QuestionResultRequestBody()
            body.resultList.addAll(list)

            // Only the list that was sent is deleted, so results saved while the request is in
            // flight stay stored for the next upload.
            postResults(body) { success ->
                if (success) {
                    // The delete is handed to the executor instead of running in the callback;
                    // when success is false nothing is deleted, so the rows are sent again next
                    // time.
                    ThreadUtils.getExecutor().execute {
                        try {
                            questionResultDao()?.deleteList(list)
                        } catch (e: Exception) {
                            LogUtil.error(TAG, "uploadAllQuestionResult() called $e")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            LogUtil.error(TAG, "uploadAllQuestionResult() called $e")
        }
    }

    /**
     * 上传所有作答结果
     */
    private fun postResults(body: QuestionResultRequestBody, onListener: ((Boolean) -> Unit)? = null) {

        HttpClient.instance
            .createService(ResourceIds::class.java)
            .uploadResults(body)
            .enqueue(UploadCallback(onListener))
    }

    /**
     * 获取当前单元答错题目数量
     */
    fun getQuestionErrorCount(unitId: String): Int {
        // Runs on the caller's thread and returns 0 when the DAO is unavailable.
        val list = questionResultDao()?.queryList(unitId, false)

        val size = list?.size ?: 0
        LogUtil.debug(TAG, "getQuestionErrorCount() called with: unitId = $unitId, count: $size")
        return size
    }

    /**
     * onSuccess passes true and onException logs the code and message and passes false; with a
     * null listener only the log happens.
     */
    private class UploadCallback(private val onListener: ((Boolean) -> Unit)?) :
        HttpCallback<HttpResponse<SerialNothing?>>() {

        override fun onSuccess(data: HttpResponse<SerialNothing?>) {
            onListener?.invoke(true)
        }

        override fun onException(code: Int, msg: String) {
            LogUtil.error(TAG, "onException() called with: code = $code, msg = $msg")
            onListener?.invoke(false)
        }
    }
}
