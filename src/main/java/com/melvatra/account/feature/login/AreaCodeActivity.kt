/*
 * Lets the user pick an international dialling code from the server's letter-grouped list. The
 * loaded groups fill the adapter and the side bar's letters. Typing filters the adapter, and
 * tapping a side-bar letter scrolls that group to the top. Tapping an area returns its code under
 * KEY_AREA_CODE with RESULT_OK and closes the page, and the empty text follows the adapter's item
 * count after each load and each filter.
 */
package com.melvatra.account.feature.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import account.binding.SearchListBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorraria.comm.base.BaseActivity
import com.melvatra.account.api.UserViewModel

/**
 * The list of areas and their international dialling codes from the server, grouped by letter,
 * with a search field and a letter index; the chosen code is the activity's result under
 * [KEY_AREA_CODE].
 */
class AreaCodeActivity : BaseActivity() {

    companion object {
        private const val TAG = "AreaCodeActivity"
        const val KEY_AREA_CODE = "areaCode"
    }

    private lateinit var viewBinding: SearchListBinding
    private val viewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }
    /**
     * The adapter's click lambda calls setResult and finish on this activity directly.
     */
    private val adapter = AreaCodeAdapter { area ->
        setResult(Activity.RESULT_OK, Intent().putExtra(KEY_AREA_CODE, area.code))
        finish()
    }

    override fun getTag(): String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = SearchListBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        val layoutManager = LinearLayoutManager(this)
        viewBinding.listView.layoutManager = layoutManager
        viewBinding.listView.adapter = adapter
        viewBinding.listView.addItemDecoration(StickyHeaderDecoration(this))
        // positionOf gives null for a letter without rows, and the tap is then ignored; offset 0
        // puts the group's first row at the top instead of merely scrolling it into view.
        viewBinding.sideBar.onLetterSelected = { letter ->
            adapter.positionOf(letter)?.let { layoutManager.scrollToPositionWithOffset(it, 0) }
        }
        viewBinding.backIcon.setOnClickListener { finish() }
        // setText("") triggers the watcher below, which filters with the empty query and updates
        // the empty text.
        viewBinding.clearIcon.setOnClickListener { viewBinding.searchEdit.setText("") }
        viewBinding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The query is trimmed, so a query of spaces alone filters the same as an empty
                // query.
                adapter.filter(s.toString().trim())
                showEmpty()
            }
        })

        viewModel.requestAreaCode().observe(this) { result ->
            handleResult(result) { groups ->
                adapter.setGroups(groups.orEmpty())
                // A null group list is treated as empty, which gives no letters and shows the
                // empty text.
                viewBinding.sideBar.letters = groups.orEmpty().map { it.letter }
                showEmpty()
            }
        }
    }

    private fun showEmpty() {
        // The empty text is shown only when the adapter has no items, whether after an empty load
        // or a filter that matches nothing.
        viewBinding.emptyText.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }
}
