/*
 * Binds a LinearLayoutCompat bar holding an EditText, an ImageView, a StatusBarView and two
 * MediumTextView labels. inflate produces the tree and calls bind, the only code that constructs a
 * TitleBarBinding. bind finds the five children in a fixed order and throws on the first absent
 * one, so every field of a returned binding is non-null.
 */
package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dorraria.comm.statusBar.StatusBarView;
import com.dorraria.comm.view.MediumTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvatra.account.AccountResources;

/**
 * View binding for the {@code AccountResources.LayoutResourceIds.titleBar} layout.
 */
public final class TitleBarBinding implements ViewBinding {
    /**
     * Private. getRoot returns it typed as LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat root;

    @NonNull
    public final EditText input;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final StatusBarView statusBar;

    @NonNull
    public final MediumTextView titleText;

    @NonNull
    public final MediumTextView subtitleText;

    /**
     * Receives only views that bind has already checked against null.
     */
    private TitleBarBinding(@NonNull LinearLayoutCompat root, @NonNull EditText input, @NonNull ImageView icon, @NonNull StatusBarView statusBar, @NonNull MediumTextView titleText, @NonNull MediumTextView subtitleText) {
        this.root = root;
        this.input = input;
        this.icon = icon;
        this.statusBar = statusBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the bar itself. Passing true would make it
        // return parent instead of the bar. The explicit addView attaches when requested and needs
        // a non-null parent.
        View root = inflater.inflate(AccountResources.LayoutResourceIds.titleBar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleBarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id tracks the lookup in progress, so the break leaves it naming the missing view. With
        // statusBar and subtitleText both absent, only statusBar is reported because it is checked
        // first.
        missingId: {
            id = AccountResources.ResourceIds.input;
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = AccountResources.ResourceIds.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = AccountResources.ResourceIds.statusBar;
            StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            // InputRowBinding also uses ResourceIds.titleText and ResourceIds.input. Each lookup
            // searches only beneath its own rootView, so the two layouts do not interfere.
            id = AccountResources.ResourceIds.titleText;
            MediumTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = AccountResources.ResourceIds.subtitleText;
            MediumTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // Every child was found. The cast throws ClassCastException if the root is not a
            // LinearLayoutCompat.
            return new TitleBarBinding((LinearLayoutCompat) rootView, input, icon, statusBar, titleText,
                    subtitleText);
        }
        // The resource name of the missing id goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
