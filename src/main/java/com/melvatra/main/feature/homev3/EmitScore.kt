/*
 * Requests score data for a target id through the view model's API and emits one Resource: Success
 * with the data, Error with the response code and message, or an Error built with no arguments
 * when the call throws.
 */
package com.melvatra.main.feature.homev3

import androidx.lifecycle.LiveDataScope
import com.app.comm.util.LogUtil
import com.melvatra.main.bean.ScoreBean
import com.dorraria.comm.httpclient.HttpResponse
import com.dorraria.comm.httpclient.isSuccessful
import com.dorraria.comm.httpclient.messageOrEmpty
import resource.Resource

internal suspend fun LiveDataScope<Resource<ScoreBean>>.emitScore(
    targetId: String?,
    viewModel: HomeViewModelV3
) {
    // A null target id ends the call before any request is made, so nothing is emitted at all.
    if (targetId == null) return

    try {
        val map = mapOf("targetId" to targetId)
        val response: HttpResponse<ScoreBean> = viewModel.api.getHomeTopData(map)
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
