package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.melvatra.account.AccountResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding implementation for a text layout with a RelativeLayout root view
 * and a TextView child view.
 */
public final class TextBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull
  public final TextView textView;

  private TextBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  /** Inflates a new instance of {@link TextBinding}. */
  @NonNull
  public static TextBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // bind() requires this layout to have a RelativeLayout root containing textViewId.
    int layoutId = AccountResources.LayoutResourceIds.textLayout;
    // Inflated detached so parent only supplies layout params; attaching is done explicitly next.
    View root = inflater.inflate(layoutId, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Binds the given {@code View} to a new instance of {@link TextBinding}. */
  @NonNull
  public static TextBinding bind(@NonNull View rootView) {
    // RecyclerPageBinding reuses this ID but casts it to MediumTextView.
    int textViewId = AccountResources.ResourceIds.textViewId;
    TextView textViewView = (TextView) ViewBindings.findChildViewById(rootView, textViewId);
    if (textViewView == null) {
      String missingId = rootView.getResources().getResourceName(textViewId);
      // The resource name is looked up only on failure, to name the missing view in the message.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException unless rootView is a RelativeLayout.
    return new TextBinding((RelativeLayout) rootView, textViewView);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
