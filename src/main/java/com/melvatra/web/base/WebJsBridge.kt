/*
 * Builds JavaScript calls from native code, sends them into a SchemeWebView, and holds the action
 * names that both sides share. Each outgoing message is a bean serialized to JSON and wrapped by
 * wrapInvokeJs into a window.invokeJs(...) call. invokeJs or invokeJsCallback then evaluates that
 * call, guarded so it runs only when the target function exists on the page. getWebSync only
 * builds the reply string for a JsEvent, while notifyUserInfoChanged builds and sends one.
 * Failures are logged and never rethrown.
 */
package com.melvatra.web.base

import android.webkit.ValueCallback
import com.dorraria.comm.extension.JsonParseObj
import com.dorraria.comm.extension.toJson
import com.app.comm.util.LogUtil
import com.app.comm.util.UserManager
import com.melvatra.web.bean.DataStringInfo
import com.melvatra.web.bean.StringBody
import com.melvatra.web.bean.UserInfoBody
import event.JsEvent

object WebJsBridge {

    /*
    * js 交互
    * */
    /**目标Action：设置页*/
    const val ACTION_SETTING = "openSetting"

    /**目标Action：打开网络设置*/
    const val ACTION_SETTING_NET = "openNetSetting"

    /**目标Action：获取学习设置*/
    const val ACTION_STUDY_SETTING = "getStudySetting"

    /**目标Action：获取用户信息*/
    const val ACTION_USER_INFO = "getUserInfo"

    /**目标Action：点击后退键*/
    const val ACTION_CLICK_BACK = "clickBack"

    /**目标Action：同步响应web交互*/
    const val ACTION_WEB_SYNC = "webSync"

    /**目标Action：支付*/
    const val ACTION_PAY = "payOrder"

    /**目标Action：查询用户的单词*/
    const val ACTION_QUERY_WORD = "queryWords"

    /**目标Action：删除题目*/
    const val ACTION_QUESTION_DELETE = "deleteQuestions"

    /**目标Action：查询题目*/
    const val ACTION_QUESTION_QUERY = "queryQuestions"

    /**目标Action：页面可见状态改变*/
    const val ACTION_VISIBLE_CHANGED = "pageVisibleChanged"

    /**目标Action：用户信息改变*/
    const val ACTION_USER_CHANGED = "userInfoChanged"

    /**目标Action：主界面Tab变化*/
    const val ACTION_MAIN_TAB = "selectTab"

    /**目标Action：web偏好设置*/
    const val ACTION_WEB_PREFERENCES = "webPreferences"

    /**目标Action：跳转系统应用市场*/
    const val ACTION_APP_STORE = "openAppStore"

    /**目标Action：版本更新操作行为*/
    const val ACTION_VERSION_UPDATE = "versionUpdate"

    /**目标Action：摇一摇（单次）*/
    const val ACTION_SHAKE_ONE = "shakeOne"

    /**目标Action：页面加载完毕*/
    const val ACTION_WEB_LOADED = "loaded"

    /**目标Action：获取App环境信息*/
    const val ACTION_APP_ENVIRONMENT = "getAppEnvironment"

    /**目标Action：打开App*/
    const val ACTION_OPEN_APP = "openApp"

    /**目标Action：摇一摇*/
    const val ACTION_SHAKE = "shake"

    /**打开小程序*/
    const val ACTION_OPEN_APPLET = "openApplet"

    /**获取位置*/
    const val ACTION_LOCATION = "getLocation"

    /**webShare*/
    const val ACTION_WEB_SHARE = "webShare"

    /**openFeedback*/
    const val ACTION_FEEDBACK = "openFeedback"

    /**操作音频*/
    const val ACTION_AUDIO = "operateAudio"

    /**扫码*/
    const val ACTION_SCAN_QR = "openScanQr"

    /**Theme：主题切换*/
    const val ACTION_THEME_CHANGED = "themeModeChanged"

    /**页面入栈*/
    const val ACTION_PUSH_STATE = "pushState"

    /**标题样式*/
    const val ACTION_TITLE_STYLE = "titleBarStyle"

    /**图片预览框*/
    const val ACTION_PHOTO_VIEWER = "photoViewer"

    /**打开用户信息页*/
    const val ACTION_PROFILE = "openUserProfile"

    /**打开评分*/
    const val ACTION_HAO_PING = "openEvaluationScoring"

