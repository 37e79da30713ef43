/*
 * Exercises the database module under Robolectric: question fetching and deleting through
 * QuestionUtil, result storage and upload through QuestionResultUtil, web preferences, the word
 * dictionary, and the DatabaseProvider that ARouter registers. Every test begins and ends with no
 * cached connection and no signed-in user, because setUp and tearDown close and null the
 * utilities' fields and clear UserManager. The utilities answer through callbacks or background
 * work, so tests block on waitFor, and they read Room only through onWorker, which runs the work
 * on a separate thread. Server-side effects are checked by reading sections of the server's store,
 * such as questionResults.
 */
package com.example.whale

import androidx.room.Room
import androidx.room.RoomDatabase
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.routes.`ARouter$$Group$$database`
import com.alibaba.android.arouter.routes.`ARouter$$Providers$$database`
import com.app.comm.util.UserManager
import com.dorraria.comm.bean.UserInfo
import com.melvatra.database.LaunchDatabaseActivity
import com.melvatra.database.bean.PreferencesDbInfo
import com.melvatra.database.bean.QuestionDeleteParamInfo
import com.melvatra.database.bean.QuestionFetchDbHelp
import com.melvatra.database.bean.QuestionFetchInfo
import com.melvatra.database.bean.QuestionFetchRequestBody
import com.melvatra.database.bean.QuestionRequestParamInfo
import com.melvatra.database.bean.QuestionResultInfo
import com.melvatra.database.bean.QuestionTraceInfo
import com.melvatra.database.util.QuestionResultUtil
import com.melvatra.database.util.QuestionUtil
import com.melvatra.database.util.WebPreferencesUtil
import com.melvatra.database.util.WordUtil
import com.melvatra.provider.service.DatabaseProvider
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.app.comm.util.PreferenceUtil
import com.melvatra.provider.feature.splash.SplashActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Robolectric runner supplies the application, its database directory and a main looper on the
 * JVM.
 */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {

    /**
     * The getter asks RuntimeEnvironment on each access, so it returns the application of the test
     * that is running.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /** The utilities keep their database for the process; each test opens its own app's files. */
    private fun forgetDatabases() {
        // Each of the three utilities holds its connection in a private daoSession field, which is
        // reached by reflection. The open database is closed before the field is nulled, so its
        // file is released. A null field passes the nullable cast and the close is skipped.
        for (util in listOf(QuestionUtil, QuestionResultUtil, WebPreferencesUtil)) {
            val field = util.javaClass.getDeclaredField("daoSession").apply { isAccessible = true }
            (field.get(util) as RoomDatabase?)?.close()
            field.set(util, null)
        }
        // WordUtil keeps its object in a static field named instance, so the field is written with
        // a null receiver.
        WordUtil::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Before
    fun setUp() {
        forgetDatabases()
        // Tests start logged out; the results test depends on this, since it checks that nothing
        // is uploaded before login.
        UserManager.instance.clearUserInfo()
    }

    @After
    fun tearDown() {
        // The same reset runs after each test, so a test that fails midway leaves no open file or
        // user behind.
        forgetDatabases()
        UserManager.instance.clearUserInfo()
    }

    /** Runs [block] on a worker thread, as the databases refuse the main thread. */
    private fun <T> onWorker(block: () -> T): T {
        // runCatching keeps an exception thrown on the worker, and getOrThrow rethrows it on the
        // test thread, so JUnit reports it there.
        var result: Result<T>? = null
        // join waits for the worker to end, which also makes its write to result visible here, so
        // the non-null assertion on the next line holds.
        Thread { result = runCatching(block) }.apply { start(); join() }
        return result!!.getOrThrow()
    }

    /** The stored questions, read through a second connection to the same file. */
    private fun storedQuestions(): List<QuestionFetchInfo> {
        // A second Room instance on question_fetch.db reads the rows QuestionUtil wrote. It is
        // built on each call and closed in finally, so it never keeps the file open between
        // checks.
        val db = Room.databaseBuilder(context, QuestionFetchDbHelp::class.java, "question_fetch.db").build()
        try {
            // Rows are sorted by questionIndex, so assertions compare ids in index order whatever
            // order the query returns.
            return onWorker { db.getDao().queryAll()!!.sortedBy { it.questionIndex } }
        } finally {
            db.close()
        }
    }

    /**
     * The callback may deliver a null question, so the separate answered flag marks that it ran.
     * waitFor then blocks until it has.
     */
    private fun fetch(unitId: String, result: QuestionResultInfo? = null, isSync: Boolean = false): QuestionFetchInfo? {
        var answered = false
        var question: QuestionFetchInfo? = null
        // The requestId is derived from the unit, for example r-u1 for u1, with standardStatus 0.
        val body = QuestionFetchRequestBody(requestId = "r-$unitId", unitId = unitId, standardStatus = 0)
        QuestionUtil.processQuestionQuery(QuestionRequestParamInfo(body, result, isSync), QuestionTraceInfo()) {
            question = it
            answered = true
        }
        waitFor { answered }
        return question
    }

    private fun login() {
        // Result uploads in these tests happen only after this login stores a token.
        UserManager.instance.saveUserInfo(UserInfo(token = "token-13800000000", phoneNum = "13800000000"))
    }

    /**
     * Each entry the server recorded is mapped to its questionId. A missing section gives an empty
     * list, so counts start at zero.
     */
    private fun resultsOnServer(): List<String> =
        standInServer().store.section("questionResults")?.jsonArray
            ?.map { it.jsonObject["questionId"]!!.jsonPrimitive.content }.orEmpty()

    @Test
    fun `questions come from the server, then from the local rows by priority, and answers refill them`() {
        // Each test gets a server here before any request is made.
        standInServer()
        login()
        // No local rows: the server's answer is saved and the lowest index is picked from it.
        assertEquals("q101", fetch("u1")!!.questionId)
        // All three questions from the server's answer are stored, not only the one that was
        // returned.
        assertEquals(listOf("q101", "q102", "q103"), storedQuestions().map { it.questionId })

        // Answering q101 removes it, posts the result, and picks the next local row at once.
        val serverBefore = resultsOnServer().size
        val answer = QuestionResultInfo(questionId = "q101", unitId = "u1", result = true, resultInfo = "容易的")
        // q102 comes back from the local rows at once, before the background refill and upload
        // finish.
        assertEquals("q102", fetch("u1", answer)!!.questionId)
        // The refill tops the unit up with the next question, of a higher priority.
        waitFor { storedQuestions().size == 3 && resultsOnServer().size == serverBefore + 1 }
        // q101 is gone and q104 has been added, which keeps the unit at three rows.
        assertEquals(listOf("q102", "q103", "q104"), storedQuestions().map { it.questionId })
        assertEquals("q101", resultsOnServer().last())
        // Picking goes by priority and not by index: q104 is returned ahead of the lower-indexed
        // q102 and q103.
        assertEquals("q104", fetch("u1")!!.questionId)
    }

    @Test
    fun `questions are marked, unmarked and deleted by column and value`() {
        standInServer()
        // This first fetch stores q101, q102 and q103 as the rows to work on.
        fetch("u1")
        // Going by the assertions below, deleteType 1 marks rows, 2 unmarks them and 3 removes
        // them. The count is read straight after the call, so these checks assume the callback ran
        // before it returned; a count left at -1 shows it did not.
        fun process(deleteType: Int, values: String, column: String = "questionIndex"): Int {
            var count = -1
            QuestionUtil.processQuestionDelete(QuestionDeleteParamInfo(deleteType, "u1", column, values), null) { count = it }
            return count
        }
        // Spaces are trimmed and the empty items are dropped, so the list gives indexes 1 and 2,
        // and both rows are marked.
        assertEquals(2, process(1, " 1, 2,,"))
        // Deleting by type 1 only flags rows; all three are still stored.
        assertEquals(listOf(true, true, false), storedQuestions().map { it.isDelete })
        // Marked rows are not picked (the refill then brings q104 and q105), and marking again
        // changes nothing.
        assertEquals("q103", fetch("u1")!!.questionId)
        // The refill runs in the background, so the test waits for the fifth row before counting
        // changes.
        waitFor { storedQuestions().size == 5 }
        // Rows already marked are not counted again, so the changed count is 0.
        assertEquals(0, process(1, "1,2"))
        // Unmarking index 2 changes one row, and q101 stays marked.
        assertEquals(1, process(2, "2"))
        assertEquals(listOf(true, false, false, false, false), storedQuestions().map { it.isDelete })
        // Type 3 removes the row instead of flagging it, so the stored list gets shorter.
        assertEquals(1, process(3, "q103", column = "questionId"))
        assertEquals(listOf("q101", "q102", "q104", "q105"), storedQuestions().map { it.questionId })
        // A column name is an identifier, never SQL.
        assertTrue(process(3, "1", column = "questionIndex\" OR 1=1 --") <= 0)
        // All four remaining rows survive the injected column.
        assertEquals(4, storedQuestions().size)
    }

    @Test
    fun `results are saved, counted per unit, uploaded once logged in and then removed`() {
        standInServer()
        // Two results for unit u1 and one for unit u2; only q101 in u1 is wrong.
        QuestionResultUtil.saveResultToDb(QuestionResultInfo(questionId = "q101", unitId = "u1", result = false))
        QuestionResultUtil.saveResultToDb(QuestionResultInfo(questionId = "q102", unitId = "u1", result = true))
        QuestionResultUtil.saveResultToDb(QuestionResultInfo(questionId = "q301", unitId = "u2", result = false))
        // Saving is asynchronous, so the test waits until all three rows exist.
        waitFor { onWorker { QuestionResultUtil.questionResultDao()!!.queryAll()!!.size } == 3 }
        // Only wrong answers in u1 count: q101 is false and q102 true, and q301 belongs to u2,
        // giving 1.
        assertEquals(1, onWorker { QuestionResultUtil.getQuestionErrorCount("u1") })

        // Logged out, nothing is sent.
        QuestionResultUtil.uploadPendingResults()
        // With no user, all three rows remain queued.
        assertEquals(3, onWorker { QuestionResultUtil.questionResultDao()!!.queryAll()!!.size })

        val serverBefore = resultsOnServer().size
        // after the app's start, a sign-in sends them
        PreferenceUtil.putBoolean("setting", "usepriv", true)
        // setup drives the activity through create, start and resume.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        login()
        // Rows are removed once uploaded, so an empty table means every pending result was sent.
        waitFor { onWorker { QuestionResultUtil.questionResultDao()!!.queryAll()!!.size } == 0 }
        // Only results posted after serverBefore are compared, and they are sorted because upload
        // order is not asserted.
        assertEquals(listOf("q101", "q102", "q301"), resultsOnServer().drop(serverBefore).sorted())
        // The error count comes from the local rows, so it drops to 0 once they are uploaded.
        assertEquals(0, onWorker { QuestionResultUtil.getQuestionErrorCount("u1") })
    }

    @Test
    fun `results saved in the same millisecond all keep their own row`() {
        // Forty saves are made back to back with distinct question ids, so several fall in the
        // same millisecond.
        repeat(40) { QuestionResultUtil.saveResultToDb(QuestionResultInfo(questionId = "q$it", unitId = "u1")) }
        waitFor { onWorker { QuestionResultUtil.questionResultDao()!!.queryAll()!!.size } == 40 }
        val keys = onWorker { QuestionResultUtil.questionResultDao()!!.queryAll()!!.map { it.localKey } }
        // As many distinct localKey values as rows means no two saves shared a key.
        assertEquals(40, keys.toSet().size)
    }

    @Test
    fun `a result the server refuses is kept for a later upload, and with isSync the next question waits for it`() {
        standInServer()
        login()
        // This fetch stores the unit's rows first, so the next fetch can answer from them.
        fetch("u1")
        // q999 is not one of the server's questions, so the server refuses this result.
        val unknown = QuestionResultInfo(questionId = "q999", unitId = "u1", result = false)
        // With isSync true, the next question is handed over only after the upload attempt ends;
        // q101 is still returned because no stored row matches q999.
        assertEquals("q101", fetch("u1", unknown, isSync = true)!!.questionId)
        // The refused result stays as the only pending row, so it can be sent again later.
        waitFor { onWorker { QuestionResultUtil.questionResultDao()!!.queryAll()!!.map { it.questionId } } == listOf("q999") }
    }

    @Test
    fun `web preferences are stored, listed and cleared`() {
        onWorker {
            // Rows are inserted straight through the DAO, on the worker, because the database
            // refuses the main thread. Going by the dump below, the arguments are key, value, time
            // and extra.
            WebPreferencesUtil.preferencesDao()!!.insertList(
                listOf(PreferencesDbInfo("theme", "dark", 1L, null), PreferencesDbInfo("font", "large", 2L, "web"))
            )
        }
        var dump: String? = null
        // The dump arrives through a callback, so the test waits for it to be non-null.
        WebPreferencesUtil.testPreferences { dump = it }
        waitFor { dump != null }
        // The dump opens with a line that gives the row count.
        assertTrue(dump!!.startsWith(">>> preferences count: 2\n"))
        // Each row is written as one line with key, value, extra and time.
        assertTrue(dump!!.contains("> key = font, value = large, extra = web, time = 2\n"))

        WebPreferencesUtil.clearPreferences()
        // Clearing is asynchronous, so the test waits until the table reads empty.
        waitFor { onWorker { WebPreferencesUtil.preferencesDao()!!.queryAll()!!.isEmpty() } }
    }

    @Test
    fun `the word screen opens the dictionary, which looks words up by meaning and by name`() {
        val metas = HashMap<String, RouteMeta>()
        // The generated group class fills the map with route metadata keyed by path.
        `ARouter$$Group$$database`().loadInto(metas)
        assertEquals(LaunchDatabaseActivity::class.java, metas["/database/main"]!!.destination)
        Robolectric.buildActivity(LaunchDatabaseActivity::class.java).setup()
        // The dictionary file appears some time after the activity starts, so the test waits for
        // it.
        waitFor { context.getDatabasePath("word_dict.db").exists() }

        // A single string is looked up by meaning and matches three words.
        val byMeaning = onWorker { WordUtil.getInstance().query("容易") }!!
        assertEquals(setOf("easy", "simple", "effortless"), byMeaning.map { it.wordName }.toSet())
        // A list is looked up by word name. The name nothing has no entry, so exactly one word
        // comes back.
        val byName = onWorker { WordUtil.getInstance().query(listOf("whale", "nothing")) }!!
        assertEquals("n. 鲸", byName.single().simpleSpeech)
    }

    @Test
    fun `the database provider answers the web bridge's word, question and preference actions`() {
        standInServer()
        val metas = HashMap<String, RouteMeta>()
        // The providers map is keyed by the service interface's class name. The provider is
        // created from its destination class with newInstance.
        `ARouter$$Providers$$database`().loadInto(metas)
        val provider = metas[DatabaseProvider::class.java.name]!!.destination.newInstance() as DatabaseProvider

        // The sentinel "none" tells a missing answer apart from a null answer, which the bad-JSON
        // case expects.
        fun ask(action: (String?, (String?) -> Unit) -> Unit, params: String?): String? {
            var answer: String? = "none"
            action(params) { answer = it }
            waitFor { answer != "none" }
            return answer
        }
        // The params are a JSON array of word names; the answer is JSON that holds each found
        // word.
        assertTrue(ask(provider::queryWords, """["easy","whale"]""")!!.contains("\"wordName\":\"whale\""))
        val question = ask(provider::queryQuestions, """{"questionRequest":{"requestId":"w1","unitId":"u1","standardStatus":0}}""")
        assertTrue(question!!.contains("\"questionId\":\"q101\""))
        // Type 3 removes rows by questionId, and the provider answers with the count as text.
        assertEquals("1", ask(provider::deleteQuestions, """{"deleteType":3,"unitId":"u1","columnName":"questionId","whereValues":"q101"}"""))
        // Params that are not JSON give a null answer.
        assertNull(ask(provider::deleteQuestions, "not json"))

        // Type 1 stores the listed key and value, and the answer contains what was stored.
        val saved = ask(provider::webPreferences, """{"type":1,"list":[{"keyName":"theme","keyValue":"dark"}]}""")
        assertTrue(saved!!.contains("\"keyValue\":\"dark\""))
        // Type 3 answers with an empty JSON array. After it, a type 2 request for the same key no
        // longer holds the value.
        assertEquals("[]", ask(provider::webPreferences, """{"type":3,"list":[{"keyName":"theme"}]}"""))
        assertFalse(ask(provider::webPreferences, """{"type":2,"list":[{"keyName":"theme"}]}""")!!.contains("dark"))
    }
}
