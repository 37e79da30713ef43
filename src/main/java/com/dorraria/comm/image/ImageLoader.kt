/*
 * Wraps Glide so the app can show images in ImageViews, hand decoded bitmaps to listener
 * callbacks, warm Glide's cache and copy a downloaded file to a chosen location. preDownload hands
 * its work to ThreadUtils.executeOnPool, where doPreDownload blocks on Glide's downloadOnly
 * future, copies the cached file to destFile and reports through DownloadCallback.
 * loadImageWithListener and loadImageWithSize both end in loadImage, and loadImageSimple ends in
 * loadWithPlaceholder. Every method that accepts a nullable Context falls back to
 * ResUtils.getContext(). The object keeps no mutable state between calls; TAG is its only field.
 */
package com.dorraria.comm.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.app.comm.ResourceIds
import com.app.comm.util.StorageFileUtils
import com.app.comm.util.LogUtil
import com.app.comm.util.ResUtils
import com.app.comm.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import java.io.File

object ImageLoader {
    private val TAG = ImageLoader::class.java.simpleName

    /**
     * The callback is notified from whichever thread runs this task. Any path that does not return
     * after a successful copy ends at onFailure: an exception, a null or missing cache file, or
     * copyFile returning false.
     */
    private fun doPreDownload(url: String, destFile: File?, callback: DownloadCallback?) {
        try {
            LogUtil.debug("preDownload() called" + " thread: " + Thread.currentThread().name)
            val futureFile = Glide.with(ResUtils.getContext())
                .downloadOnly()
                .load(url)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            // Runs on a pool thread via preDownload; get() would block the caller, so this must
            // never be called on the main thread.
            val downloadedFile = futureFile.get() // blocks until the download completes
            // The destination is only touched when Glide produced an existing file, so a failed
            // download never leads to a copy attempt.
            if (downloadedFile != null && downloadedFile.exists()) {
                // The file is in Glide's cache; copy it to the destination
                val copyResult = StorageFileUtils.copyFile(downloadedFile, destFile)
                LogUtil.debug(
                    TAG,
                    "preDownload() called" + " file: " + downloadedFile.absolutePath + ", result: " + copyResult
                )
                // This is the only success exit, and onSuccess receives destFile itself rather
                // than Glide's cache file.
                if (copyResult) {
                    callback?.onSuccess(destFile)
                    return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This is reached when no copy succeeded or when anything inside the try threw, including
        // an exception thrown by onSuccess itself.
        callback?.onFailure()
    }

    /**
     * 此处用的是 Glide 的 downloadOnly()方法。<br></br>
     *
     * @param url  下载地址
     * @param destFile 下载目录
     */
    @JvmStatic
    @JvmOverloads
    fun preDownload(
        url: String,
        destFile: File?, callback: DownloadCallback? = null
    ) {
        LogUtil.debug(TAG, "preDownload() called" + " with: url = [" + url + "]")
        LogUtil.debug(
            TAG,
            "preDownload() called" + " with: destFile = [" + (destFile?.absolutePath ?: "") + "]"
        )
        // preDownload returns at once, so destFile is not ready when it returns; callers must wait
        // for the callback before reading it.
        ThreadUtils.executeOnPool { doPreDownload(url, destFile, callback) }
    }

    /**
     * 基于回调的图片加载实现。
     * 该方法仅做图片加载的回调，不做 ImageView 设置。
     *
     * @param url      图片地址
     * @param options  RequestOptions
     */
    fun loadImage(
        context: Context?, url: String?,
        width: Int = 0,
        height: Int = 0,
        options: RequestOptions,
        listener: ImageLoadListener?
    ) {
        var imgWidth = width
        var imgHeight = height
        // If either dimension is non-positive, both are replaced by SIZE_ORIGINAL. For example,
        // width 300 with height 0 loads at full size and the 300 is dropped.
        if (width <= 0 || height <= 0) {
            imgWidth = Target.SIZE_ORIGINAL
            imgHeight = Target.SIZE_ORIGINAL
            LogUtil.debug(
                TAG,
                "loadImage() called with: url = [" + url + "]"
                        + ", width , height == -2147483648"
            )
        }
        // A SimpleTarget is not bound to any view, so nothing is displayed; the bitmap reaches the
        // caller only through listener.onLoadingSuccess.
        Glide.with(context ?: ResUtils.getContext())
            .asBitmap()
            .load(url)
            .apply(options)
            .into(object : SimpleTarget<Bitmap>(imgWidth, imgHeight) {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    LogUtil.error(TAG, "onLoadFailed() called with: url = [" + url + "]")
                    listener?.onLoadingFailed(url)
                }

                // Unlike loadImageWithCallback, the started notification here comes from Glide's
                // target lifecycle, not before the request is built.
                override fun onLoadStarted(placeholder: Drawable?) {
                    listener?.onLoadingStarted()
                }

                // receives the loaded Bitmap resource here...
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    LogUtil.debug(TAG, "onLoadingSuccess() called with: url = [$url")
                    LogUtil.debug(
                        TAG,
                        ("onResourceReady() called with: getWidth = [" + resource.width + "]"
                                + ", getHeight = [" + resource.height + "]")
                    )
                    listener?.onLoadingSuccess(url, resource)
                }

                // This only logs, so a listener still holding the bitmap gets no signal that Glide
                // has released the request.
                override fun onLoadCleared(placeholder: Drawable?) {
                    LogUtil.debug(TAG, "onLoadCleared() called with: url = [" + url + "]")
                }
            })
    }

    /**
     * The getter builds a new RequestOptions on each access, so a caller that chains more options
     * onto it does not affect other callers. It skips the memory cache and shows the gray rounded
     * placeholder while loading.
     */
    val largeImageOption: RequestOptions
        get() {
            val options = RequestOptions()
                .skipMemoryCache(true)
                .placeholder(ResourceIds.DrawableIds2.bg_grayf5_corner_4)
            return options
        }

    /**
     * DiskCacheStrategy.ALL caches both the source data and the decoded result. The request uses
     * the application context and has no view, so it only fills the cache.
     */
    fun preload(url: String) {
        Glide.with(ResUtils.getContext())
            .load(url)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            .preload()
    }

    @JvmOverloads
    fun loadCircleResource(context: Context?, resId: Int, imageView: ImageView) {
        Glide.with(context ?: ResUtils.getContext())
            .load(resId)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(imageView)
    }

    fun loadImageWithListener(
        context: Context?,
        url: String?,
        listener: ImageLoadListener?
    ) {
        // SIZE_ORIGINAL is negative, so loadImage's non-positive branch is always taken from here
        // and logs its size message.
        loadImageWithSize(
            context, url, Target.SIZE_ORIGINAL,
            Target.SIZE_ORIGINAL, listener
        )
    }

    fun loadWithPlaceholder(
        context: Context?, url: String?, view: ImageView?,
        placeResId: Int = 0,
        errorResId: Int = 0
    ) {
        // A null view ends the call silently, with no request and no notification.
        if(view == null) {
            return
        }
        Glide.with(context ?: ResUtils.getContext())
            .load(url)  // 图片地址
            .placeholder(placeResId)  // 加载时占位图资源id
            .error(errorResId)  // 加载失败时显示的图片
            .into(view)  // 显示图片的ImageView
    }

    fun loadImageWithCallback(
        context: Context?,
        url: String,
        imageView: ImageView,
        options: RequestOptions,
        listener: ImageLoadListener?
    ) {
        val ctx = context ?: ResUtils.getContext()
        // onLoadingStarted is called synchronously, before Glide begins the request.
        listener?.onLoadingStarted()
        Glide.with(ctx)
            .asBitmap()
            .load(url)
            .apply(options)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    LogUtil.debug(TAG, "onLoadFailed() called with: url = [$url]")
                    // Returning true tells Glide the failure is handled, so the target's error
                    // handling is skipped. Without a listener it returns false and Glide proceeds
                    // as usual.
                    if (listener != null) {
                        listener.onLoadingFailed(url)
                        return true
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap, model: Any, target: Target<Bitmap>,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    LogUtil.debug(TAG, "onLoadingSuccess() called with: url = $url")
                    LogUtil.debug(
                        TAG, "onResourceReady() called with: getWidth = " + resource.width +
                                ", getHeight = " + resource.height
                    )
                    listener?.onLoadingSuccess(url, resource)
                    // Returning false lets Glide still set the bitmap on imageView after the
                    // listener has been told.
                    return false
                }
            })
            .into(imageView)
    }

    /**
     * This is the same request as loadResource, except that resId may be null here.
     */
    fun loadDrawable(context: Context?, resId: Int?, imageView: ImageView) {
        Glide.with(context ?: ResUtils.getContext())
            .load(resId)
            .into(imageView)
    }

    @JvmOverloads
    fun loadRoundedBitmap(
        context: Context?,
        bitmap: Bitmap,
        imageView: ImageView,
        corner: Int
    ) {
        // RoundedCorners takes its radius in pixels, and bitmapTransform makes it the only
        // transformation applied to the bitmap.
        Glide.with(context ?: ResUtils.getContext())
            .load(bitmap)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(corner)))
            .into(imageView)
    }

    fun loadImageWithSize(
        context: Context?, url: String?, width: Int, height: Int,
        listener: ImageLoadListener?
    ) {
        // A fresh default RequestOptions is passed, so no placeholder or cache settings apply.
        loadImage(context, url, width, height, RequestOptions(), listener)
    }

    fun loadResource(context: Context?, resId: Int, imageView: ImageView) {
        Glide.with(context ?: ResUtils.getContext())
            .load(resId)
            .into(imageView)
    }

    fun loadImageSimple(context: Context?, url: String?, view: ImageView?) {
        // Passing 0 for both resources behaves the same as relying on loadWithPlaceholder's
        // defaults.
        loadWithPlaceholder(context, url, view, 0, 0)
    }

    fun loadImageWithOptions(
        context: Context?,
        url: String?,
        options: RequestOptions,
        imageView: ImageView
    ) {
        Glide.with(context ?: ResUtils.getContext())
            .load(url)
            .apply(options)
            .into(imageView)
    }

    // Callbacks for bitmap loading
    abstract class ImageLoadListener {
        open fun onLoadingStarted() {}
        /**
         * The default callbacks only log, or do nothing for onLoadingStarted, so subclasses
         * override only the events they need.
         */
        open fun onLoadingSuccess(uri: String?, bitmap: Bitmap?) {
            LogUtil.debug("onLoadingSuccess() called with: uri = [$uri], bitmap = [$bitmap]")
        }

        open fun onLoadingFailed(url: String?) {
            LogUtil.info("onLoadingFailed() called with: url = [$url]")
        }
    }

    /**
     * onSuccess receives the destFile that was passed to preDownload. onFailure carries no cause,
     * because doPreDownload prints the exception and does not pass it on.
     */
    interface DownloadCallback {
        fun onSuccess(file: File?)
        fun onFailure()
    }
}
