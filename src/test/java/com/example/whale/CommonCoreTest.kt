package com.example.whale

import android.os.Looper
import android.widget.TextView
import com.app.comm.util.AppUtil
import com.app.comm.util.LogUploadUtil
import com.app.comm.util.LogUtil
import com.app.comm.util.PreferenceUtil
import com.app.comm.util.UserManager
import com.dorraria.comm.api.AccountRepository
import com.dorraria.comm.base.BaseActivity
import com.dorraria.comm.base.NormalDialog
import com.dorraria.comm.bean.UserInfo
import com.dorraria.comm.config.AppConfig
import com.dorraria.comm.config.EventReporter
import com.dorraria.comm.encrypt.AesCbcPkcs5Cipher
import com.dorraria.comm.encrypt.CipherHelper
import com.dorraria.comm.httpclient.LoggingInterceptor
import com.dorraria.comm.util.toast.ToastUtils
import event.UserInfoChangedEvent
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import kotlinx.serialization.json.jsonPrimitive
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import android.util.Base64
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class CommonCoreTest {

    /**
     * An EventBus subscriber that records every UserInfoChangedEvent, so a test can count notices
     * and read the last one.
     */
    class Events {
        val received = mutableListOf<UserInfoChangedEvent>()

        @Subscribe
        fun onUserChanged(event: UserInfoChangedEvent) {
            received.add(event)
        }
    }

    private fun latestToastText(): String? =
        (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()

    @Test
    fun `log lines reach the buffer and an encrypted log file`() {
        // A fixed 16-character key and IV, so the test can decrypt what the logger wrote with the
        // same AesCbcPkcs5Cipher.
        CipherHelper.key = "0123456789abcdef"
        CipherHelper.iv = "fedcba9876543210"
        PreferenceUtil.putBoolean("setting", "usepriv", true)
        val file = LogUploadUtil.getLogFile()
        file.delete()
        // Forty lines are written, and the file is written asynchronously, so the test waits until
        // it has any content.
        repeat(40) { LogUtil.info("capture", "line $it of the log capture job") }
        waitFor { file.length() > 0 }

        val lines = file.readLines()
        // No line holds the plain message; each line is Base64 of cipher text and is decoded and
        // decrypted line by line.
        assertFalse(lines.any { it.contains("log capture job") })
        val cipher = AesCbcPkcs5Cipher(CipherHelper.key, CipherHelper.iv)
        val decrypt = { line: String -> String(cipher.doDecrypt(Base64.decode(line, Base64.NO_WRAP))) }
        assertTrue(decrypt(lines[0]).startsWith("createTime="))
        // A decrypted entry has the form tag, "--i--", then the message, with "i" for the info
        // level.
        assertTrue(decrypt(lines[1]).contains("capture--i--line 0 of the log capture job"))
    }

    @Test
    fun `the user is saved, read back, announced and cleared`() {
        val events = Events()
        EventBus.getDefault().register(events)
        try {
            val user = UserInfo(token = "t-1", phoneNum = "13800000000", nickName = "Whale")
            UserManager.instance.saveUserInfo(user)
            // The user is stored as JSON under the "usinfoer" key of the "user" preferences.
            assertTrue(PreferenceUtil.getString("user", "usinfoer", null)!!.contains("\"phoneNum\":\"13800000000\""))
            assertTrue(UserManager.instance.isLogin)
            assertEquals("Whale", UserManager.instance.userInfo.nickName)
            // Saving an equal copy sends no second notice: the count stays at 1.
            UserManager.instance.saveUserInfo(user.copy())
            assertEquals(1, events.received.size)

            UserManager.instance.clearUserInfo()
            assertFalse(UserManager.instance.isLogin)
            assertEquals(null, PreferenceUtil.getString("user", "usinfoer", null))
            assertEquals(2, events.received.size)
            // Clearing sends a notice too, with loginFrom 0.
            assertEquals(0, events.received.last().loginFrom)
        } finally {
            EventBus.getDefault().unregister(events)
        }
    }

    @Test
    fun `the HTTP client fetches the user from the server through its domain setting`() {
        standInServer()
        // The saved token is the one the server knows for this phone, so fetchUserInfo returns
        // that user's nickname and id 1001.
        UserManager.instance.saveUserInfo(UserInfo(token = "token-13800000000", phoneNum = "13800000000"))
        AccountRepository.fetchUserInfo()
        waitFor { UserManager.instance.userInfo.nickName == "Whale" }
        assertEquals(1001L, UserManager.instance.userInfo.userId)
    }

    @Test
    fun `the response log names each call's own address while two calls run at once`() {
        // Response logging is on only inside this test and is switched off in finally.
        AppConfig.DEBUG_LOG = true
        try {
            val firstIn = CountDownLatch(1)
            val secondDone = CountDownLatch(1)
            // One logging interceptor for every call, as the HTTP client has; the first call's answer waits for the second call.
            val client = OkHttpClient.Builder().addInterceptor(LoggingInterceptor()).addInterceptor { chain ->
                if (chain.request().url.encodedPath == "/first") {
                    firstIn.countDown()
                    // The first call holds its answer until the second has finished, at most 5 s,
                    // so the two calls overlap.
                    secondDone.await(5, TimeUnit.SECONDS)
                }
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("{}".toResponseBody("application/json".toMediaType())).build()
            }.build()
            // close() releases each response so the client's connections are not held.
            fun call(path: String) = client.newCall(Request.Builder().url("http://127.0.0.1/$path").build()).execute().close()
            val first = thread { call("first") }
            // The second call starts only once the first is inside the interceptor, which forces
            // the overlap.
            firstIn.await(5, TimeUnit.SECONDS)
            call("second")
            secondDone.countDown()
            first.join()
            // only this client's calls (no port), as the app's own may still be answering
            val logged = ShadowLog.getLogsForTag("MHTTP").map { it.msg.substringAfter("url: ").substringBefore(",") }
                .filter { it.startsWith("http://127.0.0.1/") }
            // The second call is logged first, and each line names its own address even though the
            // first was still in flight when the second finished.
            assertEquals(listOf("http://127.0.0.1/second", "http://127.0.0.1/first"), logged)
        } finally {
            AppConfig.DEBUG_LOG = false
        }
    }

    @Test
    fun `a refused token logs the user out and the error is shown as a toast`() {
        standInServer()
        UserManager.instance.saveUserInfo(UserInfo(token = "expired", phoneNum = "13800000001"))
        // A known toast first, so the toasts that follow are shown to come from the captcha
        // checks.
        ToastUtils.showToast("first")
        assertEquals("first", latestToastText())
        // "0000" is refused and "4242" accepted for captcha "c1"; each answer is shown as a toast.
        AccountRepository.checkCaptcha("c1", "0000")
        waitFor { latestToastText() == "验证码错误" }
        AccountRepository.checkCaptcha("c1", "4242")
        waitFor { latestToastText() == "验证成功" }
        // The server refuses the "expired" token, which logs the user out and removes the stored
        // user.
        AccountRepository.fetchUserInfo()
        waitFor { !UserManager.instance.isLogin }
        assertEquals(null, PreferenceUtil.getString("user", "usinfoer", null))
    }

    @Test
    fun `events reach the server and blank ones are dropped`() {
        val server = standInServer()
        val before = server.store.events.size
        // A blank event id is dropped before sending: only one new event reaches the store.
        EventReporter.reportEvent("", mapOf("a" to "b"))
        EventReporter.reportEvent("page_test_click", mapOf("from" to "test"))
        waitFor { server.store.events.size > before }
        val event = server.store.events.last()
        assertEquals("page_test_click", event["eventId"]!!.jsonPrimitive.content)
        assertEquals(before + 1, server.store.events.size)

        // when the reports' address answers errors, a report that fails is not itself reported again
        server.route("event/appEventReport") { standin.Answer(500, "down") }
        try {
            val sent = server.requests.size
            EventReporter.reportEvent("page_test_click", mapOf("from" to "test"))
            waitFor { server.requests.size > sent }
            Thread.sleep(500)
            assertEquals(1, server.requests.drop(sent).count { it.path == "event/appEventReport" })
        } finally {
            standin.Routes.register(server)
        }
    }

    @Test
    fun `versions compare part by part`() {
        // Parts compare as numbers, so 10 beats 9. A missing part counts as 0, so "2.5" is below
        // "2.5.1" and "2.5.0" equals "2.5". "2.x" against "2.5" also gives 0.
        assertEquals(1, AppUtil.compareVersion("2.10.0", "2.9.9"))
        assertEquals(-1, AppUtil.compareVersion("2.5", "2.5.1"))
        assertEquals(0, AppUtil.compareVersion("2.5.0", "2.5"))
        assertEquals(0, AppUtil.compareVersion("2.x", "2.5"))
    }

    @Test
    fun `base screens show and hide the loading dialog, and the two-button dialog runs its actions`() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        // showLoading shows a dialog whose tv_message holds the given text; hideLoading dismisses
        // the same dialog.
        activity.showLoading("请稍候")
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        assertEquals("请稍候", loading.findViewById<TextView>(com.app.comm.R.id.tv_message)!!.text.toString())
        activity.hideLoading()
        assertFalse(loading.isShowing)

        var confirmed = false
        val dialog = NormalDialog.newInstance("去设置吗", confirmText = "去设置")
        dialog.show(activity)
        // The confirm action is set after show and still runs. Idling the looper lets the dialog's
        // creation finish before its positive button is clicked.
        dialog.setConfirmAction { confirmed = true }
        shadowOf(Looper.getMainLooper()).idle()
        val alert = dialog.dialog as androidx.appcompat.app.AlertDialog
        alert.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(confirmed)
        assertNotNull(alert)
    }
}
