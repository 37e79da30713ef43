/*
 * Binds the seven required child views of a card layout to final fields beside its FrameLayout
 * root: two images, an info container, a title, a subtitle and two dividers. The inflate overloads
 * inflate the card and pass the new root to bind. bind resolves each child by id in the order the
 * fields are declared and only then calls the private constructor. The first absent id stops the
 * lookups and becomes the resource name in the thrown exception, so a binding either holds every
 * view or is never created.
 */
package ralranex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.comm.ResourceIds;
import com.dorraria.comm.view.MediumTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ImageCardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final LinearLayout info;

    @NonNull
    public final MediumTextView title;

    @NonNull
    public final TextView subtitle;

    /**
     * dividerTop and dividerBottom are typed as plain View, so a view of any class with those ids
     * satisfies the lookup.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    private ImageCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
            @NonNull ImageView badge, @NonNull LinearLayout info, @NonNull MediumTextView title,
            @NonNull TextView subtitle, @NonNull View dividerTop, @NonNull View dividerBottom) {
        this.rootView = rootView;
        this.image = image;
        this.badge = badge;
        this.info = info;
        this.title = title;
        this.subtitle = subtitle;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while still returning the card root, which bind needs; a true attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(ResourceIds.LayoutIds.imageCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageCardBinding bind(@NonNull View rootView) {
        int id;
        // Any break skips the return and falls through to the throw with id still set to the
        // lookup that failed; for example, a missing dividerTop reports the dividerTop id even
        // though the five earlier lookups succeeded.
        missingId: {
            id = ResourceIds.IdResources.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ResourceIds.IdResources.badge;
            ImageView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = ResourceIds.IdResources.info;
            LinearLayout info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = ResourceIds.IdResources.title;
            MediumTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ResourceIds.IdResources.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = ResourceIds.IdResources.dividerTop;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = ResourceIds.IdResources.dividerBottom;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a FrameLayout, matching the return type of
            // getRoot.
            return new ImageCardBinding((FrameLayout) rootView, image, badge, info, title, subtitle,
                    dividerTop, dividerBottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
