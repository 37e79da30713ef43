/*
 * Holds typed references to the views of the activity_domain layout, whose root is a LinearLayout.
 * Callers either use an inflate overload, which inflates the layout and hands its root to bind, or
 * call bind directly on a root that is already inflated. bind resolves all fourteen required
 * children by id and only then calls the private constructor, so every field of a constructed
 * DomainBinding is non-null. All references are final and fixed for the life of the binding.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvatra.whale.R;
import com.dorraria.comm.view.CommTitleBarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DomainBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to LinearLayout only after every child has
   * been found, so a root of another class fails with ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdjustPlan;

  @NonNull
  public final Button btnDbPreferences;

  @NonNull
  public final Button btnDbQuestion;

  @NonNull
  public final Button btnLog;

  @NonNull
  public final Button btnScheme;

  @NonNull
  public final Button btnWeb;

  @NonNull
  public final EditText etDomain;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final CommTitleBarView titleBar;

  @NonNull
  public final TextView tvDomain1;

  @NonNull
  public final TextView tvDomain2;

  @NonNull
  public final TextView tvDomain3;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Reachable only through bind, which has already null-checked every argument; it only stores the
   * references.
   */
  private DomainBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdjustPlan,
      @NonNull Button btnDbPreferences, @NonNull Button btnDbQuestion, @NonNull Button btnLog,
      @NonNull Button btnScheme, @NonNull Button btnWeb, @NonNull EditText etDomain,
      @NonNull EditText etUrl, @NonNull CommTitleBarView titleBar, @NonNull TextView tvDomain1,
      @NonNull TextView tvDomain2, @NonNull TextView tvDomain3, @NonNull TextView tvResult,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btnAdjustPlan = btnAdjustPlan;
    this.btnDbPreferences = btnDbPreferences;
    this.btnDbQuestion = btnDbQuestion;
    this.btnLog = btnLog;
    this.btnScheme = btnScheme;
    this.btnWeb = btnWeb;
    this.etDomain = etDomain;
    this.etUrl = etUrl;
    this.titleBar = titleBar;
    this.tvDomain1 = tvDomain1;
    this.tvDomain2 = tvDomain2;
    this.tvDomain3 = tvDomain3;
    this.tvResult = tvResult;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout parameters
   * derived from a parent.
   */
  @NonNull
  public static DomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater. When it attaches, the inflater returns the parent,
    // not the inflated view. Attaching separately with addView keeps root as the layout's own
    // root. Passing parent still lets the root's layout parameters be built from it.
    View root = inflater.inflate(R.layout.activity_domain, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DomainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each lookup that finds its view falls through to the next one. A null result leaves this
    // block with id still holding the id just tried. For example, if btnLog and etUrl are both
    // absent, the block exits at btnLog, etUrl is never looked up, and only btnLog is reported.
    missingId: {
      id = R.id.btnAdjustPlan;
      Button btnAdjustPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnAdjustPlan == null) {
        break missingId;
      }

      id = R.id.btnDbPreferences;
      Button btnDbPreferences = ViewBindings.findChildViewById(rootView, id);
      if (btnDbPreferences == null) {
        break missingId;
      }

      id = R.id.btnDbQuestion;
      Button btnDbQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnDbQuestion == null) {
        break missingId;
      }

      id = R.id.btnLog;
      Button btnLog = ViewBindings.findChildViewById(rootView, id);
      if (btnLog == null) {
        break missingId;
      }

      id = R.id.btnScheme;
      Button btnScheme = ViewBindings.findChildViewById(rootView, id);
      if (btnScheme == null) {
        break missingId;
      }

      id = R.id.btnWeb;
      Button btnWeb = ViewBindings.findChildViewById(rootView, id);
      if (btnWeb == null) {
        break missingId;
      }

      id = R.id.etDomain;
      EditText etDomain = ViewBindings.findChildViewById(rootView, id);
      if (etDomain == null) {
        break missingId;
      }

      id = R.id.etUrl;
      EditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDomain1;
      TextView tvDomain1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDomain1 == null) {
        break missingId;
      }

      id = R.id.tvDomain2;
      TextView tvDomain2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDomain2 == null) {
        break missingId;
      }

      id = R.id.tvDomain3;
      TextView tvDomain3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDomain3 == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new DomainBinding((LinearLayout) rootView, btnAdjustPlan, btnDbPreferences,
          btnDbQuestion, btnLog, btnScheme, btnWeb, etDomain, etUrl, titleBar, tvDomain1, tvDomain2,
          tvDomain3, tvResult, tvSubmit);
    }
    // getResourceName gives the full package:type/entry name of the id for the message. An id that
    // the resources do not know makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
