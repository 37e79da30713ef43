/*
 * Runs a WeChat payment. onCreate checks that the app is installed, registers a local receiver for
 * ACTION_WXPAY, fetches prepay parameters from the server and sends a PayReq through the WeChat
 * SDK. The outcome can arrive in two ways: a broadcast carrying code and msg extras, handled by
 * MyBroadcastReceiver, or a later onResume, which asks the server for the order status. Either
 * path ends in one of the base class's result methods. The receiver is unregistered on API
 * failure, on an empty result, on receipt of the broadcast and in onDestroy.
 */
package com.dorraria.pay.third.wx;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.comm.util.LogUtil;
import com.app.pay.PayResources;
import com.dorraria.pay.api.OrderApi;
import com.dorraria.pay.api.utils.AbstractCallback;
import com.dorraria.pay.api.utils.ApiError;
import com.dorraria.pay.bean.PayOrderStatusModel;
import com.dorraria.pay.bean.ThirdPayModel;
import com.dorraria.pay.third.ThirdPayActivity;
import com.dorraria.pay.third.ThirdPayCallback;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import androidx.annotation.NonNull;

public class WeixinPayActivity extends ThirdPayActivity {

    private static final String TAG = WeixinPayActivity.class.getSimpleName();

    /**
     * Both fields are set only after the installed-app check passes in onCreate, and they stay
     * null otherwise.
     */
    private MyBroadcastReceiver receiver;
    private LocalBroadcastManager broadcastManager;

    /**
     * This counter drops to 0 in the first onResume. From then on, every resume triggers a server
     * status query for purchaseId.
     */
    private int resumeSkipCount = 1;
    /**
     * Stored here so that the onResume status query can use the same id that was sent in onCreate.
     */
    private long purchaseId;
    /**
     * Created in onCreate when a shared app id is already stored; otherwise it is created in
     * onSuccess from the app id the server returns.
     */
    private IWXAPI wxApi = null;

    /**
     * Same hand-off as AlipayActivity.start: the callback goes into the shared static field, and
     * the result comes back to the caller under requestCode.
     */
    public static void start(Activity activity, long purchaseId, float amount, int requestCode, ThirdPayCallback callback) {
        Intent intent = new Intent(activity, WeixinPayActivity.class);
        intent.putExtra("purchase_id", purchaseId);
        intent.putExtra("price", amount);
        ThirdPayActivity.callback = callback;
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        purchaseId = getIntent().getLongExtra("purchase_id", 0);
        float price = getIntent().getFloatExtra("price",0f);

        // A throwaway API instance is used only for the installed-app check. If WeChat is missing,
        // the activity finishes at once with error 1003023015, before any receiver is registered
        // or any request is sent.
        if (!WXAPIFactory.createWXAPI(this, null).isWXAppInstalled()) {
            LogUtil.warn(TAG, "未安装微信");
            setErrorResult(1003023015, getString(PayResources.StringResourceIds.WX_NOT_INSTALLED));
            return;
        }

        broadcastManager = LocalBroadcastManager.getInstance(this);
        receiver = new MyBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WxPayHandler.ACTION_WXPAY);
        broadcastManager.registerReceiver(receiver, filter);

