/*
 * Gives callers typed access to the sub-unit layout: a background image, a RelativeLayout
 * container and six SubUnitViewV3 children, all under a FrameLayout root. Every path ends in bind.
 * bind looks up the eight children in a fixed order with one reused ID variable and throws a
 * NullPointerException naming the first ID it cannot find. Only after all lookups succeed does it
 * cast the root and call the private constructor. The fields are final, so a binding always points
 * at the views of one inflated root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melvatra.main.AppResources;
import com.melvatra.main.view.SubUnitViewV3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the sub unit list layout.
 * Contains: FrameLayout with image and RelativeLayout containing 6 SubUnitViewV3 components
 */
public final class SubUnitListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RelativeLayout container;

    /**
     * The six units are separate fields, not an array, so code that handles all of them has to
     * name each one.
     */
    @NonNull
    public final SubUnitViewV3 unitOne;

    @NonNull
    public final SubUnitViewV3 unitTwo;

    @NonNull
    public final SubUnitViewV3 unitThree;

    @NonNull
    public final SubUnitViewV3 unitFour;

    @NonNull
    public final SubUnitViewV3 unitFive;

    @NonNull
    public final SubUnitViewV3 unitSix;

    /**
     * The constructor is private, so instances come only from bind, with every view already
     * checked non-null.
     */
    private SubUnitListBinding(@NonNull FrameLayout rootView,
                               @NonNull ImageView image,
                               @NonNull RelativeLayout container,
                               @NonNull SubUnitViewV3 unitOne,
                               @NonNull SubUnitViewV3 unitTwo,
                               @NonNull SubUnitViewV3 unitThree,
                               @NonNull SubUnitViewV3 unitFour,
                               @NonNull SubUnitViewV3 unitFive,
                               @NonNull SubUnitViewV3 unitSix) {
        this.rootView = rootView;
        this.image = image;
        this.container = container;
        this.unitOne = unitOne;
        this.unitTwo = unitTwo;
        this.unitThree = unitThree;
        this.unitFour = unitFour;
        this.unitFive = unitFive;
        this.unitSix = unitSix;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubUnitListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with parent but attach set to false lets the inflater take layout params from
     * parent. The root is then added by hand when attachToParent is true, which needs a non-null
     * parent.
     */
    @NonNull
    public static SubUnitListBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        View root = inflater.inflate(AppResources.Layouts.subUnitList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubUnitListBinding bind(@NonNull View rootView) {
        // viewId is reassigned before each lookup, so the error message always resolves the ID
        // that just failed.
        int viewId = AppResources.Ids.subUnitImage;
        ImageView image = ViewBindings.findChildViewById(rootView, viewId);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // The container ID constant is shared with TitleBarBinding, where the view under it is
        // bound as a LinearLayout. Here it must be a RelativeLayout, since the generic lookup's
        // result is cast to the declared type.
        viewId = AppResources.Ids.container;
        RelativeLayout container = ViewBindings.findChildViewById(rootView, viewId);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // The units are checked one to six; if several are missing, only the lowest-numbered one
        // is reported.
        viewId = AppResources.Ids.unitOne;
        SubUnitViewV3 unitOne = ViewBindings.findChildViewById(rootView, viewId);
        if (unitOne == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = AppResources.Ids.unitTwo;
        SubUnitViewV3 unitTwo = ViewBindings.findChildViewById(rootView, viewId);
        if (unitTwo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = AppResources.Ids.unitThree;
        SubUnitViewV3 unitThree = ViewBindings.findChildViewById(rootView, viewId);
        if (unitThree == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = AppResources.Ids.unitFour;
        SubUnitViewV3 unitFour = ViewBindings.findChildViewById(rootView, viewId);
        if (unitFour == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = AppResources.Ids.unitFive;
        SubUnitViewV3 unitFive = ViewBindings.findChildViewById(rootView, viewId);
        if (unitFive == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = AppResources.Ids.unitSix;
        SubUnitViewV3 unitSix = ViewBindings.findChildViewById(rootView, viewId);
        if (unitSix == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // The FrameLayout cast runs last, so a root of another type throws ClassCastException only
        // after all eight children are found.
        return new SubUnitListBinding((FrameLayout) rootView, image, container, unitOne, unitTwo,
                unitThree, unitFour, unitFive, unitSix);
    }
}
