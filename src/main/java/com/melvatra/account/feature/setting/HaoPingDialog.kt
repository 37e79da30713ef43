/*
 * Each of three panels reports its own event and then acts: the second opens the app market, the
 * third opens the feedback route, and the fourth only closes. After its action, each of them
 * closes the dialog. The first panel has no click handler. The Route annotation lets other code
 * open the dialog by its path.
 */
package com.melvatra.account.feature.setting

import android.os.Bundle
import android.view.View
import account.binding.FourPanelBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.comm.util.MarketUtil
import com.dorraria.comm.base.BaseDialogFragment
import com.dorraria.comm.config.EventReporter
import com.melvatra.account.AccountResources

/**
 * Asks for a rating: the first panel asks, the others go to the app market, to the feedback page,
 * or close the dialog.
 */
@Route(path = "/account/haoPing")
class HaoPingDialog : BaseDialogFragment(AccountResources.LayoutResourceIds.fourPanel) {

    override fun getEventName(): String = "dialog_haoping_show"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = FourPanelBinding.bind(view)
        viewBinding.secondPanel.setOnClickListener {
            EventReporter.reportEvent("dialog_haoping_market_click", emptyMap())
            MarketUtil.gotoMarket()
            // dismissAllowingStateLoss closes the dialog even when the activity has already saved
            // its state, where dismiss would throw.
            dismissAllowingStateLoss()
        }
        viewBinding.thirdPanel.setOnClickListener {
            EventReporter.reportEvent("dialog_haoping_feedback_click", emptyMap())
            ARouter.getInstance().build("/account/feedback").navigation(requireActivity())
            dismissAllowingStateLoss()
        }
        viewBinding.fourthPanel.setOnClickListener {
            EventReporter.reportEvent("dialog_haoping_close_click", emptyMap())
            dismissAllowingStateLoss()
        }
    }
}
