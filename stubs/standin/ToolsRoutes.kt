// Part of the stand-in server (see StandInServer.kt): the paths of the app's tool screens. Study
// plans are kept in the store by user id ("studyPlans").
package standin

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

object ToolsRoutes {

    fun register(server: StandInServer) {
        val store = server.store

        // The signed-in user's daily numbers of new and review words, each a whole number above 0.
        server.route("mine/updateStudyPlan") { request ->
            val user = Routes.userOf(store, request.token) ?: return@route Answer(2, "请先登录")
            val newWords = request.query["newStudyWordNumber"]?.toIntOrNull()
            val reviewWords = request.query["reviewWordNumber"]?.toIntOrNull()
            if (newWords == null || newWords < 1 || reviewWords == null || reviewWords < 1) {
                return@route Answer(1, "学习计划参数错误")
            }
            val plan = JsonObject(mapOf("newStudyWordNumber" to JsonPrimitive(newWords), "reviewWordNumber" to JsonPrimitive(reviewWords)))
            synchronized(store.sections) {
                val plans = store.section("studyPlans")?.jsonObject.orEmpty()
                store.sections["studyPlans"] = JsonObject(plans + (user["userId"].toString() to plan))
            }
            Answer()
        }
    }
}
