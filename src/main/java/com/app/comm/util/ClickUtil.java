/*
 * Debounces taps with one static timestamp that only accepted calls update, so ignored taps never
 * extend the window.
 */
package com.app.comm.util;

public class ClickUtil {
    private static final int DOUBLE_CLICK_INTERVAL = 600;
    private static long lastClickTime;

    public static boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        boolean result;
        long delta = Math.abs(currentTime - lastClickTime);
        // The window is inclusive. For example, a tap accepted at 1000 ms makes a tap at 1500
        // report true, and one at 1700 report false.
        if (delta <= DOUBLE_CLICK_INTERVAL) {
            result = true;
            LogUtil.info("isDoubleClick() called ignore");
        } else {
            result = false;
            lastClickTime = currentTime;
        }
        return result;
    }

    /**
     * Shares lastClickTime with isDoubleClick, so each method changes the other's result.
     */
    public static boolean isClickWithin(long interval){
        long currentTime = System.currentTimeMillis();
        boolean result;
        long delta = currentTime - lastClickTime;
        // Requires a strictly positive gap, so a clock set backward resets the timestamp; the
        // window is exclusive here.
        if (delta >0 && (delta < interval)) {
            result = true;
        } else {
            result = false;
            lastClickTime = currentTime;
        }
        return result;
    }
}
