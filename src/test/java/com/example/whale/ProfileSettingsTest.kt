/*
 * Tests the account screens against a fresh StandInServer per test: the settings rows and stored
 * preferences, cache size, version check, logout, the rating dialog, profile editing, avatar
 * upload, phone binding and the operation book. Each test clicks views in a real activity set up
 * by Robolectric. It then checks the stored preferences, UserManager's saved user, toasts, started
 * intents, and the server's requests and store sections. Users are logged in through the server's
 * SMS code flow by logInNewUser, with a different phone number in each test. setUp and tearDown
 * clear the saved user, tearDown closes every activity opened through open() and resets the theme
 * mode.
 */
package com.example.whale

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import com.app.comm.AppApplication
import com.app.comm.util.MarketUtil
import com.app.comm.util.PreferenceUtil
import com.app.comm.util.SdkManager
import com.app.comm.util.UserManager
import com.dorraria.comm.bean.UserInfo
import com.dorraria.comm.view.PropertyView
import com.melvatra.account.R
import com.melvatra.account.api.AccountViewModel
import com.melvatra.account.api.UserViewModel
import com.melvatra.account.feature.about.AboutActivity
import com.melvatra.account.feature.profile.ProfileActivity
import com.melvatra.account.feature.setting.HaoPingDialog
import com.melvatra.account.feature.setting.SettingActivity
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import resource.Resource
import standin.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProfileSettingsTest {

    /**
     * Replaced in setUp before each test, so store changes made by one test never reach another.
     */
    private lateinit var server: StandInServer
    /**
     * Holds every controller passed to open(), so tearDown can take each activity through pause,
     * stop and destroy.
     */
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        server = standInServer()
        // Clears any saved user first, so each test starts logged out unless it calls
        // logInNewUser.
        UserManager.instance.clearUserInfo()
    }

    @After
    fun tearDown() {
        controllers.forEach { it.pause().stop().destroy() }
        UserManager.instance.clearUserInfo()
        // The theme test changes SdkManager.themeMode, so it is set back to follow the system.
        SdkManager.themeMode = SdkManager.THEME_SYSTEM
    }

    /**
     * Runs the full setup before the activity is returned and records the controller for tearDown.
     */
    private fun <T : Activity> open(controller: ActivityController<T>): T = controller.setup().get().also { controllers.add(controller) }

    /**
     * Throws at once if the id is not in the activity's layout, so a missing view fails the test
     * where it is looked up.
     */
    private inline fun <reified T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    private fun latestToastText(): String? =
        (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()

    /**
     * Waits for the first value that is not Loading, so the result is either Success or Error.
     * observeForever needs no lifecycle owner and keeps the LiveData active, so the request it
     * wraps actually runs.
     */
    private fun <T> LiveData<Resource<T>>.await(): Resource<T> {
        var last: Resource<T>? = null
        observeForever { last = it }
        waitFor { last != null && last !is Resource.Loading }
        return last!!
    }

    /** Logs a new user in through the stand-in's SMS code. */
    private fun logInNewUser(phone: String): UserInfo {
        UserViewModel().requestVerifyCode(phone, "+86").await()
        // The server keeps the last code it sent for each phone under smsCodes, so the test reads
        // it back from there.
        val code = server.store.section("smsCodes")!!.jsonObject[phone]!!.jsonPrimitive.content
        // The cast fails the test if the login answered with an Error rather than a Success.
        val user = (UserViewModel().loginVerifyCode(phone, code, "+86").await() as Resource.Success).data!!
        UserManager.instance.saveUserInfo(user)
        return user
    }

    /**
     * The server's record of a user, keyed by phone number, used to check that profile edits
     * reached the server.
     */
    private fun storedUser(phone: String) = server.store.section("users")!!.jsonObject[phone]!!.jsonObject

    /** The settings page (its route waits for the account route table, see the report). */
    private fun openSettings(): SettingActivity = open(Robolectric.buildActivity(SettingActivity::class.java))

    @Test
    fun `the settings rows open about, the domain panel and the app's permission settings`() {
        val settings = openSettings()
        settings.view<View>(R.id.barAbout).performClick()
        assertEquals(AboutActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)

        settings.view<View>(R.id.barDomain).performClick()
        // The domain panel is started from the application context rather than the settings
        // activity, so it is read from the application's shadow.
        val domain = shadowOf(AppApplication.getInstance()).nextStartedActivity
        assertEquals(com.melvatra.whale.feature.setting.DomainActivity::class.java.name, domain.component!!.className)

        settings.view<View>(R.id.barPermission).performClick()
        val permission = shadowOf(settings).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, permission.action)
        // The permission row opens the system page for this app, addressed by a package: URI with
        // the app's package name.
        assertEquals(Uri.fromParts("package", "com.example.whale", null), permission.data)

    }

    @Test
    fun `sound, pronunciation, shake and theme are stored and shown`() {
        val settings = openSettings()
        val sound = settings.view<PropertyView>(R.id.barSound)
        // Sound starts out on ("开启"); one click turns it off ("关闭") and stores that setting, which
        // SettingActivity.isSoundOn() reads.
        assertEquals("开启", sound.value.toString())
        sound.performClick()
        assertEquals("关闭", sound.value.toString())
        assertFalse(SettingActivity.isSoundOn())

        assertTrue(settings.view<View>(R.id.ivSwitchShake).isSelected)
        settings.view<View>(R.id.barShake).performClick()
        assertFalse(settings.view<View>(R.id.ivSwitchShake).isSelected)
        assertFalse(SettingActivity.isShakeOn())

        assertTrue(settings.view<View>(R.id.tvAmerican).isSelected)
        settings.view<View>(R.id.tvEnglish).performClick()
        assertEquals(SettingActivity.PRONOUNCE_ENGLISH, SettingActivity.getPronounce())
        assertTrue(settings.view<View>(R.id.tvEnglish).isSelected)
        assertFalse(settings.view<View>(R.id.tvAmerican).isSelected)

        assertTrue(settings.view<View>(R.id.tvThemeSystem).isSelected)
        settings.view<View>(R.id.tvThemeNight).performClick()
        // Picking night sets both SdkManager's own mode and AppCompat's default night mode.
        assertEquals(SdkManager.THEME_NIGHT, SdkManager.themeMode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertTrue(SdkManager.isNightMode())
        // the app's own screens turn dark: in the night configuration AppCompat gives a screen, the
        // theme's background and the layouts' colours are dark
        val app = RuntimeEnvironment.getApplication()
        val nightConfig = android.content.res.Configuration(app.resources.configuration)
        // Clears only the night bits of uiMode and sets UI_MODE_NIGHT_YES, keeping the rest of the
        // current configuration.
        nightConfig.uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES or (nightConfig.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK.inv())
        val screen = android.view.ContextThemeWrapper(app.createConfigurationContext(nightConfig), R.style.AppTheme)
        val themeBackground = android.util.TypedValue().also { screen.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }.data
        // A luminance below 0.2 counts as dark; both the theme's colorBackground and
        // account_background are checked under the night configuration.
        for (color in listOf(themeBackground, screen.getColor(R.color.account_background))) assertTrue(android.graphics.Color.luminance(color) < 0.2f)
        settings.view<View>(R.id.tvThemeLight).performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertTrue(settings.view<View>(R.id.tvThemeLight).isSelected)
        assertFalse(settings.view<View>(R.id.tvThemeNight).isSelected)

        // Puts sound, shake and pronunciation back to the values the test started from.
        PreferenceUtil.putBoolean("setting", "soundon", true)
        PreferenceUtil.putBoolean("setting", "shakeon", true)
        PreferenceUtil.putInt("setting", "pronounce", SettingActivity.PRONOUNCE_AMERICAN)
    }

    @Test
    fun `the cache row shows the cache size and clears it`() {
        val app = AppApplication.getInstance()
        // 2 * 1024 * 1024 = 2,097,152 bytes in the cache directory, which the row shows as "2MB"
        // before the click and "0MB" after.
        File(app.cacheDir, "cached.bin").writeBytes(ByteArray(2 * 1024 * 1024))
        val settings = openSettings()
        val cache = settings.view<PropertyView>(R.id.barCache)
        assertEquals("2MB", cache.value.toString())
        cache.performClick()
        assertFalse(File(app.cacheDir, "cached.bin").exists())
        assertEquals("缓存已清除", latestToastText())
        assertEquals("0MB", cache.value.toString())
    }

    @Test
    fun `the version row asks the server for an update`() {
        val settings = openSettings()
        assertEquals("2.5.0", settings.view<PropertyView>(R.id.barVersion).value.toString())
        // The count before the click makes the wait below pass only on a new check request, not on
        // the one made when the page opened.
        val before = server.requests.count { it.path == "version/android/checkAppVersion" }
        settings.view<View>(R.id.barVersion).performClick()
        waitFor { server.requests.count { it.path == "version/android/checkAppVersion" } > before }
        // An up-to-date version gives a toast and a newer one a dialog; either ends the wait.
        waitFor { latestToastText() == "已是最新版本" || ShadowDialog.getLatestDialog()?.isShowing == true }

        // a check that fails says why, not that this is the latest version
        val common = server.store.sections["common"]!!.jsonObject
        // Changes only the file field of common.appVersion to a name the server has no file for.
        val version = common["appVersion"]!!.jsonObject
        // JsonObject is read-only, so new objects are built with the file field replaced and put
        // in place of the common section.
        server.store.sections["common"] = JsonObject(common + ("appVersion" to JsonObject(version + ("file" to JsonPrimitive("missing.apk")))))
        // The finally block puts the original common section back even if the wait times out.
        try {
            settings.view<View>(R.id.barVersion).performClick()
            waitFor { latestToastText() == "no file missing.apk" }
        } finally {
            server.store.sections["common"] = common
        }
    }

    @Test
    fun `logout from the settings ends the token and clears the user`() {
        val user = logInNewUser("13900000020")
        val settings = openSettings()
        val logout = settings.view<View>(R.id.tvLogout)
        assertEquals(View.VISIBLE, logout.visibility)
        logout.performClick()
        waitFor { !UserManager.instance.isLogin }
        // After logout, the server no longer maps the user's token to a user.
        assertNull(standin.Routes.userOf(server.store, user.token))
        assertTrue(settings.isFinishing)
    }

    @Test
    fun `the rating dialog goes to the market or closes`() {
        val settings = openSettings()
        val app = AppApplication.getInstance()
        // Creates a new dialog each time and idles the main looper, so the fragment transaction
        // has run and requireView() has a view.
        fun showDialog(): HaoPingDialog {
            val dialog = HaoPingDialog()
            dialog.show(settings.supportFragmentManager, "HaoPingDialog")
            shadowOf(android.os.Looper.getMainLooper()).idle()
            return dialog
        }

        var dialog = showDialog()
        dialog.requireView().findViewById<View>(R.id.secondPanel)!!.performClick()
        // no app handles the market link here, so the fallback opens the store's web page
        val market = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.example.whale", market.dataString)

        dialog = showDialog()
        dialog.requireView().findViewById<View>(R.id.fourthPanel)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The fourth panel dismisses the dialog; after the looper runs, the fragment is no longer
        // added.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun `the profile shows the saved user and edits nickname and school on the server`() {
        logInNewUser("13900000021")
        val profile = open(Robolectric.buildActivity(ProfileActivity::class.java))
        // A new user's default nickname ends with the phone's last four digits. The phone row
        // hides the middle four digits (13900000021 becomes 139****0021).
        assertEquals("用户0021", profile.view<PropertyView>(R.id.barNickName).value.toString())
        assertEquals("139****0021", profile.view<PropertyView>(R.id.barPhone).value.toString())
        assertEquals("未绑定", profile.view<PropertyView>(R.id.barWeChat).value.toString())

        profile.view<View>(R.id.barNickName).performClick()
        // Clicking an editable row shows the fl_content editor; the menu text button saves it and
        // hides it again.
        assertEquals(View.VISIBLE, profile.view<View>(R.id.fl_content).visibility)
        profile.view<EditText>(R.id.editText).setText("Narwhal")
        profile.view<View>(com.app.comm.R.id.menuTextId).performClick()
        waitFor { UserManager.instance.userInfo.nickName == "Narwhal" }
        assertEquals("Narwhal", storedUser("13900000021")["nickName"]!!.jsonPrimitive.content)
        assertEquals("Narwhal", profile.view<PropertyView>(R.id.barNickName).value.toString())
        assertEquals(View.GONE, profile.view<View>(R.id.fl_content).visibility)

        profile.view<View>(R.id.barSchool).performClick()
        profile.view<EditText>(R.id.editText).setText("")
        // An empty school is refused with the "请输入学校" toast before anything is sent, so the saved
        // school only changes on the second save.
        profile.view<View>(com.app.comm.R.id.menuTextId).performClick()
        assertEquals("请输入学校", latestToastText())
        profile.view<EditText>(R.id.editText).setText("鲸鱼中学")
        profile.view<View>(com.app.comm.R.id.menuTextId).performClick()
        waitFor { UserManager.instance.userInfo.school == "鲸鱼中学" }
        assertEquals("鲸鱼中学", storedUser("13900000021")["school"]!!.jsonPrimitive.content)
    }

    @Test
    fun `the profile avatar is picked, uploaded and saved`() {
        logInNewUser("13900000022")
        val app = AppApplication.getInstance()
        // These permissions are granted up front, so the avatar click goes straight to the photo
        // source dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        val profile = open(Robolectric.buildActivity(ProfileActivity::class.java))
        profile.view<View>(R.id.ivAvatar).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = profile.supportFragmentManager.findFragmentByTag("PhotoSwitchDialog") as DialogFragment
        dialog.requireView().findViewById<View>(com.app.comm.R.id.album)!!.performClick()
        val pick = shadowOf(profile).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)

        // 512 bytes with values 0, 1, 2 … wrapping at 256, so the upload's size and content can
        // both be checked.
        val picture = File(app.cacheDir, "picked.jpg").apply { writeBytes(ByteArray(512) { it.toByte() }) }
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The pick result is handled asynchronously: the file is uploaded, then the profile is
        // saved with the returned URL.
        waitFor { UserManager.instance.userInfo.avatar.isNotEmpty() }
        val uploaded = server.store.section("uploadedFiles")!!.jsonArray.last().jsonObject
        assertEquals(512, uploaded["size"]!!.jsonPrimitive.content.toInt())
        assertEquals(uploaded["url"]!!.jsonPrimitive.content, UserManager.instance.userInfo.avatar)
        // The same URL is in the upload record, the saved user and the server's user record;
        // fetching it returns the 512 picked bytes.
        assertEquals(UserManager.instance.userInfo.avatar, storedUser("13900000022")["avatar"]!!.jsonPrimitive.content)
        // the avatar's address answers with the bytes uploaded
        assertArrayEquals(picture.readBytes(), java.net.URL(UserManager.instance.userInfo.avatar).readBytes())
    }

    @Test
    fun `the profile's phone row leads to binding a phone by SMS code`() {
        logInNewUser("13900000023")
        val profile = open(Robolectric.buildActivity(ProfileActivity::class.java))
        profile.view<View>(R.id.barPhone).performClick()
        val bind = shadowOf(profile).nextStartedActivity
        assertEquals(com.melvatra.account.feature.login.LoginVerifyCodeActivity::class.java.name, bind.component!!.className)
    }

    @Test
    fun `the operation book comes from the server for a signed-in user`() {
        // Without a signed-in user the request ends in Error; after login the same call returns
        // the book's title and page path.
        assertTrue(AccountViewModel().requestOperationBook().await() is Resource.Error)
        logInNewUser("13900000024")
        val book = (AccountViewModel().requestOperationBook().await() as Resource.Success).data!!
        assertEquals("鲸鱼单词使用手册", book.title)
        assertEquals("page/operation-book.html", book.url)
    }
}
