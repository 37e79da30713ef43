/*
 * Provides the footer view for a list adapter's load-more feature. It inflates one shared layout,
 * returns each status child to the base class by resource id, and on every bind writes the
 * end-of-list text. If a spacer height is set, it also resizes a bottom spacer.
 */
package com.dorraria.comm.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.app.comm.ResourceIds.IdResources
import com.app.comm.ResourceIds.LayoutIds
import com.app.comm.util.LogUtil

/**
 * 描 述：加载更多
 */
class LoadEndView: BaseLoadMoreView {

    /**
     * Written into the end text view on every bind, so later changes apply at the next bind.
     */
    var endText: String = "已展示全部记录"
    /**
     * A negative value keeps the spacer height from the layout; zero or more is applied in pixels.
     */
    var loadEndSpaceBottomHeight = -1

    override fun getRootView(viewGroup: ViewGroup): View {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(LayoutIds.loadMoreLayoutId, viewGroup, false)
        return view
    }

    override fun getLoadingView(baseViewHolder: BaseViewHolder): View {
        return baseViewHolder.getView(IdResources.loadingId)
    }

    override fun getLoadFailView(baseViewHolder: BaseViewHolder): View {
        return baseViewHolder.getView(IdResources.loadFailId)
    }

    override fun getLoadComplete(baseViewHolder: BaseViewHolder): View {
        return baseViewHolder.getView(IdResources.loadCompleteId)
    }

    override fun getLoadEndView(baseViewHolder: BaseViewHolder): View {
        return baseViewHolder.getView(IdResources.loadEndId)
    }

    @JvmOverloads constructor(endText: String = "已展示全部记录",loadEndSpaceBottomHeight:Int = -1): super(){
        this.endText = endText
        this.loadEndSpaceBottomHeight = loadEndSpaceBottomHeight
    }

    override fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
        // The base call runs first to show the status view; the text and spacer overrides follow.
        super.convert(holder, position, loadMoreStatus)
        //控制全部加载完成时文本显示
        holder.setText(IdResources.endTextId, endText)

        // This runs for every status, not only the end state; for example, 0 collapses the spacer.
        if (loadEndSpaceBottomHeight >= 0){
            val  view = holder.getView<View>(IdResources.loadEndSpaceId)
            //获取view的布局参数，并赋值高， 最后view.layoutParams = params
            val params = view.layoutParams
            params.height = loadEndSpaceBottomHeight
            // Reassigning layoutParams requests a new layout; changing the height field alone does
            // not.
            view.layoutParams = params
            LogUtil.debug("convert() called with: loadEndSpaceBottomHeight = $loadEndSpaceBottomHeight")
        }
    }

}
