// Part of the stand-in server (see StandInServer.kt): stands in for Aliyun OSS, the object store the
// app's OssClientManager reaches through the served Aliyun OSS SDK. The SDK addresses an IP endpoint
// path-style ("/<bucket>/<key>"); each bucket named in the "common" seed section is served here.
// Requests must be signed (OSS signature version 1) with credentials that oss/getStsToken handed
// out and that have not expired; objects are kept in Store.objects.
package standin

import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object ObjectStore {

    fun register(server: StandInServer) {
        val store = server.store
        for (bucket in CommonRoutes.common(store)["buckets"]!!.jsonArray) {
            server.rawRoute(bucket.jsonPrimitive.content + "/") { request -> answer(store, request) }
        }
    }

    private fun answer(store: Store, request: Request): RawAnswer {
        val path = request.path
        denial(store, request)?.let { return it }
        return when (request.method) {
            "PUT" -> {
                store.objects[path] = request.body
                RawAnswer(200, headers = headersOf(request.body))
            }
            "GET", "HEAD" -> {
                val bytes = store.objects[path] ?: return error(404, "NoSuchKey", "The specified key does not exist.")
                val range = request.headers["range"]?.removePrefix("bytes=")
                if (range == null || request.method == "HEAD") return RawAnswer(200, bytes, headersOf(bytes))
                // A suffix range such as "bytes=-500" fails toInt here and is answered 500, while
                // OSS sends the last 500 bytes.
                val start = range.substringBefore('-').toInt()
                val end = range.substringAfter('-').toIntOrNull()?.coerceAtMost(bytes.size - 1) ?: (bytes.size - 1)
                RawAnswer(206, bytes.copyOfRange(start, end + 1),
                    headersOf(bytes) + ("Content-Range" to "bytes $start-$end/${bytes.size}"))
            }
            else -> error(405, "MethodNotAllowed", "The specified method is not allowed against this resource.")
        }
    }

    /** Why the request may not go on: no or unknown credentials, an expired token, a bad signature. */
    private fun denial(store: Store, request: Request): RawAnswer? {
        val authorization = request.headers["authorization"]
            ?: return error(403, "AccessDenied", "AccessDenied: no authorization.")
        val accessKeyId = authorization.removePrefix("OSS ").substringBefore(':')
        val token = store.ossTokens[accessKeyId]
            ?: return error(403, "InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist in our records.")
        if (request.headers["x-oss-security-token"] != token["securityToken"]) {
            return error(403, "InvalidSecurityToken", "The security token you provided is invalid.")
        }
        // The Date header is never checked here; OSS refuses one more than 15 minutes off.
        if (CommonRoutes.iso8601(System.currentTimeMillis()) > token.getValue("expiration")) {
            return error(403, "SecurityTokenExpired", "The security token you provided has expired.")
        }
        val expected = "OSS $accessKeyId:" + sign(token.getValue("accessKeySecret"), stringToSign(request))
        if (authorization != expected) {
            return error(403, "SignatureDoesNotMatch", "The request signature we calculated does not match the signature you provided.")
        }
        return null
    }

    /** VERB, Content-MD5, Content-Type, Date, the x-oss- headers in name order, then "/bucket/key" and its subresources. */
    private fun stringToSign(request: Request): String {
        val headers = request.headers
        val ossHeaders = headers.filterKeys { it.startsWith("x-oss-") }.toSortedMap()
            .entries.joinToString("") { (name, value) -> "$name:${value.trim()}\n" }
        // Every query parameter is signed in this stub; OSS signs only its listed subresources.
        return listOf(request.method, headers["content-md5"].orEmpty(), headers["content-type"].orEmpty(),
            headers["date"].orEmpty()).joinToString("\n") + "\n" + ossHeaders + "/" + request.path + subresources(request)
    }

    /** The signed query parameters, such as "?objectMeta", in name order. */
    private fun subresources(request: Request): String =
        if (request.query.isEmpty()) ""
        else "?" + request.query.toSortedMap().entries.joinToString("&") { (name, value) -> if (value.isEmpty()) name else "$name=$value" }

    private fun sign(secret: String, text: String): String {
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(SecretKeySpec(secret.toByteArray(), "HmacSHA1"))
        return Base64.getEncoder().encodeToString(mac.doFinal(text.toByteArray()))
    }

    private fun headersOf(bytes: ByteArray): Map<String, String> = mapOf(
        "ETag" to "\"" + CommonRoutes.md5(bytes).uppercase() + "\"",
        "Content-Type" to "application/octet-stream",
        "Last-Modified" to SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("GMT") }.format(Date()),
        "x-oss-request-id" to requestId()
    )

    private fun error(status: Int, code: String, message: String): RawAnswer {
        val id = requestId()
        val xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>$code</Code><Message>$message</Message>" +
            "<RequestId>$id</RequestId><HostId>127.0.0.1</HostId></Error>"
        return RawAnswer(status, xml.toByteArray(), mapOf("Content-Type" to "application/xml", "x-oss-request-id" to id))
    }

    private fun requestId(): String = UUID.randomUUID().toString().replace("-", "").take(24).uppercase()
}
