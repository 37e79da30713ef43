/*
 * Wraps an inflated row layout so callers reach its icon, label and detail views and its
 * RelativeLayout root through final fields instead of repeated lookups. Both inflate overloads
 * inflate the layout and funnel into bind. bind finds the three children by id in a fixed order,
 * then either builds the binding through the private constructor or throws naming the first id it
 * did not find.
 */
package ralranex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.comm.ResourceIds;
import com.dorraria.comm.view.alpha.AlphaImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AlphaImageRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AlphaImageView icon;

    /**
     * content and getRoot() return the same RelativeLayout object.
     */
    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView detail;

    private AlphaImageRowBinding(@NonNull RelativeLayout rootView, @NonNull AlphaImageView icon,
            @NonNull RelativeLayout content, @NonNull TextView label, @NonNull TextView detail) {
        this.rootView = rootView;
        this.icon = icon;
        this.content = content;
        this.label = label;
        this.detail = detail;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlphaImageRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlphaImageRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so this call returns the new row itself rather than parent;
        // parent only supplies layout params, and attaching is done by addView below, which needs
        // a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(ResourceIds.LayoutIds.alphaImageRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlphaImageRowBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id at the failing view; with icon found but
        // label missing, the exception message names the label id.
        missingId: {
            id = ResourceIds.IdResources.icon;
            AlphaImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The root layout doubles as the content view.
            RelativeLayout content = (RelativeLayout) rootView;

            id = ResourceIds.IdResources.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The detail field is filled from the view with the subtitle id.
            id = ResourceIds.IdResources.subtitle;
            TextView detail = ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }

            return new AlphaImageRowBinding((RelativeLayout) rootView, icon, content, label, detail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
