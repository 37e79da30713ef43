/*
 * Gives typed access to the text-row layout: a FrameLayout root holding a RelativeLayout and a
 * TextView, both required. inflate creates the views, optionally adds the root to a parent, then
 * delegates to bind, which checks the two children in order and either returns a binding or throws
 * NullPointerException naming the first absent id.
 */
package ralranex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.comm.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rowLayout;

  @NonNull
  public final TextView titleView;

  private TextRowBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout rowLayout,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.rowLayout = rowLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; with attachToParent true, a null parent fails at addView
    // with NullPointerException.
    View root = inflater.inflate(ResourceIds.LayoutIds.textRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on failure, id holds the missing one.
    int id;
    // On a missing child the break skips the constructor call, carrying that child's id to the
    // error below.
    missingId: {
      id = ResourceIds.IdResources.rowLayout;
      RelativeLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here even though both children
      // were found.
      return new TextRowBinding((FrameLayout) rootView, rowLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
