package com.dorraria.comm.api

import com.dorraria.comm.httpclient.HttpResponse
import com.dorraria.comm.httpclient.SerialNothing
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * params go in the URL query, not a body, although the method is POST.
 */
interface StudyPlanApi {

    /** Sets the daily numbers of new and review words. */
    @POST("mine/updateStudyPlan")
    fun adjustPlan(@QueryMap params: Map<String, String>): Call<HttpResponse<SerialNothing>>
}
