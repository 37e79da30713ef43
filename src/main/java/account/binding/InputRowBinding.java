/*
 * Binds a LinearLayout row holding an EditText and a MediumTextView label. inflate builds the
 * tree, and bind finds both children, throwing with the resource name of the first one that is
 * missing.
 */
package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dorraria.comm.view.MediumTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvatra.account.AccountResources;

/**
 * View binding for the {@code AccountResources.LayoutResourceIds.inputRow} layout.
 */
public final class InputRowBinding implements ViewBinding {
    /**
     * Returned by getRoot, whose return type is narrowed to LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final MediumTextView labelText;

    private InputRowBinding(@NonNull LinearLayout root, @NonNull EditText inputField,
            @NonNull MediumTextView labelText) {
        this.root = root;
        this.inputField = inputField;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static InputRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so it returns the row itself. parent only supplies layout
        // params, and attaching happens only through the addView below when attachToParent is
        // true.
        View root = inflater.inflate(AccountResources.LayoutResourceIds.inputRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputRowBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id always holds the id being looked up, so after a break it names the missing view. If
        // the input is present but the label is absent, the label's id is reported.
        missingId: {
            id = AccountResources.ResourceIds.input;
            // inputField is filled from ResourceIds.input, and labelText below comes from
            // ResourceIds.titleText, so field names and id names differ in this binding.
            EditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = AccountResources.ResourceIds.titleText;
            MediumTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // Both lookups succeeded. The cast throws ClassCastException if the root is not a
            // LinearLayout.
            return new InputRowBinding((LinearLayout) rootView, inputField, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
