/*
 * Fetches whale info for one part id through the view model's api, following the same emit pattern
 * as requestUnitOne.
 */
package com.melvatra.main.feature.homev3

import androidx.lifecycle.LiveDataScope
import com.melvatra.main.bean.WhaleInfo
import com.dorraria.comm.httpclient.isSuccessful
import com.dorraria.comm.httpclient.messageOrEmpty
import com.app.comm.util.LogUtil
import resource.Resource

suspend fun LiveDataScope<Resource<WhaleInfo>>.requestWhaleInfo(
    viewModel: HomeViewModelV3,
    partId: Int
) {
    val params = mutableMapOf<String, String>()
    params["partId"] = partId.toString()
    try {
        val response = viewModel.api.getWhaleInfo(params)
        if (response.isSuccessful()) {
            emit(Resource.Success(response.data))
        } else {
            emit(
                Resource.Error(
                    response.code, response.messageOrEmpty()
                )
            )
        }
    } catch (e: Exception) {
        // An exception is only logged at debug level and becomes an Error without code or message.
        LogUtil.debug("HomeViewModelV3", "request() called e: $e")
        emit(Resource.Error())
    }
}
