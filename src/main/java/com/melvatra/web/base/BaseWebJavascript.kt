package com.melvatra.web.base

import com.dorraria.comm.feature.imageViewer.ImageViewerActivity
import androidx.fragment.app.FragmentActivity
import com.app.pay.PayManager
import com.dorraria.comm.extension.fromJson
import com.dorraria.comm.share.ShareDialogLauncher
import com.dorraria.comm.share.ShareInfo
import com.dorraria.comm.util.UpdateUtil
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import com.app.comm.util.SoundPlayer
import com.dorraria.comm.bean.AppletInfo
import com.dorraria.comm.util.toast.ToastUtils
import com.melvatra.account.feature.setting.SettingActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import android.webkit.JavascriptInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.app.comm.util.AppUtil
import com.app.comm.util.ChannelUtil
import com.app.comm.util.LogUtil
import com.app.comm.util.MarketUtil
import com.app.comm.util.ResUtils
import com.app.comm.util.SdkManager
import com.app.comm.util.ThreadUtils
import com.app.comm.util.UserManager
import com.dorraria.comm.extension.JsonParseObj
import com.dorraria.comm.extension.toJson
import com.melvatra.provider.service.DatabaseProvider
import config.ResourceIds
import events.ThemeModeEvent
import events.WebSyncEvent
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * The page's bridge, added to the web view as "bdf". The page calls bdf.postMessage(json) with
 * {"action", "params", "callbackId"}; the app's own code does each action (WebJsBridge.ACTION_*),
 * and an answer reaches the page as a webSync message (WebSyncEvent) carrying the callbackId.
 * The hosts are the activity that opens screens and the web view of the page; both are released
 * when the web view is.
 */
class BaseWebJavascript(private var launcherHost: Activity?, private var sdkHost: SchemeWebView?) {

    companion object {
        private const val TAG = "BaseWebJavascript"
        /**
         * The cashier's result comes back to the launcher host activity under this code.
         */
        const val PAY_REQUEST_CODE = 1001
    }

    /**
     * The hosts may be replaced or set to null. Each use checks for null, so actions after release
     * do nothing.
     */
    fun setLauncherHost(host: Activity?) {
        launcherHost = host
    }

    fun setSdkHost(host: SchemeWebView?) {
        sdkHost = host
    }

    /** Called on the WebView's bridge thread; the action runs on the main thread. */
    @JavascriptInterface
    fun postMessage(message: String?) {
        LogUtil.debug(TAG, "postMessage() called with: message = $message")
        // A null or malformed message is dropped and no reply is sent, so the page's callbackId is
        // never answered.
        val json = try {
            JSONObject(message.orEmpty())
        } catch (e: Exception) {
            LogUtil.error(TAG, "postMessage() called e: $e")
            return
        }
        // A missing key reads as "". When params is a JSON object, optString gives its JSON text,
        // so actions parse it again.
        val action = json.optString("action")
        val params = json.optString("params")
        val callbackId = json.optString("callbackId")
        // JavascriptInterface calls arrive off the main thread. The actions touch views and start
        // screens, so they are posted to the main thread.
        ThreadUtils.mainHandler.post { dispatch(action, params, callbackId) }
    }

