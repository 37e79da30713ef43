/*
 * Wraps the ShanYan one-key login SDK: it initialises the SDK, pre-fetches the phone number, reads
 * the operator and builds the authorization page's UI config. getLoginUiConfig creates custom
 * views (a background, a top banner, a back arrow and a link to verify-code login) and places the
 * SDK's logo, number, slogan and button by dp offsets. A non-null UserInfo switches the texts to
 * bind wording and is passed on to the verify-code screen. SDK exceptions are caught and logged:
 * the config builder then returns null and getPhoneInfo reports false. Nothing here enforces the
 * order in which these methods are called.
 */
package com.melvatra.account.feature.login

import android.app.Activity
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorraria.comm.bean.UserInfo
import com.dorraria.comm.config.EventReporter
import com.app.comm.util.LogUtil
import com.app.comm.util.ResUtils
import com.app.comm.util.ScreenUtil
import com.app.comm.util.SdkManager
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.melvatra.account.AccountResources

object ShanYanConfig {
   /**
    * Both of these public codes are 1000, while the phone-info code is 1022; only
    * CODE_PHONE_SUCCESS is compared inside this object.
    */
   const val CODE_LAUNCH_SUCCESS = 1000
    const val CODE_TOKEN_SUCCESS = 1000
    private const val CODE_PHONE_SUCCESS = 1022
    private const val TAG = "ShanYanConfig"

    /**
     * Passing info selects bind mode, which changes the other-account text and the button text and
     * forwards info to LoginVerifyCodeActivity. The method returns null when any resource lookup
     * or builder step throws.
     */
    fun getLoginUiConfig(
        activity: Activity, info: UserInfo? = null
    ): ShanYanUIConfig? {
        try {
            val drawable = activity.resources.getDrawable(AccountResources.PrimaryResourceIds.btnBg)
            val logo = activity.resources.getDrawable(AccountResources.ColorResourceIds.logo)

            // Converted from px to dp so it can be subtracted from the dp offsets used below.
            val statusBarHeight = ScreenUtil.px2dp(ScreenUtil.getStatusBarHeight().toFloat())

            // 布局参数
            val bgImageView = ImageView(activity).apply {
                setBackgroundResource(AccountResources.CommonResourceIds.bgImage)
                scaleType = ImageView.ScaleType.FIT_XY
                layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
            }

            val topImageView = ImageView(activity).apply {
                setBackgroundResource(AccountResources.PrimaryResourceIds.topBg)
                scaleType = ImageView.ScaleType.FIT_XY
                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    ScreenUtil.dp2px(450f)
                )
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                layoutParams = params
            }

            val backIconView = ImageView(activity).apply {
                setImageResource(AccountResources.ColorResourceIds.backArrow)
                scaleType = ImageView.ScaleType.FIT_XY
                val iconSize = ScreenUtil.dp2px(24f)
                layoutParams = RelativeLayout.LayoutParams(
                    iconSize, iconSize
                ).apply {
                    val margin = ScreenUtil.dp2px(10f)
                    // margin is 10dp in px, giving a 20dp left margin and a 10dp top margin.
                    setMargins(margin * 2, margin, 0, 0)
                    addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                }
            }

            // The button's dp offset shrinks by the status bar height. With a 24dp status bar it
            // is 386, and the other-login view below gets a top margin of 436dp, right under the
            // 50dp-high button.
            val logBtnOffsetY = 410 - statusBarHeight.toInt()
            val otherLoginView = TextView(activity).apply {
                text = if (info != null) "绑定其他账号" else "登录其他账号"
                setTextColor(
                    ResUtils.getColor(
                        activity,
                        AccountResources.CommonResourceIds.textColor
                    )
                )
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                gravity = Gravity.CENTER
                layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    ScreenUtil.dp2px(55f)
                ).apply {
                    setMargins(
                        0,
                        ScreenUtil.dp2px(logBtnOffsetY + 50f),
                        0, 0
                    )
                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                }
            }


