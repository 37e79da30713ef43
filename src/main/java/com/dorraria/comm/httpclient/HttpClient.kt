/*
 * Sets up the app's API client: a lazily created shared instance builds an OkHttp client and a
 * Retrofit instance on top of it, and callers get typed API interfaces from createService. A
 * companion helper wraps a file as a multipart part that reports upload progress.
 */
package com.dorraria.comm.httpclient

import com.dorraria.comm.extension.JsonParseObj
import com.app.comm.util.LogUtil
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import config.ResourceIds
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.internal.platform.Platform
import retrofit2.Retrofit
import java.io.File
import java.util.concurrent.TimeUnit

class HttpClient {

	companion object {

		const val DEFAULT_FAIL_MSG = "网络可能存在异常，请稍后再试"

		@JvmStatic
		val instance: HttpClient by lazy {
			HttpClient()
		}

		private fun logMessage(message: String) {
			LogUtil.debug("MHTTP", message)
		}

		/**
		 * Streams the file under form field "file" with its own name; progress goes through
		 * ProgressRequestBody to the optional callback.
		 */
		fun createFilePart(file: File, onProgressListener: ((progress: Float) -> Unit)? = null): MultipartBody.Part {
			val requestBody = file.asRequestBody("*/*".toMediaTypeOrNull())
			val uploadFileRequestBody = ProgressRequestBody(requestBody, UploadProgressListener(onProgressListener))
			return MultipartBody.Part.createFormData("file", file.name, uploadFileRequestBody)
		}

		private class UploadProgressListener(private val onProgressListener: ((progress: Float) -> Unit)?) : ProgressListener {

			override fun onProgress(bytesRead: Long, contentLength: Long, done: Boolean) {
				// Fraction sent so far, e.g. 512 of 2048 bytes gives 0.25.
				val progress = bytesRead * 1.0f / contentLength
				onProgressListener?.invoke(progress)
			}
		}
	}

	/**
	 * Retrofit requires the base URL to end with "/" so relative endpoint paths resolve under it.
	 */
	private val apiUrl = ResourceIds.serverUrl() + "appBeiDFenApi/";
	val okHttpClient: OkHttpClient = createOkHttpClient()
	/**
	 * Property initializers run in order, so apiUrl and okHttpClient exist before Retrofit is
	 * built.
	 */
	private val retrofit: Retrofit = createRetrofit().client(okHttpClient).build()

	private fun createRetrofit() = Retrofit.Builder()
		.validateEagerly(false)
		.baseUrl(apiUrl)
		.addConverterFactory(JsonParseObj.asConverterFactory("application/json".toMediaType()))

	@Throws(IllegalAccessException::class)
	private fun OkHttpClient.Builder.configureSsl(enabled: Boolean) {
		if (!enabled)
			return
		val sslContext = SslHelper.createSslContext()
		val socketFactory = sslContext.socketFactory
		val platform = Platform.get()
		// Falls back to the platform default trust manager when none can be read from the socket
		// factory.
		val trustManager = platform.trustManager(socketFactory)
		?: Platform.get().platformTrustManager()
		sslSocketFactory(socketFactory, trustManager)
	}

	private fun createOkHttpClient(): OkHttpClient {
		val builder = OkHttpClient.Builder()
		// Interceptors run in the order added on requests and in reverse on responses, so logging
		// sees requests before the other two.
		builder.addInterceptor(LoggingInterceptor())
		builder.addInterceptor(DataInterceptor())
		builder.addInterceptor(CommonParamsInterceptor())
		builder.customizeBuilder()
		builder.connectTimeout(10, TimeUnit.SECONDS)
		builder.retryOnConnectionFailure(true)
		return builder.build()
	}

	private fun OkHttpClient.Builder.customizeBuilder() {
	}

	fun <S> createService(serviceClass: Class<S>): S = retrofit.create(serviceClass)
}