    private fun dispatch(action: String, params: String, callbackId: String) {
        when (action) {
            WebJsBridge.ACTION_USER_INFO -> reply(callbackId, JsonParseObj.toJson(UserManager.instance.userInfo))
            WebJsBridge.ACTION_APP_ENVIRONMENT -> reply(callbackId, appEnvironment())
            // If no DatabaseProvider is found, the page gets no reply. The provider may answer on
            // a background thread.
            WebJsBridge.ACTION_QUERY_WORD -> databaseProvider()?.queryWords(params) { reply(callbackId, it) }
            WebJsBridge.ACTION_QUESTION_QUERY -> databaseProvider()?.queryQuestions(params) { reply(callbackId, it) }
            WebJsBridge.ACTION_QUESTION_DELETE -> databaseProvider()?.deleteQuestions(params) { reply(callbackId, it) }
            WebJsBridge.ACTION_WEB_PREFERENCES -> databaseProvider()?.webPreferences(params) { reply(callbackId, it) }
            WebJsBridge.ACTION_SETTING -> navigate("/account/setting")
            WebJsBridge.ACTION_FEEDBACK -> navigate("/account/feedback")
            WebJsBridge.ACTION_SCAN_QR -> navigate("/app/scan")
            WebJsBridge.ACTION_APP_STORE -> MarketUtil.gotoMarket()
            WebJsBridge.ACTION_CLICK_BACK -> launcherHost?.onBackPressed()
            WebJsBridge.ACTION_THEME_CHANGED -> changeThemeMode(params)
            WebJsBridge.ACTION_TITLE_STYLE -> sdkHost?.notifyTitleStyle(params)
            WebJsBridge.ACTION_SHAKE_ONE -> sdkHost?.notifyShakeOne(params)
            WebJsBridge.ACTION_WEB_LOADED -> sdkHost?.notifyWebLoaded()
            WebJsBridge.ACTION_PAY -> payOrder(params)
            WebJsBridge.ACTION_WEB_SHARE -> share(params)
            // Actions that need a FragmentActivity are ignored for other hosts.
            WebJsBridge.ACTION_VERSION_UPDATE -> (launcherHost as? FragmentActivity)?.let { activity ->
                UpdateUtil.instance.checkUpdate { UpdateUtil.instance.showUpdateDialog(activity, it) }
            }
            WebJsBridge.ACTION_PHOTO_VIEWER -> viewPhotos(params)
            WebJsBridge.ACTION_STUDY_SETTING -> reply(callbackId, studySetting())
            WebJsBridge.ACTION_PROFILE -> navigate("/account/profile")
            WebJsBridge.ACTION_HAO_PING -> (launcherHost as? FragmentActivity)?.let { activity ->
                (ARouter.getInstance().build("/account/haoPing").navigation(activity) as? DialogFragment)
                    ?.show(activity.supportFragmentManager, "HaoPingDialog")
            }
            WebJsBridge.ACTION_MAIN_TAB -> selectTab(params)
            WebJsBridge.ACTION_AUDIO -> operateAudio(params, callbackId)
            WebJsBridge.ACTION_SETTING_NET -> launcherHost?.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            WebJsBridge.ACTION_OPEN_APPLET -> openApplet(params)
            else -> LogUtil.warn(TAG, "dispatch() unknown action = $action")
        }
    }

    /** params {"orderNumber": "..."}: the order goes to the pay module's cashier. */
    private fun payOrder(params: String) {
        // Malformed params give a blank order number, and then the cashier is not opened.
        val orderNumber = try { JSONObject(params).optString("orderNumber") } catch (e: Exception) { "" }
        val activity = launcherHost ?: return
        if (orderNumber.isNotBlank()) PayManager.startDefaultCashierForResult(activity, orderNumber, PAY_REQUEST_CODE)
    }

    /** params {"images": [...], "index": n}: the pictures in the photo viewer, opened at the index. */
    private fun viewPhotos(params: String) {
        val activity = launcherHost ?: return
        val json = try { JSONObject(params) } catch (e: Exception) { return }
        val array = json.optJSONArray("images") ?: return
        // Items that are not strings are taken as their text.
        val images = (0 until array.length()).map { array.optString(it) }
        // A missing "index" reads as 0 and is passed on unchecked.
        if (images.isNotEmpty()) ImageViewerActivity.start(activity, images, json.optInt("index"), false)
    }

    /** params {"index": n} or {"type": TabInfo.type}: the main screen shows that tab. */
    private fun selectTab(params: String) {
        val json = try { JSONObject(params) } catch (e: Exception) { return }
        // A missing "index" becomes -1, so MainActivity falls back to "type", with a missing
        // "type" read as 0. CLEAR_TOP with SINGLE_TOP reuses a running MainActivity through
        // onNewIntent and closes the screens above it.
        ARouter.getInstance().build("/main/mainPage")
            .withInt("index", json.optInt("index", -1)).withInt("type", json.optInt("type"))
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation(launcherHost)
    }

