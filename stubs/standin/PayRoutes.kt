// Part of the stand-in server (see StandInServer.kt): the paths of the pay service (billing), a
// service that is not rebuilt. They check what the pay client sends (form fields, the gsxsign
// signature, the gsxtoken pay token) and answer from the store's "pay" section. Every order stays
// unpaid: nothing here pays one; only a test's own call to markPaid does.
package standin

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import java.net.URLEncoder
import java.security.MessageDigest

object PayRoutes {

    // the pay client's error codes (com.dorraria.pay.api.ApiConfig.ErrorCode)
    const val CODE_NOT_LOGIN = 2003000001
    const val CODE_ORDER_NOT_FOUND = 2003000002
    const val CODE_PARAM_ERROR = 2003000004
    const val CODE_ORDER_CLOSED = 2003000009

    fun register(server: StandInServer) {
        val store = server.store

        server.route("auth/login") { request ->
            val form = checked(store, request, needToken = false) ?: return@route Answer(CODE_PARAM_ERROR, "sign error")
            val user = Routes.userOf(store, form["third_token"]) ?: return@route Answer(CODE_NOT_LOGIN, "third token invalid")
            val lifetime = pay(store)["tokenLifetime"]!!.jsonPrimitive.long
            val token = md5("pay:${form["third_token"]}:${form["gsxtime"]}:${System.nanoTime()}")
            val mobile = user["phoneNum"]!!.jsonPrimitive.content
            update(store, "tokens", token, buildJsonObject {
                put("mobile", mobile)
                put("expires", System.currentTimeMillis() + lifetime * 1000)
            })
            Answer(data = buildJsonObject {
                put("token", token)
                put("mobile", mobile)
                put("expire_time", lifetime)
            })
        }

        server.route("order/getPurchase") { request ->
            val form = checked(store, request) ?: return@route refused(store, request)
            val order = orders(store)[form["purchase_id"]]?.jsonObject ?: return@route Answer(CODE_ORDER_NOT_FOUND, "order not found")
            Answer(data = buildJsonObject { put("status", order["status"]!!) })
        }

        server.route("zhifu/cashier") { request ->
            val form = checked(store, request) ?: return@route refused(store, request)
            val (purchaseId, order) = byOrderNumber(store, form["order_number"]) ?: return@route Answer(CODE_ORDER_NOT_FOUND, "order not found")
            Answer(data = buildJsonObject {
                put("order_number", form["order_number"])
                put("purchase_id", purchaseId.toLong())
                put("money", order["money"]!!)
                put("status", order["status"]!!)
                put("pay_types", buildJsonArray { form["pay_type"].orEmpty().split(',').filter { it.isNotBlank() }.forEach { add(JsonPrimitive(it)) } })
            })
        }

        server.route("order/getDaifuPayUrl") { request ->
            val form = checked(store, request) ?: return@route refused(store, request)
            val (purchaseId, order) = byOrderNumber(store, form["order_number"]) ?: return@route Answer(CODE_ORDER_NOT_FOUND, "order not found")
            if (order["status"]!!.jsonPrimitive.content == "1") return@route Answer(CODE_ORDER_CLOSED, "order paid")
            Answer(data = buildJsonObject {
                put("order_number", form["order_number"])
                put("pay_url", "${server.url}daifu?purchase_id=$purchaseId")
            })
        }

        server.route("pay/thirdPay") { request ->
            val form = checked(store, request) ?: return@route refused(store, request)
            val purchaseId = form["purchase_id"].orEmpty()
            val order = orders(store)[purchaseId]?.jsonObject ?: return@route Answer(CODE_ORDER_NOT_FOUND, "order not found")
            if (order["status"]!!.jsonPrimitive.content == "1") return@route Answer(CODE_ORDER_CLOSED, "order paid")
            val money = order["money"]!!.jsonPrimitive.content
            if (form["money"]?.toBigDecimalOrNull()?.compareTo(money.toBigDecimal()) != 0) return@route Answer(CODE_PARAM_ERROR, "money does not match")
            val timestamp = (System.currentTimeMillis() / 1000).toString()
            when (form["pay_method"]) {
                "weixinpay" -> {
                    val weixin = pay(store)["weixin"]!!.jsonObject
                    // WeChat Pay's real prepayid comes back from its unified order call. This stub
                    // makes one up from the time and the purchase id, and no WeChat order exists
                    // behind it, so only the field layout and the MD5 sign match what WeChat's APP
                    // payment expects.
                    val fields = sortedMapOf(
                        "appid" to weixin["appid"]!!.jsonPrimitive.content,
                        "partnerid" to weixin["partnerid"]!!.jsonPrimitive.content,
                        "prepayid" to "wx$timestamp$purchaseId",
                        "package" to "Sign=WXPay",
                        "noncestr" to md5("$purchaseId:$timestamp"),
                        "timestamp" to timestamp,
                    )
                    val sign = md5(fields.entries.joinToString("&") { "${it.key}=${it.value}" } + "&key=" + weixin["key"]!!.jsonPrimitive.content).uppercase()
                    Answer(data = buildJsonObject {
                        put("query_weixin", buildJsonObject {
                            fields.forEach { (key, value) -> put(key, value) }
                            put("sign", sign)
                        })
                    })
                }
                "alipay" -> {
                    val bizContent = buildJsonObject {
                        put("out_trade_no", order["order_number"]!!)
                        put("total_amount", money)
                        put("subject", order["subject"]!!)
                        put("product_code", "QUICK_MSECURITY_PAY")
                    }.toString()
                    // Alipay's order string for alipay.trade.app.pay carries sign_type and sign,
                    // and its timestamp takes the form "yyyy-MM-dd HH:mm:ss". This stub leaves out
                    // both sign fields and sends the timestamp as Unix seconds, so the string has
                    // Alipay's field names but is not one Alipay would accept.
                    val query = listOf(
                        "app_id" to pay(store)["alipay"]!!.jsonObject["app_id"]!!.jsonPrimitive.content,
                        "biz_content" to bizContent,
                        "charset" to "utf-8",
                        "method" to "alipay.trade.app.pay",
                        "timestamp" to timestamp,
                        "version" to "1.0",
                    ).joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }
                    Answer(data = buildJsonObject { put("query", query) })
                }
                else -> Answer(CODE_PARAM_ERROR, "pay method not supported")
            }
        }
    }

    /** Sets an order paid. Only a test calls this: the stand-in never pays an order by itself. */
    fun markPaid(store: Store, purchaseId: Long) {
        val order = orders(store)[purchaseId.toString()]!!.jsonObject
        update(store, "orders", purchaseId.toString(), JsonObject(order + ("status" to JsonPrimitive(1))))
    }

    /** The form fields, when the signature holds and (unless [needToken] is false) the pay token is live. */
    private fun checked(store: Store, request: Request, needToken: Boolean = true): Map<String, String>? {
        val form = StandInServer.parseQuery(String(request.body))
        val token = request.headers["gsxtoken"].orEmpty()
        val secret = pay(store)["apps"]!!.jsonObject[request.headers["gsxapptype"].orEmpty()]
            ?.jsonObject?.get("secret")?.jsonPrimitive?.content ?: return null
        if (request.headers["gsxsign"] != signOf(request.path, secret, token, form)) return null
        if (needToken && !live(store, token)) return null
        return form
    }

    /** Why [checked] turned the request down: a wrong signature or no live pay token. */
    private fun refused(store: Store, request: Request): Answer =
        if (checked(store, request, needToken = false) == null) Answer(CODE_PARAM_ERROR, "sign error")
        else Answer(CODE_NOT_LOGIN, "not logged in")

    private fun live(store: Store, token: String): Boolean {
        val entry = pay(store)["tokens"]!!.jsonObject[token]?.jsonObject ?: return false
        return entry["expires"]!!.jsonPrimitive.long > System.currentTimeMillis()
    }

    /** The client's signature: md5(md5("token=..,values=,key#value..") + "," + secret), keys sorted, pay_url the path. */
    private fun signOf(path: String, secret: String, token: String, form: Map<String, String>): String {
        val values = (form + ("pay_url" to path)).toSortedMap().entries.joinToString(",") { (key, value) ->
            key + "#" + URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("~", "%7E")
        }
        return md5(md5("token=$token,values=$values") + "," + secret)
    }

    private fun byOrderNumber(store: Store, orderNumber: String?): Pair<String, JsonObject>? =
        orders(store).entries.firstOrNull { it.value.jsonObject["order_number"]?.jsonPrimitive?.content == orderNumber }
            ?.let { it.key to it.value.jsonObject }

    private fun pay(store: Store): JsonObject = store.section("pay")!!.jsonObject

    private fun orders(store: Store): JsonObject = pay(store)["orders"]!!.jsonObject

    /** Replaces one entry of a part of the "pay" section. */
    private fun update(store: Store, part: String, key: String, value: JsonElement) {
        synchronized(store) {
            val pay = pay(store)
            store.sections["pay"] = JsonObject(pay + (part to JsonObject(pay[part]!!.jsonObject + (key to value))))
        }
    }

    private fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
