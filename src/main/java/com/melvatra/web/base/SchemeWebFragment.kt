/*
 * Connects a common web fragment to page-side script and to app-wide bus events, so both can drive
 * the page chrome and the page learns of lifecycle changes. The fragment is registered with the
 * default EventBus from onCreate to onDestroy. Its main-thread subscribers push sync payloads,
 * theme mode, user-info changes and network-triggered reloads into the WebView through
 * WebJsBridge. Once the view exists, a BaseWebJavascript bridge is attached and the WebView's
 * title-style callback goes to applyTitleBarJson, which parses flags for the overridable
 * performTitleBarStyle. Pausing, and every resume after the first, posts a pageVisibleChanged
 * action to the page.
 */
package com.melvatra.web.base

import android.os.Bundle
import android.view.View
import com.melvatra.web.bean.ThemeModeBody
import com.melvatra.web.bean.ThemeModeInfo
import events.NetConnectEvent
import events.ThemeModeEvent
import event.UserInfoChangedEvent
import events.WebSyncEvent
import com.dorraria.comm.extension.JsonParseObj
import com.dorraria.comm.statusBar.StatusBarHelper
import com.app.comm.util.LogUtil
import com.app.comm.util.ResUtils
import kotlinx.serialization.encodeToString
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

open class SchemeWebFragment : CommWebFragment() {

    companion object {
        private const val TAG = "SchemeWebFragment"
    }

    override fun getPageName(): String {
        return "SchemeWebFragment"
    }

