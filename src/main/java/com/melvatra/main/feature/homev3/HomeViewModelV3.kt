/*
 * Exposes the home screen's server requests as LiveData streams, each running its request on the
 * IO dispatcher once the returned LiveData gets an active observer. The requests written inline
 * all follow one pattern: call the shared api, emit Success with the response data when
 * isSuccessful holds, emit Error with the server code and message otherwise, and log and emit a
 * bare Error if the call throws. The other requests delegate that work to helpers invoked inside
 * the liveData scope with this view model. Each call builds a new LiveData, so every call makes a
 * new request.
 */
package com.melvatra.main.feature.homev3

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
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
import com.dorraria.comm.httpclient.isSuccessful
import com.dorraria.comm.httpclient.messageOrEmpty
import com.app.comm.util.LogUtil
import kotlinx.coroutines.Dispatchers
import resource.Resource

class HomeViewModelV3 : ViewModel() {

    /**
     * Built by HomeViewModelV3ApiFactory on first access and then reused by every request on this
     * view model.
     */
    internal val api: HomeApi by lazy(HomeViewModelV3ApiFactory)

    fun requestScore(targetId: String?): LiveData<Resource<ScoreBean>> = liveData(Dispatchers.IO) {
        emitScore(targetId, this@HomeViewModelV3)
    }

    fun requestTargetGet(): LiveData<Resource<HomeTargetBean>> = liveData(Dispatchers.IO) {
        try {
            val response = api.getUserTargetInfo()
            if (response.isSuccessful()) {
                emit(Resource.Success(response.data))
            } else {
                // Server-side failure keeps the response code and message so observers can tell it
                // apart from a thrown exception.
                emit(Resource.Error(response.code, response.messageOrEmpty()))
            }
        } catch (e: Exception) {
            LogUtil.error(TAG, "request() called e: $e")
            // An exception yields an Error with no code or message.
            emit(Resource.Error())
        }
    }

    /**
     * With the defaults, the request asks for 6 earlier and 12 later entries, sent as strings;
     * requestProgress(2) sends "2" and "12".
     */
    fun requestProgress(preNum: Int = 6, afterNum: Int = 12): LiveData<Resource<TargetProgressBean>> =
        liveData(Dispatchers.IO) {
            try {
                val response = api.getTopProgress(mapOf("previousLoadNum" to "$preNum", "afterLoadNum" to "$afterNum"))
                if (response.isSuccessful()) {
                    emit(Resource.Success(response.data))
                } else {
                    emit(Resource.Error(response.code, response.messageOrEmpty()))
                }
            } catch (e: Exception) {
                LogUtil.error(TAG, "request() called e: $e")
                emit(Resource.Error())
            }
        }

    fun requestMenuList(): LiveData<Resource<HomeMenuBean>> = liveData(Dispatchers.IO) {
        try {
            // The request sends no parameters.
            val response = api.getMainMenuList(emptyMap())
            if (response.isSuccessful()) {
                emit(Resource.Success(response.data))
            } else {
                emit(Resource.Error(response.code, response.messageOrEmpty()))
            }
        } catch (e: Exception) {
            LogUtil.error(TAG, "request() called e: $e")
            emit(Resource.Error())
        }
    }

    fun requestPartDetail(partId: Int): LiveData<Resource<PartInfoV3>> = liveData(Dispatchers.IO) {
        emitPartDetail(partId, this@HomeViewModelV3)
    }

    fun requestWhaleInfo(partId: Int): LiveData<Resource<WhaleInfo>> = liveData(Dispatchers.IO) {
        // This is not a recursive call: the member takes only an Int, so this two-argument call
        // resolves to a different function.
        requestWhaleInfo(this@HomeViewModelV3, partId)
    }

    fun requestTodayClock(): LiveData<Resource<TodayClockBean>> = liveData(Dispatchers.IO) {
        try {
            val response = api.getPunchInfoPopup(emptyMap())
            if (response.isSuccessful()) {
                emit(Resource.Success(response.data))
            } else {
                emit(Resource.Error(response.code, response.messageOrEmpty()))
            }
        } catch (e: Exception) {
            LogUtil.error(TAG, "request() called e: $e")
            emit(Resource.Error())
        }
    }

    /**
     * The request names the unit by its part, id and type (and asks to unlock a unit about to be
     * unlocked); the result is a fresh UnitInfoV3 from the server.
     */
    fun requestUnitOne(unitInfo: UnitInfoV3): LiveData<Resource<UnitInfoV3>> = liveData(Dispatchers.IO) {
        // As with requestWhaleInfo, the two-argument call resolves to a helper, not to this
        // one-argument member.
        requestUnitOne(this@HomeViewModelV3, unitInfo)
    }

    fun requestAppendUnit(unitId: String): LiveData<Resource<AppendUnitBeanV3>> = liveData(Dispatchers.IO) {
        emitAppendUnit(unitId, this@HomeViewModelV3)
    }

    fun requestPartList(): LiveData<Resource<PartBeanV3>> = liveData(Dispatchers.IO) {
        try {
            val response = api.getChapterInfos(emptyMap())
            if (response.isSuccessful()) {
                emit(Resource.Success(response.data))
            } else {
                emit(Resource.Error(response.code, response.messageOrEmpty()))
            }
        } catch (e: Exception) {
            LogUtil.error(TAG, "request() called e: $e")
            emit(Resource.Error())
        }
    }

    companion object {
        private const val TAG = "HomeViewModelV3"
    }
}
