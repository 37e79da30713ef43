/*
 * Binds the list-page layout's root and six required child views into final fields, so callers
 * reach them without repeated lookups. Either inflate overload creates the layout and hands its
 * root to bind, which finds each child by id and builds the instance only when all six are
 * present; otherwise it throws, naming the first missing id. getRoot returns the same root view
 * that bind received.
 */
package ralranex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.app.comm.ResourceIds;
import com.dorraria.comm.view.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final FontTextView secondText;

  private ListPageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout headerLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull FontTextView titleText,
      @NonNull FontTextView secondText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.headerLayout = headerLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; parent only supplies layout params, and
    // attaching happens below, so a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(ResourceIds.LayoutIds.listPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on failure, id holds the missing one.
    int id;
    // break missingId leaves the block with id set to the view that was not found; only the
    // success path returns from inside, so reaching the code after the block always means a lookup
    // failed.
    missingId: {
      id = ResourceIds.IdResources.imageView;
      // findChildViewById searches below rootView, not rootView itself, and returns null when the
      // id is absent; the cast happens on assignment, so a view of another type fails with
      // ClassCastException instead.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.titleText;
      FontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.secondText;
      FontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException even after
      // every child was found.
      return new ListPageBinding((FrameLayout) rootView, imageView, headerLayout, progressBar,
          recyclerView, titleText, secondText);
    }
    // getResourceName turns the id into its resource name for the message; an id unknown to these
    // resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
