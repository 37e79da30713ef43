/*
 * Keeps a small process-wide pool of SchemeWebView objects, each built on a MutableContextWrapper
 * so one view can be bound to a caller's context in obtain and pointed back at the application
 * context in recycle. The companion lazily creates one shared instance and forwards each call to
 * it. prepare adds a view on the next idle pass of the calling thread's queue, obtain removes one
 * (creating it if the pool is empty), and recycle either returns the view or destroys it.
 */
package com.melvatra.web.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.MutableContextWrapper
import android.net.Uri
import android.os.Looper
import com.app.comm.util.LogUtil
import com.app.comm.util.StringUtils

@SuppressLint("SetJavaScriptEnabled")
class WebViewPool private constructor() {

    /**
     * Size stays at most MAX because recycle checks it, while prepare and obtain add a view only
     * when the list is empty.
     */
    private val pool = ArrayList<SchemeWebView>(1)

    private fun createWebView(context: Context) = SchemeWebView(context)

    fun destroyAll() {
        LogUtil.error(TAG, "destroy() called ${pool.size}")
        // If any destroy throws, clear() is skipped and the list keeps all its entries.
        try {
            pool.forEach {
                it.destroy()
            }
            pool.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns a view to the pool after release(), pointing its context back at the application
     * context. Beyond MAX entries the view is destroyed instead. A view already in the pool is not
     * added twice.
     */
    fun recycle(webView: SchemeWebView) {
        try {
            // The cast only works for views created with a MutableContextWrapper; a failure here
            // is caught, and the finally block still pools or destroys the view.
            webView.release()
            (webView.context as MutableContextWrapper).baseContext = webView.context.applicationContext
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // With MAX = 3, a view recycled while three are pooled is destroyed instead of kept.
            if (pool.size >= MAX) {
                webView.destroy()
            } else {
                if (!pool.contains(webView)) {
                    pool.add(webView)
                }
            }
        }
        LogUtil.debug(TAG, "recycle() called with: size = ${pool.size}")
    }

    fun obtain(context: Context): SchemeWebView {
        LogUtil.debug(TAG, "obtain() before webViewCache.size = ${pool.size}")

        if (pool.isEmpty()) {
            pool.add(createWebView(MutableContextWrapper(context)))
        }

        // The first entry is taken out of the pool, so each view has one user until recycled.
        val webView = pool.removeAt(0)
        // Clearing history keeps a reused view's previous pages out of the new user's back stack.
        webView.clearHistory()

        (webView.context as MutableContextWrapper).baseContext = context

        LogUtil.debug(TAG, "obtain() called with: webViewCache.size = ${pool.size}")
        return webView
    }

    fun canGoBack(webView: SchemeWebView): Boolean {
        // Stays true if reading the history throws.
        var canBackWeb = true

        try {
            canBackWeb = webView.canGoBack()
            val copyBackForwardList = webView.copyBackForwardList()
            val currentIndex = copyBackForwardList.currentIndex
            LogUtil.debug(TAG, "canGoBack() called with: currentIndex = $currentIndex")
            // When only one earlier entry exists and its URL has no host (for example
            // about:blank), back navigation is reported as unavailable.
            if (currentIndex == 1) {
                val currentHost = Uri.parse(copyBackForwardList.getItemAtIndex(0).url).host
                LogUtil.debug(TAG, "canGoBack() called with: currentHost = $currentHost")
                if (StringUtils.isEmpty(currentHost)) {
                    canBackWeb = false
                }
            }
        } catch (e: Exception) {
            LogUtil.error(TAG, "canGoBack() called with: e = $e")
        }
        LogUtil.debug(TAG, "canGoBack() called with: canBackWeb = $canBackWeb")
        return canBackWeb
    }

    fun prepare(context: Context) {
        LogUtil.debug(TAG, "prepare() called with: size = ${pool.size}")
        if (pool.isEmpty()) {
            // Needs a thread with a Looper; returning false makes the handler run once. Emptiness
            // is checked at call time, so two calls before idle each add a view.
            Looper.myQueue().addIdleHandler {
                (0 until 1).forEach {
                    pool.add(createWebView(MutableContextWrapper(context)))
                }
                false
            }
        }
    }

    companion object {
        private const val TAG = "WebViewManager"
        const val MAX = 3
        private const val IS_PREPARE_WEB = true
        const val IS_RECYCLER_WEB = false

        @Volatile
        private var instance: WebViewPool? = null

        /**
         * Double-checked locking with the volatile field creates at most one instance across
         * threads.
         */
        private fun getOrCreate(): WebViewPool {
            return instance ?: synchronized(this) {
                instance ?: WebViewPool().also { instance = it }
            }
        }

        fun prepare(context: Context) {
            LogUtil.debug(TAG, "prepare() called with: prepare = $IS_PREPARE_WEB, recycler = $IS_RECYCLER_WEB")
            if (IS_PREPARE_WEB) {
                getOrCreate().prepare(context)
            }
        }

        fun obtain(context: Context): SchemeWebView {
            return getOrCreate().obtain(context)
        }

        fun canGoBack(webView: SchemeWebView): Boolean {
            return getOrCreate().canGoBack(webView)
        }

        /**
         * Always returns false, whatever the view's history.
         */
        fun canGoBackDisabled(webView: SchemeWebView): Boolean {
            return false
        }

        fun recycle(webView: SchemeWebView) {
            getOrCreate().recycle(webView)
        }

        /**
         * Keeps the instance, so later prepare or obtain calls refill the pool.
         */
        fun destroy() {
            getOrCreate().destroyAll()
        }
    }
}
