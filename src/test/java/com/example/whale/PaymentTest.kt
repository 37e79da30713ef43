package com.example.whale

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.app.pay.BJPayConst
import com.app.pay.PayManager
import com.app.pay.R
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
import org.robolectric.shadows.ShadowToast
import standin.PayRoutes
import standin.Request
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class PaymentTest {

    /** What a pay callback received. */
    class Received<T : Any> : AbstractCallback<T>() {
        var model: T? = null
        var error: ApiError? = null
        var code = Int.MIN_VALUE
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

    private val app get() = RuntimeEnvironment.getApplication()

    private fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun form(request: Request) = StandInServer.parseQuery(String(request.body))

    private fun latestToastText(): String? =
        (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()

    /** The pay client set up as the student app, pointed at the stand-in server by the app's domain setting. */
    private fun payClient(): StandInServer {
        val server = standInServer()
        PayManager.setAppType(BJPayConst.AppType.APP_STUDENT, "whale-pay-secret")
        PayManager.init(app)
        return server
    }

    /** [payClient], logged in with the app user's token. */
    private fun loggedIn(): StandInServer {
        val server = payClient()
        PayManager.initWithToken("whale", "token-13800000000")
        waitFor { ApiConfig.getToken().isNotEmpty() }
        return server
    }

    @Test
    fun `pay login caches its token, and a request held meanwhile goes out signed with it`() {
        val server = payClient()
        val caller = activity()
        assertTrue(PayManager.initWithToken("whale", "token-13800000000"))
        val status = Received<PayOrderStatusModel>()
        PayManager.queryOrderStatus(caller, "88001", status)
        waitFor { status.done }

        assertEquals(0, status.model!!.data.status)
        val token = ApiConfig.getToken()
        assertEquals(BJPayConst.token, token)
        assertEquals("13800000000", BJPayConst.userMobile)
        assertEquals(token, server.requests.last { it.path == "order/getPurchase" }.headers["gsxtoken"])
    }

    @Test
    fun `a new app token logs in again with it, and the held request carries the new pay token`() {
        val server = loggedIn()
        val before = ApiConfig.getToken()
        PayManager.initWithToken("whale", "token-13800000000")
        val status = Received<PayOrderStatusModel>()
        OrderApi.queryPurchaseStatus(app, "88001", status)
        waitFor { status.done }

        assertEquals(0, status.model!!.data.status)
        assertEquals("token-13800000000", form(server.requests.last { it.path == "auth/login" })["third_token"])
        val sent = server.requests.last { it.path == "order/getPurchase" }.headers["gsxtoken"]
        assertEquals(ApiConfig.getToken(), sent)
        assertNotEquals(before, sent)
    }

    @Test
    fun `callbacks get the caller's request code, on success and on error`() {
        loggedIn()
        val paid = Received<ThirdPayModel>()
        val wrongMoney = Received<ThirdPayModel>()
        OrderApi.requestThirdPay(app, 88001, 9.9f, "weixinpay", null, 7, paid)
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

        PayRoutes.markPaid(server.store, 88002)
        val after = Received<PayOrderStatusModel>()
        PayManager.queryOrderStatus(activity(), "88002", after)
        waitFor { after.done }
        assertEquals(1, after.model!!.data.status)
    }

    @Test
    fun `the cashier answers with the chosen pay types, and the cashier screen is asked for by action`() {
        val server = loggedIn()
        val caller = activity()
        val desk = Received<CashierDeskModel>()
        PayManager.startCashierDesk(caller, "202501010001", desk, BJPayConst.BJPayType.WEIXINAPPPAY, BJPayConst.BJPayType.ALIAPPPAY)
        waitFor { desk.done }
        assertEquals(0, desk.model!!.code)
        assertEquals("weixinapppay,aliapppay", form(server.requests.last { it.path == "zhifu/cashier" })["pay_type"])

        PayManager.startDefaultCashierForResult(caller, "202501010001", 5)
        assertNull(shadowOf(caller).nextStartedActivityForResult)
        assertEquals(app.getString(R.string.cashier_unavailable), latestToastText())

        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString(BJPayConst.ExtraKeys.PACKAGE_NAME_PAY, "com.example.whale") }
        PayManager.startDefaultCashierForResult(caller, "202501010001", 5)
        val started = shadowOf(caller).nextStartedActivityForResult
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
        assertEquals(WeixinPayActivity::class.java.name, started.intent.component!!.className)
        assertEquals(21, started.requestCode)

        val controller = Robolectric.buildActivity(WeixinPayActivity::class.java, started.intent).setup()
        val pay = shadowOf(controller.get())
        assertEquals(Activity.RESULT_FIRST_USER, pay.resultCode)
        assertEquals(1003023015, pay.resultIntent.getIntExtra(ThirdPay.KEY_CODE, 0))
        assertEquals(app.getString(R.string.wx_not_installed), pay.resultIntent.getStringExtra(ThirdPay.KEY_MSG))

        // Coming back to the screen (as from WeChat) polls the order; the test has paid it.
        PayRoutes.markPaid(server.store, 88003)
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
        assertEquals("alipay", form(server.requests.last { it.path == "pay/thirdPay" })["pay_method"])
        // No Alipay app here: the SDK answers at once with an error status (on Robolectric's clock it
        // takes the call for a repeat, 5000), and its memo becomes the message.
        val result = shadowOf(pay)
        assertEquals(Activity.RESULT_FIRST_USER, result.resultCode)
        assertEquals(-1, result.resultIntent.getIntExtra(ThirdPay.KEY_CODE, 0))
        val message = result.resultIntent.getStringExtra(ThirdPay.KEY_MSG)!!
        assertTrue(message.isNotBlank())
        assertNotEquals(app.getString(R.string.pay_error), message)
    }
}
