/*
 * Holds the app's server addresses: a base URL for each environment, a shared API path prefix,
 * object-storage settings, fixed web page URLs and the relative path of each server call.
 * getBaseUrl picks the base, and buildUrl and getVersionUrl join it with apiPathPrefix and a path.
 * isOnlineUrl and isTestEnvironment compare that base with the environment constants to choose
 * dependent addresses. Every member is a constant or a stateless function, so calls need no order.
 */
package app.api

import android.text.TextUtils

/**
 * desc: 网络请求 接口url
 */
object ApiConfig {

    /**
     * Each base URL ends with a slash because buildUrl and getVersionUrl join parts with no
     * separator.
     */
    const val testBaseUrl: String = "http://test-app.server.example/"

    const val productionBaseUrl: String = "https://app.server.example/"

    const val betaBaseUrl: String = "https://beta-app.server.example/"

    /**
     * Has no leading slash and a trailing one, so base + prefix + path yields exactly one slash at
     * each join.
     */
    const val apiPathPrefix: String = "appServiceApi/"

    const val ossBucketName: String = "example-bucket"

    const val ossEndpoint: String = "http://oss-cn-beijing.aliyuncs.com"

    /**
     * Combines ossBucketName with the endpoint's host and ends with a slash.
     */
    const val ossBucketUrl: String = "https://example-bucket.oss-cn-beijing.aliyuncs.com/"

    /** The pay module's key of this app (PayManager.initWithToken). */
    const val payAppKey: String = "whale"

    /** The pay module's signing value of this app (PayManager.setAppType). */
    const val paySignKey: String = "whale-pay-secret"


    /** 空白页url */
    const val blankPageUrl: String = "about:blank"

    /** 隐私政策url */
    const val privacyPolicyUrl: String = "https://www.site.example/privacy.html"

    /** 用户协议url */
    const val userAgreementUrl: String = "https://www.site.example/user-agreement.html"

    /** 儿童页url */
    const val childPageUrl: String = "https://www.site.example/child.html"

    /**
     * TextUtils.equals accepts a null base, which getBaseUrl's nullable type allows.
     */
    private fun isOnlineUrl(): Boolean {
        return TextUtils.equals(getBaseUrl(), productionBaseUrl)
    }

    /**
     * Returns productionBaseUrl, so isOnlineUrl is true, isTestEnvironment is false, and every URL
     * built here targets production. It is declared nullable, so a null would show up as the text
     * "null" inside concatenated URLs.
     */
    fun getBaseUrl(): String? {
        return productionBaseUrl
    }

    /**
     * 是否使用的测试环境
     */
    fun isTestEnvironment(): Boolean {
        // Matches only when the base equals testBaseUrl; the beta base counts as neither test nor
        // online.
        return TextUtils.equals(getBaseUrl(), testBaseUrl)
    }

    /**
     * 根据环境返回 zijin 地址
     */
    fun getZijinUrl(): String {
        // A when on a Boolean with both branches is exhaustive, so no else is needed; any
        // non-production base gets the test portal.
        return when (isOnlineUrl()) {
            true -> "https://portal.partner.example"
            false -> "https://test-portal.partner.example"
        }
    }

    /**
     * 版本更新url
     */
    @JvmStatic
    fun getVersionUrl(): String {
        // checkAppVersionPath is private, so this is its only use. @JvmStatic lets Java call this
        // without INSTANCE. Result: base + "appServiceApi/" + "version/android/checkAppVersion".
        return getBaseUrl() + apiPathPrefix + checkAppVersionPath
    }


    /**
     * The path must not start with a slash, or the URL gets a doubled slash. For example,
     * buildUrl(logoutPath) gives base + "appServiceApi/login/logout".
     */
    fun buildUrl(path: String): String {
        return "${getBaseUrl()}${apiPathPrefix}${path}"
    }

    /**
     * Path constants are relative to apiPathPrefix and are meant to be passed to buildUrl; some
     * embed a version segment such as "v3.0".
     */
    const val passwordLoginPath = "login/passwordLogin"
    const val loginPassportPath = "login/loginPassport"
    const val shanyanLoginPath = "login/shanyanLogin"
    const val userTargetInfoPath = "home/new/getUserTargetInfo"
    const val mainMenuListPath = "home/v3.0/getMainMenuList"

    const val stsTokenPath = "oss/getStsToken"
    const val countryCodePath = "login/getCountryCode"
    const val sendVerificationCodePath = "login/sendVerificationCode"
    const val invokingAfterLoginPath = "login/invokingAfterLogin"
    const val checkCaptchaPath = "account/checkCaptcha"
    const val batchGetQuestionsPath = "question/batchGetQuestions"
    const val batchCheckResultPath = "question/batchCheckResult"
    const val unitInfoPath = "home/v3.0/getUnitInfo"
    const val updateStudyPlanPath = "mine/updateStudyPlan"
    const val punchInfoPopupPath = "home/v3.0/getPunchInfoPopup"
    const val chapterDetailsPath = "home/v3.0/getChapterDetails"
    const val appDynamicTabPath = "common/appDynamicTab"
    const val addRecommendPath = "common/addRecommend"
    const val addVersionUidPermissionPath = "version/addVersionUidPermission"
    private const val checkAppVersionPath = "version/android/checkAppVersion"
    const val addVersionGrayUpdateRecordPath = "version/android/addVersionGrayUpdateRecord"
    const val appEventReportPath = "event/appEventReport"
    const val popUpCommentPath = "user/popUpComment"
    const val logReportPath = "logCollect/logReport"
    const val logoutPath = "login/logout"
    const val unsubscribePath = "login/unsubscribe"
    const val commonConfigPath = "common/commonConfig"
    const val addSpreadRecordPath = "feedback/addSpreadRecord"
    const val feedbackPath = "feedback/addFeedAppFeedBack"
    const val spreadControlConfigPath = "common/spreadControlConfig"
    const val weChatLoginPath = "login/weChatLogin"
    const val whaleInfoPath = "home/v3.0/getWhaleInfo"
    const val topProgressPath = "home/v3.0/getTopProgress"
    const val updateUserInfoPath = "user/updateUserInfo"
    const val homeTopDataPath = "home/v3.0/getHomeTopData"
    const val chapterInfosPath = "home/v3.0/getChapterInfos"
    const val newWordInletConfigPath = "activity/getNewWordInletConfig"
    const val addedUnitsPath = "home/v3.0/getAddedUnits"
    const val offlineFileInfoPath = "offlineFile/getOfflineFileInfo"
    const val newDbPath = "offline/newDB"
    const val newFontPath = "offline/newFont"
    const val userInfoPath = "user/getUserInfo"
}
