/*
 * Bridges cookies between the java.net HTTP cookie store and the WebView CookieManager, keyed by a
 * base url cut from the request url. setCookies copies the HTTP side's unexpired cookies for a url
 * into the WebView store. setCookie writes caller-supplied cookie strings. getCookie reads them
 * back. clearCookie empties the store. Every method but getBaseUrl talks to the process-wide
 * CookieManager singleton, so each one affects all WebViews in the app.
 */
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
    public static String getBaseUrl(String url) {
        if (StringUtils.isBlank(url)) {
            return null;
        }
        int slash = url.indexOf('/', 8);
        return (slash == -1 || slash == url.length() - 1) ? url : url.substring(0, slash + 1);
    }

    public static void setCookies(Context context, String url) {
        if (StringUtils.isBlank(url)) {
            return;
        }
        // createInstance must run before CookieSyncManager.getInstance() is used at the end of the
        // method.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // The cookies the HTTP side holds for the url, when its cookie handler keeps a store.
        List<HttpCookie> httpCookies = new ArrayList<>();
        if (CookieHandler.getDefault() instanceof java.net.CookieManager) {
            httpCookies.addAll(((java.net.CookieManager) CookieHandler.getDefault()).getCookieStore().get(URI.create(url)));
        }
        if (!httpCookies.isEmpty()) {
            // Stays 0 when no kept cookie has a positive max-age, so expires is then just the
            // service time.
            long maxAge = 0L;
            String baseUrl = getBaseUrl(url);
            List<String> cookieList = new ArrayList<>();
            for (HttpCookie httpCookie : httpCookies) {
                if (httpCookie != null && !httpCookie.hasExpired()) {
                    if (maxAge < httpCookie.getMaxAge()) {
                        maxAge = httpCookie.getMaxAge();
                    }
                    cookieList.add(httpCookie.getName() + "=" + httpCookie.getValue() + ";");
                }
            }
            // Expires is the largest max-age in milliseconds plus DateUtils.getCurServiceTime().
            long timeOffset = (maxAge * 1000L) + DateUtils.getCurServiceTime();
            // All existing cookies are dropped before each cookie string is set.
            cookieManager.removeAllCookie();
            for (String cookie : cookieList) {
                // Every cookie gets the same expires value, appended after its own trailing ';'.
                cookieManager.setCookie(baseUrl, cookie + "expires=" + timeOffset + ";");
            }
            LogUtil.debug(TAG, "setCookies() called with: baseUrl = [" + baseUrl + "]");
        }
        // Sync runs even when nothing was copied, and in that case the WebView store is left as it
        // was.
        CookieSyncManager.getInstance().sync();
    }

    public static void clearCookie() {
        try {
            // With a null callback the removal result is not reported; flush then writes the
            // cleared store to storage.
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } catch (Exception e) {
            LogUtil.error("clearCookie() called e: " + e);
        }
    }

    public static void setCookie(String url, ArrayList<String> cookies) {
        String baseUrl = getBaseUrl(url);
        LogUtil.debug("setCookie() called with: url = [" + url + "], cookieCount = [" + (cookies != null ? cookies.size() : 0) + "]");
        // A blank url gives a null base url, so nothing is written.
        if (TextUtils.isEmpty(baseUrl)) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (cookies != null && cookies.size() > 0) {
            for (String cookie : cookies) {
                cookieManager.setCookie(baseUrl, cookie);
            }
        }
        // Domain and Path go in as separate cookie strings after the caller's cookies, not as
        // attributes on each of them.
        cookieManager.setCookie(baseUrl, "Domain=" + baseUrl);
        cookieManager.setCookie(baseUrl, "Path=/");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        }
    }

    public static String getCookie(String url) {
        try {
            return CookieManager.getInstance().getCookie(getBaseUrl(url));
        } catch (Exception e) {
            LogUtil.error("getCookie() called with: e = " + url);
            return "";
        }
    }
}
