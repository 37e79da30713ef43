/*
 * Gives typed access to a FrameLayout-rooted layout holding an image, a RelativeLayout and six
 * SubUnitViewV3 children. inflate loads the layout, optionally adds it to a parent, and hands the
 * root to bind. bind resolves the eight children in field order and constructs the binding only if
 * none is missing, so every public field is non-null once an instance exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvatra.main.AppResources;
import com.melvatra.main.view.SubUnitViewV3;

public final class SubUnitGridBinding implements ViewBinding {
  /**
   * bind casts the given root to FrameLayout, so passing the root of any other layout type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final SubUnitViewV3 unitOne;

  @NonNull
  public final SubUnitViewV3 unitTwo;

  @NonNull
  public final SubUnitViewV3 unitThree;

  @NonNull
  public final SubUnitViewV3 unitFour;

  @NonNull
  public final SubUnitViewV3 unitFive;

  @NonNull
  public final SubUnitViewV3 unitSix;

  private SubUnitGridBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout container, @NonNull SubUnitViewV3 unitOne,
      @NonNull SubUnitViewV3 unitTwo, @NonNull SubUnitViewV3 unitThree,
      @NonNull SubUnitViewV3 unitFour, @NonNull SubUnitViewV3 unitFive,
      @NonNull SubUnitViewV3 unitSix) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.unitOne = unitOne;
    this.unitTwo = unitTwo;
    this.unitThree = unitThree;
    this.unitFour = unitFour;
    this.unitFive = unitFive;
    this.unitSix = unitSix;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches; the root's layout params from the file are not
   * applied to any container.
   */
  @NonNull
  public static SubUnitGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubUnitGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root rather than parent, which bind
    // needs for its cast and lookups.
    View root = inflater.inflate(AppResources.Layouts.subUnitGrid, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubUnitGridBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported.
    int id;
    // Lookups stop at the first null. If unitFour is absent, unitFive and unitSix are never
    // searched, and id is left at gridUnitFour for the message below.
    missingId: {
      id = AppResources.Ids.gridIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.Ids.gridContainer;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.Ids.gridUnitOne;
      SubUnitViewV3 unitOne = ViewBindings.findChildViewById(rootView, id);
      if (unitOne == null) {
        break missingId;
      }

      id = AppResources.Ids.gridUnitTwo;
      SubUnitViewV3 unitTwo = ViewBindings.findChildViewById(rootView, id);
      if (unitTwo == null) {
        break missingId;
      }

      id = AppResources.Ids.gridUnitThree;
      SubUnitViewV3 unitThree = ViewBindings.findChildViewById(rootView, id);
      if (unitThree == null) {
        break missingId;
      }

      id = AppResources.Ids.gridUnitFour;
      SubUnitViewV3 unitFour = ViewBindings.findChildViewById(rootView, id);
      if (unitFour == null) {
        break missingId;
      }

      id = AppResources.Ids.gridUnitFive;
      SubUnitViewV3 unitFive = ViewBindings.findChildViewById(rootView, id);
      if (unitFive == null) {
        break missingId;
      }

      id = AppResources.Ids.gridUnitSix;
      SubUnitViewV3 unitSix = ViewBindings.findChildViewById(rootView, id);
      if (unitSix == null) {
        break missingId;
      }

      // Reached only after all eight lookups have returned views.
      return new SubUnitGridBinding((FrameLayout) rootView, icon, container, unitOne, unitTwo,
          unitThree, unitFour, unitFive, unitSix);
    }
    // getResourceName turns the integer ID into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
