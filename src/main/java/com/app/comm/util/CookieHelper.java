package com.app.comm.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.net.CookieHandler;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class CookieHelper {
    private static final String TAG = "hheelhhaewe";

    // Cuts the url after the first '/' that follows the scheme and host
    public static String getBaseUrl(String str) {
        if (StringUtils.isBlank(str)) {
            return null;
        }
        int indexOf = str.indexOf(47, 8);
        // 47 is the character '/'.
        return (indexOf == -1 || indexOf == str.length() + (-1)) ? str : str.substring(0, indexOf + 1);
    }

    public static void setCookies(Context context, String str) {
        if (StringUtils.isBlank(str)) {
            return;
        }
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // The cookies the HTTP side holds for the url, when its cookie handler keeps a store.
        List<HttpCookie> arrayList = new ArrayList<>();
        if (CookieHandler.getDefault() instanceof java.net.CookieManager) {
            arrayList.addAll(((java.net.CookieManager) CookieHandler.getDefault()).getCookieStore().get(URI.create(str)));
        }
        if (!arrayList.isEmpty()) {
            long i = 0L;
            String baseUrl = getBaseUrl(str);
            StringBuffer stringBuffer = new StringBuffer();
            List<String> cookieList = new ArrayList<>();
            for (HttpCookie httpCookie : arrayList) {
                if (httpCookie != null && !httpCookie.hasExpired()) {
                    if (i < httpCookie.getMaxAge()) {
                        i = httpCookie.getMaxAge();
                    }
                    stringBuffer.setLength(0);
                    stringBuffer.append(httpCookie.getName());
                    stringBuffer.append("=");
                    stringBuffer.append(httpCookie.getValue());
                    stringBuffer.append(";");
                    cookieList.add(stringBuffer.toString());
                }
            }
            // Expires is the largest max-age in milliseconds plus DateUtils.getCurServiceTime().
            long timeOffset = (i * 1000L) + DateUtils.getCurServiceTime();
            // All existing cookies are dropped before each cookie string is set.
            cookieManager.removeAllCookie();
            for (String cookie : cookieList) {
                cookieManager.setCookie(baseUrl, cookie + "expires=" + timeOffset + ";");
            }
            LogUtil.debug(TAG, "setCookies() called with: baseUrl = [" + baseUrl + "]");
        }
        CookieSyncManager.getInstance().sync();
    }

    public static void clearCookie() {
        try {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } catch (Exception e) {
            LogUtil.error("clearCookie() called e: " + e);
        }
    }

    public static void setCookie(String str, ArrayList<String> arrayList) {
        String baseUrl = getBaseUrl(str);
        LogUtil.debug("setCookie() called with: url = [" + str + "], cookieCount = [" + (arrayList != null ? arrayList.size() : 0) + "]");
        // A blank url yields no base url, and nothing is written.
        if (TextUtils.isEmpty(baseUrl)) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (arrayList != null && arrayList.size() > 0) {
            for (String str2 : arrayList) {
                cookieManager.setCookie(baseUrl, str2);
            }
        }
        // Domain and Path are set as separate setCookie calls after the cookies themselves.
        cookieManager.setCookie(baseUrl, "Domain=" + baseUrl);
        cookieManager.setCookie(baseUrl, "Path=/");
        // flush exists only from API 21, so older devices rely on the manager's own persistence.
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.flush();
        }
    }

    public static String getCookie(String str) {
        try {
            // Any exception gives an empty string; a missing cookie may still return null.
            return CookieManager.getInstance().getCookie(getBaseUrl(str));
        } catch (Exception e) {
            LogUtil.error("getCookie() called with: e = " + str);
            return "";
        }
    }
}
