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
import com.alibaba.android.arouter.launcher.ARouter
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
import com.melvatra.account.feature.login.LoginActivity
import com.melvatra.account.feature.setting.HaoPingDialog
import com.melvatra.main.feature.main.MainActivity
import kotlinx.serialization.json.jsonArray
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import resource.Resource
import standin.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProfileSettingsTest {

    private lateinit var server: StandInServer
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        server = standInServer()
        UserManager.instance.clearUserInfo()
    }

    @After
    fun tearDown() {
        controllers.forEach { it.pause().stop().destroy() }
        UserManager.instance.clearUserInfo()
        SdkManager.themeMode = SdkManager.THEME_SYSTEM
    }

    private fun <T : Activity> open(controller: ActivityController<T>): T = controller.setup().get().also { controllers.add(controller) }

    private inline fun <reified T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    private fun latestToastText(): String? =
        (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()

    private fun <T> LiveData<Resource<T>>.await(): Resource<T> {
        var last: Resource<T>? = null
        observeForever { last = it }
        waitFor { last != null && last !is Resource.Loading }
        return last!!
    }

    /** Logs a new user in through the stand-in's SMS code. */
    private fun logInNewUser(phone: String): UserInfo {
        UserViewModel().requestVerifyCode(phone, "+86").await()
        val code = server.store.section("smsCodes")!!.jsonObject[phone]!!.jsonPrimitive.content
        val user = (UserViewModel().loginVerifyCode(phone, code, "+86").await() as Resource.Success).data!!
        UserManager.instance.saveUserInfo(user)
        return user
    }

    private fun storedUser(phone: String) = server.store.section("users")!!.jsonObject[phone]!!.jsonObject

    @Test
    fun `the rating dialog goes to the market or closes`() {
        val activity = open(Robolectric.buildActivity(AboutActivity::class.java))
        val app = AppApplication.getInstance()
        fun showDialog(): HaoPingDialog {
            val dialog = HaoPingDialog()
            dialog.show(activity.supportFragmentManager, "HaoPingDialog")
            shadowOf(android.os.Looper.getMainLooper()).idle()
            return dialog
        }

        var dialog = showDialog()
        dialog.requireView().findViewById<View>(R.id.secondPanel)!!.performClick()
        // no app handles the market link here, so the fallback starts it with the same address
        val market = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("market://details?id=com.example.whale", market.dataString)

        dialog = showDialog()
        dialog.requireView().findViewById<View>(R.id.fourthPanel)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun `the operation book comes from the server for a signed-in user`() {
        assertTrue(AccountViewModel().requestOperationBook().await() is Resource.Error)
        logInNewUser("13900000024")
        val book = (AccountViewModel().requestOperationBook().await() as Resource.Success).data!!
        assertEquals("鲸鱼单词使用手册", book.title)
        assertEquals("page/operation-book.html", book.url)
    }
}
