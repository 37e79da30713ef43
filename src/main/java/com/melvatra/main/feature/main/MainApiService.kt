/*
 * Declares suspend Retrofit calls, all sent as POST, that fetch the dynamic bottom tabs, a pop-up
 * image-and-text ad and a common config, each wrapped in HttpResponse.
 */
package com.melvatra.main.feature.main

import com.melvatra.main.bean.HomeAdBean
import com.melvatra.main.bean.TabInfo
import com.dorraria.comm.base.CommConfig
import com.dorraria.comm.httpclient.HttpResponse
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Being suspend functions, these must be called from a coroutine.
 */
interface MainApiService {

    /**
     * 获取底部tabConfig相关信息
     */
    @POST("common/appDynamicTab")
    suspend fun fetchDynamicTabs(): HttpResponse<List<TabInfo>>

    /**
     * get图文广告
     */
    @POST("user/popUpComment")
    suspend fun fetchPopUpAd(@QueryMap map: Map<String, String>): HttpResponse<HomeAdBean>

    /**
     * get配置
     */
    @POST("common/commonConfig")
    suspend fun fetchCommonConfig(): HttpResponse<CommConfig>
}
