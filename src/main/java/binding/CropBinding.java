/*
 * Binds the crop screen layout to typed fields: a toolbar with a title and two side texts, a crop
 * view, a background image and the frames around them. The inflate overloads create the layout and
 * pass its root to bind. bind resolves eight children in a fixed order and throws a
 * NullPointerException naming the first one that is absent. The root RelativeLayout is held twice,
 * privately for getRoot and publicly as bottomLayout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvatra.account.R;
import com.yalantis.ucrop.view.UCropView;

public final class CropBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final UCropView cropView;

    @NonNull
    public final FrameLayout bottomFrame;

    /**
     * Not looked up by id: bind sets it to the root view itself, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout bottomLayout;

    /**
     * Private so that only bind creates instances, once every child has been found.
     */
    private CropBinding(@NonNull RelativeLayout rootLayout, @NonNull FrameLayout contentFrame,
                        @NonNull ImageView backgroundImage, @NonNull Toolbar toolbar,
                        @NonNull TextView titleText, @NonNull TextView leftText,
                        @NonNull TextView rightText, @NonNull UCropView cropView,
                        @NonNull FrameLayout bottomFrame, @NonNull RelativeLayout bottomLayout) {
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.backgroundImage = backgroundImage;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.leftText = leftText;
        this.rightText = rightText;
        this.cropView = cropView;
        this.bottomFrame = bottomFrame;
        this.bottomLayout = bottomLayout;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates against parent only to obtain layout params, then adds the root by hand; parent
     * must be non-null whenever attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static CropBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.crop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CropBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the crop layout detached, without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CropBinding bind(@NonNull View rootView) {
        // id holds the last looked-up id, so leaving the block early reports the missing view.
        int id;
        // A failed lookup leaves its id in id and jumps past the return to the throw below, so the
        // message names that first missing view.
        missingId: {
            id = R.id.crop_content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.crop_background_image;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.crop_toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.crop_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.crop_left_text;
            TextView leftText = ViewBindings.findChildViewById(rootView, id);
            if (leftText == null) {
                break missingId;
            }

            id = R.id.crop_right_text;
            TextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            // findChildViewById is generic, so the result arrives as the crop view type without a
            // cast here.
            id = R.id.crop_view;
            UCropView cropView = ViewBindings.findChildViewById(rootView, id);
            if (cropView == null) {
                break missingId;
            }

            id = R.id.crop_bottom_frame;
            FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
            if (bottomFrame == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws a ClassCastException here, after all
            // eight child lookups have passed.
            RelativeLayout bottomLayout = (RelativeLayout) rootView;

            return new CropBinding((RelativeLayout) rootView, contentFrame, backgroundImage, toolbar,
                    titleText, leftText, rightText, cropView, bottomFrame, bottomLayout);
        }
        // Converts the failing numeric id into its resource name so the message says which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
