/*
 * Launches the transparent web activity registered under the route path shown, passing its
 * arguments as a nested Bundle under the "bundle" extra. FLAG_ACTIVITY_NEW_TASK lets callers
 * launch it from a non-activity context. startWithUrl falls back to ResUtils.getContext() when the
 * context is null and stores the URL under "url".
 */
package com.melvatra.web.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.comm.util.ResUtils

@Route(path = "/web/webPageTransparent")
class WebTransparentActivity : WebActivity() {

    companion object {

        @JvmStatic
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, WebTransparentActivity::class.java)
            intent.putExtra("bundle", bundle)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startWithUrl(context: Context?, url: String?) {
            val realContext = context ?: ResUtils.getContext()
            start(realContext, Bundle().also { it.putString("url", url) })
        }
    }
}
