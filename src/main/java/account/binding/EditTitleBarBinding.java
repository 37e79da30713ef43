/*
 * Wraps an inflated edit title bar layout so callers reach its LinearLayout root and three
 * required children through typed fields instead of repeated lookups. Both inflate overloads
 * funnel into bind. bind resolves each child by ID and fails fast with a NullPointerException
 * naming the first ID it cannot find. Only then does it call the private constructor, so the
 * object holds fixed references and never looks views up again.
 */
package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorraria.comm.view.CommTitleBarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.melvatra.account.AccountResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding implementation for a edit title bar layout
 * with a LinearLayout root view a EditText, a ImageView and a CommTitleBarView child view.
 */
public final class EditTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CommTitleBarView titleBar;

  /**
   * Private, so every instance comes from bind, and every argument has already passed its null
   * check there.
   */
  private EditTitleBarBinding(
      @NonNull LinearLayout rootView,
      @NonNull EditText editText,
      @NonNull ImageView imageView,
      @NonNull CommTitleBarView titleBar
  ) {
    this.rootView = rootView;
    this.editText = editText;
    this.imageView = imageView;
    this.titleBar = titleBar;
  }

  /** Inflates a new instance of {@link EditTitleBarBinding}. */
  @NonNull
  public static EditTitleBarBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    int layoutId = AccountResources.LayoutResourceIds.editTitleBarLayout;
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without attaching; attaching is done explicitly below. When attachToParent is true, parent
    // must not be null because addView is called on it.
    View root = inflater.inflate(layoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Binds the given {@code View} to a new instance of {@link EditTitleBarBinding}. */
  @NonNull
  public static EditTitleBarBinding bind(@NonNull View rootView) {
    int editTextId = AccountResources.ResourceIds.editTextId;
    // findChildViewById returns null when no view with this ID exists under rootView; a view of a
    // different class under the ID would instead fail the cast with ClassCastException.
    EditText editTextView = (EditText) ViewBindings.findChildViewById(rootView, editTextId);
    if (editTextView == null) {
      String missingId = rootView.getResources().getResourceName(editTextId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The image view is looked up with editImageViewId, the same ID SearchTitleBarBinding uses,
    // not the imageViewId used by FrameImageBinding2.
    int imageViewId = AccountResources.ResourceIds.editImageViewId;
    ImageView imageViewView = (ImageView) ViewBindings.findChildViewById(rootView, imageViewId);
    if (imageViewView == null) {
      String missingId = rootView.getResources().getResourceName(imageViewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    int titleBarId = AccountResources.ResourceIds.titleBarId;
    CommTitleBarView titleBarView = (CommTitleBarView) ViewBindings.findChildViewById(rootView, titleBarId);
    if (titleBarView == null) {
      String missingId = rootView.getResources().getResourceName(titleBarId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting rootView throws ClassCastException if the layout's root is not a LinearLayout; the
    // checks above run first, so a missing child is reported before a wrong root type.
    return new EditTitleBarBinding((LinearLayout) rootView, editTextView, imageViewView, titleBarView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
