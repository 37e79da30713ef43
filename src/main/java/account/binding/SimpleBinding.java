package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.melvatra.account.AccountResources;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding implementation for a plain simple layout with a LinearLayout root view.
 */
public final class SimpleBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  private SimpleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  /** Inflates a new instance of {@link SimpleBinding}. */
  @NonNull
  public static SimpleBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // Layout resource inflated for this binding; bind() casts its root to LinearLayout, so the
    // layout's root element must be one.
    int layoutId = AccountResources.LayoutResourceIds.plainLayout;
    // Always inflated with attachToParent false so layout params come from parent while the view
    // is added explicitly below.
    View root = inflater.inflate(layoutId, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Binds the given {@code View} to a new instance of {@link SimpleBinding}. */
  @NonNull
  public static SimpleBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if rootView is not a LinearLayout.
    return new SimpleBinding((LinearLayout) rootView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
