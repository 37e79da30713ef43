// Stand-in for the app's backend, which can't be had here: a small HTTP server on this machine
// (the JDK's com.sun.net.httpserver) that answers the paths the app calls, computing each answer
// from the request and a small store it keeps (seeded from stubs/data/store.json). Sign-in,
// billing and ad paths are plain stand-ins; billing answers unpaid.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

/** One request as the handlers see it; header names are lowercase. */
class Request(
    val path: String, val query: Map<String, String>, val body: ByteArray, val contentType: String,
    val method: String = "POST", val headers: Map<String, String> = emptyMap()
) {
    val token: String? get() = query["token"]
    fun bodyJson(): JsonObject = Json.parseToJsonElement(String(body)).jsonObject
}

/** A handler's answer: the data of a success, or an error code and message. */
class Answer(val code: Int = 0, val msg: String = "", val data: JsonElement = JsonNull)

/** An answer sent as it is, not wrapped: a status, headers and the body bytes (files, objects). */
class RawAnswer(
    val status: Int, val body: ByteArray = ByteArray(0), val headers: Map<String, String> = emptyMap(),
    val chunked: Boolean = false
)

class StandInServer private constructor(val store: Store) {

    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val routes = LinkedHashMap<String, (Request) -> Answer>()
    private val rawRoutes = LinkedHashMap<String, (Request) -> RawAnswer>()

    /** Every request received, newest last. */
    val requests = CopyOnWriteArrayList<Request>()

    /** The address to set as the app's domain. */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        Routes.register(this)
        server.createContext("/") { exchange -> handle(exchange) }
        server.start()
    }

    /** The address of a placeholder picture that the store names by its path (images/...), or "" for none. */
    fun picture(path: String): String = if (path.isEmpty()) "" else url + path

    /** [entry] with the pictures that its [keys] name given as their addresses. */
    fun withPictures(entry: JsonObject, vararg keys: String): JsonObject =
        JsonObject(entry + keys.associateWith { JsonPrimitive(picture((entry[it] as? JsonPrimitive)?.content.orEmpty())) })

    fun route(path: String, handler: (Request) -> Answer) {
        routes[path] = handler
    }

    /** Answers every path that starts with [prefix] (no API prefix) with [handler]'s raw answer. */
    fun rawRoute(prefix: String, handler: (Request) -> RawAnswer) {
        rawRoutes[prefix] = handler
    }

    private fun handle(exchange: HttpExchange) {
        exchange.use {
            val uri = it.requestURI
            val rawPath = uri.path.removePrefix("/")
            val path = rawPath.removePrefix(API_PREFIX)
            val headers = it.requestHeaders.entries.associate { (name, values) -> name.lowercase() to values.first() }
            val body = it.requestBody.readBytes()
            val contentType = it.requestHeaders.getFirst("Content-Type") ?: ""
            // A form's fields are parameters as the query's are, as a web server takes them.
            val form = if (contentType.startsWith("application/x-www-form-urlencoded")) parseQuery(String(body)) else emptyMap()
            val request = Request(path, parseQuery(uri.rawQuery) + form, body, contentType, it.requestMethod, headers)
            requests.add(request)
            val raw = rawRoutes.entries.firstOrNull { route -> rawPath.startsWith(route.key) }
            if (raw != null && path == rawPath) {
                val answer = try {
                    raw.value(Request(rawPath, request.query, request.body, request.contentType, request.method, headers))
                } catch (e: Exception) {
                    RawAnswer(500, "stand-in server: $e".toByteArray())
                }
                answer.headers.forEach { (name, value) -> it.responseHeaders.add(name, value) }
                val length = when {
                    answer.chunked -> 0L
                    answer.body.isEmpty() || it.requestMethod == "HEAD" -> -1L
                    else -> answer.body.size.toLong()
                }
                if (it.requestMethod == "HEAD") it.responseHeaders.set("Content-Length", answer.body.size.toString())
                it.sendResponseHeaders(answer.status, length)
                if (length >= 0 && it.requestMethod != "HEAD") it.responseBody.write(answer.body)
                return
            }
            val handler = routes[path]
            if (handler == null) {
                it.sendResponseHeaders(404, -1)
                return
            }
            val answer = try {
                handler(request)
            } catch (e: Exception) {
                Answer(code = 500, msg = "stand-in server: $e")
            }
            val bytes = buildJsonObject {
                put("code", answer.code)
                put("msg", answer.msg)
                put("traceId", "standin-${requests.size}")
                put("data", answer.data)
            }.toString().toByteArray()
            it.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            it.sendResponseHeaders(200, bytes.size.toLong())
            it.responseBody.write(bytes)
        }
    }

    fun stop() = server.stop(0)

    companion object {
        /** The prefix HttpClient puts before every path. */
        const val API_PREFIX = "appBeiDFenApi/"

        private var shared: StandInServer? = null

        /** One server for the whole run, seeded from [storeFile]. */
        @JvmStatic
        @Synchronized
        fun shared(storeFile: File = defaultStoreFile()): StandInServer =
            shared ?: StandInServer(Store.load(storeFile)).also { shared = it }

        private fun defaultStoreFile(): File {
            var dir: File? = File("").absoluteFile
            while (dir != null && !File(dir, "stubs/data/store.json").exists()) dir = dir.parentFile
            return File(dir ?: File("."), "stubs/data/store.json")
        }

        fun parseQuery(raw: String?): Map<String, String> =
            raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
                val key = pair.substringBefore('=')
                URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
            }
    }
}
