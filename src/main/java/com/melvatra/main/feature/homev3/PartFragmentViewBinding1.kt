/*
 * Maps a fragment to a home content binding over its existing root view; requireView throws if
 * that view is not created yet.
 */
package com.melvatra.main.feature.homev3

import androidx.fragment.app.Fragment
import app.ui.binding.HomeContentBinding

class PartFragmentViewBinding1 : (Fragment) -> HomeContentBinding {
    override fun invoke(fragment: Fragment): HomeContentBinding {
        return HomeContentBinding.bind(fragment.requireView())
    }
}
