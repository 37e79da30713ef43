/*
 * Each web page opens through the one WEB_PAGE route, which carries the address as its "url"
 * string extra.
 */
package com.dorraria.comm.config

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/** Opens the app's routed screens by their ARouter paths. */
object AppRouter {

    const val WEB_PAGE = "/web/webPage"

    fun gotoWebPage(context: Context?, url: String?) {
        ARouter.getInstance().build(WEB_PAGE).withString("url", url).navigation(context)
    }

    fun gotoWebPage2(context: Context?, url: String?) {
        // A blank or null address opens nothing.
        if (url.isNullOrBlank()) return
        gotoWebPage(context, url)
    }
}
