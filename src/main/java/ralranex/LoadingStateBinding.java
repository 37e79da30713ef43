/*
 * Exposes eleven children of a FrameLayout-rooted layout as typed fields: four plain shimmer
 * views, three FrameLayouts, a LinearLayout, a ProgressBar and two TextViews. Both inflate
 * overloads create the layout and hand its root to bind. bind resolves the children one by one in
 * declaration order and builds the binding only when all eleven are found. At the first missing
 * child, bind stops and throws a NullPointerException whose message carries that child's resource
 * name. Callers must pass a FrameLayout root, because bind casts it.
 */
package ralranex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The private constructor runs only from bind after every lookup succeeds, so none of the fields
 * below is ever null.
 */
public final class LoadingStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The four shimmer fields are typed as plain View, so any view class in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View shimmerTop;

  @NonNull
  public final View shimmerMiddle;

  @NonNull
  public final View shimmerBottom;

  @NonNull
  public final View shimmerFooter;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final FrameLayout errorFrame;

  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView actionText;

  private LoadingStateBinding(@NonNull FrameLayout rootView, @NonNull View shimmerTop,
      @NonNull View shimmerMiddle, @NonNull View shimmerBottom, @NonNull View shimmerFooter,
      @NonNull FrameLayout contentFrame, @NonNull LinearLayout messageLayout,
      @NonNull FrameLayout errorFrame, @NonNull FrameLayout progressFrame,
      @NonNull ProgressBar progressBar, @NonNull TextView messageText,
      @NonNull TextView actionText) {
    this.rootView = rootView;
    this.shimmerTop = shimmerTop;
    this.shimmerMiddle = shimmerMiddle;
    this.shimmerBottom = shimmerBottom;
    this.shimmerFooter = shimmerFooter;
    this.contentFrame = contentFrame;
    this.messageLayout = messageLayout;
    this.errorFrame = errorFrame;
    this.progressFrame = progressFrame;
    this.progressBar = progressBar;
    this.messageText = messageText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a standalone layout with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still applies the parent's layout params, and it keeps the
    // returned view as the layout root that bind expects.
    View root = inflater.inflate(com.app.comm.ResourceIds.LayoutIds.loadingStateLayout, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingStateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing child can be reported by resource name.
    int id;
    // Any null result breaks out of this block before the return, leaving id at the lookup that
    // failed. With eleven lookups, the order matters: if both shimmerFooter and progressBar are
    // missing, only shimmerFooter is reported, since it is tried first.
    missingId: {
      id = com.app.comm.ResourceIds.IdResources.shimmerTopId;
      View shimmerTop = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTop == null) {
        break missingId;
      }

      id = com.app.comm.ResourceIds.IdResources.shimmerMiddleId;
      View shimmerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMiddle == null) {
        break missingId;
      }

      id = com.app.comm.ResourceIds.IdResources.shimmerBottomId;
      View shimmerBottom = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBottom == null) {
        break missingId;
      }

      id = com.app.comm.ResourceIds.IdResources.shimmerFooterId;
      View shimmerFooter = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFooter == null) {
        break missingId;
      }

      id = com.app.comm.ResourceIds.IdResources.contentFrameId;
      // The typed lookups from here on resolve to the listed widget classes; only the four shimmer
      // lookups above accept any View.
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = com.app.comm.ResourceIds.IdResources.messageLayoutId;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = com.app.comm.ResourceIds.IdResources.errorFrameId;
      FrameLayout errorFrame = ViewBindings.findChildViewById(rootView, id);
      if (errorFrame == null) {
        break missingId;
      }

      id = com.app.comm.ResourceIds.IdResources.progressFrameId;
      FrameLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
      if (progressFrame == null) {
        break missingId;
      }

      id = com.app.comm.ResourceIds.IdResources.progressBarId;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.app.comm.ResourceIds.IdResources.messageTextId;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = com.app.comm.ResourceIds.IdResources.actionTextId;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Reached only when all eleven children exist. The cast to FrameLayout throws
      // ClassCastException for any other root type.
      return new LoadingStateBinding((FrameLayout) rootView, shimmerTop, shimmerMiddle,
          shimmerBottom, shimmerFooter, contentFrame, messageLayout, errorFrame, progressFrame,
          progressBar, messageText, actionText);
    }
    // getResourceName maps the failed numeric id back to its resource name, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
