/*
 * Binds a recycler page layout whose FrameLayout root holds an image, a RecyclerView and three
 * text views. Both inflate overloads end in bind, which looks up the five children by ID one after
 * another and throws on the first one missing. A built binding therefore always holds all five.
 * Fields are final and set only by the private constructor.
 */
package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorraria.comm.view.MediumTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.melvatra.account.AccountResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding implementation for a recycler page layout
 * with a FrameLayout root view and a ImageView a RecyclerView a TextView a TextView a MediumTextView
 * child view.
 */
public final class RecyclerPageBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  /**
   * Filled from pageImageViewId, not the imageViewId that FrameImageBinding2 uses.
   */
  @NonNull public final ImageView imageView;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final TextView titleText;

  @NonNull public final TextView subtitleText;

  /**
   * Declared as MediumTextView; bind looks it up with textViewId, the same ID TextBinding uses for
   * its TextView.
   */
  @NonNull public final MediumTextView bodyText;

  private RecyclerPageBinding(
      @NonNull FrameLayout rootView,
      @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText,
      @NonNull TextView subtitleText,
      @NonNull MediumTextView bodyText
  ) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
  }

  /** Inflates a new instance of {@link RecyclerPageBinding}. */
  @NonNull
  public static RecyclerPageBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    int layoutId = AccountResources.LayoutResourceIds.recyclerPageLayout;
    // The parent only provides layout params during inflation. Attachment happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(layoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with no attachment: the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  /** Binds the given {@code View} to a new instance of {@link RecyclerPageBinding}. */
  @NonNull
  public static RecyclerPageBinding bind(@NonNull View rootView) {
    int pageImageViewId = AccountResources.ResourceIds.pageImageViewId;
    ImageView pageImageViewView = (ImageView) ViewBindings.findChildViewById(rootView, pageImageViewId);
    if (pageImageViewView == null) {
      String missingId = rootView.getResources().getResourceName(pageImageViewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int recyclerViewId = AccountResources.ResourceIds.recyclerViewId;
    // A view under this ID that is not a RecyclerView makes the cast throw ClassCastException
    // rather than the NullPointerException below.
    RecyclerView recyclerViewView = (RecyclerView) ViewBindings.findChildViewById(rootView, recyclerViewId);
    if (recyclerViewView == null) {
      String missingId = rootView.getResources().getResourceName(recyclerViewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int titleTextId = AccountResources.ResourceIds.titleTextId;
    TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, titleTextId);
    if (titleTextView == null) {
      String missingId = rootView.getResources().getResourceName(titleTextId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int subtitleTextId = AccountResources.ResourceIds.subtitleTextId;
    TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, subtitleTextId);
    if (subtitleTextView == null) {
      String missingId = rootView.getResources().getResourceName(subtitleTextId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int bodyTextId = AccountResources.ResourceIds.textViewId;
    // The view found under textViewId must be a MediumTextView; a plain TextView with that ID
    // would fail this cast.
    MediumTextView bodyTextView = (MediumTextView) ViewBindings.findChildViewById(rootView, bodyTextId);
    if (bodyTextView == null) {
      String missingId = rootView.getResources().getResourceName(bodyTextId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Argument order must match the constructor: image, recycler, title, subtitle, body. Swapping
    // the two TextView arguments would compile but bind the wrong views.
    return new RecyclerPageBinding((FrameLayout) rootView, pageImageViewView, recyclerViewView,
        titleTextView, subtitleTextView, bodyTextView);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout passed to bind, for adding to a container or setting as content.
    return rootView;
  }
}
