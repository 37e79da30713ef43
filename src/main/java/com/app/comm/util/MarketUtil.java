/*
 * Sends the user to this app's store listing. It first tries a market: link, checking with the
 * package manager that some activity can take it, and falls back to the web listing URL if none
 * can. The event_goto_market report is sent after either path, even when the fallback launch
 * fails.
 */
package com.app.comm.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.dorraria.comm.config.EventReporter;

import java.util.List;

public class MarketUtil {

    public static void gotoMarket() {
        Context context = ResUtils.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the launch work from a non-Activity context, such as the one
        // ResUtils.getContext() may return.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        intent.setData(uri);
        boolean intentAvailable = isIntentAvailable(context, intent);
        LogUtil.debug("gotoMarket() called with: intentAvailable = " + intentAvailable);
        if (intentAvailable) {
            context.startActivity(intent);
        } else {
            LogUtil.error("gotoMarket() called error, unavailable");
            try {
                Intent it = new Intent(Intent.ACTION_VIEW);
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                it.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                context.startActivity(it);
            } catch (Exception e) {
                // Errors from the fallback launch are only printed, so the method still goes on to
                // report the event.
                e.printStackTrace();
            }
        }
        EventReporter.INSTANCE.reportEvent("event_goto_market", java.util.Collections.emptyMap());
    }

    /**
     * Asks PackageManager for activities matching the intent and returns true when at least one
     * resolves, so gotoMarket never starts a market intent that nothing handles.
     */
    @SuppressLint("WrongConstant")
    public static boolean isIntentAvailable(Context context, Intent intent) {
        final PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent,
                PackageManager.GET_ACTIVITIES);
//        list.size()大于0，说明该intent有匹配的接收应用组件
        return list.size() > 0;
    }
}
