package com.dorraria.pay.api.utils;

import androidx.annotation.NonNull;

/**
 * 顶级接口：结果回调
 * <p>
 */
public interface ResultCallback<Result> {


    /**
     * Called when request is successfully performed.
     *
     * @param response Deserialized response object.
     * @param code     Result code.
     */
    void onSuccess(@NonNull Result response, int code);

    /**
     * Called when operation is failed.
     *
     * @param error Error description.
     * @param code  Result code.
     */
    void onFailure(@NonNull ApiError error, int code);

    /**
     * Called on progress changes.
     *
     * @param current Current progress.
     * @param total   Maximum progress.
     */
    void onProgress(int current, int total);
}
