/*
 * Wraps WebView navigation callbacks, logging each event and forwarding page start, page finish
 * and errors to optional listeners. The listeners are mutable properties, so they can be set or
 * replaced after construction and are read at each callback. shouldOverrideUrlLoading does the
 * routing: for each URL it decides whether the WebView loads it itself, reloads it with an extra
 * header, or hands it to AppUtil.
 */
package com.melvatra.web.base

import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.app.comm.util.LogUtil
import com.app.comm.util.AppUtil
import com.app.comm.util.UrlUtils
import config.RefererHelper

class BaseWebViewClient(
    var pageStartedListener: ((url: String?) -> Unit)? = null,
    var pageFinishedListener: ((url: String?) -> Unit)? = null,
    var pageErrorListener: ((url: String?, errorCode: Int?, description: String?) -> Unit)? = null
) : WebViewClient() {

    companion object {
        private const val TAG = "BaseWebViewClient"
    }

    private val requestList: MutableList<String> = ArrayList()

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        return super.shouldInterceptRequest(view, request)
    }

    override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
        super.onScaleChanged(view, oldScale, newScale)
        LogUtil.debug(TAG, "onScaleChanged() oldScale: $oldScale, newScale: $newScale")
        // A real scale change resets the view's initial scale to the previous scale truncated to
        // an Int, so an oldScale of 1.8 gives setInitialScale(1).
        if (oldScale != newScale) {
            view?.setInitialScale(oldScale.toInt())
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        LogUtil.debug(TAG, "onPageStarted() called $url")
        pageStartedListener?.invoke(url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        LogUtil.debug(
            TAG,
            "onPageFinished() called" +
                    " with: time = ${System.currentTimeMillis() - CommWebFragment.loadStartTime()}"
        )
        pageFinishedListener?.invoke(url)
    }

    override fun onReceivedError(
        webView: WebView,
        request: WebResourceRequest,
        resourceError: WebResourceError
    ) {
        super.onReceivedError(webView, request, resourceError)
        // Error details are logged and forwarded only on API 23 and above. On older versions only
        // the superclass runs, and the listener is never called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val webResourceRequest = request.url.toString()
            val errorCode = resourceError.errorCode
            val description = resourceError.description
            val requestDesc = description.toString()
            LogUtil.error(
                TAG, "onReceivedError() 222 : webResourceRequest url = $webResourceRequest" +
                        ", \n getErrorCode = $errorCode" + ", getDescription = $requestDesc"
            )
            pageErrorListener?.invoke(webResourceRequest, errorCode, requestDesc)
        }
    }


    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        LogUtil.debug(
            TAG, "shouldOverrideUrlLoading() called with:" +
                    " time = ${System.currentTimeMillis() - CommWebFragment.loadStartTime()}," +
                    " url = $url"
        )
        // Branch order matters because the first match wins. Tel links, the swallowed token, the
        // payment prefix and download URLs are all caught before the generic http case, which
        // would let the WebView load them. Returning true means the WebView does not load the URL
        // itself.
        return when {
            TextUtils.isEmpty(url) -> super.shouldOverrideUrlLoading(webView, url)
            url.contains("tel:") -> {
                // Everything after the first colon is kept, so "tel:12345" dials "12345".
                val substring = url.substring(url.indexOf(":") + 1)
                AppUtil.callPhone(substring)
                true
            }
            // swallowed without loading
            url.contains("bdfumeng") -> true
            // Loading the URL again with loadUrl and a Referer header from RefererHelper, then
            // returning true, replaces the header-less navigation the WebView would have done.
            url.contains("https://wx.tenpay.com/") -> {
                val map = mutableMapOf<String, String>()
                map["Referer"] = RefererHelper.referer
                webView.loadUrl(url, map)
                true
            }
            UrlUtils.isDownloadUrl(url) -> {
                AppUtil.gotoUrl(url)
                true
            }
            // Remaining URLs containing "http" load normally. Anything else, such as a custom
            // scheme, goes to AppUtil.gotoUrl.
            url.contains("http") -> super.shouldOverrideUrlLoading(webView, url)
            else -> {
                AppUtil.gotoUrl(url)
                true
            }
        }
    }
}
