/*
 * Binds a header layout whose root is a FrameLayout to typed references: an ImageView, a
 * RelativeLayout and six SubUnitViewV3 children. inflate builds the view tree and passes its root
 * to bind. bind resolves each child id in a fixed order and stops at the first one missing. The
 * only state is the set of final view references fixed at construction, so a binding reflects the
 * tree it was bound to and is never re-resolved.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melvatra.main.view.SubUnitViewV3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvatra.main.AppResources;

public final class UnitHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final SubUnitViewV3 subUnit1;

  @NonNull
  public final SubUnitViewV3 subUnit2;

  @NonNull
  public final SubUnitViewV3 subUnit3;

  @NonNull
  public final SubUnitViewV3 subUnit4;

  @NonNull
  public final SubUnitViewV3 subUnit5;

  @NonNull
  public final SubUnitViewV3 subUnit6;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The six subUnit arguments share one type, so passing them out of order would compile but swap
   * the fields.
   */
  private UnitHeaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout headerLayout, @NonNull SubUnitViewV3 subUnit1,
      @NonNull SubUnitViewV3 subUnit2, @NonNull SubUnitViewV3 subUnit3,
      @NonNull SubUnitViewV3 subUnit4, @NonNull SubUnitViewV3 subUnit5,
      @NonNull SubUnitViewV3 subUnit6) {
    this.rootView = rootView;
    this.icon = icon;
    this.headerLayout = headerLayout;
    this.subUnit1 = subUnit1;
    this.subUnit2 = subUnit2;
    this.subUnit3 = subUnit3;
    this.subUnit4 = subUnit4;
    this.subUnit5 = subUnit5;
    this.subUnit6 = subUnit6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the XML root are not turned into LayoutParams.
    // Callers that add the view to a container should use the three-argument form instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layouts.layoutUnitHeader, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.Ids.idIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.Ids.idHeaderLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.idSubUnit1;
      SubUnitViewV3 subUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (subUnit1 == null) {
        break missingId;
      }

      id = AppResources.Ids.idSubUnit2;
      SubUnitViewV3 subUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (subUnit2 == null) {
        break missingId;
      }

      id = AppResources.Ids.idSubUnit3;
      SubUnitViewV3 subUnit3 = ViewBindings.findChildViewById(rootView, id);
      if (subUnit3 == null) {
        break missingId;
      }

      id = AppResources.Ids.idSubUnit4;
      SubUnitViewV3 subUnit4 = ViewBindings.findChildViewById(rootView, id);
      if (subUnit4 == null) {
        break missingId;
      }

      id = AppResources.Ids.idSubUnit5;
      SubUnitViewV3 subUnit5 = ViewBindings.findChildViewById(rootView, id);
      if (subUnit5 == null) {
        break missingId;
      }

      id = AppResources.Ids.idSubUnit6;
      SubUnitViewV3 subUnit6 = ViewBindings.findChildViewById(rootView, id);
      if (subUnit6 == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups, so a missing child is reported before
      // a non-FrameLayout root would raise ClassCastException.
      return new UnitHeaderBinding((FrameLayout) rootView, icon, headerLayout, subUnit1, subUnit2,
          subUnit3, subUnit4, subUnit5, subUnit6);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // subUnit3 is absent, the checks stop right after id is set to idSubUnit3, and that resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
