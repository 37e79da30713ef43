package com.dorraria.pay.bean;

import java.util.List;

/**
 * Answer of the cashier request: the order and the pay types the cashier offers.
 */
public class CashierDeskModel extends BaseResultModel {
    public Data data;

    public static class Data {
        public String order_number;
        public long purchase_id;
        public float money;
        /**
         * May be null, and then no pay button is shown.
         */
        public List<String> pay_types;
    }
}
