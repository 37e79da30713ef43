/*
 * Builds request parameters for the order and payment endpoints and hands each request to
 * ApiClient.request with the matching result model class and the caller's callback unchanged.
 * Endpoint addresses come from ApiConfig, so ApiConfig.setEnvironment must have run first. Every
 * method except requestThirdPay passes -1 as the request code.
 */
package com.dorraria.pay.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.app.pay.BJPayConst;
import com.dorraria.pay.api.utils.ApiClient;
import com.dorraria.pay.api.utils.Params;
import com.dorraria.pay.api.utils.ResultCallback;
import com.dorraria.pay.bean.BaseResultModel;
import com.dorraria.pay.bean.CashierDeskModel;
import com.dorraria.pay.bean.DaifuModel;
import com.dorraria.pay.bean.PayOrderStatusModel;
import com.dorraria.pay.bean.ThirdPayModel;

import java.util.HashMap;
import java.util.Map;

public class OrderApi {

    /**
     * Query order status
     *
     * @param purchaseId
     * @param callback
     */
    public static void queryPurchaseStatus(final Context context, String purchaseId, final ResultCallback<PayOrderStatusModel> callback) {
        Params p = ApiClient.newParams();
        p.putString("purchase_id", purchaseId);

        // purchaseUrl is package-private in ApiConfig and is reachable here because both classes
        // share a package.
        ApiClient.request(context, ApiConfig.purchaseUrl, p, -1, PayOrderStatusModel.class, callback);
    }

    /**
     * Get payment page
     *
     * @param orderNumber
     * @param payType     payment type
     * @param callback
     */
    public static void requestCashier(final Context context, String orderNumber, String payType, final ResultCallback<CashierDeskModel> callback) {
        Params p = ApiClient.newParams();
        p.putString("order_number", orderNumber);
        p.putString("pay_type", payType);

        ApiClient.request(context, ApiConfig.cashierUrl, p, -1, CashierDeskModel.class, callback);
    }

    public static <Result extends BaseResultModel> void postParams(final Activity activity, String url, HashMap<String, String> params, Class<Result> cls, final ResultCallback<Result> callback) {
        Params p = ApiClient.newParams();
        // A null or empty map sends only what newParams starts with. Otherwise each entry is
        // copied as a string under its own key, and url is used as given rather than taken from
        // ApiConfig.
        if (null != params && params.size() > 0) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                p.putString(entry.getKey(), entry.getValue());
            }
        }

        ApiClient.request(activity, url, p, -1, cls, callback);
    }

    /**
     * Request payment information for a third party payment channel
     *
     * @param purchaseId
     * @param money
     * @param payMethod   pay_method
     * @param payPassword
     * @param callback
     */
    public static void requestThirdPay(final Context context, long purchaseId, float money, String payMethod, String payPassword, int requestCode, final ResultCallback<ThirdPayModel> callback) {
        Params p = ApiClient.newParams();
        p.putLong("purchase_id", purchaseId);
        // money is stored as a boxed Float object rather than through a typed putter.
        p.putObject("money", money);
        p.putString("pay_method", payMethod);
        // Null and empty passwords both leave the pay_password key out of the request.
        if (!TextUtils.isEmpty(payPassword)) {
            p.putString("pay_password", payPassword);
        }
        // The router value is read from BJPayConst at call time.
        p.putInt("thirdpay_router", BJPayConst.routerType);

        ApiClient.request(context, ApiConfig.thirdPayUrl, p, requestCode, ThirdPayModel.class, callback);
    }

    /**
     * Payment page-Remittance
     *
     * @param orderNumber
     * @param callback
     */
    public static void requestDaifu(final Context context, long orderNumber, final ResultCallback<DaifuModel> callback) {
        Params p = ApiClient.newParams();
        // orderNumber is a long here, while requestCashier takes it as a String.
        p.putLong("order_number", orderNumber);

        ApiClient.request(context, ApiConfig.daifuUrl, p, -1, DaifuModel.class, callback);
    }
}
