package com.dorraria.pay.bean;

/**
 * Answer of the cashier request.
 */
public class CashierDeskModel extends BaseResultModel {
}
