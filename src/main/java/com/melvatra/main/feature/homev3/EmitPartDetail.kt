/*
 * Fetches one part's details by its integer id through the view model's API and emits a single
 * Resource: Success with the response data, Error with the response code and message, or an Error
 * built with no arguments when the request throws.
 */
package com.melvatra.main.feature.homev3

import androidx.lifecycle.LiveDataScope
import com.app.comm.util.LogUtil
import com.melvatra.main.bean.PartInfoV3
import com.dorraria.comm.httpclient.HttpResponse
import com.dorraria.comm.httpclient.isSuccessful
import com.dorraria.comm.httpclient.messageOrEmpty
import resource.Resource

internal suspend fun LiveDataScope<Resource<PartInfoV3>>.emitPartDetail(
    partId: Int,
    viewModel: HomeViewModelV3
) {
    LogUtil.debug("requestPartDetail() called partId = $partId")
    try {
        // The id is converted to its decimal string so the map is String to String, e.g. 7 becomes
        // "7".
        val map = mapOf("partId" to partId.toString())
        val response: HttpResponse<PartInfoV3> = viewModel.api.getChapterDetails(map)
        if (response.isSuccessful()) {
            emit(Resource.Success(data = response.data))
        } else {
            emit(
                Resource.Error(
                    code = response.code,
                    message = response.messageOrEmpty()
                )
            )
        }
    } catch (e: Exception) {
        LogUtil.error("HomeViewModelV3", "request() called e: $e")
        emit(Resource.Error())
    }
}
