package com.dorraria.pay.bean;

/**
 * Answer of the pay-for-another (daifu) request.
 */
public class DaifuModel extends BaseResultModel {
}
