package com.dorraria.comm.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.dorraria.comm.permission.PermissionUtilEx;
import com.app.comm.util.LogUtil;
import com.app.comm.util.ResUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Each share method builds a SEND intent for the channel package in ShareInfo, wraps it in a
 * chooser and returns true once startActivity returns, false on any exception.
 */
public class SystemShareHelper {

    public static Boolean shareText(ShareInfo shareInfo) {
        // Set only after startActivity succeeds, so the finally log reports the real outcome.
        boolean z = false;
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            // Title and url are joined by one space; a null title or url appears as the text
            // "null".
            intent.putExtra("android.intent.extra.TEXT", shareInfo.getTitle() + " " + shareInfo.getShareUrl());
            intent.setType("text/plain");
            intent.setPackage(shareInfo.getChannelAppPkg());
            Intent createChooser = Intent.createChooser(intent, shareInfo.getTitle());
            // The start comes from the application context, not an activity, so
            // FLAG_ACTIVITY_NEW_TASK (268435456) is required or startActivity throws.
            createChooser.addFlags(268435456);
            ResUtils.getContext().startActivity(createChooser);
            z = true;
            return true;
        } catch (Exception e) {
            LogUtil.error("shareText() e: " + e);
            return false;
        } finally {
            LogUtil.debug("shareText() called with: shareInfo = " + shareInfo + ", result: " + z);
        }
    }

    /**
     * A non-empty path wins over the bitmap; at least one of the two must be given.
     */
    public static Boolean shareImage(ShareInfo shareInfo, String str, Bitmap bitmap) {
        if (TextUtils.isEmpty(str) && bitmap == null) {
            LogUtil.error("shareImage() called with: null");
            return false;
        }
        boolean z = false;
        try {
            Context context = ResUtils.getContext();
            Uri uri;
            if (!TextUtils.isEmpty(str)) {
                uri = PermissionUtilEx.toUri(new File(str));
            } else {
                // No file path given, so store the bitmap in the media library first
                uri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, null, null));
            }
            LogUtil.debug("shareImage() called with: uri = " + uri);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.setType("image/*");
            intent.setPackage(shareInfo.getChannelAppPkg());
            intent.putExtra("android.intent.extra.STREAM", uri);
            Intent createChooser = Intent.createChooser(intent, shareInfo.getTitle());
            createChooser.addFlags(268435456);
            context.startActivity(createChooser);
            z = true;
            return true;
        } catch (Exception e) {
            LogUtil.error("shareImage() e: " + e);
            return false;
        } finally {
            LogUtil.debug("shareImage() called with: shareInfo = [" + shareInfo + "], path = [" + str + "], bitmap = [" + bitmap + "], result: " + z);
        }
    }

    /**
     * The activity parameter is not used; the start goes through the application context like the
     * other methods.
     */
    public static Boolean shareVideo(Activity activity, ShareInfo shareInfo, String str) {
        boolean z = false;
        try {
            Context context = ResUtils.getContext();
            Uri uri = PermissionUtilEx.toUri(new File(str));
            LogUtil.debug("shareVideo() called with: uri = " + uri);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.setType("video/*");
            intent.setPackage(shareInfo.getChannelAppPkg());
            intent.putExtra("android.intent.extra.STREAM", uri);
            Intent createChooser = Intent.createChooser(intent, shareInfo.getTitle());
            createChooser.addFlags(268435456);
            context.startActivity(createChooser);
            z = true;
            return true;
        } catch (Exception e) {
            LogUtil.error("shareVideo() e: " + e);
            return false;
        } finally {
            LogUtil.debug("shareVideo() called with: shareInfo = [" + shareInfo + "], result: " + z);
        }
    }

    /**
     * Every path is converted before the intent is built, so one failing path makes the whole
     * share return false.
     */
    public static Boolean shareImages(ShareInfo shareInfo, List<String> list) {
        boolean z = false;
        try {
            Context context = ResUtils.getContext();
            ArrayList arrayList = new ArrayList();
            for (String str : list) {
                arrayList.add(PermissionUtilEx.toUri(new File(str)));
            }
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND_MULTIPLE");
            intent.setPackage(shareInfo.getChannelAppPkg());
            intent.setType("image/*");
            // SEND_MULTIPLE expects the uris as a parcelable list under EXTRA_STREAM, not a single
            // extra.
            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
            Intent createChooser = Intent.createChooser(intent, shareInfo.getTitle());
            createChooser.addFlags(268435456);
            context.startActivity(createChooser);
            z = true;
            return true;
        } catch (Exception e) {
            LogUtil.error("shareImages() e: " + e);
            return false;
        } finally {
            LogUtil.debug("shareImages() called with: shareInfo = " + shareInfo + ", pathList = [" + list + "], result: " + z);
        }
    }
}
