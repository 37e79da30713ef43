package com.dorraria.pay.bean;

/**
 * Answer of the order status query.
 */
public class PayOrderStatusModel extends BaseResultModel {
    /**
     * May be null; CashierActivity then takes the status as -1.
     */
    public Data data;

    public static class Data {
        /**
         * 0 not paid, 1 paid, other values failed.
         */
        public int status;
    }
}
