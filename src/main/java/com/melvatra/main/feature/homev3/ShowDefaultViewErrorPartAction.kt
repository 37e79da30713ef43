/*
 * Receives a part info, which may be null, and passes it unchanged to the fragment for display.
 */
package com.melvatra.main.feature.homev3

import com.melvatra.main.bean.PartInfoV3

class ShowDefaultViewErrorPartAction(
    private val partFragment: PartFragment
) : (PartInfoV3?) -> Unit {
    override fun invoke(partInfo: PartInfoV3?) {
        partFragment.showPartInfo(partInfo)
    }
}
