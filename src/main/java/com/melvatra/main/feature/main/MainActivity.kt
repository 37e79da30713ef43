/*
 * Builds the main screen from three view-model requests observed in onCreate: the app config is
 * saved, the tab list fills the pager and the tab bar, and an ad with a non-blank url opens in its
 * own activity. The tab list kept in tabs is read by the pager adapter, the tab bar adapter and
 * onNewIntent, so it is set before either adapter is created. The pager's page callback rebinds
 * the tab bar, so both a tapped tab and a swipe update the selected row.
 */
package com.melvatra.main.feature.main

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.bindings.ActivityMainBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dorraria.comm.base.BaseActivity
import com.dorraria.comm.base.BaseFragment
import com.dorraria.comm.base.CommConfig
import com.dorraria.comm.image.ImageLoader
import com.melvatra.main.R
import com.melvatra.main.bean.HomeAdBean
import com.melvatra.main.bean.TabInfo
import com.melvatra.main.dialog.HomeAdActivity
import config.ResourceIds
import com.melvatra.main.feature.homev3.HomeFragment
import com.melvatra.main.feature.mine.MineFragment
import resource.Resource
import java.net.URI

/**
 * The main screen: the tabs the server configures, in a pager with a tab bar, and the icons that
 * open the tool screens.
 */
@Route(path = "/main/mainPage")
class MainActivity : BaseActivity() {

    private lateinit var binding: ActivityMainBinding
    private val viewModel: MainViewModel by viewModels()
    /**
     * Empty until the tab request succeeds; until then onNewIntent finds no tab and changes
     * nothing.
     */
    private var tabs: List<TabInfo> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivScan.setOnClickListener { open("/app/scan") }
        binding.ivSetting.setOnClickListener { open("/account/setting") }
        binding.ivFeedback.setOnClickListener { open("/account/feedback") }
        binding.viewTest.setOnClickListener { open("/app/test") }
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The tab bar marks the open page, whether a tab was tapped or the pager swiped.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Rebinds every row so each compares its position with currentItem again; the old
                // and the new tab both change state.
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        })

        // Only a success that carries data is saved; failures and null data are ignored here.
        viewModel.requestConfig().observe(this) { result ->
            if (result is Resource.Success) result.data?.let { CommConfig.saveConfig(it) }
        }
        // A success with null data gives an empty list, so the pager gets no pages.
        viewModel.requestTabDynamic().observe(this) { result ->
            if (result is Resource.Success) showTabs(result.data.orEmpty())
        }
        viewModel.requestAdWindow().observe(this) { result ->
            val ad = (result as? Resource.Success)?.data
            if (ad != null && ad.url.isNotBlank()) showAd(ad)
        }
    }

    /** A page's selectTab: the tab at "index", or else the first of "type" (TabInfo.type). */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The index wins when it names a valid page, else the first tab of the given type is used.
        // With 3 tabs, index 5 falls back to the type, and a type that no tab has yields -1.
        val index = intent?.getIntExtra("index", -1)?.takeIf { it in tabs.indices }
            ?: tabs.indexOfFirst { it.type == intent?.getIntExtra("type", 0) }
        if (index >= 0) binding.viewPager.currentItem = index
    }

    private fun open(path: String) {
        ARouter.getInstance().build(path).navigation(this)
    }

    private fun showTabs(list: List<TabInfo>) {
        tabs = list
        // Each call replaces both adapters, so the pages are created anew for the new list.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size
            override fun createFragment(position: Int): Fragment = createTabFragment(tabs[position])
        }
        binding.recyclerView.adapter = TabAdapter()
    }

    /** The page of one tab; a web tab's url may be relative to the app's domain. */
    private fun createTabFragment(tab: TabInfo): Fragment = when (tab.type) {
        TabInfo.TYPE_HOME -> HomeFragment()
        TabInfo.TYPE_MINE -> MineFragment()
        TabInfo.TYPE_WEB -> MainWebFragment().apply {
            arguments = Bundle().apply {
                // URI.resolve returns an absolute url unchanged and resolves a relative one
                // against the server url; a malformed url throws.
                putString("url", URI(ResourceIds.serverUrl()).resolve(tab.url).toString())
                putString("titleBarVisible", "0")
            }
        }
        else -> BaseFragment()
    }

    private fun showAd(ad: HomeAdBean) {
        startActivity(Intent(this, HomeAdActivity::class.java).putExtra("pobj", ad))
    }

    private inner class TabAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.main_item_tab, parent, false)) {}

        override fun getItemCount(): Int = tabs.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val tab = tabs[position]
            // The row of the current page is selected and shows selectedIcon; the others show
            // icon.
            val open = position == binding.viewPager.currentItem
            holder.itemView.isSelected = open
            holder.itemView.findViewById<TextView>(R.id.tabName).text = tab.name
            ImageLoader.loadImageSimple(this@MainActivity, if (open) tab.selectedIcon else tab.icon, holder.itemView.findViewById<ImageView>(R.id.tabIcon))
            // The position is read at click time, so a row rebound to another tab still opens the
            // right page.
            holder.itemView.setOnClickListener { binding.viewPager.currentItem = holder.bindingAdapterPosition }
        }
    }
}
