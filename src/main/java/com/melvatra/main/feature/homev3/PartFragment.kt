package com.melvatra.main.feature.homev3

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.comm.util.FragmentViewBindingProperty
import com.app.comm.util.ScreenUtil
import com.app.comm.util.SdkManager
import com.dorraria.comm.base.BaseFragment
import com.dorraria.comm.util.toast.ToastUtils
import com.melvatra.main.R
import com.melvatra.main.bean.PartInfoV3
import com.melvatra.main.bean.UnitInfoV3
import resource.Resource

/**
 * One part page of the home tab: the part's pictures and whale, its units four to a row (see
 * UnitDataHandler) and the start bubble over the unit being studied. A tap on a unit fetches it
 * anew (unlocking a unit about to be unlocked), and a unit that starts brings the units added
 * after it.
 */
class PartFragment : BaseFragment(R.layout.home_content) {

    private val viewBinding by FragmentViewBindingProperty(PartFragmentViewBinding1())
    private val viewModel: HomeViewModelV3 by viewModels()
    /**
     * The tap is posted to the list rather than handled inside the adapter's callback.
     */
    private val unitAdapter = UnitAdapterV3(mutableListOf()) { unitInfo ->
        viewBinding.recyclerView.post(ShowUnitPopupWindowAction(this, unitInfo))
    }
    private var partInfo: PartInfoV3? = null
    private var isScrolling = false
    /**
     * The left, top, width and height the bubble was last placed at. It is null while the bubble
     * is hidden.
     */
    private var startViewPlace: List<Int>? = null

    /**
     * Set only by newInstance. It is 0 when there are no arguments.
     */
    private val partId: Int get() = arguments?.getInt(ARG_PART_ID) ?: 0
    private val partIndex: Int get() = arguments?.getInt(ARG_PART_INDEX) ?: 0

