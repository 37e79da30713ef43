package com.melvatra.account.api

import com.dorraria.comm.extension.JsonParseObj
import com.dorraria.comm.httpclient.HttpClient
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

/**
 * api provider.
 *
 * Creates the account API via [HttpClient].
 */
internal object ApiProvider : () -> AccountApi {
    /**
     * Asks the lazily created shared client for a fresh AccountApi on each call.
     */
    override operator fun invoke(): AccountApi {
        return HttpClient.instance.createService(AccountApi::class.java)
    }
}

/**
 * An initializer of a service of type [T] on its own Retrofit against [baseUrl] (ending in "/"),
 * with the shared client's HTTP setup and JSON converter.
 */
internal inline fun <reified T> apiInitializer(baseUrl: String): () -> T = {
    Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(HttpClient.instance.okHttpClient)
        .addConverterFactory(JsonParseObj.asConverterFactory("application/json".toMediaType()))
        .build()
        .create(T::class.java)
}
