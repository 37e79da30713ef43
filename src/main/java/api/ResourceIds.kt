package api

import com.dorraria.comm.httpclient.HttpResponse
import com.dorraria.comm.httpclient.SerialNothing
import com.melvatra.database.bean.QuestionResultRequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ResourceIds {

    /** 上传本地保存的作答结果 */
    @POST("question/batchCheckResult")
    fun uploadResults(@Body body: QuestionResultRequestBody): Call<HttpResponse<SerialNothing?>>
}
