/*
 * Wraps the two-text layout: its FrameLayout root, a LinearLayout and two MediumTextView fields,
 * all non-null once built. The constructor is private, so instances come only from bind, called
 * directly or through either inflate overload, and bind builds one only after all three lookups
 * succeed. getRoot returns the view bind was given, cast to FrameLayout.
 */
package ralranex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.app.comm.ResourceIds;
import com.dorraria.comm.view.MediumTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TwoTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MediumTextView firstText;

  @NonNull
  public final MediumTextView secondText;

  private TwoTextBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull MediumTextView firstText, @NonNull MediumTextView secondText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params
    // without adding it; adding happens only when attachToParent is true, and then parent must not
    // be null.
    View root = inflater.inflate(ResourceIds.LayoutIds.twoText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on failure, id holds the missing one.
    int id;
    // Lookups run in declaration order and stop at the first null, so if firstText and secondText
    // are both absent, the message names firstText only.
    missingId: {
      id = ResourceIds.IdResources.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.firstText;
      MediumTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.secondText;
      // ListPageBinding looks up this same id constant, but here the view must be a
      // MediumTextView; a view of another type throws ClassCastException on assignment.
      MediumTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new TwoTextBinding((FrameLayout) rootView, contentLayout, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
