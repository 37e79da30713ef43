/*
 * Gives typed access to a property list layout made of a LinearLayout root holding four
 * PropertyView rows and two divider views. Inflating delegates to bind, which resolves all six
 * children in fixed order and throws a NullPointerException naming the first missing ID. A binding
 * therefore either has every view or is never built. The public fields are final, so they keep
 * pointing at the same views for the binding's whole life.
 */
package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorraria.comm.view.PropertyView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.melvatra.account.AccountResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding implementation for a property list layout with a LinearLayout root view
 * a PropertyView a PropertyView a PropertyView a PropertyView a View a View child view.
 */
public final class PropertyListBinding2 implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final PropertyView firstProperty;

  @NonNull public final PropertyView secondProperty;

  @NonNull public final PropertyView thirdProperty;

  @NonNull public final PropertyView fourthProperty;

  /**
   * The dividers are typed as plain View, so bind does no cast for them and any view class with
   * the matching ID is accepted.
   */
  @NonNull public final View topDivider;

  @NonNull public final View bottomDivider;

  /**
   * Takes already-resolved views; only bind calls it, after every argument has passed its null
   * check.
   */
  private PropertyListBinding2(
      @NonNull LinearLayout rootView,
      @NonNull PropertyView firstProperty,
      @NonNull PropertyView secondProperty,
      @NonNull PropertyView thirdProperty,
      @NonNull PropertyView fourthProperty,
      @NonNull View topDivider,
      @NonNull View bottomDivider
  ) {
    this.rootView = rootView;
    this.firstProperty = firstProperty;
    this.secondProperty = secondProperty;
    this.thirdProperty = thirdProperty;
    this.fourthProperty = fourthProperty;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  /** Inflates a new instance of {@link PropertyListBinding2}. */
  @NonNull
  public static PropertyListBinding2 inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    int layoutId = AccountResources.LayoutResourceIds.propertyListLayout;
    // Inflated with attachToRoot false so the inflater only uses parent for layout params. If
    // attachToParent is true the root is added here, and a null parent then fails in addView.
    View root = inflater.inflate(layoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Binds the given {@code View} to a new instance of {@link PropertyListBinding2}. */
  @NonNull
  public static PropertyListBinding2 bind(@NonNull View rootView) {
    int firstPropertyId = AccountResources.ResourceIds.firstPropertyId;
    // findChildViewById returns null when the ID is not present under rootView, which the check
    // below turns into a descriptive exception; a view that is not a PropertyView would instead
    // surface as ClassCastException.
    PropertyView firstPropertyView = (PropertyView) ViewBindings.findChildViewById(rootView, firstPropertyId);
    if (firstPropertyView == null) {
      // getResourceName converts the numeric ID into its resource name so the message points at
      // the layout entry; it throws if the ID itself is not a known resource.
      String missingId = rootView.getResources().getResourceName(firstPropertyId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int secondPropertyId = AccountResources.ResourceIds.secondPropertyId;
    PropertyView secondPropertyView = (PropertyView) ViewBindings.findChildViewById(rootView, secondPropertyId);
    if (secondPropertyView == null) {
      String missingId = rootView.getResources().getResourceName(secondPropertyId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int thirdPropertyId = AccountResources.ResourceIds.thirdPropertyId;
    PropertyView thirdPropertyView = (PropertyView) ViewBindings.findChildViewById(rootView, thirdPropertyId);
    if (thirdPropertyView == null) {
      String missingId = rootView.getResources().getResourceName(thirdPropertyId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int fourthPropertyId = AccountResources.ResourceIds.fourthPropertyId;
    PropertyView fourthPropertyView = (PropertyView) ViewBindings.findChildViewById(rootView, fourthPropertyId);
    if (fourthPropertyView == null) {
      String missingId = rootView.getResources().getResourceName(fourthPropertyId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int topDividerId = AccountResources.ResourceIds.topDividerId;
    View topDividerView = ViewBindings.findChildViewById(rootView, topDividerId);
    if (topDividerView == null) {
      String missingId = rootView.getResources().getResourceName(topDividerId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int bottomDividerId = AccountResources.ResourceIds.bottomDividerId;
    View bottomDividerView = ViewBindings.findChildViewById(rootView, bottomDividerId);
    if (bottomDividerView == null) {
      String missingId = rootView.getResources().getResourceName(bottomDividerId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast happens only after all six children are found, so a missing child is reported
    // ahead of a root that is not a LinearLayout.
    return new PropertyListBinding2((LinearLayout) rootView, firstPropertyView,
        secondPropertyView, thirdPropertyView, fourthPropertyView, topDividerView,
        bottomDividerView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
