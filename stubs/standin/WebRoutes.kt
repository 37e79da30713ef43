// Part of the stand-in server (see StandInServer.kt): the web pages the app opens (the main
// screen's web tab, WebActivity), each built from its entry in the store's "webPages" (title and
// body, keyed by path).
package standin

import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object WebRoutes {

    fun register(server: StandInServer) {
        val store = server.store

        server.rawRoute("page/") { request ->
            val page = store.section("webPages")?.jsonObject?.get(request.path)?.jsonObject ?: return@rawRoute RawAnswer(404)
            val title = page["title"]?.jsonPrimitive?.content.orEmpty()
            val body = page["body"]?.jsonPrimitive?.content.orEmpty()
            val html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body>$body</body></html>"
            RawAnswer(200, html.toByteArray(), mapOf("Content-Type" to "text/html; charset=utf-8"))
        }
    }
}
