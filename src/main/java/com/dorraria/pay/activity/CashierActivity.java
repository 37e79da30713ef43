/*
 * Reads the comma-separated pay-type extra, asks the pay service for the cashier desk of the order
 * number, and on success keeps the returned order and shows the WeChat and Alipay buttons that the
 * desk offers. A tap hands the order's purchase id and money to ThirdPay under REQUEST_THIRD_PAY.
 * When that result comes back, the order status is queried and the activity ends through
 * setSuccessResult, setCancelResult or setErrorResult. The order field is shared by showOrder, the
 * click handlers and onActivityResult, and it is null until the desk answers.
 */
package com.dorraria.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.pay.BJPayConst;
import com.app.pay.PayManager;
import com.app.pay.R;
import com.dorraria.pay.api.utils.AbstractCallback;
import com.dorraria.pay.api.utils.ApiError;
import com.dorraria.pay.bean.CashierDeskModel;
import com.dorraria.pay.bean.PayOrderStatusModel;
import com.dorraria.pay.third.ThirdPay;
import com.dorraria.pay.third.ThirdPayActivity;
import com.dorraria.pay.third.ThirdPayCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The cashier (the app's "<package>.HK_CASHIER_ACTION"): shows the order and the pay types the pay
 * service's cashier offers, pays with the one tapped, and on return ends with the order's status.
 */
public class CashierActivity extends ThirdPayActivity {

    private static final int REQUEST_THIRD_PAY = 1;

    private CashierDeskModel.Data order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.cashier_title));
        // String.valueOf turns a missing extra into the text "null", so split never throws; "a,b"
        // gives [a, b], and each part must match a pay type exactly.
        List<String> asked = Arrays.asList(String.valueOf(getIntent().getStringExtra(BJPayConst.ExtraKeys.PAY_TYPE)).split(","));
        List<BJPayConst.BJPayType> payTypes = new ArrayList<>();
        // Walking the enum rather than the asked list keeps the enum's order and drops unknown or
        // repeated names.
        for (BJPayConst.BJPayType type : BJPayConst.BJPayType.values()) {
            if (asked.contains(type.getPay_type())) {
                payTypes.add(type);
            }
        }
        // The filtered types go as the trailing varargs, and the desk's answer then decides which
        // buttons appear; a failed desk request ends the activity with the server's error code and
        // message.
        PayManager.startCashierDesk(this, getIntent().getStringExtra(BJPayConst.ExtraKeys.ORDER_NUMBER), new AbstractCallback<CashierDeskModel>() {
            @Override
            public void onSuccess(@NonNull CashierDeskModel response, int code) {
                showOrder(response.data);
            }

            @Override
            public void onFailure(@NonNull ApiError error, int code) {
                setErrorResult(error.getCode(), error.getMessage());
            }
        }, payTypes.toArray(new BJPayConst.BJPayType[0]));
    }

    private void showOrder(CashierDeskModel.Data data) {
        // order must be set before showPayType runs, because showPayType reads its pay_types.
        order = data;
        ((TextView) findViewById(R.id.order_tv)).setText(getString(R.string.cashier_order, data.order_number, String.valueOf(data.money)));
        showPayType(R.id.weixin_btn, BJPayConst.BJPayType.WEIXINAPPPAY, ThirdPay.PayType.PAY_WEIXIN);
        showPayType(R.id.alipay_btn, BJPayConst.BJPayType.ALIAPPPAY, ThirdPay.PayType.PAY_ALIPAY);
    }

    private void showPayType(int buttonId, BJPayConst.BJPayType offered, final ThirdPay.PayType payType) {
        // A type missing from the desk's list, or a null list, leaves the button untouched and
        // without a click handler.
        if (order.pay_types == null || !order.pay_types.contains(offered.getPay_type())) {
            return;
        }
        final View button = findViewById(buttonId);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order is read when the button is tapped, so the payment uses the latest desk
                // answer.
                ThirdPay.payWithCallback(CashierActivity.this, order.purchase_id, order.money, payType, REQUEST_THIRD_PAY, new ThirdPayCallback() {
                    @Override
                    public void showLoading() {
                        // The button stays disabled while the payment loads, so a second tap
                        // cannot start another payment until dismissLoading.
                        button.setEnabled(false);
                    }

                    @Override
                    public void dismissLoading() {
                        button.setEnabled(true);
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, or results that arrive before any order is known, are
        // ignored.
        if (requestCode != REQUEST_THIRD_PAY || order == null) {
            return;
        }
        // RESULT_FIRST_USER together with data marks an error reported by the pay channel; this is
        // captured in a final local because the query callback runs later.
        final boolean channelError = resultCode == RESULT_FIRST_USER && data != null;
        // The server's status wins over the channel's result. A paid status gives success even
        // when the channel reported an error; status 0 gives cancel only when there is no channel
        // error; any other status, such as 2, gives error -1.
        PayManager.queryOrderStatus(this, String.valueOf(order.purchase_id), new AbstractCallback<PayOrderStatusModel>() {
            @Override
            public void onSuccess(@NonNull PayOrderStatusModel response, int code) {
                // A missing data body counts as -1, which ends in the channel's error or in the
                // generic error.
                int status = response.data == null ? -1 : response.data.status;
                if (status == 1) {
                    setSuccessResult();
                } else if (channelError) {
                    setErrorResult(data.getIntExtra(ThirdPay.KEY_CODE, -1), data.getStringExtra(ThirdPay.KEY_MSG));
                } else if (status == 0) {
                    setCancelResult();
                } else {
                    setErrorResult(-1, "");
                }
            }

            @Override
            public void onFailure(@NonNull ApiError error, int code) {
                setErrorResult(error.getCode(), error.getMessage());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back does not call super; it only reports a cancel result through setCancelResult.
        setCancelResult();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cashier;
    }
}
