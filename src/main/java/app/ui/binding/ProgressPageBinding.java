/*
 * Exposes the progress page layout as typed fields: an image, three frames, two progress bars, a
 * label and six plain views. bind resolves all thirteen children by resource ID, one at a time. It
 * gives up at the first absent child by throwing an exception that carries its resource name.
 * inflate builds the view tree, optionally attaches it to a parent, and then hands its root to
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dorraria.comm.view.MediumTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are built only by bind after all lookups pass, so no field of a live instance is null.
 */
public final class ProgressPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public final ProgressBar progressBarOne;

  @NonNull
  public final ProgressBar progressBarTwo;

  @NonNull
  public final MediumTextView labelText;

  /**
   * viewOne through viewSix are typed as plain View, so callers get only View methods and must
   * cast if they need a more specific widget.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewFive;

  @NonNull
  public final View viewSix;

  /**
   * The constructor stores the references as given and does no checking; bind has already rejected
   * any missing child before calling it.
   */
  private ProgressPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull FrameLayout frameOne, @NonNull FrameLayout frameTwo, @NonNull FrameLayout frameThree,
      @NonNull ProgressBar progressBarOne, @NonNull ProgressBar progressBarTwo,
      @NonNull MediumTextView labelText, @NonNull View viewOne, @NonNull View viewTwo,
      @NonNull View viewThree, @NonNull View viewFour, @NonNull View viewFive,
      @NonNull View viewSix) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.progressBarOne = progressBarOne;
    this.progressBarTwo = progressBarTwo;
    this.labelText = labelText;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
    this.viewFive = viewFive;
    this.viewSix = viewSix;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root itself. The manual addView
    // below then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(com.melvatra.main.AppResources.Layouts.progressPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressPageBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so that after a break the error path knows which
    // one failed.
    int id;
    // A labeled block replaces a separate error branch per view. Any null result breaks out, and
    // the only normal exit is the return at its end.
    missingId: {
      id = com.melvatra.main.AppResources.Ids.imageView;
      // The lookup is generic, so a matching ID on a view that is not an ImageView fails with a
      // ClassCastException at this assignment rather than reaching the null check.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.melvatra.main.AppResources.Ids.frameOne;
      FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      id = com.melvatra.main.AppResources.Ids.frameTwo;
      FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      id = com.melvatra.main.AppResources.Ids.frameThree;
      FrameLayout frameThree = ViewBindings.findChildViewById(rootView, id);
      if (frameThree == null) {
        break missingId;
      }

      // Both progress bars are required. Since checks run top to bottom, a layout lacking both
      // reports progressBarOne.
      id = com.melvatra.main.AppResources.Ids.progressBarOne;
      ProgressBar progressBarOne = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOne == null) {
        break missingId;
      }

      id = com.melvatra.main.AppResources.Ids.progressBarTwo;
      ProgressBar progressBarTwo = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTwo == null) {
        break missingId;
      }

      id = com.melvatra.main.AppResources.Ids.labelText;
      MediumTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // These plain views are looked up as View, so their class can never cause a cast failure;
      // only absence makes them fail.
      id = com.melvatra.main.AppResources.Ids.viewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = com.melvatra.main.AppResources.Ids.viewTwo;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      id = com.melvatra.main.AppResources.Ids.viewThree;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = com.melvatra.main.AppResources.Ids.viewFour;
      View viewFour = ViewBindings.findChildViewById(rootView, id);
      if (viewFour == null) {
        break missingId;
      }

      id = com.melvatra.main.AppResources.Ids.viewFive;
      View viewFive = ViewBindings.findChildViewById(rootView, id);
      if (viewFive == null) {
        break missingId;
      }

      id = com.melvatra.main.AppResources.Ids.viewSix;
      View viewSix = ViewBindings.findChildViewById(rootView, id);
      if (viewSix == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups found their view. The root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ProgressPageBinding((RelativeLayout) rootView, imageView, frameOne, frameTwo,
          frameThree, progressBarOne, progressBarTwo, labelText, viewOne, viewTwo, viewThree,
          viewFour, viewFive, viewSix);
    }
    // getResourceName converts the failing integer ID into its resource name so the message
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
