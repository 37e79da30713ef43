// Part of the stand-in server (see StandInServer.kt): the paths of the app's start and main screen
// (the main screen's tabs with their icons, its pop-up ad).
package standin

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

object StartRoutes {

    fun register(server: StandInServer) {
        val store = server.store

        server.route("common/spreadControlConfig") {
            store.section("splash")?.let { Answer(data = it) } ?: Answer(1, "no splash configuration")
        }

        server.route("common/commonConfig") {
            Answer(data = store.section("commonConfig") ?: JsonNull)
        }

        // The tabs, each with the addresses of its icons (the store names them by path).
        server.route("common/appDynamicTab") {
            val tabs = store.section("tabs")?.jsonArray ?: return@route Answer(1, "no tabs")
            Answer(data = JsonArray(tabs.map { server.withPictures(it.jsonObject, "icon", "selectedIcon") }))
        }

        // The main screen's pop-up ad: the stored one for a logged-in user, none otherwise.
        server.route("user/popUpComment") { request ->
            val page = store.section("popUpAd")?.jsonObject?.get("url")?.jsonPrimitive?.content
            if (Routes.userOf(store, request.token) == null || page == null) Answer(data = JsonNull)
            else Answer(data = buildJsonObject { put("url", server.url + page) })
        }
    }
}
