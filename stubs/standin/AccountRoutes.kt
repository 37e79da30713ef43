// Part of the stand-in server (see StandInServer.kt): the sign-in and account paths, a plain
// stand-in. Users are kept in the store's "users" (keyed by phone); the SMS codes it "sends" are
// kept in "smsCodes" (phone to code) so a test can read them; WeChat authorisation codes and
// one-key tokens are looked up in "wechatCodes" and "oneKeyTokens"; area codes come from
// "areaCodes", the operation book from "operationBook"; pictures and feedback the app sends are
// kept in "uploadedFiles" and "feedback", and the pictures' bytes are served back under uploads/.
package standin

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import java.security.SecureRandom

object AccountRoutes {

    private val random = SecureRandom()

    fun register(server: StandInServer) {
        val store = server.store

        // A new four-digit code for the phone, replacing any earlier one.
        server.route("login/sendVerificationCode") { request ->
            val phone = request.query["phoneNum"].orEmpty()
            if (phone.isBlank()) return@route Answer(1, "请输入手机号")
            val code = (1000 + random.nextInt(9000)).toString()
            synchronized(store.sections) { putIn(store, "smsCodes", phone, JsonPrimitive(code)) }
            Answer(data = buildJsonObject { put("phoneNum", phone) })
        }

        // The code sent to the phone logs its user in (a new user for a new phone); a code is used once.
        server.route("login/loginPassport") { request ->
            val phone = request.query["phoneNum"].orEmpty()
            val smsCode = request.query["smsCode"].orEmpty()
            synchronized(store.sections) {
                val sent = section(store, "smsCodes")[phone]?.jsonPrimitive?.content
                if (phone.isBlank() || sent == null || sent != smsCode) return@route Answer(1, "验证码错误")
                putIn(store, "smsCodes", phone, null)
                val fields = listOf("wechatId", "wechatNickName", "wechatAvatar")
                    .mapNotNull { key -> request.query[key]?.takeIf { it.isNotEmpty() }?.let { key to JsonPrimitive(it) } }
                val user = users(store)[phone] ?: newUser(store, phone)
                Answer(data = publicView(logIn(store, JsonObject(user + fields))))
            }
        }

        server.route("login/passwordLogin") { request ->
            val phone = request.query["phoneNum"].orEmpty()
            synchronized(store.sections) {
                val user = users(store)[phone]
                val password = user?.get("password")?.jsonPrimitive?.content
                if (password.isNullOrEmpty() || password != request.query["passWord"]) return@route Answer(1, "手机号或密码错误")
                Answer(data = publicView(logIn(store, user)))
            }
        }

        // The code sent to the phone sets a new password for its user and logs it in; a code is used once.
        server.route("login/resetPassword") { request ->
            val phone = request.query["phoneNum"].orEmpty()
            val password = request.query["password"].orEmpty()
            synchronized(store.sections) {
                val sent = section(store, "smsCodes")[phone]?.jsonPrimitive?.content
                val user = users(store)[phone]
                if (user == null || sent == null || sent != request.query["smsCode"]) return@route Answer(1, "验证码错误")
                if (password.length < 6) return@route Answer(1, "密码至少6位")
                putIn(store, "smsCodes", phone, null)
                Answer(data = publicView(logIn(store, JsonObject(user + ("password" to JsonPrimitive(password))))))
            }
        }

        // The one-key token stands for the number the carrier vouched for; a token is used once.
        server.route("login/shanyanLogin") { request ->
            val token = request.query["accessToken"].orEmpty()
            synchronized(store.sections) {
                val phone = section(store, "oneKeyTokens")[token]?.jsonPrimitive?.content
                    ?: return@route Answer(1, "一键登录失败")
                putIn(store, "oneKeyTokens", token, null)
                Answer(data = publicView(logIn(store, users(store)[phone] ?: newUser(store, phone))))
            }
        }

        // The WeChat account of the code: its user when one is bound to it, else the WeChat
        // account alone (no token), which the app binds to a phone.
        server.route("login/weChatLogin") { request ->
            val code = request.query["wechatCode"].orEmpty()
            synchronized(store.sections) {
                val account = section(store, "wechatCodes")[code]?.jsonObject ?: return@route Answer(1, "微信授权失败")
                putIn(store, "wechatCodes", code, null)
                val wechatId = account["wechatId"]?.jsonPrimitive?.content
                val user = users(store).values.firstOrNull { it["wechatId"]?.jsonPrimitive?.content == wechatId }
                Answer(data = if (user != null) publicView(logIn(store, user)) else account)
            }
        }

        // The token stops being valid.
        server.route("login/logout") { request ->
            synchronized(store.sections) {
                val user = Routes.userOf(store, request.token) ?: return@route Answer(1, "未登录")
                saveUser(store, JsonObject(user + ("token" to JsonPrimitive(""))))
                Answer()
            }
        }

        // The account is deleted.
        server.route("login/unsubscribe") { request ->
            synchronized(store.sections) {
                val user = Routes.userOf(store, request.token) ?: return@route Answer(1, "未登录")
                putIn(store, "users", user["phoneNum"]!!.jsonPrimitive.content, null)
                Answer()
            }
        }

        server.route("login/getCountryCode") {
            store.section("areaCodes")?.let { Answer(data = it) } ?: Answer(1, "no area codes")
        }

        // The signed-in user's nickname, school or avatar, as sent.
        server.route("user/updateUserInfo") { request ->
            synchronized(store.sections) {
                val user = Routes.userOf(store, request.token) ?: return@route Answer(2, "请先登录")
                val changes = listOf("nickName", "school", "avatar")
                    .mapNotNull { key -> request.query[key]?.let { key to JsonPrimitive(it) } }
                if (changes.isEmpty()) return@route Answer(1, "没有要修改的信息")
                val updated = JsonObject(user + changes)
                saveUser(store, updated)
                Answer(data = publicView(updated))
            }
        }

        // A picture: kept by name and size, answered with the address it would be served at.
        server.route("common/uploadFile") { request ->
            val (name, bytes) = Multipart.firstFile(request) ?: return@route Answer(1, "no file")
            synchronized(store.sections) {
                val kept = store.section("uploadedFiles")?.jsonArray.orEmpty()
                val path = "uploads/${kept.size + 1}/$name"
                store.uploadedFiles[path] = bytes
                val file = buildJsonObject {
                    put("name", name)
                    put("size", bytes.size)
                    put("url", server.url + path)
                }
                store.sections["uploadedFiles"] = JsonArray(kept + file)
                Answer(data = buildJsonObject { put("url", file["url"]!!) })
            }
        }

        // The pictures uploaded above, as they were sent.
        server.rawRoute("uploads/") { request ->
            store.uploadedFiles[request.path]?.let { RawAnswer(200, it) } ?: RawAnswer(404)
        }

        // Feedback text, contact and picture addresses, kept with the sender when signed in.
        server.route("feedback/addFeedAppFeedBack") { request ->
            val content = request.query["content"].orEmpty()
            if (content.isBlank()) return@route Answer(1, "请输入反馈内容")
            synchronized(store.sections) {
                val kept = store.section("feedback")?.jsonArray.orEmpty()
                val userId = Routes.userOf(store, request.token)?.get("userId") ?: JsonPrimitive(0)
                store.sections["feedback"] = JsonArray(kept + buildJsonObject {
                    put("userId", userId)
                    put("content", content)
                    put("contact", request.query["contact"].orEmpty())
                    put("images", JsonArray(request.query["images"].orEmpty().split(',').filter { it.isNotBlank() }.map { JsonPrimitive(it) }))
                })
            }
            Answer()
        }

        // The signed-in user's operation book.
        server.route("operation/getOperationBook") { request ->
            Routes.userOf(store, request.token) ?: return@route Answer(2, "请先登录")
            store.section("operationBook")?.let { Answer(data = it) } ?: Answer(1, "no operation book")
        }
    }

