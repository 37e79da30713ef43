/*
 * Declares two Retrofit POST calls as suspend functions, each sending its map as query parameters;
 * one fetches the operation book, the other sends feedback and gets no data back.
 */
package com.melvatra.account.api

import com.dorraria.comm.httpclient.HttpResponse
import com.dorraria.comm.httpclient.SerialNothing
import com.melvatra.account.bean.OperationBookBean
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * The account's operation book, and the feedback the user sends.
 */
interface AccountApi2 {

    @POST("operation/getOperationBook")
    suspend fun request(@QueryMap params: Map<String, String>): HttpResponse<OperationBookBean>

    @POST("feedback/addFeedAppFeedBack")
    suspend fun feedback(@QueryMap params: Map<String, String>): HttpResponse<SerialNothing>
}
