// Part of the stand-in server (see StandInServer.kt): the home tab's paths. The target, menu, parts
// with their units and whales, and the week's clock come from store.json ("home"), the pictures of
// the menu and the units as addresses of the placeholders it names; a unit the app unlocks and the
// units added behind a started unit are kept in the store.
package standin

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Answers each home path from the "home" section, read again on every request, so a unit's status
 * or added flag set by one route shows in all the others. Writes go through updateUnits, which
 * rebuilds every part's unit list with a change function and replaces the whole "home" section;
 * the two routes that write hold the store.sections lock across their read, change and answer.
 * Units whose "added" is false stay hidden until getAddedUnits sets the flag. Part status, whale
 * stage, top score and the progress window are worked out from unit statuses, not stored.
 */
object HomeRoutes {

    // The app's unit statuses (UnitInfoV3) and part statuses (PartInfo).
    private const val LOCKED = 0
    private const val FINISH = 1
    private const val DOING = 2
    private const val PRE_UNLOCK = 6
    private const val PART_LOCKED = 0
    private const val PART_FINISH = 1
    private const val PART_DOING = 2

    fun register(server: StandInServer) {
        val store = server.store

        server.route("home/new/getUserTargetInfo") {
            val target = home(store)["target"]?.jsonObject ?: return@route Answer(1, "no target")
            Answer(data = buildJsonObject {
                put("targetId", target.string("targetId"))
                put("targetName", target.string("targetName"))
                put("targetVersion", target["targetVersion"]?.jsonPrimitive?.intOrNull ?: 0)
            })
        }

        // The target's score grows with the finished units: the target score times the share of
        // units finished.
        server.route("home/v3.0/getHomeTopData") { request ->
            val target = home(store)["target"]!!.jsonObject
            if (request.query["targetId"] != target.string("targetId")) return@route Answer(1, "目标不存在")
            val units = allUnits(store)
            val finished = units.count { it.status() == FINISH }
            val targetScore = target.string("targetScore").toInt()
            Answer(data = buildJsonObject {
                put("score", (targetScore * finished / units.size.coerceAtLeast(1)).toString())
                put("targetScore", targetScore.toString())
                put("studyDays", clock(store)["punched"]!!.jsonArray.size)
            })
        }

        // The units before and after the current one (the one being studied, else the last one
        // finished), across the parts in order.
        server.route("home/v3.0/getTopProgress") { request ->
            val before = request.query["previousLoadNum"]?.toIntOrNull() ?: return@route Answer(1, "previousLoadNum missing")
            val after = request.query["afterLoadNum"]?.toIntOrNull() ?: return@route Answer(1, "afterLoadNum missing")
            val units = parts(store).flatMap { part -> visibleUnits(part).map { part.int("partId") to it } }
            val doing = units.indexOfFirst { it.second.status() == DOING }
            val current = if (doing >= 0) doing else units.indexOfLast { it.second.status() == FINISH }.coerceAtLeast(0)
            val from = (current - before).coerceAtLeast(0)
            val to = (current + after).coerceAtMost(units.size - 1)
            Answer(data = buildJsonObject {
                put("list", JsonArray(if (units.isEmpty()) emptyList() else units.subList(from, to + 1).map { (partId, unit) ->
                    buildJsonObject {
                        put("partId", partId)
                        put("unitStatus", unit.status())
                        put("score", if (unit.status() == FINISH) unit.int("score").toString() else "")
                    }
                }))
            })
        }

        server.route("home/v3.0/getMainMenuList") {
            val menu = home(store)["menu"]?.jsonArray.orEmpty().map { server.withPictures(it.jsonObject, "image", "imageNight") }
            Answer(data = buildJsonObject { put("list", JsonArray(menu)) })
        }

        server.route("home/v3.0/getChapterInfos") {
            Answer(data = buildJsonObject {
                put("list", JsonArray(parts(store).map { part -> partInfo(part) }))
            })
        }

        server.route("home/v3.0/getChapterDetails") { request ->
            val part = partOf(store, request.query["partId"]) ?: return@route Answer(1, "关卡不存在")
            Answer(data = buildJsonObject {
                put("partInfo", partInfo(part))
                put("unitList", JsonArray(visibleUnits(part).map { unitInfo(server, it) }))
                put("whaleInfo", whaleInfo(part))
                put("partLockedTitle", part.string("lockedTitle"))
                put("partLockedDesc", part.string("lockedDesc"))
            })
        }

        server.route("home/v3.0/getWhaleInfo") { request ->
            val part = partOf(store, request.query["partId"]) ?: return@route Answer(1, "关卡不存在")
            Answer(data = whaleInfo(part))
        }

        // One unit afresh; asked to unlock a unit about to be unlocked, it becomes the one studied.
        server.route("home/v3.0/getUnitInfo") { request ->
            synchronized(store.sections) {
                val part = partOf(store, request.query["partId"]) ?: return@route Answer(1, "关卡不存在")
                val unitId = request.query["unitId"]
                val unit = visibleUnits(part).firstOrNull { it.string("id") == unitId } ?: return@route Answer(1, "单元不存在")
                if (request.query["unitType"] != unit.int("type").toString()) return@route Answer(1, "单元类型不符")
                if (request.query["unlockUnit"] == "true" && unit.status() == PRE_UNLOCK) {
                    updateUnits(store) { if (it.string("id") == unitId) it.with("status", JsonPrimitive(DOING)) else it }
                }
                Answer(data = unitInfo(server, allUnits(store).first { it.string("id") == unitId }))
            }
        }

        // The units added behind a unit once it is started; from then on they belong to its part.
        server.route("home/v3.0/getAddedUnits") { request ->
            synchronized(store.sections) {
                val unitId = request.query["unitId"] ?: return@route Answer(1, "unitId missing")
                val unit = allUnits(store).firstOrNull { it.string("id") == unitId } ?: return@route Answer(1, "单元不存在")
                if (unit.status() != DOING && unit.status() != FINISH) return@route Answer(1, "单元未开始")
                updateUnits(store) { if (it.string("addedAfter") == unitId) it.with("added", JsonPrimitive(true)) else it }
                Answer(data = buildJsonObject {
                    put("unitList", JsonArray(allUnits(store).filter { it.string("addedAfter") == unitId }.map { unitInfo(server, it) }))
                })
            }
        }

        // The week's clock: each day done or not, today marked, and the days in a row up to today.
        server.route("home/v3.0/getPunchInfoPopup") {
            val clock = clock(store)
            val days = clock["days"]!!.jsonArray.map { it.jsonPrimitive.content }
            val today = clock["today"]!!.jsonPrimitive.int
            val punched = clock["punched"]!!.jsonArray.map { it.jsonPrimitive.int }.toSet()
            val start = if (today in punched) today else today - 1
            val streak = (start downTo 0).takeWhile { it in punched }.count()
            Answer(data = buildJsonObject {
                put("title", "已连续打卡${streak}天")
                put("highlightList", buildJsonArray { add(JsonPrimitive("${streak}天")) })
                put("desc", if (today in punched) "今天的学习已完成" else "完成今天的学习即可打卡")
                put("button", "知道了")
                put("list", JsonArray(days.mapIndexed { index, name ->
                    buildJsonObject {
                        put("name", name)
                        put("isComplete", index in punched)
                        put("isToday", index == today)
                    }
                }))
            })
        }
    }

