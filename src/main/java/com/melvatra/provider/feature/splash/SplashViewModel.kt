/*
 * Fetches the splash configuration on the IO dispatcher and reports the outcome as a Resource
 * inside LiveData. Each requestConfig call builds a new LiveData whose block runs when it gains an
 * active observer, and every call shares one lazily built service.
 */
package com.melvatra.provider.feature.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.melvatra.provider.bean.SplashConfigInfo
import com.dorraria.comm.httpclient.HttpClient
import com.dorraria.comm.httpclient.isSuccessful
import com.dorraria.comm.httpclient.messageOrEmpty
import com.app.comm.util.LogUtil
import network.ApiService
import kotlinx.coroutines.Dispatchers
import resource.Resource

class SplashViewModel: ViewModel() {

    /**
     * Built on first use, then reused by every later request.
     */
    private val api by lazy {
        HttpClient.instance.createService(ApiService::class.java)
    }

    fun requestConfig(): LiveData<Resource<SplashConfigInfo>> = liveData(Dispatchers.IO) {
        try {
            val resp = api.getSplashConfig()
            if (resp.isSuccessful()) {
                emit(Resource.Success(resp.data))
            } else {
                emit(Resource.Error(resp.code, resp.messageOrEmpty()))
            }
        } catch (e: Exception) {
            LogUtil.error("request() called e: $e")
            emit(Resource.Error())
        }
    }

}