    /**
     * Cleared at the end of the first onResume, so the first resume sends nothing and only later
     * resumes report visible = true.
     */
    private var isFirstResumed: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration outlives the view, so events can arrive with no page attached; the handlers
        // guard against this with isAdded and isPageDestroyed.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val baseJavascript = BaseWebJavascript(activity, webView())
        webView().addJavascriptBridge(baseJavascript)
        // The WebView calls this with a JSON string, which applyTitleBarJson turns into individual
        // chrome flags.
        webView().onTitleStyle = { json ->
            applyTitleBarJson(json)
        }
    }

    private fun notifyPageVisible(visible: Boolean) {
        // A pause produces {"action":"pageVisibleChanged","params":{"visibilityState":false}},
        // which is wrapped before being sent to the page.
        val jsonParams = JSONObject()
        jsonParams.put("visibilityState", visible)
        val json = JSONObject()
        json.put("action", "pageVisibleChanged")
        json.put("params", jsonParams)
        WebJsBridge.invokeJs(webView(), WebJsBridge.wrapInvokeJs(json.toString()))
    }

    override fun onPause() {
        super.onPause()
        notifyPageVisible(false)
    }

    override fun onResume() {
        super.onResume()
        if (isFirstResumed) {
        } else {
            notifyPageVisible(true)
        }
        isFirstResumed = false
    }

    override fun onStop() {
        super.onStop()
        onPageStop()
    }

    fun applyTitleBarJson(json: String?) {
        if (json.isNullOrBlank()) {
            return
        }
        // If parsing throws, every value stays null and performTitleBarStyle changes nothing; a
        // missing key yields "" from optString, which the blank checks also skip.
        var statusBarVisible: String? = null
        var titleBarVisible: String? = null
        var progressBarVisible: String? = null
        var statusBarStyle: String? = null
        var statusBarColor: String? = null
        var allowBack: String? = null
        try {
            val jsonObject = JSONObject(json)
            statusBarVisible = jsonObject.optString("statusBarVisible")
            titleBarVisible = jsonObject.optString("titleBarVisible")
            progressBarVisible = jsonObject.optString("progressBarVisible")
            statusBarStyle = jsonObject.optString("statusBarStyle")
            statusBarColor = jsonObject.optString("statusBarColor")
            allowBack = jsonObject.optString("allowBack")
        } catch (e: Exception) {
            LogUtil.error("performTitleBarStyle : e = $e")
        }
        performTitleBarStyle(statusBarVisible, titleBarVisible, progressBarVisible, statusBarStyle, statusBarColor, allowBack)
    }

    /**
     * Each flag left null or blank keeps its element as it is, "1" turns it on, and any other
     * value turns it off. For example, titleBarVisible = "0" hides the title bar and
     * statusBarStyle = "1" asks for a light status bar.
     */
    open fun performTitleBarStyle(statusBarVisible: String? = null, titleBarVisible: String? = null,
                                       progressBarVisible: String? = null, statusBarStyle: String? = null,
                                       statusBarColor:String? = null, allowBack: String? = null) {
        LogUtil.debug(
            "performTitleBarStyle() called with: style = $statusBarStyle, " +
                    "color = $statusBarColor, titleBarVisible = $titleBarVisible")
        // One try covers all steps, so a throw, for example from a bad statusBarColor, skips the
        // later steps and keeps the earlier ones.
        try {
            if (!statusBarVisible.isNullOrBlank()) {
                statusBarView().visibility = if(statusBarVisible == "1") View.VISIBLE else View.GONE
            }
            if (!titleBarVisible.isNullOrBlank()) {
                titleBarView().visibility = if(titleBarVisible == "1") View.VISIBLE else View.GONE
            }
            if (!progressBarVisible.isNullOrBlank()) {
                progressBarView().visibility = if(progressBarVisible == "1") View.VISIBLE else View.GONE
            }
            if (!statusBarStyle.isNullOrBlank()) {
                StatusBarHelper.setLightStatusBar(activity, statusBarStyle == "1")
            }
            if (!statusBarColor.isNullOrBlank()) {
                statusBarView().setBackgroundColor(ResUtils.getColorFromString(statusBarColor))
            }
            if (!allowBack.isNullOrBlank()) {
                setAllowBack(allowBack == "1")
            }
        } catch (e: Exception) {
            LogUtil.error("performTitleBarStyle() called with: e = $e")
        }
    }

    //region ==============================Event Bus==================================
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onWebSyncEvent(event: WebSyncEvent) {
        if (!isAdded || isPageDestroyed()) {
            return
        }
        val json = event.json
        // When the event carries no script, one is built from the event by getWebSync; otherwise
        // the supplied string is run as it is.
        if (json.isNullOrBlank()) {
            WebJsBridge.invokeJs(webView(), WebJsBridge.getWebSync(event))
        } else {
            WebJsBridge.invokeJs(webView(), json)
        }
    }

    /**
     * 主题模式切换的回调
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onThemeModeEvent(event: ThemeModeEvent) {
        if (!isAdded || isPageDestroyed()) {
            return
        }
        try {
            val themeModeInfo = ThemeModeInfo(mode = event.mode)
            val themeModeBody = ThemeModeBody(eventName = "themeModeChanged", data = themeModeInfo)
            // The inner catch only logs, so a failed encode still passes null on to wrapInvokeJs.
            val json: String? = try {
                JsonParseObj.encodeToString(themeModeBody)
            } catch (e: Exception) {
                LogUtil.error("Json.encode e: $e")
                e.printStackTrace()
                null
            }
            WebJsBridge.invokeJs(webView(), WebJsBridge.wrapInvokeJs(json))
        } catch (e: Exception) {
            LogUtil.error("onThemeModeEvent() called with: e = $e")
        }
    }

    /**
     * 用户登录信息发生变化的回调
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onUserInfoChangedEvent(event: UserInfoChangedEvent) {
        if (!isAdded || isPageDestroyed()) {
            return
        }
        WebJsBridge.notifyUserInfoChanged(webView())
    }

    /**
     * 网络状态发生变化的回调
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onNetConnectEvent(event: NetConnectEvent) {
        // This handler has no isAdded guard, and it reloads whenever the client has flagged a page
        // error, whether event.connect is true or false.
        val isPageError = webClient().isPageError
        LogUtil.debug(TAG, "onNetConnectEvent() connect = ${event.connect}, isPageError: $isPageError")
        if (isPageError) {
            webView().reload()
        }
    }
    //endregion
}
