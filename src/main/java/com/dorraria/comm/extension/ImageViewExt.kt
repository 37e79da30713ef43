/*
 * Loads a URL into the ImageView through Glide and can apply one bitmap transformation. It calls
 * endAction once the request ends, whether the load succeeded or failed.
 */
package com.dorraria.comm.extension

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

fun ImageView.loadImage(
    url: String?,
    // 是用FitCenter，还是CenterCrop
    transformation: BitmapTransformation? = null,
    endAction: () -> Unit = {}
) {
    val options = RequestOptions()

    // A null transformation leaves the options untouched, so no transformation is requested here.
    if (transformation != null) {
        options.transform(transformation)
    }

    // endAction runs once loading finishes, whether it succeeded or failed
    Glide.with(context)
        .load(url)
        .listener(object : RequestListener<Drawable?> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable?>,
                isFirstResource: Boolean
            ): Boolean {
                endAction()
                // Returning false lets Glide carry on with its usual handling, so the error or
                // loaded image still reaches the view after endAction has run.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable?>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                endAction()
                return false
            }
        })
        .apply(options)
        .into(this)
}
