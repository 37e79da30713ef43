/*
 * Wraps one row layout as typed fields: two MediumTextView texts, two FontTextView texts and a
 * plain divider view. The inflate overloads create the row and then call bind. bind looks up the
 * five children by id in a fixed order and constructs the binding only when every one is present.
 * If a child is missing, bind stops at the first gap and throws a NullPointerException that names
 * that id's resource. The row's root must be a FrameLayout.
 */
package ralranex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorraria.comm.view.FontTextView;
import com.dorraria.comm.view.MediumTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field is set once by the private constructor and never reassigned.
 */
public final class InfoRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MediumTextView nameText;

  @NonNull
  public final FontTextView labelText;

  @NonNull
  public final MediumTextView valueText;

  @NonNull
  public final FontTextView unitText;

  @NonNull
  public final View divider;

  private InfoRowBinding(@NonNull FrameLayout rootView, @NonNull MediumTextView nameText,
      @NonNull FontTextView labelText, @NonNull MediumTextView valueText,
      @NonNull FontTextView unitText, @NonNull View divider) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, is used for layout params only. Attaching here is left off so that
    // the returned view is the row root, not the parent.
    View root = inflater.inflate(com.app.comm.ResourceIds.LayoutIds.infoRowLayout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoRowBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing child can be reported by resource name.
    int id;
    // Leaving this block through break skips the return and goes to the throw, with id left at the
    // lookup that failed. For example, if nameText and labelText exist but valueText does not, the
    // message names the valueText id.
    missingId: {
      id = com.app.comm.ResourceIds.IdResources.nameTextId;
      MediumTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = com.app.comm.ResourceIds.IdResources.labelTextId;
      FontTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = com.app.comm.ResourceIds.IdResources.valueTextId;
      MediumTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = com.app.comm.ResourceIds.IdResources.unitTextId;
      FontTextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = com.app.comm.ResourceIds.IdResources.dividerId;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and fails with ClassCastException otherwise.
      return new InfoRowBinding((FrameLayout) rootView, nameText, labelText, valueText, unitText,
          divider);
    }
    // getResourceName turns the numeric id into its resource name so that the error names the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
