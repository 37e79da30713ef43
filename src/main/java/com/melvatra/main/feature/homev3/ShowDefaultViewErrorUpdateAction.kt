/*
 * Shows the update dialog for the given info on the fragment's activity, and returns early when
 * the fragment is already detached from its UI.
 */
package com.melvatra.main.feature.homev3

import com.dorraria.comm.bean.UpdateInfo
import com.dorraria.comm.util.UpdateUtil

class ShowDefaultViewErrorUpdateAction(
    private val partFragment: PartFragment
) : (UpdateInfo?) -> Unit {
    override fun invoke(info: UpdateInfo?) {
        if (partFragment.isDetachedFromUi()) return
        UpdateUtil.instance.showUpdateDialog(partFragment.activity, info)
    }
}
