/*
 * Retrofit service: a suspending POST that returns the splash configuration inside HttpResponse,
 * callable only from coroutines.
 */
package network

import com.dorraria.comm.httpclient.HttpResponse
import com.melvatra.provider.bean.SplashConfigInfo
import retrofit2.http.POST

interface ApiService {

    /** The splash screen's configuration. */
    @POST("common/spreadControlConfig")
    suspend fun getSplashConfig(): HttpResponse<SplashConfigInfo>
}
