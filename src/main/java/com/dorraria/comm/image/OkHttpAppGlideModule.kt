/*
 * Registers an OkHttp-backed loader with Glide so that GlideUrl image requests are read as
 * InputStreams through the client from OkHttpManager, with manifest module scanning turned off.
 */
package com.dorraria.comm.image

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream

@GlideModule
class OkHttpAppGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // If getClient() returns null, nothing is replaced and Glide keeps its default URL loader.
        OkHttpManager.getClient()?.let {
            registry.replace(
                GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(it)
            )
        }
    }

    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
