/*
 * Binds the activity_profile layout, whose root is a FrameLayout, to typed fields for its seven
 * required children. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each child by id, builds the binding through the private constructor, and throws
 * NullPointerException if any child is absent. A constructed ProfileBinding therefore never holds
 * a null field.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvatra.whale.R;
import com.dorraria.comm.view.PropertyView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ProfileBinding implements ViewBinding {
  /**
   * bind casts the given root to FrameLayout after all children are found, so a root of any other
   * class throws ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PropertyView barNickName;

  @NonNull
  public final PropertyView barPhone;

  @NonNull
  public final PropertyView barSchool;

  @NonNull
  public final PropertyView barWeChat;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  private ProfileBinding(@NonNull FrameLayout rootView, @NonNull PropertyView barNickName,
      @NonNull PropertyView barPhone, @NonNull PropertyView barSchool,
      @NonNull PropertyView barWeChat, @NonNull FrameLayout flContent,
      @NonNull CircleImageView ivAvatar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.barNickName = barNickName;
    this.barPhone = barPhone;
    this.barSchool = barSchool;
    this.barWeChat = barWeChat;
    this.flContent = flContent;
    this.ivAvatar = ivAvatar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The inflater is always called with false, and the
   * root is added with addView afterwards, so the method returns the inflated view itself.
   */
  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The order of these lookups decides which id is reported when several children are missing:
    // the earliest in this sequence wins.
    missingId: {
      id = R.id.barNickName;
      PropertyView barNickName = ViewBindings.findChildViewById(rootView, id);
      if (barNickName == null) {
        break missingId;
      }

      id = R.id.barPhone;
      PropertyView barPhone = ViewBindings.findChildViewById(rootView, id);
      if (barPhone == null) {
        break missingId;
      }

      id = R.id.barSchool;
      PropertyView barSchool = ViewBindings.findChildViewById(rootView, id);
      if (barSchool == null) {
        break missingId;
      }

      id = R.id.barWeChat;
      PropertyView barWeChat = ViewBindings.findChildViewById(rootView, id);
      if (barWeChat == null) {
        break missingId;
      }

      // The layout id is fl_content while the field is flContent. A missing view is therefore
      // reported under a name ending in id/fl_content.
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast happens only here, after all seven children have been found.
      return new ProfileBinding((FrameLayout) rootView, barNickName, barPhone, barSchool, barWeChat,
          flContent, ivAvatar, recyclerView);
    }
    // The message carries the full resource name of whichever id was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
