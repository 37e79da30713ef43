package com.dorraria.comm.base

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * A fragment of a BaseActivity: its layout by id, and the activity's loading dialog.
 */
open class BaseFragment @JvmOverloads constructor(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId) {

    /**
     * Does nothing when the fragment is detached or its host is not a BaseActivity.
     */
    @JvmOverloads
    fun showLoading(tip: String? = null) {
        (activity as? BaseActivity)?.showLoading(tip)
    }

    /**
     * Does nothing when the fragment is detached or its host is not a BaseActivity.
     */
    fun hideLoading() {
        (activity as? BaseActivity)?.hideLoading()
    }
}
