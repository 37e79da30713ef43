/*
 * Wraps Glide's static entry points so callers get ImageRequestManager instead of RequestManager,
 * passing every argument through unchanged. The with overloads differ only in the scope (activity,
 * fragment, view or context) that Glide binds the manager to. The init, setGlide and tearDown
 * hooks change the process-wide Glide singleton that get and with read.
 */
package com.dorraria.comm.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Static facade over Glide that hands back its request managers as ImageRequestManager, so callers
 * get GlideRequest types without casting.
 */
public final class GlideHelper {

    /**
     * Private so the class is never instantiated and stays a static-only holder.
     */
    private GlideHelper() {
    }

    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    @Deprecated
    public static void setGlide(Glide glide) {
        // Replaces Glide's singleton with the given instance, so later with and get calls use it.
        Glide.init(glide);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    @NonNull
    public static ImageRequestManager with(@NonNull FragmentActivity activity) {
        // The cast succeeds only when Glide hands back an ImageRequestManager; a plain
        // RequestManager would throw ClassCastException here, and the same holds for every with
        // overload.
        return (ImageRequestManager) Glide.with(activity);
    }

    @NonNull
    public static ImageRequestManager with(@NonNull Fragment fragment) {
        return (ImageRequestManager) Glide.with(fragment);
    }

    @NonNull
    @Deprecated
    public static ImageRequestManager with(@NonNull android.app.Fragment fragment) {
        return (ImageRequestManager) Glide.with(fragment);
    }

    @NonNull
    public static ImageRequestManager with(@NonNull Context context) {
        // A context that is not an activity gets an application-wide manager from Glide, so its
        // loads are not tied to any screen's lifecycle.
        return (ImageRequestManager) Glide.with(context);
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
    }

    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void init(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder) {
        Glide.init(context, builder);
    }

    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void tearDown() {
        Glide.tearDown();
    }

    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void resetGlide() {
        // Same effect as tearDown, since both call Glide.tearDown.
        Glide.tearDown();
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    @NonNull
    public static ImageRequestManager with(@NonNull Activity activity) {
        return (ImageRequestManager) Glide.with(activity);
    }

    @NonNull
    public static ImageRequestManager with(@NonNull View view) {
        return (ImageRequestManager) Glide.with(view);
    }
}
