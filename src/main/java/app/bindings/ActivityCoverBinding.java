/*
 * Wraps the inflated cover layout so its logo image and bottom area can be reached as typed fields
 * instead of repeated lookups. Callers either use inflate, which inflates the layout resource and
 * hands the result to bind, or call bind directly on a view they inflated elsewhere. bind resolves
 * each required child by ID and throws if one is absent, so a binding object only exists with
 * every field set.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.melvatra.whale.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout container;

  private ActivityCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivLogo, @NonNull RelativeLayout layoutBottom,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.layoutBottom = layoutBottom;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from parent
    // without adding the view; the add happens below only on request, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLogo;
      RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // The root layout itself serves as the container
      RelativeLayout container = (RelativeLayout) rootView;

      // The root is cast rather than looked up, so bind throws ClassCastException for a root that
      // is not a RelativeLayout.
      return new ActivityCoverBinding((RelativeLayout) rootView, ivLogo, layoutBottom, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
