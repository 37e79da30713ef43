/*
 * Shows a non-cancelable image advertisement dialog built from an ImageAdInfo passed in the
 * fragment arguments. newInstance stores the info under "pobj", and onViewCreated reads it back
 * and hands it to showAd. showAd wires the close and cover taps and starts an asynchronous image
 * load. When the bitmap arrives, the content layout is resized to fit the screen width while
 * keeping the image's aspect ratio, then the image is shown with rounded corners. The binding is
 * only assigned in onCreateView, so showAd must not run before it.
 */
package com.dorraria.comm.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorraria.comm.base.BaseDialogFragment
import com.dorraria.comm.bean.ImageAdInfo
import com.dorraria.comm.config.AppRouter
import com.app.comm.util.ClickUtil
import com.app.comm.util.LogUtil
import com.app.comm.util.ResUtils
import com.app.comm.util.ScreenUtil
import com.dorraria.comm.image.ImageLoader
import databinding.ImageAdBinding

/**
 * 图片广告弹窗
 */
class ImageAdDialog : BaseDialogFragment() {

    private lateinit var viewBinding: ImageAdBinding

    private fun showAd(info: ImageAdInfo) {
        setCancelableFlag(false)
        viewBinding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        val ivCover = viewBinding.ivCover
        ivCover.setOnClickListener {
            // Taps that ClickUtil.isDoubleClick flags are ignored, so the link page is not opened
            // twice.
            if (ClickUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            AppRouter.gotoWebPage2(activity, info.linkUrl)
            dismissAllowingStateLoss()
        }
        ImageLoader.loadImageWithListener(
            activity,
            info.imageUrl,
            object : ImageLoader.ImageLoadListener() {
                override fun onLoadingSuccess(imageUri: String?, loadedImage: Bitmap?) {
                    super.onLoadingSuccess(imageUri, loadedImage)
                    // The load callback can arrive after the dialog is gone, so layout work is
                    // skipped once destroyed is set.
                    if (destroyed) {
                        return
                    }
                    try {
                        // Zero-sized bitmaps are skipped, which also keeps the height calculation
                        // below from dividing by zero.
                        if (loadedImage != null && loadedImage.width > 0 && loadedImage.height > 0) {
                            val context = ResUtils.getContext()
                            val width: Int
                            val height: Int
                            val lp = viewBinding.contentLayout.layoutParams
                            // Fill the screen width minus 28dp margins on each side, keeping the image's aspect ratio
                            width = ScreenUtil.getScreenWidth() - ScreenUtil.dp2px(28f) * 2
                            // Integer math: for a width of 1024 and a 750x300 image, the height is
                            // 1024*300/750 = 409, truncated.
                            height = width * loadedImage.height / loadedImage.width
                            lp.width = width
                            lp.height = height
                            viewBinding.contentLayout.layoutParams = lp
                            ImageLoader.loadRoundedBitmap(context, loadedImage, ivCover, ScreenUtil.dipToPx(context, 12f))
                        }
                    } catch (e: Exception) {
                        LogUtil.error("onLoadingSuccess() called with: e = $e")
                    }
                }
            })
    }

    companion object {
        fun newInstance(info: ImageAdInfo): ImageAdDialog {
            val bundle = Bundle()
            // The key must match the one read back in onViewCreated.
            bundle.putParcelable("pobj", info)
            val dialog = ImageAdDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = ImageAdBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to a default ImageAdInfo, so showAd still runs.
        val info = arguments?.getParcelable<ImageAdInfo>("pobj") ?: ImageAdInfo()
        showAd(info)
    }
}