    /**页面返回*/
    const val ACTION_POP_STATE = "popState"

    /**没有Action*/
    const val ACTION_UNDEFINED = "undefined"

    /**
     * 调用web的js方法
     */
    fun invokeJs(webView: SchemeWebView?, js: String?) {
        try {
            if (webView != null && !js.isNullOrBlank()) {
                // If js contains no "(", indexOf returns -1 and substring(0, -1) throws, which the
                // catch below logs, so nothing is evaluated.
                val endIndex = js.indexOf("(")
                val jsAction = js.substring(0, endIndex)    //window.invokeJs
                // For "window.invokeJs({...})" this yields "javascript:window.invokeJs &&
                // window.invokeJs({...})", so the call is skipped when the page has not defined
                // window.invokeJs.
                val jsData = "javascript:$jsAction && $js"
                val length = jsData.length
                // The 2048 threshold only raises the log level to warn; the script is still
                // evaluated in full.
                if (length > 2048) {
                    LogUtil.warn("invokeJs() too large, length = $length")
                } else {
                    LogUtil.debug("invokeJs() called with: jsData = $jsData")
                }
                // The result arrives later through the lambda, which only logs it, so callers of
                // invokeJs never see the page's return value.
                webView.evaluateJavascript(jsData) {
                    logInvokeJsResponse(it)
                }
            }
        } catch (e: Exception) {
            // Catches any failure, including a js with no "(", and logs the original js rather
            // than the wrapped form.
            LogUtil.error("invokeJs() called with: e = $e, js = $js")
        }
    }

    /**
     * 调用web的js方法，并回调执行结果
     *
     * @param js js代码
     * @param callback 回调
     */
    fun invokeJsCallback(webView: SchemeWebView?, js: String?, callback: ValueCallback<String>) {
        try {
            // Applies the same wrapping and guard as invokeJs, but skips the length check and
            // passes the result to the caller's callback.
            if (webView != null && !js.isNullOrBlank()) {
                val endIndex = js.indexOf("(")
                val jsAction = js.substring(0, endIndex)    //window.invokeJs
                val jsData = "javascript:$jsAction && $js"
                LogUtil.debug("invokeJsCallback() called with: jsData = $jsData")
                webView.evaluateJavascript(jsData, callback)
            }
        } catch (e: Exception) {
            // If an exception occurs before evaluation, callback is never invoked, so callers must
            // not wait on it unconditionally.
            LogUtil.error("invokeJsCallback() called with: e = $e, js = $js, callback = $callback")
        }
    }

    /**
     * 打印 js响应的结果，是否成功回调
     *
     * @param string js响应结果
     */
    private fun logInvokeJsResponse(string: String?) {
        LogUtil.debug("invokeJs() response: string = $string")
    }

    /**
     * 获取 web交互的响应内容
     */
    fun getWebSync(event: JsEvent): String {
        // event.data is echoed back under ACTION_WEB_SYNC with the event's callbackId, so the page
        // can match this reply to its request.
        val dataStringInfo = DataStringInfo(event.data)
        val info = StringBody(WebJsBridge.ACTION_WEB_SYNC, event.callbackId, dataStringInfo)
        val js = JsonParseObj.toJson(info)
        val wrapJs = wrapInvokeJs(js)
        LogUtil.debug("getWebSync() called with: js = $wrapJs")
        // Only returns the script; the caller must pass it to invokeJs or invokeJsCallback to
        // deliver it.
        return wrapJs
    }

    /**
     * 封装js调用
     */
    fun wrapInvokeJs(json: String?): String {
        // json is inserted unchanged, so a null json gives "window.invokeJs(null)".
        return "window.invokeJs($json)"
    }

    /**
     * 通知web用户信息已改变
     */
    fun notifyUserInfoChanged(webView: SchemeWebView?) {
        try {
            val info = UserInfoBody(
                action = WebJsBridge.ACTION_USER_CHANGED,
                userInfo = UserManager.instance.userInfo
            )
            val body = JsonParseObj.toJson(info)
            // invokeJs catches its own errors; the outer catch covers failures while building or
            // serializing the body.
            invokeJs(webView, wrapInvokeJs(body))
        } catch (e: Exception) {
            LogUtil.error("notifyUserInfoChanged() called with: e = $e")
        }
    }
}
