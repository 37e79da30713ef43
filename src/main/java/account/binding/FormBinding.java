/*
 * Wraps the views of the account form layout: a RelativeLayout root holding thirteen required
 * child views, reached through final fields instead of repeated lookups. Both inflate overloads
 * build the view tree and then hand it to bind, which is the only code that calls the private
 * constructor. bind can also be used on a tree inflated elsewhere. bind finds each child in a
 * fixed order and throws on the first one that is absent, so a returned binding never holds a null
 * field.
 */
package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.dorraria.comm.statusBar.StatusBarView;
import com.dorraria.comm.view.MediumTextView;
import com.dorraria.comm.view.PhoneEditText;
import com.dorraria.comm.view.alpha.AlphaImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvatra.account.AccountResources;

/**
 * View binding for the {@code AccountResources.LayoutResourceIds.form} layout.
 */
public final class FormBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final AppCompatEditText inputField;

    @NonNull
    public final PhoneEditText phoneInput;

    @NonNull
    public final AlphaImageView alphaIcon;

    @NonNull
    public final ImageView leadingIcon;

    @NonNull
    public final AppCompatImageView trailingIcon;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final LinearLayout contentRow;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final StatusBarView statusBar;

    @NonNull
    public final MediumTextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final MediumTextView actionText;

    @NonNull
    public final MediumTextView footerText;

    /**
     * Only bind calls this, and only after every lookup has returned a view, so each argument is
     * non-null when it is stored.
     */
    private FormBinding(@NonNull RelativeLayout root, @NonNull AppCompatEditText inputField, @NonNull PhoneEditText phoneInput, @NonNull AlphaImageView alphaIcon, @NonNull ImageView leadingIcon, @NonNull AppCompatImageView trailingIcon, @NonNull ImageView clearIcon, @NonNull LinearLayout contentRow, @NonNull FrameLayout contentFrame, @NonNull StatusBarView statusBar, @NonNull MediumTextView titleText, @NonNull TextView messageText, @NonNull MediumTextView actionText, @NonNull MediumTextView footerText) {
        this.root = root;
        this.inputField = inputField;
        this.phoneInput = phoneInput;
        this.alphaIcon = alphaIcon;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.clearIcon = clearIcon;
        this.contentRow = contentRow;
        this.contentFrame = contentFrame;
        this.statusBar = statusBar;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionText = actionText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the inflater has no container from which to build layout params for the root
     * view.
     */
    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. With
        // attachment it would return parent instead of the form's root. Here parent only supplies
        // layout params, and the addView below does any attaching.
        View root = inflater.inflate(AccountResources.LayoutResourceIds.form, parent, false);
        if (attachToParent) {
            // Adding after inflation keeps the binding rooted at the form view. parent must be
            // non-null on this path.
            parent.addView(root);
        }
        // bind checks the tree, so a layout lacking any required id fails here rather than later
        // when a field is used.
        return bind(root);
    }

    @NonNull
    public static FormBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step stores the id before its lookup, so when a lookup returns null and the break
        // leaves the block, id still names the missing view. For example, if both phoneInput and
        // footerText were absent, the break after phoneInput fires first and only that id is
        // reported.
        missingId: {
            id = AccountResources.ResourceIds.inputField;
            // findChildViewById searches beneath rootView. The typed assignment relies on the view
            // under that id being an AppCompatEditText.
            AppCompatEditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = AccountResources.ResourceIds.phoneInput;
            PhoneEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = AccountResources.ResourceIds.alphaIcon;
            AlphaImageView alphaIcon = ViewBindings.findChildViewById(rootView, id);
            if (alphaIcon == null) {
                break missingId;
            }

            id = AccountResources.ResourceIds.leadingIcon;
            ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (leadingIcon == null) {
                break missingId;
            }

            id = AccountResources.ResourceIds.trailingIcon;
            AppCompatImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
            if (trailingIcon == null) {
                break missingId;
            }

            id = AccountResources.ResourceIds.clearIcon;
            ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
            if (clearIcon == null) {
                break missingId;
            }

            id = AccountResources.ResourceIds.contentRow;
            LinearLayout contentRow = ViewBindings.findChildViewById(rootView, id);
            if (contentRow == null) {
                break missingId;
            }

            id = AccountResources.ResourceIds.contentFrame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = AccountResources.ResourceIds.statusBar;
            StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            // The title is looked up under formTitleText, not titleText, so the field name and the
            // resource id differ here.
            id = AccountResources.ResourceIds.formTitleText;
            MediumTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = AccountResources.ResourceIds.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = AccountResources.ResourceIds.actionText;
            MediumTextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = AccountResources.ResourceIds.footerText;
            MediumTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException
            // if the layout root is not a RelativeLayout.
            return new FormBinding((RelativeLayout) rootView, inputField, phoneInput, alphaIcon, leadingIcon,
                    trailingIcon, clearIcon, contentRow, contentFrame, statusBar, titleText, messageText,
                    actionText, footerText);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
