/*
 * Gives callers typed access to the single ImageView of the empty-image layout. Both inflate
 * overloads inflate the layout and hand the root to bind, which finds the child, throws if it is
 * missing and builds the binding. bind can also be called on its own with a root inflated
 * elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melvatra.main.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a RelativeLayout holding a single ImageView.
 */
public final class EmptyImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView image;

    private EmptyImageBinding(@NonNull RelativeLayout rootView,
                              @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach set to false lets the inflater build layout params from parent.
     * The root is then added by hand only when attachToParent is true, so parent must be non-null
     * in that case.
     */
    @NonNull
    public static EmptyImageBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        View root = inflater.inflate(AppResources.Layouts.emptyImage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyImageBinding bind(@NonNull View rootView) {
        // This lookup runs before the RelativeLayout cast below, so a missing image is reported
        // before any ClassCastException can happen.
        int viewId = AppResources.Ids.emptyImage;
        ImageView image = ViewBindings.findChildViewById(rootView, viewId);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        return new EmptyImageBinding((RelativeLayout) rootView, image);
    }
}
