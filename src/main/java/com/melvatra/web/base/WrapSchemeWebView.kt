/*
 * Wraps a SchemeWebView in a FrameLayout that switches between the web content, a loading ring and
 * an error view that is created on first use. addWebView must run before anything reads webView,
 * since that property is lateinit; it creates a view or takes one from WebViewPool and attaches
 * the page callbacks. When a page starts, the loading ring shows; when it finishes, the ring hides
 * and switchPage picks the web view or the error view. destroy clears listeners and then either
 * returns the view to the pool or destroys it, following the recycle flag given to addWebView.
 */
package com.melvatra.web.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import com.dorraria.comm.config.EventReporter
import com.app.comm.util.ClickUtil
import com.app.comm.util.LogUtil
import com.app.comm.util.ResUtils
import com.dorraria.comm.util.net.NetworkUtil
import com.dorraria.comm.view.DataLoadDefaultView
import resources.R

open class WrapSchemeWebView : FrameLayout {

    /**
     * Called only after a retry tap passes the debounce check, right after webView.reload().
     */
    var onClickRetry: (() -> Unit)? = null
    var onLoadStart: ((SchemeWebView, String?) -> Unit)? = null
    var onLoadFinish: ((SchemeWebView, String?) -> Unit)? = null
    var onLoadError: ((SchemeWebView, String?) -> Unit)? = null

    private lateinit var flWebView: ViewGroup
    private lateinit var loadingRing: ProgressBar
    private lateinit var flDefault: FrameLayout
    private var defaultView: DataLoadDefaultView? = null

    lateinit var webView: SchemeWebView
    private var isRecycleWebView = false
    private var isShowLoading = true

    /**
     * Within this class it is set true only by switchPage when a non-file page finishes offline,
     * and reset to false when each page starts.
     */
    var isPageError = false

    /**
     * The first read builds the error view and makes it the only child of flDefault; later reads
     * return the cached instance.
     */
    private val defaultView2: DataLoadDefaultView?
        get() {
            if (defaultView == null) {
                defaultView = DataLoadDefaultView(context).apply {
                    flDefault.removeAllViews()
                    flDefault.addView(this)
                }
            }
            return defaultView
        }

    /**
     * Only logs and reports a page_web_error event, with url, code and message joined into the
     * single "msg" argument; it does not change which view is shown.
     */
    private val onPageError: (url: String?, errorCode: Int?, errorMsg: String?) -> Unit =
        { url, errorCode, errorMsg ->
            LogUtil.error(TAG, "addWebView() called with: errorCode = $errorCode, errorMsg = $errorMsg")

            val args = mutableMapOf<String, String>()
            args["msg"] = "url = $url, errorCode = $errorCode, errorMsg = $errorMsg"
            EventReporter.reportEvent("page_web_error", args)
        }

    @JvmOverloads
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.wrap_scheme_web_view, this)
        flWebView = findViewById(R.id.flWebView)!!
        loadingRing = findViewById(R.id.loadingRing)!!
        flDefault = findViewById(R.id.flDefault)!!

        LogUtil.debug(TAG, "constructor() called with: context = ${context}")
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.wrap_scheme_web_view, this)
        flWebView = findViewById(R.id.flWebView)!!
        loadingRing = findViewById(R.id.loadingRing)!!
        flDefault = findViewById(R.id.flDefault)!!

        LogUtil.debug(TAG, "constructor() called with: context = ${context}, attrs = $attrs")
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.wrap_scheme_web_view, this)
        flWebView = findViewById(R.id.flWebView)!!
        loadingRing = findViewById(R.id.loadingRing)!!
        flDefault = findViewById(R.id.flDefault)!!

        LogUtil.debug(TAG, "constructor() called with: context = ${context}, attrs = $attrs, defStyleAttr = $defStyleAttr")
    }

    private fun switchPage(url: String?) {
        if (url.isNullOrBlank()) return

        if (url.startsWith("file://")) {
            showWebView()
        } else {
            val isNetworkOk = NetworkUtil.isNetworkAvailable(ResUtils.getContext())
            LogUtil.debug(TAG, "switchPage() called with: isNetworkOk = $isNetworkOk")

            if (isNetworkOk) {
                showWebView()
            } else {
                isPageError = true
                onLoadError?.invoke(webView, url)
                showLoadError()
            }
        }
    }

    private fun showWebView() {
        flDefault.visibility = View.GONE
        webView.visibility = View.VISIBLE
    }

    fun addWebView(activity: FragmentActivity? = null, recycle: Boolean = false) {
        LogUtil.debug(TAG, "addWebView() called with: activity = $activity, recycle = $recycle")
        val start = System.currentTimeMillis()

        // Stored so destroy later takes the matching release path, either the pool or destroy().
        isRecycleWebView = recycle
        // With no activity, the view is built on the context from ResUtils.
        val context = activity ?: ResUtils.getContext()
        webView = if (recycle) WebViewPool.obtain(context) else SchemeWebView(context)

        flWebView.removeAllViews()

        flWebView.addView(
            webView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // These lambdas read the webView property when they run, so they refer to whichever view
        // was assigned last.
        webView.onPageStarted = { url: String? ->
            isPageError = false
            showLoading()
            onLoadStart?.invoke(webView, url)
        }
        // onLoadFinish fires before hideLoading and switchPage, so the listener runs before the
        // choice between web view and error view is made.
        webView.onPageFinished = { url: String? ->
            onLoadFinish?.invoke(webView, url)
            hideLoading()
            switchPage(url)
        }
        webView.onPageError = onPageError

        val end = System.currentTimeMillis()
        LogUtil.debug(TAG, "addWebView() called with: time = ${end - start}, recycle = $recycle")
    }

    /**
     * Passing false only stops showLoading from showing the ring; hideLoading still hides it.
     */
    fun setShowLoad(show: Boolean) {
        isShowLoading = show
    }

    open fun destroy() {
        // Any exception, including reading webView when addWebView was never called, is caught
        // here and logged.
        try {
            onLoadStart = null
            onLoadFinish = null
            onClickRetry = null

            if (isRecycleWebView) {
                WebViewPool.recycle(webView)
            } else {
                webView.destroy()
            }
        } catch (e: Exception) {
            LogUtil.error(TAG, "destroy() called e: $e")
        }
    }

    open fun showLoading() {
        if (isShowLoading) {
            loadingRing.visibility = View.VISIBLE
        }
    }

    fun showLoadError() {
        flDefault.visibility = View.VISIBLE
        webView.visibility = View.GONE
        // A tap is ignored when ClickUtil.isClickWithin(1000) returns true; otherwise the current
        // page reloads and onClickRetry runs.
        defaultView2?.showError("网络可能存在异常，请稍后再试") { v: View ->
            if (ClickUtil.isClickWithin(1000)) return@showError

            LogUtil.debug(TAG, "setRetryListener() called")
            webView.reload()
            onClickRetry?.invoke()
        }
    }

    open fun hideLoading() {
        loadingRing.visibility = View.GONE
    }

    companion object {
        private const val TAG = "WrapSchemeWebView"
    }
}
