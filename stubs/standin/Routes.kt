// Part of the stand-in server (see StandInServer.kt): the paths the app calls, each computing its
// answer from the request and the store.
package standin

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object Routes {

    fun register(server: StandInServer) {
        val store = server.store

        server.route("event/appEventReport") { request ->
            val event = request.bodyJson()
            if (event["eventId"]?.jsonPrimitive?.content.isNullOrBlank()) return@route Answer(1, "eventId missing")
            synchronized(store.events) { store.events.add(event) }
            Answer()
        }

        server.route("logCollect/logReport") { request ->
            val part = Multipart.firstFile(request) ?: return@route Answer(1, "no file")
            synchronized(store.uploads) { store.uploads.add(part) }
            Answer()
        }

        server.route("user/getUserInfo") { request ->
            userOf(store, request.token)?.let { Answer(data = it) } ?: Answer(2, "请先登录")
        }

        server.route("account/checkCaptcha") { request ->
            val captcha = store.section("captcha")?.jsonObject
            val expected = captcha?.get(request.query["captchaId"].orEmpty())?.jsonPrimitive?.content
            if (expected != null && expected == request.query["validateCode"]) Answer() else Answer(1, "验证码错误")
        }

        StartRoutes.register(server)
        DatabaseRoutes.register(server)
        AccountRoutes.register(server)
        PayRoutes.register(server)
        WebRoutes.register(server)
        HomeRoutes.register(server)
        ToolsRoutes.register(server)
        CommonRoutes.register(server)
    }

    /** The stored user whose token is [token], if any. */
    fun userOf(store: Store, token: String?): JsonObject? {
        if (token.isNullOrBlank()) return null
        val users = store.section("users")?.jsonObject ?: return null
        return users.values.map { it.jsonObject }.firstOrNull { it["token"]?.jsonPrimitive?.content == token }
    }
}
