/*
 * Binds strings to item_test_name rows: each row's tv_title gets its string as text and the one
 * colour given when the adapter is built.
 */
package com.melvatra.main.test

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melvatra.main.R

/** The test screen's list: one name a row, in [textColor]. */
class TestNameAdapter(data: MutableList<String>, private val textColor: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_test_name, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_title, item)
        holder.setTextColor(R.id.tv_title, textColor)
    }
}