            // The screen width in dp minus 64dp; for example, a 360dp-wide screen gives a 296dp
            // button.
            var btnWidthDp = ScreenUtil.px2dp(ScreenUtil.getScreenWidth().toFloat()) - 16 * 4
            LogUtil.debug(TAG, "getLoginUiConfig() called with: btnWidthDp = $btnWidthDp")
            // The offsets are dp values measured from the top of the navigation area, which is
            // hidden. The privacy state is preset to accepted with its checkbox hidden, and both
            // privacy colours use the same resource. The button text is chosen from info.
            val config = ShanYanUIConfig.Builder()
                .setStatusBarHidden(false) // 显示状态栏
                .setStatusBarColor(
                    ResUtils.getColor(
                        activity,
                        AccountResources.CommonResourceIds.statusBarColor
                    )
                )
                .setLightColor(SdkManager.getLightColor())
                .setAuthNavHidden(true)
                .setLogoImgPath(logo)
                .setLogoOffsetY(90) // logo 图标, 相对于导航栏顶部的 Y偏移
                .setLogoWidth(96)// 宽高
                .setLogoHeight(96)
                .setNumFieldOffsetY(196)// 手机号，相对于导航栏顶部的 Y偏移
                .setNumberColor(
                    ResUtils.getColor(
                        activity,
                        AccountResources.CommonResourceIds.textColor
                    )
                ) // 手机号码文本颜色
                .setNumberSize(24)
                .setSloganOffsetY(233)// 品牌栏，相对于导航栏顶部的 Y偏移
                .setSloganTextColor(
                    ResUtils.getColor(
                        activity,
                        AccountResources.CommonResourceIds.sloganColor
                    )
                )// 品牌栏文本颜色
                .setSloganTextSize(12)
                .setLogBtnOffsetY(logBtnOffsetY) // 登录按钮，相对于导航栏顶部的 Y偏移
                .setLogBtnHeight(50)
                .setLogBtnWidth(btnWidthDp)
                .setLogBtnTextBold(true)
                .setLogBtnImgPath(drawable)
                .setPrivacyState(true)
                .setCheckBoxHidden(true)
                .setAppPrivacyColor(
                    ResUtils.getColor(AccountResources.CommonResourceIds.privacyColor),
                    ResUtils.getColor(AccountResources.CommonResourceIds.privacyColor)
                )
                .also { if (info != null) it.setLogBtnText("本机号码一键绑定") else it.setLogBtnText("本机号码一键登录") }
                // 其他登录方式
                .addCustomView(
                    otherLoginView,
                    false,
                    false
                ) { ctx, v ->
                    EventReporter.reportEvent("page_login_one_other_click", emptyMap())
                    // Opens the verify-code screen with the same info, so bind mode carries over.
                    LoginVerifyCodeActivity.start(ResUtils.getContext(), info)
                }
                // 返回按钮
                .addCustomView(backIconView, true, false, null)
                .addCustomView(topImageView, false, false, null)
                .addCustomView(bgImageView, false, false, null)
            // Any exception above, such as a missing resource, goes to the catch block and yields
            // null, so callers must handle a missing config.
            return config.build()
        } catch (e: Exception) {
            LogUtil.error(TAG, "getLoginUiConfig() called with: e = $e")
            return null
        }
    }

    /**
     * Returns the SDK's operator info string unchanged and only logs it.
     */
    fun getOperatorType(): String {
        val opToken =
            OneKeyLoginManager.getInstance().getOperatorInfo(ResUtils.getContext())

        LogUtil.debug(TAG, "getOperatorType() called operatorInfo: $opToken")
        return opToken
    }


    fun initShanYanSDK() {
        try {
            // Debug output is switched off before init. The init result arrives only through the
            // callback, so this method gives its caller no status.
            OneKeyLoginManager.getInstance().setDebug(false)
            OneKeyLoginManager.getInstance()
                .init(ResUtils.getContext(), "YOUR_SHANYAN_APP_ID") { code, result ->
                    onInitResult(code, result)
                }
        } catch (e: Exception) {
            LogUtil.error(TAG, "initShanYanSDK() called e $e")
        }
    }

    /**
     * The init outcome is only logged and no state is kept, so other methods cannot see whether
     * init succeeded.
     */
    private fun onInitResult(code: Int, result: String?) {
        LogUtil.debug(
            TAG,
            "getInitStatus() called with: code = $code, result = $result"
        )
    }

    /**
     * The listener gets true only for code 1022. If the SDK call itself throws, the listener gets
     * false immediately from the catch block.
     */
    fun getPhoneInfo(onListener: (Boolean) -> Unit) {
        try {
            OneKeyLoginManager.getInstance()
                .getPhoneInfo { code, result -> onPhoneInfoResult(onListener, code, result) }
        } catch (e: Exception) {
            LogUtil.error(TAG, "getPhoneInfo() called " + "e $e")
            onListener.invoke(false)
        }

    }

    private fun onPhoneInfoResult(onListener: (Boolean) -> Unit, code: Int, result: String?) {
        // Every result code is reported, successful or not, before the listener runs.
        EventReporter.reportEvent("page_login_one_key_pre_phone", mapOf("code" to code.toString()))
        LogUtil.debug(
            TAG,
            "getPhoneInfoStatus() called with: code = $code, result = $result, thread" + Thread.currentThread().name
        )
        // For example, code 1000 gives false here even though it equals the launch and token
        // success codes.
        onListener.invoke(code == CODE_PHONE_SUCCESS)
    }
}
