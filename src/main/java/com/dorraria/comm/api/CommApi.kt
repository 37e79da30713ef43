package com.dorraria.comm.api

import com.dorraria.comm.bean.OfflineFileInfo
import com.dorraria.comm.bean.UpdateInfo
import com.dorraria.comm.httpclient.HttpResponse
import retrofit2.Call
import retrofit2.http.POST

/**
 * Both calls post with no body; paths are relative to the Retrofit base URL.
 */
interface CommApi {

    /** The HTML files the app keeps offline. */
    @POST("offlineFile/getOfflineFileInfo")
    fun offlineFileList(): Call<HttpResponse<List<OfflineFileInfo>>>

    /** Whether a newer version than the one in the common parameters is out. */
    @POST("version/android/checkAppVersion")
    fun checkAppVersion(): Call<HttpResponse<UpdateInfo>>
}
