/*
 * Both pickers go through PictureSelector, with GlideEngine drawing the images. openPicker allows
 * several images and shows earlier picks as already ticked. openSingle reduces the result to its
 * first item or null. handleResult logs each pick with the path that PathResolver chooses.
 */
package com.dorraria.comm.photoSelect

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.app.comm.util.LogUtil
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Picks pictures through PictureSelector: several from the album, or one taken with the camera.
 */
object PhotoSelector {

    private const val TAG = "PhotoSelector"

    /** Source of a pick: the camera. */
    private const val SOURCE_CAMERA = 1

    /**
     * One shared resolver, reachable from Java as a static field.
     */
    @JvmField
    val pathResolver = PathResolver()

    /** Opens the album with [selected] already ticked; at most [maxCount] pictures. */
    @JvmStatic
    fun openPicker(
        activity: FragmentActivity,
        source: Int,
        selected: List<LocalMedia>,
        maxCount: Int,
        listener: OnResultCallbackListener<LocalMedia>
    ) {
        // Only images are offered; setSelectedData shows the earlier picks as ticked, and
        // setMaxSelectNum caps the whole selection at maxCount.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine)
            .setMaxSelectNum(maxCount)
            .setSelectedData(selected)
            .forResult(listener)
    }

    /** Picks one picture: from the camera for source 1, else from the album. */
    @JvmStatic
    fun openSingle(activity: FragmentActivity, source: Int, callback: (LocalMedia?) -> Unit) {
        val listener = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // A null or empty result gives the callback null.
                callback(result?.firstOrNull())
            }

            // A cancel never reaches the callback, so the caller hears nothing when the user backs
            // out.
            override fun onCancel() {}
        }
        // Any source other than 1 opens the album, limited to one image.
        if (source == SOURCE_CAMERA) {
            PictureSelector.create(activity).openCamera(SelectMimeType.ofImage()).forResult(listener)
        } else {
            PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine)
                .setMaxSelectNum(1)
                .forResult(listener)
        }
    }

    /** Logs what was picked. */
    @JvmStatic
    fun handleResult(result: ArrayList<LocalMedia>) {
        for (media in result) {
            LogUtil.debug(TAG, "picked: ${media.fileName} ${media.width}x${media.height} ${media.size} ${pathResolver.resolvePath(media)}")
        }
    }

    /** The file path of a picked picture: the compressed copy when there is one. */
    class PathResolver {
        /**
         * Example: a compressed pick that has a compressPath uses that path; otherwise realPath is
         * used, and availablePath when realPath is null.
         */
        fun resolvePath(media: LocalMedia): String =
            if (media.isCompressed && !media.compressPath.isNullOrEmpty()) media.compressPath
            else media.realPath ?: media.availablePath
    }

    /**
     * Lets PictureSelector load pictures through Glide; the sized load overrides Glide's target
     * size to maxWidth by maxHeight, and album covers and grid cells are centre-cropped.
     */
    private object GlideEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        /**
         * Pause and resume act on all of Glide's requests tied to that context.
         */
        override fun pauseRequests(context: Context) {
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            Glide.with(context).resumeRequests()
        }
    }
}
