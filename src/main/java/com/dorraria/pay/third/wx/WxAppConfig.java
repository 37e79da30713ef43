/*
 * Holds one WeChat app id shared by every WeixinPayActivity. It starts empty and is overwritten
 * with the server's app id whenever the two differ.
 */
package com.dorraria.pay.third.wx;

public class WxAppConfig {
    public static String appId = "";
}