    private fun home(store: Store): JsonObject = store.section("home")!!.jsonObject

    private fun parts(store: Store): List<JsonObject> = home(store)["parts"]!!.jsonArray.map { it.jsonObject }

    private fun clock(store: Store): JsonObject = home(store)["clock"]!!.jsonObject

    private fun partOf(store: Store, partId: String?): JsonObject? =
        parts(store).firstOrNull { it.int("partId").toString() == partId }

    /** A part's units, less those added behind a unit that has not been started yet. */
    private fun visibleUnits(part: JsonObject): List<JsonObject> =
        part["units"]!!.jsonArray.map { it.jsonObject }.filter { it["added"]?.jsonPrimitive?.booleanOrNull != false }

    private fun allUnits(store: Store): List<JsonObject> = parts(store).flatMap { visibleUnits(it) }

    private fun updateUnits(store: Store, change: (JsonObject) -> JsonObject) {
        val parts = parts(store).map { part -> part.with("units", JsonArray(part["units"]!!.jsonArray.map { change(it.jsonObject) })) }
        store.sections["home"] = home(store).with("parts", JsonArray(parts))
    }

    private fun partInfo(part: JsonObject): JsonObject {
        val statuses = visibleUnits(part).map { it.status() }
        return buildJsonObject {
            put("partId", part.int("partId"))
            put("partName", part.string("partName"))
            put("url", part.string("url"))
            put("partStatus", when {
                statuses.isNotEmpty() && statuses.all { it == FINISH } -> PART_FINISH
                statuses.any { it != LOCKED } -> PART_DOING
                else -> PART_LOCKED
            })
        }
    }

    /** The part's whale grows a stage with each share of its units finished. */
    private fun whaleInfo(part: JsonObject): JsonElement {
        val whales = part["whales"]?.jsonArray?.map { it.jsonObject }.orEmpty()
        if (whales.isEmpty()) return JsonNull
        val units = visibleUnits(part)
        val finished = units.count { it.status() == FINISH }
        val stage = (finished * (whales.size - 1) / units.size.coerceAtLeast(1)).coerceIn(0, whales.size - 1)
        val whale = whales[stage]
        return buildJsonObject {
            put("name", whale.string("name"))
            put("desc", whale.string("desc"))
            put("image", whale.string("image"))
        }
    }

    private fun unitInfo(server: StandInServer, unit: JsonObject): JsonObject = buildJsonObject {
        put("id", unit.string("id"))
        put("type", unit.int("type"))
        put("status", unit.status())
        put("image", server.picture(unit.string("image")))
        put("imageNight", server.picture(unit.string("imageNight")))
        put("lockedText", unit.string("lockedText"))
        put("scoreText", when (unit.status()) {
            FINISH -> "${unit.int("score")}分"
            DOING -> "学习中"
            else -> ""
        })
        if (unit.status() == DOING) {
            put("bubbleInfo", buildJsonObject {
                put("bubbleText", unit.string("bubbleText").ifEmpty { "开始学习" })
                put("highlightList", unit["highlightList"] ?: JsonArray(emptyList()))
                put("imgUrl", "")
            })
        }
    }

    private fun JsonObject.status(): Int = int("status")

    private fun JsonObject.int(key: String): Int = this[key]?.jsonPrimitive?.intOrNull ?: 0

    private fun JsonObject.string(key: String): String = (this[key] as? JsonPrimitive)?.content.orEmpty()

    private fun JsonObject.with(key: String, value: JsonElement): JsonObject = JsonObject(this + (key to value))
}
