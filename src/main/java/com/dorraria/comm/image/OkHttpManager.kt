package com.dorraria.comm.image

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * The OkHttp client that loads images: a plain one, without the API client's parameters and
 * response checks.
 */
object OkHttpManager {

    /**
     * Built on first use and shared by every caller; the nullable return never gives null.
     */
    private val sharedClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build()
    }

    @JvmStatic
    fun getClient(): OkHttpClient? = sharedClient
}
