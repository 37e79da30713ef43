/*
 * Inflates fragment_mine and holds its root LinearLayout and the domainEntry text view, failing at
 * once when that view is absent. Both inflate overloads end in bind, which looks the view up among
 * the root's children.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvatra.main.R;

/** View binding of fragment_mine: the mine tab and its domain entry. */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView domainEntry;

  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull TextView domainEntry) {
    this.rootView = rootView;
    this.domainEntry = domainEntry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies only layout params here. The view is added by hand when
    // attachToParent is true, so parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id = R.id.domainEntry;
    TextView domainEntry = ViewBindings.findChildViewById(rootView, id);
    // A missing view throws with its resource name instead of giving a binding with a null field.
    if (domainEntry == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's root to be a LinearLayout.
    return new FragmentMineBinding((LinearLayout) rootView, domainEntry);
  }
}
