/*
 * Tests the pay module end to end against a local StandInServer: pay login and token caching,
 * request codes passed back to callbacks, order status, cancelling calls, the cashier, and the
 * WeChat and Alipay channel screens. Most tests start from loggedIn(), which builds on
 * payClient(). The calls under test are PayManager, OrderApi and ThirdPay. Each test then reads
 * what the server received, from server.requests and server.store, and what reached a Received
 * callback or a started activity's result. The last test drives the whole route from the splash
 * screen through the web bridge's payOrder message to the cashier and both channels.
 */
package com.example.whale

import android.app.Activity
import android.content.Intent
import app.api.ApiConfig as AppConfigValues
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.app.comm.util.PreferenceUtil
import com.app.comm.util.UserManager
import com.app.pay.BJPayConst
import com.app.pay.PayManager
import com.app.pay.R
import com.dorraria.comm.bean.UserInfo
import com.dorraria.pay.activity.CashierActivity
import com.dorraria.pay.api.ApiConfig
import com.dorraria.pay.api.OrderApi
import com.dorraria.pay.api.utils.AbstractCallback
import com.dorraria.pay.api.utils.ApiError
import com.dorraria.pay.bean.CashierDeskModel
import com.dorraria.pay.bean.PayOrderStatusModel
import com.dorraria.pay.bean.ThirdPayModel
import com.dorraria.pay.third.ThirdPay
import com.dorraria.pay.third.alipay.AlipayActivity
import com.dorraria.pay.third.wx.WeixinPayActivity
import com.melvatra.main.feature.main.MainActivity
import com.melvatra.main.feature.main.MainWebFragment
import com.melvatra.provider.feature.splash.SplashActivity
import com.melvatra.web.base.BaseWebJavascript
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast
import standin.PayRoutes
import standin.Request
import standin.StandInServer
import java.net.InetAddress
import java.net.ServerSocket

