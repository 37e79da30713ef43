/*
 * Binds a viewer layout whose FrameLayout root holds a PhotoView and an overlay view that is
 * wrapped in its own ProgressBinding. bind finds the overlay and binds it, then finds the photo.
 * It builds the binding only if both lookups succeed and otherwise throws with the resource name
 * of the missing id.
 */
package ralranex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.comm.ResourceIds;
import com.github.chrisbanes.photoview.PhotoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PhotoViewerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A nested binding rather than a view; the overlay's own views are reached through it.
     */
    @NonNull
    public final ProgressBinding overlay;

    @NonNull
    public final PhotoView photo;

    @NonNull
    public final FrameLayout container;

    private PhotoViewerBinding(@NonNull FrameLayout rootView, @NonNull ProgressBinding overlay,
            @NonNull PhotoView photo, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.overlay = overlay;
        this.photo = photo;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the viewer root itself, and addView attaches it only when asked,
        // which requires a non-null parent.
        View root = inflater.inflate(ResourceIds.LayoutIds.photoViewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoViewerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.IdResources.overlay;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }
            // The overlay is bound before the photo is looked up, so a layout missing both views
            // reports the overlay id.
            ProgressBinding overlay = ProgressBinding.bind(overlayView);

            id = ResourceIds.IdResources.photo;
            PhotoView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }

            // The root layout doubles as the container view.
            FrameLayout container = (FrameLayout) rootView;

            // rootView fills both the rootView and container fields, so getRoot() and container
            // are the same FrameLayout.
            return new PhotoViewerBinding((FrameLayout) rootView, overlay, photo, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
