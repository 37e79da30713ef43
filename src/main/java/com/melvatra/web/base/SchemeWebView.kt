/*
 * Configures a WebView in every constructor, keeps nullable callback slots that bindClients passes
 * to the chrome and view clients, and tears itself down in release. Callbacks must be assigned
 * before bindClients, because the clients receive the lambda values at that moment. release stops
 * loading, blanks the page, clears history, drops every callback and the bridge hosts, then
 * detaches from its parent. destroy runs release before the platform destroy. The companion builds
 * a user-agent suffix of key/value tokens from user, device, channel and screen data.
 */
package com.melvatra.web.base

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dorraria.comm.bean.TargetInfo
import com.app.comm.util.ChannelUtil
import com.app.comm.util.DeviceIdHelper
import com.app.comm.util.AppUtil
import com.app.comm.util.LogUtil
import com.app.comm.util.ResUtils
import com.app.comm.util.ScreenUtil
import com.app.comm.util.SdkManager
import com.app.comm.util.UserManager

@SuppressLint("SetJavaScriptEnabled")
open class SchemeWebView : WebView {

    /**
     * These slots are read only when bindClients builds the clients. Setting one afterwards does
     * not reach the clients already bound.
     */
    var onReceivedTitle: ((String?) -> Unit)? = null
    var onProgressChanged: ((Int?) -> Unit)? = null
    var onShowFileChooser: ((ValueCallback<Array<Uri>>?, Boolean) -> Unit)? = null
    var onPageStarted: ((String?) -> Unit)? = null
    var onPageFinished: ((String?) -> Unit)? = null
    var onPageError: ((String?, Int?, String?) -> Unit)? = null
    var onShowCustomView: ((View?, WebChromeClient.CustomViewCallback?) -> Unit)? = null
    var onHideCustomView: (() -> Unit)? = null

    /** ktapp 动作分发入口 */
    var onConsumeKtUrl: ((url: String, action: String, data: String) -> Unit)? = null

    /**
     * 统一 native 跳转入口。
     */
    private var overrideUrlListener: UrlActionListener? = null

    fun setOverrideUrlListener(listener: UrlActionListener) {
        overrideUrlListener = listener
    }

    /**
     * Set by addJavascriptBridge. resetListeners clears its SDK and launcher hosts but keeps this
     * reference.
     */
    var baseWebJavascript: BaseWebJavascript? = null

    /** 标题样式通知 */
    var onTitleStyle: ((json: String) -> Unit)? = null

    /** 摇一摇通知 */
    var onShakeOne: ((json: String) -> Unit)? = null

    /** 网页加载完成通知 */
    var onWebLoaded: (() -> Unit)? = null

    /** 通知摇一摇 */
    fun notifyShakeOne(json: String) {
        onShakeOne?.invoke(json)
    }

    /**
     * Called from release. Nulls every callback so the view stops holding outer objects. Swaps in
     * a plain WebViewClient instead of null for the view client. If bindClients runs after this,
     * the new clients get null callbacks until the slots are filled again.
     */
    private fun resetListeners() {
        onReceivedTitle = null
        onProgressChanged = null
        onShowCustomView = null
        onHideCustomView = null
        onShowFileChooser = null
        onPageStarted = null
        onPageFinished = null
        onPageError = null
        onConsumeKtUrl = null
        onTitleStyle = null
        onShakeOne = null
        onWebLoaded = null
        // 释放 JS 持有的 host
        baseWebJavascript?.apply {
            setSdkHost(null)
            setLauncherHost(null)
        }
        setWebChromeClient(null)
        setWebViewClient(WebViewClient())
        setOnTouchListener(null)
    }

    /**
     * release runs first, so the page is blanked and the view is removed from its parent before
     * the platform frees it.
     */
    override fun destroy() {
        release()
        removeAllViews()
        super.destroy()
    }

    /**
     * Every constructor runs init, so the settings and the user-agent suffix apply however the
     * view is created.
     */
    constructor(context: Context) : super(context) {
        init()
        LogUtil.debug(TAG, "constructor() called with: context = $context")
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
        LogUtil.debug(TAG, "constructor() called with: context = $context, attrs = $attrs")
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
        LogUtil.debug(TAG, "constructor() called with: context = $context, attrs = $attrs, defStyleAttr = $defStyleAttr")
    }

