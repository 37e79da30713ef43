/*
 * Extends Glide's RequestManager so every builder it returns is a GlideRequest and every fluent
 * configuration call returns ImageRequestManager. The only construction point is as, which builds
 * a GlideRequest from the inherited glide and context. The asX, load and download overrides call
 * the base versions, which reach as through Glide's own routing, and only narrow the result.
 * Default options pass through setRequestOptions, which wraps any value that is not an
 * ImageRequestOptions so the stored defaults have that type.
 */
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
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * RequestManager subclass that narrows each load and as result to GlideRequest so chained
 * calls keep the project's builder type.
 */
public class ImageRequestManager extends RequestManager {

    /**
     * All four arguments go straight to RequestManager; as later reads the inherited glide and
     * context fields that this sets.
     */
    public ImageRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Bitmap> asBitmap() {
        // These narrowing casts hold only because as() below always creates GlideRequest
        // and the base helpers route through it.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        // The base load calls asDrawable and then load on that builder, so the result is the
        // GlideRequest from as with the drawable attached; the other load overloads follow the
        // same path.
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable Integer integer) {
        return (GlideRequest<Drawable>) super.load(integer);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @Override
    @Deprecated
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable URL url) {
        // Kept as an override, deprecated, so URL loads still return GlideRequest.
        return (GlideRequest<Drawable>) super.load(url);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable byte[] bytes) {
        return (GlideRequest<Drawable>) super.load(bytes);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Object o) {
        // Catch-all for models without a typed overload; the object reaches the base load
        // unchanged, and Glide picks a loader by its runtime type.
        return (GlideRequest<Drawable>) super.load(o);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Builds a new GlideRequest on each call, bound to this manager so it follows this
        // manager's lifecycle. The base helpers such as asBitmap, asGif and downloadOnly add their
        // own options to the builder returned here.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<File> downloadOnly() {
        // Also built by as, with File as the resource class, so it narrows like the image helpers.
        return (GlideRequest<File>) super.downloadOnly();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<File> download(@Nullable Object o) {
        return (GlideRequest<File>) super.download(o);
    }

    @NonNull
    @Override
    public ImageRequestManager addDefaultRequestListener(RequestListener<Object> requestListener) {
        // The base method returns this same manager, so the cast only restores the subclass type
        // for chaining.
        return (ImageRequestManager) super.addDefaultRequestListener(requestListener);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<com.bumptech.glide.load.resource.gif.GifDrawable> asGif() {
        return (GlideRequest<com.bumptech.glide.load.resource.gif.GifDrawable>) super.asGif();
    }

    @Override
    @NonNull
    public synchronized ImageRequestManager applyDefaultRequestOptions(@NonNull com.bumptech.glide.request.RequestOptions options) {
        // The override holds this manager's lock for the whole update; the value returned is this
        // manager, cast back for chaining.
        return (ImageRequestManager) super.applyDefaultRequestOptions(options);
    }

    @NonNull
    @Override
    public synchronized ImageRequestManager setDefaultRequestOptions(@NonNull com.bumptech.glide.request.RequestOptions newRequestOptions) {
        return (ImageRequestManager) super.setDefaultRequestOptions(newRequestOptions);
    }

    @Override
    protected void setRequestOptions(@NonNull com.bumptech.glide.request.RequestOptions options) {
        // Options that already are ImageRequestOptions are stored as given; anything else is
        // copied into a new ImageRequestOptions by apply. For example, a plain RequestOptions with
        // centerCrop set becomes an ImageRequestOptions that carries centerCrop.
        if (options instanceof ImageRequestOptions) {
            super.setRequestOptions(options);
        } else {
            // wrap plain options so the stored options are always ImageRequestOptions
            super.setRequestOptions(new ImageRequestOptions().apply(options));
        }
    }
}
