package com.melvatra.web.base

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import com.app.comm.util.LogUtil
import com.dorraria.comm.base.BaseFragment
import com.dorraria.comm.view.CommTitleBarView
import resources.R

/**
 * Shows one web page under a status bar, a title bar and a progress bar. The arguments hold the
 * "url" to load and, optionally, "statusBarVisible" and "titleBarVisible" ("1" shows, any other
 * non-blank value hides). Back goes back in the page's history first; while the page disallows
 * back (setAllowBack(false)), back does nothing once the history is used up.
 */
open class CommWebFragment : BaseFragment(R.layout.fragment_comm_web) {

    companion object {
        private const val TAG = "CommWebFragment"

        /**
         * Shared by every instance, so any page's load overwrites the previous page's start time.
         */
        private var loadStartTime = 0L

        /** When the latest page load began, for the load-time logs. */
        fun loadStartTime(): Long = loadStartTime
    }

    private lateinit var wrapWebView: WrapSchemeWebView
    private lateinit var statusBar: View
    private lateinit var titleBar: CommTitleBarView
    private lateinit var progressBar: ProgressBar
    private var fullscreenVideoHelper: FullscreenVideoHelper? = null
    private var allowBack = true
    private var pageDestroyed = false

    /**
     * Starts disabled. onResume enables it and onPause disables it, so only the resumed page takes
     * back presses.
     */
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            goBack()
        }
    }

    open fun getPageName(): String = "CommWebFragment"

    /** True when the page draws its own status bar (the activity has none of its own). */
    open fun isImmersiveMode(): Boolean = true

    fun webView(): SchemeWebView = wrapWebView.webView

    fun webClient(): WrapSchemeWebView = wrapWebView

    fun statusBarView(): View = statusBar

    fun titleBarView(): CommTitleBarView = titleBar

    fun progressBarView(): ProgressBar = progressBar

    fun setAllowBack(allow: Boolean) {
        allowBack = allow
    }

    fun isPageDestroyed(): Boolean = pageDestroyed

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtil.debug(TAG, "${getPageName()} onViewCreated() arguments = $arguments")
        // The same fragment can get a new view after onDestroyView set this to true.
        pageDestroyed = false
        statusBar = view.findViewById(R.id.webStatusBar)!!
        titleBar = view.findViewById(R.id.webTitleBar)!!
        progressBar = view.findViewById(R.id.webProgressBar)!!
        wrapWebView = view.findViewById(R.id.wrapWebView)!!

        // Must come before webView(), which reads the view this adds.
        wrapWebView.addWebView(activity, WebViewPool.IS_RECYCLER_WEB)
        val webView = webView()
        val videoHelper = FullscreenVideoHelper(activity, webView, true)
        fullscreenVideoHelper = videoHelper
        webView.onReceivedTitle = { title ->
            if (!title.isNullOrBlank()) titleBar.setTitle(title)
        }
        // A null progress shows as 0.
        webView.onProgressChanged = { progress -> progressBar.progress = progress ?: 0 }
        webView.onShowCustomView = { customView, callback -> videoHelper.showCustomView(customView, callback) }
        webView.onHideCustomView = { videoHelper.exitFullscreen() }
        webView.bindClients()

        // The statusBarVisible argument set just below overrides this default.
        statusBar.visibility = if (isImmersiveMode()) View.VISIBLE else View.GONE
        applyVisible(statusBar, arguments?.getString("statusBarVisible"))
        applyVisible(titleBar, arguments?.getString("titleBarVisible"))
        // Goes through the dispatcher so the title bar's back follows the same rules as the system
        // back.
        titleBar.getBackView().setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Tied to the view's lifecycle, so the callback is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)

        loadStartTime = System.currentTimeMillis()
        webView.loadUrlWrap(arguments?.getString("url"))
    }

    private fun applyVisible(view: View, visible: String?) {
        if (!visible.isNullOrBlank()) {
            view.visibility = if (visible == "1") View.VISIBLE else View.GONE
        }
    }

    /** Leaves fullscreen video, else goes back in the page, else leaves as the activity would. */
    private fun goBack() {
        val webView = webView()
        when {
            fullscreenVideoHelper?.handleBackPressed() == true -> Unit
            WebViewPool.canGoBack(webView) -> webView.goBack()
            !allowBack -> LogUtil.debug(TAG, "goBack() the page disallows back")
            else -> {
                // Disabled first so the dispatcher passes this press on instead of calling
                // goBack() again.
                backCallback.isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
                // Enabled again only if the page is still resumed after the activity handled back.
                backCallback.isEnabled = isResumed
            }
        }
    }

    override fun onStart() {
        super.onStart()
        webView().onResume()
    }

    override fun onResume() {
        super.onResume()
        backCallback.isEnabled = true
    }

    override fun onPause() {
        super.onPause()
        backCallback.isEnabled = false
    }

    /** The page is out of sight: its web view pauses until the next start. */
    open fun onPageStop() {
        webView().onPause()
    }

    override fun onDestroyView() {
        // Set before the teardown so isPageDestroyed() is already true while it runs.
        pageDestroyed = true
        // Fullscreen video is left before its web view is destroyed.
        fullscreenVideoHelper?.exitFullscreen()
        fullscreenVideoHelper = null
        wrapWebView.destroy()
        super.onDestroyView()
    }
}
