/*
 * Holds typed references to a LinearLayout-rooted row: a nested header LinearLayout and four
 * TextViews. inflate creates the row from its layout and, if asked, adds it to a parent before
 * handing the root to bind. bind resolves the five children in order and returns a binding only
 * when all five exist. Otherwise it throws a NullPointerException naming the first missing id.
 * Because bind casts the root, any view passed in must be a LinearLayout.
 */
package ralranex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Bindings exist only through bind, which guarantees that each field below is non-null.
 */
public final class LinearRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  private LinearRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView priceText,
      @NonNull TextView countText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached row that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is passed as false so that the call returns the row root; adding to the parent is
    // done separately below.
    View root = inflater.inflate(com.app.comm.ResourceIds.LayoutIds.linearRowLayout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearRowBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing child can be reported by resource name.
    int id;
    // Each failed lookup breaks here with id still set to the child it was seeking. If
    // headerLayout is found but titleText is not, for example, the error reports the titleText id.
    missingId: {
      id = com.app.comm.ResourceIds.IdResources.headerLayoutId;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = com.app.comm.ResourceIds.IdResources.titleTextId;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.app.comm.ResourceIds.IdResources.subtitleTextId;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = com.app.comm.ResourceIds.IdResources.priceTextId;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = com.app.comm.ResourceIds.IdResources.countTextId;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // Only reached after all five children resolve. The cast to LinearLayout throws if the root
      // is some other view type.
      return new LinearRowBinding((LinearLayout) rootView, headerLayout, titleText, subtitleText,
          priceText, countText);
    }
    // The report stops at the first missing id in lookup order, not the full set of missing
    // children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
