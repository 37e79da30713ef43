package com.dorraria.pay.bean;

/**
 * Answer of the pay login: the pay token, how long it lasts and the user's mobile.
 */
public class LoginModel extends BaseResultModel {
    public Data data;

    public static class Data {
        /**
         * CacheUtil takes milliseconds, so an expire_time of 7200 s is 7200000 ms.
         */
        public String token;
        public String mobile;
        /**
         * Lifetime of the token, in seconds.
         */
        public long expire_time;
    }
}
