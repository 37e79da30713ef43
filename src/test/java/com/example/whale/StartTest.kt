/*
 * Drives the app's start-up under Robolectric: the application class and its route table, the
 * splash screen's privacy dialog, the main screen's tab bar and the ad window shown to a signed-in
 * user. Tests that need answers from the network call standInServer first, which points the app's
 * domain setting at the shared server. They then use waitFor to run the main looper until work
 * from other threads has landed. Started screens are read from the application's shadow and are
 * then built by hand. The ad test clears the saved user at its end.
 */
package com.example.whale

import android.app.Application
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.app.comm.AppApplication
import com.app.comm.util.PreferenceUtil
import com.melvatra.main.feature.main.MainActivity
import com.melvatra.main.dialog.HomeAdActivity
import com.app.comm.util.UserManager
import com.dorraria.comm.bean.UserInfo
import com.melvatra.provider.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import com.melvatra.main.R as MainR

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * nextStartedActivity removes the intent from the shadow's queue, so each call sees the next
     * one, and it gives null once nothing is left.
     */
    private fun nextStarted(app: Application): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun `the app starts from its manifest with routing and the lifecycle count`() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AppApplication)
        assertEquals(app, AppApplication.getInstance())
        // LogisticsCenter.completion fills the postcard's destination from the loaded route
        // tables, so a non-null destination shows the /main/mainPage route was found.
        assertNotNull(ARouter.getInstance().build("/main/mainPage").let { com.alibaba.android.arouter.core.LogisticsCenter.completion(it); it.destination })
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // setup takes the splash through create, start and resume, so one started activity is
        // counted; pause and then stop bring the count back to 0.
        assertEquals(1, (app as AppApplication).startedActivityCount)
        controller.pause().stop()
        assertEquals(0, app.startedActivityCount)
    }

    @Test
    fun `agreeing to the privacy dialog remembers it and opens the main screen`() {
        standInServer()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The latest dialog Robolectric recorded is the privacy prompt, and it must be on screen
        // before the agree tap.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(com.melvatra.whale.R.id.tvAgree)!!.performClick()
        // Agreeing stores usepriv in the setting preferences; the disagree test checks that it
        // stays false there.
        assertTrue(PreferenceUtil.getBoolean("setting", "usepriv", false))
        var started: Intent? = null
        // The next screen is started only after work off the main thread, so the loop polls the
        // started-intent queue until an intent appears.
        waitFor { started = nextStarted(splash.application); started != null }
        assertEquals(MainActivity::class.java.name, started!!.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun `disagreeing leaves the app`() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<TextView>(com.melvatra.whale.R.id.tvDisagree)!!.performClick()
        assertTrue(splash.isFinishing)
        assertFalse(PreferenceUtil.getBoolean("setting", "usepriv", false))
        // Disagreeing finishes the splash without starting any other screen.
        assertEquals(null, nextStarted(splash.application))
    }

    @Test
    fun `a failed config request still opens the main screen`() {
        val server = standInServer()
        PreferenceUtil.putBoolean("setting", "usepriv", true)
        // Without its splash section the server fails the config request. The section is put back
        // in finally because the server is shared between tests.
        val splashConfig = server.store.sections.remove("splash")!!
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            var started: Intent? = null
            waitFor { started = nextStarted(splash.application); started != null }
            assertEquals(MainActivity::class.java.name, started!!.component!!.className)
            // The last spread request recorded must be the config path, which shows the failed
            // request was the one sent.
            assertEquals("common/spreadControlConfig", server.requests.last { it.path.startsWith("common/spread") }.path)
        } finally {
            server.store.sections["splash"] = splashConfig
        }
    }

    @Test
    fun `the main screen shows the server's tabs and saves its config`() {
        standInServer()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabBar = main.findViewById<RecyclerView>(com.melvatra.whale.R.id.recyclerView)!!
        // The tabs come from the server's answer, so the adapter has no items until that answer
        // arrives.
        waitFor { (tabBar.adapter?.itemCount ?: 0) > 0 }
        shadowOf(Looper.getMainLooper()).idle()
        // measure(0, 0) passes an unspecified spec in both directions; laying the bar out then
        // creates the child views that are read below.
        tabBar.measure(0, 0); tabBar.layout(0, 0, 1080, 200)
        val names = (0 until tabBar.childCount).map { tabBar.getChildAt(it).findViewById<TextView>(MainR.id.tabName)!!.text.toString() }
        assertEquals(listOf("首页", "学习", "我的"), names)
        // Opening the main screen also stores the server's config under secomfig.
        assertNotNull(PreferenceUtil.getString("setting", "secomfig", null))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the open tab shows its selected icon and colour from the start, and the mark follows a tap and a swipe`() {
        standInServer()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabBar = main.findViewById<RecyclerView>(com.melvatra.whale.R.id.recyclerView)!!
        val pager = main.findViewById<ViewPager2>(com.melvatra.whale.R.id.viewPager)!!
        // on and off each hold one colour twice, to match the pairs looks returns (name colour,
        // icon centre pixel). A tab matches only when both its name and its icon are in that
        // colour.
        val (on, off) = listOf(MainR.color.main_tab_selected, MainR.color.main_tab_normal).map { main.getColor(it).let { c -> listOf(c, c) } }
        // each tab's name colour and the colour in the middle of its icon
        val looks = {
            val root = main.window.decorView
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (0 until tabBar.childCount).map { tabBar.getChildAt(it) }.map { tab ->
                val icon = (tab.findViewById<ImageView>(MainR.id.tabIcon)!!.drawable as? BitmapDrawable)?.bitmap
                // The icon's centre pixel is null when the drawable is not a BitmapDrawable, and
                // such a pair never equals on or off.
                listOf(tab.findViewById<TextView>(MainR.id.tabName)!!.currentTextColor, icon?.getPixel(icon.width / 2, icon.height / 2))
            }
        }
        // The first tab must look selected from the start, before any tap.
        waitFor { looks() == listOf(on, off, off) }
        tabBar.getChildAt(1).performClick()
        waitFor { looks() == listOf(off, on, off) }
        pager.beginFakeDrag()
        // Dragging 800 px to the left moves the pager from page 1 to page 2, which currentItem
        // confirms below.
        pager.fakeDragBy(-800f)
        pager.endFakeDrag()
        waitFor { looks() == listOf(off, off, on) }
        assertEquals(2, pager.currentItem)
    }

    @Test
    fun `a signed-in user gets the server's ad window over the main screen, and a tap on it closes it`() {
        val server = standInServer()
        // Saving a user with a token signs the user in, which is what the ad window case needs.
        UserManager.instance.saveUserInfo(UserInfo(token = "token-13800000000", phoneNum = "13800000000"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var started: Intent? = null
        waitFor { started = nextStarted(main.application); started != null }
        assertEquals(HomeAdActivity::class.java.name, started!!.component!!.className)
        val ad = Robolectric.buildActivity(HomeAdActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = ad.supportFragmentManager.fragments.single()
        // The ad screen's only fragment gets the server's ad page as its url argument, and the
        // server answers that page with 200.
        assertEquals(server.url + "page/ad.html", page.requireArguments().getString("url"))
        assertEquals(200, (URL(server.url + "page/ad.html").openConnection() as HttpURLConnection).responseCode)
        // The tap goes through the window at the label's centre, and tapWord first checks that the
        // label reads 关闭.
        tapWord(ad.findViewById(com.melvatra.main.AppResources.Ids.idImage), "关闭")
        assertTrue(ad.isFinishing)
        // The user is cleared so that later tests start signed out.
        UserManager.instance.clearUserInfo()
    }
}
