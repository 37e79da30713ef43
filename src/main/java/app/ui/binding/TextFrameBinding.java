/*
 * Gives callers typed access to the TextView of the text-frame layout. Both inflate overloads
 * route through bind. bind resolves the TextView by ID, fails with the resource name if it is
 * missing, and wraps it together with the FrameLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melvatra.main.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a FrameLayout holding a single TextView.
 */
public final class TextFrameBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView text;

    /**
     * The constructor is private, so every instance comes from bind with both views already
     * checked non-null.
     */
    private TextFrameBinding(@NonNull FrameLayout rootView,
                             @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    /**
     * Returns the same root that was passed to bind, on every call.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent only after inflation, and only when attachToParent is true; a
     * null parent with attach set to true fails at addView.
     */
    @NonNull
    public static TextFrameBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        View root = inflater.inflate(AppResources.Layouts.textFrame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextFrameBinding bind(@NonNull View rootView) {
        int viewId = AppResources.Ids.text;
        TextView text = ViewBindings.findChildViewById(rootView, viewId);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        return new TextFrameBinding((FrameLayout) rootView, text);
    }
}
