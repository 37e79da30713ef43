/*
 * Binds the activity_setting layout, whose root is a LinearLayout, to typed fields for its
 * seventeen required children. inflate turns the layout into views and forwards the root to bind.
 * bind resolves each child by id, stopping at the first one that is absent and throwing
 * NullPointerException with that id's resource name. Only when every lookup succeeds does it call
 * the private constructor, so all fields of a SettingBinding are non-null and stay fixed once set.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvatra.whale.R;
import com.dorraria.comm.view.MediumTextView;
import com.dorraria.comm.view.PropertyView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SettingBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind once all children are found; a root that is not a
   * LinearLayout fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PropertyView barAbout;

  @NonNull
  public final PropertyView barCache;

  @NonNull
  public final PropertyView barDomain;

  @NonNull
  public final PropertyView barHaoPing;

  @NonNull
  public final PropertyView barPermission;

  /**
   * Declared as LinearLayout rather than PropertyView like the other bar fields, and bind looks it
   * up with that type.
   */
  @NonNull
  public final LinearLayout barShake;

  @NonNull
  public final PropertyView barSound;

  @NonNull
  public final PropertyView barVersion;

  @NonNull
  public final ImageView ivSwitchShake;

  @NonNull
  public final LinearLayout layoutPronounce;

  @NonNull
  public final LinearLayout layoutTheme;

  @NonNull
  public final MediumTextView tvAmerican;

  @NonNull
  public final MediumTextView tvEnglish;

  @NonNull
  public final MediumTextView tvLogout;

  @NonNull
  public final MediumTextView tvThemeLight;

  @NonNull
  public final MediumTextView tvThemeNight;

  @NonNull
  public final MediumTextView tvThemeSystem;

  /**
   * Called only from bind, after all seventeen references have been checked for null; it stores
   * them unchanged.
   */
  private SettingBinding(@NonNull LinearLayout rootView, @NonNull PropertyView barAbout,
      @NonNull PropertyView barCache, @NonNull PropertyView barDomain,
      @NonNull PropertyView barHaoPing, @NonNull PropertyView barPermission,
      @NonNull LinearLayout barShake, @NonNull PropertyView barSound,
      @NonNull PropertyView barVersion, @NonNull ImageView ivSwitchShake,
      @NonNull LinearLayout layoutPronounce, @NonNull LinearLayout layoutTheme,
      @NonNull MediumTextView tvAmerican, @NonNull MediumTextView tvEnglish,
      @NonNull MediumTextView tvLogout, @NonNull MediumTextView tvThemeLight,
      @NonNull MediumTextView tvThemeNight, @NonNull MediumTextView tvThemeSystem) {
    this.rootView = rootView;
    this.barAbout = barAbout;
    this.barCache = barCache;
    this.barDomain = barDomain;
    this.barHaoPing = barHaoPing;
    this.barPermission = barPermission;
    this.barShake = barShake;
    this.barSound = barSound;
    this.barVersion = barVersion;
    this.ivSwitchShake = ivSwitchShake;
    this.layoutPronounce = layoutPronounce;
    this.layoutTheme = layoutTheme;
    this.tvAmerican = tvAmerican;
    this.tvEnglish = tvEnglish;
    this.tvLogout = tvLogout;
    this.tvThemeLight = tvThemeLight;
    this.tvThemeNight = tvThemeNight;
    this.tvThemeSystem = tvThemeSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root's layout parameters are not taken from any
   * container.
   */
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false. When attachToParent is true, the root is added with addView,
    // which requires parent to be non-null. The returned binding wraps the inflated root either
    // way.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block with id still set to the id just tried. That id is
    // the one named in the exception, and later lookups are skipped.
    missingId: {
      id = R.id.barAbout;
      PropertyView barAbout = ViewBindings.findChildViewById(rootView, id);
      if (barAbout == null) {
        break missingId;
      }

      id = R.id.barCache;
      PropertyView barCache = ViewBindings.findChildViewById(rootView, id);
      if (barCache == null) {
        break missingId;
      }

      id = R.id.barDomain;
      PropertyView barDomain = ViewBindings.findChildViewById(rootView, id);
      if (barDomain == null) {
        break missingId;
      }

      id = R.id.barHaoPing;
      PropertyView barHaoPing = ViewBindings.findChildViewById(rootView, id);
      if (barHaoPing == null) {
        break missingId;
      }

      id = R.id.barPermission;
      PropertyView barPermission = ViewBindings.findChildViewById(rootView, id);
      if (barPermission == null) {
        break missingId;
      }

      // findChildViewById takes its result type from the variable it is assigned to. A view with
      // this id that is not a LinearLayout therefore throws ClassCastException here, instead of
      // being reported as missing.
      id = R.id.barShake;
      LinearLayout barShake = ViewBindings.findChildViewById(rootView, id);
      if (barShake == null) {
        break missingId;
      }

      id = R.id.barSound;
      PropertyView barSound = ViewBindings.findChildViewById(rootView, id);
      if (barSound == null) {
        break missingId;
      }

      id = R.id.barVersion;
      PropertyView barVersion = ViewBindings.findChildViewById(rootView, id);
      if (barVersion == null) {
        break missingId;
      }

      // Same rule for type: a view with this id must be an ImageView, or the assignment fails.
      id = R.id.ivSwitchShake;
      ImageView ivSwitchShake = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchShake == null) {
        break missingId;
      }

      id = R.id.layoutPronounce;
      LinearLayout layoutPronounce = ViewBindings.findChildViewById(rootView, id);
      if (layoutPronounce == null) {
        break missingId;
      }

      id = R.id.layoutTheme;
      LinearLayout layoutTheme = ViewBindings.findChildViewById(rootView, id);
      if (layoutTheme == null) {
        break missingId;
      }

      // The six text views from here to the end are typed MediumTextView, so each found view must
      // be of that class.
      id = R.id.tvAmerican;
      MediumTextView tvAmerican = ViewBindings.findChildViewById(rootView, id);
      if (tvAmerican == null) {
        break missingId;
      }

      id = R.id.tvEnglish;
      MediumTextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      MediumTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvThemeLight;
      MediumTextView tvThemeLight = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeLight == null) {
        break missingId;
      }

      id = R.id.tvThemeNight;
      MediumTextView tvThemeNight = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeNight == null) {
        break missingId;
      }

      id = R.id.tvThemeSystem;
      MediumTextView tvThemeSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeSystem == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups found their views; the root cast is the last
      // check.
      return new SettingBinding((LinearLayout) rootView, barAbout, barCache, barDomain, barHaoPing,
          barPermission, barShake, barSound, barVersion, ivSwitchShake, layoutPronounce, layoutTheme,
          tvAmerican, tvEnglish, tvLogout, tvThemeLight, tvThemeNight, tvThemeSystem);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // An id unknown to the resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
