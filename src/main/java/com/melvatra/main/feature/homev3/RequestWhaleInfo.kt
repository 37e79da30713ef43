package com.melvatra.main.feature.homev3

import androidx.lifecycle.LiveDataScope
import com.melvatra.main.bean.WhaleInfo
import com.dorraria.comm.httpclient.HttpResponseUtil
import com.app.comm.util.LogUtil
import resource.Resource

/**
 * Emits exactly one Resource for the given part: Success with the data, or Error on a failed
 * response.
 */
suspend fun LiveDataScope<Resource<WhaleInfo>>.requestWhaleInfo(
    viewModel: HomeViewModelV3,
    partId: Int
) {
    val params = mutableMapOf<String, String>()
    params["partId"] = partId.toString()
    // A thrown exception is logged and emitted as a bare Error, so the caller never sees the
    // exception.
    try {
        val response = viewModel.api.getWhaleInfo(params)
        if (HttpResponseUtil.isSuccess(response)) {
            emit(Resource.Success(response.data))
        } else {
            emit(
                Resource.Error(
                    response.code, HttpResponseUtil.getErrorMessage(response)
                )
            )
        }
    } catch (e: Exception) {
        LogUtil.debug("HomeViewModelV3", "request() called e: $e")
        emit(Resource.Error())
    }
}
