/*
 * On every resume, asks the web page's JavaScript for its title bar style through the bridge and
 * applies the params in the reply; the fragment is not immersive and otherwise keeps the base
 * title bar handling.
 */
package com.melvatra.main.feature.main

import com.app.comm.util.LogUtil
import com.melvatra.web.base.SchemeWebFragment
import com.melvatra.web.base.WebJsBridge
import org.json.JSONObject

class MainWebFragment : SchemeWebFragment() {

    private fun handleStatusBarMessage(json: String?) {
        LogUtil.debug("setStatusBar() called with: json = $json")
        // The literal text null is treated like a missing reply.
        if (json.isNullOrBlank() || json == "null") return
        try {
            // Malformed JSON throws here and is only logged, so the title bar stays as it was.
            val params = JSONObject(json).optString("params")
            applyTitleBarJson(params)
        } catch (e: Exception) {
            LogUtil.error("setStatusBar() JSONObject : e = $e")
        }
    }

    private fun requestTitleBarStyle() {
        val json = JSONObject()
        json.put("action", "titleBarStyle")
        // Sends the request JSON with action titleBarStyle, wrapped for the bridge; the reply
        // string goes to handleStatusBarMessage.
        WebJsBridge.invokeJsCallback(webView(), WebJsBridge.wrapInvokeJs(json.toString())) { jsonStr ->
            handleStatusBarMessage(jsonStr)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the title bar follows the page's current style.
        requestTitleBarStyle()
    }

    override fun isImmersiveMode(): Boolean = false

    override fun performTitleBarStyle(
        statusBarVisible: String?,
        titleBarVisible: String?,
        progressBarVisible: String?,
        statusBarStyle: String?,
        statusBarColor: String?,
        allowBack: String?
    ) {
        super.performTitleBarStyle(statusBarVisible, titleBarVisible, progressBarVisible, statusBarStyle, statusBarColor, allowBack)
    }
}
