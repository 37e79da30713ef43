/*
 * Wraps the linear progress layout in typed references to its frame, three linear containers,
 * progress bar and three text views. bind checks each child by resource ID in a fixed order and
 * throws on the first one that is absent. Both inflate overloads funnel into bind, so an inflated
 * layout and a supplied root are validated the same way.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.dorraria.comm.view.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Construction goes only through bind, which returns only after every lookup succeeds, so each
 * public field is non-null once an instance exists.
 */
public final class LinearProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearThree;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FontTextView subtitleText;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final FontTextView footerText;

  private LinearProgressBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout linearOne, @NonNull LinearLayout linearThree,
      @NonNull LinearLayout linearTwo, @NonNull ProgressBar progressBar,
      @NonNull FontTextView subtitleText, @NonNull FontTextView titleText,
      @NonNull FontTextView footerText) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.linearOne = linearOne;
    this.linearThree = linearThree;
    this.linearTwo = linearTwo;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and attaching afterwards lets the parent provide layout
    // params while bind still receives the layout root. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(com.melvatra.main.AppResources.Layouts.linearProgress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearProgressBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the ID of the
    // lookup that failed.
    int id;
    // Each null result breaks out of this block. Code after the block is reached only on failure,
    // because the success path returns from inside it.
    missingId: {
      // findChildViewById is generic, so a child whose ID matches but whose class differs from
      // FrameLayout fails with a ClassCastException at this assignment instead of reaching the
      // null check.
      id = com.melvatra.main.AppResources.Ids.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = com.melvatra.main.AppResources.Ids.linearOne;
      LinearLayout linearOne = ViewBindings.findChildViewById(rootView, id);
      if (linearOne == null) {
        break missingId;
      }

      id = com.melvatra.main.AppResources.Ids.linearThree;
      LinearLayout linearThree = ViewBindings.findChildViewById(rootView, id);
      if (linearThree == null) {
        break missingId;
      }

      // The root layout itself serves as this container.
      LinearLayout linearTwo = (LinearLayout) rootView;

      // The checks run in declaration order, so when several views are missing the message names
      // the earliest one. For example, frameLayout is reported before progressBar.
      id = com.melvatra.main.AppResources.Ids.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.melvatra.main.AppResources.Ids.subtitleText;
      FontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = com.melvatra.main.AppResources.Ids.titleText;
      FontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.melvatra.main.AppResources.Ids.footerText;
      FontTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // rootView is cast for both the root field and linearTwo, so these two fields refer to the
      // same LinearLayout.
      return new LinearProgressBinding((LinearLayout) rootView, frameLayout, linearOne,
          linearThree, linearTwo, progressBar, subtitleText, titleText, footerText);
    }
    // The message joins a fixed prefix with the resource name of the ID whose lookup broke out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
