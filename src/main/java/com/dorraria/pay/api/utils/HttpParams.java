/*
 * Stores request parameters as strings in a ConcurrentHashMap that ApiClient signs and sends as a
 * form body. Numbers and objects are converted with String.valueOf, and puts with a null key are
 * ignored.
 */
package com.dorraria.pay.api.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 类：简单网络请求参数容器
 * <p>
 */
public class HttpParams implements Params {

    private static final String PARAMS_TAG = "HttpParams";

    /**
     * ConcurrentHashMap rejects null keys and values, which is why each put checks for null;
     * putInt and putLong only need the key check.
     */
    protected final ConcurrentHashMap<String, String> params = new ConcurrentHashMap<String, String>();

    @Override
    public Map<String, String> getParams() {
        // Returns the live map rather than a copy, so the fields added by executeRequest land
        // here.
        return this.params;
    }

    @Override
    public void putInt(String key, int value) {
        if (key != null) {
            params.put(key, String.valueOf(value));
        }
    }

    @Override
    public void remove(String key) {
        if (key == null) {
            return;
        }
        if (params.containsKey(key))
            params.remove(key);
    }

    @Override
    public void putObject(String key, Object value) {
        if (key == null || value == null) {
            return;
        }

        params.put(key, String.valueOf(value));
    }

    @Override
    public void putLong(String key, long value) {
        if (key != null) {
            params.put(key, String.valueOf(value));
        }
    }

    @Override
    public void putString(String key, String value) {
        if (key == null || value == null) {
            return;
        }
        params.put(key, value);
    }
}
