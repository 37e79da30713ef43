/*
 * Starts the Android share chooser for text, one image, one video or several images, limited to
 * the channel app package from ShareInfo. Each method builds an ACTION_SEND or
 * ACTION_SEND_MULTIPLE intent, wraps it in a chooser titled with the share title and starts it
 * from the application context. It returns true once the start succeeds and false on any
 * exception, and a finally block logs the outcome either way. File paths become Uris through
 * PermissionUtilEx.toUri.
 */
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

public class SystemShareHelper {

    public static Boolean shareText(ShareInfo shareInfo) {
        boolean shared = false;
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, shareInfo.getTitle() + " " + shareInfo.getShareUrl());
            intent.setType("text/plain");
            // setPackage limits matching to that app, and a null package leaves the chooser open
            // to any app that handles the type.
            intent.setPackage(shareInfo.getChannelAppPkg());
            Intent chooser = Intent.createChooser(intent, shareInfo.getTitle());
            // The start comes from the application context, not an activity, so
            // FLAG_ACTIVITY_NEW_TASK is required or startActivity throws.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ResUtils.getContext().startActivity(chooser);
            // Set before returning so the finally block logs true; after an exception it stays
            // false.
            shared = true;
            return true;
        } catch (Exception e) {
            LogUtil.error("shareText() e: " + e);
            return false;
        } finally {
            LogUtil.debug("shareText() called with: shareInfo = " + shareInfo + ", result: " + shared);
        }
    }

    public static Boolean shareImage(ShareInfo shareInfo, String path, Bitmap bitmap) {
        // Rejects the call only when neither source is given; when both are present the path wins
        // over the bitmap.
        if (TextUtils.isEmpty(path) && bitmap == null) {
            LogUtil.error("shareImage() called with: null");
            return false;
        }
        boolean shared = false;
        try {
            Context context = ResUtils.getContext();
            Uri uri;
            if (!TextUtils.isEmpty(path)) {
                uri = PermissionUtilEx.toUri(new File(path));
            } else {
                // No file path given, so store the bitmap in the media library first
                uri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, null, null));
            }
            LogUtil.debug("shareImage() called with: uri = " + uri);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.setPackage(shareInfo.getChannelAppPkg());
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            Intent chooser = Intent.createChooser(intent, shareInfo.getTitle());
            // NEW_TASK is needed here as in shareText, since the start again uses the application
            // context.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
            shared = true;
            return true;
        } catch (Exception e) {
            LogUtil.error("shareImage() e: " + e);
            return false;
        } finally {
            LogUtil.debug("shareImage() called with: shareInfo = [" + shareInfo + "], path = [" + path + "], bitmap = [" + bitmap + "], result: " + shared);
        }
    }

    public static Boolean shareVideo(Activity activity, ShareInfo shareInfo, String path) {
        boolean shared = false;
        try {
            Context context = ResUtils.getContext();
            // A null path makes new File throw, which lands in the catch and returns false.
            Uri uri = PermissionUtilEx.toUri(new File(path));
            LogUtil.debug("shareVideo() called with: uri = " + uri);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("video/*");
            intent.setPackage(shareInfo.getChannelAppPkg());
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            Intent chooser = Intent.createChooser(intent, shareInfo.getTitle());
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
            shared = true;
            return true;
        } catch (Exception e) {
            LogUtil.error("shareVideo() e: " + e);
            return false;
        } finally {
            LogUtil.debug("shareVideo() called with: shareInfo = [" + shareInfo + "], result: " + shared);
        }
    }

    public static Boolean shareImages(ShareInfo shareInfo, List<String> list) {
        boolean shared = false;
        try {
            Context context = ResUtils.getContext();
            ArrayList<Uri> uris = new ArrayList<>();
            // Each path becomes one Uri; a null list throws and returns false, while an empty list
            // still opens the chooser with no streams.
            for (String path : list) {
                uris.add(PermissionUtilEx.toUri(new File(path)));
            }
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.setPackage(shareInfo.getChannelAppPkg());
            intent.setType("image/*");
            // EXTRA_STREAM carries the whole Uri list, which ACTION_SEND_MULTIPLE expects in place
            // of a single Uri.
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            Intent chooser = Intent.createChooser(intent, shareInfo.getTitle());
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
            shared = true;
            return true;
        } catch (Exception e) {
            LogUtil.error("shareImages() e: " + e);
            return false;
        } finally {
            LogUtil.debug("shareImages() called with: shareInfo = " + shareInfo + ", pathList = [" + list + "], result: " + shared);
        }
    }
}
