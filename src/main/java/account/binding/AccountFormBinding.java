/*
 * Wraps the inflated account form layout in an object holding a typed reference to each required
 * child view, so callers reach them without their own id lookups. Either inflate overload loads
 * the layout and hands its root to bind, which looks up every child by id and throws if any is
 * absent. bind can also be called directly on a view tree built elsewhere. Once an instance
 * exists, every public field is non-null and fixed, and getRoot returns the same root that bind
 * received.
 */
package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.melvatra.account.R;
import com.dorraria.comm.statusBar.StatusBarView;
import com.dorraria.comm.view.MediumTextView;
import com.dorraria.comm.view.PhoneEditText;
import com.dorraria.comm.view.alpha.AlphaImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

public final class AccountFormBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The root given to bind, typed as RelativeLayout by the cast there; it is private and reached
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText accountEditText;

  @NonNull
  public final PhoneEditText phoneEditText;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final AlphaImageView alphaImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MediumTextView primaryText;

  @NonNull
  public final MediumTextView secondaryText;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references without checking them again.
   */
  private AccountFormBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText accountEditText, @NonNull PhoneEditText phoneEditText,
      @NonNull EditText codeEditText, @NonNull AlphaImageView alphaImage,
      @NonNull AppCompatImageView iconImage, @NonNull ImageView backgroundImage,
      @NonNull FrameLayout container, @NonNull StatusBarView statusBarView,
      @NonNull TextView titleText, @NonNull MediumTextView primaryText,
      @NonNull MediumTextView secondaryText) {
    this.rootView = rootView;
    this.accountEditText = accountEditText;
    this.phoneEditText = phoneEditText;
    this.codeEditText = codeEditText;
    this.alphaImage = alphaImage;
    this.iconImage = iconImage;
    this.backgroundImage = backgroundImage;
    this.container = container;
    this.statusBarView = statusBarView;
    this.titleText = titleText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters are not built for any container and the root
   * stays detached.
   */
  @NonNull
  public static AccountFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; a non-null parent still supplies layout
    // params for the root, and any attach is done by hand below.
    View root = inflater.inflate(R.layout.accountForm, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static AccountFormBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below names the view that is missing.
    int id;
    // The labeled block ends either in the return or in a break, and each break jumps straight to
    // the throw below with id still holding the id that just failed. Example: if accountEditText
    // and phoneEditText are found but codeEditText is not, id equals R.id.codeEditText and the
    // eight later views are never looked up.
    missingId: {
      id = R.id.accountEditText;
      // findChildViewById returns null when no view under rootView carries the id, which is the
      // only way to leave the block early.
      AppCompatEditText accountEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountEditText == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      PhoneEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.codeEditText;
      EditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.alphaImage;
      AlphaImageView alphaImage = ViewBindings.findChildViewById(rootView, id);
      if (alphaImage == null) {
        break missingId;
      }

      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.primaryText;
      MediumTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      MediumTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new AccountFormBinding((RelativeLayout) rootView, accountEditText, phoneEditText,
          codeEditText, alphaImage, iconImage, backgroundImage, container, statusBarView, titleText,
          primaryText, secondaryText);
    }
    // getResourceName turns the numeric id into its resource name for the message, and throws
    // Resources.NotFoundException if the id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the block stops at it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
