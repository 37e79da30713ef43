/*
 * Base ResultCallback whose onProgress does nothing, so subclasses only need onSuccess and
 * onFailure.
 */
package com.dorraria.pay.api.utils;

/**
 * 抽象结果回调类，Result为被解析对象
 * 为onProgress提供空实现，以简洁代码
 * <p>
 */
public abstract class AbstractCallback<Result> implements ResultCallback<Result> {

    @Override
    public void onProgress(int progress, int max) {

    }
}
