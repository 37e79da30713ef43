// Stand-in for the Toaster library (com.hjq.toast), which no registry here serves: only the members this app calls.
package com.hjq.toast.config;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/**
 * The look of a toast: its view and where it sits. The text goes into the view itself when it is a
 * TextView, else into its TextView with id android.R.id.message, else into its first TextView.
 */
public interface IToastStyle<V extends View> {

    V createView(Context context);

    default int getGravity() {
        return Gravity.CENTER;
    }

    default int getXOffset() {
        return 0;
    }

    default int getYOffset() {
        return 0;
    }

    default float getHorizontalMargin() {
        return 0f;
    }

    default float getVerticalMargin() {
        return 0f;
    }
}
