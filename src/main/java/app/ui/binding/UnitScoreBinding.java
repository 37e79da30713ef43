/*
 * Binds a score layout whose root is a FrameLayout to typed references: an icon, two header and
 * column layouts, a bottom frame, four UnitScoreView and four UnitViewV3 children, a StartViewV3,
 * three text views and three plain dividers. inflate creates the tree and hands the root to bind.
 * bind runs twenty lookups in a fixed order and stops at the first id not found, throwing with
 * that id's resource name; otherwise it passes every view to the private constructor. Callers then
 * read the views through final public fields that never change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvatra.main.view.StartViewV3;
import com.melvatra.main.view.UnitScoreView;
import com.melvatra.main.view.UnitViewV3;
import com.dorraria.comm.view.FontTextView;
import com.dorraria.comm.view.MediumTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvatra.main.AppResources;

public final class UnitScoreBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose FrameLayout return type lets callers skip a
   * cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final FontTextView fontText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final MediumTextView mediumText;

  @NonNull
  public final UnitScoreView score1;

  @NonNull
  public final UnitScoreView score2;

  @NonNull
  public final UnitScoreView score3;

  @NonNull
  public final UnitScoreView score4;

  @NonNull
  public final StartViewV3 startView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final UnitViewV3 unit1;

  @NonNull
  public final UnitViewV3 unit2;

  @NonNull
  public final UnitViewV3 unit3;

  @NonNull
  public final UnitViewV3 unit4;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * Not looked up: bind assigns the root itself here, so frameLayout, rootView and getRoot all
   * refer to one view.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Parameter order differs from field declaration order, but the assignments go by name, so only
   * the argument list in bind has to match this one. Many neighbours share a type (score1 to
   * score4, unit1 to unit4, the three dividers, and leftLayout with rightLayout), so a swap among
   * them compiles and silently wires the wrong view.
   */
  private UnitScoreBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout headerLayout, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout bottomFrame, @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout rightLayout, @NonNull UnitScoreView score1,
      @NonNull UnitScoreView score2, @NonNull UnitScoreView score3,
      @NonNull UnitScoreView score4, @NonNull StartViewV3 startView, @NonNull TextView titleText,
      @NonNull FontTextView fontText, @NonNull MediumTextView mediumText, @NonNull UnitViewV3 unit1,
      @NonNull UnitViewV3 unit2, @NonNull UnitViewV3 unit3, @NonNull UnitViewV3 unit4,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3) {
    this.rootView = rootView;
    this.icon = icon;
    this.headerLayout = headerLayout;
    this.bottomFrame = bottomFrame;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.score1 = score1;
    this.score2 = score2;
    this.score3 = score3;
    this.score4 = score4;
    this.startView = startView;
    this.titleText = titleText;
    this.fontText = fontText;
    this.mediumText = mediumText;
    this.unit1 = unit1;
    this.unit2 = unit2;
    this.unit3 = unit3;
    this.unit4 = unit4;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent is used only to build layout params for the root, and
    // the later addView does the attaching. A true flag with a null parent throws there.
    View root = inflater.inflate(AppResources.Layouts.layoutUnitScore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitScoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run top to bottom and the first null ends the block, so only one missing id is
      // ever reported, even if several are absent. findChildViewById searches the children of
      // rootView, not rootView itself.
      id = AppResources.Ids.idScoreIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.Ids.idScoreHeaderLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // This cast runs after the icon and header lookups, so a root that is not a FrameLayout
      // raises ClassCastException only if both of those were found first.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = AppResources.Ids.idBottomFrame;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = AppResources.Ids.idLeftLayout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.idRightLayout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.idScore1;
      UnitScoreView score1 = ViewBindings.findChildViewById(rootView, id);
      if (score1 == null) {
        break missingId;
      }

      id = AppResources.Ids.idScore2;
      UnitScoreView score2 = ViewBindings.findChildViewById(rootView, id);
      if (score2 == null) {
        break missingId;
      }

      id = AppResources.Ids.idScore3;
      UnitScoreView score3 = ViewBindings.findChildViewById(rootView, id);
      if (score3 == null) {
        break missingId;
      }

      id = AppResources.Ids.idScore4;
      UnitScoreView score4 = ViewBindings.findChildViewById(rootView, id);
      if (score4 == null) {
        break missingId;
      }

      id = AppResources.Ids.idStartView;
      StartViewV3 startView = ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
        break missingId;
      }

      id = AppResources.Ids.idTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.Ids.idFontText;
      FontTextView fontText = ViewBindings.findChildViewById(rootView, id);
      if (fontText == null) {
        break missingId;
      }

      id = AppResources.Ids.idMediumText;
      MediumTextView mediumText = ViewBindings.findChildViewById(rootView, id);
      if (mediumText == null) {
        break missingId;
      }

      id = AppResources.Ids.idUnit1;
      UnitViewV3 unit1 = ViewBindings.findChildViewById(rootView, id);
      if (unit1 == null) {
        break missingId;
      }

      id = AppResources.Ids.idUnit2;
      UnitViewV3 unit2 = ViewBindings.findChildViewById(rootView, id);
      if (unit2 == null) {
        break missingId;
      }

      id = AppResources.Ids.idUnit3;
      UnitViewV3 unit3 = ViewBindings.findChildViewById(rootView, id);
      if (unit3 == null) {
        break missingId;
      }

      id = AppResources.Ids.idUnit4;
      UnitViewV3 unit4 = ViewBindings.findChildViewById(rootView, id);
      if (unit4 == null) {
        break missingId;
      }

      // The dividers are bound as plain View, so a view of any type carrying these ids satisfies
      // the lookup.
      id = AppResources.Ids.idDivider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = AppResources.Ids.idDivider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = AppResources.Ids.idDivider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      // Every reference here is non-null, since each lookup above would have broken out of the
      // block on null.
      return new UnitScoreBinding((FrameLayout) rootView, icon, headerLayout, frameLayout,
          bottomFrame, leftLayout, rightLayout, score1, score2, score3, score4, startView,
          titleText, fontText, mediumText, unit1, unit2, unit3, unit4, divider1, divider2,
          divider3);
    }
    // id holds the last value assigned before the break. For example, if every lookup through
    // idMediumText succeeds and idUnit1 is absent, id is idUnit1, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
