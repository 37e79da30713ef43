/*
 * Binds a frame image layout by inflating it, finding its single required ImageView by ID, and
 * exposing that view together with the FrameLayout root. The inflate overloads always go through
 * bind, so the lookup and its null check run once per instance and the fields never change
 * afterwards.
 */
package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.melvatra.account.AccountResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding implementation for a frame image layout with a FrameLayout
 * root view and a ImageView child view.
 */
public final class FrameImageBinding2 implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  private FrameImageBinding2(@NonNull FrameLayout rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  /** Inflates a new instance of {@link FrameImageBinding2}. */
  @NonNull
  public static FrameImageBinding2 inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    int layoutId = AccountResources.LayoutResourceIds.frameImageLayout;
    // The parent only supplies layout params here. The root is attached below only when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(layoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameImageBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Binds the given {@code View} to a new instance of {@link FrameImageBinding2}. */
  @NonNull
  public static FrameImageBinding2 bind(@NonNull View rootView) {
    int imageViewId = AccountResources.ResourceIds.imageViewId;
    ImageView imageViewView = (ImageView) ViewBindings.findChildViewById(rootView, imageViewId);
    if (imageViewView == null) {
      String missingId = rootView.getResources().getResourceName(imageViewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root of the bound view is not a FrameLayout.
    return new FrameImageBinding2((FrameLayout) rootView, imageViewView);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
