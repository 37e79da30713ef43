// Part of the stand-in server (see StandInServer.kt): the common services' paths (the version check,
// the offline file list, object-store credentials), the files the app downloads, the placeholder
// pictures the store names, and the object store the Aliyun OSS SDK talks to. Seed data: the "common" section of stubs/data/store.json.
package standin

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.io.File
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Base64
import java.util.UUID

object CommonRoutes {

    /** How long handed-out object-store credentials last. */
    private const val TOKEN_SECONDS = 3600L

    fun register(server: StandInServer) {
        val store = server.store

        // The newest version, offered when the version in the common parameters is older.
        server.route("version/android/checkAppVersion") { request ->
            val latest = common(store)["appVersion"]!!.jsonObject
            val current = request.query["version"]?.toIntOrNull() ?: return@route Answer(1, "version missing")
            val file = latest.string("file")
            val bytes = fileBytes(store, file) ?: return@route Answer(500, "no file $file")
            val newer = latest["versionCode"]!!.jsonPrimitive.int > current
            Answer(data = buildJsonObject {
                put("needUpdate", if (newer) 1 else 0)
                put("lastVersion", latest.string("versionName"))
                put("updateTitle", latest.string("title"))
                put("updateInfo", latest["notes"]!!)
                put("allowSkip", latest["allowSkip"]!!)
                put("appUrl", server.url + "files/" + file)
                put("size", bytes.size)
                put("md5", md5(bytes))
            })
        }

        // The HTML files a signed-in user keeps offline, each with its size and MD5.
        server.route("offlineFile/getOfflineFileInfo") { request ->
            Routes.userOf(store, request.token) ?: return@route Answer(2, "请先登录")
            val list = buildJsonArray {
                for (entry in common(store)["offlineFiles"]!!.jsonArray) {
                    val path = entry.jsonPrimitive.content
                    val bytes = fileBytes(store, path) ?: continue
                    add(buildJsonObject {
                        put("fileName", path.substringAfterLast('/'))
                        put("url", server.url + "files/" + path)
                        put("size", bytes.size)
                        put("md5", md5(bytes))
                    })
                }
            }
            Answer(data = list)
        }

        // Temporary object-store credentials for a signed-in user.
        server.route("oss/getStsToken") { request ->
            Routes.userOf(store, request.token) ?: return@route Answer(2, "请先登录")
            val token = mapOf(
                "accessKeyId" to "STS." + UUID.randomUUID().toString().replace("-", "").take(16),
                "accessKeySecret" to UUID.randomUUID().toString().replace("-", ""),
                "securityToken" to UUID.randomUUID().toString(),
                "expiration" to iso8601(System.currentTimeMillis() + TOKEN_SECONDS * 1000)
            )
            store.ossTokens[token.getValue("accessKeyId")] = token
            Answer(data = buildJsonObject { token.forEach { (name, value) -> put(name, value) } })
        }

        // Files the app downloads: whole, or from a "bytes=N-" range. Files marked chunked are sent
        // without a length.
        server.rawRoute("files/") { request ->
            val name = request.path.removePrefix("files/")
            val entry = common(store)["files"]!!.jsonObject[name]?.jsonObject
                ?: return@rawRoute RawAnswer(404, "no file $name".toByteArray())
            val bytes = bytesOf(entry)
            val chunked = entry["chunked"]?.jsonPrimitive?.booleanOrNull == true
            val start = request.headers["range"]?.removePrefix("bytes=")?.substringBefore('-')?.toIntOrNull()
            when {
                start == null -> RawAnswer(200, bytes, chunked = chunked)
                start >= bytes.size -> RawAnswer(416, headers = mapOf("Content-Range" to "bytes */${bytes.size}"))
                else -> RawAnswer(206, bytes.copyOfRange(start, bytes.size),
                    mapOf("Content-Range" to "bytes $start-${bytes.size - 1}/${bytes.size}"), chunked)
            }
        }

        // The placeholder pictures the store names (tab icons, home pictures): PNG files beside the store file.
        server.rawRoute("images/") { request ->
            val file = File(store.dir, request.path)
            if (file.isFile) RawAnswer(200, file.readBytes(), mapOf("Content-Type" to "image/png")) else RawAnswer(404)
        }

        ObjectStore.register(server)
    }

    /** The seed data of these routes. */
    fun common(store: Store): JsonObject = store.section("common")!!.jsonObject

    /** The bytes of a file in the "files" seed, by its path. */
    fun fileBytes(store: Store, path: String): ByteArray? =
        common(store)["files"]!!.jsonObject[path]?.jsonObject?.let { bytesOf(it) }

    /** A file entry's bytes: its "text", or its "base64" for binary files. */
    private fun bytesOf(entry: JsonObject): ByteArray =
        entry["text"]?.let { (it as JsonPrimitive).content.toByteArray() }
            ?: Base64.getDecoder().decode(entry.string("base64"))

    fun md5(bytes: ByteArray): String =
        MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }

    fun iso8601(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(millis))

    private fun JsonObject.string(name: String): String = (this[name] as JsonPrimitive).content
}
