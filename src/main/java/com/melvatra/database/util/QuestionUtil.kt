/*
 * Keeps a local Room store of fetched questions per unit and serves the next question from it,
 * topping the store up from the server. processQuestionQuery is the main entry: when an answer is
 * supplied it deletes that question locally and posts the answer. It then fetches the next
 * question either at once or, when isSync is set, from the post callback; a failed post is stored
 * through QuestionResultUtil. fetchQuestionFromDb hands the caller the best local question
 * immediately and starts a request with no listener that only refills the store. When nothing is
 * stored locally, the caller waits for the server response instead, which is saved and picked
 * from. processQuestionDelete flags, unflags or deletes rows matched by a parameterized query, and
 * everything shares one lazily built database whose DAO calls run on the caller's thread unless a
 * method posts to ThreadUtils' executor.
 */
package com.melvatra.database.util

import androidx.room.Room
import androidx.sqlite.db.SimpleSQLiteQuery

import api.QuestionService
import com.melvatra.database.bean.QuestionDeleteParamInfo
import com.melvatra.database.bean.QuestionFetchApi
import com.melvatra.database.bean.QuestionFetchDbHelp
import com.melvatra.database.bean.QuestionFetchInfo
import com.melvatra.database.bean.QuestionFetchRequestBody
import com.melvatra.database.bean.QuestionRequestParamInfo
import com.melvatra.database.bean.QuestionResultInfo
import com.melvatra.database.bean.QuestionResultRequestBody
import com.melvatra.database.bean.QuestionTraceInfo
import com.dorraria.comm.extension.JsonParseObj
import com.dorraria.comm.extension.toJson
import com.dorraria.comm.httpclient.HttpCallback
import com.dorraria.comm.httpclient.HttpClient
import com.dorraria.comm.httpclient.HttpResponse
import com.dorraria.comm.httpclient.SerialNothing
import com.app.comm.util.LogUtil
import com.app.comm.util.ResUtils
import com.app.comm.util.ThreadUtils

import java.util.UUID

object QuestionUtil {

    private const val TAG = "QuestionFetchUtil"

    private const val DB_NAME_QUESTION_FETCH = "question_fetch.db"

    /**
     * Holds the Room database built by initDao; it stays null until a build succeeds, and every
     * DAO use goes through questionFetchApi below.
     */
    private var daoSession: QuestionFetchDbHelp? = null
    /**
     * The DAO is built lazily on first access. If initDao fails, this returns null and the next
     * access tries to build it again.
     */
    private val questionFetchApi: QuestionFetchApi?
        get() {
            var questionApi: QuestionFetchApi? = null
            if (daoSession == null) {
                initDao()
            }
            if (daoSession != null) {
                // getDao is called again on every access; the database object itself is what gets
                // cached.
                questionApi = daoSession!!.getDao()
                return questionApi
            }
            return null
        }


    fun testDelete() {
        val info = QuestionDeleteParamInfo().apply {
            deleteType = 1
            unitId = "439793652585672704"
            columnName = "questionIndex"
            whereValues = "6,7,8"
        }
        // Runs on the caller's thread; with deleteType 1 this flags the rows of that unit whose
        // questionIndex is 6, 7 or 8.
        processQuestionDelete(info, null, testDeleteCallback)
    }

    private val testDeleteCallback: (Int) -> Unit = { count ->
        LogUtil.debug(TAG, "testDelete() called count = $count")
    }

