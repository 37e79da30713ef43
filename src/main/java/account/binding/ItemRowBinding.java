/*
 * Binds a RelativeLayout row with a title, a description and a divider view. The inflate overloads
 * create the tree and delegate to bind. bind finds the three children in order and either
 * constructs the binding or throws, naming the first absent id.
 */
package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorraria.comm.view.MediumTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvatra.account.AccountResources;

/**
 * View binding for the {@code AccountResources.LayoutResourceIds.itemRow} layout.
 */
public final class ItemRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final MediumTextView titleText;

    @NonNull
    public final TextView descriptionText;

    /**
     * Typed as plain View, so a view of any class under the divider id satisfies the lookup.
     */
    @NonNull
    public final View divider;

    private ItemRowBinding(@NonNull RelativeLayout root, @NonNull MediumTextView titleText, @NonNull TextView descriptionText, @NonNull View divider) {
        this.root = root;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach, so the returned view is the row rather than parent. When a
        // parent is given, it only contributes layout params until addView runs.
        View root = inflater.inflate(AccountResources.LayoutResourceIds.itemRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRowBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each id is assigned before its lookup, so a break reports the right view. A row missing
        // only the divider passes the first two checks and reports the divider's id.
        missingId: {
            // Looked up under itemTitleText, although the field is named titleText.
            id = AccountResources.ResourceIds.itemTitleText;
            MediumTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = AccountResources.ResourceIds.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = AccountResources.ResourceIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout and throws
            // ClassCastException otherwise.
            return new ItemRowBinding((RelativeLayout) rootView, titleText, descriptionText, divider);
        }
        // Builds the exception message from the resource name of the id left by the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
