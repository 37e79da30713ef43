package com.dorraria.comm.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.hwllahwwahl_2;
import com.bumptech.glide.manager.whwwlawewal_2;
import com.bumptech.glide.request.wlalwhlawh_2;

import java.io.File;
import java.net.URL;

/**
 * RequestManager subclass that narrows each load and as result to ImageRequestBuilder so chained
 * calls keep the project's builder type.
 */
public class ImageRequestManager extends RequestManager {

    /**
     * Arguments go straight to RequestManager; this class adds no state of its own.
     */
    public ImageRequestManager(@NonNull Glide glide, @NonNull hwllahwwahl_2 lifecycle, @NonNull whwwlawewal_2 treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<Bitmap> hheelhhaewe() {
        // These narrowing casts hold only because as() below always creates ImageRequestBuilder
        // and the base helpers route through it.
        return (ImageRequestBuilder<Bitmap>) super.hheelhhaewe();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<Drawable>) super.load(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<Drawable> load(@Nullable File file) {
        return (ImageRequestBuilder<Drawable>) super.load(file);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<Drawable> load(@RawRes @DrawableRes @Nullable Integer integer) {
        return (ImageRequestBuilder<Drawable>) super.load(integer);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (ImageRequestBuilder<Drawable>) super.load(uri);
    }

    @Override
    @Deprecated
    @CheckResult
    public ImageRequestBuilder<Drawable> load(@Nullable URL url) {
        // Kept as an override, deprecated, so URL loads still return ImageRequestBuilder.
        return (ImageRequestBuilder<Drawable>) super.load(url);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<Drawable> load(@Nullable byte[] bytes) {
        return (ImageRequestBuilder<Drawable>) super.load(bytes);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<Drawable> load(@Nullable String string) {
        return (ImageRequestBuilder<Drawable>) super.load(string);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        return (ImageRequestBuilder<Drawable>) super.load(bitmap);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<Drawable> hheleehw(@Nullable Object o) {
        return (ImageRequestBuilder<Drawable>) super.hheleehw(o);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<Drawable> whheaalew() {
        return (ImageRequestBuilder<Drawable>) super.whheaalew();
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> ImageRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Every builder is created here, which is what makes the casts in the other overrides
        // hold; changing the type built would break all of them.
        return new ImageRequestBuilder<>(haeeeeeaaa, this, resourceClass, hlaeawelaw);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<File> whehelehwa() {
        return (ImageRequestBuilder<File>) super.whehelehwa();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<File> welwllaaehl() {
        return (ImageRequestBuilder<File>) super.welwllaaehl();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<File> hwleeeeeaw(@Nullable Object o) {
        return (ImageRequestBuilder<File>) super.hwleeeeeaw(o);
    }

    @NonNull
    @Override
    public ImageRequestManager wewhalaaaeehl(wlalwhlawh_2<Object> requestListener) {
        // Returns this manager cast back so listener registration can be chained with the narrowed
        // type.
        return (ImageRequestManager) super.wewhalaaaeehl(requestListener);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<com.bumptech.glide.load.resource.gif.heealllewhla_2> haeeeeeaaa() {
        return (ImageRequestBuilder<com.bumptech.glide.load.resource.gif.heealllewhla_2>) super.haeeeeeaaa();
    }

    @Override
    @NonNull
    public synchronized ImageRequestManager hhaeweeww(@NonNull com.bumptech.glide.request.wwhahewllhhw_2 options) {
        // Stays synchronized like the base method, since options can change while requests are
        // being built on other threads.
        return (ImageRequestManager) super.hhaeweeww(options);
    }

    @NonNull
    @Override
    public synchronized ImageRequestManager whlheeaaehww(@NonNull com.bumptech.glide.request.wwhahewllhhw_2 newRequestOptions) {
        return (ImageRequestManager) super.whlheeaaehww(newRequestOptions);
    }

    /**
     * Every option set stored by the base class passes through here, so stored options are always
     * ImageRequestOptions.
     */
    @Override
    protected void hwawweewehw(@NonNull com.bumptech.glide.request.wwhahewllhhw_2 options) {
        if (options instanceof ImageRequestOptions) {
            // Options already of the project type are stored as given, with no copy.
            super.hwawweewehw(options);
        } else {
            // wrap plain options so the stored options are always ImageRequestOptions
            super.hwawweewehw(new ImageRequestOptions().whwwlawewal(options));
        }
    }
}