    /**
     * 查询数据
     */
    fun testQuery(onListener: ((String) -> Unit)? = null) {
        // Both tables are read on the executor's thread, and onListener is also invoked there with
        // the text dump; any exception is only logged, so the listener is then never called.
        ThreadUtils.getExecutor().execute {
            try {
                val sb = StringBuilder()
                val questionFetchList = questionFetchApi?.queryAll()
                sb.append(">>> questionFetch count: ${questionFetchList?.size ?: 0}")
                sb.append("\n")
                questionFetchList?.forEach {
                    val info = "> unitId = ${it.unitId}, priority = ${it.priority}" +
                        ", index = ${it.questionIndex}" +
                        ", standardStatus = ${it.standardStatus}" +
                        ", isDelete = ${it.isDelete}" +
                        ", qid = ${it.questionId}"
                    sb.append(info)
                    sb.append("\n")
                }

                sb.append("\n")

                val questionResultList = QuestionResultUtil.questionResultDao()?.queryAll()
                sb.append(">>> questionResult count: ${questionResultList?.size ?: 0}")
                sb.append("\n")
                questionResultList?.forEach {
                    val info = "> unitId = ${it.unitId}, qid = ${it.questionId}, result = ${it.result}"
                    sb.append(info)
                    sb.append("\n")
                }

                val result = sb.toString()
                onListener?.invoke(result)
                LogUtil.debug(TAG, "testQuery() called result: $result")
            } catch (e: Exception) {
                LogUtil.error(TAG, "testQuery() called e = $e")
                e.printStackTrace()
            }
        }
    }

    fun testQueryList() {
        // Runs on the caller's thread, which Room accepts only because the database was built with
        // allowMainThreadQueries.
        val list = questionFetchApi?.testQueryList(unitId = "431971886358806528", priority = 0) ?: ArrayList()
        LogUtil.debug(TAG, "testQuery() called list = ${list.size}")
    }

    fun clearQuestionFetch() {
        ThreadUtils.getExecutor().execute {
            // Reads every row and deletes that same list on the executor thread; nothing happens
            // if the DAO could not be built.
            questionFetchApi?.queryAll()?.let {
                val count = questionFetchApi?.deleteList(it)
                LogUtil.debug(TAG, "clearQuestionFetch() called count = $count")
            }
        }
    }

    /**
     * 根据给定的筛选语句查找符合条件的数据，并按 deleteType 处理：1:添加删除标识 2:移除删除标识 3:直接删除
     *
     * @param paramInfo 一个包含删除信息的对象。
     *
     * - 通过执行给定的sql语句获取符合条件的"queryList"。
     * - 按deleteType更新"queryList"中数据的删除状态，或直接删除这些数据。
     * - 操作期间发生的异常会被捕获并记录。
     */
    fun processQuestionDelete(
        paramInfo: QuestionDeleteParamInfo,
        traceInfo: QuestionTraceInfo?,
        onListener: ((Int) -> Unit)?
    ) {
        try {
            //记录日志
            traceInfo?.apply {
                // requestSt and requestEt bracket the database work here; if an exception is
                // thrown, requestEt is not set and onListener is never invoked.
                this.requestSt = System.currentTimeMillis()
            }

            // Example: whereValues "6, 7,,8" becomes ["6", "7", "8"], since blanks are trimmed and
            // empty pieces dropped, giving placeholders "?,?,?".
            val whereValueList = paramInfo.whereValues.toString()
                .split(",")
                .map { it.trim() }
                .filter { it.isNotEmpty() }
            val placeholders = whereValueList.joinToString(",") { "?" }

            // Only the column name is spliced into the SQL, after quoting; unitId and every value
            // are bound as arguments. Example: WHERE unitId = ? AND "questionIndex" IN (?,?,?)
            // with args [unitId, "6", "7", "8"].
            val conditionSql =
                "WHERE unitId = ?" +
                    " AND ${quoteIdentifier(paramInfo.columnName.toString())} IN ($placeholders)"

            val sql = "SELECT * FROM QUESTION_FETCH $conditionSql"

            val bindArgs = ArrayList<Any?>()
            bindArgs.add(paramInfo.unitId)
            bindArgs.addAll(whereValueList)

            LogUtil.debug(TAG, "processQuestionDelete() called with: sql = $sql")
            val query = SimpleSQLiteQuery(sql, bindArgs.toTypedArray())

            // Starts at 0 so an empty match or a deleteType other than 1, 2 or 3 reports 0.
            var count: Int? = 0
            val queryList = questionFetchApi?.runQuery(query)
            LogUtil.debug(TAG, "processQuestionDelete() called with: queryList = ${queryList?.size}")
            if (!queryList.isNullOrEmpty()) {
                when (paramInfo.deleteType) {
                    //添加删除标识
                    1 -> {
                        // Only rows not yet flagged are changed and written, so count is what
                        // updateList returns for those rows and excludes rows already flagged.
                        count = queryList.filter { !it.isDelete }.map { it.apply { this.isDelete = true } }
                            .let { questionFetchApi?.updateList(it) }
                    }
                    //移除删除标识
                    2 -> {
                        // Mirror of type 1: only flagged rows are cleared and written back.
                        count = queryList.filter { it.isDelete }.map { it.apply { this.isDelete = false } }
                            .let { questionFetchApi?.updateList(it) }
                    }
                    //直接删除
                    3 -> {
                        count = questionFetchApi?.deleteList(queryList)
                    }
                }
            }

            traceInfo?.apply {
                this.requestEt = System.currentTimeMillis()
            }
            // A null count, from a missing DAO, is reported as 0.
            onListener?.invoke(count ?: 0)

            LogUtil.debug(TAG, "processQuestionDelete() called with: count = $count")
        } catch (e: Exception) {
            LogUtil.error(TAG, "processQuestionDelete() called with: e = $e")
        }
    }

