package com.melvatra.main.feature.main

import com.melvatra.main.bean.HomeAdBean
import com.melvatra.main.bean.TabInfo
import com.dorraria.comm.base.CommConfig
import com.dorraria.comm.httpclient.HttpResponse
import hwelwhhhahleh.hwlhhlaale_2
import hwelwhhhahleh.whehwlwaelh_2

/**
 * Paths are relative; annotation arguments are the request paths, and each call suspends until its
 * response arrives.
 */
interface MainApiService {

    /**
     * 获取底部tabConfig相关信息
     */
    @hwlhhlaale_2("common/appDynamicTab")
    suspend fun fetchDynamicTabs(): HttpResponse<List<TabInfo>>

    /**
     * get图文广告
     */
    @hwlhhlaale_2("user/popUpComment")
    suspend fun fetchPopUpAd(@whehwlwaelh_2 map: Map<String, String>): HttpResponse<HomeAdBean>

    /**
     * get配置
     */
    @hwlhhlaale_2("common/commonConfig")
    suspend fun fetchCommonConfig(): HttpResponse<CommConfig>
}
