/*
 * Binds the property list layout to an object exposing its LinearLayout root and seventeen
 * descendants as non-null public fields: seven PropertyView, three LinearLayout, one ImageView and
 * six MediumTextView. inflate loads the layout and passes its root to bind. bind searches the
 * seventeen ids in field order and stops at the first one it cannot find. The private constructor
 * assigns each field once, so no instance exists with a null view and no reference changes
 * afterwards.
 */
package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvatra.account.R;
import com.dorraria.comm.view.MediumTextView;
import com.dorraria.comm.view.PropertyView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

public final class PropertyListBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The root passed to bind, narrowed to LinearLayout by the cast there; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PropertyView firstProperty;

  @NonNull
  public final PropertyView secondProperty;

  @NonNull
  public final PropertyView thirdProperty;

  @NonNull
  public final PropertyView fourthProperty;

  @NonNull
  public final PropertyView fifthProperty;

  @NonNull
  public final LinearLayout containerOne;

  @NonNull
  public final PropertyView sixthProperty;

  @NonNull
  public final PropertyView seventhProperty;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout containerTwo;

  @NonNull
  public final LinearLayout containerThree;

  @NonNull
  public final MediumTextView textOne;

  @NonNull
  public final MediumTextView textTwo;

  @NonNull
  public final MediumTextView textThree;

  @NonNull
  public final MediumTextView textFour;

  @NonNull
  public final MediumTextView textFive;

  @NonNull
  public final MediumTextView textSix;

  /**
   * Takes the eighteen references, root first, in the same order as the lookups in bind.
   */
  private PropertyListBinding(@NonNull LinearLayout rootView,
      @NonNull PropertyView firstProperty, @NonNull PropertyView secondProperty,
      @NonNull PropertyView thirdProperty, @NonNull PropertyView fourthProperty,
      @NonNull PropertyView fifthProperty, @NonNull LinearLayout containerOne,
      @NonNull PropertyView sixthProperty, @NonNull PropertyView seventhProperty,
      @NonNull ImageView arrowImage, @NonNull LinearLayout containerTwo,
      @NonNull LinearLayout containerThree, @NonNull MediumTextView textOne,
      @NonNull MediumTextView textTwo, @NonNull MediumTextView textThree,
      @NonNull MediumTextView textFour, @NonNull MediumTextView textFive,
      @NonNull MediumTextView textSix) {
    this.rootView = rootView;
    this.firstProperty = firstProperty;
    this.secondProperty = secondProperty;
    this.thirdProperty = thirdProperty;
    this.fourthProperty = fourthProperty;
    this.fifthProperty = fifthProperty;
    this.containerOne = containerOne;
    this.sixthProperty = sixthProperty;
    this.seventhProperty = seventhProperty;
    this.arrowImage = arrowImage;
    this.containerTwo = containerTwo;
    this.containerThree = containerThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and its layout params are not built for
   * any container.
   */
  @NonNull
  public static PropertyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, when given, only shapes the root's
    // layout params here.
    View root = inflater.inflate(R.layout.propertyList, parent, false);
    // attachToParent true needs a non-null parent because addView is called on it; the attach
    // happens before bind, so a missing view throws with the root already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below names the view that is missing.
    int id;
    // A break anywhere in this block skips the return and reaches the throw with id holding the id
    // that failed. Example: if the first eleven lookups succeed and textOne is absent, id equals
    // R.id.textOne, and textTwo through textSix are never searched.
    missingId: {
      id = R.id.firstProperty;
      // findChildViewById returns null when no view under rootView has the id; that null is the
      // only reason to break.
      PropertyView firstProperty = ViewBindings.findChildViewById(rootView, id);
      if (firstProperty == null) {
        break missingId;
      }

      id = R.id.secondProperty;
      PropertyView secondProperty = ViewBindings.findChildViewById(rootView, id);
      if (secondProperty == null) {
        break missingId;
      }

      id = R.id.thirdProperty;
      PropertyView thirdProperty = ViewBindings.findChildViewById(rootView, id);
      if (thirdProperty == null) {
        break missingId;
      }

      id = R.id.fourthProperty;
      PropertyView fourthProperty = ViewBindings.findChildViewById(rootView, id);
      if (fourthProperty == null) {
        break missingId;
      }

      id = R.id.fifthProperty;
      PropertyView fifthProperty = ViewBindings.findChildViewById(rootView, id);
      if (fifthProperty == null) {
        break missingId;
      }

      id = R.id.containerOne;
      // Every lookup starts from rootView, so how deep a view sits in the tree does not change how
      // it is found.
      LinearLayout containerOne = ViewBindings.findChildViewById(rootView, id);
      if (containerOne == null) {
        break missingId;
      }

      id = R.id.sixthProperty;
      PropertyView sixthProperty = ViewBindings.findChildViewById(rootView, id);
      if (sixthProperty == null) {
        break missingId;
      }

      id = R.id.seventhProperty;
      PropertyView seventhProperty = ViewBindings.findChildViewById(rootView, id);
      if (seventhProperty == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.containerTwo;
      LinearLayout containerTwo = ViewBindings.findChildViewById(rootView, id);
      if (containerTwo == null) {
        break missingId;
      }

      id = R.id.containerThree;
      LinearLayout containerThree = ViewBindings.findChildViewById(rootView, id);
      if (containerThree == null) {
        break missingId;
      }

      id = R.id.textOne;
      MediumTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textTwo;
      MediumTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.textThree;
      MediumTextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.textFour;
      MediumTextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.textFive;
      MediumTextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.textSix;
      MediumTextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout, which the missing-view path never reports.
      return new PropertyListBinding((LinearLayout) rootView, firstProperty, secondProperty,
          thirdProperty, fourthProperty, fifthProperty, containerOne, sixthProperty,
          seventhProperty, arrowImage, containerTwo, containerThree, textOne, textTwo, textThree,
          textFour, textFive, textSix);
    }
    // Converts the failing numeric id to its resource name for the message; an id with no resource
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names one view only, the first missing one in lookup order, even if several
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
