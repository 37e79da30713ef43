/*
 * Binds a LinearLayout holding two TextViews, firstLine and secondLine. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up firstLine and then secondLine,
 * builds the binding only when both are present, and otherwise throws with the missing view's
 * resource name.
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

public final class TwoLineTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView firstLine;

    @NonNull
    public final TextView secondLine;

    private TwoLineTextBinding(@NonNull LinearLayout rootView, @NonNull TextView firstLine,
            @NonNull TextView secondLine) {
        this.rootView = rootView;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoLineTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoLineTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root so bind can cast it;
        // attaching happens through addView only when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(ResourceIds.LayoutIds.twoLineText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoLineTextBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup; if firstLine is present but secondLine is not, the
        // break leaves id at secondLine and the message names it.
        missingId: {
            id = ResourceIds.IdResources.firstLine;
            TextView firstLine = ViewBindings.findChildViewById(rootView, id);
            if (firstLine == null) {
                break missingId;
            }

            id = ResourceIds.IdResources.secondLine;
            TextView secondLine = ViewBindings.findChildViewById(rootView, id);
            if (secondLine == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new TwoLineTextBinding((LinearLayout) rootView, firstLine, secondLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
