package com.dorraria.pay.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the third-party pay request: the Alipay order string or the WeChat prepay fields.
 */
public class ThirdPayModel extends BaseResultModel {
    public Data data;

    public static class Data {
        public String query;
        public WeixinResult query_weixin;
    }

    public static class WeixinResult {
        public String appid;
        public String partnerid;
        public String prepayid;
        /**
         * "package" is a Java keyword, so the JSON name is mapped onto packageValue.
         */
        @SerializedName("package")
        public String packageValue;
        public String noncestr;
        public String timestamp;
        public String sign;
    }
}
