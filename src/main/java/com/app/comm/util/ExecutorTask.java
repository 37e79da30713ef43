/*
 * Gives an AsyncTask base whose work runs on the shared ThreadUtils executor, for plain Runnables
 * via execute and for task instances via runOnPool; subclasses override doInBackground, which
 * otherwise yields null.
 */
package com.app.comm.util;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public class ExecutorTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
    public static void execute(Runnable runnable) {
        getExecutor().execute(runnable);
    }

    public static final Executor getExecutor() {
        return ThreadUtils.getExecutor();
    }

    @Override
    protected Result doInBackground(Params... paramsArr) {
        return null;
    }

    public AsyncTask<Params, Progress, Result> runOnPool(Params... paramsArr) {
        return super.executeOnExecutor(getExecutor(), paramsArr);
    }
}