    /**
     * One try wraps all settings, so an exception skips every setting after the failing one.
     * Construction still completes.
     */
    private fun init() {
        try {
            // Compatibility mode lets an HTTPS page load some HTTP subresources. Both checks
            // require API 21.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
            }
            settings.blockNetworkImage = false

            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

            settings.javaScriptEnabled = true
            settings.allowFileAccess = true
            // With LOAD_NO_CACHE, resources are fetched from the network rather than the HTTP
            // cache.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.domStorageEnabled = true
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            // Fixing textZoom at 100 stops the system font scale from resizing page text.
            settings.textZoom = 100

            settings.setSupportZoom(false)
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.builtInZoomControls = false
            settings.displayZoomControls = false
            settings.mediaPlaybackRequiresUserGesture = false
            settings.javaScriptCanOpenWindowsAutomatically = true
            // Appends to the default user agent instead of replacing it; the suffix begins with a
            // space to separate the two. A later setUserAgent call replaces the whole string,
            // including this suffix.
            settings.userAgentString += Companion.buildUserAgent()
        } catch (e: Exception) {
            LogUtil.warn("SchemeWebView init called e: $e")
        }
    }

    fun hasOverlayScrollbar() = overlayHorizontalScrollbar()

    /**
     * 构造 BaseWebChromeClient、BaseWebViewClient 并绑定。
     */
    fun bindClients() {
        // The lambda values current at this call are copied into the clients.
        val chrome = BaseWebChromeClient(
            onReceivedTitleCb = onReceivedTitle,
            onProgressChangedCb = onProgressChanged,
            onShowCustomViewCb = onShowCustomView,
            onHideCustomViewCb = onHideCustomView,
            onShowFileChooser = onShowFileChooser
        )
        setWebChromeClient(chrome)

        val client = BaseWebViewClient(
            pageStartedListener = onPageStarted,
            pageFinishedListener = onPageFinished,
            pageErrorListener = onPageError
        )
        setWebViewClient(client)
    }

    /**
     * 统一加载 URL 入口，空白地址不加载。
     */
    fun loadUrlWrap(url: String?) {
        LogUtil.debug("loadUrlWrap() called with: url = $url")
        // Null, empty and whitespace-only URLs are dropped without loading anything.
        if (!url.isNullOrBlank()) {
            loadUrl(url)
        }
    }

    /**
     * 以 bdf 为名注册 JS 桥对象。
     */
    fun addJavascriptBridge(webJavascript: BaseWebJavascript) {
        baseWebJavascript = webJavascript
        // Page scripts reach the bridge as window.bdf. Keeping the reference lets resetListeners
        // detach its hosts on release.
        addJavascriptInterface(webJavascript, "bdf")
    }

    /** 通知标题样式 */
    fun notifyTitleStyle(json: String) {
        onTitleStyle?.invoke(json)
    }

    /**
     * 替换 User-Agent，传入 null 时不做处理。
     */
    fun setUserAgent(userAgent: String?) {
        if (userAgent == null) return
        LogUtil.debug("setUserAgent() called with: userAgent = $userAgent")
        settings.userAgentString = userAgent
    }

    /** 加载完整 HTML 字符串 */
    fun loadHtml(html: String) {
        LogUtil.debug("loadHtml() called with: length = ${html.length}")
        // With a null base URL the document loads as about:blank, so relative links in the HTML do
        // not resolve against any site.
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

    /** 通知网页加载完成 */
    fun notifyWebLoaded() {
        onWebLoaded?.invoke()
    }

    /**
     * All steps share one try, so a failure skips every later step, including clearing listeners
     * and removing the view from its parent.
     */
    fun release() {
        try {
            // 按顺序：停下网络 → 加载空页面 → 清历史 → 清除动画 → 清除所有引用 → 从父容器移除
            stopLoading()
            // Loading an empty document replaces the current page, which stops its scripts and
            // media.
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()
            clearAnimation()
            resetListeners()

            // 从父容器移除
            val parent = this.parent
            // The cast assumes a ViewGroup parent. Any other parent throws, and the exception is
            // caught and logged below.
            if (parent != null) {
                val viewGroup: ViewGroup = parent as ViewGroup
                viewGroup.removeView(this)
            }
        } catch (e: Exception) {
            LogUtil.warn("release() called $e")
        }
    }

    /**
     * handleAction receives the target url, the jump type and the accompanying data.
     */
    public interface UrlActionListener {
        /**
         * @param url    跳转的目标地址
         * @param action 跳转类型
         */
        fun handleAction(url: String, action: String, data: String)
    }

    companion object {
        private const val TAG = "SchemeWebView"

        /**
         * Each call refreshes userInfo before reading the nickname and avatar, so the string
         * reflects current user state. Every token is written as key/value followed by a space,
         * and the result starts with a space. For example, it begins " DictAPP/android appId/23
         * version/".
         */
        fun buildUserAgent(): String {
            val userInfo = UserManager.instance.userInfo
            userInfo.refresh()
            val nickName = userInfo.nickName
            val avatar = userInfo.avatar
            return StringBuffer().apply {
                append(" ")
                append("DictAPP/android").append(" ")

                // 应用相关
                append("appId/").append(23).append(" ")
                append("version/").append(AppUtil.getVersionCode(ResUtils.getContext()))
                    .append(" ")
                append("targetVersion/").append(TargetInfo.getTargetVersion()).append(" ")

                // 设备相关
                append("model/").append(AppUtil.getDeviceModel()).append(" ")
                append("os/").append(AppUtil.getOsVersion()).append(" ")
                append("deviceId/").append(DeviceIdHelper.getDeviceId()).append(" ")
                append("umid/").append(DeviceIdHelper.getUmid()).append(" ")

                // 渠道相关
                append("channel/").append(ChannelUtil.getChannel()).append(" ")

                // 屏幕相关
                append("statusBarHeight/").append(ScreenUtil.getStatusBarHeight())
                    .append(" ")
                append("density/").append(ScreenUtil.getDensity())
                    .append(" ")

                append("themeMode/").append(SdkManager.themeMode)
                    .append(" ")

                // 昵称以 base64 编码
                append("nickName/").append(
                    Base64.encodeToString(
                        nickName.toByteArray(
                            Charsets.UTF_8
                        ), Base64.NO_WRAP
                    )
                )
                    .append(" ")
                // The nickname above is Base64 encoded with NO_WRAP, so spaces, line breaks or
                // non-ASCII characters cannot split the tokens; "ab" becomes "YWI=". The avatar
                // value, by contrast, is appended as is.
                append("avatar/").append(avatar)
                    .append(" ")
            }.toString().also {
                LogUtil.debug("getWebUserAgent() called userAgent: $it")
            }
        }
    }
}
