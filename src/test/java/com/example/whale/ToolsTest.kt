/*
 * Exercises the app's developer tools under Robolectric with native graphics: the domain panel,
 * the scan and QR-building screens, the test list screen and FlowUtil's flows. The domain panel's
 * tests cover its domain presets, database dumps and clears, plan adjustment and URL field. setUp
 * and tearDown both close and drop the databases the question and key-value utilities hold in
 * daoSession, and both clear the signed-in user, so each test starts signed out with no open
 * database. Helpers reach private state by reflection: forgetDatabases resets daoSession and
 * allowNextTap resets ClickUtil's lastClickTime. png and readQr let a test feed QR images in and
 * read them back without a camera.
 */
package com.example.whale

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import com.alibaba.android.arouter.launcher.ARouter
import com.app.comm.util.ClickUtil
import com.app.comm.util.PreferenceUtil
import com.app.comm.util.ThreadUtils
import com.app.comm.util.UserManager
import com.dorraria.comm.base.NormalDialog
import com.dorraria.comm.bean.UserInfo
import com.dorraria.comm.config.AppConfig
import com.dorraria.comm.util.toast.ToastUtils
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanBase
import com.melvatra.database.bean.PreferencesDbInfo
import com.melvatra.database.bean.QuestionFetchRequestBody
import com.melvatra.database.bean.QuestionRequestParamInfo
import com.melvatra.database.bean.QuestionTraceInfo
import com.melvatra.database.util.QuestionResultUtil
import com.melvatra.database.util.QuestionUtil
import com.melvatra.database.util.WebPreferencesUtil
import com.melvatra.main.feature.main.MainActivity
import com.melvatra.main.test.FlowUtil
import com.melvatra.whale.R
import com.melvatra.whale.feature.scan.QRBuildActivity
import com.melvatra.whale.feature.scan.ScanActivity
import com.melvatra.whale.feature.scan.ScanResultActivity
import com.melvatra.whale.feature.setting.DomainActivity
import com.melvatra.whale.test.TestActivity
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ToolsTest {

    /**
     * A getter, so each use returns the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Reads a toast's custom TextView when it has one and falls back to a plain toast's text, so
     * both kinds of toast can be checked.
     */
    private fun latestToastText(): String? =
        (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()

    /**
     * The return type is non-null, so a test that expects a started screen fails right here if
     * none was started.
     */
    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    /** The database utilities keep their database for the process; each test opens its own app's files. */
    private fun forgetDatabases() {
        for (util in listOf(QuestionUtil, QuestionResultUtil, WebPreferencesUtil)) {
            // isAccessible lifts the private modifier so the field can be both read and written.
            val field = util.javaClass.getDeclaredField("daoSession").apply { isAccessible = true }
            (field.get(util) as RoomDatabase?)?.close()
            // The old database is closed before its reference is dropped, so no handle is left
            // open.
            field.set(util, null)
        }
    }

    /** ClickUtil drops a tap within 600 ms of the last one; tests tap faster than that. */
    private fun allowNextTap() {
        // setLong(null, ...) writes a static field; 0 makes the last tap look long past.
        ClickUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    private fun login() {
        UserManager.instance.saveUserInfo(UserInfo(token = "token-13800000000", phoneNum = "13800000000"))
    }

    private fun <T : View> DomainActivity.view(id: Int): T = findViewById(id)

    /**
     * Quality 100 has no effect, because PNG is lossless.
     */
    private fun png(bitmap: Bitmap): ByteArray = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

    /**
     * Reads the pixels row by row as ARGB ints, with the stride equal to the width. It turns them
     * into luminance, binarises them with HybridBinarizer and decodes with MultiFormatReader,
     * which throws when it finds no code.
     */
    private fun readQr(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        return MultiFormatReader().decode(image).text
    }

    @Before
    fun setUp() {
        forgetDatabases()
        UserManager.instance.clearUserInfo()
    }

    @After
    fun tearDown() {
        forgetDatabases()
        UserManager.instance.clearUserInfo()
    }

    @Test
    fun `the domain panel opens from its route, offers the presets and saves the domain the HTTP client reads`() {
        val server = standInServer()
        login()
        // The mine tab opens it by this path.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // ARouter resolves /app/domain and starts the screen from the main activity; Robolectric
        // records the start instead of showing the screen.
        ARouter.getInstance().build("/app/domain").navigation(main)
        val intent = nextStarted()
        assertEquals(DomainActivity::class.java.name, intent.component!!.className)
        val panel = Robolectric.buildActivity(DomainActivity::class.java, intent).setup().get()
        val domain = panel.view<EditText>(R.id.etDomain)
        // Before any preset is tapped, the field shows the domain that standInServer saved.
        assertEquals(server.url, domain.text.toString())

        val presets = listOf(R.id.tvDomain1, R.id.tvDomain2, R.id.tvDomain3).map { panel.view<TextView>(it).text.toString() }
        assertEquals(listOf("http://test-app.company.example/", "https://beta-app.company.example/", "https://app.company.example/"), presets)
        panel.view<TextView>(R.id.tvDomain2).performClick()
        // Tapping a preset only copies its text into the field; nothing is saved until submit.
        assertEquals("https://beta-app.company.example/", domain.text.toString())

        panel.view<TextView>(R.id.tvSubmit).performClick()
        // The panel then ends the process after a second; the test keeps its JVM.
        ThreadUtils.mainHandler.removeCallbacksAndMessages(null)
        assertEquals("https://beta-app.company.example/", PreferenceUtil.getString("setting", "domdeve", null))
        // config.ResourceIds.serverUrl returns the saved domain, so the HTTP client now targets
        // the chosen preset.
        assertEquals("https://beta-app.company.example/", config.ResourceIds.serverUrl())
        // Submitting also signs the user out.
        assertFalse(UserManager.instance.isLogin)
        assertEquals("将要退出程序", latestToastText())
    }

    @Test
    fun `the panel dumps and clears the question and key-value databases`() {
        standInServer()
        var fetched = false
        // Runs the u1 question query against the shared server. Its callback sets fetched, and
        // waitFor polls that flag.
        val body = QuestionFetchRequestBody(requestId = "r-u1", unitId = "u1", standardStatus = 0)
        QuestionUtil.processQuestionQuery(QuestionRequestParamInfo(body, null, false), QuestionTraceInfo()) { fetched = true }
        waitFor { fetched }
        var saved = false
        // The insert runs on ThreadUtils' executor, off the main thread; saved tells waitFor when
        // it has returned.
        ThreadUtils.getExecutor().execute {
            WebPreferencesUtil.preferencesDao()!!.insertList(listOf(PreferencesDbInfo("theme", "dark", 1L, null)))
            saved = true
        }
        waitFor { saved }

        val panel = Robolectric.buildActivity(DomainActivity::class.java).setup().get()
        val result = panel.view<TextView>(R.id.tvResult)
        val questions = panel.view<View>(R.id.btnDbQuestion)
        val preferences = panel.view<View>(R.id.btnDbPreferences)
        questions.performClick()
        // After the u1 fetch the question database holds three rows, and the dump lists each row
        // by its qid.
        waitFor { result.text.startsWith(">>> questionFetch count: 3") }
        assertTrue(result.text.contains("qid = q101"))
        preferences.performClick()
        waitFor { result.text.startsWith(">>> preferences count: 1") }
        assertTrue(result.text.contains("> key = theme, value = dark"))

        // A long press clears instead of dumping, and the result text changes at once, before the
        // clear has run.
        questions.performLongClick()
        assertEquals("数据库清除完成", result.text.toString())
        preferences.performLongClick()
        assertEquals("键值库清空", result.text.toString())
        // The clears run on the worker in order, before the dumps asked for after them.
        questions.performClick()
        waitFor { result.text.startsWith(">>> questionFetch count: 0") }
        preferences.performClick()
        waitFor { result.text.startsWith(">>> preferences count: 0") }
    }

    @Test
    fun `the plan adjustment is saved for the signed-in user, and a refusal shows nothing`() {
        val server = standInServer()
        val panel = Robolectric.buildActivity(DomainActivity::class.java).setup().get()
        val adjust = panel.view<View>(R.id.btnAdjustPlan)

        login()
        // The count is taken before the first click. The success toast adds one, so a final count
        // of toasts + 1 shows the refusal added none.
        val toasts = ShadowToast.shownToastCount()
        adjust.performClick()
        waitFor { latestToastText() == "操作成功" }
        // The server's studyPlans section records the adjustment under entry 1001, with both word
        // counts set to 1.
        val plan = server.store.section("studyPlans")!!.jsonObject["1001"]!!.jsonObject
        assertEquals("1", plan["newStudyWordNumber"]!!.jsonPrimitive.content)
        assertEquals("1", plan["reviewWordNumber"]!!.jsonPrimitive.content)

        // Signed out the server refuses; the panel's callback keeps quiet where HttpCallback would toast.
        UserManager.instance.clearUserInfo()
        // The event list is read under its own lock, as every read of it here is; only events
        // added after this count are searched.
        val events = synchronized(server.store.events) { server.store.events.size }
        adjust.performClick()
        waitFor { synchronized(server.store.events) { server.store.events.drop(events).any { it["eventId"]!!.jsonPrimitive.content == "error_response" } } }
        // After the error event, a short sleep and an idle looper give any toast a chance to
        // appear before the count is checked.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        // Only the success toast was shown; the refusal added none.
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
    }

    @Test
    fun `without a saved domain the field shows the base URL, and the typed URL is trimmed and kept for the next panel`() {
        val panel = Robolectric.buildActivity(DomainActivity::class.java).setup().get()
        // With no saved domain, the field falls back to the default base URL.
        assertEquals("https://app.server.example/", panel.view<EditText>(R.id.etDomain).text.toString())

        val url = panel.view<EditText>(R.id.etUrl)
        // Input made only of whitespace counts as empty and is refused with a toast.
        url.setText(" \t ")
        panel.view<View>(R.id.btnWeb).performClick()
        assertEquals("请输入URL", latestToastText())
        // The spaces and the newline around the URL are trimmed before it is kept, as the next
        // panel's field shows.
        url.setText("  https://example.org/page\n")
        panel.view<View>(R.id.btnWeb).performClick()

        val next = Robolectric.buildActivity(DomainActivity::class.java).setup().get()
        assertEquals("https://example.org/page", next.view<EditText>(R.id.etUrl).text.toString())
    }

    @Test
    fun `the scan screen opens from the main screen, reads a QR code picked from the album and the result is copied on tap`() {
        standInServer()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // tapWord also checks that the label over the picture reads Scan.
        tapWord(main.findViewById(R.id.ivScan), "Scan")
        val intent = nextStarted()
        assertEquals(ScanActivity::class.java.name, intent.component!!.className)
        // The camera permission is granted before setup, so the scan screen adds its RemoteView at
        // once instead of asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val scan = Robolectric.buildActivity(ScanActivity::class.java, intent).setup().get()
        assertTrue(scan.findViewById<ViewGroup>(R.id.fl_content).getChildAt(0) is RemoteView)

        // While the camera view is up, the scan line has an animation attached.
        assertNotNull(scan.findViewById<View>(R.id.ivScanLine).animation)
        val light = scan.findViewById<ImageView>(R.id.ivLight)
        tapWord(light, "Torch")
        // Each tap toggles the torch button's selected state.
        assertTrue(light.isSelected)
        tapWord(light, "Torch")
        assertFalse(light.isSelected)

        tapWord(scan.findViewById(R.id.ivPhoto), "Album")
        // The album button starts ACTION_PICK for a result; the test supplies the reply itself
        // below.
        val pick = shadowOf(scan).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val text = "https://example.org/scanned?id=42"
        val picture = Uri.parse("content://media/external/images/media/7")
        // A 300 by 300 QR image of the text is encoded as PNG and registered for the picked URI,
        // so the scan screen reads it as the chosen picture.
        val code = ScanUtil.buildBitmap(text, HmsScanBase.QRCODE_SCAN_TYPE, 300, 300, null)
        shadowOf(scan.contentResolver).registerInputStream(picture, ByteArrayInputStream(png(code)))
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))

        // A decoded code starts the result screen and finishes the scan screen.
        val shown = nextStarted()
        assertEquals(ScanResultActivity::class.java.name, shown.component!!.className)
        assertTrue(scan.isFinishing)
        val result = Robolectric.buildActivity(ScanResultActivity::class.java, shown).setup().get()
        val content = result.findViewById<TextView>(R.id.tvContent)
        assertEquals(text, content.text.toString())
        // Tapping the content copies it to the clipboard and shows a toast.
        content.performClick()
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals(text, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", latestToastText())
    }

    @Test
    fun `without the camera permission, a picture without a code and an empty QR text are refused with a toast, and back leaves the scan screen`() {
        val scan = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        // the camera's permission is asked first; refused, the camera stays off
        shadowOf(Looper.getMainLooper()).idle()
        // The permission tip is the only NormalDialog, and its negative button refuses the
        // permission.
        val tip = scan.supportFragmentManager.fragments.filterIsInstance<NormalDialog>().single()
        (tip.dialog as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("获取相机权限失败", latestToastText())
        // After the refusal, the camera container stays empty.
        assertEquals(0, scan.findViewById<ViewGroup>(R.id.fl_content).childCount)
        // The album button still works without the camera.
        scan.findViewById<View>(R.id.ivPhoto).performClick()
        val pick = shadowOf(scan).nextStartedActivityForResult
        // A plain white picture holds no code, so decoding fails with a toast and the scan screen
        // stays open.
        val blank = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        val picture = Uri.parse("content://media/external/images/media/8")
        shadowOf(scan.contentResolver).registerInputStream(picture, ByteArrayInputStream(png(blank)))
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
        assertEquals("未识别到二维码", latestToastText())
        assertFalse(scan.isFinishing)
        tapWord(scan.findViewById(R.id.ivBack), "Back")
        assertTrue(scan.isFinishing)

        val qr = Robolectric.buildActivity(QRBuildActivity::class.java).setup().get()
        // Whitespace-only text is refused, and the QR image stays hidden.
        qr.findViewById<EditText>(R.id.input).setText("   ")
        // The QR action goes through ClickUtil, so the last tap time is reset before each click.
        allowNextTap()
        qr.findViewById<View>(R.id.tvAction).performClick()
        assertEquals("二维码不能为空~", latestToastText())
        assertEquals(View.GONE, qr.findViewById<View>(R.id.ivQR).visibility)
    }

    @Test
    fun `the QR screen counts the text and turns it into a QR code, then starts over`() {
        val qr = Robolectric.buildActivity(QRBuildActivity::class.java).setup().get()
        val input = qr.findViewById<EditText>(R.id.input)
        val counter = qr.findViewById<TextView>(R.id.subtitleText)
        val action = qr.findViewById<TextView>(R.id.tvAction)
        val image = qr.findViewById<ImageView>(R.id.ivQR)
        input.setText("Whale 鲸 2.5")
        // "Whale 鲸 2.5" is 11 characters: 5 letters, 2 spaces, 1 Chinese character and 3 for 2.5,
        // shown against the 1000 limit.
        assertEquals("11/1000", counter.text.toString())

        allowNextTap()
        action.performClick()
        assertEquals(View.VISIBLE, image.visibility)
        assertEquals("重新生成", action.text.toString())
        // Decoding the image with ZXing proves it holds the full text, the non-ASCII character
        // included.
        assertEquals("Whale 鲸 2.5", readQr((image.drawable as BitmapDrawable).bitmap))

        allowNextTap()
        // A second tap starts over: the image is hidden, the input and the counter are cleared and
        // the label returns.
        action.performClick()
        assertEquals(View.GONE, image.visibility)
        assertEquals("", input.text.toString())
        assertEquals("0/1000", counter.text.toString())
        assertEquals("生成二维码", action.text.toString())
    }

    @Test
    fun `the test screen opens from the main screen and its list toasts the tapped position`() {
        standInServer()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapWord(main.findViewById(R.id.viewTest), "Test")
        val intent = nextStarted()
        assertEquals(TestActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(TestActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val list = screen.findViewById<RecyclerView>(com.melvatra.main.R.id.recycler_view)
        // The list has 101 rows, positions 0 to 100.
        assertEquals(101, list.adapter!!.itemCount)
        // Layout creates the view holders, so the holder for position 3 can be found.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(3)!!.itemView as TextView
        assertEquals("name_3", row.text.toString())
        assertEquals(Color.RED, row.currentTextColor)
        row.performClick()
        assertEquals("pos = 3", latestToastText())
    }

    @Test
    fun `FlowUtil's flows deliver what they set out to`() {
        val screen = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        // DEBUG_LOG is turned on for the log lines read below and turned off in finally, even when
        // an assertion fails.
        AppConfig.DEBUG_LOG = true
        try {
            // Log messages are compared without their --Msg-- prefix.
            fun logged(): List<String> = ShadowLog.getLogs().map { it.msg.removePrefix("--Msg--") }
            FlowUtil.flowTest()
            waitFor { "flowTest onCompletion" in logged() }
            // Of the flow's values, only 2 and 4 reach the sink.
            assertEquals(listOf("flowTest sink  it = 2", "flowTest sink  it = 4"), logged().filter { it.startsWith("flowTest sink") })

            FlowUtil.stateFlow(screen.lifecycleScope)
            shadowOf(Looper.getMainLooper()).idle()
            // With the looper idled and its clock not moved, the state flow's collector has seen
            // only its first value, 0.
            assertEquals(listOf("onEach：0"), logged().filter { it.startsWith("onEach") })

            // The collector starts after five seconds and gets only the last three of the replay.
            FlowUtil.sharedFlow(screen.lifecycleScope)
            waitFor { "emit：50" in logged() }
            // idleFor moves the main looper's clock forward five seconds, which lets the delayed
            // collector run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            // The onEach lines still begin with the state flow's 0, followed by the shared flow's
            // last three values: 48, 49 and 50.
            assertEquals(listOf("onEach：0", "onEach：48", "onEach：49", "onEach：50"), logged().filter { it.startsWith("onEach") })
        } finally {
            AppConfig.DEBUG_LOG = false
        }
    }
}