    fun processQuestionQuery(
        paramInfo: QuestionRequestParamInfo,
        traceInfo: QuestionTraceInfo,
        onListener: ((QuestionFetchInfo?) -> Unit)? = null
    ) {
        val questionResultInfo = paramInfo.questionResult
        // With no answer attached this is just a fetch of the next question.
        if (questionResultInfo == null) {
            fetchQuestionFromDb(paramInfo.questionRequest, traceInfo, onListener)
        } else {
            // The answered question is looked up by questionId and removed locally before the
            // result is posted; if it is not found, nothing is deleted.
            val deleteOne = questionFetchApi?.queryOne(questionResultInfo.questionId)
            logQuestionInfo("deleteQuestion", deleteOne)
            deleteOne?.let {
                questionFetchApi?.deleteOne(it)
            }
            val resultRequestBody = QuestionResultRequestBody().apply {
                this.resultList.add(questionResultInfo)
            }

            // The post is asynchronous, and its outcome reaches processQuestionQueryCallback,
            // which stores a failed result and, when isSync is set, fetches then.
            postQuestionResult(
                resultRequestBody,
                processQuestionQueryCallback(questionResultInfo, paramInfo, traceInfo, onListener)
            )

            // Without isSync the next question is fetched right away, without waiting for the
            // post; with isSync only the callback fetches, so the fetch happens exactly once
            // either way.
            if (!paramInfo.isSync) {
                fetchQuestionFromDb(paramInfo.questionRequest, traceInfo, onListener)
            }
        }
    }

    /**
     * 作答结果提交后：提交失败的结果存入本地，待登录后上传；isSync 时在此时再取下一题
     */
    private fun processQuestionQueryCallback(
        questionResultInfo: QuestionResultInfo,
        paramInfo: QuestionRequestParamInfo,
        traceInfo: QuestionTraceInfo,
        onListener: ((QuestionFetchInfo?) -> Unit)?
    ): (Boolean) -> Unit = { success ->
        LogUtil.debug(TAG, "postQuestionResult() called with: success = $success")
        if (!success) {
            QuestionResultUtil.saveResultToDb(questionResultInfo)
        }
        if (paramInfo.isSync) {
            fetchQuestionFromDb(paramInfo.questionRequest, traceInfo, onListener)
        }
    }

    private fun initDao() {
        try {
            // Uses the context from ResUtils; on failure daoSession stays null and the next
            // questionFetchApi access retries.
            daoSession = Room.databaseBuilder(ResUtils.getContext(), QuestionFetchDbHelp::class.java, DB_NAME_QUESTION_FETCH)
                .allowMainThreadQueries()
                .build()
            LogUtil.debug(TAG, "initDao() called " + DB_NAME_QUESTION_FETCH + ", daoSession = $daoSession")
        } catch (e: Exception) {
            LogUtil.error(TAG, "initDao() called e = $e")
        }
    }

    private fun quoteIdentifier(name: String): String {
        // Column names cannot be bound as arguments, so the name is wrapped in double quotes with
        // inner quotes doubled. Example: a"b becomes "a""b", which SQLite reads as one identifier.
        return "\"" + name.replace("\"", "\"\"") + "\""
    }

