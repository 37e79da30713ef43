/*
 * Installs a process-wide uncaught-exception handler. It logs the thread, the exception and its
 * full stack trace, then hands the exception to whichever default handler was installed before, so
 * the platform's normal crash handling still runs.
 */
package com.app.comm.util;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = CrashHandler.class.getSimpleName();
    private static CrashHandler instance;
    private Thread.UncaughtExceptionHandler defaultHandler;

    private String stackTraceOf(Throwable t) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        t.printStackTrace(pw);
        pw.close();
        return sw.toString();
    }

    public static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        LogUtil.error(TAG, "uncaughtException() called with: t = [" + t + "], e = [" + e + "]");
        final String error = stackTraceOf(e);
        LogUtil.error(TAG, "uncaughtException() called with: error = " + error);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }

    /**
     * Reads the previous handler before installing this one; in the other order it would forward
     * to itself.
     */
    public void init() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }
}
