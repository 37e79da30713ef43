/*
 * Gives typed access to one inflated item layout: an icon image and five text children, held as
 * public fields. Both inflate overloads create the layout and pass its root to bind. bind looks up
 * each child by id in a fixed order and builds the binding only if all six are found. The first
 * missing child stops the search, and its resource name is reported in a NullPointerException. The
 * root must be a FrameLayout, because bind casts it to one.
 */
package ralranex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorraria.comm.view.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from the private constructor called by bind, so each public field is
 * non-null once a binding exists.
 */
public final class FrameItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final FontTextView subtitleText;

  @NonNull
  public final FontTextView detailText;

  @NonNull
  public final FontTextView statusText;

  @NonNull
  public final FontTextView unitText;

  private FrameItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconImage,
      @NonNull FontTextView titleText, @NonNull FontTextView subtitleText,
      @NonNull FontTextView detailText, @NonNull FontTextView statusText,
      @NonNull FontTextView unitText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.statusText = statusText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params and the call returns the layout's own root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(com.app.comm.ResourceIds.LayoutIds.frameItemLayout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing child can be reported by resource name.
    int id;
    // A null lookup breaks out of this block past the return, so id still holds the failed id; for
    // example, if the icon is found but the title is not, id is the title id when the exception is
    // built.
    missingId: {
      id = com.app.comm.ResourceIds.IdResources.iconImageId;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = com.app.comm.ResourceIds.IdResources.frameTitleId;
      FontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.app.comm.ResourceIds.IdResources.subtitleTextId;
      FontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = com.app.comm.ResourceIds.IdResources.detailTextId;
      FontTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = com.app.comm.ResourceIds.IdResources.statusTextId;
      FontTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = com.app.comm.ResourceIds.IdResources.unitTextId;
      FontTextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new FrameItemBinding((FrameLayout) rootView, iconImage, titleText, subtitleText,
          detailText, statusText, unitText);
    }
    // Only the first missing child in lookup order is named, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
