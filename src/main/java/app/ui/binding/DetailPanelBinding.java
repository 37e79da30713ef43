/*
 * Holds direct references to the views of one inflated detail-panel layout, so callers reach them
 * without repeated lookups. Either inflate overload loads the layout and passes its root to bind.
 * bind resolves all fifteen child views in a fixed order and builds the instance only when every
 * one is found; otherwise it throws, naming the first absent ID. All fields are final and set once
 * in the private constructor, so a binding always reflects the views found at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvatra.main.AppResources;
import com.dorraria.comm.view.FontTextView;

public final class DetailPanelBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot. bind casts the view it is given to
   * LinearLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final LinearLayout row4;

  @NonNull
  public final FontTextView firstText;

  @NonNull
  public final FontTextView secondText;

  @NonNull
  public final FontTextView thirdText;

  @NonNull
  public final FontTextView fourthText;

  @NonNull
  public final FontTextView fifthText;

  @NonNull
  public final FontTextView sixthText;

  @NonNull
  public final FontTextView seventhText;

  /**
   * Private, so instances come only from bind, which passes in views it has actually found.
   */
  private DetailPanelBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView badge, @NonNull ImageView thumbnail, @NonNull ImageView preview,
      @NonNull LinearLayout row1, @NonNull LinearLayout row2, @NonNull LinearLayout row3,
      @NonNull LinearLayout row4, @NonNull FontTextView firstText,
      @NonNull FontTextView secondText, @NonNull FontTextView thirdText,
      @NonNull FontTextView fourthText, @NonNull FontTextView fifthText,
      @NonNull FontTextView sixthText, @NonNull FontTextView seventhText) {
    this.rootView = rootView;
    this.icon = icon;
    this.badge = badge;
    this.thumbnail = thumbnail;
    this.preview = preview;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the file are not resolved
   * against any container, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params for the root while the inflater
    // still returns the root itself, not parent. Attaching then happens by hand, so bind receives
    // the panel's root.
    View root = inflater.inflate(AppResources.Layouts.detailPanel, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailPanelBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labelled block. That skips the constructor call and
    // lands on the throw below with id still set to the ID that was not found.
    missingId: {
      id = AppResources.Ids.detailIcon;
      // findChildViewById searches the views under rootView; a null result means the layout has no
      // view with this ID.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.Ids.detailBadge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = AppResources.Ids.detailThumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = AppResources.Ids.detailPreview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = AppResources.Ids.detailRow1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = AppResources.Ids.detailRow2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = AppResources.Ids.detailRow3;
      LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = AppResources.Ids.detailRow4;
      LinearLayout row4 = ViewBindings.findChildViewById(rootView, id);
      if (row4 == null) {
        break missingId;
      }

      id = AppResources.Ids.detailFirst;
      FontTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = AppResources.Ids.detailSecond;
      FontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = AppResources.Ids.detailThird;
      FontTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = AppResources.Ids.detailFourth;
      FontTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = AppResources.Ids.detailFifth;
      FontTextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = AppResources.Ids.detailSixth;
      FontTextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = AppResources.Ids.detailSeventh;
      FontTextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have succeeded.
      return new DetailPanelBinding((LinearLayout) rootView, icon, badge, thumbnail, preview, row1,
          row2, row3, row4, firstText, secondText, thirdText, fourthText, fifthText, sixthText,
          seventhText);
    }
    // For example, if the thumbnail lookup fails, id equals AppResources.Ids.detailThumbnail, and
    // the message carries that ID's resource name rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
