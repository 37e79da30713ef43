/*
 * Exposes three home-screen network requests as LiveData, each run with the liveData builder on
 * the IO dispatcher once an observer becomes active. All three share one lazily created API
 * service and follow one pattern: call, check success, then emit Success with the response data or
 * Error with its code and message. Thrown exceptions are caught and logged.
 */
package com.melvatra.main.feature.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import resource.Resource
import com.dorraria.comm.base.CommConfig
import com.dorraria.comm.httpclient.HttpClient
import com.dorraria.comm.httpclient.isSuccessful
import com.dorraria.comm.httpclient.messageOrEmpty
import com.app.comm.util.LogUtil
import com.melvatra.main.bean.HomeAdBean
import com.melvatra.main.bean.TabInfo
import kotlinx.coroutines.Dispatchers

class MainViewModel : ViewModel() {

    /**
     * Get API service instance
     */
    private val api by lazy { HttpClient.instance.createService(MainApiService::class.java) }

    /**
     * Request common configs
     */
    fun requestConfig(): LiveData<Resource<CommConfig>> = liveData(Dispatchers.IO) {
        try {
            // Each call to these request functions builds a new LiveData, so every call starts a
            // fresh network request.
            val res = api.fetchCommonConfig()
            if (res.isSuccessful())
                emit(Resource.Success(res.data))
            else
                emit(Resource.Error(res.code, res.messageOrEmpty()))
        } catch (e: Exception) {
            // In this method an exception is only logged, so observers receive no value for that
            // failure.
            LogUtil.info("request() called e: $e")
        }
    }

    /**
     * Request tab icon dynamic config
     */
    fun requestTabDynamic(): LiveData<Resource<List<TabInfo>>> = liveData(Dispatchers.IO) {
        try {
            val res = api.fetchDynamicTabs()
            if (res.isSuccessful())
                emit(Resource.Success(res.data))
            else
                emit(Resource.Error(res.code, res.messageOrEmpty()))
        } catch (e: Exception) {
            LogUtil.info("request() called e: $e")
            // A thrown exception yields an Error built without a response code or message.
            emit(Resource.Error())
        }
    }

    /**
     * Get pop up window ad
     */
    fun requestAdWindow(): LiveData<Resource<HomeAdBean>> = liveData(Dispatchers.IO) {
        try {
            val res = api.fetchPopUpAd(emptyMap())
            if (res.isSuccessful())
                emit(Resource.Success(res.data))
            else
                emit(Resource.Error(res.code, res.messageOrEmpty()))
        } catch (e: Exception) {
            LogUtil.info("request() called e: $e")
            emit(Resource.Error())
        }
    }

}
