/*
 * Holds typed references to a layout that pairs a left and a right image with an info container
 * and two MediumTextView lines under a FrameLayout root. Either inflate overload leads into bind.
 * bind finds the five required children by id, one after another, and builds the binding with the
 * private constructor only when all five exist. A missing child ends the search and raises an
 * exception carrying that child's resource name.
 */
package ralranex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.comm.ResourceIds;
import com.dorraria.comm.view.MediumTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ImageTextPairBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final LinearLayout info;

    @NonNull
    public final MediumTextView title;

    @NonNull
    public final MediumTextView subtitle;

    private ImageTextPairBinding(@NonNull FrameLayout rootView, @NonNull ImageView leftImage,
            @NonNull ImageView rightImage, @NonNull LinearLayout info,
            @NonNull MediumTextView title, @NonNull MediumTextView subtitle) {
        this.rootView = rootView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.info = info;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextPairBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the returned view is its own root; when
        // attachToParent is true it is added to parent afterwards, so parent must then be
        // non-null.
        View root = inflater.inflate(ResourceIds.LayoutIds.imageTextPair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextPairBinding bind(@NonNull View rootView) {
        int id;
        // Every id is written just before its lookup, which lets the shared throw below report the
        // right view; if leftImage and rightImage are found but pairInfo is not, the message names
        // the pairInfo id.
        missingId: {
            id = ResourceIds.IdResources.leftImage;
            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = ResourceIds.IdResources.rightImage;
            ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            // The info, title and subtitle fields are filled from the pairInfo, pairTitle and
            // pairSubtitle ids, not from ids matching the field names.
            id = ResourceIds.IdResources.pairInfo;
            LinearLayout info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = ResourceIds.IdResources.pairTitle;
            MediumTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ResourceIds.IdResources.pairSubtitle;
            MediumTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            return new ImageTextPairBinding((FrameLayout) rootView, leftImage, rightImage, info,
                    title, subtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
