/*
 * Binds a LinearLayout root that holds four required LinearLayout panels and exposes each one as a
 * final field. The inflate overloads build the tree and pass it to bind, the only caller of the
 * private constructor. bind finds the panels in order and throws, naming the first one that is
 * missing.
 */
package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvatra.account.AccountResources;

/**
 * View binding for the {@code AccountResources.LayoutResourceIds.fourPanel} layout.
 */
public final class FourPanelBinding implements ViewBinding {
    /**
     * Private, so getRoot is the only way to reach it. It is typed as LinearLayout to match the
     * layout's root.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout firstPanel;

    @NonNull
    public final LinearLayout secondPanel;

    @NonNull
    public final LinearLayout thirdPanel;

    @NonNull
    public final LinearLayout fourthPanel;

    private FourPanelBinding(@NonNull LinearLayout root, @NonNull LinearLayout firstPanel, @NonNull LinearLayout secondPanel, @NonNull LinearLayout thirdPanel, @NonNull LinearLayout fourthPanel) {
        this.root = root;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.fourthPanel = fourthPanel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FourPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so nothing is attached and the inflater has no container to derive
        // layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FourPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root, not parent. When
        // attachment is requested, the addView below does it, and that needs a non-null parent.
        View root = inflater.inflate(AccountResources.LayoutResourceIds.fourPanel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FourPanelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before each lookup, so the break leaves it naming the panel that was missing.
        // A tree lacking secondPanel and fourthPanel reports only secondPanel.
        missingId: {
            id = AccountResources.ResourceIds.firstPanel;
            LinearLayout firstPanel = ViewBindings.findChildViewById(rootView, id);
            if (firstPanel == null) {
                break missingId;
            }

            id = AccountResources.ResourceIds.secondPanel;
            LinearLayout secondPanel = ViewBindings.findChildViewById(rootView, id);
            if (secondPanel == null) {
                break missingId;
            }

            id = AccountResources.ResourceIds.thirdPanel;
            LinearLayout thirdPanel = ViewBindings.findChildViewById(rootView, id);
            if (thirdPanel == null) {
                break missingId;
            }

            id = AccountResources.ResourceIds.fourthPanel;
            LinearLayout fourthPanel = ViewBindings.findChildViewById(rootView, id);
            if (fourthPanel == null) {
                break missingId;
            }

            // All four panels were found. The cast throws ClassCastException if the root view is
            // not a LinearLayout.
            return new FourPanelBinding((LinearLayout) rootView, firstPanel, secondPanel, thirdPanel, fourthPanel);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
