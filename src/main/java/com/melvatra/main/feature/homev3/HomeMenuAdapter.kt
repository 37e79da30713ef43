/*
 * Binds each HomeMenuInfo to one row of the layout passed to BaseQuickAdapter, setting its name
 * text and choosing the icon source from the item's type.
 */
package com.melvatra.main.feature.homev3

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.app.comm.util.ResUtils
import com.app.comm.util.SdkManager
import com.melvatra.main.AppResources
import com.melvatra.main.bean.HomeMenuInfo
import com.dorraria.comm.image.ImageLoader

class HomeMenuAdapter(
    list: MutableList<HomeMenuInfo>
) : BaseQuickAdapter<HomeMenuInfo, BaseViewHolder>(
    AppResources.StringIds.homeMenuItemLayout,
    list,
) {
    override fun convert(holder: BaseViewHolder, item: HomeMenuInfo) {
        holder.setText(AppResources.Ids.itemName, item.name)
        val imageView = holder.getView<ImageView>(AppResources.Ids.itemIcon)
        // Types "back" and "update" show fixed local drawables; any other type loads a remote
        // image, using imageNight in night mode and image otherwise.
        when (item.type) {
            "back" -> imageView.setImageResource(AppResources.DimenIds.backIcon)
            "update" -> imageView.setImageResource(AppResources.DimenIds.updateIcon)
            else -> ImageLoader.loadImageSimple(
                ResUtils.getContext(),
                if (SdkManager.isNightMode()) item.imageNight else item.image,
                imageView
            )
        }
    }

}
