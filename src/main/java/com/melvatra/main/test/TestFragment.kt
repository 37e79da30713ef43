/*
 * Shows a test list of 101 names in a RecyclerView and toasts the tapped position. The layout is
 * inflated in onCreateView and kept in rootView, so initRecyclerView works only after that, which
 * calling it from onViewCreated ensures.
 */
package com.melvatra.main.test

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvatra.main.R
import com.dorraria.comm.base.BaseFragment
import com.app.comm.util.ResUtils
import com.dorraria.comm.util.toast.ToastUtils

class TestFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var rootView: View

    private fun initRecyclerView() {
        val dataList = mutableListOf<String>()
        // The range is inclusive, giving 101 items, name_0 through name_100.
        for (i in 0..100) {
            dataList.add("name_$i")
        }
        val adapter = TestNameAdapter(dataList, Color.RED)
        rootView.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(ResUtils.getContext())
            this.adapter = adapter
        }
        // The position is zero-based, so tapping the first row toasts pos = 0.
        adapter.setOnItemClickListener { _, _, position ->
            ToastUtils.showToast("pos = $position")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.fragment_test, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }
}
