/*
 * Binds the three child views of one inflated layout to final fields under a LinearLayout root: an
 * image, a Lottie animation view and a text view. The inflate overloads load the layout and
 * delegate to bind. bind looks up the views in order and throws on the first one absent instead of
 * returning a partial binding.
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

import com.airbnb.lottie.LottieAnimationView;
import com.melvatra.main.AppResources;
import com.dorraria.comm.view.MediumTextView;

public final class LottieItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final MediumTextView messageText;

  private LottieItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LottieAnimationView animation, @NonNull MediumTextView messageText) {
    this.rootView = rootView;
    this.icon = icon;
    this.animation = animation;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so it can supply layout params; attaching is done by hand, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(AppResources.Layouts.lottieItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported.
    int id;
    // A missing view breaks out of this block to the throw with id naming that view. For example,
    // a missing animation leaves id at lottieAnimation, and the icon found before it is discarded.
    missingId: {
      id = AppResources.Ids.lottieIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.Ids.lottieAnimation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = AppResources.Ids.lottieMessage;
      MediumTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LottieItemBinding((LinearLayout) rootView, icon, animation, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
