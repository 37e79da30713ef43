/*
 * Holds typed references to the views of the home_content layout so callers can reach them without
 * repeated lookups. Callers either use inflate, which builds the tree and then calls bind, or pass
 * an already inflated root straight to bind. bind resolves each of the twelve child ids in a fixed
 * order and builds the immutable instance only when all of them are found. The root must be a
 * RelativeLayout, and getRoot returns it for placing on a screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.melvatra.main.R;
import com.melvatra.main.feature.homev3.NestedScrollableHost;
import com.melvatra.main.view.StartViewV3;
import com.dorraria.comm.view.MediumTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Keeps the stub found at bind time; once a ViewStub is inflated it removes itself from the
     * hierarchy, so after that this reference no longer points at a shown view.
     */
    @NonNull
    public final ViewStub stub;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView image4;

    /**
     * Bound from the id home_layout, not from an id named layout.
     */
    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final NestedScrollableHost scrollHost;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StartViewV3 startView;

    @NonNull
    public final MediumTextView text1;

    @NonNull
    public final MediumTextView text2;

    @NonNull
    public final MediumTextView text3;

    private HomeContentBinding(@NonNull RelativeLayout rootView, @NonNull ViewStub stub,
        @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
        @NonNull ImageView image4, @NonNull RelativeLayout layout,
        @NonNull NestedScrollableHost scrollHost, @NonNull RecyclerView recyclerView,
        @NonNull StartViewV3 startView, @NonNull MediumTextView text1,
        @NonNull MediumTextView text2, @NonNull MediumTextView text3) {
        this.rootView = rootView;
        this.stub = stub;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.layout = layout;
        this.scrollHost = scrollHost;
        this.recyclerView = recyclerView;
        this.startView = startView;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, so layout
        // attributes on the XML root are not applied and the result is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        int layoutId = R.layout.home_content;
        // attachToRoot stays false even when attaching, so the parent only supplies layout params
        // and the inflater returns the layout's own root rather than the parent. attachToParent
        // true requires a non-null parent, since addView is called on it.
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeContentBinding bind(@NonNull View rootView) {
        // id is written before each lookup, so when the block is left by break it still names the
        // view that was not found. For example, if image1 to image3 resolve but image4 does not,
        // the message reports image4.
        int id;
        missingId: {
            id = R.id.stub;
            // Lookups search beneath rootView at any depth; each cast throws ClassCastException if
            // the view under that id has another type.
            ViewStub stub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (stub == null) {
                break missingId;
            }

            id = R.id.image1;
            ImageView image1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image2;
            ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.image3;
            ImageView image3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.image4;
            ImageView image4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image4 == null) {
                break missingId;
            }

            id = R.id.home_layout;
            RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.scroll_host;
            NestedScrollableHost scrollHost = (NestedScrollableHost) ViewBindings.findChildViewById(rootView, id);
            if (scrollHost == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.start_view;
            StartViewV3 startView = (StartViewV3) ViewBindings.findChildViewById(rootView, id);
            if (startView == null) {
                break missingId;
            }

            id = R.id.text1;
            MediumTextView text1 = (MediumTextView) ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            MediumTextView text2 = (MediumTextView) ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text3;
            MediumTextView text3 = (MediumTextView) ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root itself is cast to RelativeLayout,
            // so a root of another type fails here instead of returning.
            return new HomeContentBinding((RelativeLayout) rootView, stub, image1, image2, image3,
                image4, layout, scrollHost, recyclerView, startView, text1, text2, text3);
        }
        // Turns the numeric id into its package:type/name resource name so the message names the
        // missing view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
