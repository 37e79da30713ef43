/*
 * Runs an Alipay payment. onCreate asks the server for the order through OrderApi, then calls the
 * Alipay SDK's PayTask on a worker thread, because PayTask.pay blocks until the user leaves the
 * Alipay flow. The raw result string is posted to a main-thread handler. The handler parses it
 * with PayResult and finishes with success, cancel or error.
 */
package com.dorraria.pay.third.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.app.comm.util.LogUtil;
import com.dorraria.pay.api.OrderApi;
import com.dorraria.pay.api.utils.AbstractCallback;
import com.dorraria.pay.api.utils.ApiError;
import com.dorraria.pay.bean.ThirdPayModel;
import com.dorraria.pay.third.ThirdPayActivity;
import com.dorraria.pay.third.ThirdPayCallback;

import androidx.annotation.NonNull;

public class AlipayActivity extends ThirdPayActivity {

    private static final String TAG = AlipayActivity.class.getSimpleName();

    /**
     * This is the Message.what value for a PayTask result that the worker thread posts.
     */
    private static final int MSG_PAY_RESULT = 0x001;

    /**
     * The callback goes into the shared static field before launch, so the API callbacks in
     * onCreate can reach it. The result returns to the caller under requestCode.
     */
    public static void start(Activity activity, long purchaseId, float amount, int requestCode,  ThirdPayCallback callback) {
        Intent intent = new Intent(activity, AlipayActivity.class);
        intent.putExtra("purchase_id", purchaseId);
        intent.putExtra("price", amount);
        ThirdPayActivity.callback = callback;
        activity.startActivityForResult(intent, requestCode);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.debug(TAG, "handleMessage: msg.what=" + msg.what);
            if (MSG_PAY_RESULT == msg.what) {
                PayResult result = new PayResult((String) msg.obj);
                String memo = result.getMemo();
                String resultStatus = result.getResultStatus();
                // Status 9000 and status 8000 both finish with success, and 6001 finishes with
                // cancel. Any other status, including null, finishes with error code -1 and the
                // result's memo, or with PAY_ERROR if the memo is empty.
                if (TextUtils.equals(resultStatus, "9000")) {
                    setSuccessResult();
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    setSuccessResult();
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    setCancelResult();
                } else { // 错误
                    setErrorResult(-1, memo);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing extras default to 0 and are still sent to the server as given.
        long id = getIntent().getLongExtra("purchase_id", 0);
        float price = getIntent().getFloatExtra("price", 0);
        OrderApi.requestThirdPay(this, id, price, "alipay", null, -1, new AbstractCallback<ThirdPayModel>() {
            @Override
            public void onFailure(@NonNull ApiError error, int clientId) {
                LogUtil.warn(TAG, "payForThird onFailed");
                if (callback != null) {
                    callback.dismissLoading();
                }
                // The API error's code and message become the result extras, and setErrorResult
                // swaps an empty message for PAY_ERROR.
                setErrorResult(error.getCode(), error.getMessage());
            }

            @Override
            public void onSuccess(@NonNull final ThirdPayModel payModel, int clientId) {
                LogUtil.debug(TAG, "payForThird success");
                if (callback != null) {
                    callback.dismissLoading();
                }

                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // The server's query string is passed as the order info. Passing true asks
                        // the SDK to show its own loading view.
                        PayTask alipay = new PayTask(AlipayActivity.this);
                        if (payModel == null || payModel.data == null || payModel.data.query == null) {
                            return;
                        }
                        String result = alipay.pay(payModel.data.query, true);

                        // The result goes through the handler rather than being handled here,
                        // because setSuccessResult and the other result methods finish the
                        // activity and must run on the main thread.
                        Message msg = new Message();
                        msg.what = MSG_PAY_RESULT;
                        msg.obj = result;
                        handler.sendMessage(msg);
                        LogUtil.debug(TAG, "payForThird sendMessage");
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        });
    }

    @Override
    public String getLogTag() {
        return TAG;
    }
}
