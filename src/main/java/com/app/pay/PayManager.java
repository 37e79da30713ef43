/*
 * Static entry point to the pay module. It stores app identity and settings in the shared
 * BJPayConst fields, then uses them to launch a cashier activity, request cashier or order-status
 * data through OrderApi, and post API calls. init(context) must run first: it keeps the
 * application context that initWithAppId and initWithToken pass to ApiClient.ensureLogin. init
 * also starts ApiClient with whichever environment is stored when it runs, so setEnvironment
 * affects that call only if made before it. The app type set through setAppType* decides which
 * cashier action startCashierForResult uses.
 */
package com.app.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.app.comm.util.LogUtil;
import com.dorraria.pay.api.ApiConfig;
import com.dorraria.pay.api.OrderApi;
import com.dorraria.pay.api.utils.AbstractCallback;
import com.dorraria.pay.api.utils.ApiClient;
import com.dorraria.pay.api.utils.ResultCallback;
import com.dorraria.pay.bean.BaseResultModel;
import com.dorraria.pay.bean.CashierDeskModel;
import com.dorraria.pay.bean.PayOrderStatusModel;

import java.io.File;
import java.util.HashMap;

public class PayManager {

    private static final String TAG = "whehwlwaelh";

    /**
     * 上下文引用
     */
    private static Context appContext;

    /**
     * 环境参数设置，默认为正式环境
     */
    private static BJPayConst.EnvironmentType environment = BJPayConst.EnvironmentType.TYPE_ONLINE;

    static {
        // Runs once when this class is first loaded and clears these shared fields. Any values
        // written to them through BJPayConst before PayManager loads are lost.
        BJPayConst.appToken = "";
        BJPayConst.payParam = "";
        BJPayConst.payNote = "";
        BJPayConst.payChannel = "";
        BJPayConst.payExtra = "";
    }


    /**
     * 调起收银台进行支付，默认
     *
     * @param activity
     * @param orderNumber
     */
    public static void startDefaultCashierForResult(Activity activity, String orderNumber, int requestCode) {
        // Offers the two channels WEIXINAPPPAY and ALIAPPPAY when the caller names none.
        startCashierForResult(activity, orderNumber, requestCode, BJPayConst.BJPayType.WEIXINAPPPAY, BJPayConst.BJPayType.ALIAPPPAY);
    }

    /**
     * 调起收银台进行支付
     *
     * @param activity    当前activity
     * @param orderNumber 订单号
     * @param requestCode 唯一请求code码
     * @param payTypes    需要使用的支持渠道类型
     */
    public static void startCashierForResult(Activity activity, String orderNumber, int requestCode, BJPayConst.BJPayType... payTypes) {
        // The varargs channels are joined into one string that travels as the pay_type intent
        // extra.
        String payType = payutil.ResourceIds.joinPayTypes(payTypes);
        Intent it = new Intent();
        it.addCategory(Intent.CATEGORY_DEFAULT);
        it.putExtra(BJPayConst.ExtraKeys.PAY_TYPE, payType);
        // Reads the cashier's package name from meta-data under PACKAGE_NAME_PAY. If it is null or
        // empty, no intent is started and the user only sees a toast.
        String packageName = payutil.ResourceIds.getMetaValue(activity, BJPayConst.ExtraKeys.PACKAGE_NAME_PAY);
        if (TextUtils.isEmpty(packageName)) {
            com.dorraria.comm.util.toast.ToastUtils.showToast(activity.getString(R.string.cashier_unavailable));
            return;
        }
        // Picks the action suffix by numeric app type: 2 gives HK, 13 gives JY and 51 gives WS.
        // Any other value, including the unset 0, leaves the intent without an action.
        if (BJPayConst.appType == BJPayConst.AppType.APP_STUDENT.getCode()) {
            it.setAction(packageName + BJPayConst.CashierActions.HK_CASHIER_ACTION);
        } else if (BJPayConst.appType == BJPayConst.AppType.APP_GARDEN.getCode()) {
            it.setAction(packageName + BJPayConst.CashierActions.JY_CASHIER_ACTION);
        } else if (BJPayConst.appType == BJPayConst.AppType.APP_WEISHI.getCode()) {
            it.setAction(packageName + BJPayConst.CashierActions.WS_CASHIER_ACTION);
        }
        it.putExtra(BJPayConst.ExtraKeys.ORDER_NUMBER, orderNumber);
        // The outcome returns through the activity's onActivityResult under this requestCode.
        activity.startActivityForResult(it, requestCode);
    }

    /**
     * 查询订单支付结果
     *
     * @param activity
     * @param orderNumber
     * @param callback
     */
    public static void queryOrderStatus(Activity activity, String orderNumber, AbstractCallback<PayOrderStatusModel> callback) {
        OrderApi.queryPurchaseStatus(activity, orderNumber, callback);
    }

    public static void releaseResources() {
        ApiClient.cancelCalls(null);
    }

    /**
     * sdk日志开关，当前不生效
     *
     * @param logEnabled 是否启用
     */
    public static void setLogEnabled(boolean logEnabled) {
    }

