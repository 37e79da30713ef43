/*
 * Requests the units added under one unit id through the view model's API and emits exactly one
 * Resource into the LiveData builder: Success with the response data, Error with the response code
 * and message, or an Error built with no arguments if the call throws.
 */
package com.melvatra.main.feature.homev3

import androidx.lifecycle.LiveDataScope
import com.app.comm.util.LogUtil
import com.melvatra.main.bean.AppendUnitBeanV3
import com.dorraria.comm.httpclient.HttpResponse
import com.dorraria.comm.httpclient.isSuccessful
import com.dorraria.comm.httpclient.messageOrEmpty
import resource.Resource

internal suspend fun LiveDataScope<Resource<AppendUnitBeanV3>>.emitAppendUnit(
    unitId: String,
    viewModel: HomeViewModelV3
) {
    try {
        // The request parameters go as a string map with the single key "unitId".
        val map = linkedMapOf<String, String>()
        map["unitId"] = unitId
        val response: HttpResponse<AppendUnitBeanV3> = viewModel.api.getAddedUnits(map)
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
        // Built without arguments, so unlike the failure branch above it passes on no response
        // code or message.
        emit(Resource.Error())
    }
}
