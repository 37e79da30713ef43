/*
 * Forwards WebChromeClient events to optional lambdas held in mutable properties, so the owner can
 * set or swap them after construction. Title and progress always go to super first and then to the
 * lambda. Fullscreen show and hide and the file chooser go to the lambda instead of super whenever
 * one is set.
 */
package com.melvatra.web.base

import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.app.comm.util.LogUtil

/**
 * Passes the page's title, loading progress, fullscreen video and file choosing on to the
 * callbacks given; a callback left null keeps WebChromeClient's own behaviour.
 */
class BaseWebChromeClient(
    var onReceivedTitleCb: ((String?) -> Unit)? = null,
    var onProgressChangedCb: ((Int?) -> Unit)? = null,
    var onShowCustomViewCb: ((View?, CustomViewCallback?) -> Unit)? = null,
    var onHideCustomViewCb: (() -> Unit)? = null,
    var onShowFileChooser: ((ValueCallback<Array<Uri>>?, Boolean) -> Unit)? = null
) : WebChromeClient() {

    companion object {
        private const val TAG = "BaseWebChromeClient"
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        LogUtil.debug(TAG, "onReceivedTitle() called with: title = $title")
        onReceivedTitleCb?.invoke(title)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        onProgressChangedCb?.invoke(newProgress)
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // With a callback set, super is skipped, so showing the view and ending fullscreen through
        // callback are left to the receiver.
        val showCustomView = onShowCustomViewCb ?: return super.onShowCustomView(view, callback)
        showCustomView.invoke(view, callback)
    }

    override fun onHideCustomView() {
        val hideCustomView = onHideCustomViewCb ?: return super.onHideCustomView()
        hideCustomView.invoke()
    }

    /** The Boolean passed on says whether the page asks for the camera (capture). */
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Returning true tells the WebView that the chooser is handled, so the receiver has to
        // answer filePathCallback, with null on cancel.
        val showFileChooser = onShowFileChooser ?: return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        // The capture flag is false when fileChooserParams is null.
        showFileChooser.invoke(filePathCallback, fileChooserParams?.isCaptureEnabled == true)
        return true
    }
}
