/*
 * Holds the pay service endpoints and the pay token as static state. setEnvironment must run
 * before any request, because the endpoint fields stay null and baseUrl stays empty until it does.
 * It resolves the base address through baseUrlFor and builds each endpoint from it. The token is
 * written to both BJPayConst.token and CacheUtil, while getToken reads only the cache.
 */
package com.dorraria.pay.api;

import android.text.TextUtils;

import com.app.comm.util.PreferenceUtil;
import com.app.pay.BJPayConst;
import com.dorraria.pay.cache.CacheUtil;

public class ApiConfig {
    // Formal Platform
    public final static String ONLINE_BASE_URL = "https://payapi.paycenter.example/";
    // Test platform
    public final static String TEST_BASE_URL = "http://test-payapi.paycenter.example/";
    // Beta platform
    public final static String BETA_BASE_URL = "https://beta-payapi.paycenter.example/";

    // Payment request code
    public final static int PAY_REQUEST_CODE = 999;

    /**
     * Starts as TYPE_TEST. fenqiProtocolUrl reads it directly, so it reflects the last
     * setEnvironment call, or this default if none has run.
     */
    public static BJPayConst.EnvironmentType currentEnv = BJPayConst.EnvironmentType.TYPE_TEST;

    private static String baseUrl = "";
    public static String loginUrl;
    public static String daifuUrl;
    public static String thirdPayUrl;
    public static String cashierUrl;
    static String purchaseUrl;

    public static void setEnvironment(BJPayConst.EnvironmentType env) {
        currentEnv = env;
        // Endpoints are plain concatenation, so the base, including a stored domain override, must
        // end with a slash. For example, the test base followed by auth/login becomes loginUrl.
        baseUrl = baseUrlFor(env);

        loginUrl = baseUrl + "auth/login";
        daifuUrl = baseUrl + "order/getDaifuPayUrl";
        thirdPayUrl = baseUrl + "pay/thirdPay";
        cashierUrl = baseUrl + "zhifu/cashier";
        purchaseUrl = baseUrl + "order/getPurchase";
    }

    /**
     * Depends only on currentEnv and ignores the domain override. An environment with no case
     * yields an empty string.
     */
    public static String fenqiProtocolUrl(String purchaseId) {
        switch (currentEnv) {
            case TYPE_TEST:
                return "https://test-zijin.paycenter.example/fenqi/protocol?type=fenqi&purchase_id=" + purchaseId;
            case TYPE_BETA:
                return "https://beta-zijin.paycenter.example/fenqi/protocol?type=fenqi&purchase_id=" + purchaseId;
            case TYPE_ONLINE:
                return "https://zijin.paycenter.example/fenqi/protocol?type=fenqi&purchase_id=" + purchaseId;
            default:
                return "";
        }
    }

    /**
     * The app's domain setting (the domain panel, table "setting", key "domdeve"), when set, is the
     * server for every environment.
     */
    public static String baseUrlFor(BJPayConst.EnvironmentType env) {
        // A non-empty override wins whatever env is. A null or empty value falls through to the
        // switch, and an env with no case returns an empty string.
        String domain = PreferenceUtil.getString("setting", "domdeve", null);
        if (!TextUtils.isEmpty(domain)) {
            return domain;
        }
        String url = "";
        switch (env) {
            case TYPE_ONLINE:
                url = ONLINE_BASE_URL;
                break;
            case TYPE_TEST:
                url = TEST_BASE_URL;
                break;
            case TYPE_BETA:
                url = BETA_BASE_URL;
                break;
            default:
                break;
        }
        return url;
    }

    public static class ErrorCode {
        public static final int CODE_OK = 0;
        public static final int CODE_NOT_LOGIN = 2003000001;
        public static final int CODE_ORDER_NOT_FOUND = 2003000002;
        public static final int CODE_PARAM_ERROR = 2003000004;
        public static final int CODE_BALANCE_NOT_ENOUGH = 2003000005;
        public static final int CODE_PAY_PASSWORD_ERROR = 2003000006;
        public static final int CODE_ACCOUNT_LOCKED = 2003000007;
        public static final int CODE_ORDER_CLOSED = 2003000009;
    }

    private final static String TOKEN_KEY = "com.dorraria.pay.paytoken";

    /**
     * Clears both the in-memory and the cached copy so getToken and token agree afterwards.
     */
    public static void clearToken() {
        BJPayConst.token = "";
        CacheUtil.remove(TOKEN_KEY);
    }

    /**
     * Save login token
     *
     * @param token
     * @param expireTime token Expired time, unit millisecond
     */
    public static void saveToken(String token, long expireTime) {
        BJPayConst.token = token;
        CacheUtil.put(TOKEN_KEY, token, expireTime);
    }

    /**
     * A new app token makes the pay token of the old one void, so the next request logs in again.
     */
    public static void onTokenChanged() {
        clearToken();
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static String getToken() {
        // Reads only the cache, so once the cache no longer holds the token this returns empty
        // even if BJPayConst.token still has a value. A null result is mapped to an empty string.
        String token = CacheUtil.get(TOKEN_KEY);
        return null == token ? "" : token;
    }
}
