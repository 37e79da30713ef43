/*
 * Gives callers typed access to the title bar's image, info container and title text. The inflate
 * overloads inflate the title-bar layout and pass the root to bind. bind resolves the three
 * children in order, throws at the first missing one with its resource name, and then casts the
 * root to FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvatra.main.AppResources;
import com.dorraria.comm.view.MediumTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the title bar layout.
 * Contains: FrameLayout with image, LinearLayout container, MediumTextView titleText
 */
public final class TitleBarBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final MediumTextView titleText;

    /**
     * The constructor is private, so instances come only from bind after all three views are
     * checked non-null.
     */
    private TitleBarBinding(@NonNull FrameLayout rootView,
                            @NonNull ImageView image,
                            @NonNull LinearLayout infoLayout,
                            @NonNull MediumTextView titleText) {
        this.rootView = rootView;
        this.image = image;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent without attaching lets parent supply layout params. Attaching is
     * done afterwards by addView, so parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        View root = inflater.inflate(AppResources.Layouts.titleBar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleBarBinding bind(@NonNull View rootView) {
        int viewId = AppResources.Ids.titleImage;
        ImageView image = ViewBindings.findChildViewById(rootView, viewId);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // The info container is looked up under the shared container ID, which SubUnitListBinding
        // binds as a RelativeLayout. Here the view under that ID must be a LinearLayout, or the
        // assignment throws ClassCastException.
        viewId = AppResources.Ids.container;
        LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (infoLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = AppResources.Ids.titleText;
        // MediumTextView comes from a library module; findChildViewById is generic, so the
        // declared type here decides the checked cast.
        MediumTextView titleText = ViewBindings.findChildViewById(rootView, viewId);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        return new TitleBarBinding((FrameLayout) rootView, image, infoLayout, titleText);
    }
}
