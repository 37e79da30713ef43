/*
 * Shows an ad as a full-screen web page. onCreate inflates the layout, then showAd takes the
 * HomeAdBean from the "pobj" extra and embeds a SchemeWebFragment for its url in the content
 * layout, with the status and title bars hidden. Tapping the image view reports a close event and
 * finishes the activity.
 */
package com.melvatra.main.dialog

import android.os.Bundle
import android.view.View
import app.ui.binding.ItemImageBinding
import com.app.comm.util.ClickUtil
import com.melvatra.main.bean.HomeAdBean
import com.melvatra.web.base.SchemeWebFragment
import com.dorraria.comm.base.BaseActivity
import com.dorraria.comm.config.EventReporter

class HomeAdActivity: BaseActivity(), View.OnClickListener {

    private lateinit var viewBinding: ItemImageBinding
    private var webFragment: SchemeWebFragment? = null

    private fun showAd(bean: HomeAdBean?) {
        viewBinding.imageView.setOnClickListener(this)
        viewBinding.frameLayout.setOnClickListener(this)
        val url = bean?.url ?: ""
        // A null bean falls back to an empty url, so both cases end here and the activity closes
        // before any fragment exists.
        if (url.isEmpty()) {
            finish()
            return
        }
        val args = Bundle()
        args.putString("url", url)
         args.putString("statusBarVisible", "0")
        args.putString("titleBarVisible", "0")
        val webFragment = SchemeWebFragment()
        webFragment.arguments = args
        this.webFragment = webFragment
        openPage(webFragment, viewBinding.contentLayout.id, false)
    }

    override fun onClick(v: View?) {
        if (ClickUtil.isDoubleClick()) {
            return
        }
        // Only the image view closes the page; taps on the frame layout pass the guard but do
        // nothing.
        if (v?.id == viewBinding.imageView.id) {
            EventReporter.reportEvent("page_ad_close_click", emptyMap())
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ItemImageBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        val bean = intent?.getParcelableExtra<HomeAdBean>("pobj")
        showAd(bean)
    }

    override fun getEventName(): String {
        return "page_ad_enter"
    }
}
