/*
 * A TransformationMethod that shows text upper-cased using the locale read from the context at
 * construction.
 */
package ellator;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.annotation.RestrictTo;

import java.util.Locale;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class AllCapsTransformation implements TransformationMethod {
  /**
   * Captured once, so a later locale change in the configuration is not picked up by an existing
   * instance.
   */
  private Locale mLocale;
  public AllCapsTransformation(Context context) {
    mLocale = context.getResources().getConfiguration().locale;
  }

  @Override
  public CharSequence getTransformation(final CharSequence source, final View view) {
    // toString() drops any spans, and upper-casing follows the locale's rules (a Turkish locale
    // maps i to a dotted capital I); null passes through as null.
    return source != null ? source.toString().toUpperCase(mLocale) : null;
  }

  @Override
  public void onFocusChanged(
      final View view,
      final CharSequence sourceText,
      final boolean focused,
      final int direction,
      final Rect previouslyFocusedRect) {
    // do nothing
  }
}
