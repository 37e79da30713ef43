package com.melvatra.web.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorraria.comm.base.BaseActivity
import resources.R

/**
 * The web page screen: a SchemeWebFragment on the page's bundle ("url", "statusBarVisible",
 * "titleBarVisible"). open() and WebTransparentActivity pass the bundle as the "bundle" extra;
 * routes (/web/webPage, AppRouter.gotoWebPage) put "url" in the extras themselves.
 */
@Route(path = "/web/webPage")
open class WebActivity : BaseActivity() {

    companion object {

        @JvmStatic
        fun open(context: Context, bundle: Bundle) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("bundle", bundle)
            // The context may be the application's rather than an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun openUrl(context: Context, url: String?) {
            // A null url is stored as given.
            open(context, Bundle().also { it.putString("url", url) })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        // Only on a fresh start, so a recreated screen does not add a second fragment.
        if (savedInstanceState == null) {
            val fragment = SchemeWebFragment()
            // The "bundle" extra wins. Routed starts have no such extra, so their extras become
            // the arguments.
            fragment.arguments = intent.getBundleExtra("bundle") ?: intent.extras
            onFragmentAttached(fragment, false)
        }
    }
}
