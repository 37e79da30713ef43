package com.dorraria.pay.bean;

/**
 * What every pay answer carries: code 0 for success, else the server's error code.
 */
public class BaseResultModel {
    /**
     * An answer without this field leaves 0, which reads as success.
     */
    public int code;
}
