/*
 * Binds the eight views of phone_edit_layout to final fields so callers reach them without
 * repeated lookups. inflate builds the tree from the layout and passes its root to bind, which
 * searches id by id, stops at the first view it cannot find and throws NullPointerException naming
 * it, and otherwise casts the root to LinearLayoutCompat and returns the filled binding. Several
 * names differ from ids: phoneEdit comes from edit_input, alphaImage from icon_primary and
 * iconImage from icon_secondary. The icon_primary, icon_secondary, status_bar, title_text and
 * hint_text ids are the same ones InputFormBinding reads into fields with other names.
 */
package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvatra.account.R;
import com.dorraria.comm.statusBar.StatusBarView;
import com.dorraria.comm.view.MediumTextView;
import com.dorraria.comm.view.PhoneEditText;
import com.dorraria.comm.view.alpha.AlphaImageView;

/**
 * The private constructor leaves bind as the only way to get an instance, and the binding keeps no
 * state beyond the views it was given.
 */
public final class PhoneEditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;
  
  @NonNull
  public final PhoneEditText phoneEdit;
  
  @NonNull
  public final AppCompatEditText textEdit;
  
  @NonNull
  public final AlphaImageView alphaImage;
  
  @NonNull
  public final AppCompatImageView iconImage;
  
  @NonNull
  public final StatusBarView statusBar;
  
  @NonNull
  public final MediumTextView titleText;
  
  @NonNull
  public final MediumTextView subtitleText;
  
  @NonNull
  public final MediumTextView hintText;
  
  private PhoneEditLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull PhoneEditText phoneEdit,
      @NonNull AppCompatEditText textEdit, @NonNull AlphaImageView alphaImage, @NonNull AppCompatImageView iconImage,
      @NonNull StatusBarView statusBar, @NonNull MediumTextView titleText,
      @NonNull MediumTextView subtitleText, @NonNull MediumTextView hintText) {
    this.rootView = rootView;
    this.phoneEdit = phoneEdit;
    this.textEdit = textEdit;
    this.alphaImage = alphaImage;
    this.iconImage = iconImage;
    this.statusBar = statusBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
  }
  
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
  
  @NonNull
  public static PhoneEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new view unattached and without a parent to build layout params from.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static PhoneEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps root as the layout's top view;
    // passing true here would return parent instead.
    View root = inflater.inflate(R.layout.phone_edit_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static PhoneEditLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_input;
      // The generic lookup is cast on assignment, so a view under this id of another class fails
      // with ClassCastException rather than with the missing-view message.
      PhoneEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.text_edit;
      AppCompatEditText textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.icon_primary;
      AlphaImageView alphaImage = ViewBindings.findChildViewById(rootView, id);
      if (alphaImage == null) {
        break missingId;
      }

      id = R.id.icon_secondary;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      MediumTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // subtitle_text is read only by this binding; the other layouts stop at title_text and
      // hint_text.
      id = R.id.subtitle_text;
      MediumTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      MediumTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, so a swap between the three MediumTextView
      // values would still compile.
      return new PhoneEditLayoutBinding((LinearLayoutCompat) rootView, phoneEdit, textEdit, alphaImage, iconImage, statusBar, titleText, subtitleText, hintText);
    }
    // For example, with edit_input and text_edit present but icon_primary absent, id holds
    // icon_primary here and the message ends in id/icon_primary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
