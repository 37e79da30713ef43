/*
 * Binds the six views of search_list_layout: a search field, two icons, a RecyclerView, a SideBar
 * and an empty-state text. The inflate overloads build the tree and defer to bind, which looks up
 * each id in a fixed order, throws NullPointerException naming the first one absent, and otherwise
 * casts the root to LinearLayout and returns the binding. clearIcon is read from the icon_primary
 * id, the same id InputFormBinding stores as leadIcon.
 */
package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvatra.account.R;
import com.melvatra.account.feature.login.SideBar;

/**
 * bind is the only route to an instance, as the constructor is private.
 */
public final class SearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final EditText searchEdit;
  
  @NonNull
  public final ImageView clearIcon;
  
  @NonNull
  public final ImageView backIcon;
  
  @NonNull
  public final RecyclerView listView;
  
  @NonNull
  public final SideBar sideBar;
  
  @NonNull
  public final TextView emptyText;
  
  private SearchListBinding(@NonNull LinearLayout rootView, @NonNull EditText searchEdit,
      @NonNull ImageView clearIcon, @NonNull ImageView backIcon, @NonNull RecyclerView listView,
      @NonNull SideBar sideBar, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.clearIcon = clearIcon;
    this.backIcon = backIcon;
    this.listView = listView;
    this.sideBar = sideBar;
    this.emptyText = emptyText;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params and stays unattached.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate yields the list layout's root rather than parent; attaching
    // is done separately.
    View root = inflater.inflate(R.layout.search_list_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first lookup; if search_edit is absent, nothing else is searched and search_edit is
      // named in the error.
      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.icon_primary;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.side_bar;
      // The found view is cast to SideBar on assignment, so another view class under side_bar
      // throws ClassCastException.
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // A root other than a LinearLayout fails this cast.
      return new SearchListBinding((LinearLayout) rootView, searchEdit, clearIcon, backIcon, listView, sideBar, emptyText);
    }
    // If all views up to list_view exist but side_bar does not, the message ends in id/side_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
