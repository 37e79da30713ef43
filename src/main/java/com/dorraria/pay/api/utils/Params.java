/*
 * Key-value parameter container that ApiClient fills, signs and sends; HttpParams implements it.
 */
package com.dorraria.pay.api.utils;

import java.util.Map;

/**
 * 接口：网络请求参数容器
 * <p>
 */
public interface Params {

    Map<String, String> getParams();

    void putInt(String key, int value);

    void remove(String key);

    void putObject(String key, Object value);

    void putLong(String key, long value);

    void putString(String key, String value);
}