    /**
     * params {"operate": "play", "path": "...", "speed": 1.0} | {"operate": "stop"} |
     * {"operate": "volume", "volume": n}: the app's player; a played sound's end answers callbackId.
     */
    private fun operateAudio(params: String, callbackId: String) {
        val json = try { JSONObject(params) } catch (e: Exception) { return }
        when (json.optString("operate")) {
            "play" -> SoundPlayer.playPathOrUrl(json.optString("path"), json.optDouble("speed", 1.0).toFloat(), object : SoundPlayer.OnFinishListener {
                override fun onStart() {}
                // Only play answers, with {"success": true|false} when the sound ends.
                override fun onFinish(success: Boolean) = reply(callbackId, JSONObject().put("success", success).toString())
            })
            "stop" -> SoundPlayer.stop()
            "volume" -> SoundPlayer.setVolume(json.optInt("volume"))
        }
    }

    /** params: an AppletInfo as JSON, the mini program opened in WeChat; without WeChat the user is told so. */
    private fun openApplet(params: String) {
        val activity = launcherHost ?: return
        val applet = JsonParseObj.fromJson<AppletInfo>(params) ?: return
        val api = WXAPIFactory.createWXAPI(activity, null)
        if (!api.isWXAppInstalled) {
            ToastUtils.showToast("请先安装微信")
            return
        }
        // appletId is WeChat's userName of the mini program, and appletPath is the page it opens.
        api.sendReq(WXLaunchMiniProgram.Req().apply { userName = applet.appletId; path = applet.appletPath })
    }

    /** params: a ShareInfo as JSON, shared through the share dialog. */
    private fun share(params: String) {
        val activity = launcherHost as? FragmentActivity ?: return
        JsonParseObj.fromJson<ShareInfo>(params)?.let { ShareDialogLauncher.share(activity, it) }
    }

    /** Answers the page's message callbackId with data, on the main thread of every open page. */
    private fun reply(callbackId: String, data: String?) {
        // Every listener receives the event and picks its own callbackId. The data may be null.
        EventBus.getDefault().post(WebSyncEvent(callbackId, data))
    }

    /**
     * The provider is looked up on each call, and the result is null when none is registered.
     */
    private fun databaseProvider(): DatabaseProvider? =
        ARouter.getInstance().navigation(DatabaseProvider::class.java)

    private fun navigate(path: String) {
        ARouter.getInstance().build(path).navigation(launcherHost)
    }

    /** params {"mode": 1|2|3} (SdkManager.THEME_*): the app takes the mode and every page hears of it. */
    private fun changeThemeMode(params: String) {
        val mode = try {
            JSONObject(params).optInt("mode")
        } catch (e: Exception) {
            LogUtil.error(TAG, "changeThemeMode() called e: $e")
            return
        }
        // Modes outside THEME_LIGHT..THEME_SYSTEM are ignored, including 0 from a missing key.
        if (mode !in SdkManager.THEME_LIGHT..SdkManager.THEME_SYSTEM) return
        // The mode is stored before the event, so listeners read the new mode.
        SdkManager.themeMode = mode
        EventBus.getDefault().post(ThemeModeEvent(mode))
    }

    /** The study settings the settings screen stores: pronounce is SettingActivity.PRONOUNCE_*. */
    private fun studySetting(): String = JSONObject()
        .put("sound", SettingActivity.isSoundOn())
        .put("pronounce", SettingActivity.getPronounce())
        .put("shake", SettingActivity.isShakeOn())
        .toString()

    /**
     * "version" is the numeric version code, and "versionName" is the shown name.
     */
    private fun appEnvironment(): String = JSONObject()
        .put("baseUrl", ResourceIds.serverUrl())
        .put("version", AppUtil.getVersionCode(ResUtils.getContext()))
        .put("versionName", AppUtil.getVersionName())
        .put("channel", ChannelUtil.getChannel())
        .toString()
}
