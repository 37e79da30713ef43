/*
 * Binds the home target layout's views into one object of typed references, either by inflating
 * the layout or by wrapping a root that is already inflated. Both inflate overloads end in bind.
 * bind looks up each required child by resource ID, hands the nested detail panel to its own
 * binding, and builds the instance only when every lookup succeeds. Otherwise it throws, naming
 * the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melvatra.main.feature.homev3.TargetProgressView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so inflate and bind are the only ways to get an instance, and every
 * public field is set once and never reassigned.
 */
public final class HomeTargetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DetailPanelBinding detailPanel;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final RecyclerView listLevel;

  @NonNull
  public final TargetProgressView targetProgress;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * This holds the stub itself. Inflating a ViewStub replaces it in the hierarchy, so this
   * reference does not point at the content inflated from it.
   */
  @NonNull
  public final ViewStub viewStub;

  private HomeTargetBinding(@NonNull RelativeLayout rootView, @NonNull DetailPanelBinding detailPanel,
      @NonNull RelativeLayout layoutContainer, @NonNull RecyclerView listLevel,
      @NonNull TargetProgressView targetProgress, @NonNull ViewPager2 viewPage,
      @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.detailPanel = detailPanel;
    this.layoutContainer = layoutContainer;
    this.listLevel = listLevel;
    this.targetProgress = targetProgress;
    this.viewPage = viewPage;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params and the
    // returned view is the layout's own root. Attaching happens below, and with attachToParent
    // true the parent must be non-null.
    View root = inflater.inflate(com.melvatra.main.AppResources.Layouts.homeTarget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTargetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is assigned
    // before every lookup, so after a break it still holds the ID that was not found.
    missingId: {
      id = com.melvatra.main.AppResources.Ids.viewStub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      id = com.melvatra.main.AppResources.Ids.detailPanel;
      View detailPanel = ViewBindings.findChildViewById(rootView, id);
      if (detailPanel == null) {
        break missingId;
      }
      // Wrapping the found panel in its own binding lets callers reach the panel's children
      // through detailPanel instead of looking them up again.
      DetailPanelBinding binding_detailPanel = DetailPanelBinding.bind(detailPanel);

      // The container is the root itself, not a looked-up child, so it has no null check. A root
      // of any other type fails here with a ClassCastException.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = com.melvatra.main.AppResources.Ids.listLevel;
      RecyclerView listLevel = ViewBindings.findChildViewById(rootView, id);
      if (listLevel == null) {
        break missingId;
      }

      id = com.melvatra.main.AppResources.Ids.targetProgress;
      TargetProgressView targetProgress = ViewBindings.findChildViewById(rootView, id);
      if (targetProgress == null) {
        break missingId;
      }

      id = com.melvatra.main.AppResources.Ids.viewPage;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      return new HomeTargetBinding((RelativeLayout) rootView, binding_detailPanel, layoutContainer,
          listLevel, targetProgress, viewPage, viewStub);
    }
    // getResourceName turns the numeric ID into its resource name for the message. For example, a
    // layout lacking listLevel reports that entry's name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
