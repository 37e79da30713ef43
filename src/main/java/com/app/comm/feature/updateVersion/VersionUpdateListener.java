/*
 * Extends BaseView with callbacks for an error message, a start, progress with total and current
 * counts, and a finished file path.
 */
package com.app.comm.feature.updateVersion;

import com.dorraria.comm.base.BaseView;

public interface VersionUpdateListener extends BaseView {
    void onError(String message);

    void onStart();

    //进行中
    void onProgress(int progress, long total, long current);

    void onSuccess(String apkFilePath);
}
