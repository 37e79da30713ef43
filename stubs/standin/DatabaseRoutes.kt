// Part of the stand-in server (see StandInServer.kt): the question paths of the database area. The
// questions come from the bank seeded in store.json ("questionBank"); checked results are kept in
// the store ("questionResults").
package standin

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object DatabaseRoutes {

    /** How many questions a unit keeps on the device: a fetch tops the local rows up to this. */
    private const val BATCH_SIZE = 3

    fun register(server: StandInServer) {
        val store = server.store

        // The unit's questions of the asked standard status that come after the highest index the
        // device holds, as many as its local rows lack.
        server.route("question/batchGetQuestions") { request ->
            val body = request.bodyJson()
            val unitId = body["unitId"]?.jsonPrimitive?.content
            if (unitId.isNullOrBlank()) return@route Answer(1, "unitId missing")
            val standardStatus = body["standardStatus"]?.jsonPrimitive?.intOrNull
            val questionIndex = body["questionIndex"]?.jsonPrimitive?.intOrNull ?: 0
            val left = body["leftQuestionNum"]?.jsonPrimitive?.intOrNull ?: 0
            val questions = bank(store)
                .filter { it.string("unitId") == unitId && it["standardStatus"]?.jsonPrimitive?.intOrNull == standardStatus }
                .filter { it["questionIndex"]!!.jsonPrimitive.int > questionIndex }
                .sortedBy { it["questionIndex"]!!.jsonPrimitive.int }
                .take((BATCH_SIZE - left).coerceAtLeast(0))
            Answer(data = JsonArray(questions))
        }

        // The signed-in user's results: each must name a question of the bank in its own unit.
        server.route("question/batchCheckResult") { request ->
            val user = Routes.userOf(store, request.token) ?: return@route Answer(2, "请先登录")
            val results = request.bodyJson()["resultList"]?.jsonArray?.map { it.jsonObject }.orEmpty()
            if (results.isEmpty()) return@route Answer(1, "resultList missing")
            val bank = bank(store).associateBy { it.string("questionId") }
            for (result in results) {
                val question = bank[result.string("questionId")] ?: return@route Answer(1, "题目不存在")
                if (question.string("unitId") != result.string("unitId")) return@route Answer(1, "题目不属于该单元")
            }
            synchronized(store.sections) {
                val kept = store.section("questionResults")?.jsonArray.orEmpty()
                store.sections["questionResults"] = JsonArray(kept + results.map { JsonObject(it + ("userId" to user["userId"]!!)) })
            }
            Answer()
        }
    }

    private fun bank(store: Store): List<JsonObject> =
        store.section("questionBank")?.jsonArray?.map { it.jsonObject }.orEmpty()

    private fun JsonObject.string(key: String): String? = this[key]?.jsonPrimitive?.content
}
