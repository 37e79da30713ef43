/*
 * Builds the home tab from separate requests to HomeViewModelV3, each observed for the view's
 * lifetime and applied only when it returns Resource.Success; any other result leaves its views as
 * they were. The score waits on the target, since it needs the target's id. Part pages are
 * PartFragments in a ViewPager2, and a page that starts a unit calls setCurrentUnit, which records
 * the id and requests the progress bar again. The today-clock pop-up is shown through the child
 * fragment manager under one tag.
 */
package com.melvatra.main.feature.homev3

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.binding.HomeTargetBinding
import com.app.comm.util.viewBinding
import com.dorraria.comm.base.BaseFragment
import com.dorraria.comm.util.UpdateUtil
import com.melvatra.main.AppResources
import com.melvatra.main.R
import com.melvatra.main.bean.PartItemInfoV3
import com.melvatra.main.dialog.TodayClockDialog
import resource.Resource

/**
 * The home tab: the user's target with its score, the progress bar around the current unit, the
 * menu, one page per part of the target, and the today-clock pop-up.
 */
class HomeFragment : BaseFragment(AppResources.Layouts.homeTarget) {

    private val viewBinding by viewBinding(HomeTargetBinding::bind)
    private val viewModel: HomeViewModelV3 by viewModels()

    /** The unit being studied, once a part page has started one. */
    var currentUnitId: String? = null
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu list scrolls sideways; its adapter comes later, when requestMenu's result
        // arrives.
        viewBinding.listLevel.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        requestTarget()
        requestProgress()
        requestMenu()
        requestParts()
        requestTodayClock()
    }

    private fun requestTarget() {
        viewModel.requestTargetGet().observe(viewLifecycleOwner) { result ->
            val target = (result as? Resource.Success)?.data ?: return@observe
            viewBinding.detailPanel.firstText.text = target.targetName
            // Runs for every target delivered, so the panel's figures follow the latest target's
            // id.
            requestScore(target.targetId)
        }
    }

    private fun requestScore(targetId: String) {
        viewModel.requestScore(targetId).observe(viewLifecycleOwner) { result ->
            val score = (result as? Resource.Success)?.data ?: return@observe
            val panel = viewBinding.detailPanel
            panel.thirdText.text = getString(R.string.main_score, score.score)
            panel.fourthText.text = getString(R.string.main_target_score, score.targetScore)
            panel.fifthText.text = getString(R.string.main_study_days, score.studyDays)
        }
    }

    private fun requestProgress() {
        // Each answer replaces the bar's whole list through setData, which is how the call from
        // setCurrentUnit moves it.
        viewModel.requestProgress(6, 12).observe(viewLifecycleOwner) { result ->
            val progress = (result as? Resource.Success)?.data ?: return@observe
            viewBinding.targetProgress.setData(progress.list)
        }
    }

    private fun requestMenu() {
        viewModel.requestMenuList().observe(viewLifecycleOwner) { result ->
            val menu = (result as? Resource.Success)?.data ?: return@observe
            // A fresh adapter is made for each menu result; the listener looks up the tapped
            // entry's type in that adapter's own list, and other types do nothing here.
            viewBinding.listLevel.adapter = HomeMenuAdapter(menu.list).apply {
                // The "update" entry runs the version check, as the settings' version row does.
                setOnItemClickListener { _, _, position -> if (data[position].type == "update") UpdateUtil.instance.checkAndOffer(requireActivity()) }
            }
        }
    }

    private fun requestParts() {
        viewModel.requestPartList().observe(viewLifecycleOwner) { result ->
            val parts = (result as? Resource.Success)?.data?.list ?: return@observe
            viewBinding.viewPage.adapter = PartPagerAdapter(this, parts)
        }
    }

    private fun requestTodayClock() {
        viewModel.requestTodayClock().observe(viewLifecycleOwner) { result ->
            val clock = (result as? Resource.Success)?.data ?: return@observe
            // Nothing opens for an empty or missing day list, nor when a dialog under the tag is
            // already attached, so a repeated result does not open a second pop-up.
            if (clock.list.isNullOrEmpty() || childFragmentManager.findFragmentByTag(TAG_TODAY_CLOCK) != null) return@observe
            TodayClockDialog.newInstance(clock).show(childFragmentManager, TAG_TODAY_CLOCK)
        }
    }

    /** A part page has started a unit: the progress bar moves on to it. */
    fun setCurrentUnit(unitId: String) {
        currentUnitId = unitId
        requestProgress()
    }

    private class PartPagerAdapter(fragment: Fragment, private val parts: List<PartItemInfoV3>) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = parts.size
        /**
         * The page position goes along as the part index, from which PartFragment picks one of
         * four picture slots.
         */
        override fun createFragment(position: Int): Fragment = PartFragment.newInstance(parts[position].partId, position)
    }

    companion object {
        private const val TAG_TODAY_CLOCK = "todayClock"
    }
}
