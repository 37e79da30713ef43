/*
 * Displays a single image whose URL arrives through the fragment arguments. newInstance stores the
 * URL under "img", and onViewCreated reads it back and passes it to ImageLoader with the bound
 * image view. If no URL is present, the view stays as the layout inflated it.
 */
package com.melvatra.account.feature.guide

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import account.binding.ImageOnlyBinding
import com.app.comm.util.FragmentViewBindingProperty
import com.melvatra.account.AccountResources
import com.dorraria.comm.base.BaseFragment
import com.dorraria.comm.image.ImageLoader

class GuideFragment : BaseFragment(AccountResources.LayoutResourceIds.fragmentGuide) {

    /**
     * This class is never a DialogFragment, so the plain fragment delegate binds its view.
     */
    private val viewBinding by FragmentViewBindingProperty { fragment: Fragment -> ImageOnlyBinding.bind(fragment.requireView()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key must match the one written in newInstance, and arguments is null when the
        // fragment was built without it.
        val url = arguments?.getString("img")
        if (url != null) {
            ImageLoader.loadImageSimple(this.getContext(), url, viewBinding.image)
        }
    }

    companion object {
        /**
         * Passing the URL through arguments rather than a constructor lets it survive when the
         * system recreates the fragment.
         */
        fun newInstance(url: String) = GuideFragment().apply {
            arguments = Bundle().also {
                it.putString("img", url)
            }
        }
    }
}