    private fun prefixRequestId(requestId: String): String {
        // Example: "abc" becomes "23abc"; the body is changed in place, so passing the same body
        // through here again adds the prefix again.
        return "23$requestId"
    }

    private fun fetchQuestionFromDb(
        body: QuestionFetchRequestBody?,
        traceInfo: QuestionTraceInfo,
        onListener: ((QuestionFetchInfo?) -> Unit)? = null) {

        LogUtil.debug(TAG, "fetchQuestion() start: body = ${JsonParseObj.toJson(body)}")

        // A missing request body answers the caller with null and makes no request.
        if (body == null) {
            onListener?.invoke(null)
            return
        }

        val unitId = body.unitId

        // If the DAO is unavailable the list is empty, which sends the caller down the network
        // path below.
        val conditionList = questionFetchApi
            ?.queryList(unitId, false)
            ?.filter { it.standardStatus == body.standardStatus }
            ?.toMutableList()
            ?: mutableListOf()

        val size = conditionList.size
        LogUtil.info("fetchQuestion() called with: size = $size, standardStatus = ${body.standardStatus}")

        // Records how many matching questions were stored before this call changed anything.
        traceInfo.beforeSize = size
        // Nothing stored locally: the request starts from index 0, and the caller's listener is
        // passed on so it receives the server's pick.
        if (size == 0) {
            body.questionIndex = 0
            body.leftQuestionNum = 0
            requestQuestion(body, traceInfo, onListener)
        } else {
            val selectOne = selectOneFromDb(conditionList)
            // The caller gets the local pick at once; the request below only refills the store.
            onListener?.invoke(selectOne)

            // A pick with an empty or "0" questionId is deleted from the database and from the
            // list after it has already been handed to the listener.
            if (selectOne != null && (selectOne.questionId.isEmpty() || selectOne.questionId == "0")) {
                LogUtil.warn("fetchQuestion() delete selectOne questionId: ${selectOne.questionId}")

                questionFetchApi?.deleteOne(selectOne)
                conditionList.remove(selectOne)
            }

            val maxQuestionIndex = if (conditionList.isNullOrEmpty()) {
                0
            } else {
                // Example: stored indices 3, 5 and 9 send questionIndex 9 with leftQuestionNum 3.
                // The picked question stays counted unless it was just removed.
                conditionList.maxBy { it.questionIndex }.questionIndex
            }
            body.requestId = prefixRequestId(body.requestId)
            body.questionIndex = maxQuestionIndex
            body.leftQuestionNum = conditionList.size
            // The listener is null, so the response is only saved and nothing is delivered to the
            // caller.
            requestQuestion(body, traceInfo, null)
        }
    }

    private fun selectOneFromDb(list: List<QuestionFetchInfo>): QuestionFetchInfo? {
        // Returns early because maxBy throws on an empty list.
        if (list.isEmpty()) {
            return null
        }
        LogUtil.debug(TAG, "selectOneFromDb() called with: list = ${list.size}")

        list.forEach {
            logQuestionInfo("selectOneFromDb forEachOne", it)
        }

        // 在优先级最高的数据中排序后取第一条
        val maxPriority = list.maxBy { it.priority }.priority
        // Example: priorities 2, 5 and 5 keep the two rows with priority 5;
        // SelectOneFromDbComparator decides which of them comes first.
        val result = list.filter { it.priority == maxPriority }.sortedWith(SelectOneFromDbComparator()).getOrNull(0)
        logQuestionInfo("selectOneFromDb result", result)
        return result
    }

    private fun selectOne(list: List<QuestionFetchInfo>): QuestionFetchInfo? {
        // Applied to a fresh server response rather than stored rows; the early return avoids
        // maxBy throwing on an empty list.
        if (list.isEmpty()) {
            return null
        }

        LogUtil.debug(TAG, "selectOne before: list = ${list.size}")
        list.forEach {
            logQuestionInfo("selectOne forEachOne", it)
        }

        // 在优先级最高的数据中排序后取第一条
        val maxPriority = list.maxBy { it.priority }.priority
        // Same selection as selectOneFromDb, but ordered by SelectOneComparator.
        val result = list.filter { it.priority == maxPriority }.sortedWith(SelectOneComparator()).getOrNull(0)
        logQuestionInfo("selectOne result", result)
        return result
    }

