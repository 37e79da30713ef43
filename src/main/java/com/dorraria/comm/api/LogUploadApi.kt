/*
 * Retrofit multipart endpoints, each posting a single MultipartBody.Part: upload goes to
 * logCollect/logReport with an empty-payload response, and uploadFile goes to common/uploadFile,
 * answering with an UploadBean.
 */
package com.dorraria.comm.api

import com.dorraria.comm.bean.UploadBean
import com.dorraria.comm.httpclient.HttpResponse
import com.dorraria.comm.httpclient.SerialNothing
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface LogUploadApi {

    /** Sends one log file. */
    @Multipart
    @POST("logCollect/logReport")
    fun upload(@Part file: MultipartBody.Part): Call<HttpResponse<SerialNothing?>>

    /** Sends one picture; the answer holds its URL. */
    @Multipart
    @POST("common/uploadFile")
    fun uploadFile(@Part file: MultipartBody.Part): Call<HttpResponse<UploadBean>>
}
