/*
 * Drives the account screens and UserViewModel end to end under Robolectric against a
 * StandInServer, and checks both what the user sees and what reached the server. Each test opens
 * screens with open(), which keeps their controllers so tearDown can close them. Tests then wait
 * with waitFor for asynchronous results: toasts, UserManager's login state, or records in
 * server.store such as the SMS codes sent, users and reported events. Server-side effects are read
 * from server.requests (path, query, body) and server.store sections, so a test can both feed a
 * sent SMS code back into a screen and check the exact parameters a call carried.
 */
package com.example.whale

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.app.comm.util.UserManager
import com.dorraria.comm.bean.UserInfo
import com.dorraria.comm.util.toast.ToastUtils
import com.dorraria.comm.view.PropertyView
import com.melvatra.account.R
import com.melvatra.account.api.UserViewModel
import com.melvatra.account.feature.about.AboutActivity
import com.melvatra.account.feature.login.AreaCodeActivity
import com.melvatra.account.feature.login.AreaCodeAdapter
import com.melvatra.account.feature.login.LoginActivity
import com.melvatra.account.feature.login.LoginPwdActivity
import com.melvatra.account.feature.login.LoginVerifyCodeActivity
import com.melvatra.account.feature.login.LogoffActivity
import com.melvatra.account.feature.login.ShanYanConfig
import com.melvatra.whale.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import resource.Resource
import standin.StandInServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /**
     * Made fresh for each test in setUp. Its store holds the SMS codes sent, the users and the
     * reported events, and its requests list records every call, which the assertions read.
     */
    private lateinit var server: StandInServer
    /**
     * Every controller open() has set up, so tearDown can pause, stop and destroy each one, in the
     * order they were opened.
     */
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        // The user is cleared after the server is made, so every test starts logged out whatever
        // an earlier test saved.
        server = standInServer()
        UserManager.instance.clearUserInfo()
    }

    /** Screens subscribe to the EventBus, which outlives a test: each is closed afterwards. */
    @After
    fun tearDown() {
        controllers.forEach { it.pause().stop().destroy() }
        UserManager.instance.clearUserInfo()
    }

    /**
     * setup() takes the activity through create, start, resume and visible; the controller is
     * remembered so tearDown can close the screen even if the test fails.
     */
    private fun <T : Activity> open(controller: ActivityController<T>): T = controller.setup().get().also { controllers.add(controller) }

    /**
     * The !! makes a missing id fail at the lookup rather than later with a less direct error.
     */
    private inline fun <reified T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    /**
     * Some toasts carry their own view, so the text is taken from that view when it is a TextView.
     * Otherwise Robolectric's text of the latest toast is used; null when no toast has been shown.
     */
    private fun latestToastText(): String? =
        (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()

    /**
     * The code the server recorded for that phone, or null when none is pending. After a
     * successful login the entry is gone (see the check at the end of the first test).
     */
    private fun sentCode(phone: String): String? =
        server.store.section("smsCodes")?.jsonObject?.get(phone)?.jsonPrimitive?.content

    /**
     * observeForever is used because no lifecycle owner is at hand. The observer keeps only the
     * newest value, and the wait ends at the first value that is not Loading, so a Success or
     * Error is returned.
     */
    private fun <T> LiveData<Resource<T>>.await(): Resource<T> {
        var last: Resource<T>? = null
        observeForever { last = it }
        waitFor { last != null && last !is Resource.Loading }
        return last!!
    }

    @Test
    fun `login by SMS code sends the code, logs in and saves the user`() {
        val login = open(Robolectric.buildActivity(LoginActivity::class.java))
        val phone = login.view<EditText>(R.id.phoneEditText)
        val code = login.view<EditText>(R.id.codeEditText)

        phone.setText("13900000010")
        // primaryText asks for the code. The test waits for two things, the server's record of the
        // code and the toast, because either can come first.
        login.view<View>(R.id.primaryText).performClick()
        waitFor { sentCode("13900000010") != null }
        waitFor { latestToastText() == "验证码已发送" }

        // The code is read back from the server's store, so the test needs no fixed code.
        code.setText(sentCode("13900000010"))
        // The value typed in accountEditText reaches the login request as recommendId, as the
        // assertion on the query shows.
        login.view<EditText>(R.id.accountEditText).setText("1001")
        login.view<View>(R.id.secondaryText).performClick()
        // Login finishes asynchronously; isLogin turning true means UserManager now holds the user
        // the server returned.
        waitFor { UserManager.instance.isLogin }

        assertEquals("13900000010", UserManager.instance.userInfo.phoneNum)
        assertEquals(server.store.section("users")!!.jsonObject["13900000010"]!!.jsonObject["token"]!!.jsonPrimitive.content,
            UserManager.instance.token)
        assertTrue(login.isFinishing)
        // the SMS code and the dialling code each go under their own name, with the inviter
        val request = server.requests.last { it.path == "login/loginPassport" }
        // The dialling code was never chosen on this page, so "+86" is the default the page sends.
        assertEquals("+86", request.query["code"])
        assertEquals(request.query["smsCode"], code.text.toString())
        assertEquals("1001", request.query["recommendId"])
        assertNull(sentCode("13900000010"))
    }

    @Test
    fun `an empty or malformed phone is refused before any request, and a wrong code logs no one in`() {
        val login = open(Robolectric.buildActivity(LoginActivity::class.java))
        // The send count before the clicks. Comparing it after both refused clicks proves neither
        // one made a request.
        val sends = server.requests.count { it.path == "login/sendVerificationCode" }
        login.view<View>(R.id.primaryText).performClick()
        assertEquals("请输入手机号", latestToastText())
        // "139 0000" has too few digits and is refused with the second toast, still before any
        // request.
        login.view<EditText>(R.id.phoneEditText).setText("139 0000")
        login.view<View>(R.id.primaryText).performClick()
        assertEquals("请输入正确的手机号", latestToastText())
        assertEquals(sends, server.requests.count { it.path == "login/sendVerificationCode" })

        // Spaces are accepted and stripped: "139 0000 0012" is stored by the server under
        // "13900000012", which is the key sentCode looks up.
        login.view<EditText>(R.id.phoneEditText).setText("139 0000 0012")
        login.view<View>(R.id.primaryText).performClick()
        waitFor { sentCode("13900000012") != null }
        // "0000" stands for a code other than the one sent; the server answers with the wrong-code
        // toast and no user is saved.
        login.view<EditText>(R.id.codeEditText).setText("0000")
        login.view<View>(R.id.secondaryText).performClick()
        waitFor { latestToastText() == "验证码错误" }
        assertFalse(UserManager.instance.isLogin)
    }

    @Test
    fun `login by password from the login page, a wrong password is refused`() {
        val login = open(Robolectric.buildActivity(LoginActivity::class.java))
        // The container view opens the password page; the started intent is used to build that
        // page so it gets whatever extras the login page passed.
        login.view<View>(R.id.container).performClick()
        val started = shadowOf(login).nextStartedActivity
        assertEquals(LoginPwdActivity::class.java.name, started.component!!.className)

        val page = open(Robolectric.buildActivity(LoginPwdActivity::class.java, started))
        page.view<EditText>(R.id.phoneInput).setText("13900000001")
        // "orca" is the wrong password for this phone; only "orca2024" below logs in, as user
        // "Orca".
        page.view<EditText>(R.id.inputField).setText("orca")
        page.view<View>(R.id.actionText).performClick()
        waitFor { latestToastText() == "手机号或密码错误" }
        assertFalse(UserManager.instance.isLogin)

        page.view<EditText>(R.id.inputField).setText("orca2024")
        page.view<View>(R.id.actionText).performClick()
        waitFor { UserManager.instance.isLogin }
        assertEquals("Orca", UserManager.instance.userInfo.nickName)
        // the password goes in the form body, not in the address that logs along the way record
        assertEquals("phoneNum=13900000001&passWord=orca2024", String(server.requests.last { it.path == "login/passwordLogin" }.body))
        assertTrue(page.isFinishing)
        // the login page below closes too once someone is logged in
        assertTrue(login.isFinishing)
    }

    @Test
    fun `the login, password and area-code pages show the word of each shape button, a tap on it works, and a hidden button's word hides`() {
        val login = open(Robolectric.buildActivity(LoginActivity::class.java))
        login.view<View>(R.id.container).performClick()
        // The password page is built from the intent the login page started, as in the previous
        // test.
        val page = open(Robolectric.buildActivity(LoginPwdActivity::class.java, shadowOf(login).nextStartedActivity))
        // tapWord finds the shape button by its word and taps it. The first tap switches the field
        // to a visible-password input type.
        tapWord(page.view(R.id.trailingIcon), "显示密码")
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, page.view<EditText>(R.id.inputField).inputType)
        // a second tap hides the password again
        tapWord(page.view(R.id.trailingIcon), "显示密码")
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, page.view<EditText>(R.id.inputField).inputType)
        page.view<EditText>(R.id.phoneInput).setText("13900000001")
        // The clear button empties the phone field.
        tapWord(page.view(R.id.clearIcon), "清除")
        assertEquals("", page.view<EditText>(R.id.phoneInput).text.toString())
        // the reset mode has no password to show: the button and its word are gone
        val showWord = (page.view<View>(R.id.trailingIcon).parent as ViewGroup).getChildAt(1)
        // footerText switches the page into reset mode; idling the main looper runs the UI changes
        // the switch posts.
        page.view<View>(R.id.footerText).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(showWord.isShown)
        // Back in reset mode returns to the login mode, not out of the page, which is why the page
        // is still not finishing.
        tapWord(page.view(R.id.alphaIcon), "返回")
        assertTrue(showWord.isShown)
        assertFalse(page.isFinishing)

        login.view<View>(R.id.titleText).performClick()
        // The area-code page is opened for a result, so its intent comes from
        // nextStartedActivityForResult.
        val picker = open(Robolectric.buildActivity(AreaCodeActivity::class.java, shadowOf(login).nextStartedActivityForResult.intent))
        picker.view<EditText>(R.id.search_edit).setText("德")
        // The search field's clear button empties the text typed into it.
        tapWord(picker.view(R.id.icon_primary), "清除")
        assertEquals("", picker.view<EditText>(R.id.search_edit).text.toString())
        tapWord(picker.view(R.id.back_icon), "返回")
        assertTrue(picker.isFinishing)
        // alphaImage closes the login page itself.
        tapWord(login.view(R.id.alphaImage), "关闭")
        assertTrue(login.isFinishing)
    }

    @Test
    fun `token login turns a one-key token into the user it stands for`() {
        // loginToken maps the one-key token to its phone. The second call with the same token is
        // an Error, so a token logs in only once.
        val result = UserViewModel().loginToken("sy-token-13900000003").await()
        val user = (result as Resource.Success).data!!
        assertEquals("13900000003", user.phoneNum)
        assertTrue(user.token.isNotEmpty())
        assertTrue(UserViewModel().loginToken("sy-token-13900000003").await() is Resource.Error)
    }

    @Test
    fun `the area-code list comes from the server grouped by letter and its choice returns to the login page`() {
        val login = open(Robolectric.buildActivity(LoginActivity::class.java))
        login.view<View>(R.id.titleText).performClick()
        // The request is kept so its intent can be passed to receiveResult later, pairing the
        // picker's answer with this request.
        val request = shadowOf(login).nextStartedActivityForResult
        assertEquals(AreaCodeActivity::class.java.name, request.intent.component!!.className)

        val picker = open(Robolectric.buildActivity(AreaCodeActivity::class.java, request.intent))
        val list = picker.view<RecyclerView>(R.id.list_view)
        val adapter = list.adapter as AreaCodeAdapter
        // The list loads from getAreaCode asynchronously, so the wait is for the full eight rows,
        // headers included.
        waitFor { adapter.itemCount == 8 }
        // Headers sit at 0 and 2, so the first letter group has one row at 1. headerTextAt(1)
        // gives that row's group letter "A", and position 8, one past the last index 7, is not a
        // header.
        assertTrue(adapter.isHeaderPosition(0))
        assertFalse(adapter.isHeaderPosition(1))
        assertTrue(adapter.isHeaderPosition(2))
        assertFalse(adapter.isHeaderPosition(8))
        assertEquals("A", adapter.headerTextAt(1))
        // positionOf gives the header position of a letter: the "Z" group starts at 6.
        assertEquals(6, adapter.positionOf("Z"))
        // the sticky headers draw over a laid-out list
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1600)
        list.draw(Canvas(Bitmap.createBitmap(1080, 1600, Bitmap.Config.ARGB_8888)))

        picker.view<EditText>(R.id.search_edit).setText("德")
        // The search filters to one row and no header.
        assertEquals(1, adapter.itemCount)
        picker.view<EditText>(R.id.search_edit).setText("火星")
        // With no match the empty text shows.
        assertEquals(View.VISIBLE, picker.view<View>(R.id.empty_text).visibility)
        picker.view<EditText>(R.id.search_edit).setText("德")
        // After filtering back to the one row, the list is laid out again so getChildAt(0) is that
        // row and can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1600)
        list.getChildAt(0).performClick()
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)

        // The picker's result intent is delivered to the login page as if the picker had returned,
        // and the page shows the chosen dialling code "+49".
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        assertEquals("+49", login.view<TextView>(R.id.titleText).text.toString())
        // a number abroad is not held to the mainland format
        login.view<EditText>(R.id.phoneEditText).setText("1512345678")
        login.view<View>(R.id.primaryText).performClick()
        waitFor { sentCode("1512345678") != null }
        // The chosen dialling code goes with the SMS request under "code", replacing the default
        // "+86".
        assertEquals("+49", server.requests.last { it.path == "login/sendVerificationCode" }.query["code"])
    }

    @Test
    fun `without the one-key SDK the phone check fails and the page stays on SMS login`() {
        // Only events reported after this point are searched, since the store keeps events from
        // earlier tests.
        val before = server.store.events.size
        val login = open(Robolectric.buildActivity(LoginActivity::class.java))
        waitFor {
            server.store.events.drop(before).any { it["eventId"]!!.jsonPrimitive.content == "page_login_one_key_pre_phone" }
        }
        val event = server.store.events.drop(before).last { it["eventId"]!!.jsonPrimitive.content == "page_login_one_key_pre_phone" }
        // The event's params carry the code the phone check ended with, "1023" here. The page then
        // starts nothing and keeps the phone field shown.
        assertEquals("1023", event["params"]!!.jsonObject["code"]!!.jsonPrimitive.content)
        assertNull(shadowOf(login).nextStartedActivity)
        assertEquals(View.VISIBLE, login.view<View>(R.id.phoneEditText).visibility)
        assertFalse(login.isFinishing)
        // The one-key UI config can still be built for this page, even though the check failed.
        assertNotNull(ShanYanConfig.getLoginUiConfig(login))
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp") // a phone's height: the WeChat button sits below Robolectric's default screen
    fun `WeChat sign-in logs in a bound account and sends an unbound one to bind a phone`() {
        val login = open(Robolectric.buildActivity(LoginActivity::class.java))
        // The tap ends with the toast checked below. The sign-in is then driven by calling
        // WXEntryActivity.onResp directly with an authorisation code.
        tapWord(login.view(R.id.iconImage), "微信登录")
        assertEquals("请先安装微信", latestToastText())

        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
        // The server has no phone for "wx-code-narwhal", so the login page opens
        // LoginVerifyCodeActivity to bind one, and no one is logged in yet.
        entry.onResp(SendAuth.Resp().apply { code = "wx-code-narwhal" })
        var started: android.content.Intent? = null
        // The bind page is started asynchronously after the WeChat login answer, so the test waits
        // until an activity has been started.
        waitFor { started = shadowOf(login).nextStartedActivity; started != null }
        assertEquals(LoginVerifyCodeActivity::class.java.name, started!!.component!!.className)
        val bind = open(Robolectric.buildActivity(LoginVerifyCodeActivity::class.java, started))
        assertEquals("绑定手机号", bind.view<TextView>(R.id.title_text).text.toString())
        assertFalse(UserManager.instance.isLogin)

        // "wx-code-beluga" belongs to an account bound to 13900000002, so this login completes and
        // the entry activity finishes.
        entry.onResp(SendAuth.Resp().apply { code = "wx-code-beluga" })
        waitFor { UserManager.instance.isLogin }
        assertEquals("13900000002", UserManager.instance.userInfo.phoneNum)
        assertEquals("wx-beluga", UserManager.instance.userInfo.wechatId)
        assertTrue(entry.isFinishing)
    }

    @Test
    fun `a phone is bound by SMS code on the verify-code page`() {
        // The WeChat fields and inviterUserId 7 are what the bind page passes on with the SMS
        // login.
        val info = UserInfo(wechatId = "wx-orca", wechatNickName = "Orca", inviterUserId = 7)
        // The page is started from the application context; Robolectric records that start on the
        // application's shadow, where the intent is read back.
        LoginVerifyCodeActivity.start(com.app.comm.AppApplication.getInstance(), info)
        val started = shadowOf(com.app.comm.AppApplication.getInstance()).nextStartedActivity
        val page = open(Robolectric.buildActivity(LoginVerifyCodeActivity::class.java, started))
        page.view<EditText>(R.id.edit_input).setText("13900000013")
        page.view<View>(R.id.hint_text).performClick()
        waitFor { sentCode("13900000013") != null }
        page.view<EditText>(R.id.text_edit).setText(sentCode("13900000013"))
        // The word on the bind button is found and tapped as on the other pages.
        tapWord(page.view(R.id.icon_secondary), "绑定")
        waitFor { UserManager.instance.isLogin }
        assertEquals("13900000013", UserManager.instance.userInfo.phoneNum)
        assertTrue(page.isFinishing)
        // the WeChat account is bound to the phone, and the inviter reaches the server
        assertEquals("wx-orca", UserManager.instance.userInfo.wechatId)
        // The inviter travels as the query value "7" of login/loginPassport, the same call an SMS
        // login uses.
        assertEquals("7", server.requests.last { it.path == "login/loginPassport" }.query["inviterUserId"])
    }

    /** Logs a new user in through the stand-in's SMS code. */
    private fun logInNewUser(phone: String): UserInfo {
        // The SMS code is requested with "+86", then read back from the server's store and used to
        // log in. The user is saved so that the UserManager state is set for the tests that
        // follow.
        UserViewModel().requestVerifyCode(phone, "+86").await()
        val user = (UserViewModel().loginVerifyCode(phone, sentCode(phone)!!, "+86").await() as Resource.Success).data!!
        UserManager.instance.saveUserInfo(user)
        return user
    }

    @Test
    fun `logout ends the token on the server`() {
        val user = logInNewUser("13900000014")
        // After a successful logout the token no longer maps to any user on the server, but the
        // phone's user record stays.
        assertTrue(UserViewModel().requestLogout().await() is Resource.Success)
        assertNull(standin.Routes.userOf(server.store, user.token))
        assertTrue(server.store.section("users")!!.jsonObject.containsKey("13900000014"))
    }

    @Test
    fun `logoff from the about page takes the exact phrase, deletes the account and clears the user`() {
        // The about page's logoff row opens LogoffActivity, and the intent it started is used to
        // build that page.
        logInNewUser("13900000015")
        val about = open(Robolectric.buildActivity(AboutActivity::class.java))
        about.view<View>(R.id.aboutLogoff).performClick()
        val started = shadowOf(about).nextStartedActivity
        assertEquals(LogoffActivity::class.java.name, started.component!!.className)

        val logoff = open(Robolectric.buildActivity(LogoffActivity::class.java, started))
        val action = logoff.view<TextView>(R.id.tvAction)
        val content = logoff.view<EditText>(R.id.etContent)
        assertFalse(action.isEnabled)
        // Only the exact phrase enables the action: a shorter phrase and the full phrase with a
        // trailing space both leave it disabled.
        content.setText("我确认注销")
        assertFalse(action.isEnabled)
        content.setText("我确认注销账号 ")
        assertFalse(action.isEnabled)
        content.setText("我确认注销账号")
        assertTrue(action.isEnabled)
        action.performClick()
        waitFor { !UserManager.instance.isLogin }
        assertEquals("注销成功", latestToastText())
        // Logoff removes the phone's user record on the server, unlike logout.
        assertFalse(server.store.section("users")!!.jsonObject.containsKey("13900000015"))
    }

    @Test
    fun `the about rows open the agreement pages and three quick taps on the version show the environment`() {
        val before = server.store.events.size
        val about = open(Robolectric.buildActivity(AboutActivity::class.java))
        assertEquals("用户协议", about.view<PropertyView>(R.id.aboutUserAgreement).title.toString())
        about.view<View>(R.id.aboutUserAgreement).performClick()
        val page = shadowOf(about).nextStartedActivity
        assertEquals(com.melvatra.web.base.WebActivity::class.java.name, page.component!!.className)
        // Each agreement row opens WebActivity with its page address in the "url" extra.
        assertEquals("https://docs.example/user-agreement.html", page.getStringExtra("url"))
        about.view<View>(R.id.aboutPrivacy).performClick()
        about.view<View>(R.id.aboutChild).performClick()
        // At least four new events are expected: one for entering the page and one for each of the
        // three row clicks.
        waitFor { server.store.events.size >= before + 4 }
        val ids = server.store.events.drop(before).map { it["eventId"]!!.jsonPrimitive.content }
        assertTrue(ids.containsAll(listOf("page_about_enter", "page_about_protocol_user_click",
            "page_about_protocol_private_click", "page_about_protocol_child_click")))

        // The clock is moved on 10 s and the three clicks then happen at one instant, so they
        // count as quick taps; the final check confirms uptime is past 2000 ms.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        // A marker toast: it is still the latest after two taps, which shows two taps show nothing
        // and only the third does.
        ToastUtils.showToast("-")
        val version = about.view<View>(R.id.aboutVersion)
        version.performClick()
        version.performClick()
        assertEquals("-", latestToastText())
        version.performClick()
        assertTrue(latestToastText()!!.startsWith("CHANNEL"))
        assertTrue(SystemClock.uptimeMillis() > 2000)
    }

    @Test
    fun `the guide page shows the image it is given`() {
        val app = com.app.comm.AppApplication.getInstance()
        // A 40x60 PNG is written to the cache directory, so the fragment has a real file path to
        // load.
        val picture = java.io.File(app.cacheDir, "guide.png")
        picture.outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val host = open(Robolectric.buildActivity(com.dorraria.comm.base.BaseActivity::class.java))
        val guide = com.melvatra.account.feature.guide.GuideFragment.newInstance(picture.absolutePath)
        // commitNow adds the fragment synchronously, so requireView is available on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, guide).commitNow()
        val image = guide.requireView().findViewById<android.widget.ImageView>(R.id.image)!!
        // The image loads asynchronously; a BitmapDrawable means the file was decoded and set.
        waitFor { image.drawable is android.graphics.drawable.BitmapDrawable }
    }

    @Test
    fun `a password reset with the code the server sent lets the user log in with the new password`() {
        // This test keeps its own server and observes with a local helper that removes its
        // observer once a non-Loading value arrives.
        val server = standInServer()
        val model = com.melvatra.account.api.UserViewModel()
        fun <T> androidx.lifecycle.LiveData<resource.Resource<T>>.result(): resource.Resource<T> {
            var value: resource.Resource<T>? = null
            val observer = androidx.lifecycle.Observer<resource.Resource<T>> { if (it !is resource.Resource.Loading) value = it }
            observeForever(observer)
            waitFor { value != null }
            removeObserver(observer)
            return value!!
        }
        assertTrue(model.requestVerifyCodeTest("13900000001").result() is resource.Resource.Success)
        val code = (server.store.sections["smsCodes"] as kotlinx.serialization.json.JsonObject)["13900000001"]!!
            .let { (it as kotlinx.serialization.json.JsonPrimitive).content }
        // A code other than the sent one: "0000", or "1111" when the sent code happens to be
        // "0000". Reset then fails, and only the real code succeeds.
        assertTrue(model.requestSetPwdTest("13900000001", "0000".takeIf { it != code } ?: "1111", "whale123").result() is resource.Resource.Error)
        assertTrue(model.requestSetPwdTest("13900000001", code, "whale123").result() is resource.Resource.Success)
        // The reset form body carries phoneNum, smsCode and password in that order.
        assertEquals("phoneNum=13900000001&smsCode=$code&password=whale123", String(server.requests.last { it.path == "login/resetPassword" }.body))
        // A login with the new password succeeds, which shows the reset stored it.
        assertTrue(model.loginPwd("13900000001", "whale123").result() is resource.Resource.Success)
    }
}
