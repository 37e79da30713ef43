/*
 * Collects the seven views of photo_form_layout, including a nested photo LinearLayout and a title
 * bar, behind final fields. inflate creates the tree and calls bind, which must find every view by
 * id before it casts the root to LinearLayout and builds the binding. The lookups run in a fixed
 * order and the first absent view raises NullPointerException with its resource name. secondEdit
 * is read from the edit_input id, the same id PhoneEditLayoutBinding uses for its PhoneEditText
 * field.
 */
package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvatra.account.R;
import com.dorraria.comm.view.CommTitleBarView;
import com.dorraria.comm.view.MediumTextView;
import com.dorraria.comm.view.SelectPhotoView;

/**
 * Instances exist only through bind; the views are held as given, with no state added.
 */
public final class PhotoFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final EditText firstEdit;
  
  @NonNull
  public final EditText secondEdit;
  
  @NonNull
  public final LinearLayout photoLayout;
  
  @NonNull
  public final SelectPhotoView selectPhoto;
  
  @NonNull
  public final CommTitleBarView titleBar;
  
  @NonNull
  public final MediumTextView captionText;
  
  @NonNull
  public final TextView bodyText;
  
  private PhotoFormBinding(@NonNull LinearLayout rootView, @NonNull EditText firstEdit,
      @NonNull EditText secondEdit, @NonNull LinearLayout photoLayout,
      @NonNull SelectPhotoView selectPhoto, @NonNull CommTitleBarView titleBar,
      @NonNull MediumTextView captionText, @NonNull TextView bodyText) {
    this.rootView = rootView;
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.photoLayout = photoLayout;
    this.selectPhoto = selectPhoto;
    this.titleBar = titleBar;
    this.captionText = captionText;
    this.bodyText = bodyText;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static PhotoFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached and its layout_ attributes produce no layout
    // params.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static PhotoFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the form's root rather than parent, which bind requires.
    View root = inflater.inflate(R.layout.photo_form_layout, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static PhotoFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // edit_first is searched first, so when it is missing no other lookup runs and it is the id
      // reported.
      id = R.id.edit_first;
      EditText firstEdit = ViewBindings.findChildViewById(rootView, id);
      if (firstEdit == null) {
        break missingId;
      }

      id = R.id.edit_input;
      // Declared as EditText, so any EditText subclass found under edit_input is accepted.
      EditText secondEdit = ViewBindings.findChildViewById(rootView, id);
      if (secondEdit == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      // A LinearLayout nested inside the root, kept apart from rootView.
      LinearLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.select_photo;
      SelectPhotoView selectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (selectPhoto == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.caption_text;
      MediumTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new PhotoFormBinding((LinearLayout) rootView, firstEdit, secondEdit, photoLayout, selectPhoto, titleBar, captionText, bodyText);
    }
    // With every view up to title_bar present but caption_text absent, the message ends in
    // id/caption_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
