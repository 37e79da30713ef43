/*
 * Wraps a LinearLayout row whose single required child is the message TextView. inflate creates
 * the row and hands it to bind, which either finds the message by id and returns the binding or
 * throws with that id's resource name.
 */
package ralranex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.comm.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TextItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView message;

    private TextItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView message) {
        this.rootView = rootView;
        this.message = message;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false so the row, not parent, is returned; with
        // attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(ResourceIds.LayoutIds.textItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextItemBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the message id is the only id this block can report on failure.
        missingId: {
            id = ResourceIds.IdResources.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the layout root is a LinearLayout.
            return new TextItemBinding((LinearLayout) rootView, message);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
