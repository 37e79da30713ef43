package api

import com.dorraria.comm.httpclient.HttpResponse
import com.dorraria.comm.httpclient.SerialNothing
import com.melvatra.database.bean.QuestionResultRequestBody
import config.ResourceIds as ServerConfig
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The app's API on the server.
 */
interface ResourceIds {

    /** 上传本地保存的作答结果 */
    @POST("question/batchCheckResult")
    fun uploadResults(@Body body: QuestionResultRequestBody): Call<HttpResponse<SerialNothing?>>

    /**
     * url joins plain strings, so serverUrl() must end with "/" and path must not start with one.
     * For example, url("a/b") is serverUrl() + "appBeiDFenApi/a/b".
     */
    companion object {
        /** The prefix HttpClient puts before every path. */
        private const val API_PREFIX = "appBeiDFenApi/"

        /** The full address of an API [path], on the server the app is set to. */
        @JvmStatic
        fun url(path: String): String = ServerConfig.serverUrl() + API_PREFIX + path
    }
}
