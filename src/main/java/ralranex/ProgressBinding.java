/*
 * Wraps the progress overlay's root view for view binding. Both inflate overloads end in bind,
 * which casts the root to FrameLayout and keeps it for getRoot.
 */
package ralranex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.comm.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the progress overlay layout: a FrameLayout root holding a ProgressBar, with no child
 * looked up by ID.
 */
public final class ProgressBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ProgressBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so inflate returns the layout's own root
        // rather than the parent. The parent still supplies layout params, and the view is
        // attached by hand below.
        View root = inflater.inflate(ResourceIds.LayoutIds.progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that isn't a FrameLayout fails here with ClassCastException.
        return new ProgressBinding((FrameLayout) rootView);
    }
}
