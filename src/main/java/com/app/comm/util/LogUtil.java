/*
 * Routes each log line to two independent outputs, each gated by its own AppConfig flag. One is
 * Android's Log at the matching level, with MSG_PREFIX before the text. The other is
 * LogUploadUtil.INSTANCE.appendLog, with a level marker such as --d-- between tag and text. The
 * single-argument overloads fall back to TAG. The stack-trace and long-text helpers check only
 * DEBUG_LOG and then emit through warn, so their lines reach the upload side only when both flags
 * are on.
 */
package com.app.comm.util;

import android.util.Log;

import com.dorraria.comm.config.AppConfig;

public class LogUtil {

    public static final String TAG = "wwwelhhwwewlw";
    public static final String MSG_PREFIX = "--Msg--";


    public static void debug(String message) {
        debug(TAG, message);
    }

    /**
     * Both checks run on every call, so with both flags set one message goes to Logcat and to
     * appendLog; the appendLog copy carries no MSG_PREFIX.
     */
    public static void debug(String tag, String message) {
        if (AppConfig.DEBUG_LOG) {
            Log.d(tag, MSG_PREFIX + message);
        }
        if (AppConfig.UPLOAD_LOG) {
            LogUploadUtil.INSTANCE.appendLog(tag + "--d--" + message);
        }
    }


    public static void info(String message) {
        info(TAG, message);
    }

    public static void info(String tag, String message) {
        if (AppConfig.DEBUG_LOG) {
            Log.i(tag, MSG_PREFIX + message);
        }
        if (AppConfig.UPLOAD_LOG) {
            LogUploadUtil.INSTANCE.appendLog(tag + "--i--" + message);
        }
    }


    public static void warn(String message) {
        warn(TAG, message);
    }

    public static void warn(String tag, String message) {
        if (AppConfig.DEBUG_LOG) {
            Log.w(tag, MSG_PREFIX + message);
        }
        if (AppConfig.UPLOAD_LOG) {
            LogUploadUtil.INSTANCE.appendLog(tag + "--w--" + message);
        }
    }

    /**
     * Logcat gets the full trace through the three-argument Log.w, while the appended line holds
     * only the Throwable's toString, without stack frames.
     */
    public static void warn(String tag, Throwable tr) {
        if (AppConfig.DEBUG_LOG) {
            Log.w(tag, MSG_PREFIX, tr);
        }
        if (AppConfig.UPLOAD_LOG) {
            LogUploadUtil.INSTANCE.appendLog(tag + "--w--" + tr);
        }
    }

    public static void error(String message) {
        error(TAG, message);
    }

    public static void error(String tag, String message) {
        if (AppConfig.DEBUG_LOG) {
            Log.e(tag, MSG_PREFIX + message);
        }
        if (AppConfig.UPLOAD_LOG) {
            LogUploadUtil.INSTANCE.appendLog(tag + "--e--" + message);
        }
    }

    public static void printStackTrace() {
        if (!AppConfig.DEBUG_LOG) {
            return;
        }
        try {
            // The Throwable is created here, so element 0 is normally this method's own frame and
            // its caller follows at index 1.
            Throwable th = new Throwable();
            StackTraceElement[] elements = th.getStackTrace();
            debug(TAG, "printStackTrace() called thread: " + Thread.currentThread().getName() + ", size: " + elements.length);
            for (int i = 0; i < elements.length; i++) {
                warn("printStackTrace--" + i, elements[i].toString());
            }
        } catch (Exception e) {
            error("printStackTrace() called e = " + e);
        }
    }

    public static void printStackTraceDepth(int depth) {
        if (!AppConfig.DEBUG_LOG) {
            return;
        }
        try {
            Throwable th = new Throwable();
            StackTraceElement[] elements = th.getStackTrace();
            int size = elements.length;
            debug(TAG, "printStackTrace() called thread: " + Thread.currentThread().getName() + ", size: " + size);
            // Output is capped at the real stack size; a depth of zero or below prints only the
            // header line.
            int curShowSize = Math.min(depth, size);
            for (int i = 0; i < curShowSize; i++) {
                warn("printStackTrace--" + i, elements[i].toString());
            }
        } catch (Exception ignored) {
        }
    }

    public static void printLongLog(String tag, String msg) {
        if (!AppConfig.DEBUG_LOG) {
            return;
        }
        // msg must be non-null, because its length is read here before any splitting.
        debug(TAG, "printLongLog() called with: tag = " + tag + ", length = " + msg.length());
        int POSITION = 0;
        int MAX_LENGTH = 2048;
        int len = msg.length();
        // Text of 2048 chars or fewer goes out as one warn line under the plain tag.
        if (len > MAX_LENGTH) {
            while (POSITION < len) {
                int end;
                // Cuts 2048-char slices and tags each with its start offset: for 5000 chars the
                // pieces start at 0, 2048 and 4096, and the last slice takes the 904-char
                // remainder and ends the loop.
                if (POSITION + MAX_LENGTH < len) {
                    end = POSITION + MAX_LENGTH;
                    warn(tag + "--" + POSITION, msg.substring(POSITION, end));
                } else {
                    warn(tag + "--" + POSITION, msg.substring(POSITION, len));
                    break;
                }
                POSITION = end;
            }
        } else {
            warn(tag, msg);
        }
    }

}
