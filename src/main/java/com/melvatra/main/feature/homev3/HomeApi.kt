/*
 * Declares the Retrofit service for the home screen's network calls. Every endpoint is a suspend
 * POST, so it must be called from a coroutine, and its typed payload arrives wrapped in
 * HttpResponse. Most endpoints take their arguments as a string map that Retrofit writes into the
 * URL query string rather than into a request body.
 */
package com.melvatra.main.feature.homev3

import com.melvatra.main.bean.AppendUnitBeanV3
import com.melvatra.main.bean.HomeMenuBean
import com.melvatra.main.bean.PartBeanV3
import com.melvatra.main.bean.PartInfoV3
import com.melvatra.main.bean.ScoreBean
import com.melvatra.main.bean.TargetProgressBean
import com.melvatra.main.bean.TodayClockBean
import com.melvatra.main.bean.UnitInfoV3
import com.melvatra.main.bean.WhaleInfo
import com.dorraria.comm.bean.HomeTargetBean
import com.dorraria.comm.httpclient.HttpResponse
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface HomeApi {

    /**
     * Each map entry becomes one query parameter, and an empty map sends the request with no query
     * parameters.
     */
    @POST("home/v3.0/getMainMenuList")
    suspend fun getMainMenuList(@QueryMap params: Map<String, String>): HttpResponse<HomeMenuBean>

    @POST("home/v3.0/getChapterInfos")
    suspend fun getChapterInfos(@QueryMap params: Map<String, String>): HttpResponse<PartBeanV3>

    /**
     * This is the only endpoint here that takes no parameters and the only one outside the v3.0
     * path.
     */
    @POST("home/new/getUserTargetInfo")
    suspend fun getUserTargetInfo(): HttpResponse<HomeTargetBean>

    @POST("home/v3.0/getWhaleInfo")
    suspend fun getWhaleInfo(@QueryMap params: Map<String, String>): HttpResponse<WhaleInfo>

    @POST("home/v3.0/getChapterDetails")
    suspend fun getChapterDetails(@QueryMap params: Map<String, String>): HttpResponse<PartInfoV3>

    @POST("home/v3.0/getAddedUnits")
    suspend fun getAddedUnits(@QueryMap params: Map<String, String>): HttpResponse<AppendUnitBeanV3>

    @POST("home/v3.0/getHomeTopData")
    suspend fun getHomeTopData(@QueryMap params: Map<String, String>): HttpResponse<ScoreBean>

    @POST("home/v3.0/getUnitInfo")
    suspend fun getUnitInfo(@QueryMap params: Map<String, String>): HttpResponse<UnitInfoV3>

    @POST("home/v3.0/getPunchInfoPopup")
    suspend fun getPunchInfoPopup(@QueryMap params: Map<String, String>): HttpResponse<TodayClockBean>

    @POST("home/v3.0/getTopProgress")
    suspend fun getTopProgress(@QueryMap params: Map<String, String>): HttpResponse<TargetProgressBean>

}
