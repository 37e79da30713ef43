/*
 * Drives the web layer end to end under Robolectric: activities and the main screen's web tab are
 * started from the intents the app records, and their SchemeWebView is inspected through its
 * shadow for loaded urls, extra headers and the scripts handed to evaluateJavascript. Page-to-app
 * traffic is simulated by posting JSON to the object registered as the bdf JavaScript interface,
 * and app-to-page traffic is checked as javascript: calls to window.invokeJs. Started activities
 * are read back from the shadow application in start order, so each test consumes them one by one.
 * Network state is faked through ConnectivityManager and NetworkCapabilities shadows, and sound
 * through ShadowMediaPlayer.
 */
package com.example.whale

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.comm.util.PreferenceUtil
import com.app.comm.util.SoundPlayer
import com.app.comm.util.UserManager
import com.melvatra.account.feature.profile.ProfileActivity
import com.melvatra.account.feature.setting.HaoPingDialog
import com.melvatra.account.feature.setting.SettingActivity
import com.dorraria.comm.bean.UserInfo
import com.dorraria.comm.config.AppRouter
import com.dorraria.comm.view.CommTitleBarView
import com.melvatra.main.feature.main.MainActivity
import com.melvatra.main.feature.main.MainWebFragment
import com.melvatra.web.base.BaseWebJavascript
import com.melvatra.web.base.BaseWebViewClient
import com.melvatra.web.base.SchemeWebFragment
import com.melvatra.web.base.SchemeWebView
import com.melvatra.web.base.SimpleWebActivity
import com.melvatra.web.base.WebActivity
import com.melvatra.web.base.WebTransparentActivity
import com.melvatra.web.base.WebViewPool
import com.melvatra.web.base.WrapSchemeWebView
import com.melvatra.web.page.LaunchWebActivity
import events.ThemeModeEvent
import events.WebSyncEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WebTest {

    /**
     * A getter, so every use sees the application of the current test rather than one captured
     * earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Pops the oldest intent the shadow application recorded; each call consumes one, so calls
     * must follow the order in which the code under test started activities.
     */
    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    /** Starts the activity [intent] names and returns it with the page fragment it hosts. */
    private fun <T : WebActivity> start(type: Class<T>, intent: Intent): Pair<ActivityController<T>, SchemeWebFragment> {
        // Checks the target first, so a wrong route fails with a clear message instead of a cast
        // error further on.
        assertEquals(type.name, intent.component!!.className)
        // setup() drives the activity through create, start and resume, so the page fragment is
        // attached and has loaded before it is looked up.
        val controller = Robolectric.buildActivity(type, intent).setup()
        val fragment = controller.get().supportFragmentManager.findFragmentById(com.app.comm.R.id.fragment_container)
        // The cast fails if anything other than a SchemeWebFragment fills the container.
        return controller to fragment as SchemeWebFragment
    }

    /**
     * Only the latest evaluated script is kept, so a later one hides an earlier one; tests that
     * expect a reply therefore wait for its callbackId.
     */
    private fun lastScript(webView: SchemeWebView): String? = shadowOf(webView).lastEvaluatedJavascript

    @Test
    fun `a routed link opens WebActivity on a page of the stand-in server`() {
        val server = standInServer()
        // A real activity to start from, since the router starts the next screen from the context
        // it is given.
        val origin = Robolectric.buildActivity(LaunchWebActivity::class.java).setup().get()
        val url = server.url + "page/study.html"

        AppRouter.gotoWebPage(origin, url)
        val (controller, fragment) = start(WebActivity::class.java, nextStarted())

        // The exact url must be loaded, with nothing added or rewritten.
        assertEquals(url, shadowOf(fragment.webView()).lastLoadedUrl)
        // Reads the page itself over the network to confirm that the url serves the expected
        // document.
        assertTrue(URL(url).readText().contains("<title>学习</title>"))
        controller.destroy()
    }

    @Test
    fun `WebActivity open, WebTransparentActivity and SimpleWebActivity show the page they are given`() {
        val server = standInServer()
        val url = server.url + "page/study.html"

        // The visibility flags are strings, and "0" hides the bar, as the two GONE checks below
        // confirm.
        WebActivity.open(app, Bundle().apply {
            putString("url", url)
            putString("statusBarVisible", "0")
            putString("titleBarVisible", "0")
        })
        val (web, page) = start(WebActivity::class.java, nextStarted())
        assertEquals(url, shadowOf(page.webView()).lastLoadedUrl)
        assertEquals(View.GONE, page.statusBarView().visibility)
        assertEquals(View.GONE, page.titleBarView().visibility)
        web.destroy()

        // No context is passed, yet a start is still expected to be recorded.
        WebTransparentActivity.startWithUrl(null, url)
        val (transparent, transparentPage) = start(WebTransparentActivity::class.java, nextStarted())
        assertEquals(url, shadowOf(transparentPage.webView()).lastLoadedUrl)
        transparent.destroy()

        SimpleWebActivity.start(app, "学习", url)
        // Built directly rather than through start(), because its page sits in a plain WebView
        // with the webView id rather than in the fragment container.
        val simple = Robolectric.buildActivity(SimpleWebActivity::class.java, nextStarted()).setup().get()
        assertEquals(url, shadowOf(simple.findViewById<android.webkit.WebView>(com.app.comm.R.id.webView)).lastLoadedUrl)
        // The first argument becomes the title shown in the title bar.
        assertEquals("学习", simple.findViewById<CommTitleBarView>(com.app.comm.R.id.titleBar)!!.getTitleView().text.toString())
    }

    @Test
    fun `the main screen's web tab loads its page and takes the page's title-bar style on resume`() {
        val server = standInServer()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabBar = main.findViewById<RecyclerView>(com.melvatra.whale.R.id.recyclerView)!!
        // The tab list is filled asynchronously; page 1 only exists once the adapter holds more
        // than one item.
        waitFor { (tabBar.adapter?.itemCount ?: 0) > 1 }
        main.findViewById<ViewPager2>(com.melvatra.whale.R.id.viewPager)!!.currentItem = 1
        // Resuming is what sends the style query checked below, so the test waits until the tab is
        // resumed.
        waitFor { main.supportFragmentManager.fragments.any { it is MainWebFragment && it.isResumed } }
        val tab = main.supportFragmentManager.fragments.first { it is MainWebFragment } as MainWebFragment
        val webView = tab.webView()

        // the tab's relative url resolves against the app's domain setting
        assertEquals(server.url + "page/study.html", shadowOf(webView).lastLoadedUrl)
        assertEquals(View.GONE, tab.statusBarView().visibility)
        assertEquals(View.GONE, tab.titleBarView().visibility)
        // on resume it asks the page for its style, and applies the page's answer
        assertEquals("javascript:window.invokeJs && window.invokeJs({\"action\":\"titleBarStyle\"})", lastScript(webView))
        // Feeding this string to the recorded callback plays the page's reply: "1" shows a bar,
        // "0" hides it, and #FF0000 becomes the opaque colour 0xFFFF0000.
        shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue(
            """{"action":"titleBarStyle","params":{"statusBarVisible":"1","titleBarVisible":"1","progressBarVisible":"0","statusBarColor":"#FF0000"}}"""
        )
        assertEquals(View.VISIBLE, tab.statusBarView().visibility)
        assertEquals(View.VISIBLE, tab.titleBarView().visibility)
        assertEquals(View.GONE, tab.progressBarView().visibility)
        assertEquals(0xFFFF0000.toInt(), (tab.statusBarView().background as ColorDrawable).color)
    }

    @Test
    fun `web links - phone numbers dial, downloads and app schemes leave the app, WeChat Pay reloads with the Referer`() {
        val server = standInServer()
        val activity = Robolectric.buildActivity(LaunchWebActivity::class.java).setup().get()
        // A bare web view with no fragment around it, so only the client's own url rules are
        // exercised.
        val webView = SchemeWebView(activity)
        val client = BaseWebViewClient()

        // Returning true means the client handled the url itself and the web view does not load
        // it.
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:10086"))
        assertEquals(Intent.ACTION_DIAL, nextStarted().action)
        // A package download is handed to another app with the url as the intent data.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://cdn.example/whale.apk"))
        assertEquals("https://cdn.example/whale.apk", nextStarted().dataString)
        assertTrue(client.shouldOverrideUrlLoading(webView, "weixin://wap/pay?prepayid=1"))
        assertEquals("weixin://wap/pay?prepayid=1", nextStarted().dataString)
        // Consumed but starting nothing; the shadow is read directly here because no intent is
        // expected.
        assertTrue(client.shouldOverrideUrlLoading(webView, "bdfumeng://share"))
        assertNull(shadowOf(app).nextStartedActivity)

        val pay = "https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb?prepay_id=1"
        // Handled, yet loaded in the same web view, with the base url of server.url sent as the
        // Referer header.
        assertTrue(client.shouldOverrideUrlLoading(webView, pay))
        assertEquals(pay, shadowOf(webView).lastLoadedUrl)
        assertEquals(server.url, shadowOf(webView).lastAdditionalHttpHeaders["Referer"])
        // The app's own page is not intercepted, so the web view loads it normally.
        assertFalse(client.shouldOverrideUrlLoading(webView, server.url + "page/study.html"))

        // the web view's page callbacks reach the listeners it was given
        val pages = mutableListOf<String?>()
        webView.onPageStarted = { pages.add("started $it") }
        webView.onPageFinished = { pages.add("finished $it") }
        // Clients are bound after the listeners are set, so the callbacks below find them.
        webView.bindClients()
        // Makes the shadow fire onPageStarted and onPageFinished on the next loadUrl.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks()
        webView.loadUrl(server.url + "page/study.html")
        // The callbacks arrive through the main looper, so it is idled before the list is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("started ${server.url}page/study.html", "finished ${server.url}page/study.html"), pages)
    }

    @Test
    fun `the bridge answers the page through the app's own code`() {
        val server = standInServer()
        // Saved before the page opens, so getUserInfo has a user to report.
        UserManager.instance.saveUserInfo(UserInfo(token = "token-13800000000", nickName = "Whale"))
        WebActivity.openUrl(app, server.url + "page/study.html")
        val (controller, page) = start(WebActivity::class.java, nextStarted())
        val webView = page.webView()
        // The object the page reaches under the bdf name; every page-to-app message below goes
        // through its postMessage.
        val bridge = shadowOf(webView).getJavascriptInterface("bdf") as BaseWebJavascript

        // The callbackId comes back in the reply, which is how the page matches answers to
        // requests.
        bridge.postMessage("""{"action":"getUserInfo","callbackId":"u1"}""")
        waitFor { lastScript(webView)?.contains("\"callbackId\":\"u1\"") == true }
        // Replies are wrapped as a webSync action call guarded by a check that window.invokeJs
        // exists.
        assertTrue(lastScript(webView)!!.startsWith("javascript:window.invokeJs && window.invokeJs({\"action\":\"webSync\""))
        // The escaped quotes show the user info is sent as a JSON string nested inside the outer
        // JSON, not as an object.
        assertTrue(lastScript(webView)!!.contains("\\\"nickName\\\":\\\"Whale\\\""))

        // through the database provider, which answers on a worker thread
        bridge.postMessage("""{"action":"queryWords","params":["easy","whale"],"callbackId":"w1"}""")
        waitFor { lastScript(webView)?.contains("\"callbackId\":\"w1\"") == true }
        assertTrue(lastScript(webView)!!.contains("\\\"wordName\\\":\\\"whale\\\""))

        // No callbackId: the style is applied to the views rather than answered.
        bridge.postMessage("""{"action":"titleBarStyle","params":{"titleBarVisible":"0","progressBarVisible":"0"}}""")
        waitFor { page.titleBarView().visibility == View.GONE }
        assertEquals(View.GONE, page.progressBarView().visibility)

        var loaded = false
        // Set while the page is already open; the loaded action must still reach this listener.
        webView.onWebLoaded = { loaded = true }
        bridge.postMessage("""{"action":"loaded"}""")
        waitFor { loaded }

        bridge.postMessage("""{"action":"clickBack"}""")
        waitFor { controller.get().isFinishing }
        controller.destroy()
        // Clears the saved user so it does not carry into later tests.
        UserManager.instance.clearUserInfo()
    }

    @Test
    fun `app events reach the page through window invokeJs`() {
        val server = standInServer()
        WebActivity.openUrl(app, server.url + "page/study.html")
        val (controller, page) = start(WebActivity::class.java, nextStarted())
        val webView = page.webView()

        // Saved after the page opened, so the change itself must be pushed to the page as
        // userInfoChanged.
        UserManager.instance.saveUserInfo(UserInfo(token = "token-13800000000", nickName = "Whale"))
        assertTrue(lastScript(webView)!!.contains("{\"action\":\"userInfoChanged\",\"userInfo\":{\"token\":\"token-13800000000\""))

        EventBus.getDefault().post(ThemeModeEvent(2))
        // Checked right after post, so the event must reach the page on the posting thread before
        // post returns.
        assertEquals("javascript:window.invokeJs && window.invokeJs({\"eventName\":\"themeModeChanged\",\"data\":{\"mode\":2}})", lastScript(webView))

        EventBus.getDefault().post(WebSyncEvent(json = "window.invokeJs({\"action\":\"sync\"})"))
        // The event's script window.invokeJs({...}) is sent with javascript:window.invokeJs &&
        // prefixed, so the call only runs once the page defines it.
        assertEquals("javascript:window.invokeJs && window.invokeJs({\"action\":\"sync\"})", lastScript(webView))

        controller.pause()
        // Pausing and resuming the activity tell the page whether it is visible.
        assertTrue(lastScript(webView)!!.contains("{\"action\":\"pageVisibleChanged\",\"params\":{\"visibilityState\":false}}"))
        controller.resume()
        assertTrue(lastScript(webView)!!.contains("{\"action\":\"pageVisibleChanged\",\"params\":{\"visibilityState\":true}}"))
        controller.destroy()
        UserManager.instance.clearUserInfo()
    }

    @Test
    fun `the pool hands each web view to one user and takes it back cleared`() {
        val activity = Robolectric.buildActivity(LaunchWebActivity::class.java).setup().get()
        // The pool is shared by the whole process, so it is emptied first to keep views left by
        // other tests out.
        WebViewPool.destroy()
        val first = WebViewPool.obtain(activity)
        val second = WebViewPool.obtain(activity)
        // Without a recycle in between, each obtain must hand out a different view.
        assertNotSame(first, second)

        // Given a parent, so recycle has to detach it before the view can be reused.
        FrameLayout(activity).addView(first)
        first.onTitleStyle = {}
        first.onShakeOne = {}
        first.onWebLoaded = {}
        first.onPageError = { _, _, _ -> }
        // Recycling must detach the view and drop all four page callbacks, so a later user never
        // gets events meant for the earlier one.
        WebViewPool.recycle(first)
        assertNull(first.parent)
        assertNull(first.onTitleStyle)
        assertNull(first.onShakeOne)
        assertNull(first.onWebLoaded)
        assertNull(first.onPageError)
        // The recycled view is the one handed out next.
        assertSame(first, WebViewPool.obtain(activity))
        WebViewPool.destroy()
    }

    @Test
    fun `back goes back in the page first, then obeys the page's allowBack`() {
        val server = standInServer()
        WebActivity.openUrl(app, server.url + "page/study.html")
        val (controller, page) = start(WebActivity::class.java, nextStarted())
        val activity = controller.get()
        val webView = page.webView()

        // With history to go back to, back steps inside the page and the activity stays open.
        shadowOf(webView).setCanGoBack(true)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(activity.isFinishing)

        shadowOf(webView).setCanGoBack(false)
        // A style JSON may carry only allowBack; with no page history, "0" keeps the activity open
        // on back and "1" lets it finish.
        page.applyTitleBarJson("""{"allowBack":"0"}""")
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        page.applyTitleBarJson("""{"allowBack":"1"}""")
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        controller.destroy()
    }

    @Test
    fun `a page that failed without a network reloads when the network comes back`() {
        val server = standInServer()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // The active network is given the internet capability, so connectivity checks count it as
        // online until it is switched off.
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        WebActivity.openUrl(app, server.url + "page/study.html")
        val (_, page) = start(WebActivity::class.java, nextStarted())
        val webView = page.webView()
        // Makes the next load run through the page callbacks, where the missing network is
        // noticed.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks()
        // With the default network inactive, the load below fails and no reload happens while
        // offline.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        webView.loadUrl(server.url + "page/study.html")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, shadowOf(webView).reloadInvocations)

        // the network comes back: the app's network callback hears it, and the page reloads
        shadowOf(connectivity).setDefaultNetworkActive(true)
        // The callback may arrive after the looper has gone idle, so the test waits for the reload
        // instead of checking at once.
        waitFor { shadowOf(webView).reloadInvocations > 0 }
    }

    @Test
    fun `a page that finishes without a network shows the retry view`() {
        val activity = Robolectric.buildActivity(LaunchWebActivity::class.java).setup().get()
        val wrap = WrapSchemeWebView(activity)
        // Creates the inner web view that the wrapper exposes as webView.
        wrap.addWebView(activity)
        wrap.webView.bindClients()
        shadowOf(wrap.webView).performSuccessfulPageLoadClientCallbacks()
        // The frame that receives the retry view when a page fails.
        val errorFrame = wrap.findViewById<FrameLayout>(resources.R.id.flDefault)!!
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)

        // Online first: the page must show and the error frame and loading ring must stay hidden.
        wrap.webView.loadUrl("https://page.example/")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(wrap.isPageError)
        assertEquals(View.VISIBLE, wrap.webView.visibility)
        assertEquals(View.GONE, errorFrame.visibility)
        assertEquals(View.GONE, wrap.findViewById<View>(resources.R.id.loadingRing)!!.visibility)

        // Offline, the same load must flag an error, hide the web view and show the retry view.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        wrap.webView.loadUrl("https://page.example/")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(wrap.isPageError)
        assertEquals(View.VISIBLE, errorFrame.visibility)
        assertEquals(View.GONE, wrap.webView.visibility)
        val errorView = errorFrame.getChildAt(0)
        assertTrue(collectTexts(errorView).contains("网络可能存在异常，请稍后再试"))
        // Tapping the retry view reloads the page exactly once.
        errorView.performClick()
        assertEquals(1, shadowOf(wrap.webView).reloadInvocations)
    }

    /**
     * Collects text depth first, in child order; views that are neither text nor groups add
     * nothing.
     */
    private fun collectTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { collectTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `the bridge's pay, share, update and photo actions reach the pay module, the share dialog, the update check and the photo viewer`() {
        val server = standInServer()
        WebActivity.openUrl(app, server.url + "page/study.html")
        val (controller, page) = start(WebActivity::class.java, nextStarted())
        val activity = controller.get()
        val bridge = shadowOf(page.webView()).getJavascriptInterface("bdf") as BaseWebJavascript
        // A lambda, so each waitFor call reads the fragments as they are at that moment.
        val fragments = { activity.supportFragmentManager.fragments.map { it.javaClass.simpleName } }

        bridge.postMessage("""{"action":"payOrder","params":{"orderNumber":"o-1"}}""")
        // Payment is started for a result, and the order number travels as the order_number extra.
        waitFor { shadowOf(activity).nextStartedActivityForResult?.intent?.getStringExtra("order_number") == "o-1" }

        bridge.postMessage("""{"action":"webShare","params":{"title":"鲸鱼","shareUrl":"${server.url}page/study.html"}}""")
        waitFor { "ShareDialogFragment" in fragments() }

        bridge.postMessage("""{"action":"versionUpdate"}""")
        waitFor { "NormalDialog" in fragments() }

        bridge.postMessage("""{"action":"photoViewer","params":{"images":["${server.url}files/a.png","${server.url}files/b.png"],"index":1}}""")
        // Peeks without consuming, so the wait can poll until the viewer has been started.
        waitFor { shadowOf(app).peekNextStartedActivity()?.component?.className == com.dorraria.comm.feature.imageViewer.ImageViewerActivity::class.java.name }
        controller.destroy()
    }

    @Test
    fun `the web tab's bridge opens screens, switches tabs, answers the study settings and plays sound`() {
        val server = standInServer()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = main.get()
        waitFor { (activity.findViewById<RecyclerView>(com.melvatra.whale.R.id.recyclerView)!!.adapter?.itemCount ?: 0) > 1 }
        val pager = activity.findViewById<ViewPager2>(com.melvatra.whale.R.id.viewPager)!!
        pager.currentItem = 1
        waitFor { activity.supportFragmentManager.fragments.any { it is MainWebFragment && it.isResumed } }
        val webView = activity.supportFragmentManager.fragments.filterIsInstance<MainWebFragment>().first().webView()
        val bridge = shadowOf(webView).getJavascriptInterface("bdf") as BaseWebJavascript
        // Uses the action name as callbackId, then idles the main looper so work posted there
        // finishes before the checks.
        val send = { action: String, params: String ->
            bridge.postMessage("""{"action":"$action","params":$params,"callbackId":"$action"}""")
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Returns the latest script only when it is the reply to that action, otherwise null.
        val answer = { action: String -> lastScript(webView)?.takeIf { it.contains("\"callbackId\":\"$action\"") } }

        send("openUserProfile", "{}")
        assertEquals(ProfileActivity::class.java.name, nextStarted().component!!.className)
        send("openNetSetting", "{}")
        assertEquals(android.provider.Settings.ACTION_WIRELESS_SETTINGS, nextStarted().action)
        send("openEvaluationScoring", "{}")
        assertTrue(activity.supportFragmentManager.fragments.any { it is HaoPingDialog })

        // Stores the pronunciation setting that the reply below must carry, read back as 2.
        PreferenceUtil.putInt("setting", "pronounce", SettingActivity.PRONOUNCE_ENGLISH)
        send("getStudySetting", "{}")
        assertTrue(answer("getStudySetting")!!.contains("""{\"sound\":true,\"pronounce\":2,\"shake\":true}"""))
        send("openApplet", """{"appletId":"gh_whale","appletPath":"pages/index"}""")
        // The toast text is read from its custom view when it has one, otherwise from the plain
        // toast text.
        assertEquals("请先安装微信", (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString() ?: ShadowToast.getTextOfLatestToast())

        val url = server.url + "files/a.mp3"
        // Registers the url with a 100 ms duration and no preparation delay, so playback can start
        // at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(100, 0))
        // Reads the private static player on every call, since a new play may have replaced it.
        val player = { shadowOf(SoundPlayer::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(null) as android.media.MediaPlayer) }
        send("operateAudio", """{"operate":"play","path":"$url","speed":1.5}""")
        assertEquals(ShadowMediaPlayer.State.STARTED, player().state)
        // The clock is moved on by the 100 ms duration before the success reply is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(answer("operateAudio")!!.contains("""{\"success\":true}"""))
        // A second play, then stop, must leave the player stopped.
        send("operateAudio", """{"operate":"play","path":"$url"}""")
        send("operateAudio", """{"operate":"stop"}""")
        assertEquals(ShadowMediaPlayer.State.STOPPED, player().state)
        send("operateAudio", """{"operate":"volume","volume":5}""")
        assertEquals(5, SoundPlayer.getCurVolume())
        // the main screen takes the tab back to the front, then shows it: by type (我的), by index (首页)
        send("selectTab", """{"type":3}""")
        // selectTab starts MainActivity again; handing that intent to newIntent is what switches
        // the pager, so type 3 lands on page 2.
        main.newIntent(nextStarted().also { assertEquals(MainActivity::class.java.name, it.component!!.className) })
        assertEquals(2, pager.currentItem)
        send("selectTab", """{"index":0}""")
        main.newIntent(nextStarted())
        assertEquals(0, pager.currentItem)
        // Releases the shared player so it does not outlive this test.
        SoundPlayer.release()
    }
}