    private fun saveListToDb(list: MutableList<QuestionFetchInfo>?) {
        try {
            // A null or empty server list saves nothing.
            if (list.isNullOrEmpty()) {
                return
            }
            LogUtil.debug(TAG, "saveToDb() called with: list = ${list.size}")
            list.forEach {
                // Every row gets a new random localKey before insertList, whatever its questionId.
                it.localKey = UUID.randomUUID().toString()
                logQuestionInfo("saveToDb one", it)
            }
            // Insert errors are caught and only logged, so QuestionFetchCallback still goes on to
            // pick and deliver a question.
            LogUtil.debug(TAG, "saveToDb() called ids = ${questionFetchApi?.insertList(list)}")
        } catch (e: Exception) {
            LogUtil.error(TAG, "saveToDb() called with: e = $e")
        }
    }

    private fun requestQuestion(
        body: QuestionFetchRequestBody,
        traceInfo: QuestionTraceInfo,
        onListener: ((QuestionFetchInfo?) -> Unit)? = null) {
        // Overwrites any earlier requestSt on the shared traceInfo; QuestionFetchCallback sets
        // requestEt when the response or failure arrives.
        traceInfo.requestSt = System.currentTimeMillis()
        // The call is enqueued and returns at once; the result is handled by QuestionFetchCallback
        // on the HTTP client's callback.
        HttpClient.instance
            .createService(QuestionService::class.java)
            .fetchQuestion(body)
            .enqueue(QuestionFetchCallback(traceInfo, onListener, body))
    }

    private fun postQuestionResult(
        body: QuestionResultRequestBody,
        onListener: ((Boolean) -> Unit)? = null
    ) {
        // Asynchronous; PostQuestionResultCallback turns the outcome into true or false for
        // onListener.
        HttpClient.instance
            .createService(QuestionService::class.java)
            .postResult(body)
            .enqueue(
                PostQuestionResultCallback(
                    onListener
                )
            )
    }

    private fun logQuestionInfo(tag: String, result: QuestionFetchInfo?) {
        // A null result logs each field as null.
        LogUtil.debug(
            tag + " >>>>>> priority = " + result?.priority
                + ", questionIndex = " + result?.questionIndex
                + ", standardStatus = " + result?.standardStatus
                + ", questionId = " + result?.questionId)
    }

    /**
     * 拉题结果：题目存入本地；本地无题时调用方在等这次请求，从下发的题目里选一题回给它
     */
    private class QuestionFetchCallback(
        private val traceInfo: QuestionTraceInfo,
        private val onListener: ((QuestionFetchInfo?) -> Unit)?,
        private val body: QuestionFetchRequestBody
    ) : HttpCallback<HttpResponse<MutableList<QuestionFetchInfo>>>() {

        /**
         * A null data list saves nothing and sends null to the listener through selectOne's
         * empty-list case.
         */
        override fun onSuccess(response: HttpResponse<MutableList<QuestionFetchInfo>>) {
            traceInfo.requestEt = System.currentTimeMillis()
            val list = response.data
            saveListToDb(list)
            // Questions are saved before one is picked, so the picked question is also in the
            // database. The listener is null on the refill path.
            onListener?.invoke(selectOne(list.orEmpty()))
        }

        /**
         * On failure a waiting caller gets null.
         */
        override fun onException(code: Int, msg: String) {
            traceInfo.requestEt = System.currentTimeMillis()
            LogUtil.error(TAG, "fetchQuestion() onException: code = $code, msg = $msg, requestId = ${body.requestId}")
            onListener?.invoke(null)
        }
    }

    private class PostQuestionResultCallback(private val onListener: ((Boolean) -> Unit)?) :
        HttpCallback<HttpResponse<SerialNothing?>>() {

        /**
         * Any successful response counts as success; the response body is not read.
         */
        override fun onSuccess(response: HttpResponse<SerialNothing?>) {
            onListener?.invoke(true)
        }

        override fun onException(code: Int, msg: String) {
            LogUtil.error(TAG, "postQuestionResult() onException: code = $code, msg = $msg")
            onListener?.invoke(false)
        }
    }
}
