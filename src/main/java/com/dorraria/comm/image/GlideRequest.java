package com.dorraria.comm.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Range;
import androidx.annotation.RawRes;

// Request builder whose chained calls return this type instead of the base builder.
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType>
        implements Cloneable {
    /**
     * Copy constructor. It takes the settings of another builder but uses a new result class;
     * getDownloadOnlyRequest relies on it.
     */
    GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Used when a request manager starts a fresh request bound to the given context.
     */
    GlideRequest(@NonNull Glide glide, @NonNull
            RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull
                         Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Every override below only calls the base method and casts the result. The base returns this
     * builder, so the cast holds and chained calls keep this type. A new base method needs the
     * same override, or chaining falls back to the base type.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (GlideRequest<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> walhaaleelhl() {
        return (GlideRequest<TranscodeType>) super.walhaaleelhl();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> whlheeaaehww() {
        return (GlideRequest<TranscodeType>) super.whlheeaaehww();
    }

    /**
     * The resource id may be null. It is passed through unchanged and the base builder decides how
     * to handle it.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> whelhelhwhh(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.whelhelhwhh(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> hhhwhehhhw(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.hhhwhehhhw(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> whaahhehlh(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.whaahhehlh(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> wwleaweaelaaa() {
        return (GlideRequest<TranscodeType>) super.wwleaweaelaaa();
    }

    /**
     * The value type must match the option's type parameter; the generic signature enforces this
     * at compile time.
     */
    @Override
    @NonNull
    @CheckResult
    public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y y) {
        return (GlideRequest<TranscodeType>) super.set(option, y);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> wwwhalwlwlwl(@Nullable RequestListener<TranscodeType>
                                                        requestListener) {
        return (GlideRequest<TranscodeType>) super.wwwhalwlwlwl(requestListener);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> wwwlaahhwe() {
        return (GlideRequest<TranscodeType>) super.wwwlaahhwe();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> hlhahhlhww(@Nullable
                                                         RequestBuilder<TranscodeType>
                                                         requestBuilder) {
        return (GlideRequest<TranscodeType>) super.hlhahhlhww(requestBuilder);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    /**
     * Builds a separate File request from this one's settings, so it does not mutate this builder.
     */
    @NonNull
    @CheckResult
    @Override
    protected GlideRequest<File> getDownloadOnlyRequest() {
        // apply returns this type, so no cast is needed here.
        return new GlideRequest<File>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> hlhaweleellww(@Nullable RequestListener<TranscodeType>
                                                           requestListener) {
        return (GlideRequest<TranscodeType>) super.hlhaweleellww(requestListener);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    /**
     * With a single argument the base builder receives the same value for width and height.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> override(int width) {
        return (GlideRequest<TranscodeType>) super.override(width);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> hlwaahllale(boolean flag) {
        return (GlideRequest<TranscodeType>) super.hlwaahllale(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> walahwweewll(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.walahwweewll(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    /**
     * The annotation allows only non-negative values; the value is forwarded without any check
     * here.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> frame(@Range(from = 0) long value) {
        return (GlideRequest<TranscodeType>) super.frame(value);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> wllwwweha(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.wllwwweha(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    /**
     * Deprecated in the base builder; kept so existing callers still compile and get this type
     * back.
     */
    @CheckResult
    @Override
    @Deprecated
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
        return (GlideRequest<TranscodeType>) super.signature(signature);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> hlwlalllhawe() {
        return (GlideRequest<TranscodeType>) super.hlwlalllhawe();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> hwelehwwelw(boolean flag) {
        return (GlideRequest<TranscodeType>) super.hwelehwwelw(flag);
    }

    /**
     * Width and height are forwarded as given; the base builder applies its own validation.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> hheelhhaewe() {
        return (GlideRequest<TranscodeType>) super.hheelhhaewe();
    }

    /**
     * The catch-all overload. More specific overloads win whenever the static type matches, so a
     * value typed as Object always lands here.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> hawwhaah() {
        return (GlideRequest<TranscodeType>) super.hawwhaah();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> wwwlwllwhw(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.wwwlwllwhw(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> waewaawhl(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.waewaawhl(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> ralsadex(boolean flag) {
        return (GlideRequest<TranscodeType>) super.ralsadex(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> waeehhaee(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.waeehhaee(resourceClass, transformation);
    }

    /**
     * A null list is passed through unchanged; its meaning is left to the base builder.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> thumbnailRequests) {
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequests);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> hheelllae() {
        return (GlideRequest<TranscodeType>) super.hheelllae();
    }

    /**
     * Overridden to narrow the return type. The base clone copies the builder, so changing the
     * copy leaves this one intact.
     */
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> wlwhaelael(@Nullable RequestBuilder<TranscodeType> builder) {
        return (GlideRequest<TranscodeType>) super.wlwhaelael(builder);
    }

    @NonNull
    @CheckResult
    @Override
    @Deprecated
    public GlideRequest<TranscodeType> hheaewl(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.hheaewl(transformations);
    }

    @SafeVarargs
    @NonNull
    @CheckResult
    @Override
    public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnails) {
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnails);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> hlllehhhlahl(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.hlllehhhlahl(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> haeeeeeaaa() {
        return (GlideRequest<TranscodeType>) super.haeeeeeaaa();
    }

    /**
     * The model is loaded only if the main request fails.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> error(Object model) {
        return (GlideRequest<TranscodeType>) super.error(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        return (GlideRequest<TranscodeType>) super.apply(requestOptions);
    }

    /**
     * The annotation limits the value to the range 0 to 1. For example, 0.5 asks for half the
     * target size in each dimension.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> hwleeeeeaw() {
        return (GlideRequest<TranscodeType>) super.hwleeeeeaw();
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> wllhwwlaah(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.wllhwwlaah(resourceClass, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> heehwhhhw(boolean flag) {
        return (GlideRequest<TranscodeType>) super.heehwhhhw(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> wewwwhw() {
        return (GlideRequest<TranscodeType>) super.wewwwhw();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        return (GlideRequest<TranscodeType>) super.format(format);
    }

    /**
     * Deprecated form of the size-based thumbnail. For example, 0.25 loads the same model at a
     * quarter of the size.
     */
    @NonNull
    @CheckResult
    @Override
    @Deprecated
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> wwwelhhwwewlw(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.wwwelhhwwewlw(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> hwhlhewleaaee() {
        return (GlideRequest<TranscodeType>) super.hwhlhewleaaee();
    }

    /**
     * The annotation requires a non-negative value; it is forwarded unchanged.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> timeout(@Range(from = 0) int value) {
        return (GlideRequest<TranscodeType>) super.timeout(value);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> wewhalaaaeehl() {
        return (GlideRequest<TranscodeType>) super.wewhalaaaeehl();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequest<TranscodeType>) super.encodeFormat(format);
    }

    /**
     * The annotation limits quality to the range 0 to 100. It only matters for compress formats
     * that use it, and it is paired with encodeFormat.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> encodeQuality(@Range(from = 0, to = 100) int quality) {
        return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> hlahele(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.hlahele(drawable);
    }
}
