/*
 * Shows a URL in a WebView under a title bar. start puts the title and url into the intent as
 * extras, and onCreate sets the layout before loadUrlFromIntent reads them. Without a url the
 * activity finishes at once; otherwise the page loads and its own title, once received, replaces
 * the one passed in.
 */
package com.melvatra.web.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import resources.ResourceIds
import com.dorraria.comm.base.BaseActivity
import com.dorraria.comm.view.CommTitleBarView

class SimpleWebActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, title: String?, url: String) {
            val intent = Intent(context, SimpleWebActivity::class.java)
                .putExtra("title", title)
                .putExtra("url", url)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private fun loadUrlFromIntent() {
        val title = intent?.getStringExtra("title") ?: ""
        val url = intent?.getStringExtra("url")
        if (url.isNullOrBlank()) {
            finish()
            return
        }
        val webView = findViewById<WebView>(ResourceIds.id.webView)!!
        webView.loadUrl(url)
        val titleBarView = findViewById<CommTitleBarView>(ResourceIds.id.titleBar)!!
        titleBarView.getTitleView().text = title
        // A blank page title is ignored, so the title from the intent, or "" if none was given,
        // stays visible.
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (title?.isNotBlank() == true) {
                    titleBarView.getTitleView().text = title
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before loadUrlFromIntent, whose findViewById calls use !! and would throw
        // without this layout.
        setContentView(ResourceIds.layout.activitySimpleWeb)
        loadUrlFromIntent()
    }
}
