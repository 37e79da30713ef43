/*
 * Binds the nested_recycler layout, exposing the NestedScrollableHost under scroll_host and the
 * RecyclerView under recycler_view beneath a FrameLayout root. inflate creates the tree and then
 * calls bind. bind looks the two views up in that order and fails on the first one missing, so the
 * error names scroll_host when both are absent. getRoot returns the FrameLayout for placing in a
 * parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.melvatra.main.R;
import com.melvatra.main.feature.homev3.NestedScrollableHost;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NestedRecyclerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final NestedScrollableHost scrollHost;

    @NonNull
    public final RecyclerView recyclerView;

    private NestedRecyclerBinding(@NonNull FrameLayout rootView,
        @NonNull NestedScrollableHost scrollHost, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.scrollHost = scrollHost;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NestedRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NestedRecyclerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        int layoutId = R.layout.nested_recycler;
        // attachToRoot stays false so the inflater returns the layout root itself; when
        // attachToParent is true, that root is added afterwards to the parent, which must then be
        // non-null.
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NestedRecyclerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.scroll_host;
            NestedScrollableHost scrollHost = (NestedScrollableHost) ViewBindings.findChildViewById(rootView, id);
            if (scrollHost == null) {
                break missingId;
            }

            // Both lookups start from the root, so the recycler view is found whether or not it
            // sits inside the scroll host.
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new NestedRecyclerBinding((FrameLayout) rootView, scrollHost, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