    /**
     * 启动sdk调试模式
     *
     * @param debug 是否为调试模式，默认为false
     */
    public static void setDebugMode(boolean debug) {
        BJPayConst.debugEnabled = debug;
    }

    public static void setEnvironment(BJPayConst.EnvironmentType environment) {
        // Kept here, where init and requestApi read it, and also forwarded to ApiConfig.
        PayManager.environment = environment;
        ApiConfig.setEnvironment(environment);
    }

    /**
     * 用户登录后初始化支付功能
     *
     * @param appId    用户所属APP的ID
     * @param appToken APP访问接口的身份标识
     * @return 初始化结果 true 初始化成功；false 初始化失败
     */
    public static boolean initWithAppId(long appId, int appCode, String appToken) {
        // A null or empty token returns false before any shared field changes.
        if (TextUtils.isEmpty(appToken)) {
            LogUtil.warn(TAG, "app token is empty");
            return false;
        }
        BJPayConst.appId = appId;
        BJPayConst.appCode = appCode;
        BJPayConst.appToken = appToken;
        // The fields are written before onTokenChanged and ensureLogin run, so both calls can read
        // the new values.
        ApiConfig.onTokenChanged();
        // appContext is still null here unless init has already run.
        ApiClient.ensureLogin(appContext, null, null, -1, null, null);
        return true;
    }

    /**
     * 用户登录后初始化支付功能
     *
     * @param appKey   用户所属APP的KEY
     * @param appToken APP访问接口的身份标识
     * @return 初始化结果 true 初始化成功；false 初始化失败
     */
    public static boolean initWithToken(String appKey, String appToken) {
        if (TextUtils.isEmpty(appToken)) {
            LogUtil.warn(TAG, "app token is empty");
            return false;
        }
        // Unlike initWithAppId, this stores appKey and leaves appId and appCode as they were.
        BJPayConst.appToken = appToken;
        BJPayConst.appKey = appKey;
        ApiConfig.onTokenChanged();
        ApiClient.ensureLogin(appContext, null, null, -1, null, null);
        return true;
    }

    /**
     * sdk 初始化
     *
     * @param context 上下文Context
     */
    public static boolean init(Context context) {
        // A null context is logged and then thrown as NullPointerException, so init never returns
        // false.
        if (context == null) {
            LogUtil.error("context is null");
            throw new NullPointerException("context is null");
        }
        // Keeps the application context rather than the caller's, so a passed Activity is not held
        // in this static field.
        appContext = context.getApplicationContext();
        // The cache goes in a p_cache subfolder of the app cache dir. If creating it returns null,
        // the cache dir itself is used.
        File dir = payutil.FileHelper.createDirectory(context.getCacheDir() + "/p_cache");
        // The size limit is 2 * 1024 * 1024 = 2,097,152 bytes.
        com.dorraria.pay.cache.DiskCache.init(
                dir == null ? context.getCacheDir() : dir,
                1,
                2 * 1024 * 1024L);
        ApiClient.init(appContext, environment);
        return true;
    }

    /**
     * 获取sdk版本号
     *
     * @return sdk版本号
     */
    public static String getVersion() {
        return "1.1.0";
    }

    public static void startCashierDesk(Activity activity, String orderNumber, AbstractCallback<CashierDeskModel> callback, BJPayConst.BJPayType... payTypes) {
        String payType = payutil.ResourceIds.joinPayTypes(payTypes);
        // Unlike startCashierForResult, this launches no activity. It passes the order and the
        // joined pay types to OrderApi.requestCashier together with the callback.
        OrderApi.requestCashier(activity, orderNumber, payType, callback);
    }

    /**
     * 设置appType
     *
     * @param appType
     * @param payParams
     */
    public static boolean setAppType(BJPayConst.AppType appType, String payParams) {
        // Passes an empty payExtra, so any extra set earlier is overwritten with "".
        return setAppTypeWithParams(appType, payParams, "");
    }

    /**
     * Takes a raw code without checking it and leaves payExtra unchanged. For example, 51 later
     * selects the WS cashier action.
     */
    public static void setAppTypeCode(int appType, String payParams) {
        BJPayConst.appType = appType;
        BJPayConst.payParam = payParams;
    }

    public static void setRouterType(BJPayConst.RouterType routerType) {
        BJPayConst.routerType = routerType.getType();
    }

    /**
     * 设置appType
     *
     * @param appType
     * @param payParams
     * @param payExtra
     */
    public static boolean setAppTypeWithParams(BJPayConst.AppType appType, String payParams, String payExtra) {
        // A null appType returns false and leaves every shared field as it was.
        if (appType == null) {
            LogUtil.warn(TAG, "app type is empty");
            return false;
        }
        BJPayConst.appType = appType.getCode();
        BJPayConst.payParam = payParams;
        BJPayConst.payExtra = payExtra;
        return true;
    }

    public static <Result extends BaseResultModel> void requestApi(Activity activity, String api, final HashMap<String, String> params, Class<Result> resultClazz, ResultCallback<Result> callback) {
        // The URL is the environment's base URL with api joined by plain concatenation; no
        // separator is added between them.
        OrderApi.postParams(activity, ApiConfig.baseUrlFor(environment) + api, params, resultClazz, callback);
    }
}
