/*
 * Gives callers typed access to the pager screen's eleven child views under its RelativeLayout
 * root, among them a ViewPager2, a RecyclerView and a StatusBarView. Both inflate overloads
 * inflate the pager-screen layout and hand the root to bind, which can also be used on its own
 * with a root inflated elsewhere. bind resolves the children in a fixed order and stops with a
 * NullPointerException naming the first missing ID. It casts the root only after every lookup
 * succeeds. All fields are final and are set once by the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorraria.comm.statusBar.StatusBarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the pager screen layout.
 * Contains: RelativeLayout root with container, coverImage, backImage, closeImage, toolbar,
 * overlay, recyclerView, statusBar, footerDivider, pager and bottomDivider
 */
public final class PagerScreenBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final LinearLayout toolbar;

    /**
     * The overlay and the two dividers are typed only as View, so callers must cast them to use
     * anything beyond plain View methods.
     */
    @NonNull
    public final View overlay;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StatusBarView statusBar;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final View bottomDivider;

    /**
     * The constructor is private, so every instance comes from bind with all eleven views already
     * checked non-null.
     */
    private PagerScreenBinding(@NonNull RelativeLayout rootView,
                               @NonNull FrameLayout container,
                               @NonNull ImageView coverImage,
                               @NonNull ImageView backImage,
                               @NonNull ImageView closeImage,
                               @NonNull LinearLayout toolbar,
                               @NonNull View overlay,
                               @NonNull RecyclerView recyclerView,
                               @NonNull StatusBarView statusBar,
                               @NonNull View footerDivider,
                               @NonNull ViewPager2 pager,
                               @NonNull View bottomDivider) {
        this.rootView = rootView;
        this.container = container;
        this.coverImage = coverImage;
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.toolbar = toolbar;
        this.overlay = overlay;
        this.recyclerView = recyclerView;
        this.statusBar = statusBar;
        this.footerDivider = footerDivider;
        this.pager = pager;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Returns the root that was given to bind, typed as RelativeLayout rather than the plain View
     * that ViewBinding declares.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater drops the root element's layout attributes and attaches
     * nothing, so the caller adds the root to a hierarchy itself.
     */
    @NonNull
    public static PagerScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach set to false lets the inflater build layout params from parent.
     * The root is added by hand afterwards, and only when attachToParent is true, which then
     * requires a non-null parent.
     */
    @NonNull
    public static PagerScreenBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // AppResources is referenced by its full name because it is not imported here; the layout
        // and every ID below come from it.
        View root = inflater.inflate(com.melvatra.main.AppResources.Layouts.pagerScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerScreenBinding bind(@NonNull View rootView) {
        // The container field is found under the frameContainer ID. viewId is reused for each
        // lookup, so every error message resolves the name of the ID that just failed.
        int viewId = com.melvatra.main.AppResources.Ids.frameContainer;
        FrameLayout container = ViewBindings.findChildViewById(rootView, viewId);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = com.melvatra.main.AppResources.Ids.coverImage;
        ImageView coverImage = ViewBindings.findChildViewById(rootView, viewId);
        if (coverImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = com.melvatra.main.AppResources.Ids.backImage;
        ImageView backImage = ViewBindings.findChildViewById(rootView, viewId);
        if (backImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = com.melvatra.main.AppResources.Ids.closeImage;
        ImageView closeImage = ViewBindings.findChildViewById(rootView, viewId);
        if (closeImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = com.melvatra.main.AppResources.Ids.toolbar;
        LinearLayout toolbar = ViewBindings.findChildViewById(rootView, viewId);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = com.melvatra.main.AppResources.Ids.overlay;
        View overlay = ViewBindings.findChildViewById(rootView, viewId);
        if (overlay == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // findChildViewById is generic, so each result is cast to the declared type. A view of
        // another class under this ID throws ClassCastException here rather than a
        // NullPointerException.
        viewId = com.melvatra.main.AppResources.Ids.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, viewId);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // StatusBarView comes from a library module and is cast the same way, so the layout must
        // declare that class, or a subclass of it, under this ID.
        viewId = com.melvatra.main.AppResources.Ids.statusBar;
        StatusBarView statusBar = ViewBindings.findChildViewById(rootView, viewId);
        if (statusBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = com.melvatra.main.AppResources.Ids.footerDivider;
        View footerDivider = ViewBindings.findChildViewById(rootView, viewId);
        if (footerDivider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // Checks stop at the first missing view, so a missing pager is reported only if all nine
        // earlier lookups succeed.
        viewId = com.melvatra.main.AppResources.Ids.pager;
        ViewPager2 pager = ViewBindings.findChildViewById(rootView, viewId);
        if (pager == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = com.melvatra.main.AppResources.Ids.bottomDivider;
        View bottomDivider = ViewBindings.findChildViewById(rootView, viewId);
        if (bottomDivider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // The RelativeLayout cast runs last, so a root of another type throws ClassCastException
        // only after all eleven children are found.
        return new PagerScreenBinding((RelativeLayout) rootView, container, coverImage,
                backImage, closeImage, toolbar, overlay, recyclerView, statusBar,
                footerDivider, pager, bottomDivider);
    }
}
