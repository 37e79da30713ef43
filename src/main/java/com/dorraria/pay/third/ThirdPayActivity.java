/*
 * Base class for the payment activities. It holds the caller's callback in a static field, because
 * an Intent can't carry it, and offers three ways to finish: cancel, success, or error with code
 * and message extras. Each of the three clears the callback, sets the result, finishes and turns
 * off the exit animation.
 */
package com.dorraria.pay.third;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.app.comm.util.LogUtil;
import com.app.pay.PayResources;
import com.dorraria.pay.activity.PayBaseActivity;

public class ThirdPayActivity extends PayBaseActivity {

    private static final String TAG = ThirdPayActivity.class.getSimpleName();

    /**
     * The subclasses' start methods set this just before launching. Code in the payment flow reads
     * it, and it is reset to null in setCancelResult, setSuccessResult and setErrorResult.
     */
    public static ThirdPayCallback callback;

    protected void setCancelResult(){
        LogUtil.debug(TAG, "setCancelResult");
        callback = null;
        setResult(Activity.RESULT_CANCELED);
        finish();
        overridePendingTransition(0, 0);
    }

    protected void setSuccessResult() {
        LogUtil.debug(TAG, "setSuccessResult");
        callback = null;
        setResult(Activity.RESULT_OK);
        finish();
        overridePendingTransition(0, 0);
    }

    protected void setErrorResult(int code, String resultMsg) {
        LogUtil.debug(TAG, "setErrorResult: code=" + code + ", msg=" + resultMsg);
        callback = null;
        Intent intent = new Intent();
        intent.putExtra(ThirdPay.KEY_CODE, code);

        // A null or empty message is replaced by the generic PAY_ERROR string, so the caller
        // always gets a message extra.
        intent.putExtra(ThirdPay.KEY_MSG, TextUtils.isEmpty(resultMsg) ? getString(PayResources.StringResourceIds.PAY_ERROR) : resultMsg);
        // RESULT_FIRST_USER marks the error case, which the caller can tell apart from RESULT_OK
        // and RESULT_CANCELED.
        setResult(Activity.RESULT_FIRST_USER, intent);

        finish();
        overridePendingTransition(0, 0);
    }

    public String getLogTag() {
        return TAG;
    }

    @Override
    protected int getLayoutResId() {
        return PayResources.QuaternaryResourceIds.LAYOUT_THIRD_PAY;
    }
}
