package com.app.pay;

/**
 * Names for the resources of the pay module, each equal to its R field.
 */
public final class PayResources {

    /**
     * Holds constants only and is never instantiated.
     */
    private PayResources() {
    }

    /**
     * String ids for pay results and errors.
     */
    public static final class StringResourceIds {
        public static final int ORDER_RESULT_EMPTY = R.string.pay_order_result_empty;
        public static final int PAY_CANCELLED = R.string.pay_cancelled;
        public static final int PAY_ERROR = R.string.pay_error;
        public static final int WX_NOT_INSTALLED = R.string.wx_not_installed;
    }

    public static final class QuaternaryResourceIds {
        /**
         * Layout id of activity_third_pay.
         */
        public static final int LAYOUT_THIRD_PAY = R.layout.activity_third_pay;
    }
}
