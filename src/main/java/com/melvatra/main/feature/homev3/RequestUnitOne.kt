/*
 * Fetches one unit's details through the view model's api inside a LiveData builder and emits the
 * result as a Resource: Success with the response data, Error with the server code and message, or
 * a bare Error if the call throws.
 */
package com.melvatra.main.feature.homev3

import androidx.lifecycle.LiveDataScope
import com.melvatra.main.bean.UnitInfoV3
import com.dorraria.comm.httpclient.isSuccessful
import com.dorraria.comm.httpclient.messageOrEmpty
import com.app.comm.util.LogUtil
import resource.Resource

suspend fun LiveDataScope<Resource<UnitInfoV3>>.requestUnitOne(
    viewModel: HomeViewModelV3,
    unitInfo: UnitInfoV3
) {
    val params = mutableMapOf<String, String>()
    params["partId"] = unitInfo.localPartId.toString()
    params["unitId"] = unitInfo.id
    params["unitType"] = unitInfo.type.toString()
    // The unlockUnit flag is sent only for units in the pre-lock state; for every other state the
    // key is left out of the request.
    if (unitInfo.isStatePreLock()) {
        params["unlockUnit"] = "true"
    }
    try {
        val response = viewModel.api.getUnitInfo(params)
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
        LogUtil.debug("HomeViewModelV3", "request() called e: $e")
        emit(Resource.Error())
    }
}