    private fun section(store: Store, name: String): JsonObject = store.section(name)?.jsonObject ?: JsonObject(emptyMap())

    /** Sets (or, with null, removes) one key of an object section. */
    private fun putIn(store: Store, name: String, key: String, value: JsonElement?) {
        val entries = section(store, name).toMutableMap()
        if (value == null) entries.remove(key) else entries[key] = value
        store.sections[name] = JsonObject(entries)
    }

    private fun users(store: Store): Map<String, JsonObject> = section(store, "users").mapValues { it.value.jsonObject }

    private fun saveUser(store: Store, user: JsonObject) = putIn(store, "users", user["phoneNum"]!!.jsonPrimitive.content, user)

    private fun newUser(store: Store, phone: String): JsonObject {
        val lastId = users(store).values.maxOfOrNull { it["userId"]?.jsonPrimitive?.longOrNull ?: 0L } ?: 1000L
        return buildJsonObject {
            put("phoneNum", phone)
            put("nickName", "用户" + phone.takeLast(4))
            put("school", "")
            put("avatar", "")
            put("userId", lastId + 1)
        }
    }

    /** The user with a token (a new one unless it holds one), saved. */
    private fun logIn(store: Store, user: JsonObject): JsonObject {
        val token = user["token"]?.jsonPrimitive?.content
        val loggedIn = if (token.isNullOrEmpty()) {
            JsonObject(user + ("token" to JsonPrimitive("token-${user["phoneNum"]!!.jsonPrimitive.content}-${random.nextInt(1_000_000)}")))
        } else user
        saveUser(store, loggedIn)
        return loggedIn
    }

    /** The user as the app sees it: without the password. */
    private fun publicView(user: JsonObject): JsonElement = JsonObject(user - "password")
}
