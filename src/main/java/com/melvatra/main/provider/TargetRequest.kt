/*
 * Retrofit declaration of the POST call that fetches the user's target info, wrapped in
 * HttpResponse.
 */
package com.melvatra.main.provider

import com.dorraria.comm.bean.HomeTargetBean
import com.dorraria.comm.httpclient.HttpResponse
import retrofit2.Call
import retrofit2.http.POST

interface TargetRequest {
    @POST("home/new/getUserTargetInfo")
    fun getTarget(): Call<HttpResponse<HomeTargetBean>>
}
