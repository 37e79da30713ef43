/*
 * Binds the views of the card layout to typed final fields so callers reach each child without
 * looking it up themselves. Either inflate overload creates the layout and passes its root to
 * bind. bind resolves every required child in a fixed order and builds the instance through the
 * private constructor only once all of them are found. The first absent child stops binding with a
 * NullPointerException that names its resource, so a finished binding never holds a null field.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvatra.account.R;
import com.dorraria.comm.statusBar.StatusBarView;
import com.dorraria.comm.view.MediumTextView;

/**
 * Instances cannot change after construction: the root stays private and is reached through
 * getRoot, while the sixteen children are public final fields.
 */
public final class CardBinding implements ViewBinding {
    /**
     * The inflated layout root itself, not a child; bind gets it by casting the view it was given.
     */
    @NonNull
    private final FrameLayout rootFrame;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView imageTop;

    @NonNull
    public final ImageView imageStart;

    @NonNull
    public final ImageView imageEnd;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final FrameLayout badgeFrame;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final StatusBarView statusBar;

    @NonNull
    public final MediumTextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final MediumTextView priceText;

    @NonNull
    public final MediumTextView detailText;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView footerText;

    /**
     * Private so that only bind creates instances, after it has checked every argument for null;
     * the constructor only stores the references.
     */
    private CardBinding(@NonNull FrameLayout rootFrame, @NonNull FrameLayout contentFrame,
                        @NonNull ImageView imageTop, @NonNull ImageView imageStart, @NonNull ImageView imageEnd,
                        @NonNull LinearLayout headerLayout, @NonNull LinearLayout priceLayout,
                        @NonNull FrameLayout badgeFrame, @NonNull LinearLayout footerLayout,
                        @NonNull LinearLayout actionLayout, @NonNull StatusBarView statusBar,
                        @NonNull MediumTextView titleText, @NonNull TextView subtitleText,
                        @NonNull MediumTextView priceText, @NonNull MediumTextView detailText,
                        @NonNull TextView ratingText, @NonNull TextView footerText) {
        this.rootFrame = rootFrame;
        this.contentFrame = contentFrame;
        this.imageTop = imageTop;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.headerLayout = headerLayout;
        this.priceLayout = priceLayout;
        this.badgeFrame = badgeFrame;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.statusBar = statusBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.detailText = detailText;
        this.ratingText = ratingText;
        this.footerText = footerText;
    }

    /**
     * Returns the same root object on every call, namely the view that was handed to bind.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootFrame;
    }

    /**
     * Inflates against parent only so the root gets layout params from it, then attaches by hand;
     * parent must be non-null whenever attachToParent is true, because addView is then called on
     * it.
     */
    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops inflate from attaching the view itself, so the root is added to
        // parent at most once.
        View root = inflater.inflate(R.layout.card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a child is missing the exception is thrown while the
        // root is already inside parent.
        return bind(root);
    }

    /**
     * Creates a detached card with no parent layout params, for callers that attach the root
     * themselves.
     */
    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches below rootView, in
     * declaration order. For example, if the header layout is absent, the lookups for the content
     * frame and the three images have already succeeded, id holds card_header_layout at the break,
     * and the exception names that resource.
     */
    @NonNull
    public static CardBinding bind(@NonNull View rootView) {
        // id holds the last looked-up id, so leaving the block early reports the missing view.
        int id;
        // Labeled block: every null check breaks out to the throw after it, and a successful run
        // always leaves through the return at its end.
        missingId: {
            id = R.id.card_content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.card_image_top;
            ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
            if (imageTop == null) {
                break missingId;
            }

            id = R.id.card_image_start;
            ImageView imageStart = ViewBindings.findChildViewById(rootView, id);
            if (imageStart == null) {
                break missingId;
            }

            id = R.id.card_image_end;
            ImageView imageEnd = ViewBindings.findChildViewById(rootView, id);
            if (imageEnd == null) {
                break missingId;
            }

            id = R.id.card_header_layout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.card_price_layout;
            LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.card_badge_frame;
            FrameLayout badgeFrame = ViewBindings.findChildViewById(rootView, id);
            if (badgeFrame == null) {
                break missingId;
            }

            id = R.id.card_footer_layout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.card_action_layout;
            LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.card_status_bar;
            StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.card_title_text;
            MediumTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.card_subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.card_price_text;
            MediumTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.card_detail_text;
            MediumTextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.card_rating_text;
            TextView ratingText = ViewBindings.findChildViewById(rootView, id);
            if (ratingText == null) {
                break missingId;
            }

            id = R.id.card_footer_text;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The cast requires rootView to be a FrameLayout; any other root type fails here with
            // a ClassCastException even when every child was found.
            return new CardBinding((FrameLayout) rootView, contentFrame, imageTop, imageStart, imageEnd,
                    headerLayout, priceLayout, badgeFrame, footerLayout, actionLayout, statusBar, titleText,
                    subtitleText, priceText, detailText, ratingText, footerText);
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no throws clause; binding a layout that lacks a
        // child fails at once rather than later at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
