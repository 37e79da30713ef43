/*
 * Each invocation asks the shared HttpClient to create a HomeApi service.
 */
package com.melvatra.main.feature.homev3

import com.dorraria.comm.httpclient.HttpClient

internal object HomeViewModelV3ApiFactory : () -> HomeApi {
    override fun invoke(): HomeApi {
        return HttpClient.instance.createService(HomeApi::class.java)
    }
}
