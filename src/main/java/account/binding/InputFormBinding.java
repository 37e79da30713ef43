/*
 * Gives final, typed access to the six views of input_form_layout under a LinearLayoutCompat root.
 * The inflate overloads create the tree and hand its root to bind, which looks up each view by id
 * in a fixed order and builds the binding only when all of them are present. A missing view ends
 * the search there and raises NullPointerException naming its id, so a returned binding never
 * holds a null field. Field names differ from ids: leadIcon is read from icon_primary, trailIcon
 * from icon_secondary, messageBar from status_bar and labelText from title_text.
 */
package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvatra.account.R;
import com.dorraria.comm.statusBar.StatusBarView;
import com.dorraria.comm.view.MediumTextView;
import com.dorraria.comm.view.alpha.AlphaImageView;

public final class InputFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;
  
  @NonNull
  public final EditText inputEdit;
  
  @NonNull
  public final AlphaImageView leadIcon;
  
  @NonNull
  public final AppCompatImageView trailIcon;
  
  @NonNull
  public final StatusBarView messageBar;
  
  @NonNull
  public final MediumTextView labelText;
  
  @NonNull
  public final MediumTextView hintText;
  
  private InputFormBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText inputEdit,
      @NonNull AlphaImageView leadIcon, @NonNull AppCompatImageView trailIcon,
      @NonNull StatusBarView messageBar, @NonNull MediumTextView labelText,
      @NonNull MediumTextView hintText) {
    this.rootView = rootView;
    this.inputEdit = inputEdit;
    this.leadIcon = leadIcon;
    this.trailIcon = trailIcon;
    this.messageBar = messageBar;
    this.labelText = labelText;
    this.hintText = hintText;
  }
  
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
  
  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout params, and the view is left
    // unattached for the caller to add.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent; attaching,
    // if requested, is done by hand below.
    View root = inflater.inflate(R.layout.input_form_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static InputFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Only the first null is reported: if both title_text and hint_text are absent, the message
      // names title_text and hint_text is never looked up.
      id = R.id.input_edit;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.icon_primary;
      AlphaImageView leadIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadIcon == null) {
        break missingId;
      }

      id = R.id.icon_secondary;
      AppCompatImageView trailIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailIcon == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView messageBar = ViewBindings.findChildViewById(rootView, id);
      if (messageBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      MediumTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      MediumTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException.
      return new InputFormBinding((LinearLayoutCompat) rootView, inputEdit, leadIcon, trailIcon, messageBar, labelText, hintText);
    }
    // getResourceName gives the full form, so a missing status_bar yields a message ending in
    // id/status_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
