/*
 * Binds the scan screen's layout to typed, final fields so screen code can reach its views without
 * repeated lookups. The inflate overloads create the view tree from the layout resource and pass
 * it to bind, which resolves eight children by ID and constructs the binding only when all are
 * found; otherwise it throws naming the missing ID.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvatra.whale.R;
import com.dorraria.comm.view.alpha.AlphaImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AlphaImageView ivBack;

  @NonNull
  public final AlphaImageView ivLight;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivScanLine;

  @NonNull
  public final FrameLayout layoutLine;

  @NonNull
  public final FrameLayout layoutWindow;

  @NonNull
  public final TextView tvTitle;

  private ActivityScanBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContent,
      @NonNull AlphaImageView ivBack, @NonNull AlphaImageView ivLight, @NonNull ImageView ivPhoto,
      @NonNull View ivScanLine, @NonNull FrameLayout layoutLine, @NonNull FrameLayout layoutWindow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivLight = ivLight;
    this.ivPhoto = ivPhoto;
    this.ivScanLine = ivScanLine;
    this.layoutLine = layoutLine;
    this.layoutWindow = layoutWindow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater only takes layout parameters
    // from parent; the explicit addView then attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if several IDs are absent
      // only the first one here appears in the exception.
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AlphaImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLight;
      AlphaImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivScanLine;
      View ivScanLine = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLine == null) {
        break missingId;
      }

      id = R.id.layoutLine;
      FrameLayout layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.layoutWindow;
      FrameLayout layoutWindow = ViewBindings.findChildViewById(rootView, id);
      if (layoutWindow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so passing a view whose class is not RelativeLayout fails
      // with ClassCastException instead of the missing-view error.
      return new ActivityScanBinding((RelativeLayout) rootView, flContent, ivBack, ivLight, ivPhoto,
          ivScanLine, layoutLine, layoutWindow, tvTitle);
    }
    // Reached only through a break, when id still holds the ID that was not found; getResourceName
    // makes it readable for the message, and NullPointerException is the type callers see.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
