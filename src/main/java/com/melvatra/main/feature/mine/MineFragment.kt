/*
 * Shows the mine screen and, once its view exists, opens the domain page through PageRouter when
 * the domain entry is clicked.
 */
package com.melvatra.main.feature.mine

import android.os.Bundle
import android.view.View
import com.melvatra.main.AppResources
import com.dorraria.comm.base.BaseFragment
import com.dorraria.comm.config.PageRouter
import com.app.comm.util.viewBinding
import databinding.FragmentMineBinding

class MineFragment : BaseFragment(AppResources.StringIds.fragment_mine) {

    private val viewBinding by viewBinding(FragmentMineBinding::bind)

    private fun onSettingsClicked(view: View) {
        PageRouter.gotoDomain()
    }

    private fun setupClickListeners() {
        viewBinding.domainEntry.setOnClickListener { view -> onSettingsClicked(view) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set after super.onViewCreated, when the bound view exists.
        setupClickListeners()
    }
}