/**
 * Robolectric supplies the Android framework, so activities, toasts, preferences and the package
 * manager are shadows the tests can inspect and change.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {

    /** What a pay callback received. */
    class Received<T : Any> : AbstractCallback<T>() {
        /**
         * Stays null until onSuccess runs; only one of model and error is set for a single call.
         */
        var model: T? = null
        var error: ApiError? = null
        /**
         * Starts at Int.MIN_VALUE so an untouched callback can be told apart from any real request
         * code such as 0, 7 or 8.
         */
        var code = Int.MIN_VALUE
        /**
         * True once either callback has fired, so tests can wait on it whether the call succeeded
         * or failed; it does not look at code.
         */
        val done get() = model != null || error != null

        override fun onSuccess(response: T, code: Int) {
            model = response
            this.code = code
        }

        override fun onFailure(error: ApiError, code: Int) {
            this.error = error
            this.code = code
        }
    }

    /**
     * Read on each use from RuntimeEnvironment, so it is the application Robolectric sets up for
     * the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * A bare Activity taken through the full create, start and resume setup, used as the caller
     * whose started intents the tests read back through shadowOf.
     */
    private fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Requests are sent form-encoded, so parsing the body as a query string gives the field map
     * the assertions index by name.
     */
    private fun form(request: Request) = StandInServer.parseQuery(String(request.body))

    /**
     * A toast with a custom TextView view is read from that view; otherwise the text ShadowToast
     * recorded for a plain makeText toast is used.
     */
    private fun latestToastText(): String? =
        (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()

    /** The pay client set up as the student app, pointed at the stand-in server by the app's domain setting. */
    private fun payClient(): StandInServer {
        val server = standInServer()
        // The app type and sign key are set before init; token login is left to the caller, so the
        // first test can watch a request made while login is still running.
        PayManager.setAppType(BJPayConst.AppType.APP_STUDENT, AppConfigValues.paySignKey)
        PayManager.init(app)
        return server
    }

    /** [payClient], logged in with the app user's token. */
    private fun loggedIn(): StandInServer {
        val server = payClient()
        // The app token's login runs in the background, so the helper waits until ApiConfig holds
        // a pay token before any test sends requests.
        PayManager.initWithToken(AppConfigValues.payAppKey, "token-13800000000")
        waitFor { ApiConfig.getToken().isNotEmpty() }
        return server
    }

    @Test
    fun `pay login caches its token, and a request held meanwhile goes out signed with it`() {
        val server = payClient()
        val caller = activity()
        // No wait follows this call: the status query below is issued while login is still under
        // way, and the header check at the end shows it went out after the token was cached.
        assertTrue(PayManager.initWithToken(AppConfigValues.payAppKey, "token-13800000000"))
        val status = Received<PayOrderStatusModel>()
        PayManager.queryOrderStatus(caller, "88001", status)
        waitFor { status.done }

        assertEquals(0, status.model!!.data.status)
        val token = ApiConfig.getToken()
        assertEquals(BJPayConst.token, token)
        assertEquals("13800000000", BJPayConst.userMobile)
        // The pay token travels in the gsxtoken header; the last getPurchase request is the one
        // this query made.
        assertEquals(token, server.requests.last { it.path == "order/getPurchase" }.headers["gsxtoken"])
    }

    @Test
    fun `a new app token logs in again with it, and the held request carries the new pay token`() {
        val server = loggedIn()
        val before = ApiConfig.getToken()
        // The same app token is given again while already logged in; the asserts show this
        // triggers a fresh auth/login and a different pay token.
        PayManager.initWithToken(AppConfigValues.payAppKey, "token-13800000000")
        val status = Received<PayOrderStatusModel>()
        OrderApi.queryPurchaseStatus(app, "88001", status)
        waitFor { status.done }

        assertEquals(0, status.model!!.data.status)
        assertEquals("token-13800000000", form(server.requests.last { it.path == "auth/login" })["third_token"])
        val sent = server.requests.last { it.path == "order/getPurchase" }.headers["gsxtoken"]
        assertEquals(ApiConfig.getToken(), sent)
        // Comparing with the token from before the second login shows the header carries the new
        // token and not a cached old one.
        assertNotEquals(before, sent)
    }

    @Test
    fun `callbacks get the caller's request code, on success and on error`() {
        loggedIn()
        val paid = Received<ThirdPayModel>()
        val wrongMoney = Received<ThirdPayModel>()
        // Both calls are in flight at once, so each callback getting its own request code (7 and
        // 8) shows the code is tied to the call rather than to the most recent one.
        OrderApi.requestThirdPay(app, 88001, 9.9f, "weixinpay", null, 7, paid)
        // The amount 1 differs from the 9.9 the other call pays for order 88001; the server
        // answers this with CODE_PARAM_ERROR, which reaches onFailure along with code 8.
        OrderApi.requestThirdPay(app, 88001, 1f, "weixinpay", null, 8, wrongMoney)
        waitFor { paid.done && wrongMoney.done }

        assertEquals(7, paid.code)
        assertEquals("Sign=WXPay", paid.model!!.data.query_weixin.packageValue)
        assertEquals(8, wrongMoney.code)
        assertEquals(ApiConfig.ErrorCode.CODE_PARAM_ERROR, wrongMoney.error!!.code)
    }

    @Test
    fun `order status stays unpaid until the test pays the order`() {
        val server = loggedIn()
        val before = Received<PayOrderStatusModel>()
        PayManager.queryOrderStatus(activity(), "88002", before)
        waitFor { before.done }
        assertEquals(0, before.model!!.data.status)

        // Changes the order in the server's store directly, so the second query must go back to
        // the server rather than reuse the first answer.
        PayRoutes.markPaid(server.store, 88002)
        val after = Received<PayOrderStatusModel>()
        PayManager.queryOrderStatus(activity(), "88002", after)
        waitFor { after.done }
        assertEquals(1, after.model!!.data.status)
    }

    @Test
    fun `releasing the pay resources cancels the calls still waiting for an answer`() {
        loggedIn()
        // A loopback socket with a backlog of 1 that never accepts or answers, so a request sent
        // to its port stays waiting for a reply; use closes it when the block ends.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { silent ->
            PreferenceUtil.setString("setting", "domdeve", "http://127.0.0.1:${silent.localPort}/")
            // Together with the domdeve preference written above, this routes the next pay request
            // to the silent socket.
            PayManager.setEnvironment(BJPayConst.EnvironmentType.TYPE_ONLINE)
            val status = Received<PayOrderStatusModel>()
            PayManager.queryOrderStatus(activity(), "88001", status)
            // Called while the status query is still waiting; the cancelled call reaches onFailure
            // with ApiError.CODE_UNKNOWN, and the test allows up to 5_000 for it.
            PayManager.releaseResources()
            waitFor(5_000) { status.done }
            assertEquals(ApiError.CODE_UNKNOWN, status.error!!.code)
        }
    }

    @Test
    fun `the cashier answers with the chosen pay types, and the cashier screen is asked for by action`() {
        val server = loggedIn()
        val caller = activity()
        val desk = Received<CashierDeskModel>()
        // The pay types are passed as varargs; the request below shows they are sent as one
        // comma-joined, lower-case pay_type field.
        PayManager.startCashierDesk(caller, "202501010001", desk, BJPayConst.BJPayType.WEIXINAPPPAY, BJPayConst.BJPayType.ALIAPPPAY)
        waitFor { desk.done }
        assertEquals(0, desk.model!!.code)
        assertEquals("weixinapppay,aliapppay", form(server.requests.last { it.path == "zhifu/cashier" })["pay_type"])

        // without the manifest's PACKAGE_NAME_PAY no cashier can be asked for
        val appInfo = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
        // The manifest's metadata is kept so it can be put back; an empty Bundle takes away
        // PACKAGE_NAME_PAY for the next call.
        val manifestMetaData = appInfo.metaData
        // With no metadata, startDefaultCashierForResult starts nothing and shows the
        // cashier_unavailable toast instead.
        appInfo.metaData = Bundle()
        PayManager.startDefaultCashierForResult(caller, "202501010001", 5)
        assertNull(shadowOf(caller).nextStartedActivityForResult)
        assertEquals(app.getString(R.string.cashier_unavailable), latestToastText())

        appInfo.metaData = manifestMetaData
        PayManager.startDefaultCashierForResult(caller, "202501010001", 5)
        val started = shadowOf(caller).nextStartedActivityForResult
        // The cashier is asked for by implicit action, so the screen that answers is whichever
        // activity declares it. The order number and request code 5 come from this call. The pay
        // types match the list the earlier cashier request sent.
        assertEquals("com.example.whale.HK_CASHIER_ACTION", started.intent.action)
        assertEquals(5, started.requestCode)
        assertEquals("202501010001", started.intent.getStringExtra(BJPayConst.ExtraKeys.ORDER_NUMBER))
        assertEquals("weixinapppay,aliapppay", started.intent.getStringExtra(BJPayConst.ExtraKeys.PAY_TYPE))
    }

    @Test
    fun `WeChat pay ends with not installed here, and the status poll on return reports the paid order`() {
        val server = loggedIn()
        val caller = activity()
        ThirdPay.pay(caller, 88003, 9.9f, ThirdPay.PayType.PAY_WEIXIN, 21)
        val started = shadowOf(caller).nextStartedActivityForResult
        // ThirdPay.pay picks the channel activity from the PayType and starts it for a result with
        // the caller's request code 21.
        assertEquals(WeixinPayActivity::class.java.name, started.intent.component!!.className)
        assertEquals(21, started.requestCode)

        val controller = Robolectric.buildActivity(WeixinPayActivity::class.java, started.intent).setup()
        val pay = shadowOf(controller.get())
        // Building the channel activity from that intent runs its setup. Since WeChat is not
        // installed here, it sets RESULT_FIRST_USER with code 1003023015 and the wx_not_installed
        // message.
        assertEquals(Activity.RESULT_FIRST_USER, pay.resultCode)
        assertEquals(1003023015, pay.resultIntent.getIntExtra(ThirdPay.KEY_CODE, 0))
        assertEquals(app.getString(R.string.wx_not_installed), pay.resultIntent.getStringExtra(ThirdPay.KEY_MSG))

        // Coming back to the screen (as from WeChat) polls the order; the test has paid it.
        PayRoutes.markPaid(server.store, 88003)
        // Resuming the screen polls the order status. Because 88003 has been marked paid, the
        // result changes to RESULT_OK.
        controller.pause().resume()
        waitFor { pay.resultCode == Activity.RESULT_OK }
    }

    @Test
    fun `Alipay pay runs PayTask on the order string off the main thread and passes on its answer`() {
        val server = loggedIn()
        val caller = activity()
        ThirdPay.pay(caller, 88004, 9.9f, ThirdPay.PayType.PAY_ALIPAY, 22)
        val started = shadowOf(caller).nextStartedActivityForResult
        assertEquals(AlipayActivity::class.java.name, started.intent.component!!.className)

        val pay = Robolectric.buildActivity(AlipayActivity::class.java, started.intent).setup().get()
        waitFor { pay.isFinishing }
        // The channel asked the server for the pay order with pay_method alipay before passing the
        // order string on.
        assertEquals("alipay", form(server.requests.last { it.path == "pay/thirdPay" })["pay_method"])
        // No Alipay app here: the SDK answers at once with an error status (on Robolectric's clock it
        // takes the call for a repeat, 5000), and its memo becomes the message.
        val result = shadowOf(pay)
        // The asserts show the SDK's status goes out under KEY_CODE as -1 and its memo as KEY_MSG.
        // The message differs from the generic pay_error string, so the SDK's own text is passed
        // on.
        assertEquals(Activity.RESULT_FIRST_USER, result.resultCode)
        assertEquals(-1, result.resultIntent.getIntExtra(ThirdPay.KEY_CODE, 0))
        val message = result.resultIntent.getStringExtra(ThirdPay.KEY_MSG)!!
        assertTrue(message.isNotBlank())
        assertNotEquals(app.getString(R.string.pay_error), message)
    }

    @Test
    fun `from the start, the study page's payOrder opens the cashier, which pays with the type tapped and returns the unpaid order's result`() {
        val server = standInServer()
        // Stores the usepriv flag and a saved user carrying the app token, so the app starts up
        // already logged in.
        PreferenceUtil.putBoolean("setting", "usepriv", true)
        UserManager.instance.saveUserInfo(UserInfo(token = "token-13800000000", phoneNum = "13800000000"))
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        var mainIntent: Intent? = null
        // SplashActivity goes on to the main screen asynchronously; the test waits for that intent
        // and builds MainActivity from it itself.
        waitFor { mainIntent = shadowOf(app).nextStartedActivity; mainIntent != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().get()
        val pager = main.findViewById<ViewPager2>(com.melvatra.whale.R.id.viewPager)!!
        // The pager's pages are filled in later, so the test waits for a second item before moving
        // to page 1.
        waitFor { (pager.adapter?.itemCount ?: 0) > 1 }
        pager.currentItem = 1
        waitFor { main.supportFragmentManager.fragments.any { it is MainWebFragment && it.isResumed } }
        val page = main.supportFragmentManager.fragments.first { it is MainWebFragment } as MainWebFragment
        // The page's JavaScript bridge is registered under the name bdf; posting a JSON message to
        // it acts as the web page calling payOrder.
        val bridge = shadowOf(page.webView()).getJavascriptInterface("bdf") as BaseWebJavascript
        bridge.postMessage("""{"action":"payOrder","params":{"orderNumber":"202501010001"}}""")
        var asked: ShadowActivity.IntentForResult? = null
        // Other activities may be started for a result as well, so only the one with
        // PAY_REQUEST_CODE is kept. Because asked is a captured var, it is reread with !! instead
        // of smart-cast.
        waitFor { asked = shadowOf(main).nextStartedActivityForResult?.takeIf { it.requestCode == BaseWebJavascript.PAY_REQUEST_CODE }; asked != null }
        assertEquals("com.example.whale.HK_CASHIER_ACTION", asked!!.intent.action)
        // The implicit cashier intent is resolved through the package manager and given the
        // matching class name, so it can be used as an explicit launch intent.
        val cashierIntent = Intent(asked!!.intent).setClassName(app, app.packageManager.resolveActivity(asked!!.intent, 0)!!.activityInfo.name)

        /** A cashier: shows the stand-in's answer, pays with the button tapped, and ends with the channel's result. */
        fun pay(button: Int, channel: Class<out Activity>): ShadowActivity {
            // The order line stays empty until the cashier's request returns; it then shows the
            // order number 202501010001 and the amount 9.9.
            val cashier = Robolectric.buildActivity(CashierActivity::class.java, cashierIntent).setup().get()
            val order = cashier.findViewById<TextView>(R.id.order_tv)!!
            waitFor { order.text.isNotEmpty() }
            assertEquals(app.getString(R.string.cashier_order, "202501010001", "9.9"), order.text.toString())
            cashier.findViewById<View>(button)!!.performClick()
            val started = shadowOf(cashier).nextStartedActivityForResult
            val third = Robolectric.buildActivity(channel, started.intent).setup().get()
            waitFor { third.isFinishing }
            // Robolectric does not pass results between activities on its own, so the channel's
            // result code and intent are handed to the cashier by hand.
            shadowOf(cashier).receiveResult(started.intent, shadowOf(third).resultCode, shadowOf(third).resultIntent)
            waitFor { cashier.isFinishing }
            return shadowOf(cashier)
        }
        val weixin = pay(R.id.weixin_btn, WeixinPayActivity::class.java)
        assertEquals(Activity.RESULT_FIRST_USER, weixin.resultCode)
        assertEquals(1003023015, weixin.resultIntent.getIntExtra(ThirdPay.KEY_CODE, 0))
        val alipay = pay(R.id.alipay_btn, AlipayActivity::class.java)
        assertEquals(Activity.RESULT_FIRST_USER, alipay.resultCode)
        assertEquals("alipay", form(server.requests.last { it.path == "pay/thirdPay" })["pay_method"])
        // The order number 202501010001 is sent to getPurchase as purchase 88001, so the status
        // poll after the channels ended asked about that order.
        assertEquals("88001", form(server.requests.last { it.path == "order/getPurchase" })["purchase_id"])
        // Neither channel paid, so order 88001 stays at status 0 in the store; toString on the
        // JSON element prints a number 0 as "0".
        assertEquals("0", server.store.section("pay")!!.jsonObject["orders"]!!.jsonObject["88001"]!!.jsonObject["status"].toString())
    }
}
