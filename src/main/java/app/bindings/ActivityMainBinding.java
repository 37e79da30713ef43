/*
 * Gives typed access to every ID-bearing view of the main layout, which mixes plain image and
 * layout views with a RecyclerView, a ViewPager2 and a custom status bar view. inflate builds the
 * view tree from the layout resource and delegates to bind, and bind can also be called on a tree
 * inflated elsewhere. All fields are final and filled once in the private constructor, so each one
 * either points at a real view or the binding is never created.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melvatra.whale.R;
import com.dorraria.comm.statusBar.StatusBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Instances hold no state beyond the view references, so one binding can be kept for the lifetime
 * of the view tree it wraps.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final View viewMask;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewTest;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flCover,
      @NonNull ImageView ivFeedback, @NonNull ImageView ivScan, @NonNull ImageView ivSetting,
      @NonNull LinearLayout layoutMenu, @NonNull View line, @NonNull RecyclerView recyclerView,
      @NonNull StatusBarView statusBar, @NonNull View viewMask, @NonNull ViewPager2 viewPager,
      @NonNull View viewTest) {
    this.rootView = rootView;
    this.flCover = flCover;
    this.ivFeedback = ivFeedback;
    this.ivScan = ivScan;
    this.ivSetting = ivSetting;
    this.layoutMenu = layoutMenu;
    this.line = line;
    this.recyclerView = recyclerView;
    this.statusBar = statusBar;
    this.viewMask = viewMask;
    this.viewPager = viewPager;
    this.viewTest = viewTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent only supplying layout parameters; adding it
    // afterwards keeps a single code path for both attach modes, and attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id naming the first missing view in the order below; no later view is checked once
    // one is missing.
    missingId: {
      id = R.id.flCover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.ivFeedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewTest;
      View viewTest = ViewBindings.findChildViewById(rootView, id);
      if (viewTest == null) {
        break missingId;
      }

      // The root itself is not looked up but cast, so a root of any other type fails here with
      // ClassCastException before the binding is made.
      return new ActivityMainBinding((RelativeLayout) rootView, flCover, ivFeedback, ivScan,
          ivSetting, layoutMenu, line, recyclerView, statusBar, viewMask, viewPager, viewTest);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:id/entry, so the message identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
