/*
 * Retrofit endpoints for questions: fetchQuestion posts a request body to batchGetQuestions and
 * yields a mutable list of QuestionFetchInfo, while postResult posts answer results to
 * batchCheckResult and gets back a response with no payload.
 */
package api

import com.dorraria.comm.httpclient.HttpResponse
import com.dorraria.comm.httpclient.SerialNothing
import com.melvatra.database.bean.QuestionFetchInfo
import com.melvatra.database.bean.QuestionFetchRequestBody
import com.melvatra.database.bean.QuestionResultRequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface QuestionService {

    /** 拉取一个单元的题目 */
    @POST("question/batchGetQuestions")
    fun fetchQuestion(@Body body: QuestionFetchRequestBody): Call<HttpResponse<MutableList<QuestionFetchInfo>>>

    /** 提交作答结果 */
    @POST("question/batchCheckResult")
    fun postResult(@Body body: QuestionResultRequestBody): Call<HttpResponse<SerialNothing?>>
}
