/*
 * Turns two account network calls into LiveData streams that run on the IO dispatcher. Each method
 * builds a liveData block that calls the lazily created service, then emits Success with the
 * response data when isSuccessful holds, and otherwise Error with the response code and message.
 * Any exception is logged and becomes an Error with no code or message, so observers get a failure
 * value instead of a thrown exception. Only requestFeedback emits Loading before its call.
 */
package com.melvatra.account.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import resource.Resource
import com.dorraria.comm.httpclient.HttpClient
import com.dorraria.comm.httpclient.SerialNothing
import com.dorraria.comm.httpclient.isSuccessful
import com.dorraria.comm.httpclient.messageOrEmpty
import com.app.comm.util.LogUtil
import com.melvatra.account.bean.OperationBookBean
import kotlinx.coroutines.Dispatchers

class AccountViewModel : ViewModel() {

    /**
     * Created on first use, so the service is built only when a request first runs.
     */
    private val api by lazy { HttpClient.instance.createService(AccountApi2::class.java) }

    fun requestOperationBook(): LiveData<Resource<OperationBookBean>> {
        return liveData(Dispatchers.IO) {
            // Sent empty, because nothing is added to this map before the call.
            val params = mutableMapOf<String, String>()
            try {
                val response = api.request(params)
                if (response.isSuccessful()) {
                    emit(Resource.Success(response.data))
                } else {
                    emit(Resource.Error(response.code, response.messageOrEmpty()))
                }
            } catch (e: Exception) {
                LogUtil.debug("request() called e: $e")
                emit(Resource.Error())
            }
        }
    }

    fun requestFeedback(params: Map<String, String>): LiveData<Resource<SerialNothing>> {
        return liveData(Dispatchers.IO) {
            try {
                emit(Resource.Loading)
                val response = api.feedback(params)
                if (response.isSuccessful()) {
                    emit(Resource.Success(response.data))
                } else {
                    emit(Resource.Error(response.code, response.messageOrEmpty()))
                }
            } catch (e: Exception) {
                LogUtil.debug("request() called e: $e")
                emit(Resource.Error())
            }
        }
    }
}