    /** The home tab holding this page. */
    val homeFragment: HomeFragment? get() = parentFragment as? HomeFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = viewBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = unitAdapter
        // showStartView hides the bubble whenever it gets a null left or top.
        recyclerView.addItemDecoration(PopDecoration { left, top -> showStartView(left, top) })
        // A loading or failed result passes null.
        viewModel.requestPartDetail(partId).observe(viewLifecycleOwner) { result ->
            ShowDefaultViewErrorPartAction(this).invoke((result as? Resource.Success)?.data)
        }
    }

    /** Shows the part, or the empty view when it could not be had. */
    fun showPartInfo(partInfo: PartInfoV3?) {
        if (partInfo == null) {
            // Once inflated, the stub has left the tree.
            if (viewBinding.stub.parent != null) viewBinding.stub.inflate()
            return
        }
        // localPartId is set only on the device. Units fetched later copy it (onUnitSelected) or
        // set it (processUnitTwo).
        partInfo.unitList.forEach { it.localPartId = partInfo.partInfo.partId }
        // partInfo must be stored before the rows are built and the scroll is scheduled, since
        // both read it.
        this.partInfo = partInfo
        updateUnitViews()
        refreshPartView()
        scheduleStateSync()
    }

    /** Rebuilds the rows from the part's units. */
    fun updateUnitViews() {
        val info = partInfo ?: return
        unitAdapter.setList(UnitDataHandler.processUnitData(info))
    }

    /** The part's pictures (by its slot and the theme), its name and its whale. */
    fun refreshPartView() {
        val info = partInfo ?: return
        // Pages cycle through four picture and colour slots, so page index 5 uses slot 1. Every
        // array below needs at least four entries.
        val slot = partIndex % 4
        val night = SdkManager.isNightMode()
        viewBinding.image1.setImageResource((if (night) UnitDataHandler.PART_BG_IMAGES_N else UnitDataHandler.PART_BG_IMAGES_L)[slot])
        viewBinding.image2.setImageResource((if (night) UnitDataHandler.PART_BLUR_IMAGES_N else UnitDataHandler.PART_BLUR_IMAGES_L)[slot])
        viewBinding.image3.setImageResource((if (night) UnitDataHandler.PART_SCORE_IMAGES_N else UnitDataHandler.PART_SCORE_IMAGES_L)[slot])
        viewBinding.image4.setImageResource(UnitDataHandler.PART_WORD_ICONS_L[slot])
        viewBinding.text1.text = info.partInfo.partName
        viewBinding.text1.setTextColor(UnitDataHandler.PART_TITLE_COLORS_L[slot])
        viewBinding.text2.text = info.whaleInfo?.name.orEmpty()
        viewBinding.text2.setTextColor(UnitDataHandler.PART_DESC_COLORS_L[slot])
        viewBinding.text3.text = info.whaleInfo?.desc.orEmpty()
        viewBinding.text3.setTextColor(UnitDataHandler.PART_SCORE_COLORS[slot])
    }

    /** A tapped unit: a locked one tells why; any other is fetched anew and processed. */
    fun onUnitSelected(unitInfo: UnitInfoV3) {
        if (unitInfo.isStateLocked()) {
            ToastUtils.showToast(unitInfo.lockedText)
            return
        }
        viewModel.requestUnitOne(unitInfo).observe(viewLifecycleOwner) { result ->
            val newInfo = (result as? Resource.Success)?.data ?: return@observe
            // The fetched unit takes the old one's localPartId, which only the device sets.
            newInfo.localPartId = unitInfo.localPartId
            ProcessUnitOneAction(unitInfo, newInfo, this, CheckResumeFinishAction(this, unitInfo, newInfo)).invoke()
        }
    }

    /**
     * Puts the fetched unit in place of the old one; a unit that has just started brings the units
     * added after it, placed right behind it.
     */
    fun processUnitTwo(lastInfo: UnitInfoV3, newInfo: UnitInfoV3, onFinishListener: (() -> Unit)?) {
        val info = partInfo ?: return
        // Replaced by id. A unit no longer in the list is not added back.
        val index = info.unitList.indexOfFirst { it.id == newInfo.id }
        if (index >= 0) info.unitList[index] = newInfo
        // Only a unit that has just turned to doing brings more units. One already doing, or not
        // doing now, finishes at once.
        if (lastInfo.isStateDoing() || !newInfo.isStateDoing()) {
            ProcessUnitOneFinishAction(onFinishListener).invoke()
            return
        }
        viewModel.requestAppendUnit(newInfo.id).observe(viewLifecycleOwner) { result ->
            val added = (result as? Resource.Success)?.data?.unitList.orEmpty()
                .filter { unit -> info.unitList.none { it.id == unit.id } }
            added.forEach { it.localPartId = info.partInfo.partId }
            // The index is looked up again because the list may have changed while waiting. If the
            // unit is gone, -1 + 1 puts the new units at the front.
            info.unitList.addAll(info.unitList.indexOfFirst { it.id == newInfo.id } + 1, added)
            ProcessUnitOneFinishAction(onFinishListener).invoke()
        }
    }

    /** A unit whose status changed grows the part's whale: it is fetched again. */
    fun handleUnitChange(lastInfo: UnitInfoV3, newInfo: UnitInfoV3) {
        // Same status means the whale is unchanged, so nothing is fetched.
        if (lastInfo.status == newInfo.status) return
        viewModel.requestWhaleInfo(partId).observe(viewLifecycleOwner) { result ->
            val whaleInfo = (result as? Resource.Success)?.data ?: return@observe
            partInfo?.whaleInfo = whaleInfo
            refreshPartView()
        }
    }

    /** Once the rows are laid out, brings the row of the unit being studied to the top. */
    fun scheduleStateSync() {
        val recyclerView = viewBinding.recyclerView
        recyclerView.post(RefreshUnitViewFinishAction {
            // The first row holding a unit being studied. headerCount moves it past the adapter's
            // headers.
            val position = unitAdapter.data.indexOfFirst { row -> row.list.any { it.isStateDoing() } }
            // The post may run after the view is gone.
            if (position >= 0 && !isDetachedFromUi()) {
                // The bubble stays hidden until updateScrollState(false).
                updateScrollState(true)
                (recyclerView.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(position + unitAdapter.headerCount, 0)
                recyclerView.post(OnScrolledAction(recyclerView, this))
            }
        })
    }

    /** While the list scrolls to a unit, the start bubble stays hidden. */
    fun updateScrollState(scrolling: Boolean) {
        isScrolling = scrolling
        // invalidate redraws the list, which runs the item decoration again and so places the
        // bubble.
        if (!scrolling && !isDetachedFromUi()) viewBinding.recyclerView.invalidate()
    }

    fun isDetachedFromUi(): Boolean = !isAdded || view == null

    private fun showStartView(left: Int?, top: Int?) {
        val startView = viewBinding.startView
        val unitInfo = partInfo?.unitList?.firstOrNull { it.isStateDoing() }
        if (left == null || top == null || isScrolling || unitInfo == null) {
            startViewPlace = null
            startView.visibility = View.GONE
            return
        }
        // Called on every frame: the bubble is placed again only when something moved.
        val place = listOf(left, top, startView.width, startView.height)
        if (place == startViewPlace && startView.visibility == View.VISIBLE) return
        startViewPlace = place
        startView.visibility = View.VISIBLE
        startView.setData(unitInfo.bubbleInfo)
        startView.setPosition(left, top, startView.width, startView.height)
    }

    companion object {
        private const val ARG_PART_ID = "partId"
        private const val ARG_PART_INDEX = "partIndex"

        /** The width of the start bubble's pointer, as view_start_v3 lays it out. */
        val partWidth: Int
            get() = ScreenUtil.dp2px(16f)

        /**
         * The arguments outlive re-creation of the fragment, so id and index are read from them
         * rather than kept in fields.
         */
        fun newInstance(partId: Int, partIndex: Int): PartFragment = PartFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_PART_ID, partId)
                putInt(ARG_PART_INDEX, partIndex)
            }
        }
    }
}
