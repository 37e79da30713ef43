/*
 * Holds the views of the sub_units layout: one ImageView, one RelativeLayout and six SubUnitViewV3
 * views under a FrameLayout root. inflate produces the tree and passes it to bind, which resolves
 * the eight ids in field order. It constructs the binding only when all are present; otherwise it
 * throws a NullPointerException carrying the resource name of the first missing id. The instance
 * is immutable once built, and getRoot yields the FrameLayout to attach to a screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melvatra.main.R;
import com.melvatra.main.view.SubUnitViewV3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubUnitsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Bound from the id sub_units_image.
     */
    @NonNull
    public final ImageView image;

    /**
     * Bound from the id sub_units_layout.
     */
    @NonNull
    public final RelativeLayout layout;

    /**
     * The six sub unit fields map one to one onto the ids sub_unit1 through sub_unit6, in that
     * numeric order.
     */
    @NonNull
    public final SubUnitViewV3 subUnit1;

    @NonNull
    public final SubUnitViewV3 subUnit2;

    @NonNull
    public final SubUnitViewV3 subUnit3;

    @NonNull
    public final SubUnitViewV3 subUnit4;

    @NonNull
    public final SubUnitViewV3 subUnit5;

    @NonNull
    public final SubUnitViewV3 subUnit6;

    private SubUnitsBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
        @NonNull RelativeLayout layout, @NonNull SubUnitViewV3 subUnit1,
        @NonNull SubUnitViewV3 subUnit2, @NonNull SubUnitViewV3 subUnit3,
        @NonNull SubUnitViewV3 subUnit4, @NonNull SubUnitViewV3 subUnit5,
        @NonNull SubUnitViewV3 subUnit6) {
        this.rootView = rootView;
        this.image = image;
        this.layout = layout;
        this.subUnit1 = subUnit1;
        this.subUnit2 = subUnit2;
        this.subUnit3 = subUnit3;
        this.subUnit4 = subUnit4;
        this.subUnit5 = subUnit5;
        this.subUnit6 = subUnit6;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubUnitsBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without container layout params, since no parent is
        // passed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubUnitsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        int layoutId = R.layout.sub_units;
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubUnitsBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id first and breaks on a null result. For example, if sub_unit1 and
        // sub_unit2 resolve but sub_unit3 is missing, control jumps past the return with id still
        // equal to sub_unit3.
        missingId: {
            id = R.id.sub_units_image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.sub_units_layout;
            RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.sub_unit1;
            SubUnitViewV3 subUnit1 = (SubUnitViewV3) ViewBindings.findChildViewById(rootView, id);
            if (subUnit1 == null) {
                break missingId;
            }

            id = R.id.sub_unit2;
            SubUnitViewV3 subUnit2 = (SubUnitViewV3) ViewBindings.findChildViewById(rootView, id);
            if (subUnit2 == null) {
                break missingId;
            }

            id = R.id.sub_unit3;
            SubUnitViewV3 subUnit3 = (SubUnitViewV3) ViewBindings.findChildViewById(rootView, id);
            if (subUnit3 == null) {
                break missingId;
            }

            id = R.id.sub_unit4;
            SubUnitViewV3 subUnit4 = (SubUnitViewV3) ViewBindings.findChildViewById(rootView, id);
            if (subUnit4 == null) {
                break missingId;
            }

            id = R.id.sub_unit5;
            SubUnitViewV3 subUnit5 = (SubUnitViewV3) ViewBindings.findChildViewById(rootView, id);
            if (subUnit5 == null) {
                break missingId;
            }

            id = R.id.sub_unit6;
            SubUnitViewV3 subUnit6 = (SubUnitViewV3) ViewBindings.findChildViewById(rootView, id);
            if (subUnit6 == null) {
                break missingId;
            }

            // The root is cast to FrameLayout here; a root of another type throws
            // ClassCastException even though every child lookup succeeded.
            return new SubUnitsBinding((FrameLayout) rootView, image, layout, subUnit1, subUnit2,
                subUnit3, subUnit4, subUnit5, subUnit6);
        }
        // Converts the stored id to its full resource name so the message identifies the layout
        // id, not a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
