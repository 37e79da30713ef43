package com.dorraria.comm.share

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.app.comm.util.LogUtil
import com.app.comm.util.ResUtils
import com.app.comm.util.StorageFileUtils
import com.app.comm.util.ThreadUtils
import com.dorraria.comm.image.ImageLoader
import java.io.File

/**
 * Shares through the system share sheet (SystemShareHelper): pictures, fetched first when they are
 * web addresses, and links.
 */
object ShareHelper {

    private const val TAG = "ShareHelper"
    private const val SHARE_DIR = "/share"

    /** Hears whether the share sheet was opened. */
    interface ShareListener {
        fun onShareResult(success: Boolean)
    }

    /**
     * Shares [image] when given, else the pictures of [shareInfo]'s imageList: web addresses are
     * downloaded into the cache first, other entries are taken as local paths.
     */
    fun shareImage(activity: FragmentActivity, shareInfo: ShareInfo, image: Bitmap?, listener: ShareListener?) {
        if (image != null) {
            notify(listener, SystemShareHelper.shareImage(shareInfo, null, image))
            return
        }
        val list = shareInfo.imageList.orEmpty()
        // Slots keep each picture at its index, whatever order downloads finish in.
        val paths = arrayOfNulls<String>(list.size)
        // Entries not yet ready; onReady runs once, when this reaches zero.
        var pending = list.size
        val onReady = {
            val files = paths.filterNotNull()
            LogUtil.debug(TAG, "shareImage() called with: files = $files, activity = $activity")
            val result = when {
                // A failed download leaves a null slot, so nothing is shared and false is
                // reported.
                files.size != list.size -> false
                files.size == 1 -> SystemShareHelper.shareImage(shareInfo, files[0], null)
                else -> SystemShareHelper.shareImages(shareInfo, files)
            }
            notify(listener, result)
        }
        // An empty or missing list reports false at once.
        if (pending == 0) {
            notify(listener, false)
            return
        }
        val dir = StorageFileUtils.getCacheSubDir(ResUtils.getContext(), SHARE_DIR)
        list.forEachIndexed { index, item ->
            if (!item.startsWith("http")) {
                paths[index] = item
                // When every entry is local, sharing happens before shareImage returns.
                if (--pending == 0) onReady()
                return@forEachIndexed
            }
            // The index prefix keeps files apart when two addresses end in the same child path.
            val dest = File(dir, "${index}_${StorageFileUtils.getChildPath(item)}")
            ImageLoader.preDownload(item, dest, object : ImageLoader.DownloadCallback {
                override fun onSuccess(file: File?) {
                    // Posted to the main thread so pending and paths change on one thread only.
                    ThreadUtils.mainHandler.post {
                        paths[index] = file?.absolutePath
                        if (--pending == 0) onReady()
                    }
                }

                override fun onFailure() {
                    ThreadUtils.mainHandler.post {
                        if (--pending == 0) onReady()
                    }
                }
            })
        }
    }

    /**
     * Shares a link: the title and the address as text.
     */
    fun shareLink(shareInfo: ShareInfo, listener: ShareListener?) {
        notify(listener, SystemShareHelper.shareText(shareInfo))
    }

    private fun notify(listener: ShareListener?, success: Boolean) {
        listener?.onShareResult(success)
    }
}
