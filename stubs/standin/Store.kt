// Part of the stand-in server (see StandInServer.kt): the data it keeps, seeded from a JSON file
// and changed by the requests it answers. The placeholder pictures the seed names lie beside it
// (stubs/data/images).
package standin

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import java.io.File
import java.util.concurrent.ConcurrentHashMap

class Store(seed: JsonObject, val dir: File) {

    /** Top-level sections of the seed file, replaced or extended by requests. */
    val sections: MutableMap<String, JsonElement> = ConcurrentHashMap(seed)

    /** Events reported by the app, in order. */
    val events = mutableListOf<JsonObject>()

    /** Log files uploaded by the app: name to bytes. */
    val uploads = mutableListOf<Pair<String, ByteArray>>()

    /** Pictures uploaded through common/uploadFile: the path they are served at ("uploads/N/name") to bytes. */
    val uploadedFiles = ConcurrentHashMap<String, ByteArray>()

    /** Objects the app put into the object store: "bucket/key" to bytes. */
    val objects = ConcurrentHashMap<String, ByteArray>()

    /** Object-store credentials handed out: access key id to the token's fields. */
    val ossTokens = ConcurrentHashMap<String, Map<String, String>>()

    fun section(name: String): JsonElement? = sections[name]

    companion object {
        fun load(file: File): Store =
            Store(if (file.exists()) Json.parseToJsonElement(file.readText()).jsonObject else JsonObject(emptyMap()), file.parentFile)
    }
}