        // When the shared app id is empty, wxApi stays null here and onSuccess creates it from the
        // server's app id instead.
        String appId = WxAppConfig.appId;
        if (!TextUtils.isEmpty(appId)) {
            wxApi = WXAPIFactory.createWXAPI(this, appId);
            wxApi.registerApp(appId);
        }
        OrderApi.requestThirdPay(this, purchaseId, price, "weixinpay", null, -1, new AbstractCallback<ThirdPayModel>() {
            @Override
            public void onFailure(@NonNull ApiError error, int clientId) {
                LogUtil.warn(TAG, "payForThird onFailed");
                if (callback != null) {
                    callback.dismissLoading();
                }
                // No broadcast can follow a failed order request, so the receiver is dropped
                // before the activity finishes.
                broadcastManager.unregisterReceiver(receiver);

                setErrorResult(error.getCode(), error.getMessage());
            }

            @Override
            public void onSuccess(@NonNull ThirdPayModel thirdPayModel, int clientId) {
                LogUtil.debug(TAG, "payForThird success");
                if (callback != null) {
                    callback.dismissLoading();
                }

                // If the response has no query_weixin section, the activity finishes with error
                // 1003023008 and the ORDER_RESULT_EMPTY message, and no request is sent.
                ThirdPayModel.WeixinResult result = thirdPayModel.data.query_weixin;
                if (result == null) {
                    LogUtil.warn(TAG, "payForThird result == null");
                    broadcastManager.unregisterReceiver(receiver);
                    setErrorResult(1003023008, getString(PayResources.StringResourceIds.ORDER_RESULT_EMPTY));
                    return;
                }
                LogUtil.debug("payForThird onSuccess() called with: wxAppId = " + result.appid);
                // The API is re-created and re-registered when none exists or when the server's
                // app id differs from the stored one. The new id is also written to WxAppConfig,
                // so later payments reuse it.
                if (wxApi == null || !TextUtils.equals(result.appid, WxAppConfig.appId)) {
                    WxAppConfig.appId = result.appid;
                    wxApi = WXAPIFactory.createWXAPI(WeixinPayActivity.this, WxAppConfig.appId);
                    wxApi.registerApp(WxAppConfig.appId);
                }

                // Each PayReq field is copied unchanged from the server response. sendReq hands
                // the request to the WeChat app, and the outcome then arrives by broadcast or
                // through the next onResume.
                PayReq payReq = new PayReq();
                payReq.appId = result.appid;
                payReq.partnerId = result.partnerid;
                payReq.prepayId = result.prepayid;
                payReq.packageValue = result.packageValue;
                payReq.nonceStr = result.noncestr;
                payReq.timeStamp = result.timestamp;
                payReq.sign = result.sign;
                wxApi.sendReq(payReq);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The manager is null when the installed-app check failed, because registration happens
        // only after that check.
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // the first resume comes right after onCreate, so it is skipped
        if (resumeSkipCount == 1) {
            resumeSkipCount--;
            return;
        }

        // Loading is shown while the status query runs, and both of the query's callbacks dismiss
        // it again.
        if (callback != null) {
            callback.showLoading();
        }

        OrderApi.queryPurchaseStatus(this, String.valueOf(purchaseId), new AbstractCallback<PayOrderStatusModel>() {
            @Override
            public void onFailure(@NonNull ApiError error, int clientId) {
                LogUtil.warn(TAG, "getPayOrderStatus onFailed");
                if (callback != null) {
                    callback.dismissLoading();
                }

                // An empty message here makes setErrorResult fall back to the generic PAY_ERROR
                // string.
                setErrorResult(-1, error != null ? error.getMessage() : "");
            }

            @Override
            public void onSuccess(@NonNull PayOrderStatusModel payOrderStatusModel, int clientId) {
                LogUtil.debug(TAG, "getPayOrderStatus success");
                if (callback != null) {
                    callback.dismissLoading();
                }
                if (payOrderStatusModel != null && payOrderStatusModel.data != null) {
                    LogUtil.debug(TAG, "getPayOrderStatus success payOrderStatusModel != null");
                    // Server status 0 finishes as cancel and 1 finishes as success. Any other
                    // status, or a response without data, finishes as error -1 with the PAY_ERROR
                    // message.
                    if (payOrderStatusModel.data.status == 0) {
                        setCancelResult();
                    } else if (payOrderStatusModel.data.status == 1) {
                        setSuccessResult();
                    } else {
                        setErrorResult(-1, "");
                    }
                } else {
                    LogUtil.debug(TAG, "getPayOrderStatus success payOrderStatusModel = null");
                    setErrorResult(-1, "");
                }
            }
        });

    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    public class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing code extra reads as -1, which matches none of the listed cases and so ends
            // as an error with the broadcast's message.
            int errCode = intent.getIntExtra("code", -1);
            String strMessage = intent.getStringExtra("msg");
            // Unregistering first means no later broadcast can reach this activity after the
            // result is set.
            broadcastManager.unregisterReceiver(receiver);
            LogUtil.debug(TAG, "onReceive: code=" + errCode + ", str=" + strMessage);

            switch (errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    setSuccessResult();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    setCancelResult();
                    break;
                // Code -5 ends as error 1003023016 with the PAY_CANCELLED message, not as a plain
                // cancel result.
                case -5:
                    setErrorResult(1003023016, getString(PayResources.StringResourceIds.PAY_CANCELLED));
                    break;
                default:
                    setErrorResult(-1, strMessage);
                    break;
            }

        }
    }
}
